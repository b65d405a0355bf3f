/*
 * Looks up every view QuizActivity uses from a source view, failing at bind time if an id is
 * absent or has the wrong type. It attaches debouncing click listeners that call the activity's
 * handlers. The four answer rows share one listener that passes the tapped row to onAnswerClick,
 * which finds the row's position by identity. The back, FAQ and Done views are kept in fields only
 * so unbind can detach their listeners.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

/**
 * Binds QuizActivity's views by id and wires the answer rows, Done and the toolbar's back and FAQ
 * clicks; unbind() undoes every assignment made here.
 */
public class QuizActivity_ViewBinding implements Unbinder {
  private QuizActivity target;

  private View ibBackView;

  private View ibFaqView;

  private View ibQuizDoneView;

  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target) {
    // Uses the decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // Only a method is bound for this id, so the view goes into ibBackView and not onto the
    // activity.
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
    view = Utils.findRequiredView(source, R.id.ib_emoji_quiz_done, "method 'onQuizDoneButtonClick'");
    ibQuizDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuizDoneButtonClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // Kept as a plain View, since QuizActivity only sets its background colour.
    target.vColor = Utils.findRequiredView(source, R.id.v_quiz_color, "field 'vColor'");
    // The order a, b, c, d must match SELECTED, DISSELECTED and the "abcd" string in QuizActivity,
    // because a row's position becomes its letter there.
    target.llAnswers = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.ll_emoji_quiz_answer_a, "field 'llAnswers' and method 'onAnswerClick'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_emoji_quiz_answer_b, "field 'llAnswers' and method 'onAnswerClick'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_emoji_quiz_answer_c, "field 'llAnswers' and method 'onAnswerClick'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_emoji_quiz_answer_d, "field 'llAnswers' and method 'onAnswerClick'", LinearLayout.class));
    // One listener serves all four rows; it hands over the tapped view p0, which onAnswerClick
    // maps to an index.
    DebouncingOnClickListener answerClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick(p0);
      }
    };
    for (View row : target.llAnswers) row.setOnClickListener(answerClick);
    // Same a-to-d order as llAnswers, so tvAnswers[i] labels llAnswers[i].
    target.tvAnswers = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_question_ans_a, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_question_ans_b, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_question_ans_c, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_question_ans_d, "field 'tvAnswers'", TextView.class));
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizActivity target = this.target;
    // Throws on a second unbind, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Row listeners are detached before llAnswers is nulled, because that array is the only
    // reference to the rows here.
    for (View row : target.llAnswers) row.setOnClickListener(null);
    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.vColor = null;
    target.llAnswers = null;
    target.tvAnswers = null;
    target.llAdView = null;

    // Detaching drops the listeners' references to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibFaqView.setOnClickListener(null);
    ibFaqView = null;
    ibQuizDoneView.setOnClickListener(null);
    ibQuizDoneView = null;
  }
}
