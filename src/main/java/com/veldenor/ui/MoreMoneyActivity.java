/*
 * Shows a list of bonus app tasks and sends a tapped task to ScreenshotActivity. onCreate binds
 * the views, sets up ads when both the Wi-Fi and block checks pass, and creates MoreAppImpl with
 * this activity as both context and view. Each onResume refreshes the points label and asks that
 * controller for the task list. showUploadScreenshotApp then renders the list or swaps in a
 * not-found panel. The toolbar buttons go back or open the FAQ screen, and the history button
 * opens the upload history.
 */
package com.veldenor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.adapter.MoreMoneyAppAdapter;
import com.veldenor.controller.MoreAppCtrl.MoreAppImpl;
import com.veldenor.controller.MoreAppCtrl.MoreAppView;
import com.veldenor.listeners.SetOnMoreMoneyClickListener;
import com.veldenor.model.BonusTaskItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

import java.util.Random;

public class MoreMoneyActivity extends AppCompatActivity implements MoreAppView, SetOnMoreMoneyClickListener {
    /**
     * These fields are static, so each value is shared across the whole process rather than held
     * per screen instance.
     */
    public static String earnMoreId = "";
    public static String earnMoreAmount = "";
    public static boolean NewAppInstall = false;
    public static String clickedPackageName = "";
    public static String downloadPackageName = "";
    private static final String TAG = "MoreMoneyActivity";
    @BindView(R.id.rv_more_money_app)
    RecyclerView rvMoreMoneyApp;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_more_money_app_not_found)
    LinearLayout llAppNotFound;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.btn_more_money_history)
    Button btnHistory;

    MoreAppImpl mMoreAppImpl;
    Settings mSettings;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_money);
        // This must run after setContentView and before any bound field is used, because it fills
        // the @BindView fields and wires the @OnClick methods.
        ButterKnife.bind(this);
        mSettings = new Settings(this);
        // Banner and full-screen ads are set up only when both checks pass; the block-dialog call
        // below runs in either case.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
        // The title comes from the launching Intent's TITLE extra; if that extra is absent,
        // getStringExtra returns null.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        // The controller is created once per activity, and every onResume call reuses it.
        mMoreAppImpl = new MoreAppImpl(this, this);
    }

    public void showFullScreenAds() {
        // nextInt(5) gives a value from 0 to 4 on each call, and it is passed on unchanged.
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    @OnClick(R.id.btn_more_money_history)
    public void onHistoryClick() {
        Intent intent = new Intent(this, UploadScreenshotHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so both the points and the task list are
        // fetched again each time.
        mSettings.setUserDetails(tvAccountPoints);

        mMoreAppImpl.getUploadScreenshotApp();
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    @Override
    public void showUploadScreenshotApp(BonusTaskItem bonusTaskItem) {
        // The null check must come first because the other two conditions dereference the item. A
        // success status with an empty content list still shows the not-found panel.
        if (bonusTaskItem != null && bonusTaskItem.status.equalsIgnoreCase("success") && bonusTaskItem.content.size() > 0) {
            // A new layout manager and adapter are attached on every call, replacing the previous
            // list.
            rvMoreMoneyApp.setLayoutManager(new LinearLayoutManager(this));
            rvMoreMoneyApp.setAdapter(new MoreMoneyAppAdapter(bonusTaskItem, this));

            llAppNotFound.setVisibility(View.GONE);
            rvMoreMoneyApp.setVisibility(View.VISIBLE);
        } else {
            llAppNotFound.setVisibility(View.VISIBLE);
            rvMoreMoneyApp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInstallAppItemClicked(BonusTaskItem.Content content) {
        // The tapped Content goes in the CONTENT extra, so its type must be Serializable or
        // Parcelable for putExtra to accept it.
        Intent intent = new Intent(this, ScreenshotActivity.class);
        intent.putExtra("CONTENT", content);
        startActivity(intent);
    }

    @Override
    public void onMoreMoneyItemClicked(BonusTaskItem.Content content) {
        // This does the same as onInstallAppItemClicked: it opens the same screen with the same
        // extra.
        Intent intent = new Intent(this, ScreenshotActivity.class);
        intent.putExtra("CONTENT", content);
        startActivity(intent);
    }


    /**
     * Returns true when the package manager finds the package name and false when the lookup
     * throws NameNotFoundException; the returned package info is discarded.
     */
    private boolean isApplicationInstall(String packagename, Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
