package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

/**
 * Connects FullAddScreenActivity's views to its fields and the skip text's click to
 * onSkipButtonClick. unbind undoes both.
 */
public class FullAddScreenActivity_ViewBinding implements Unbinder {
    private FullAddScreenActivity target;

    private View view2131231286;

    @UiThread
    public FullAddScreenActivity_ViewBinding(FullAddScreenActivity target) {
        // With no root given, views are searched from the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FullAddScreenActivity_ViewBinding(final FullAddScreenActivity target, View source) {
        this.target = target;

        View view;
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_full_screen_adview, "field 'llAdView'", LinearLayout.class);
        target.rvFullScreenApp = Utils.findRequiredViewAsType(source, R.id.rv_full_screen_app, "field 'rvFullScreenApp'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txtSkipAds, "field 'tvSkipAds' and method 'onSkipButtonClick'");
        target.tvSkipAds = Utils.castView(view, R.id.txtSkipAds, "field 'tvSkipAds'", TextView.class);
        // Kept so that unbind can take the listener off this same view.
        view2131231286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkipButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FullAddScreenActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAdView = null;
        target.rvFullScreenApp = null;
        target.tvSkipAds = null;

        view2131231286.setOnClickListener(null);
        view2131231286 = null;
    }
}
