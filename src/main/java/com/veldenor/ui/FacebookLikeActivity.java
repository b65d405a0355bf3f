/*
 * Supplies SocialTaskActivity with the Facebook link kept in preferences and the "fblike" status
 * the server records.
 */
package com.veldenor.ui;

import com.veldenor.utils.MyApplication;

/** The Facebook-like task: opens the page and claims the "fblike" reward. */
public class FacebookLikeActivity extends SocialTaskActivity {

    @Override
    String getLink() {
        return MyApplication.preferences.getFacebook_link();
    }

    @Override
    String getStatus() {
        return "fblike";
    }
}
