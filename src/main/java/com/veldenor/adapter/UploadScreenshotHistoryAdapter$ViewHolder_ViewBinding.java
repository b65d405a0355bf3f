/*
 * Connects the six views of an UploadScreenshotHistoryAdapter.ViewHolder in the shape of a
 * ButterKnife view binding: the constructor finds each view by id in source and assigns it to the
 * matching holder field, and unbind clears them. Utils.findRequiredViewAsType fails when a view is
 * missing or has the wrong type, and the quoted field name goes into that error. A binding can be
 * cleared only once.
 */
package com.veldenor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldenor.R;

public class UploadScreenshotHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  private UploadScreenshotHistoryAdapter.ViewHolder target;

  @UiThread
  public UploadScreenshotHistoryAdapter$ViewHolder_ViewBinding(
      UploadScreenshotHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_history_item_app, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_history_item_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_history_item_date, "field 'tvDate'", TextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_screenshot_history_item_amount, "field 'llAmount'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_history_item_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_history_item_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadScreenshotHistoryAdapter.ViewHolder target = this.target;
    // A second call fails fast instead of silently clearing nothing, so each binding supports
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binder no longer holds the
    // holder.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llAmount = null;
    target.tvAmount = null;
    target.tvStatus = null;
  }
}
