/*
 * Attaches MyTeamActivity's four view fields to views found by id under a source view, and routes
 * the back and FAQ clicks to its handlers. The two clickable views are not stored on the activity;
 * they are kept here only so unbind can remove their listeners. unbind clears everything and
 * throws if called twice.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View view7f0800b7;

  private View view7f0800b8;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.networkListView = Utils.findRequiredViewAsType(source, R.id.networkListView, "field 'networkListView'", RecyclerView.class);
    target.txtNoResult = Utils.findRequiredViewAsType(source, R.id.txtNoResult, "field 'txtNoResult'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvPoint'", TextView.class);
    // This view is looked up only for its click handler, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "method 'onBackButtonClick'");
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "method 'onFaqButtonClick'");
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that may outlive it.
    target.networkListView = null;
    target.txtNoResult = null;
    target.tvTitle = null;
    target.tvPoint = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
  }
}
