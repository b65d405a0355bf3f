/*
 * Fills WalletActivity's view fields from the inflated layout and routes taps on the toolbar's FAQ
 * and back buttons to the activity's handlers. The constructor must run after the layout is set,
 * because every lookup is required and fails when an id is missing. The binding keeps the target
 * and the two clickable views so that unbind() can clear the fields and detach both listeners.
 * unbind() may run only once per binding.
 */
package com.veldenor.ui;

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

/**
 * Binds WalletActivity's views by id and wires the toolbar's back and FAQ clicks; unbind() undoes
 * every assignment made here.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private WalletActivity target;

  /**
   * Kept so unbind() can remove the listener set on this view.
   */
  private View ibFaqView;

  private View ibBackView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Looks up ids across the activity's whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name in its message when the id is absent or the view is of
    // another type.
    target.tvWalletID = Utils.findRequiredViewAsType(source, R.id.tv_wallet_id, "field 'tvWalletID'", TextView.class);
    target.tvWalletEmail = Utils.findRequiredViewAsType(source, R.id.tv_wallet_email, "field 'tvWalletEmail'", TextView.class);
    // One view serves as both the ibFaq field and the click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    ibFaqView = view;
    // The debouncing listener ignores further taps until the main looper runs past the current
    // one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    // The point labels are only bound here; filling them is left to the activity.
    target.txtYourPoints = Utils.findRequiredViewAsType(source, R.id.txtYourPoints, "field 'txtYourPoints'", TextView.class);
    target.txtRefPoints = Utils.findRequiredViewAsType(source, R.id.txtRefPoints, "field 'txtRefPoints'", TextView.class);
    target.txtFriendsPoints = Utils.findRequiredViewAsType(source, R.id.txtFriendsPoints, "field 'txtFriendsPoints'", TextView.class);
    target.txtAppPoints = Utils.findRequiredViewAsType(source, R.id.txtAppPoints, "field 'txtAppPoints'", TextView.class);
    target.txtBankPoints = Utils.findRequiredViewAsType(source, R.id.txtBankPoints, "field 'txtBankPoints'", TextView.class);
    target.txtPendingPoints = Utils.findRequiredViewAsType(source, R.id.txtPendingPoints, "field 'txtPendingPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call that throws partway still counts as unbound.
    this.target = null;

    target.tvWalletID = null;
    target.tvWalletEmail = null;
    target.ibFaq = null;
    target.ibBack = null;
    target.txtYourPoints = null;
    target.txtRefPoints = null;
    target.txtFriendsPoints = null;
    target.txtAppPoints = null;
    target.txtBankPoints = null;
    target.txtPendingPoints = null;
    target.llAdView = null;
    target.tvAccountPoints = null;
    target.tvTitle = null;

    // The listeners hold the target, so removing them stops the views from keeping the activity
    // alive.
    ibFaqView.setOnClickListener(null);
    ibFaqView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
