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

/**
 * Fills the ViewHolder's fields from the row view. Every lookup is required, so a layout lacking
 * one of these five ids fails here instead of leaving a null field.
 */
public class ReviewAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewAppAdapter.ViewHolder target;

  @UiThread
  public ReviewAppAdapter$ViewHolder_ViewBinding(ReviewAppAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_app_title, "field 'tvAppTitle'", TextView.class);
    target.tvAppPoint = Utils.findRequiredViewAsType(source, R.id.tv_list_app_point, "field 'tvAppPoint'", TextView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_list_item_app, "field 'ivAppIcon'", ImageView.class);
    target.llInstall = Utils.findRequiredViewAsType(source, R.id.ll_review_item_install, "field 'llInstall'", LinearLayout.class);
    target.txtInstall = Utils.findRequiredViewAsType(source, R.id.txtInstall, "field 'txtInstall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewAppAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvAppTitle = null;
    target.tvAppPoint = null;
    target.ivAppIcon = null;
    target.llInstall = null;
    target.txtInstall = null;
  }
}
