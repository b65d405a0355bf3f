/*
 * Connects MoreMoneyActivity's annotated fields to views in its layout and routes clicks on three
 * buttons to the activity's handler methods. The constructor looks up each required view by id
 * under the source view and casts it to the field's type. It also keeps the clickable views so
 * unbind can later detach their listeners. unbind nulls every bound field and listener, and it may
 * be called only once.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class MoreMoneyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as released.
   */
  private MoreMoneyActivity target;

  /**
   * This view is held only so unbind can remove the click listener set on it.
   */
  private View view7f0800b7;

  private View view7f0800b8;

  private View view7f08003b;

  @UiThread
  public MoreMoneyActivity_ViewBinding(MoreMoneyActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMoneyActivity_ViewBinding(final MoreMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch fails at bind time.
    target.rvMoreMoneyApp = Utils.findRequiredViewAsType(source, R.id.rv_more_money_app, "field 'rvMoreMoneyApp'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // A view that has both a field and a click handler is fetched once, cast into the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view7f0800b7 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs onBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAppNotFound = Utils.findRequiredViewAsType(source, R.id.ll_more_money_app_not_found, "field 'llAppNotFound'", LinearLayout.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_more_money_history, "field 'btnHistory' and method 'onHistoryClick'");
    target.btnHistory = Utils.castView(view, R.id.btn_more_money_history, "field 'btnHistory'", Button.class);
    view7f08003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMoneyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreMoneyApp = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.llAppNotFound = null;
    target.llAdView = null;
    target.btnHistory = null;

    // Detaching the listeners stops these anonymous listeners, which capture target, from keeping
    // the activity reachable through the views.
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
  }
}
