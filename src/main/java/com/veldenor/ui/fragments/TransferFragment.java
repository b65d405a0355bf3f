/*
 * Shows a screen for moving the user's points to an exchange, and acts as the view callback for
 * TransferImpl and WalletImpl. Creating the view asks for the domestic exchanges.
 * showDomesticExchangeResponse keeps the last listed exchange in mTransferPointDetails and then
 * asks for its charges, which showCharges turns into rate, charge, limit and coin fields and
 * labels. Each edit of the points box runs calculation, which stores finalAmount and chargeAmount
 * and refreshes the preview. On submit, sendTransferRequest checks the input against the balance,
 * the exchange limits and, when the self/referral split is on, the chosen coin pool;
 * showTransferResponse then reloads the charges and opens the history on success.
 */
package com.veldenor.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.controller.TransferCtrl.TransferImpl;
import com.veldenor.controller.TransferCtrl.TransferView;
import com.veldenor.controller.WalletCtrl.WalletImpl;
import com.veldenor.controller.WalletCtrl.WalletView;
import com.veldenor.model.TransferPointDetails;
import com.veldenor.ui.TransferHistoryActivity;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both controller callbacks arrive here as raw JSON strings; each is parsed on the spot and copied
 * into fields that later click and text handlers read.
 */
public class TransferFragment extends Fragment implements TransferView, WalletView{

    /**
     * Log tag used by the Log.e calls in showCharges and sendTransferRequest.
     */
    private static final String TAG = "TransferFragment";
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ib_transfer_history)
    ImageButton ibTransferHistory;
    @BindView(R.id.ed_transfer_point)
    EditText edPointToTransfer;
    @BindView(R.id.ed_transfer_mobile_number)
    EditText edMobileNumber;

    @BindView(R.id.ib_transfer_submit)
    ImageButton ibTransferSubmit;
    @BindView(R.id.layoutDetail)
    LinearLayout llChargeDetails;
    @BindView(R.id.txtNote)
    TextView txtNote;
    @BindView(R.id.txtValueLabel)
    TextView txtValueLabel;
    @BindView(R.id.txtValueNote)
    TextView txtValueNote;
    @BindView(R.id.txtNoteLabel)
    TextView txtNoteLabel;
    @BindView(R.id.txtFinalAmountLabel)
    TextView txtFinalAmountLabel;
    @BindView(R.id.txtFinalAmount)
    TextView txtFinalAmount;
    @BindView(R.id.txtFinalChargeLabel)
    TextView txtFinalChargeLabel;
    @BindView(R.id.txtFinalCharge)
    TextView txtFinalCharge;
    @BindView(R.id.txtChargesLabel)
    TextView txtChargesLabel;
    @BindView(R.id.txtChargesNote)
    TextView txtChargesNote;
    @BindView(R.id.imgShow)
    ImageView imgShow;
    @BindView(R.id.fragment_trasfer_point_rel_show)
    LinearLayout llTransferPointChargeDetails;
    @BindView(R.id.tv_transfer_referral_point)
    TextView tvReferralPoint;
    @BindView(R.id.tv_transfer_self_point)
    TextView tvSelfPoint;
    /**
     * Created in onCreateView with this fragment as its WalletView; its only callback here,
     * showWalletValue, does nothing.
     */
    private WalletImpl mWalletImpl;
    private Settings mSettings;
    /**
     * name through currency hold the raw strings from the last successful showCharges, with
     * defaults such as "percentage" or "0" when a key is absent; charge, charge_type and currency
     * are passed unchanged into the transfer request.
     */
    private String name;
    private String rate;
    private String point;
    private String charge;
    private String charge_type;
    private String currency;
    /**
     * Written only by calculation and sent as strings by sendTransferRequest; until an input
     * parses they stay 0, so an earlier submit would send "0.0".
     */
    private float finalAmount;
    private float chargeAmount;
    /**
     * Controller for the exchange, charges and transfer calls; its answers come back through the
     * TransferView methods below.
     */
    TransferImpl mTransferImpl;
    /**
     * Null until showDomesticExchangeResponse receives at least one exchange; submit, history and
     * calculation all do nothing while it is null.
     */
    private TransferPointDetails mTransferPointDetails;
    /**
     * Starts false, so the charge details panel counts as hidden until the first tap.
     */
    private boolean isShowLayoutDetails = false;
    /**
     * True only when showCharges read isSelfReferral as "1"; it reveals the self and team
     * selectors and turns on the per-pool checks in sendTransferRequest.
     */
    private boolean isSelfReferral;
    private View mView;
    /**
     * Coin counts parsed by showCharges with commas removed, e.g. "1,250" becomes 1250; they cap
     * self and referral transfers respectively.
     */
    private int selfCoin,referralCoin;
    private String  paytmText, paytmNumber;
    /**
     * Per-pool limits kept as strings and parsed only in sendTransferRequest; a key missing from
     * the charges reply gives "0".
     */
    private String minimumPointSelf,maximumPointSelf;
    private String minimumPointReferral,maximumPointReferral;
    /**
     * Set by showCharges; "1" locks the mobile field in checkMobileNumberStatus.
     */
    private String mobileStatus;


    /**
     * Order matters: the views are bound first because the Settings helpers and the prefill write
     * into them, and both controllers must exist before domesticExchanges starts the request
     * chain.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer, container, false);
        ButterKnife.bind(this, view);
        tvTitle.setText("Transfer");
        ibBack.setVisibility(View.VISIBLE);
        ibFaq.setVisibility(View.INVISIBLE);

        mSettings = new Settings(getActivity());
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.initAds(llAdView);
        mTransferImpl = new TransferImpl(getActivity(), this);
        mWalletImpl = new WalletImpl(getActivity(), this);

        // Starts the chain: the answer reaches showDomesticExchangeResponse, which then requests
        // the charges for the exchange it kept.
        mTransferImpl.domesticExchanges(MyApplication.preferences.getId(),MyApplication.preferences.getGcm_id(),
                getResources().getString(R.string.appname), Constant.getWiFiStatus(getActivity()));

        // The stored number is used only when it is non-null, non-empty and not the literal text
        // "null".
        if (MyApplication.preferences.getContentMobileNo()!=null && !MyApplication.preferences.getContentMobileNo().equals("")
                && !MyApplication.preferences.getContentMobileNo().equals("null")){
            edMobileNumber.setText(MyApplication.preferences.getContentMobileNo());
        }
        // onTextChanged recalculates on every keystroke, so the preview and the amounts that
        // submit sends follow the box as it is typed.
        edPointToTransfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                calculation();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return view;
    }


    @OnClick(R.id.fragment_trasfer_point_rel_show)
    public void onclickRelShow() {
        // Flips the flag and shows or hides the details with the matching up or down arrow; two
        // taps return it to hidden.
        isShowLayoutDetails = !isShowLayoutDetails;
        if (isShowLayoutDetails) {
            llChargeDetails.setVisibility(View.VISIBLE);
            imgShow.setImageDrawable(getResources().getDrawable(R.drawable.transfer_up));
        } else {
            llChargeDetails.setVisibility(View.GONE);
            imgShow.setImageDrawable(getResources().getDrawable(R.drawable.transfer_down));
        }
    }

    /**
     * Pool selection state; both start false. The request type and the pool checks depend on
     * mpoint alone, so with neither selector tapped the referral pool is used.
     */
    boolean referral = false,mpoint = false;
    /**
     * Marks the team pool as chosen by moving the selected drawable and white text onto the
     * referral view.
     */
    @OnClick(R.id.tv_transfer_referral_point)
    public void onTransferReferralPointClick(){
        tvSelfPoint.setBackgroundResource(R.drawable.shape_video_view);
        tvReferralPoint.setBackgroundResource(R.drawable.shape_transfer_selected_point);
        tvReferralPoint.setTextColor(Color.WHITE);
        tvSelfPoint.setTextColor(Color.BLACK);
        referral = true;
        mpoint = false;
    }
    /**
     * Marks the self pool as chosen; this is the only way mpoint becomes true.
     */
    @OnClick(R.id.tv_transfer_self_point)
    public void onTransferSelfPointClick(){
        tvSelfPoint.setBackgroundResource(R.drawable.shape_transfer_selected_point);
        tvReferralPoint.setBackgroundResource(R.drawable.shape_video_view);
        tvReferralPoint.setTextColor(Color.BLACK);
        tvSelfPoint.setTextColor(Color.WHITE);
        referral = false;
        mpoint = true;
    }

    /**
     * Parses the charges reply into fields and labels. Every lookup except status and message
     * falls back to a default when its key is missing. Any exception, such as a non-numeric coin
     * count, is only printed and skips the remaining steps, so mobileStatus and the field lock can
     * stay as they were.
     */
    @Override
    public void showCharges(String content) {
        try {
            JSONObject jObj = new JSONObject(content);
            Log.d("TRANSFER_CHARGES", content);

            // A non-success reply only shows its message; the earlier fields and labels are left
            // in place.
            if (jObj.getString("status").equals("success")) {
                // Flags arrive as strings, and only the exact value "1" turns one on.
                String selfReferral = (jObj.has("isSelfReferral") ? jObj.getString("isSelfReferral") : "0");
                isSelfReferral = selfReferral.equals("1");

                if (isSelfReferral) {
                    tvSelfPoint.setVisibility(View.VISIBLE);
                    tvReferralPoint.setVisibility(View.VISIBLE);
                } else {
                    tvSelfPoint.setVisibility(View.GONE);
                    tvReferralPoint.setVisibility(View.GONE);
                }

                String whatsApp = (jObj.has("isWhatsApp") ? jObj.getString("isWhatsApp") : "0");
                boolean iswhatsapp = whatsApp.equals("1");

                String barcode = (jObj.has("isBarcode") ? jObj.getString("isBarcode") : "0");
                boolean isBarcode = barcode.equals("1");
                Log.e(TAG, "showCharges isBarcode: "+isBarcode);

                String isGmal = jObj.has("isGmail") ? jObj.getString("isGmail") : "0";
                String isUPI = jObj.has("isUpi") ? jObj.getString("isUpi") : "0";

                boolean isGmail = isGmal.equals("1");
                boolean isUpi = isUPI.equals("1");

                Log.e(TAG, "showCharges isGmail: "+isGmail);

                paytmNumber = jObj.has("paytmNumber") ? jObj.getString("paytmNumber") : "";

                paytmText = jObj.has("paytmMessage") ? jObj.getString("paytmMessage") : "";
                paytmText +="\n\n<font color='"+ContextCompat.getColor(getActivity(),R.color.colorPrimary)+"'>"+
                        "<br><b>Click here to save the Contact</b></font>";

                name = (jObj.has("name") ? jObj.getString("name") : "rupees");
                rate = (jObj.has("rate") ? jObj.getString("rate") : "0");
                point = (jObj.has("point") ? jObj.getString("point") : "0");
                charge = (jObj.has("charge") ? jObj.getString("charge") : "0");
                charge_type = (jObj.has("charge_type") ? jObj.getString("charge_type") : "percentage");
                minimumPointSelf = (jObj.has("minimum_point_self") ? jObj.getString("minimum_point_self") : "0");
                maximumPointSelf = (jObj.has("maximum_point_self") ? jObj.getString("maximum_point_self") : "0");
                minimumPointReferral = (jObj.has("minimum_point_referral") ? jObj.getString("minimum_point_referral") : "0");
                maximumPointReferral = (jObj.has("maximum_point_referral") ? jObj.getString("maximum_point_referral") : "0");
                currency = jObj.has("currency") ? jObj.getString("currency") :"";
                // The rate labels show the raw strings, e.g. rate "10" and point "100" read as 10
                // of the currency for 100 of the income type.
                txtNote.setText(rate + " " + currency);
                txtNoteLabel.setText(point + " " +MyApplication.preferences.getIncome_type());
                txtValueNote.setText(point + " " + MyApplication.preferences.getIncome_type());
                txtValueLabel.setText(rate + " " + currency);

                // Final amount and admin charge are shown as 0 until calculation runs after an
                // edit.
                String htmlText = "<font color='#FFFFFF'><b>0" + "</b></font>" + " " + "<b>" + currency + "</b>";
                txtFinalAmount.setText(Constant.fromHtml(htmlText));
                txtFinalAmountLabel.setText("Final Amount");

                String htmlFinalCharge = "<font color='#FFFFFF'><b>0" + "</b></font>" + " " + "<b>" + currency + "</b>";
                txtFinalCharge.setText(Constant.fromHtml(htmlFinalCharge));
                txtFinalChargeLabel.setText("Admin Charges");
                // Uses contains rather than equals, so any charge_type with "percentage" in it is
                // shown as a percent; every other type is shown as a flat amount.
                if (charge_type.contains("percentage"))
                    txtChargesNote.setText(charge + "%");
                else
                    txtChargesNote.setText(charge + " " + mTransferPointDetails.getCurrency());

                txtChargesLabel.setText("Admin Charges");

                String selfPoint = (jObj.has("self_coin") ? jObj.getString("self_coin") : "0");
                // The exact text "0" gives 0 directly; any other value has its commas removed
                // before parsing, and an empty or non-numeric value throws into the catch below.
                selfCoin = selfPoint.equals(""+0) ? 0 : Integer.valueOf(selfPoint.replace(",",""));
                tvSelfPoint.setText("My " +MyApplication.preferences.getIncome_type() + "\n" + "(" + selfCoin + ")");

                String referral = (jObj.has("referral_coin") ? jObj.getString("referral_coin") : "0");
                referralCoin = referral.equals(""+0) ? 0 : Integer.valueOf(referral.replace(",",""));

                tvReferralPoint.setText("Team "+ MyApplication.preferences.getIncome_type() + "\n" + "(" + referralCoin + ")");

                String barcodeStatus = (jObj.has("barcode_status") ? jObj.getString("barcode_status") : "0");
                boolean bar_status = barcodeStatus.equals("1");

                mobileStatus = (jObj.has("mobile_status") ? jObj.getString("mobile_status") : "0");

                checkMobileNumberStatus();

            } else {
                Toast.makeText(getActivity(), jObj.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from showCharges after mobileStatus is set; with it still null, equals would
     * throw. On "1" the number currently typed is saved to preferences and the field is locked,
     * and the re-read puts the saved value back unless it is null, empty or "null". Any other
     * status unlocks the field.
     */
    private void checkMobileNumberStatus() {
        if (mobileStatus.equals("1")){
            MyApplication.preferences.setContentMobileNo(edMobileNumber.getText().toString());
            edMobileNumber.setEnabled(false);
            if (MyApplication.preferences.getContentMobileNo()!=null && !MyApplication.preferences.getContentMobileNo().equals("")
                    && !MyApplication.preferences.getContentMobileNo().equals("null")){
                edMobileNumber.setText(MyApplication.preferences.getContentMobileNo());
            }
        }else {
            edMobileNumber.setEnabled(true);
        }
    }

    /**
     * Ignored until an exchange is known; the history screen gets the exchange name under "NAME".
     */
    @OnClick(R.id.ib_transfer_history)
    public void onTransferHistoryClick(){
        if (mTransferPointDetails != null) {
            Intent i = new Intent(getActivity(), TransferHistoryActivity.class);
            i.putExtra("NAME", mTransferPointDetails.getName());
            startActivity(i);
        }
    }

    /**
     * Wallet replies are ignored by this fragment.
     */
    @Override
    public void showWalletValue(String content) {

    }

    /**
     * On success it refreshes the charges and opens the history for the same exchange. Any other
     * status, including a missing one, which optString turns into "", opens the dialog, and that
     * dialog closes the screen. A reply that is not JSON is only printed.
     */
    @Override
    public void showTransferResponse(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            String status = jObj.optString("status");
            String message = jObj.optString("message");
            if (status.equalsIgnoreCase("success")) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                // The refreshed charges reply updates selfCoin and referralCoin, which the next
                // transfer is checked against.
                mTransferImpl.getApiCharges(mTransferPointDetails.getName());
                Intent i = new Intent(getActivity(), TransferHistoryActivity.class);
                i.putExtra("NAME", mTransferPointDetails.getName());
                startActivity(i);

            } else {
                showDialog(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry in content replaces mTransferPointDetails, so only the last exchange listed is
     * kept, and missing keys become empty strings through optString. A failed status, or a success
     * without a content array (which throws into the catch), leaves the field as it was.
     */
    @Override
    public void showDomesticExchangeResponse(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            String status = jObj.optString("status");
            if (status.equalsIgnoreCase("success")) {
                JSONArray jContent = jObj.getJSONArray("content");
                for (int i = 0; i < jContent.length(); i++) {
                    JSONObject jData = jContent.getJSONObject(i);
                    mTransferPointDetails = new TransferPointDetails();
                    mTransferPointDetails.setId(jData.optString("id"));
                    mTransferPointDetails.setName(jData.optString("name"));
                    mTransferPointDetails.setPoint(jData.optString("point"));
                    mTransferPointDetails.setRate(jData.optString("rate"));
                    mTransferPointDetails.setCurrency(jData.optString("currency"));
                    mTransferPointDetails.setCharge(jData.optString("charge"));
                    mTransferPointDetails.setCharge_type(jData.optString("charge_type"));
                    mTransferPointDetails.setMin_point(jData.optString("min_point"));
                    mTransferPointDetails.setMax_point(jData.optString("max_point"));
                    mTransferPointDetails.setApp_icon(jData.optString("app_icon"));
                    mTransferPointDetails.setApp_link(jData.optString("app_link"));

                }

                // The charges request is made only after mTransferPointDetails has been assigned.
                // showCharges depends on this order because it reads the currency from that
                // object. An empty content list leaves it unset and requests nothing.
                if (mTransferPointDetails != null)
                    mTransferImpl.getApiCharges(mTransferPointDetails.getName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A blocked account never reaches validation. It gets the blocking dialog, which closes the
     * screen. Other taps are ignored until the exchange details have arrived.
     */
    @OnClick(R.id.ib_transfer_submit)
    public void onTransferSubmitClick(){
        if (MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            showDialog(getString(R.string.label_block_message));
        } else if (mTransferPointDetails != null) {
            sendTransferRequest();
        }
    }

    /**
     * Full-screen dialog that neither the back button nor an outside touch can cancel, so OK is
     * the only way out, and OK also finishes the host activity. Used for the block message and for
     * failed transfer replies.
     */
    public void showDialog(String msg) {

        final Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView question_txt = dialog.findViewById(R.id.taxtMessage);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        question_txt.setText(msg);
        dialog.show();
        TextView btn_yes = dialog.findViewById(R.id.txtOk);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
    }

    /**
     * Expects mTransferPointDetails to be non-null, which the submit handler checks. The checks
     * run in order, and the first failure shows a toast and returns: empty mobile, empty points,
     * the general bounds, then the pool bounds. Only input that passes all of them reaches
     * makeTransferRequest.
     */
    public void sendTransferRequest() {

        if (edMobileNumber.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "Please Enter the " + mTransferPointDetails.getName() + " ID" , Toast.LENGTH_SHORT).show();
            return;
        }else if (edPointToTransfer.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "Please Enter the " + MyApplication.preferences.getIncome_type() , Toast.LENGTH_SHORT).show();
            return;
        }else {
            try {
                Log.e(TAG, "onclickTransfer 11: ");
                Log.e(TAG, "onclickTransfer balance: "+MyApplication.preferences.getBalance() );
                // The balance is the total earned amount with commas removed, e.g. "2,000" gives
                // 2000, so a request of 2500 is refused. An input such as "12.5", digits beyond
                // int range, or a non-numeric exchange limit fails parseInt and lands in the catch
                // as an invalid entry.
                int balabnce = Integer.parseInt(MyApplication.preferences.getTotal_earn_amount().replace(",", ""));
                int reqPoint = Integer.parseInt(edPointToTransfer.getText().toString());
                Log.e(TAG, "onclickTransfer: reqPoint"+reqPoint);
                Log.e(TAG, "onclickTransfer maxpoint: "+mTransferPointDetails.getMax_point());
                Log.e(TAG, "onclickTransfer minpoint: "+mTransferPointDetails.getMin_point());
                // The balance is checked first, then the exchange maximum, then its minimum, so a
                // request that breaks several rules shows only the first message.
                if (reqPoint > balabnce) {
                    Toast.makeText(getActivity(), "You Don't Have a enough credit in your wallet.", Toast.LENGTH_SHORT).show();
                    return;
                } else if (reqPoint > Integer.parseInt(mTransferPointDetails.getMax_point())) {
                    Toast.makeText(getActivity(), "Maximum Transfer "+MyApplication.preferences.getIncome_type()+" is: " + mTransferPointDetails.getMax_point(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e(TAG, "onclickTransfer insoide min_point: "+mTransferPointDetails.getMin_point());
                if (reqPoint < Integer.parseInt(mTransferPointDetails.getMin_point())) {
                    Log.e(TAG, "onclickTransfer: "+mTransferPointDetails.getMin_point());
                    Toast.makeText(getActivity(), "Minimum Transfer "+MyApplication.preferences.getIncome_type()+" is: " + mTransferPointDetails.getMin_point(), Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                Log.e(TAG, "onclickTransfer22: ");
                Toast.makeText(getActivity(), "Please Enter a Valid " + MyApplication.preferences.getIncome_type(), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Runs only when the split is on. mpoint picks the self pool; otherwise the referral pool
        // is checked, including when no selector was tapped.
        if (isSelfReferral) {
            try {
                if (mpoint) {
                    // Each pool uses the same order: available coins, then minimum, then maximum.
                    // For example, with selfCoin 300 a request of 400 is refused before the limits
                    // are looked at.
                    int amountValue = Integer.valueOf(edPointToTransfer.getText().toString());
                    int minPoint = Integer.valueOf(minimumPointSelf);
                    int maxPoint = Integer.valueOf(maximumPointSelf);
                    if (amountValue > selfCoin) {
                        Toast.makeText(getActivity(), "you have insufficient Self " + MyApplication.preferences.getIncome_type(), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (amountValue < minPoint) {
                        Toast.makeText(getActivity(), "Minimum Transfer "+MyApplication.preferences.getIncome_type()+" is: " + minPoint, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (amountValue > maxPoint) {
                        Toast.makeText(getActivity(), "Maximum Transfer "+MyApplication.preferences.getIncome_type()+" is: " + maxPoint, Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (isSelfReferral) {
                    int amountValue = Integer.valueOf(edPointToTransfer.getText().toString());
                    int minPoint = Integer.valueOf(minimumPointReferral);
                    int maxPoint = Integer.valueOf(maximumPointReferral);
                    if (amountValue > referralCoin) {
                        Toast.makeText(getActivity(), "you have insufficient Referral "+MyApplication.preferences.getIncome_type(), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (amountValue < minPoint) {
                        Toast.makeText(getActivity(), "Minimum Transfer "+MyApplication.preferences.getIncome_type()+" is: " + minPoint, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (amountValue > maxPoint) {
                        Toast.makeText(getActivity(), "Maximum Transfer "+MyApplication.preferences.getIncome_type()+" is: " + maxPoint, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Please Enter Valid Amount.", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The amounts come from the last calculation, while charge, charge_type and currency come
        // from showCharges; the two blank arguments are sent as empty strings.
        String type = (mpoint ? "self" : "referral");
        mTransferImpl.makeTransferRequest(finalAmount + "", chargeAmount + "", charge, charge_type, edPointToTransfer.getText().toString(), mTransferPointDetails.getName(),
                edMobileNumber.getText().toString(),currency,"",type,"");
    }

    /**
     * Converts points to money as input × rate ÷ point, then subtracts the admin charge. For
     * example, 500 points at rate 10 per 100 give 50.0; a percentage charge of 5 takes 2.5 and
     * leaves 47.5, while a flat charge of 5 takes 5 and leaves 45.0.
     */
    private void calculation() {
        // Edits made before the exchange details have arrived change nothing.
        if (mTransferPointDetails == null) return;
        try {
            // A point value of "0" does not throw: float division yields Infinity, or NaN when the
            // input is also 0, and the preview shows that value.
            float amount = Float.parseFloat(edPointToTransfer.getText().toString()) * Float.parseFloat(mTransferPointDetails.getRate()) / Float.parseFloat(mTransferPointDetails.getPoint());
            float chrageAmt = Float.parseFloat(mTransferPointDetails.getCharge());
            if (mTransferPointDetails.getCharge_type().contains("percentage"))
                chargeAmount = chrageAmt * amount / 100;
            else
                chargeAmount = chrageAmt;

            // finalAmount and chargeAmount are the values that sendTransferRequest submits, so
            // they reflect the last input that parsed successfully after the details arrived.
            finalAmount = amount - chargeAmount;
            txtNote.setText(mTransferPointDetails.getRate() + " " + mTransferPointDetails.getCurrency());
            txtNoteLabel.setText(mTransferPointDetails.getPoint() + " " +MyApplication.preferences.getIncome_type());
            String htmlText = "<font color='#FFFFFF'>" + finalAmount + " " + mTransferPointDetails.getCurrency() + "</font>";
            txtFinalAmount.setText(Constant.fromHtml(htmlText));
            txtFinalAmountLabel.setText("Final Amount");

            String htmlFinalCharge = "<font color='#FFFFFF'>" + chargeAmount + " " + mTransferPointDetails.getCurrency() + "</font>";
            txtFinalCharge.setText(Constant.fromHtml(htmlFinalCharge));
            txtFinalChargeLabel.setText("Admin Charges");
            if (mTransferPointDetails.getCharge_type().contains("percentage"))
                txtChargesNote.setText(mTransferPointDetails.getCharge() + "%");
            else
                txtChargesNote.setText(mTransferPointDetails.getCharge() + " " + mTransferPointDetails.getCurrency());

            txtChargesLabel.setText("Admin Charges");
        } catch (Exception e) {
            // Reached on an empty or non-numeric box, or on a rate, point or charge that cannot be
            // parsed; only the labels are reset to 0.
            txtNote.setText(mTransferPointDetails.getRate() + " " + mTransferPointDetails.getCurrency());
            txtNoteLabel.setText(mTransferPointDetails.getPoint() + " " + MyApplication.preferences.getIncome_type());

            String htmlText = "<font color='#FFFFFF'>" + 0 + " " + mTransferPointDetails.getCurrency() + "</font>";
            txtFinalAmount.setText(Constant.fromHtml(htmlText));
            txtFinalAmountLabel.setText("Final amount");

            String htmlFinalCharge = "<font color='#FFFFFF'>" + 0 + " " + mTransferPointDetails.getCurrency() + "</font>";
            txtFinalCharge.setText(Constant.fromHtml(htmlFinalCharge));
            txtFinalChargeLabel.setText("Admin Charges");
            if (mTransferPointDetails.getCharge_type().contains("percentage"))
                txtChargesNote.setText(mTransferPointDetails.getCharge() + "%");
            else
                txtChargesNote.setText(mTransferPointDetails.getCharge() + " " + mTransferPointDetails.getCurrency());

            txtChargesLabel.setText("Admin Charges");
        }
    }

    /**
     * Finishes the host activity, so the toolbar back button leaves the whole screen.
     */
    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        getActivity().finish();
    }
}
