/*
 * Resolves the login field and submit view from a source view and forwards debounced submit clicks
 * to onLoginSubmitClick. A missing or mistyped id throws at bind time rather than at first use.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

/**
 * Binds LoginActivity's views by id and wires the submit click; unbind() undoes every assignment
 * made here.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View ibLoginSubmitView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.ed_login_email_mobile_number, "field 'edMobileNumberEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_login_submit, "field 'ibLoginSubmit' and method 'onLoginSubmitClick'");
    target.ibLoginSubmit = Utils.castView(view, R.id.ib_login_submit, "field 'ibLoginSubmit'", TextView.class);
    ibLoginSubmitView = view;
    // Debounced, so rapid repeated taps do not each start their own login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMobileNumberEmail = null;
    target.ibLoginSubmit = null;

    // Detaching the listener drops its reference to the activity.
    ibLoginSubmitView.setOnClickListener(null);
    ibLoginSubmitView = null;
  }
}
