/*
 * Looks up VideoViewActivity's YouTube player view and ad container in its layout and clears both
 * in unbind. No click handlers are attached, so no views need to be kept for detaching.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.veldenor.R;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    // The lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target, View source) {
    this.target = target;

    // This throws if ypv_video_show is missing or is not a YouTubePlayerView.
    target.ypvVideoView = Utils.findRequiredViewAsType(source, R.id.ypv_video_show, "field 'ypvVideoView'", YouTubePlayerView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewActivity target = this.target;
    // A second call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ypvVideoView = null;
    target.llAdView = null;
  }
}
