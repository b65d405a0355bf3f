/*
 * Shows the user's team list fetched from the server, with pull-to-refresh. onCreate binds the
 * views, sets up ads when the Wi-Fi and block checks pass, configures the RecyclerView and starts
 * the first load. Each load shows a blocking progress dialog and enqueues an asynchronous Retrofit
 * call. On a reply, it hides the dialog and passes the raw body to parseNetworkRespoce, which
 * builds NetworkItem rows and fills the list or shows the no-result text. The call and dialog are
 * kept in fields so onDestroy can cancel and close them.
 */
package com.veldenor.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.veldenor.R;
import com.veldenor.adapter.NetworkListAdapter1;
import com.veldenor.api_helper.ApiService;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.NetworkItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.NetworkConnection;
import com.veldenor.utils.Preferences;
import com.veldenor.utils.Settings;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MyTeamActivity extends AppCompatActivity {
    private static final String TAG = "NetworkActivity";

    @BindView(R.id.networkListView)
    RecyclerView networkListView;

    /**
     * Each showProgressbar call replaces this dialog, and hidePrograsbar dismisses whichever
     * dialog is current.
     */
    ProgressDialog pd;
    /**
     * Holds the latest request so onDestroy can cancel it; each refresh overwrites it with the new
     * call.
     */
    private Call<String> call;
    ArrayList<NetworkItem> arrayNetworkItem;
    @BindView(R.id.txtNoResult)
    TextView txtNoResult;
    private Settings settings;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvPoint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_activity);
        ButterKnife.bind(this);
        tvTitle.setText("My Team");
        settings = new Settings(this);
        settings.setUserDetails(tvPoint);
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            initAds();
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
        txtNoResult.setVisibility(View.GONE);

        networkListView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        networkListView.setLayoutManager(mLayoutManager);
        // Looked up by hand because it is not a bound field; it is final so the refresh listener
        // can capture it.
        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once because the progress dialog shows the load
                // instead.
                swipeRefreshLayout.setRefreshing(false);
                showNetworkList();
            }
        });
        // This is the first load; after this only a swipe refresh loads again, and onResume never
        // does.
        showNetworkList();
    }

    public void showFullScreenAds() {
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    private void initAds() {
        // Both checks guard the array access below; a null or empty array means no banner is
        // added.
        if (Preferences.stringBannerArray != null) {
            if (Preferences.stringBannerArray.length > 0) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                View layoutForAdd = findViewById(R.id.layoutViewAdd);
                Log.e("Ad ", "" + Preferences.stringBannerArray[Preferences.lastAdShowID]);

                // The unit id is read at index Preferences.lastAdShowID, so that index must be
                // below the array length.
                mAdView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID]);
                Constant.setCounter();
                ((LinearLayout) layoutForAdd).addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                mAdView.loadAd(adRequest);
            }
        }
    }

    private void showNetworkList() {
        // With no connection no request is made, and the error dialog shows straight away.
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {

            showProgressbar();
            ApiService apiService = RetrofitClient.getApiService();

            Log.e(TAG, "showNetworkList userid: " + MyApplication.preferences.getId());
            Log.e(TAG, "showNetworkList gcmid: " + MyApplication.preferences.getGcm_id());
            Log.e(TAG, "showNetworkList eifi: " + Constant.getWiFiStatus(getApplicationContext()));

            // Sends the stored user id, the GCM id, the app name string and the Wi-Fi status; the
            // reply body arrives as a plain String.
            call = apiService.doNetwork(MyApplication.preferences
                            .getId(), MyApplication.preferences.getGcm_id(),
                    getString(R.string.appname), Constant.getWiFiStatus(getApplicationContext()));

            call.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse: " + response.body());
                    // The dialog is dismissed on both the response path and the failure path.
                    hidePrograsbar();
                    // A null body, as Retrofit gives for a non-2xx response, shows the generic
                    // internet error instead of reaching the parser.
                    if (response.body() != null) {
                        parseNetworkRespoce(response.body());
                    } else {
                        Constant.showError(MyTeamActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hidePrograsbar();
                    // A call cancelled at onDestroy has no screen left to show the error on.
                    if (!call.isCanceled()) {
                        Constant.showError(MyTeamActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }
            });

        } else {
            Constant.showError(MyTeamActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseNetworkRespoce(String result) {
        // A new list is built on each parse, so a refresh never appends to old rows.
        arrayNetworkItem = new ArrayList<NetworkItem>();
        String status;
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A missing status or message becomes an empty string. getJSONArray throws when
            // content is absent or is not an array, which lands in the catch below.
            status = jsonObject.optString("status");
            String msg = jsonObject.optString("message");
            JSONArray contentJsonArray = jsonObject.getJSONArray("content");

            // Each field missing from an element becomes an empty string, so partial rows are
            // still added.
            for (int i = 0; i < contentJsonArray.length(); i++) {
                NetworkItem networkItem = new NetworkItem();
                JSONObject catObj = contentJsonArray.getJSONObject(i);
                networkItem.setId(catObj.optString("id"));
                networkItem.setMobile_no(catObj.optString("mobile_no"));
                networkItem.setUsername(catObj.optString("username"));
                networkItem.setBlock_status(catObj.optString("block_status"));
                networkItem.setUser_count(catObj.optString("user_count"));
                networkItem.setTotal_user_count(catObj.optString("total_user_count"));
                networkItem.setAll_total_user(catObj.optString("all_total_user"));
                arrayNetworkItem.add(networkItem);
            }

            // The status must be exactly "success", and the check is case-sensitive. For example,
            // "success" with an empty content array gives the server-message dialog plus the
            // no-result text.
            if (arrayNetworkItem != null && status.equals("success")) {
                Log.e(TAG, "parseNetworkRespoce: ");
                if (arrayNetworkItem.size() > 0) {
                    Log.e(TAG, "parseNetworkRespoce --: ");
                    // The server message is shown as a toast only when rows are displayed.
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    NetworkListAdapter1 adapter = new NetworkListAdapter1(this, arrayNetworkItem);
                    networkListView.setAdapter(adapter);

                    txtNoResult.setVisibility(View.GONE);
                } else {
                    Constant.showError(this, "Response From Server", msg);
                    txtNoResult.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other status, such as "fail" or "Success", shows the server message and the
                // no-result text.
                if (result != null) {
                    Constant.showError(this, "Response From Server", msg);
                }
                txtNoResult.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            txtNoResult.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    public void showProgressbar() {
        // The dialog cannot be cancelled or closed by an outside touch, so it stays up until a
        // callback or onDestroy dismisses it.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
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

    public void hidePrograsbar() {
        // This relies on pd having been created; the request callbacks that call it always run
        // after showProgressbar.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the points label refreshes here, and the team list is not reloaded.
        settings.setUserDetails(tvPoint);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending request is cancelled and its dialog closed, so no reply reaches this screen.
        if (call != null) {
            call.cancel();
        }
        // Dismissing a dialog that is already closed does nothing, so this needs only a null
        // check.
        if (pd != null) {
            pd.dismiss();
        }

        Log.e(TAG, "onDestroy: " );

    }

}
