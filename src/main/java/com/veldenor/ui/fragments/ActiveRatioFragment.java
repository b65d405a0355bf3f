/*
 * Shows the account's active ratio screen. On creation it binds the views, fills the toolbar,
 * status icons, PIN, email and points from the application-wide preferences and Settings, and
 * attaches ads when allowed. It then asks ActiveRatioImpl for the ratio, handing itself over as
 * the ActiveRatioView, and the JSON string that reaches showActiveRatio sets the percentage text
 * and progress bar. Toolbar taps close the host activity or open the FAQ screen, and a tap on the
 * PIN copies the referral code.
 */
package com.veldenor.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.controller.ActiveRationCtrl.ActiveRatioImpl;
import com.veldenor.controller.ActiveRationCtrl.ActiveRatioView;
import com.veldenor.ui.FaqActivity;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveRatioFragment extends Fragment implements ActiveRatioView {

    private View mView;
    private Settings mSettings;
    /**
     * Built anew in each onCreateView, so every recreation of the view issues a fresh ratio
     * request.
     */
    ActiveRatioImpl mActiveRatioImpl;


    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.tv_active_ratio_email)
    TextView tvEmail;

    @BindView(R.id.tv_active_ratio_pin)
    TextView tvPin;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_active_ratio_percentage)
    TextView tvRatioPercentage;

    @BindView(R.id.pb_active_ratio_percentage)
    ProgressBar pbRatioPercentage;

    @BindView(R.id.iv_active)
    ImageView ivActive;

    @BindView(R.id.iv_deactive)
    ImageView ivDeActive;

    @BindView(R.id.tv_active_ratio_status)
    TextView tvUserStatus;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_active_ratio, container, false);

        // Must run before any bound field is used below; until then every @BindView field is null.
        ButterKnife.bind(this, mView);

        tvTitle.setText("Active Ratio");

        ibBack.setVisibility(View.VISIBLE);

        // A block status of "block" in any letter case shows the inactive icon pair and the
        // blocked message; any other value shows the active pair and the active message.
        if (MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            ivActive.setImageResource(R.drawable.ic_active_false);
            ivDeActive.setImageResource(R.drawable.ic_deactive_true);
            tvUserStatus.setText(getString(R.string.your_account_is_block));
        } else {
            ivActive.setImageResource(R.drawable.ic_active_true);
            ivDeActive.setImageResource(R.drawable.ic_deactive_false);
            tvUserStatus.setText(R.string.your_account_is_active);
        }
        // Built with the host activity as context and used below for the points text and the ads.
        mSettings = new Settings(getActivity());

        tvPin.setText(MyApplication.preferences.getMy_pin());

        tvEmail.setText(MyApplication.preferences.getEmail());

        mSettings.setUserDetails(tvAccountPoints);

        // Ads are only shown on a suitable connection to users that are not blocked
        if (Constant.checkWifiStatus1(getActivity()) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        // The request starts last, after every view that showActiveRatio updates is bound.
        mActiveRatioImpl = new ActiveRatioImpl(getActivity(), this);
        mActiveRatioImpl.getActiveRatio();

        return mView;
    }

    @OnClick(R.id.tv_active_ratio_pin)
    public void onMyPinCopyClick() {
        Constant.copyReferralCode(getActivity());
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        // Finishes the whole host activity, not just this fragment, so the back arrow leaves the
        // screen.
        getActivity().finish();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(getActivity(), FaqActivity.class));
    }

    @Override
    public void showActiveRatio(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // Defaults to 0, so a success reply without active_percentage shows "0%" and an empty
            // bar.
            int ratio = 0;
            // Compared case-insensitively; any other status leaves the text and bar unchanged.
            // Example: {"status":"Success","active_percentage":45} gives "45%" and progress 45.
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                if (jsonObject.has("active_percentage")){
                    // optInt also falls back to 0 when the value cannot be read as a number.
                    ratio = jsonObject.optInt("active_percentage");
                }
                tvRatioPercentage.setText(ratio + "%");
                // ProgressBar clamps the value to its own range, so a percentage outside it still
                // draws at the nearest end.
                pbRatioPercentage.setProgress(ratio);
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, on an unparsable response; the
            // screen then keeps its previous values.
            e.printStackTrace();
        }

    }
}
