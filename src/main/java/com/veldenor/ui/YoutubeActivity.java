/*
 * Supplies the YouTube link from stored preferences and the "youtube" status key to the shared
 * social-task screen.
 */
package com.veldenor.ui;

import com.veldenor.utils.MyApplication;

/** The YouTube task: opens the channel and claims the "youtube" reward. */
public class YoutubeActivity extends SocialTaskActivity {

    @Override
    String getLink() {
        return MyApplication.preferences.getYoutube_link();
    }

    @Override
    String getStatus() {
        return "youtube";
    }
}
