/*
 * Shows the point transfers for the name passed in the launching intent. onCreate binds the views,
 * shows ads when allowed and asks TransferHistoryImpl for the list. The controller replies through
 * showHistory, which either fills the RecyclerView with a TransferHistoryAdapter or shows the
 * not-found panel. onResume refreshes the account points label each time the screen comes back to
 * the foreground.
 */
package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.adapter.TransferHistoryAdapter;
import com.veldenor.controller.TransferHistoryCtrl.TransferHistoryImpl;
import com.veldenor.controller.TransferHistoryCtrl.TransferHistoryView;
import com.veldenor.model.TransferPointHistoryItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

import java.util.Random;

public class TransferHistoryActivity extends AppCompatActivity implements TransferHistoryView {

    /**
     * Created in onCreate with this activity as both the context and the view callback, so its
     * result arrives in showHistory.
     */
    TransferHistoryImpl mTransferHistoryImpl;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.rv_transfer_history)
    RecyclerView rvTransferHistory;

    @BindView(R.id.ll_transfer_history_not_found)
    LinearLayout llHistoryNotFound;

    @BindView(R.id.ll_transfer_ad_view)
    LinearLayout llTransferAdView;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    private Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_history);
        // Binding has to come after setContentView, because the @BindView fields are looked up in
        // the inflated layout; until then every view field is null.
        ButterKnife.bind(this);
        tvTitle.setText("Transfer History");

        mSettings = new Settings(this);

        // Banner and full-screen ads load only when both checks pass, while the block dialog below
        // is shown either way.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llTransferAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
        // This is null if the intent carried no NAME extra, and it is passed to the controller
        // unchanged.
        String name = getIntent().getStringExtra("NAME");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvTransferHistory.setLayoutManager(layoutManager);
        mTransferHistoryImpl = new TransferHistoryImpl(this, this);
        mTransferHistoryImpl.getTransferHistoryList(name);
    }

    public void showFullScreenAds() {
        // nextInt(5) yields a value from 0 to 4 inclusive.
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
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
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the points label is current again after returning from a screen
        // such as the FAQ.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @Override
    public void showHistory(TransferPointHistoryItem response) {
        // The null check comes first so a missing response takes the else branch. A status other
        // than "success" (case ignored) or an empty content list also shows the not-found panel.
        if (response != null && response.status.equalsIgnoreCase("success") && response.content.size() > 0) {
            llHistoryNotFound.setVisibility(View.GONE);
            rvTransferHistory.setVisibility(View.VISIBLE);
            // adapter
            TransferHistoryAdapter transferHistoryAdapter = new TransferHistoryAdapter(response);
            rvTransferHistory.setAdapter(transferHistoryAdapter);
        } else {
            llHistoryNotFound.setVisibility(View.VISIBLE);
            rvTransferHistory.setVisibility(View.GONE);
        }
    }
}
