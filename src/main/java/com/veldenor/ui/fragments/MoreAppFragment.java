/*
 * Acts as a menu screen: it shows the user's email ID and PIN from the application-wide
 * preferences, refreshes the account points on every resume, and turns each button tap into the
 * start of another activity or a Settings action. No request is made here, and all data comes from
 * the preferences and Settings. Settings is created in onCreateView, which the fragment lifecycle
 * runs before onResume, so onResume can rely on it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.ui.AboutUsActivity;
import com.veldenor.ui.FaqActivity;
import com.veldenor.ui.MyTeamActivity;
import com.veldenor.ui.SupportActivity;
import com.veldenor.ui.TaskActivity;
import com.veldenor.ui.WalletActivity;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

public class MoreAppFragment extends Fragment {

    /**
     * Created per view and shared by onResume and the share and rate handlers.
     */
    Settings mSettings;

    /**
     * Reused by every navigation handler and holds only the last Intent started.
     */
    private Intent intent;
    private View mView;

    @BindView(R.id.tv_more_app_email_address)
    TextView tvEmailAddress;

    @BindView(R.id.tv_more_app_refer_code)
    TextView tvReferCode;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;


    @BindView(R.id.ll_more_app_about_us)
    LinearLayout llAboutUs;

    @BindView(R.id.tv_more_app_about_us)
    TextView tvAboutUs;

    @BindView(R.id.ib_more_app_account)
    ImageButton ibAccountBalance;

    @BindView(R.id.ib_more_app_faq)
    ImageButton ibFaq;

    @BindView(R.id.ib_more_app_support)
    ImageButton ibSupport;

    @BindView(R.id.ib_more_app_about_us)
    ImageButton ibAboutUs;

    @BindView(R.id.ib_more_app_team)
    ImageButton ibTeam;

    @BindView(R.id.ib_more_app_transfer_credit)
    ImageButton ibTransferCredit;

    @BindView(R.id.ib_more_app_get_free_credits)
    ImageButton ibGetFreeCredits;

    @BindView(R.id.ib_more_app_share_earn)
    ImageButton ibShare;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_more_app, container, false);
        ButterKnife.bind(this, mView);
        mSettings = new Settings(getActivity());

        tvEmailAddress.setText("ID : " + MyApplication.preferences.getEmail());
        tvReferCode.setText(MyApplication.preferences.getMy_pin());

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_more_app_support)
    public void onSupportButtonClick() {
        // Each tap builds a fresh Intent for its target activity and starts it from the host
        // activity's context.
        intent = new Intent(getActivity(), SupportActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_faq)
    public void onFaqButtonClick() {
        intent = new Intent(getActivity(), FaqActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_about_us)
    public void onAboutClick() {
        intent = new Intent(getActivity(), AboutUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_account)
    public void onAccountButtonClick() {
        intent = new Intent(getActivity(), WalletActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_team)
    public void onTeamButtonClick() {
        intent = new Intent(getActivity(), MyTeamActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_get_free_credits)
    public void onGetFreeCreditButtonClick() {
        intent = new Intent(getActivity(), TaskActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_transfer_credit)
    public void onTransferCreditButtonClick() {
        intent = new Intent(getActivity(), WalletActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_share_earn)
    public void onShareButtonClick() {
        // Sharing and rating are delegated to Settings, which was built with the host activity.
        mSettings.shareApp();
    }

    /**
     * The rate-us button has no bound field in this class; only its click is handled.
     */
    @OnClick(R.id.ib_more_app_rate_us)
    public void onRateUsButtonClick() {
        mSettings.rateUs();
    }
}
