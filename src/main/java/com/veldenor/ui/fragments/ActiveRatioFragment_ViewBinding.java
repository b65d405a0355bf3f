/*
 * Connects ActiveRatioFragment's annotated fields and click handlers to the views under a given
 * root. The constructor looks up each required view by id, stores it in the matching fragment
 * field, and wires debounced click listeners that call the fragment's back, FAQ and PIN handlers.
 * The three clickable views are also kept here so that unbind can detach their listeners. unbind
 * may follow the constructor only once: it nulls every fragment field and removes the listeners,
 * and a second call throws.
 */
package com.veldenor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class ActiveRatioFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks the bindings as
   * already released.
   */
  private ActiveRatioFragment target;

  private View view2131230903;

  private View view2131230904;

  private View view2131231182;

  @UiThread
  public ActiveRatioFragment_ViewBinding(final ActiveRatioFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The same view serves both the ibBack field and the click handler, so it is fetched untyped
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    // The debouncing listener drops repeat taps that arrive before it resets, so a quick double
    // tap calls onBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    target.tvRatioPercentage = Utils.findRequiredViewAsType(source, R.id.tv_active_ratio_percentage, "field 'tvRatioPercentage'", TextView.class);
    target.pbRatioPercentage = Utils.findRequiredViewAsType(source, R.id.pb_active_ratio_percentage, "field 'pbRatioPercentage'", ProgressBar.class);
    target.ivActive = Utils.findRequiredViewAsType(source, R.id.iv_active, "field 'ivActive'", ImageView.class);
    target.ivDeActive = Utils.findRequiredViewAsType(source, R.id.iv_deactive, "field 'ivDeActive'", ImageView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_active_ratio_status, "field 'tvUserStatus'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_active_ratio_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_active_ratio_pin, "field 'tvPin' and method 'onMyPinCopyClick'");
    target.tvPin = Utils.castView(view, R.id.tv_active_ratio_pin, "field 'tvPin'", TextView.class);
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPinCopyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveRatioFragment target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvRatioPercentage = null;
    target.pbRatioPercentage = null;
    target.ivActive = null;
    target.ivDeActive = null;
    target.llAdView = null;
    target.tvAccountPoints = null;
    target.tvUserStatus = null;
    target.tvEmail = null;
    target.tvPin = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
  }
}
