/*
 * Binds ReviewFragment's list, history button and ad container from its layout. Clicks on the
 * history button go through a debouncing listener to onReviewHistoryButtonClick. unbind clears the
 * three fields and removes that listener, and it throws if the bindings were already cleared.
 */
package com.veldenor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class ReviewFragment_ViewBinding implements Unbinder {
    private ReviewFragment target;

    /**
     * Holds the history button so unbind can detach its click listener.
     */
    private View view2131230892;

    @UiThread
    public ReviewFragment_ViewBinding(final ReviewFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing from
        // source or the view has the wrong type.
        target.rvReviewApp = Utils.findRequiredViewAsType(source, R.id.rv_review_app, "field 'rvReviewApp'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ib_review_history, "field 'ibReviewHistory' and method 'onReviewHistoryButtonClick'");
        target.ibReviewHistory = Utils.castView(view, R.id.ib_review_history, "field 'ibReviewHistory'", ImageButton.class);
        view2131230892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReviewHistoryButtonClick();
            }
        });
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking a local copy and nulling the field first makes a second unbind fail with
        // IllegalStateException.
        ReviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReviewApp = null;
        target.ibReviewHistory = null;
        target.llAdView = null;

        view2131230892.setOnClickListener(null);
        view2131230892 = null;
    }
}
