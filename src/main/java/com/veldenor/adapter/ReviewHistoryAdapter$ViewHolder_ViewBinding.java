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
 * Fills the seven ViewHolder fields from the row view. Each id must exist in the layout with the
 * given view type, otherwise construction throws.
 */
public class ReviewHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewHistoryAdapter.ViewHolder target;

  @UiThread
  public ReviewHistoryAdapter$ViewHolder_ViewBinding(ReviewHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_review_history_item_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_history_item_status, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_review_history_item_title, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_review_history_item_point, "field 'tvPoint'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_review_history_item_app, "field 'ivImage'", ImageView.class);
    target.llReviewHistoryAmount = Utils.findRequiredViewAsType(source, R.id.ll_review_history_item_amount, "field 'llReviewHistoryAmount'", LinearLayout.class);
    target.tvReviewHistoryAmount = Utils.findRequiredViewAsType(source, R.id.tv_review_history_app_amount, "field 'tvReviewHistoryAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewHistoryAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.tvDate = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.ivImage = null;
    target.llReviewHistoryAmount = null;
    target.tvReviewHistoryAmount = null;
  }
}
