/*
 * Wires the views of a TaskActivity to its fields and routes clicks on eleven of them to its
 * handler methods. The constructor looks up each view by id in the source view and stores it on
 * the activity. For clickable views it also keeps its own reference and attaches a
 * DebouncingOnClickListener that calls the matching method on the activity. unbind() reverses both
 * steps and can run only once per instance. Between construction and unbind(), the activity's
 * bound fields are non-null, because every lookup is a required one.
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
 * Implements Unbinder, so whoever creates this object must call unbind() once the activity's views
 * are no longer used, which lets the activity and its views be released.
 */
public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind() sets it to null, and a second unbind()
   * call checks for that null to detect that the bindings were already cleared.
   */
  private TaskActivity target;

  /**
   * This view and the ones below are kept only so that unbind() can detach the click listeners set
   * in the constructor. The activity's own fields are nulled separately.
   */
  private View backView;

  private View faqView;
  private View easyTaskView;
  private View dailyTaskView;
  private View earnMoreMoneyView;
  private View youtubeView;
  private View facebookView;
  private View watchNewsView;
  private View watchVideoView;
  private View reviewEarnView;
  private View generalInstallView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's current content view. The activity must therefore have called
    // setContentView before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    // The target is stored first so that unbind() can later reach the same activity. The listeners
    // below capture the final parameter, not this field.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // description names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // For views that are both a field and a click target, the view is found once as a plain View
    // and then cast. The description mentions both the field and the handler, so a failure names
    // the two.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    // The listener is set on this saved reference, and unbind() clears it again through the same
    // reference.
    backView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread. A quick double tap therefore calls onBackButtonClick once instead of twice.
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
    // The task rows from here to ll_task_general_install follow the same pattern: cast to
    // LinearLayout or ImageView, save the view for unbind(), and forward clicks to one no-argument
    // handler on the activity.
    view = Utils.findRequiredView(source, R.id.ll_task_easy_task, "field 'llEasyTask' and method 'onEasyTaskButtonClick'");
    target.llEasyTask = Utils.castView(view, R.id.ll_task_easy_task, "field 'llEasyTask'", LinearLayout.class);
    easyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEasyTaskButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_daily_task, "field 'llDailyTask' and method 'onDailyTaskButtonClick'");
    target.llDailyTask = Utils.castView(view, R.id.ll_task_daily_task, "field 'llDailyTask'", LinearLayout.class);
    dailyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyTaskButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_earn_more_money, "field 'llEarnMoreMoney' and method 'onEarnMoreMoneyButtonClick'");
    target.llEarnMoreMoney = Utils.castView(view, R.id.ll_task_earn_more_money, "field 'llEarnMoreMoney'", LinearLayout.class);
    earnMoreMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEarnMoreMoneyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_youtube, "field 'llYoutube' and method 'onYoutubeClick'");
    target.llYoutube = Utils.castView(view, R.id.ll_task_youtube, "field 'llYoutube'", LinearLayout.class);
    youtubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYoutubeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_facebook, "field 'llTaskFacebookLike' and method 'onFacebookClick'");
    target.llTaskFacebookLike = Utils.castView(view, R.id.ll_task_facebook, "field 'llTaskFacebookLike'", LinearLayout.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_watch_news, "field 'ivWatchNews' and method 'onWatchNewsButtonClick'");
    target.ivWatchNews = Utils.castView(view, R.id.iv_task_watch_news, "field 'ivWatchNews'", ImageView.class);
    watchNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchNewsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_watch_video, "field 'ivWatchVideo' and method 'onWatchVideoButtonClick'");
    target.ivWatchVideo = Utils.castView(view, R.id.iv_task_watch_video, "field 'ivWatchVideo'", ImageView.class);
    watchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchVideoButtonClick();
      }
    });
    // These lookups bind display-only views with no click handler, so no extra reference is kept
    // for them and unbind() only nulls the activity field.
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    // The id ll_task_extra_earn is bound to the field llReviewEarn and the handler
    // onReviewEarnButtonClick. The id and field names differ, but this pairing is what connects
    // them.
    view = Utils.findRequiredView(source, R.id.ll_task_extra_earn, "field 'llReviewEarn' and method 'onReviewEarnButtonClick'");
    target.llReviewEarn = Utils.castView(view, R.id.ll_task_extra_earn, "field 'llReviewEarn'", LinearLayout.class);
    reviewEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewEarnButtonClick();
      }
    });
    target.tvReviewEarn = Utils.findRequiredViewAsType(source, R.id.tv_task_review_earn, "field 'tvReviewEarn'", TextView.class);
    target.tvEasyTask = Utils.findRequiredViewAsType(source, R.id.tv_task_easy_task, "field 'tvEasyTask'", TextView.class);
    target.tvDailyTask = Utils.findRequiredViewAsType(source, R.id.tv_task_daily_task, "field 'tvDailyTask'", TextView.class);
    target.tvEarnMoreMoney = Utils.findRequiredViewAsType(source, R.id.tv_task_earn_more_money, "field 'tvEarnMoreMoney'", TextView.class);
    target.tvFacebookLike = Utils.findRequiredViewAsType(source, R.id.tv_task_facebook_like, "field 'tvFacebookLike'", TextView.class);
    target.tvYoutube = Utils.findRequiredViewAsType(source, R.id.tv_task_youtube, "field 'tvYoutube'", TextView.class);
    target.tvFacebookSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_facebook_subtitle, "field 'tvFacebookSubTitle'", TextView.class);
    target.tvYoutubeSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_youtube_subtitle, "field 'tvYoutubeSubTitle'", TextView.class);
    target.tvReviewSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_review_subtitle, "field 'tvReviewSubTitle'", TextView.class);
    target.tvDailyTaskSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_task_daily_task_subtitle, "field 'tvDailyTaskSubtitle'", TextView.class);
    target.tvEasyTaskSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_easy_task_subtitle, "field 'tvEasyTaskSubTitle'", TextView.class);
    target.tvEarnMoreMoneySubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_earn_more_money_subtitle, "field 'tvEarnMoreMoneySubTitle'", TextView.class);
    // The general-install row is the last clickable view bound. Its title and subtitle text views
    // follow as plain lookups.
    view = Utils.findRequiredView(source, R.id.ll_task_general_install, "field 'llTaskGeneralAppInstall' and method 'onGeneralInstallClick'");
    target.llTaskGeneralAppInstall = Utils.castView(view, R.id.ll_task_general_install, "field 'llTaskGeneralAppInstall'", LinearLayout.class);
    generalInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGeneralInstallClick();
      }
    });
    target.tvTaskGeneralAppInstallTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_general_install_title, "field 'tvTaskGeneralAppInstallTitle'", TextView.class);
    target.tvTaskGeneralAppInstallSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_general_install_subtitle, "field 'tvTaskGeneralAppInstallSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second call finds target already null and fails fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the nulling work means any re-entrant or later call hits the check
    // above.
    this.target = null;

    // Every field the constructor assigned on the activity is reset here, so the activity holds no
    // view references after unbinding.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llEasyTask = null;
    target.llDailyTask = null;
    target.llEarnMoreMoney = null;
    target.llYoutube = null;
    target.llTaskFacebookLike = null;
    target.ivWatchNews = null;
    target.ivWatchVideo = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.llReviewEarn = null;
    target.tvReviewEarn = null;
    target.tvEasyTask = null;
    target.tvDailyTask = null;
    target.tvEarnMoreMoney = null;
    target.tvFacebookLike = null;
    target.tvYoutube = null;
    target.tvFacebookSubTitle = null;
    target.tvYoutubeSubTitle = null;
    target.tvReviewSubTitle = null;
    target.tvDailyTaskSubtitle = null;
    target.tvEasyTaskSubTitle = null;
    target.tvEarnMoreMoneySubTitle = null;
    target.llTaskGeneralAppInstall = null;
    target.tvTaskGeneralAppInstallTitle = null;
    target.tvTaskGeneralAppInstallSubTitle = null;

    // Each saved clickable view has its listener removed, because the anonymous listeners capture
    // the activity. Then the reference is dropped. These fields are never null at this point,
    // because the constructor assigns all of them before it returns.
    backView.setOnClickListener(null);
    backView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    easyTaskView.setOnClickListener(null);
    easyTaskView = null;
    dailyTaskView.setOnClickListener(null);
    dailyTaskView = null;
    earnMoreMoneyView.setOnClickListener(null);
    earnMoreMoneyView = null;
    youtubeView.setOnClickListener(null);
    youtubeView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    watchNewsView.setOnClickListener(null);
    watchNewsView = null;
    watchVideoView.setOnClickListener(null);
    watchVideoView = null;
    reviewEarnView.setOnClickListener(null);
    reviewEarnView = null;
    generalInstallView.setOnClickListener(null);
    generalInstallView = null;
  }
}
