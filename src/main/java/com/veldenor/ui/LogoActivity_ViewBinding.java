/*
 * Connects LogoActivity's annotated fields and click methods to the views of its layout. The
 * constructor finds each required view in source by id, casts it to the field's type and assigns
 * it into the target. Each clickable view gets a DebouncingOnClickListener that forwards to its
 * handler method and is also kept in a field of this object. unbind uses those fields to detach
 * the listeners, clears every target field, and may run only once.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class LogoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private LogoActivity target;

  /**
   * This and the seven fields below each keep one clickable view so that unbind can remove its
   * listener; this one holds the back button.
   */
  private View view2131230903;

  private View view2131230904;

  private View view2131230985;

  private View view2131230986;

  private View view2131230987;

  private View view2131230988;

  private View view2131230876;

  private View view2131230877;

  @UiThread
  public LogoActivity_ViewBinding(LogoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoActivity_ViewBinding(final LogoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    // Forwards back-button clicks to onBackButtonClick; the same pattern below routes FAQ, the
    // four answers, done and result OK to their handlers.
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
    view = Utils.findRequiredView(source, R.id.ll_emoji_quiz_answer_a, "field 'llQuizAnswerA' and method 'onAnswerAClick'");
    target.llQuizAnswerA = Utils.castView(view, R.id.ll_emoji_quiz_answer_a, "field 'llQuizAnswerA'", LinearLayout.class);
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerAClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emoji_quiz_answer_b, "field 'llQuizAnswerB' and method 'onAnswerBClick'");
    target.llQuizAnswerB = Utils.castView(view, R.id.ll_emoji_quiz_answer_b, "field 'llQuizAnswerB'", LinearLayout.class);
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerBClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emoji_quiz_answer_c, "field 'llQuizAnswerC' and method 'onAnswerCClick'");
    target.llQuizAnswerC = Utils.castView(view, R.id.ll_emoji_quiz_answer_c, "field 'llQuizAnswerC'", LinearLayout.class);
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerCClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emoji_quiz_answer_d, "field 'llQuizAnswerD' and method 'onAnswerDClick'");
    target.llQuizAnswerD = Utils.castView(view, R.id.ll_emoji_quiz_answer_d, "field 'llQuizAnswerD'", LinearLayout.class);
    view2131230988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerDClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_emoji_quiz_done, "field 'ibQuizDone' and method 'onQuizDoneButtonClick'");
    target.ibQuizDone = Utils.castView(view, R.id.ib_emoji_quiz_done, "field 'ibQuizDone'", ImageButton.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuizDoneButtonClick();
      }
    });
    // Views without click handlers are found and cast in one step and are not kept in this object.
    target.flQuizResult = Utils.findRequiredViewAsType(source, R.id.fl_emoji_quiz_dialog_result, "field 'flQuizResult'", FrameLayout.class);
    target.flQuizAnswerQuestionSection = Utils.findRequiredViewAsType(source, R.id.fl_emoji_quiz_question_answer_section, "field 'flQuizAnswerQuestionSection'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_emoji_quiz_result_ok, "field 'ibQuizResultOk' and method 'onResultOK'");
    target.ibQuizResultOk = Utils.castView(view, R.id.ib_emoji_quiz_result_ok, "field 'ibQuizResultOk'", ImageButton.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResultOK();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.ivQuestionLogo = Utils.findRequiredViewAsType(source, R.id.iv_question_logo, "field 'ivQuestionLogo'", ImageView.class);
    target.tvQuestionA = Utils.findRequiredViewAsType(source, R.id.tv_question_ans_a, "field 'tvQuestionA'", TextView.class);
    target.tvQuestionB = Utils.findRequiredViewAsType(source, R.id.tv_question_ans_b, "field 'tvQuestionB'", TextView.class);
    target.tvQuestionC = Utils.findRequiredViewAsType(source, R.id.tv_question_ans_c, "field 'tvQuestionC'", TextView.class);
    target.tvQuestionD = Utils.findRequiredViewAsType(source, R.id.tv_question_ans_d, "field 'tvQuestionD'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llQuizAnswerA = null;
    target.llQuizAnswerB = null;
    target.llQuizAnswerC = null;
    target.llQuizAnswerD = null;
    target.ibQuizDone = null;
    target.flQuizResult = null;
    target.flQuizAnswerQuestionSection = null;
    target.ibQuizResultOk = null;
    target.tvAccountPoints = null;
    target.ivQuestionLogo = null;
    target.tvQuestionA = null;
    target.tvQuestionB = null;
    target.tvQuestionC = null;
    target.tvQuestionD = null;
    target.llAdView = null;

    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131230988.setOnClickListener(null);
    view2131230988 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
