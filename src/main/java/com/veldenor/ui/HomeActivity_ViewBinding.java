/*
 * Looks up HomeActivity's toolbar, referral button, points, status, e-mail and ad container in a
 * source view and stores them on the activity. If any id is absent or has the wrong type, binding
 * fails at once rather than at first use. Clicks on the referral button pass through a debouncing
 * listener to onMyPinCopyClick. unbind may run once only; afterwards the activity's fields are
 * null again.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

/**
 * Binds HomeActivity's views by id and wires the referral-code button's click; the tiles reach
 * HomeActivity.onClick through android:onClick in activity_home. unbind() undoes every assignment.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Kept only so unbind can remove the click listener; on the activity, only the btnMyPin field is
   * cleared.
   */
  private View btnMyPinView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_home_my_pin, "field 'btnMyPin' and method 'onMyPinCopyClick'");
    target.btnMyPin = Utils.castView(view, R.id.btn_home_my_pin, "field 'btnMyPin'", Button.class);
    btnMyPinView = view;
    // Debouncing drops clicks that follow in quick succession, so a double tap runs
    // onMyPinCopyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPinCopyClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_home_account_status, "field 'tvAccountStatus'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_setting_email, "field 'tvEmail'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of running again, because the fields below are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.btnMyPin = null;
    target.tvAccountPoints = null;
    target.tvAccountStatus = null;
    target.tvEmail = null;
    target.llAdView = null;

    // Removes the listener, whose anonymous class holds the activity, so the button no longer
    // refers to it.
    btnMyPinView.setOnClickListener(null);
    btnMyPinView = null;
  }
}
