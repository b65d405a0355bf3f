/*
 * Connects VideoActivity's view fields to the views in its layout and sends back and FAQ button
 * clicks to the activity's handlers. The constructor throws if a required view is missing or of
 * the wrong type. unbind nulls every field and detaches both listeners, and it fails if called a
 * second time.
 */
package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Back button, kept so that unbind can remove its listener.
   */
  private View view2131230903;

  /**
   * FAQ button, kept for the same reason.
   */
  private View view2131230904;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // The lookup runs over the window's decor view, which contains the activity's whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // This throws if rv_video is absent or not a RecyclerView, and the quoted text names the field
    // in the error.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // does not go back twice.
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
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // The first call clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llAdView = null;
    target.tvAccountPoints = null;

    // Detaching the listeners removes their reference to the activity, so the views no longer keep
    // it reachable.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}
