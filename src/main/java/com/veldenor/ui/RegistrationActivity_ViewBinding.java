/*
 * Binds a RegistrationActivity's views by resource id into its fields and sends clicks on the
 * submit view to onRegistrationSubmitClick, and unbind undoes both. ButterKnife.bind(activity)
 * constructs it with the activity, whose window decor view is the lookup root, so the content view
 * must already be set. The target field is the bound-or-cleared flag: it is non-null from
 * construction until the first unbind.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * Kept apart from target.ibRegistrationSubmit so unbind can still detach the listener after the
   * activity's fields have been nulled.
   */
  private View ibRegistrationSubmitView;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.ib_registration_submit, "field 'ibRegistrationSubmit' and method 'onRegistrationSubmitClick'");
    target.ibRegistrationSubmit = Utils.castView(view, R.id.ib_registration_submit, "field 'ibRegistrationSubmit'", TextView.class);
    ibRegistrationSubmitView = view;
    // The debouncing listener drops further clicks until the main thread runs its pending
    // re-enable post, so a quick double tap calls onRegistrationSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistrationSubmitClick();
      }
    });
    target.edReferralCode = Utils.findRequiredViewAsType(source, R.id.ed_registration_referral_code, "field 'edReferralCode'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_registration_name, "field 'edName'", EditText.class);
    target.edMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.ed_registration_email_mobile_number, "field 'edMobileNumberEmail'", EditText.class);
    target.ivMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.iv_registration_mobile_email_icon, "field 'ivMobileNumberEmail'", ImageView.class);
    target.llReferralCode = Utils.findRequiredViewAsType(source, R.id.ll_registration_referral_code, "field 'llReferralCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibRegistrationSubmit = null;
    target.edReferralCode = null;
    target.edName = null;
    target.edMobileNumberEmail = null;
    target.ivMobileNumberEmail = null;
    target.llReferralCode = null;

    ibRegistrationSubmitView.setOnClickListener(null);
    ibRegistrationSubmitView = null;
  }
}
