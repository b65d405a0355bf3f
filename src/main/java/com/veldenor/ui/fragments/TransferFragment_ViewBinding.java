/*
 * Wires TransferFragment to its inflated layout. The constructor looks up each view by resource id
 * and stores it in the matching fragment field. For six of those views it also installs a click
 * listener that calls a fragment handler method, and keeps the view in its own field so unbind can
 * detach the listener later. unbind nulls every fragment field it filled and clears those
 * listeners. It may run once per construction; a second call throws.
 */
package com.veldenor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

public class TransferFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private TransferFragment target;

  /**
   * Kept only so unbind can remove the submit button's click listener; the same holds for the
   * other View fields below.
   */
  private View ibTransferSubmitView;

  private View tvSelfPointView;

  private View tvReferralPointView;

  private View ibTransferHistoryView;

  private View ibBackView;

  private View llTransferPointChargeDetailsView;

  @UiThread
  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // from source or the view is not an ImageView, so a layout that drops or retypes a view fails
    // here at bind time rather than later.
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.imgShow, "field 'imgShow'", ImageView.class);
    // Fetched as a plain View first because the same object is used three ways: cast into the
    // fragment field, saved for unbind, and given the click listener; the description names both
    // field and handler for the error message.
    view = Utils.findRequiredView(source, R.id.ib_transfer_submit, "field 'ibTransferSubmit' and method 'onTransferSubmitClick'");
    target.ibTransferSubmit = Utils.castView(view, R.id.ib_transfer_submit, "field 'ibTransferSubmit'", ImageButton.class);
    ibTransferSubmitView = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still waiting
    // for its re-enable post on the main thread, so a quick double tap submits once; that flag is
    // shared by all such listeners, not kept per button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferSubmitClick();
      }
    });
    target.edMobileNumber = Utils.findRequiredViewAsType(source, R.id.ed_transfer_mobile_number, "field 'edMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_self_point, "field 'tvSelfPoint' and method 'onTransferSelfPointClick'");
    target.tvSelfPoint = Utils.castView(view, R.id.tv_transfer_self_point, "field 'tvSelfPoint'", TextView.class);
    tvSelfPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferSelfPointClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_referral_point, "field 'tvReferralPoint' and method 'onTransferReferralPointClick'");
    target.tvReferralPoint = Utils.castView(view, R.id.tv_transfer_referral_point, "field 'tvReferralPoint'", TextView.class);
    tvReferralPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferReferralPointClick();
      }
    });
    // Plain views with no handler are bound in one step, with no saved reference, since unbind
    // only has to null their fragment field.
    target.edPointToTransfer = Utils.findRequiredViewAsType(source, R.id.ed_transfer_point, "field 'edPointToTransfer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_transfer_history, "field 'ibTransferHistory' and method 'onTransferHistoryClick'");
    target.ibTransferHistory = Utils.castView(view, R.id.ib_transfer_history, "field 'ibTransferHistory'", ImageButton.class);
    ibTransferHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferHistoryClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The back button's listener only calls onBackButtonClick; what going back means is decided by
    // the fragment.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.txtChargesNote = Utils.findRequiredViewAsType(source, R.id.txtChargesNote, "field 'txtChargesNote'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", TextView.class);
    target.txtFinalAmount = Utils.findRequiredViewAsType(source, R.id.txtFinalAmount, "field 'txtFinalAmount'", TextView.class);
    target.txtFinalCharge = Utils.findRequiredViewAsType(source, R.id.txtFinalCharge, "field 'txtFinalCharge'", TextView.class);
    target.llChargeDetails = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'llChargeDetails'", LinearLayout.class);
    // The clickable charge-details row is cast to LinearLayout, so changing that element to
    // another container type in the layout makes castView throw here.
    view = Utils.findRequiredView(source, R.id.fragment_trasfer_point_rel_show, "field 'llTransferPointChargeDetails' and method 'onclickRelShow'");
    target.llTransferPointChargeDetails = Utils.castView(view, R.id.fragment_trasfer_point_rel_show, "field 'llTransferPointChargeDetails'", LinearLayout.class);
    llTransferPointChargeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRelShow();
      }
    });
    target.txtValueNote = Utils.findRequiredViewAsType(source, R.id.txtValueNote, "field 'txtValueNote'", TextView.class);
    target.txtFinalAmountLabel = Utils.findRequiredViewAsType(source, R.id.txtFinalAmountLabel, "field 'txtFinalAmountLabel'", TextView.class);
    target.txtNoteLabel = Utils.findRequiredViewAsType(source, R.id.txtNoteLabel, "field 'txtNoteLabel'", TextView.class);
    target.txtChargesLabel = Utils.findRequiredViewAsType(source, R.id.txtChargesLabel, "field 'txtChargesLabel'", TextView.class);
    target.txtFinalChargeLabel = Utils.findRequiredViewAsType(source, R.id.txtFinalChargeLabel, "field 'txtFinalChargeLabel'", TextView.class);
    target.txtValueLabel = Utils.findRequiredViewAsType(source, R.id.txtValueLabel, "field 'txtValueLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferFragment target = this.target;
    // Guards against a double unbind: target is cleared on the next line, so a second call finds
    // null and throws instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from keeping views of a discarded layout reachable
    // through its own fields.
    target.imgShow = null;
    target.ibTransferSubmit = null;
    target.edMobileNumber = null;
    target.tvSelfPoint = null;
    target.tvReferralPoint = null;
    target.edPointToTransfer = null;
    target.ibTransferHistory = null;
    target.tvAccountPoints = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llAdView = null;
    target.txtChargesNote = null;
    target.txtNote = null;
    target.txtFinalAmount = null;
    target.txtFinalCharge = null;
    target.llChargeDetails = null;
    target.llTransferPointChargeDetails = null;
    target.txtValueNote = null;
    target.txtFinalAmountLabel = null;
    target.txtNoteLabel = null;
    target.txtChargesLabel = null;
    target.txtFinalChargeLabel = null;
    target.txtValueLabel = null;

    // Listeners are removed through the saved View references because the fragment fields were
    // already nulled above; each saved reference is then cleared as well.
    ibTransferSubmitView.setOnClickListener(null);
    ibTransferSubmitView = null;
    tvSelfPointView.setOnClickListener(null);
    tvSelfPointView = null;
    tvReferralPointView.setOnClickListener(null);
    tvReferralPointView = null;
    ibTransferHistoryView.setOnClickListener(null);
    ibTransferHistoryView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llTransferPointChargeDetailsView.setOnClickListener(null);
    llTransferPointChargeDetailsView = null;
  }
}
