/*
 * Attaches UploadScreenshotHistoryFragment's seven view fields to the views in its inflated layout
 * by resource id. It also gives the back button a debounced listener that calls onBackButtonClick.
 * unbind reverses this once: it nulls the fields and detaches that listener, and it throws if
 * called again.
 */
package com.veldenor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class UploadScreenshotHistoryFragment_ViewBinding implements Unbinder {
  private UploadScreenshotHistoryFragment target;

  /**
   * Only the back button gets a listener, so it is the only view kept here for unbind to detach.
   */
  private View ibBackView;

  @UiThread
  public UploadScreenshotHistoryFragment_ViewBinding(final UploadScreenshotHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing from source or the view
    // has the wrong type, so the layout and the field types must stay in step.
    target.rvUploadScreenshotHistory = Utils.findRequiredViewAsType(source, R.id.rv_upload_screenshot_history, "field 'rvUploadScreenshotHistory'", RecyclerView.class);
    target.llHistoryNotFound = Utils.findRequiredViewAsType(source, R.id.ll_upload_screenshot_history_not_found, "field 'llHistoryNotFound'", LinearLayout.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_upload_screenshot_history_adview, "field 'llAdView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadScreenshotHistoryFragment target = this.target;
    // target doubles as the bound flag: it is cleared on the next line, so a repeated unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUploadScreenshotHistory = null;
    target.llHistoryNotFound = null;
    target.llAdView = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;

    // Detached through the saved reference, since target.ibBack has just been set to null.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
