/*
 * Connects a MoreAppFragment to the views in its inflated layout. The constructor looks up each
 * required view in source, assigns it to the matching fragment field, and attaches a click
 * listener that forwards to one of the fragment's handler methods. Each clickable view is also
 * kept in a private field so that unbind can later detach its listener. The constructor needs a
 * view tree that contains every listed id. unbind may run only once after binding, and a second
 * call throws IllegalStateException.
 */
package com.veldenor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class MoreAppFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private MoreAppFragment target;

    /**
     * Each of these nine fields holds one view that was given a click listener, so unbind can
     * remove it. The rate-us button is held here even though the fragment has no field for it.
     */
    private View view2131230880;
    private View view2131230881;
    private View view2131230883;
    private View view2131230888;
    private View view2131230882;
    private View view2131230886;
    private View view2131230885;
    private View view2131230887;
    private View view2131230884;

    @UiThread
    public MoreAppFragment_ViewBinding(final MoreAppFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent from source or the view has another type. A layout mismatch therefore fails at
        // bind time instead of leaving a null field.
        target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_more_app_about_us, "field 'llAboutUs'", LinearLayout.class);
        target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_more_app_about_us, "field 'tvAboutUs'", TextView.class);
        // For a view that is both a field and a click target, the view is fetched once untyped,
        // then cast for the field, then stored and given a listener. The description names both
        // the field and the method, so an error about a missing view mentions both.
        view = Utils.findRequiredView(source, R.id.ib_more_app_about_us, "field 'ibAboutUs' and method 'onAboutClick'");
        target.ibAboutUs = Utils.castView(view, R.id.ib_more_app_about_us, "field 'ibAboutUs'", ImageButton.class);
        view2131230880 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap calls onAboutClick once. The listener captures the final target parameter
        // rather than this.target, so it keeps reaching the fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_more_app_account, "field 'ibAccountBalance' and method 'onAccountButtonClick'");
        target.ibAccountBalance = Utils.castView(view, R.id.ib_more_app_account, "field 'ibAccountBalance'", ImageButton.class);
        view2131230881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_more_app_get_free_credits, "field 'ibGetFreeCredits' and method 'onGetFreeCreditButtonClick'");
        target.ibGetFreeCredits = Utils.castView(view, R.id.ib_more_app_get_free_credits, "field 'ibGetFreeCredits'", ImageButton.class);
        view2131230883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetFreeCreditButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_more_app_transfer_credit, "field 'ibTransferCredit' and method 'onTransferCreditButtonClick'");
        target.ibTransferCredit = Utils.castView(view, R.id.ib_more_app_transfer_credit, "field 'ibTransferCredit'", ImageButton.class);
        view2131230888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTransferCreditButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_more_app_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
        target.ibFaq = Utils.castView(view, R.id.ib_more_app_faq, "field 'ibFaq'", ImageButton.class);
        view2131230882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaqButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_more_app_support, "field 'ibSupport' and method 'onSupportButtonClick'");
        target.ibSupport = Utils.castView(view, R.id.ib_more_app_support, "field 'ibSupport'", ImageButton.class);
        view2131230886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSupportButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_more_app_share_earn, "field 'ibShare' and method 'onShareButtonClick'");
        target.ibShare = Utils.castView(view, R.id.ib_more_app_share_earn, "field 'ibShare'", ImageButton.class);
        view2131230885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareButtonClick();
            }
        });
        // These three text views are only assigned to fields and get no click handling.
        target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_more_app_email_address, "field 'tvEmailAddress'", TextView.class);
        target.tvReferCode = Utils.findRequiredViewAsType(source, R.id.tv_more_app_refer_code, "field 'tvReferCode'", TextView.class);
        target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_more_app_team, "field 'ibTeam' and method 'onTeamButtonClick'");
        target.ibTeam = Utils.castView(view, R.id.ib_more_app_team, "field 'ibTeam'", ImageButton.class);
        view2131230887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTeamButtonClick();
            }
        });
        // The rate-us button is bound only for its click method and is assigned to no fragment
        // field, so its description names only the method.
        view = Utils.findRequiredView(source, R.id.ib_more_app_rate_us, "method 'onRateUsButtonClick'");
        view2131230884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRateUsButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is copied to a local and the field is nulled before anything is cleared. A
        // second unbind therefore sees null and throws instead of clearing twice.
        MoreAppFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from keeping the old view tree reachable
        // through them.
        target.llAboutUs = null;
        target.tvAboutUs = null;
        target.ibAboutUs = null;
        target.ibAccountBalance = null;
        target.ibGetFreeCredits = null;
        target.ibTransferCredit = null;
        target.ibFaq = null;
        target.ibSupport = null;
        target.ibShare = null;
        target.tvEmailAddress = null;
        target.tvReferCode = null;
        target.tvAccountPoints = null;
        target.ibTeam = null;

        // Each stored view's listener is removed before the reference is dropped, because every
        // listener still holds the fragment.
        view2131230880.setOnClickListener(null);
        view2131230880 = null;
        view2131230881.setOnClickListener(null);
        view2131230881 = null;
        view2131230883.setOnClickListener(null);
        view2131230883 = null;
        view2131230888.setOnClickListener(null);
        view2131230888 = null;
        view2131230882.setOnClickListener(null);
        view2131230882 = null;
        view2131230886.setOnClickListener(null);
        view2131230886 = null;
        view2131230885.setOnClickListener(null);
        view2131230885 = null;
        view2131230887.setOnClickListener(null);
        view2131230887 = null;
        view2131230884.setOnClickListener(null);
        view2131230884 = null;
    }
}
