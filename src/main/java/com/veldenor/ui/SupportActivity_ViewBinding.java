/*
 * Connects SupportActivity's views and click handlers for ButterKnife. The constructor finds each
 * view by id in a source view, stores it in the activity's field and, for views with a handler,
 * attaches a DebouncingOnClickListener that calls the matching activity method. Views that carry
 * listeners are also kept in this object's own fields, so unbind can detach the listeners after
 * clearing the activity's fields. unbind may run only once.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class SupportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SupportActivity target;

  /**
   * This field and the four below keep each view that has a click listener, so unbind can remove
   * the listener even after the target's fields are nulled.
   */
  private View view2131230903;

  private View view2131230904;

  private View view2131230900;

  private View view2131230834;

  private View view2131230901;

  @UiThread
  public SupportActivity_ViewBinding(SupportActivity target) {
    // The window's decor view is the source, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws, and the quoted text names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the
    // listener's view.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    // The DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the
    // handler twice in a row.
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
    view = Utils.findRequiredView(source, R.id.ib_support_history, "field 'ibSupportHistory' and method 'onSupportHistoryButtonClick'");
    target.ibSupportHistory = Utils.castView(view, R.id.ib_support_history, "field 'ibSupportHistory'", ImageButton.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportHistoryButtonClick();
      }
    });
    // Fields without a click method are only looked up and cast, and no view is kept for them
    // here.
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.ed_support_title_description, "field 'edDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_support_title, "field 'edSupportTitle' and method 'onSupportTitleClick'");
    target.edSupportTitle = Utils.castView(view, R.id.ed_support_title, "field 'edSupportTitle'", TextView.class);
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportTitleClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    // The submit button has a handler but no field in the activity, so it is only found, never
    // cast or assigned.
    view = Utils.findRequiredView(source, R.id.ib_support_request_submit, "method 'onSupportRequestButtonClick'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportRequestButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportActivity target = this.target;
    // A second call throws instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so it no longer holds the views after unbinding.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.ibSupportHistory = null;
    target.edDescription = null;
    target.edSupportTitle = null;
    target.tvAccountPoints = null;
    target.llAdView = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous handlers.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
  }
}
