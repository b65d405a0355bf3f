/*
 * Shows a menu of earning tasks and opens the screen for whichever row is tapped. onCreate binds
 * the views, may start ads, shows the block dialog, then checkMenuVisible walks the static list
 * Preferences.arrayMenuItems. For each recognised menu key it puts that entry's name and sub
 * heading on one row and makes the row visible. Most row click handlers pass the row's current
 * title as the "TITLE" extra, so the text set by checkMenuVisible is carried to the next screen.
 * The menu list must be filled before this activity is created, since it is read only once in
 * onCreate.
 */
package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.model.MenuItems;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Preferences;
import com.veldenor.utils.ProgressDialogHelper;
import com.veldenor.utils.Settings;

import java.util.ArrayList;
import java.util.Random;

/**
 * Rows are driven by menu keys from Preferences, and clicks are wired through ButterKnife
 * annotations.
 */
public class TaskActivity extends AppCompatActivity {

    private static final String TAG = "TaskActivity";
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.iv_task_watch_news)
    ImageView ivWatchNews;
    @BindView(R.id.iv_task_watch_video)
    ImageView ivWatchVideo;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    /*Menu*/
    @BindView(R.id.ll_task_earn_more_money)
    LinearLayout llEarnMoreMoney;
    @BindView(R.id.tv_task_earn_more_money)
    TextView tvEarnMoreMoney;
    @BindView(R.id.tv_task_earn_more_money_subtitle)
    TextView tvEarnMoreMoneySubTitle;

    @BindView(R.id.ll_task_easy_task)
    LinearLayout llEasyTask;
    @BindView(R.id.tv_task_easy_task)
    TextView tvEasyTask;
    @BindView(R.id.tv_task_easy_task_subtitle)
    TextView tvEasyTaskSubTitle;

    @BindView(R.id.ll_task_daily_task)
    LinearLayout llDailyTask;
    @BindView(R.id.tv_task_daily_task)
    TextView tvDailyTask;
    @BindView(R.id.tv_task_daily_task_subtitle)
    TextView tvDailyTaskSubtitle;

    @BindView(R.id.ll_task_extra_earn)
    LinearLayout llReviewEarn;
    @BindView(R.id.tv_task_review_earn)
    TextView tvReviewEarn;
    @BindView(R.id.tv_task_review_subtitle)
    TextView tvReviewSubTitle;

    @BindView(R.id.ll_task_facebook)
    LinearLayout llTaskFacebookLike;
    @BindView(R.id.tv_task_facebook_like)
    TextView tvFacebookLike;
    @BindView(R.id.tv_task_facebook_subtitle)
    TextView tvFacebookSubTitle;

    @BindView(R.id.ll_task_youtube)
    LinearLayout llYoutube;
    @BindView(R.id.tv_task_youtube_subtitle)
    TextView tvYoutubeSubTitle;
    @BindView(R.id.tv_task_youtube)
    TextView tvYoutube;

    @BindView(R.id.ll_task_general_install)
    LinearLayout llTaskGeneralAppInstall;
    @BindView(R.id.tv_task_general_install_title)
    TextView tvTaskGeneralAppInstallTitle;
    @BindView(R.id.tv_task_general_install_subtitle)
    TextView tvTaskGeneralAppInstallSubTitle;

    private ProgressDialogHelper mProgressDialogHelper;
    /**
     * Reused by several handlers, each of which builds a new Intent before starting it, so no
     * extras carry over from an earlier click.
     */
    private Intent intent;
    /**
     * Starts at 0 and is set to 2 by the easy-task click just before goToDetailsActivity reads it
     * into the "NO" extra.
     */
    int iTaskNo = 0;

    Settings mSettings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);

        mSettings=new Settings(this);
        mProgressDialogHelper = new ProgressDialogHelper(this);

        tvTitle.setText("Task");

        // Ads start only when both checks pass; the banner is set up in llAdView before the
        // full-screen ad is requested.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }

        // Called on every creation whether or not the ad checks passed; what it shows is decided
        // inside Constant.
        Constant.showBlockDialog(this);

        checkMenuVisible();

    }

    @OnClick(R.id.ll_task_general_install)
    public void onGeneralInstallClick() {
        Intent intent = new Intent(this,AppInstallationTaskActivity.class);
        // Sends the row title that checkMenuVisible set from the menu entry's name.
        intent.putExtra("TITLE",tvTaskGeneralAppInstallTitle.getText().toString());
        startActivity(intent);
    }

    /**
     * nextInt(5) picks a value from 0 to 4 on each call.
     */
    public void showFullScreenAds(){
        Random rand = new Random();
        int iAd=rand.nextInt(5);
        Constant.ShowFullScreenAds(this, iAd);
    }

    @OnClick(R.id.ll_task_youtube)
    public void onYoutubeClick() {
        intent = new Intent(this, YoutubeActivity.class);
        intent.putExtra("TITLE",tvYoutube.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.ll_task_facebook)
    public void onFacebookClick() {
        // A block status of "block", in any letter case, shows the block dialog instead of opening
        // the screen.
        if (MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")){
            Constant.showBlockDialog(this);
        }else {
            Intent intent = new Intent(this, FacebookLikeActivity.class);
            intent.putExtra("TITLE",tvFacebookLike.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, so the points shown are refreshed after a task
        // screen changes them.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.iv_task_watch_news)
    public void onWatchNewsButtonClick() {
        intent = new Intent(this, NewsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_task_watch_video)
    public void onWatchVideoButtonClick() {
        intent = new Intent(this, VideoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_task_earn_more_money)
    public void onEarnMoreMoneyButtonClick() {
        intent = new Intent(this, MoreMoneyActivity.class);
        intent.putExtra("TITLE",tvEarnMoreMoney.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.ll_task_easy_task)
    public void onEasyTaskButtonClick() {
        // The value 2 is what EasyTaskActivity receives as "NO" from this row.
        iTaskNo = 2 ;
        goToDetailsActivity();
    }

    @OnClick(R.id.ll_task_extra_earn)
    public void onReviewEarnButtonClick() {
        intent = new Intent(this, ReviewActivity.class);
        intent.putExtra("TITLE",tvReviewEarn.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.ll_task_daily_task)
    public void onDailyTaskButtonClick() {
        intent = new Intent(this, DailyTaskActivity.class);
        intent.putExtra("TITLE",tvDailyTask.getText().toString());
        startActivity(intent);
    }

    /**
     * Reads iTaskNo, so callers set it first; the easy-task row's title goes along as "TITLE".
     */
    public void goToDetailsActivity() {
        intent = new Intent(this, EasyTaskActivity.class);
        intent.putExtra("NO",iTaskNo);
        intent.putExtra("TITLE",tvEasyTask.getText().toString());
        startActivity(intent);
    }
    /**
     * Takes a View so it can serve as an XML onClick handler; it opens the same screen as
     * onWatchVideoButtonClick.
     */
    public void onVideoClick(View view) {
        Intent intent = new Intent(this, VideoActivity.class);
        startActivity(intent);
    }

    /**
     * Takes a View so it can serve as an XML onClick handler; it opens the same screen as
     * onWatchNewsButtonClick.
     */
    public void onNewsClick(View view) {
        Intent intent = new Intent(this, NewsActivity.class);
        startActivity(intent);
    }

    private void checkMenuVisible(){
        // Entries are handled in list order, and some keys share a row: if
        // "task_googleapp_install" comes before "how_to_earn", the daily-task row ends up with the
        // how_to_earn name and sub heading, because the later call overwrites the earlier one.
        ArrayList<MenuItems> arrayMenuItems = Preferences.arrayMenuItems;
        for (int i=0;i<arrayMenuItems.size();i++){

            // Logs each menu key with a trailing dash, so empty keys still show in the log.
            Log.d("TASK",arrayMenuItems.get(i).getMenu()+"-");

            // "earn_more" and "impression" entries are not shown here
            if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("earn_more")) {
            }else {
                // Keys are compared ignoring case, and a key matching no branch changes no row.
                if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("task_combo")) {
                    showTask(arrayMenuItems.get(i));
                }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("task_review"))
                {
                    showEarn(arrayMenuItems.get(i));
                }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("impression")){
                }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("task_googleapp_install"))
                {
                    // Fills the daily-task row, which opens DailyTaskActivity when tapped.
                    showInstallation(arrayMenuItems.get(i));
                }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("how_to_earn"))
                {
                    // Uses the same daily-task row as "task_googleapp_install", so whichever entry
                    // comes later wins.
                    showHowToEarn(arrayMenuItems.get(i));
                }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("fblike"))
                {
                    showFbLike(arrayMenuItems.get(i));
                }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("general_app_4_screenshot"))
                {
                    // Fills the earn-more row, whose click opens MoreMoneyActivity with this
                    // entry's name as the title.
                    showUploadScreenshotMenu(arrayMenuItems.get(i));
                }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("youtube"))
                {
                    showYoutubeMenu(arrayMenuItems.get(i));
                }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("general_app_install"))
                {
                    // Fills the general-install row, whose click sends its title to
                    // AppInstallationTaskActivity.
                    setAppInstallTask(arrayMenuItems.get(i));
                }

            }
        }
    }

    /**
     * Each show and set helper below makes one row visible and copies the entry's name and sub
     * heading into that row's two text views.
     */
    private void setAppInstallTask(MenuItems menuItems) {
        llTaskGeneralAppInstall.setVisibility(View.VISIBLE);
        tvTaskGeneralAppInstallTitle.setText(menuItems.getName());
        tvTaskGeneralAppInstallSubTitle.setText(menuItems.getSub_heading());
    }

    private void showYoutubeMenu(MenuItems menuItems) {
        tvYoutube.setText(menuItems.getName());
        llYoutube.setVisibility(View.VISIBLE);
        tvYoutubeSubTitle.setText(menuItems.getSub_heading());
    }

    private void showUploadScreenshotMenu(MenuItems menuItems) {
        tvEarnMoreMoney.setText(menuItems.getName());
        llEarnMoreMoney.setVisibility(View.VISIBLE);
        tvEarnMoreMoneySubTitle.setText(menuItems.getSub_heading());
    }

    private void showEarn(MenuItems menuItems) {
        tvReviewEarn.setText(menuItems.getName());
        llReviewEarn.setVisibility(View.VISIBLE);
        tvReviewSubTitle.setText(menuItems.getSub_heading());
    }

    private void showInstallation(MenuItems menuItems) {
        tvDailyTask.setText(menuItems.getName());
        llDailyTask.setVisibility(View.VISIBLE);
        tvDailyTaskSubtitle.setText(menuItems.getSub_heading());
    }

    private void showTask(MenuItems menuItems) {
        tvEasyTask.setText(menuItems.getName());
        llEasyTask.setVisibility(View.VISIBLE);
        tvEasyTaskSubTitle.setText(menuItems.getSub_heading());
    }

    /**
     * Sets only the earn-more title and visibility and leaves its subtitle as it was.
     */
    private void showExtraEarn(String taskEarnMore) {
        tvEarnMoreMoney.setText(taskEarnMore);
        llEarnMoreMoney.setVisibility(View.VISIBLE);
    }

    private void showHowToEarn(MenuItems menuItems) {
        tvDailyTask.setText(menuItems.getName());
        llDailyTask.setVisibility(View.VISIBLE);
        tvDailyTaskSubtitle.setText(menuItems.getSub_heading());
    }

    /**
     * The title set here is what onFacebookClick later passes as "TITLE".
     */
    private void showFbLike(MenuItems menuItems) {
        tvFacebookLike.setText(menuItems.getName());
        tvFacebookSubTitle.setText(menuItems.getSub_heading());
        llTaskFacebookLike.setVisibility(View.VISIBLE);
    }

    private void showImpression(String menuItems) {
    }
}
