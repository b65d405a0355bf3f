package com.veldenor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldenor.R;

/**
 * Binds the single title view. The id must exist as a TextView in the row layout, otherwise
 * construction throws.
 */
public class SupportTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupportTitleAdapter.ViewHolder target;

  @UiThread
  public SupportTitleAdapter$ViewHolder_ViewBinding(SupportTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSupportTitle = Utils.findRequiredViewAsType(source, R.id.tv_support_title, "field 'tvSupportTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportTitleAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupportTitle = null;
  }
}
