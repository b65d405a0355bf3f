/*
 * Connects the thumbnail ImageView and play ImageButton of a VideoAdapter.ViewHolder in the shape
 * of a ButterKnife view binding; the constructor finds both views by id, failing if either is
 * missing or of the wrong type, and unbind nulls them. A second unbind throws, because the target
 * is already null.
 */
package com.veldenor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldenor.R;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivVideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_list_item, "field 'ivVideoThumbnail'", ImageView.class);
    target.ibPlayVideo = Utils.findRequiredViewAsType(source, R.id.ib_video_list_play, "field 'ibPlayVideo'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // Calling unbind twice is an error, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoThumbnail = null;
    target.ibPlayVideo = null;
  }
}
