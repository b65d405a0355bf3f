/*
 * Connects a ScreenshotActivity to its layout. The constructor looks up fourteen views under a
 * root view, stores each in a field of the activity, and gives eight of them a click listener that
 * calls the matching handler method on the activity. Those eight clickable views are also kept in
 * this object's own fields so that unbind can later remove their listeners. A binding is used
 * once: create it while the activity's views exist, then call unbind at most one time, which sets
 * the activity's view fields back to null.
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

public class ScreenshotActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ScreenshotActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can detach its listener:
   * view2131230903 is the back button, view2131230904 the FAQ button, the next four the four
   * screenshot images in order, view2131230894 the upload button and view2131230893 the install
   * button.
   */
  private View view2131230903;

  private View view2131230904;

  private View view2131230952;

  private View view2131230953;

  private View view2131230954;

  private View view2131230955;

  private View view2131230894;

  private View view2131230893;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public ScreenshotActivity_ViewBinding(ScreenshotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id throws an exception whose message includes the quoted field and method
   * description, and castView fails the same way when a view has the wrong type. Fields are filled
   * in the order shown, so a failure leaves the earlier fields set and the later ones untouched.
   */
  @UiThread
  public ScreenshotActivity_ViewBinding(final ScreenshotActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs a re-enable step posted after the first click, so a fast double tap calls
    // onBackButtonClick once; the same holds for the seven listeners below.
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
    target.tvAppCredits = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_credits, "field 'tvAppCredits'", TextView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_title, "field 'tvAppTitle'", TextView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_app_icon, "field 'ivAppIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_screenshot_1, "field 'ivImage1' and method 'onImage1Click'");
    target.ivImage1 = Utils.castView(view, R.id.iv_upload_screenshot_1, "field 'ivImage1'", ImageView.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_screenshot_2, "field 'ivImage2' and method 'onImage2Click'");
    target.ivImage2 = Utils.castView(view, R.id.iv_upload_screenshot_2, "field 'ivImage2'", ImageView.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_screenshot_3, "field 'ivImage3' and method 'onImage3Click'");
    target.ivImage3 = Utils.castView(view, R.id.iv_upload_screenshot_3, "field 'ivImage3'", ImageView.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_screenshot_4, "field 'ivImage4' and method 'onImage4Click'");
    target.ivImage4 = Utils.castView(view, R.id.iv_upload_screenshot_4, "field 'ivImage4'", ImageView.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_screenshot_upload, "field 'ibUploadSubmit' and method 'onUploadScreenshotButtonClick'");
    target.ibUploadSubmit = Utils.castView(view, R.id.ib_screenshot_upload, "field 'ibUploadSubmit'", ImageButton.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadScreenshotButtonClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_screenshot_install, "field 'ibInstallApp' and method 'onScreenShotAppInstall'");
    target.ibInstallApp = Utils.castView(view, R.id.ib_screenshot_install, "field 'ibInstallApp'", ImageButton.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenShotAppInstall();
      }
    });
  }

  /**
   * Fails with IllegalStateException on a second call, because target is nulled first. The
   * fourteen view fields on the activity are cleared, and then the eight held views lose their
   * listeners and are released by this object.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScreenshotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAppCredits = null;
    target.tvAppTitle = null;
    target.ivAppIcon = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.ibUploadSubmit = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.ibInstallApp = null;

    // Passing null removes the listener, so a later tap on a view that outlives the binding no
    // longer calls into the activity.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
  }
}
