/*
 * Connects a TaskFragment to its inflated view. The constructor looks up every bound id in source
 * and stores each view in the fragment's field. For nine clickable views it also attaches a
 * DebouncingOnClickListener that forwards to the matching handler on the fragment. Each clickable
 * view is kept in a field of its own so unbind can detach its listener even after the fragment's
 * fields are nulled. unbind clears every fragment field and listener and may run only once per
 * instance.
 */
package com.veldenor.ui.fragments;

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

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private TaskFragment target;

  /**
   * Kept separately from the fragment's fields because unbind nulls those first and still needs
   * these views to remove their listeners.
   */
  private View view2131230904;

  private View view2131231036;

  private View view2131231034;

  private View view2131231035;

  private View view2131231045;

  private View view2131231039;

  private View view2131230950;

  private View view2131230951;

  private View view2131231038;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so its value is copied into a dedicated field before the
    // next lookup replaces it.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // ibBack is bound but given no listener here, so clicks on it do not reach the fragment
    // through this class.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    // Looked up and cast in two steps because the same raw view is also stored and given a
    // listener; castView fails if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    view2131230904 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // start the FAQ activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_easy_task, "field 'llEasyTask' and method 'onEasyTaskButtonClick'");
    target.llEasyTask = Utils.castView(view, R.id.ll_task_easy_task, "field 'llEasyTask'", LinearLayout.class);
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEasyTaskButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_daily_task, "field 'llDailyTask' and method 'onDailyTaskButtonClick'");
    target.llDailyTask = Utils.castView(view, R.id.ll_task_daily_task, "field 'llDailyTask'", LinearLayout.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyTaskButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_earn_more_money, "field 'llEarnMoreMoney' and method 'onEarnMoreMoneyButtonClick'");
    target.llEarnMoreMoney = Utils.castView(view, R.id.ll_task_earn_more_money, "field 'llEarnMoreMoney'", LinearLayout.class);
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEarnMoreMoneyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_youtube, "field 'llYoutube' and method 'onYoutubeClick'");
    target.llYoutube = Utils.castView(view, R.id.ll_task_youtube, "field 'llYoutube'", LinearLayout.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYoutubeClick();
      }
    });
    // The ll_task_facebook id binds to llTaskFacebookLike and routes to onFacebookClick, where the
    // block check runs.
    view = Utils.findRequiredView(source, R.id.ll_task_facebook, "field 'llTaskFacebookLike' and method 'onFacebookClick'");
    target.llTaskFacebookLike = Utils.castView(view, R.id.ll_task_facebook, "field 'llTaskFacebookLike'", LinearLayout.class);
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_watch_news, "field 'ivWatchNews' and method 'onWatchNewsButtonClick'");
    target.ivWatchNews = Utils.castView(view, R.id.iv_task_watch_news, "field 'ivWatchNews'", ImageView.class);
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchNewsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_watch_video, "field 'ivWatchVideo' and method 'onWatchVideoButtonClick'");
    target.ivWatchVideo = Utils.castView(view, R.id.iv_task_watch_video, "field 'ivWatchVideo'", ImageView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchVideoButtonClick();
      }
    });
    // Views without click handlers are found and cast in one call and need no separate field.
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    // The ll_task_extra_earn id binds to the field llReviewEarn and to onReviewEarnButtonClick, so
    // the id and field names differ.
    view = Utils.findRequiredView(source, R.id.ll_task_extra_earn, "field 'llReviewEarn' and method 'onReviewEarnButtonClick'");
    target.llReviewEarn = Utils.castView(view, R.id.ll_task_extra_earn, "field 'llReviewEarn'", LinearLayout.class);
    view2131231038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewEarnButtonClick();
      }
    });
    // Text views are bound last; each lookup is independent, so their order does not matter.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can be cleared after this.target is nulled; a
    // second call finds null and throws IllegalStateException.
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment keeps no references to views after they are torn down; any later use
    // of these fields in the fragment meets null.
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

    // Listeners are removed so the released views can no longer call handlers on the fragment.
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
  }
}
