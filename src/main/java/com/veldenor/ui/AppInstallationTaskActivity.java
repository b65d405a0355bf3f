package com.veldenor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.veldenor.R;
import com.veldenor.adapter.AppInstallationAdapter;
import com.veldenor.api_helper.ReplyCallback;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.listeners.SetOnAppInstallClickListener;
import com.veldenor.model.AppInstallItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the apps to install for points. A tap opens the app's store link; on the return, an installed
 * app is reported once to the server, which credits each install once per user.
 */
public class AppInstallationTaskActivity extends AppCompatActivity implements SetOnAppInstallClickListener {

    @BindView(R.id.rv_app_installation)
    RecyclerView rvAppInstallation;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_install_app_adview)
    LinearLayout llAdView;

    Settings mSettings;
    /** The package of the app last opened in the store, until its install has been reported. */
    private String clickedPackageName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_installation_task);
        ButterKnife.bind(this);
        mSettings = new Settings(this);
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        Constant.showBlockDialog(this);

        rvAppInstallation.setLayoutManager(new LinearLayoutManager(this));
        RetrofitClient.getApiService().doAppInstallList(MyApplication.preferences.getId()).enqueue(new ReplyCallback(this) {
            @Override
            public void show(String body) {
                AppInstallItem appInstallItem = new Gson().fromJson(body, AppInstallItem.class);
                if (appInstallItem.content != null) {
                    rvAppInstallation.setAdapter(new AppInstallationAdapter(appInstallItem, AppInstallationTaskActivity.this));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
        if (!clickedPackageName.isEmpty() && isApplicationInstall(clickedPackageName, this)) {
            sendInstallCredit(clickedPackageName);
            clickedPackageName = "";
        }
    }

    @Override
    public void onAppInstallItemClicked(AppInstallItem.Content content) {
        clickedPackageName = content.link.substring(content.link.indexOf("=") + 1);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.link)));
    }

    private void sendInstallCredit(String packageName) {
        RetrofitClient.getApiService().doClick(MyApplication.preferences.getId(), "0", packageName,
                Constant.getWiFiStatus(this)).enqueue(new ReplyCallback(this) {
            @Override
            public void show(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    if (!json.optString("balance").isEmpty()) {
                        MyApplication.preferences.setBalance(json.optString("balance"));
                        mSettings.setUserDetails(tvAccountPoints);
                    }
                    Toast.makeText(AppInstallationTaskActivity.this, json.optString("message"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    private boolean isApplicationInstall(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
