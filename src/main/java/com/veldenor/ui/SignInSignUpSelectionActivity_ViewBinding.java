/*
 * Connects SignInSignUpSelectionActivity's two buttons to its fields and click handlers. The
 * constructor looks up each required view in the source tree, casts it into the activity's field
 * and installs a debouncing listener that forwards clicks to onLoginClick or onRegistrationClick.
 * It keeps each view so that unbind can detach its listener later. unbind may run only once: it
 * drops the target first, then nulls the activity's fields and removes both listeners.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class SignInSignUpSelectionActivity_ViewBinding implements Unbinder {
  private SignInSignUpSelectionActivity target;

  /**
   * Each view is kept so that unbind can remove its listener even after the activity's fields have
   * been nulled.
   */
  private View loginView;

  private View registrationView;

  @UiThread
  public SignInSignUpSelectionActivity_ViewBinding(SignInSignUpSelectionActivity target) {
    // Using the decor view as the root lets any id in the inflated content layout resolve, so the
    // activity must already have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInSignUpSelectionActivity_ViewBinding(final SignInSignUpSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_signin_signup_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.ib_signin_signup_login, "field 'btnLogin'", TextView.class);
    loginView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts only one
    // LoginActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_signin_signup_registration, "field 'btnRegistration' and method 'onRegistrationClick'");
    target.btnRegistration = Utils.castView(view, R.id.ib_signin_signup_registration, "field 'btnRegistration'", TextView.class);
    registrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistrationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInSignUpSelectionActivity target = this.target;
    // A second call fails fast here instead of hitting the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnRegistration = null;

    loginView.setOnClickListener(null);
    loginView = null;
    registrationView.setOnClickListener(null);
    registrationView = null;
  }
}
