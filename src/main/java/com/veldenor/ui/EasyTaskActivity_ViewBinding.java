/*
 * Connects EasyTaskActivity's view fields to the views in its layout and later clears them. The
 * one-argument constructor uses the window's decor view as the root, so it must run after
 * setContentView. Each required lookup throws an exception naming the field when the id is missing
 * or the view has another type. Only the back button gets a click listener, and unbind nulls each
 * field and detaches that listener.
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

public class EasyTaskActivity_ViewBinding implements Unbinder {
  private EasyTaskActivity target;

  /**
   * Holds the back button so unbind can remove the listener set on it.
   */
  private View view2131230903;

  @UiThread
  public EasyTaskActivity_ViewBinding(EasyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EasyTaskActivity_ViewBinding(final EasyTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The view is fetched once and then cast, so the same instance fills ibBack and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    // The debouncing listener stops a burst of rapid taps from calling onBackButtonClick several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    target.llColorQuiz = Utils.findRequiredViewAsType(source, R.id.ll_easy_task_color_quiz, "field 'llColorQuiz'", LinearLayout.class);
    target.llMatchEmoji = Utils.findRequiredViewAsType(source, R.id.ll_easy_task_match_emoji, "field 'llMatchEmoji'", LinearLayout.class);
    target.llQuestionGame = Utils.findRequiredViewAsType(source, R.id.ll_easy_task_question_game, "field 'llQuestionGame'", LinearLayout.class);
    target.llSpinWheelGame = Utils.findRequiredViewAsType(source, R.id.ll_easy_task_spin_wheel_game, "field 'llSpinWheelGame'", LinearLayout.class);
    target.ibMatchColor = Utils.findRequiredViewAsType(source, R.id.ib_easy_task_match_color, "field 'ibMatchColor'", ImageButton.class);
    target.ibMatchEmoji = Utils.findRequiredViewAsType(source, R.id.ib_easy_task_match_emoji, "field 'ibMatchEmoji'", ImageButton.class);
    target.ibQuestionGame = Utils.findRequiredViewAsType(source, R.id.ib_easy_task_question_game, "field 'ibQuestionGame'", ImageButton.class);
    target.ibSpinWheel = Utils.findRequiredViewAsType(source, R.id.ib_easy_task_spin_wheel_game, "field 'ibSpinWheel'", ImageButton.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyTaskActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llColorQuiz = null;
    target.llMatchEmoji = null;
    target.llQuestionGame = null;
    target.llSpinWheelGame = null;
    target.ibMatchColor = null;
    target.ibMatchEmoji = null;
    target.ibQuestionGame = null;
    target.ibSpinWheel = null;
    target.tvAccountPoints = null;
    target.llAdView = null;

    // Detaching the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
  }
}
