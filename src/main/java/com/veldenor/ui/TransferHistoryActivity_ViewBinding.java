/*
 * Connects TransferHistoryActivity's view fields to the views in its layout and sends back and FAQ
 * button clicks to the activity's handlers. The constructor looks up each view by id and throws if
 * one is missing or of the wrong type. unbind clears every reference and may run only once.
 */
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

public class TransferHistoryActivity_ViewBinding implements Unbinder {
  private TransferHistoryActivity target;

  /**
   * Back button, kept so that unbind can remove its click listener.
   */
  private View view2131230903;

  /**
   * FAQ button, kept for the same reason.
   */
  private View view2131230904;

  @UiThread
  public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target) {
    // With no source view given, the search runs over the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferHistoryActivity_ViewBinding(final TransferHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.rvTransferHistory = Utils.findRequiredViewAsType(source, R.id.rv_transfer_history, "field 'rvTransferHistory'", RecyclerView.class);
    target.llTransferAdView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_ad_view, "field 'llTransferAdView'", LinearLayout.class);
    target.llHistoryNotFound = Utils.findRequiredViewAsType(source, R.id.ll_transfer_history_not_found, "field 'llHistoryNotFound'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The back button needs both a field and a listener, so it is fetched once, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onBackButtonClick twice.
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
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferHistoryActivity target = this.target;
    // A second call throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransferHistory = null;
    target.llTransferAdView = null;
    target.llHistoryNotFound = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;

    // Clearing the listeners removes the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}
