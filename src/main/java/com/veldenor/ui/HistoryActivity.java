package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.veldenor.R;
import com.veldenor.adapter.HistoryChatAdapter;
import com.veldenor.controller.HistoryCtrl.HistoryImpl;
import com.veldenor.controller.HistoryCtrl.HistoryView;
import com.veldenor.listeners.SetOnHistoryItemClickListener;
import com.veldenor.model.SupportItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

import java.util.Random;

/**
 * Lists the user's support queries, which are requested through HistoryImpl and delivered to
 * showSupportHistory. A tapped item opens HistoryDetailsActivity.
 */
public class HistoryActivity extends AppCompatActivity implements SetOnHistoryItemClickListener, HistoryView {

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ll_history_not_found)
    LinearLayout llNotFound;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.fl_history)
    FrameLayout flHistory;

    Settings mSettings;

    private HistoryImpl mHistoryImpl;
    private PublisherInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(HistoryActivity.this);

        tvTitle.setText("History");
        mSettings = new Settings(HistoryActivity.this);
        // The points are set here and again in onResume, so a balance changed on another screen
        // shows on return.
        mSettings.setUserDetails(tvAccountPoints);

        // Banner and full-screen ads load only when online and the user is not blocked. Otherwise
        // the ad container stays as the layout left it.
        if (Constant.checkWifiStatus1(HistoryActivity.this)) {
            if (Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);
                showFullScreenAds();
            }
        }

        mHistoryImpl = new HistoryImpl(HistoryActivity.this, HistoryActivity.this);
        // Sends the user id, gcm id, app name and current wifi status. The answer comes back
        // through the HistoryView callback showSupportHistory.
        mHistoryImpl.getSupportHistory(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(), getResources().getString(R.string.appname), Constant.getWiFiStatus(HistoryActivity.this));
    }

    public void showFullScreenAds() {
        mInterstitialAd = new PublisherInterstitialAd(HistoryActivity.this);
        // nextInt(5) is 0 to 4 inclusive, one of five values handed to Constant.ShowFullScreenAds.
        Constant.ShowFullScreenAds(HistoryActivity.this, new Random().nextInt(5));
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(HistoryActivity.this, FaqActivity.class));
    }

    @Override
    public void showSupportHistory(SupportItem supportItem) {

        // A null item, a status other than "success" (case ignored), or an empty content list each
        // show the not-found view. Only a non-empty successful list shows the RecyclerView.
        if (supportItem != null) {
            if (supportItem.status.equalsIgnoreCase("success")) {
                if (supportItem.content.size() > 0) {
                    // The layout manager is set before the adapter because RecyclerView lays out
                    // no items without one.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(HistoryActivity.this);
                    rvHistory.setLayoutManager(layoutManager);
                    HistoryChatAdapter adapter = new HistoryChatAdapter(supportItem, HistoryActivity.this);
                    rvHistory.setAdapter(adapter);

                    llNotFound.setVisibility(View.GONE);
                    rvHistory.setVisibility(View.VISIBLE);
                } else {
                    llNotFound.setVisibility(View.VISIBLE);
                    rvHistory.setVisibility(View.GONE);
                }
            } else {
                llNotFound.setVisibility(View.VISIBLE);
                rvHistory.setVisibility(View.GONE);
            }
        } else {
            llNotFound.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClickListener(SupportItem.Content item) {
        Intent intent = new Intent(HistoryActivity.this, HistoryDetailsActivity.class);
        // "CONTENT" is the key HistoryDetailsActivity reads, and the item goes as a Serializable.
        // Both sides must use the same key.
        intent.putExtra("CONTENT", item);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }
}
