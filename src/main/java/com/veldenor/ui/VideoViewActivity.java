/*
 * Plays one YouTube video full-screen under a banner: onCreate binds the views, adds the banner
 * only when both the Wi-Fi rule and the block check allow it, then starts the player. The video to
 * play comes from the serialized VideoItem in the launching intent. The player starts it only
 * after initialization finishes, through the listener.
 */
package com.veldenor.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.veldenor.R;
import com.veldenor.model.VideoItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

/**
 * Plays the video handed over as the "VIDEO_ITEM" extra, with a banner under the player.
 */
public class VideoViewActivity extends YouTubeBaseActivity {

    @BindView(R.id.ypv_video_show)
    YouTubePlayerView ypvVideoView;

    @BindView(R.id.layoutViewAdd)
    LinearLayout llAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        ButterKnife.bind(this);
        // The banner is skipped when the server forbids Wi-Fi and the device is on it, or when the
        // stored status is "block".
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            new Settings(this).initAds(llAdView);
        }
        // The extra must be present: the listener below reads it with no null check.
        final VideoItem videoItem = (VideoItem) getIntent().getSerializableExtra("VIDEO_ITEM");
        ypvVideoView.initialize(getString(R.string.youtube_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Runs later, once the player is ready, so the item is captured as a final local.
                player.loadVideo(videoItem.getCode());
            }
        });
    }
}
