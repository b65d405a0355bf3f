/* Stand-in for the YouTube Android Player API, which can not be had here: only the members the app calls; it plays nothing. */
package com.google.android.youtube.player;

import android.app.Activity;

/** The base an activity holding a YouTubePlayerView extends. */
public class YouTubeBaseActivity extends Activity {
}
