package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.receiver.UpdateContact;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

/**
 * The settings hub. Its tiles are routed through onClick. The public static fields belong to the
 * class rather than to any instance, so they are shared across the process and outlive this
 * activity.
 */
public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.btn_home_my_pin)
    Button btnMyPin;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.tv_home_account_status)
    TextView tvAccountStatus;

    @BindView(R.id.tv_setting_email)
    TextView tvEmail;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    Settings mSettings;

    public static boolean isTaskCompleted;
    public static boolean isDownloadCompleted;
    public static String clickedPackageName;
    public static String downloadPackageName;
    public static String earnMoreId;
    public static String earnMoreAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(HomeActivity.this);

        // INVISIBLE keeps the button's space, so the toolbar title does not shift the way it would
        // with GONE.
        ibBack.setVisibility(View.INVISIBLE);
        mSettings = new Settings(HomeActivity.this);
        tvEmail.setText(MyApplication.preferences.getEmail());
        tvTitle.setText("Settings");

        // Contact sync runs for any status except exactly "0".
        if (!MyApplication.preferences.getContact_status().equalsIgnoreCase("0")) {
            // contact update call
            Intent updateContact = new Intent(Intent.ACTION_SYNC, null, HomeActivity.this, UpdateContact.class);
            // Starts every time this activity is created, recreations included.
            startService(updateContact);
        }

        // set referral code
        btnMyPin.setText(MyApplication.preferences.getMy_pin());

        // Only the banner loads here; this screen shows no full-screen ads.
        if (Constant.checkWifiStatus1(HomeActivity.this)) {
            if (Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);
            }
        }
    }

    @OnClick(R.id.btn_home_my_pin)
    public void onMyPinCopyClick() {
        // copy the referral code
        Constant.copyReferralCode(HomeActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status and points are re-read on every resume, so changes made elsewhere show on return.
        mSettings.setUserStatus(tvAccountStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    /**
     * Public with a single View parameter, the signature a layout's android:onClick needs.
     */
    public void onClick(View v) {
        // Stays null for rate-us, share and any id not listed, so those start no activity.
        Intent intent = null;

        switch (v.getId()) {
            case R.id.ll_setting_task:
                intent = new Intent(HomeActivity.this, TaskActivity.class);
                break;

            case R.id.ll_setting_wallet:
                intent = new Intent(HomeActivity.this, WalletActivity.class);
                break;

            case R.id.ll_setting_video:
                intent = new Intent(HomeActivity.this, VideoActivity.class);
                break;

            case R.id.ll_setting_my_team:
                intent = new Intent(HomeActivity.this, MyTeamActivity.class);
                break;

            case R.id.ll_setting_support:
                intent = new Intent(HomeActivity.this, SupportActivity.class);
                break;

            case R.id.ll_setting_rate_us:
                mSettings.rateUs();
                break;

            case R.id.ll_setting_share:
                mSettings.shareApp();
                break;

            case R.id.ll_setting_faq:
                intent = new Intent(HomeActivity.this, FaqActivity.class);
                break;

            case R.id.ll_setting_about_us:
                intent = new Intent(HomeActivity.this, AboutUsActivity.class);
                break;

            case R.id.ll_setting_news:
                intent = new Intent(HomeActivity.this, NewsActivity.class);
                break;

            case R.id.ll_setting_notification:
                intent = new Intent(HomeActivity.this, NotificationActivity.class);
                break;

            // Both this tile and ll_task_transfer open TransferActivity. Only the "NAME" extra
            // ("Active Ratio" or "transfer") tells them apart.
            case R.id.ll_setting_active_ratio:
                intent = new Intent(HomeActivity.this, TransferActivity.class);
                intent.putExtra("NAME", "Active Ratio");
                break;

            case R.id.ll_task_transfer:
                intent = new Intent(HomeActivity.this, TransferActivity.class);
                intent.putExtra("NAME", "transfer");
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

}
