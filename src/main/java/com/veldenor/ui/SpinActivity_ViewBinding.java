/*
 * Connects SpinActivity's fields and click handlers to the views in its layout. The constructor
 * fills all nine fields with required, type-checked views. The back, FAQ and spin buttons also get
 * debouncing listeners that call the matching handlers, and those three views are kept because
 * only they carry listeners to remove. unbind may run only once: it drops the target, nulls every
 * field and detaches the three listeners.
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
import com.veldenor.lucky_wheel_library.LuckyWheelView;

public class SpinActivity_ViewBinding implements Unbinder {
  private SpinActivity target;

  /**
   * Only the views that received listeners are kept; views bound as plain fields need no cleanup
   * besides nulling the field.
   */
  private View backView;

  private View faqView;

  private View spinStartView;

  @UiThread
  public SpinActivity_ViewBinding(SpinActivity target) {
    // The decor view is the lookup root, so every bound id must be present in the layout that
    // onCreate sets before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpinActivity_ViewBinding(final SpinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it in one step, throwing with the field
    // name if the view is missing or of the wrong class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    backView = view;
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
    target.lwvSpin = Utils.findRequiredViewAsType(source, R.id.lucky_wheel_view, "field 'lwvSpin'", LuckyWheelView.class);
    view = Utils.findRequiredView(source, R.id.ib_spin_click, "field 'ibSpinStart' and method 'onSpinStartButtonClick'");
    target.ibSpinStart = Utils.castView(view, R.id.ib_spin_click, "field 'ibSpinStart'", ImageButton.class);
    spinStartView = view;
    // Debouncing drops a quick second tap, so one press cannot start two spins or send two point
    // reports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinStartButtonClick();
      }
    });
    target.llSpinWin = Utils.findRequiredViewAsType(source, R.id.ll_spin_win, "field 'llSpinWin'", LinearLayout.class);
    target.tvSpinPoint = Utils.findRequiredViewAsType(source, R.id.tv_spin_win_point, "field 'tvSpinPoint'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinActivity target = this.target;
    // Unbinding twice throws, because the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.lwvSpin = null;
    target.ibSpinStart = null;
    target.llSpinWin = null;
    target.tvSpinPoint = null;
    target.tvAccountPoints = null;
    target.llAdView = null;

    // Removing the listeners keeps the retained views from calling into the detached activity.
    backView.setOnClickListener(null);
    backView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    spinStartView.setOnClickListener(null);
    spinStartView = null;
  }
}
