package com.veldenor.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.veldenor.R;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.receiver.HomeWatcher;
import com.veldenor.receiver.ScreenReceiver;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.NetworkConnection;
import com.veldenor.utils.Preferences;
import com.veldenor.utils.ProgressDialogHelper;
import com.veldenor.utils.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyTaskActivity extends AppCompatActivity
        implements RewardedVideoAdListener
{
    private static final String TAG = "INSTALL_TASK";

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_install_task_ad_view1)
    LinearLayout llAdView1;
    @BindView(R.id.ll_install_task_ad_view2)
    LinearLayout llAdView2;
    @BindView(R.id.ll_install_task_ad_view3)
    LinearLayout llAdView3;
    @BindView(R.id.ll_install_task_ad_view4)
    LinearLayout llAdView4;
    @BindView(R.id.tv_total_click_count)
    TextView tvClickCountMessage;

    private RewardedVideoAd mRewardedVideoAd;

    private PublisherInterstitialAd mInterstitialAd;

    private BroadcastReceiver mReceiver = new ScreenReceiver();
    private final List<HomeWatcher> mHomeWatchers = new ArrayList<>();
    private ProgressDialogHelper mProgressDialogHelper;
    Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_task);
        ButterKnife.bind(this);

        mSettings = new Settings(DailyTaskActivity.this);
        mSettings.setUserDetails(tvAccountPoints);

        tvTitle.setText(getIntent().getStringExtra("TITLE"));

        mProgressDialogHelper = new ProgressDialogHelper(DailyTaskActivity.this);

        if (Constant.checkWifiStatus(DailyTaskActivity.this) && Constant.checkUserBlockStatus())
        {
            setAds();
            showFullScreenAds();

            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);

            loadRewardedVideoAd();

        }
        Constant.showBlockDialog(DailyTaskActivity.this);
    }

    public void showFullScreenAds()
    {
        int rndNo = new Random().nextInt(5);

        mInterstitialAd = new PublisherInterstitialAd(this);

        Constant.ShowFullScreenAds(DailyTaskActivity.this, rndNo);
    }

    // Rewarded videos are never actually requested here.
    private void loadRewardedVideoAd()
    {
    }

    @Override
    public void onRewardedVideoAdLoaded()
    {

    }

    @Override
    public void onRewardedVideoAdOpened()
    {

    }

    @Override
    public void onRewardedVideoStarted()
    {
    }

    @Override
    public void onRewardedVideoAdClosed()
    {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem reward)
    {
    }

    @Override
    public void onRewardedVideoAdLeftApplication()
    {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i)
    {
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        mSettings.setUserDetails(tvAccountPoints);
        showClickCount();

        if (mRewardedVideoAd != null)
        {
            mRewardedVideoAd.resume(getApplicationContext());
        }
    }

    private void showClickCount()
    {
        String message = "Today's Install App "
                + MyApplication.preferences.gettotal_click() + " and complete task: "
                + MyApplication.preferences.gettoday_click() + " Times.";
        tvClickCountMessage.setText(message);
    }

    @Override
    public void onRewardedVideoCompleted()
    {
    }

    @Override
    protected void onDestroy()
    {
        if (mRewardedVideoAd != null)
        {
            mRewardedVideoAd.destroy(getApplicationContext());
            unregisterReceiver(mReceiver);
        }
        for (HomeWatcher watcher : mHomeWatchers)
        {
            watcher.stopWatch();
        }
        mProgressDialogHelper.hideProgressDialog();
        super.onDestroy();
    }

    private void setAds()
    {
        MobileAds.initialize(DailyTaskActivity.this, "ca-app-pub-0000000000000000~0000000000");
        initAds1();
        initAds2();
        initAds3();
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick()
    {
        onBackPressed();
    }

    private void initAds1()
    {
        IntentFilter screenStateFilter = new IntentFilter(Intent
                .ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mReceiver, screenStateFilter);

        Constant.isClickable = true;

        HomeWatcher mHomeWatcher = new HomeWatcher(DailyTaskActivity.this);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher
                .OnHomePressedListener()
        {
            @Override
            public void onHomePressed()
            {
                Constant.isClickable = false;
            }

            @Override
            public void onHomeLongPressed()
            {
                Constant.isClickable = false;
            }
        });

        mHomeWatcher.startWatch();
        mHomeWatchers.add(mHomeWatcher);

        if (Preferences.stringBannerArray != null)
        {
            final AdRequest adRequest;
            try
            {
                adRequest = new AdRequest.Builder().build();

                final AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);

                adView.setAdUnitId(Preferences.stringBannerArray[0]);

                if (adView.getAdSize() != null || adView.getAdUnitId() != null)
                    adView.loadAd(adRequest);
                Log.e("Admob1", Preferences.stringBannerArray[0]);

                llAdView1.addView(adView);

                adView.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded()
                    {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int i)
                    {

                        super.onAdFailedToLoad(i);

                    }

                    @Override
                    public void onAdOpened()
                    {

                        super.onAdOpened();

                        if (checkWifiStatus())
                        {
                            Preferences.isclickBanner = true;
                            Constant.isClickedOnFullScreen = true;
                        }
                    }

                    @Override
                    public void onAdClosed()
                    {
                        super.onAdClosed();

                        Constant.isClickedOnFullScreen = false;
                        if (Preferences.isclickBanner)
                        {
                            sendClickCredits("");
                        }
                    }

                    @Override
                    public void onAdLeftApplication()
                    {
                        super.onAdLeftApplication();

                        MyApplication.preferences.setisUserBlock(1);
                        if (MyApplication.preferences.getisUserBlock() == 1)
                        {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    Log.e(TAG, "run 1: ");
                                    MyApplication.preferences.setisUserBlock(0);
                                }
                            }, MyApplication.preferences.getClickTime() * 1000);
                        }

                    }
                });

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void initAds2()
    {
        Log.e(TAG, "initAds2 : " + Constant.isAdsClickable);

        IntentFilter screenStateFilter = new IntentFilter(Intent
                .ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mReceiver, screenStateFilter);

        Constant.isClickable = true;

        HomeWatcher mHomeWatcher = new HomeWatcher(DailyTaskActivity.this);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher
                .OnHomePressedListener()
        {
            @Override
            public void onHomePressed()
            {
                Constant.isClickable = false;
            }

            @Override
            public void onHomeLongPressed()
            {
                Constant.isClickable = false;
            }
        });

        mHomeWatcher.startWatch();
        mHomeWatchers.add(mHomeWatcher);

        if (Preferences.stringBannerArray != null)
        {
            final AdRequest adRequest;
            try
            {
                adRequest = new AdRequest.Builder().build();

                final AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);

                adView.setAdUnitId(Preferences.stringBannerArray[1]);
                Log.e("Admob2", Preferences.stringBannerArray[1]);

                if (adView.getAdSize() != null || adView.getAdUnitId() != null)
                    adView.loadAd(adRequest);

                llAdView2.addView(adView);

                adView.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded()
                    {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int i)
                    {

                        super.onAdFailedToLoad(i);

                    }

                    @Override
                    public void onAdOpened()
                    {

                        super.onAdOpened();
                        if (checkWifiStatus())
                        {
                            Preferences.isclickBanner = true;
                            Constant.isClickedOnFullScreen = true;
                            Log.e(TAG, "onAdOpened initAds2: ");
                        }
                    }

                    @Override
                    public void onAdClosed()
                    {
                        super.onAdClosed();

                        Constant.isClickedOnFullScreen = false;
                        if (Preferences.isclickBanner)
                        {
                            sendClickCredits("");
                        }
                    }

                    @Override
                    public void onAdLeftApplication()
                    {
                        super.onAdLeftApplication();

                        MyApplication.preferences.setisUserBlock(1);
                        if (MyApplication.preferences.getisUserBlock() == 1)
                        {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    Log.e(TAG, "run 2: ");
                                    MyApplication.preferences.setisUserBlock(0);

                                }
                            }, MyApplication.preferences.getClickTime() * 1000);
                        }

                    }
                });

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void initAds3()
    {
        Log.e(TAG, "initAds3 : " + Constant.isAdsClickable);

        IntentFilter screenStateFilter = new IntentFilter(Intent
                .ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mReceiver, screenStateFilter);

        Constant.isClickable = true;

        HomeWatcher mHomeWatcher = new HomeWatcher(DailyTaskActivity.this);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher
                .OnHomePressedListener()
        {
            @Override
            public void onHomePressed()
            {
                Constant.isClickable = false;
            }

            @Override
            public void onHomeLongPressed()
            {
                Constant.isClickable = false;
            }
        });

        mHomeWatcher.startWatch();
        mHomeWatchers.add(mHomeWatcher);

        if (Preferences.stringBannerArray != null)
        {
            final AdRequest adRequest;
            try
            {
                adRequest = new AdRequest.Builder().build();

                final AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(Preferences.stringBannerArray[2]);
                Log.e("Admob3", Preferences.stringBannerArray[2]);

                if (adView.getAdSize() != null || adView.getAdUnitId() != null)
                    adView.loadAd(adRequest);

                llAdView3.addView(adView);

                adView.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded()
                    {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int i)
                    {

                        super.onAdFailedToLoad(i);

                    }

                    @Override
                    public void onAdOpened()
                    {

                        super.onAdOpened();
                        if (checkWifiStatus())
                        {
                            Preferences.isclickBanner = true;
                            Constant.isClickedOnFullScreen = true;
                            Log.e(TAG, "onAdOpened initAds3: " + adView.getContentDescription());
                        }
                    }

                    @Override
                    public void onAdClosed()
                    {
                        super.onAdClosed();

                        Constant.isClickedOnFullScreen = false;
                        if (Preferences.isclickBanner)
                        {
                            sendClickCredits("");
                        }
                    }

                    @Override
                    public void onAdLeftApplication()
                    {
                        super.onAdLeftApplication();

                        MyApplication.preferences.setisUserBlock(1);
                        if (MyApplication.preferences.getisUserBlock() == 1)
                        {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    Log.e(TAG, "run 3: ");
                                    MyApplication.preferences.setisUserBlock(0);
                                }
                            }, MyApplication.preferences.getClickTime() * 1000);
                        }

                    }
                });

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void sendClickCredits(String package_name)
    {
        Log.e(TAG, "sendClickCredits: " + package_name);
        if (NetworkConnection.isNetworkAvailable(this))
        {
            mProgressDialogHelper.showProgressDialog();
            Log.e(TAG, "sendClickCredits package_name: " + package_name);
            RetrofitClient.getApiService()
                    .doClick(MyApplication.preferences.getId(),
                            "0", package_name, Constant.getWiFiStatus(this))
                    .enqueue(new Callback<String>()
                    {
                        @Override
                        public void onResponse(@NonNull Call<String> call,
                                               @NonNull Response<String> response)
                        {
                            Log.e(TAG, "onResponse install: " + response.body());
                            mProgressDialogHelper.hideProgressDialog();
                            if (response.body() != null)
                            {
                                parseSendClickCreditResponse(response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<String> call,
                                              @NonNull Throwable t)
                        {
                            mProgressDialogHelper.hideProgressDialog();
                            Preferences.isclickBanner = false;
                            if (!isDestroyed())
                            {
                                Constant.showError(DailyTaskActivity.this, Constant.internetErrorTitle,
                                        MyApplication.preferences.getInternetMessage());
                            }
                        }
                    });
        }
    }

    private void parseSendClickCreditResponse(String response)
    {
        Log.e(TAG, "parseSendClickCreditResponse: ");
        try
        {
            JSONObject jobj = new JSONObject(response);

            Preferences.isclickBanner = false;

            if (!(jobj.optString("balance") == null)
                    && !jobj.optString("balance").equalsIgnoreCase(""))
            {
                MyApplication.preferences.setTotal_earn_amount(jobj.optString("balance"));
                MyApplication.preferences.setBalance(jobj.optString("balance"));
            }

            MyApplication.preferences.settotal_click(jobj.optString("total_click"));
            MyApplication.preferences.settoday_click(jobj.optString("today_click"));
            mSettings.setUserDetails(tvAccountPoints);
            showClickCount();

            if (jobj.optString("status").equalsIgnoreCase("fail"))
            {
                if (jobj.has("message") && !isDestroyed())
                {
                    showBlockedDialog(jobj.getString("message"));
                }

                if (jobj.has("content"))
                {
                    JSONObject jobjcontent = jobj.getJSONObject("content");

                    boolean isblockuser = jobjcontent.has("is_block") && jobjcontent.getBoolean("is_block");

                    if (isblockuser)
                    {
                        MyApplication.preferences.setBlock_status("block");
                    }

                }
            }


        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Toast.makeText(DailyTaskActivity.this, "Something went wrong " +
                    "can not credit " + MyApplication
                    .preferences.getIncome_type() + " in your account at" +
                    " the moment.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showBlockedDialog(String msg)
    {
        final Dialog dialog = new Dialog(DailyTaskActivity.this,
                R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.layout_dialog);
        dialog.setCancelable(false);

        TextView textMessage = dialog.findViewById(R.id.taxtMessage);
        textMessage.setText(msg);
        textMessage.setGravity(Gravity.START);

        TextView textTitle = dialog.findViewById(R.id.taxtAppname);
        textTitle.setText(getString(R.string.ok));

        TextView textOk = dialog.findViewById(R.id.txtOk);
        textOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
                DailyTaskActivity.this.finish();
            }
        });
        textOk.setText(getString(R.string.block));

        dialog.show();
    }

    @Override
    protected void onPause()
    {
        if (mRewardedVideoAd != null)
        {
            mRewardedVideoAd.pause(getApplicationContext());
        }
        super.onPause();
    }

    public boolean checkWifiStatus()
    {
        if (MyApplication.preferences.getWifi_status().equalsIgnoreCase("1") &&
                Constant.getWiFiStatus(this).equalsIgnoreCase("1"))
        {
            final Dialog dialog = new Dialog(DailyTaskActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);

            TextView textMessage = dialog.findViewById(R.id.taxtMessage);
            textMessage.setText(MyApplication.preferences.getWifiMsg());

            dialog.show();

            TextView textOk = dialog.findViewById(R.id.txtOk);
            textOk.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                }
            });

            return false;
        }
        else
        {
            return true;
        }
    }

}
