/*
 * Binds the views of an EmojiActivity layout to the activity's fields and routes their clicks to
 * its handler methods, using Butterknife's Unbinder contract. The constructor looks up each view
 * by id under a source view, casts it to the declared type and stores it in the activity. For 19
 * of those views it also attaches a debouncing click listener that calls one activity method, and
 * it keeps each such view in a view-numbered field. unbind() must run once, after binding, to null
 * every activity field and detach every listener; calling it a second time throws.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

/**
 * Holds the activity being bound plus the listener-bearing views, so that unbind() can later undo
 * exactly what the constructor set up.
 */
public class EmojiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that null as its
   * "already cleared" marker.
   */
  private EmojiActivity target;

  /**
   * This field and the other view-numbered fields below keep only the views that received a click
   * listener (back, FAQ, the 16 emoji buttons and the done button), so unbind() can remove those
   * listeners. Views bound only to a field are not kept here.
   */
  private View view2131165363;

  private View view2131165282;

  private View view2131165353;

  private View view2131165399;

  private View view2131165411;

  private View view2131165286;

  private View view2131165294;

  private View view2131165301;

  private View view2131165322;

  private View view2131165339;

  private View view2131165312;

  private View view2131165392;

  private View view2131165385;

  private View view2131165309;

  private View view2131165367;

  private View view2131165306;

  private View view2131165390;

  private View view2131165318;

  private View view2131165324;

  /**
   * Binds against the activity's whole window.
   */
  @UiThread
  public EmojiActivity_ViewBinding(EmojiActivity target) {
    // Lookups start from the decor view, so the activity's content view must already be set;
    // otherwise every required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view in a fixed order and fails fast: the first required view that is missing
   * or of the wrong type throws IllegalStateException. The fields assigned before that point stay
   * set, and no later listener is attached.
   */
  @UiThread
  public EmojiActivity_ViewBinding(final EmojiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted description is only used in the
    // exception message when the view is absent or not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // Each clickable view is fetched once as a plain View and then cast separately, so the same
    // reference can be stored in the activity field, kept for unbind(), and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    // Kept so unbind() can clear this button's listener even after the activity's own ibBack field
    // has been nulled.
    view2131165363 = view;
    // DebouncingOnClickListener ignores a further click that arrives while a previous one is still
    // being dispatched, so a fast double tap calls onBackButtonClick() once. The anonymous
    // listener captures target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
    // Same pattern as the back button: field, retained view, and a listener calling
    // onFaqButtonClick().
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    view2131165282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqButtonClick();
      }
    });
    // Bound to a field only; it gets no listener and therefore no retained view field.
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // The 16 emoji buttons that follow share one pattern: an ImageView id, a field and an onclick
    // handler of the same name, numbered 1 to 16. For example, a tap on btnhugging_face_9 ends in
    // target.onclickbtnhugging_face_9(). Adding a button means repeating all three steps here plus
    // both clearing steps in unbind().
    view = Utils.findRequiredView(source, R.id.btndisappointed_but_relieved_face_1, "field 'btndisappointed_but_relieved_face_1' and method 'onclickbtndisappointed_but_relieved_face_1'");
    target.btndisappointed_but_relieved_face_1 = Utils.castView(view, R.id.btndisappointed_but_relieved_face_1, "field 'btndisappointed_but_relieved_face_1'", ImageView.class);
    view2131165353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtndisappointed_but_relieved_face_1();
      }
    });
    // Unlike its neighbours, this id, field and handler have no underscore before the number
    // (kiss2), so text searches for "_2" will miss it.
    view = Utils.findRequiredView(source, R.id.btnface_blowing_kiss2, "field 'btnface_blowing_kiss2' and method 'onclickbtnface_blowing_kiss2'");
    target.btnface_blowing_kiss2 = Utils.castView(view, R.id.btnface_blowing_kiss2, "field 'btnface_blowing_kiss2'", ImageView.class);
    view2131165399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnface_blowing_kiss2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnface_savouring_delicious_food_3, "field 'btnface_savouring_delicious_food_3' and method 'onclickbtnface_savouring_delicious_food_3'");
    target.btnface_savouring_delicious_food_3 = Utils.castView(view, R.id.btnface_savouring_delicious_food_3, "field 'btnface_savouring_delicious_food_3'", ImageView.class);
    view2131165411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnface_savouring_delicious_food_3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnface_with_stuck_out_tongue_winking_eye_4, "field 'btnface_with_stuck_out_tongue_winking_eye_4' and method 'onclickbtnface_with_stuck_out_tongue_winking_eye_4'");
    target.btnface_with_stuck_out_tongue_winking_eye_4 = Utils.castView(view, R.id.btnface_with_stuck_out_tongue_winking_eye_4, "field 'btnface_with_stuck_out_tongue_winking_eye_4'", ImageView.class);
    view2131165286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnface_with_stuck_out_tongue_winking_eye_4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnface_with_tears_of_joy_5, "field 'btnface_with_tears_of_joy_5' and method 'onclickbtnface_with_tears_of_joy_5'");
    target.btnface_with_tears_of_joy_5 = Utils.castView(view, R.id.btnface_with_tears_of_joy_5, "field 'btnface_with_tears_of_joy_5'", ImageView.class);
    view2131165294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnface_with_tears_of_joy_5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnflushed_face_6, "field 'btnflushed_face_6' and method 'onclickbtnflushed_face_6'");
    target.btnflushed_face_6 = Utils.castView(view, R.id.btnflushed_face_6, "field 'btnflushed_face_6'", ImageView.class);
    view2131165301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnflushed_face_6();
      }
    });
    // Binding of the remaining emoji buttons continues in the same order as their view fields are
    // declared; unbind() clears their listeners in that same order.
    view = Utils.findRequiredView(source, R.id.btngrimacing_face_7, "field 'btngrimacing_face_7' and method 'onclickbtngrimacing_face_7'");
    target.btngrimacing_face_7 = Utils.castView(view, R.id.btngrimacing_face_7, "field 'btngrimacing_face_7'", ImageView.class);
    view2131165322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtngrimacing_face_7();
      }
    });
    view = Utils.findRequiredView(source, R.id.btngrinning_face_with_smiling_eyes_8, "field 'btngrinning_face_with_smiling_eyes_8' and method 'onclickbtngrinning_face_with_smiling_eyes_8'");
    target.btngrinning_face_with_smiling_eyes_8 = Utils.castView(view, R.id.btngrinning_face_with_smiling_eyes_8, "field 'btngrinning_face_with_smiling_eyes_8'", ImageView.class);
    view2131165339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtngrinning_face_with_smiling_eyes_8();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnhugging_face_9, "field 'btnhugging_face_9' and method 'onclickbtnhugging_face_9'");
    target.btnhugging_face_9 = Utils.castView(view, R.id.btnhugging_face_9, "field 'btnhugging_face_9'", ImageView.class);
    view2131165312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnhugging_face_9();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnmoney_mouth_face_10, "field 'btnmoney_mouth_face_10' and method 'onclickbtnmoney_mouth_face_10'");
    target.btnmoney_mouth_face_10 = Utils.castView(view, R.id.btnmoney_mouth_face_10, "field 'btnmoney_mouth_face_10'", ImageView.class);
    view2131165392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnmoney_mouth_face_10();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnneutral_face_11, "field 'btnneutral_face_11' and method 'onclickbtnneutral_face_11'");
    target.btnneutral_face_11 = Utils.castView(view, R.id.btnneutral_face_11, "field 'btnneutral_face_11'", ImageView.class);
    view2131165385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnneutral_face_11();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnpensive_face_12, "field 'btnpensive_face_12' and method 'onclickbtnpensive_face_12'");
    target.btnpensive_face_12 = Utils.castView(view, R.id.btnpensive_face_12, "field 'btnpensive_face_12'", ImageView.class);
    view2131165309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnpensive_face_12();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsmiling_face_with_heart_eyes_13, "field 'btnsmiling_face_with_heart_eyes_13' and method 'onclickbtnsmiling_face_with_heart_eyes_13'");
    target.btnsmiling_face_with_heart_eyes_13 = Utils.castView(view, R.id.btnsmiling_face_with_heart_eyes_13, "field 'btnsmiling_face_with_heart_eyes_13'", ImageView.class);
    view2131165367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnsmiling_face_with_heart_eyes_13();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsmiling_face_14, "field 'btnsmiling_face_14' and method 'onclickbtnsmiling_face_14'");
    target.btnsmiling_face_14 = Utils.castView(view, R.id.btnsmiling_face_14, "field 'btnsmiling_face_14'", ImageView.class);
    view2131165306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnsmiling_face_14();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsmirking_face_15, "field 'btnsmirking_face_15' and method 'onclickbtnsmirking_face_15'");
    target.btnsmirking_face_15 = Utils.castView(view, R.id.btnsmirking_face_15, "field 'btnsmirking_face_15'", ImageView.class);
    view2131165390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnsmirking_face_15();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnupside_down_face_16, "field 'btnupside_down_face_16' and method 'onclickbtnupside_down_face_16'");
    target.btnupside_down_face_16 = Utils.castView(view, R.id.btnupside_down_face_16, "field 'btnupside_down_face_16'", ImageView.class);
    view2131165318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnupside_down_face_16();
      }
    });
    // The 16 LinearLayout containers are bound to fields only and carry no listeners, so unbind()
    // just nulls them; their number suffixes match the emoji buttons above.
    target.ll_disappointed_but_relieved_face_1 = Utils.findRequiredViewAsType(source, R.id.ll_disappointed_but_relieved_face_1, "field 'll_disappointed_but_relieved_face_1'", LinearLayout.class);
    // The id here is ll_face_blowing_kiss_2, with an underscore the field name
    // ll_face_blowing_kiss2 lacks; a rename must treat the two spellings separately.
    target.ll_face_blowing_kiss2 = Utils.findRequiredViewAsType(source, R.id.ll_face_blowing_kiss_2, "field 'll_face_blowing_kiss2'", LinearLayout.class);
    target.ll_face_savouring_delicious_food_3 = Utils.findRequiredViewAsType(source, R.id.ll_face_savouring_delicious_food_3, "field 'll_face_savouring_delicious_food_3'", LinearLayout.class);
    target.ll_face_with_stuck_out_tongue_winking_eye_4 = Utils.findRequiredViewAsType(source, R.id.ll_face_with_stuck_out_tongue_winking_eye_4, "field 'll_face_with_stuck_out_tongue_winking_eye_4'", LinearLayout.class);
    target.ll_face_with_tears_of_joy_5 = Utils.findRequiredViewAsType(source, R.id.ll_face_with_tears_of_joy_5, "field 'll_face_with_tears_of_joy_5'", LinearLayout.class);
    target.ll_flushed_face_6 = Utils.findRequiredViewAsType(source, R.id.ll_flushed_face_6, "field 'll_flushed_face_6'", LinearLayout.class);
    target.ll_grimacing_face_7 = Utils.findRequiredViewAsType(source, R.id.ll_grimacing_face_7, "field 'll_grimacing_face_7'", LinearLayout.class);
    target.ll_grinning_face_with_smiling_eyes_8 = Utils.findRequiredViewAsType(source, R.id.ll_grinning_face_with_smiling_eyes_8, "field 'll_grinning_face_with_smiling_eyes_8'", LinearLayout.class);
    target.ll_hugging_face_9 = Utils.findRequiredViewAsType(source, R.id.ll_hugging_face_9, "field 'll_hugging_face_9'", LinearLayout.class);
    target.ll_money_mouth_face_10 = Utils.findRequiredViewAsType(source, R.id.ll_money_mouth_face_10, "field 'll_money_mouth_face_10'", LinearLayout.class);
    target.ll_neutral_face_11 = Utils.findRequiredViewAsType(source, R.id.ll_neutral_face_11, "field 'll_neutral_face_11'", LinearLayout.class);
    target.ll_pensive_face_12 = Utils.findRequiredViewAsType(source, R.id.ll_pensive_face_12, "field 'll_pensive_face_12'", LinearLayout.class);
    target.ll_smiling_face_with_heart_eyes_13 = Utils.findRequiredViewAsType(source, R.id.ll_smiling_face_with_heart_eyes_13, "field 'll_smiling_face_with_heart_eyes_13'", LinearLayout.class);
    target.ll_smiling_face_14 = Utils.findRequiredViewAsType(source, R.id.ll_smiling_face_14, "field 'll_smiling_face_14'", LinearLayout.class);
    target.ll_smirking_face_15 = Utils.findRequiredViewAsType(source, R.id.ll_smirking_face_15, "field 'll_smirking_face_15'", LinearLayout.class);
    target.ll_upside_down_face_16 = Utils.findRequiredViewAsType(source, R.id.ll_upside_down_face_16, "field 'll_upside_down_face_16'", LinearLayout.class);
    // The quiz-done button is the last view given a listener; its click calls
    // onEmojiQuizDoneButtonClick().
    view = Utils.findRequiredView(source, R.id.ib_emoji_quiz_done, "field 'ibQuizDone' and method 'onEmojiQuizDoneButtonClick'");
    target.ibQuizDone = Utils.castView(view, R.id.ib_emoji_quiz_done, "field 'ibQuizDone'", ImageButton.class);
    view2131165324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmojiQuizDoneButtonClick();
      }
    });
    // Although named like a button, it is bound here as an ImageView field only, with no listener
    // attached.
    target.btnSelectEMoogis = Utils.findRequiredViewAsType(source, R.id.btnSelectEMoogis, "field 'btnSelectEMoogis'", ImageView.class);
    // Bound to a field only; the id spelling ll_Adview differs in case from the field name
    // llAdView.
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  /**
   * Undoes the constructor: the activity fields are nulled first, then the 19 listeners are
   * removed. It may run only once per binding instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    EmojiActivity target = this.target;
    // A second call finds target already null and throws, instead of dereferencing the now-null
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the instance no longer references the activity even if a
    // later step throws.
    this.target = null;

    // After this block every bound activity field is null, so any activity code still reading them
    // after unbind() sees null rather than a detached view.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.btndisappointed_but_relieved_face_1 = null;
    target.btnface_blowing_kiss2 = null;
    target.btnface_savouring_delicious_food_3 = null;
    target.btnface_with_stuck_out_tongue_winking_eye_4 = null;
    target.btnface_with_tears_of_joy_5 = null;
    target.btnflushed_face_6 = null;
    target.btngrimacing_face_7 = null;
    target.btngrinning_face_with_smiling_eyes_8 = null;
    target.btnhugging_face_9 = null;
    target.btnmoney_mouth_face_10 = null;
    target.btnneutral_face_11 = null;
    target.btnpensive_face_12 = null;
    target.btnsmiling_face_with_heart_eyes_13 = null;
    target.btnsmiling_face_14 = null;
    target.btnsmirking_face_15 = null;
    target.btnupside_down_face_16 = null;
    target.ll_disappointed_but_relieved_face_1 = null;
    target.ll_face_blowing_kiss2 = null;
    target.ll_face_savouring_delicious_food_3 = null;
    target.ll_face_with_stuck_out_tongue_winking_eye_4 = null;
    target.ll_face_with_tears_of_joy_5 = null;
    target.ll_flushed_face_6 = null;
    target.ll_grimacing_face_7 = null;
    target.ll_grinning_face_with_smiling_eyes_8 = null;
    target.ll_hugging_face_9 = null;
    target.ll_money_mouth_face_10 = null;
    target.ll_neutral_face_11 = null;
    target.ll_pensive_face_12 = null;
    target.ll_smiling_face_with_heart_eyes_13 = null;
    target.ll_smiling_face_14 = null;
    target.ll_smirking_face_15 = null;
    target.ll_upside_down_face_16 = null;
    target.ibQuizDone = null;
    target.btnSelectEMoogis = null;
    target.llAdView = null;

    // Setting the listener to null drops the anonymous listener and, with it, its captured
    // reference to the activity. Clicks on this view after unbind() reach no handler, and nulling
    // the field lets the view itself be released by this binding.
    view2131165363.setOnClickListener(null);
    view2131165363 = null;
    view2131165282.setOnClickListener(null);
    view2131165282 = null;
    // The emoji buttons are detached in declaration order; the sequence does not affect the
    // result, but every view-numbered field assigned in the constructor needs a matching pair of
    // lines here, or that view keeps calling into the activity.
    view2131165353.setOnClickListener(null);
    view2131165353 = null;
    view2131165399.setOnClickListener(null);
    view2131165399 = null;
    view2131165411.setOnClickListener(null);
    view2131165411 = null;
    view2131165286.setOnClickListener(null);
    view2131165286 = null;
    view2131165294.setOnClickListener(null);
    view2131165294 = null;
    view2131165301.setOnClickListener(null);
    view2131165301 = null;
    view2131165322.setOnClickListener(null);
    view2131165322 = null;
    view2131165339.setOnClickListener(null);
    view2131165339 = null;
    view2131165312.setOnClickListener(null);
    view2131165312 = null;
    view2131165392.setOnClickListener(null);
    view2131165392 = null;
    view2131165385.setOnClickListener(null);
    view2131165385 = null;
    view2131165309.setOnClickListener(null);
    view2131165309 = null;
    view2131165367.setOnClickListener(null);
    view2131165367 = null;
    view2131165306.setOnClickListener(null);
    view2131165306 = null;
    view2131165390.setOnClickListener(null);
    view2131165390 = null;
    view2131165318.setOnClickListener(null);
    view2131165318 = null;
    // The done button is the 19th and last listener removed, matching the 19 setOnClickListener
    // calls in the constructor.
    view2131165324.setOnClickListener(null);
    view2131165324 = null;
  }
}
