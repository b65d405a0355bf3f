/*
 * Wires the views of a TaskDetailsActivity to its fields and routes clicks on the back, FAQ and
 * play buttons to its handler methods. The constructor looks up each id in the source view and
 * assigns the activity's fields. For the three clickable views it keeps its own reference and
 * attaches a debouncing listener. unbind() clears the activity fields, removes those three
 * listeners, and throws if it is called a second time.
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
 * Whoever creates this object is responsible for calling unbind() once, when the activity's views
 * go away.
 */
public class TaskDetailsActivity_ViewBinding implements Unbinder {
  private TaskDetailsActivity target;

  private View backView;

  private View faqView;
  /**
   * Saved so that unbind() can remove the play button's listener. Its click forwards to
   * onTaskPlayButtonClick, which chooses the activity from the stored task index.
   */
  private View taskPlayView;

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    // Searches the whole window content, so the activity's layout must already be set. The four
    // task panel ids must be present in it, or this constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The four task panels are bound as plain fields with no click handlers. The activity only
    // toggles their visibility.
    target.llTaskEmoji = Utils.findRequiredViewAsType(source, R.id.ll_task_emoji, "field 'llTaskEmoji'", LinearLayout.class);
    target.llTaskLogo = Utils.findRequiredViewAsType(source, R.id.ll_task_logo, "field 'llTaskLogo'", LinearLayout.class);
    target.llTaskQuiz = Utils.findRequiredViewAsType(source, R.id.ll_task_quiz, "field 'llTaskQuiz'", LinearLayout.class);
    target.llTaskSpin = Utils.findRequiredViewAsType(source, R.id.ll_task_spin, "field 'llTaskSpin'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // Found as a plain View first so that the same lookup serves both the ImageButton field cast
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    // Debouncing drops a second tap that arrives before the listener re-enables itself. This stops
    // a fast double tap on back or play from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // The play button is the only clickable view here outside the shared toolbar.
    view = Utils.findRequiredView(source, R.id.ib_task_details_play, "field 'ibTaskPlay' and method 'onTaskPlayButtonClick'");
    target.ibTaskPlay = Utils.castView(view, R.id.ib_task_details_play, "field 'ibTaskPlay'", ImageButton.class);
    taskPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskPlayButtonClick();
      }
    });
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // Fails fast on a repeated unbind instead of calling setOnClickListener on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The ten fields set in the constructor are all reset. After this the activity cannot use them
    // without binding again.
    target.llTaskEmoji = null;
    target.llTaskLogo = null;
    target.llTaskQuiz = null;
    target.llTaskSpin = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.ibTaskPlay = null;
    target.llAdView = null;

    // The listeners capture the activity, so they are removed before the saved view references are
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    taskPlayView.setOnClickListener(null);
    taskPlayView = null;
  }
}
