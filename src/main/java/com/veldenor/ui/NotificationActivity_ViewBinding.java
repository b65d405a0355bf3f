/*
 * Binds NotificationActivity's empty-list text, list, title, points label and back button from a
 * layout root, and routes back-button clicks to onBackButtonClick. unbind reverses this once,
 * nulling the fields and detaching the listener.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131230903;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The decor view root lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.txtNoItemFound = Utils.findRequiredViewAsType(source, R.id.txtNoItemFound, "field 'txtNoItemFound'", TextView.class);
    target.faqListView = Utils.findRequiredViewAsType(source, R.id.faqListView, "field 'faqListView'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // One lookup serves both the field and the click binding, so the cast and the listener target
    // the same button.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoItemFound = null;
    target.faqListView = null;
    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.ibBack = null;

    view2131230903.setOnClickListener(null);
    view2131230903 = null;
  }
}
