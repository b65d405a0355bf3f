/*
 * Resolves the title and points views onto SocialTaskActivity and hooks debounced clicks for back,
 * FAQ and Open, failing at bind time if any id is missing. Because the target type is the abstract
 * superclass, this one binding covers every subclass through the shared activity_social_task
 * layout.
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

/**
 * Binds SocialTaskActivity's views and wires Open and the toolbar's back and FAQ clicks; YoutubeActivity
 * and FacebookLikeActivity use it through their superclass. unbind() undoes every assignment made here.
 */
public class SocialTaskActivity_ViewBinding implements Unbinder {
  private SocialTaskActivity target;

  private View ibBackView;

  private View ibFaqView;

  /**
   * Open button; kept only so unbind can detach its listener.
   */
  private View btnOpenView;

  @UiThread
  public SocialTaskActivity_ViewBinding(SocialTaskActivity target) {
    // With the decor view as root, binding must follow setContentView, as it does in
    // SocialTaskActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialTaskActivity_ViewBinding(final SocialTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "method 'onBackButtonClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "method 'onFaqButtonClick'");
    ibFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_social_task_open, "method 'onOpenButtonClick'");
    btnOpenView = view;
    // Debounced, so rapid repeated taps do not each launch the page and send a status request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialTaskActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAccountPoints = null;

    // Listeners are detached so the views stop referring to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibFaqView.setOnClickListener(null);
    ibFaqView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
