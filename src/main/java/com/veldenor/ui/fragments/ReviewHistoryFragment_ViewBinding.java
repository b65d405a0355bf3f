/*
 * Binds ReviewHistoryFragment's list, empty-state layout and ad container from its layout, with no
 * click handling. unbind nulls the same three fields.
 */
package com.veldenor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldenor.R;

public class ReviewHistoryFragment_ViewBinding implements Unbinder {
    private ReviewHistoryFragment target;

    @UiThread
    public ReviewHistoryFragment_ViewBinding(ReviewHistoryFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view has another type, so all three views must exist in the layout.
        target.rvReviewHistory = Utils.findRequiredViewAsType(source, R.id.rv_review_history, "field 'rvReviewHistory'", RecyclerView.class);
        target.llNoReviewFound = Utils.findRequiredViewAsType(source, R.id.ll_review_history_no_review, "field 'llNoReviewFound'", LinearLayout.class);
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before clearing makes a second unbind throw instead of clearing
        // twice.
        ReviewHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReviewHistory = null;
        target.llNoReviewFound = null;
        target.llAdView = null;
    }
}
