/*
 * Connects a SendReviewActivity to its layout. The constructor looks up eleven views under a root
 * view, writes each into a field of the activity, and gives four of them a click listener that
 * calls the matching handler. The four clickable views are kept here so that unbind can detach
 * their listeners; unbind may run once, and a second call throws.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class SendReviewActivity_ViewBinding implements Unbinder {
  private SendReviewActivity target;

  /**
   * view2131230896 holds the send button, view2131230895 the choose-image button, view2131230903
   * the back button and view2131230780 the install button, each kept for unbind.
   */
  private View view2131230896;

  private View view2131230895;

  private View view2131230903;

  private View view2131230780;

  /**
   * Searches the whole window from its decor view, so it works only after the content view is set,
   * as onCreate does before ButterKnife.bind.
   */
  @UiThread
  public SendReviewActivity_ViewBinding(SendReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong type in castView, throws with the quoted description in
   * its message; fields written before the failure stay set.
   */
  @UiThread
  public SendReviewActivity_ViewBinding(final SendReviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_send_review_image_send, "field 'ibSend' and method 'onSendReviewClick'");
    target.ibSend = Utils.castView(view, R.id.ib_send_review_image_send, "field 'ibSend'", ImageButton.class);
    view2131230896 = view;
    // Taps go to onSendReviewClick, which checks for a picked image itself before uploading; the
    // debouncing drops a second tap that arrives before the re-enable step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReviewClick();
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_send_review_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_send_review_image, "field 'ibImage' and method 'onChooseImageClick'");
    target.ibImage = Utils.castView(view, R.id.ib_send_review_image, "field 'ibImage'", ImageButton.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseImageClick();
      }
    });
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_send_review_adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_review_install, "field 'btnInstall' and method 'onReviewInstallApp'");
    target.btnInstall = Utils.castView(view, R.id.btn_send_review_install, "field 'btnInstall'", Button.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewInstallApp();
      }
    });
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_title, "field 'tvAppTitle'", TextView.class);
    target.tvAppCredits = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_credits, "field 'tvAppCredits'", TextView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_app_icon, "field 'ivAppIcon'", ImageView.class);
  }

  /**
   * target is nulled before anything else, so a second call throws IllegalStateException; then the
   * eleven activity fields and the four listeners are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSend = null;
    target.ivImage = null;
    target.ibImage = null;
    target.llAdView = null;
    target.tvAccountPoints = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.btnInstall = null;
    target.tvAppTitle = null;
    target.tvAppCredits = null;
    target.ivAppIcon = null;

    // Passing null removes each listener, so a view that outlives the binding no longer calls the
    // activity's handlers.
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
