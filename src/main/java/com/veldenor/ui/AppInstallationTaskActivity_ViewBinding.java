package com.veldenor.ui;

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

public class AppInstallationTaskActivity_ViewBinding implements Unbinder {
    private AppInstallationTaskActivity target;

    private View backButtonView;

    @UiThread
    public AppInstallationTaskActivity_ViewBinding(AppInstallationTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppInstallationTaskActivity_ViewBinding(final AppInstallationTaskActivity target,
                                                   View source) {
        this.target = target;

        target.rvAppInstallation = Utils.findRequiredViewAsType(source,
                R.id.rv_app_installation, "field 'rvAppInstallation'",
                RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title,
                "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field" +
                " 'ibBack' and method 'onBackButtonClick'");
        target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'",
                ImageButton.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackButtonClick();
            }
        });
        target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_faq,
                "field 'ibFaq'", ImageButton.class);
        target.tvAccountPoints = Utils.findRequiredViewAsType(source,
                R.id.tv_account_points, "field 'tvAccountPoints'",
                TextView.class);
        target.llAdView = Utils.findRequiredViewAsType(source,
                R.id.ll_install_app_adview, "field 'llAdView'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppInstallationTaskActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvAppInstallation = null;
        target.tvTitle = null;
        target.ibBack = null;
        target.ibFaq = null;
        target.tvAccountPoints = null;
        target.llAdView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
