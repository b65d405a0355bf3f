package com.veldenor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.adapter.FullScreenAdsAdapter;
import com.veldenor.listeners.SetOnFullScreenAppClickListener;
import com.veldenor.model.FullAddScreen;
import com.veldenor.utils.Preferences;

/**
 * Shows the apps held in Preferences.arrayScreenFUll as a grid. Tapping an app opens its link, and
 * the skip text returns to HomeActivity.
 */
public class FullAddScreenActivity extends AppCompatActivity implements SetOnFullScreenAppClickListener {

    @BindView(R.id.ll_full_screen_adview)
    LinearLayout llAdView;

    @BindView(R.id.rv_full_screen_app)
    RecyclerView rvFullScreenApp;

    @BindView(R.id.txtSkipAds)
    TextView tvSkipAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_add_screen);
        // Binding has to come after setContentView because the views are looked up in the layout
        // just set. Until then the bound fields stay null.
        ButterKnife.bind(FullAddScreenActivity.this);

        // Four apps per row, so 10 apps fill three rows: 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(FullAddScreenActivity.this, 4);
        rvFullScreenApp.setLayoutManager(layoutManager);

        setAppAdapter();
    }

    private void setAppAdapter() {
        // Uses the list that Preferences.arrayScreenFUll holds at the moment the screen is
        // created.
        FullScreenAdsAdapter adapter = new FullScreenAdsAdapter(Preferences.arrayScreenFUll, FullAddScreenActivity.this);
        rvFullScreenApp.setAdapter(adapter);
    }

    @OnClick(R.id.txtSkipAds)
    public void onSkipButtonClick() {
        // back to home page
        Intent intent = new Intent(FullAddScreenActivity.this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so HomeActivity is left alone and
        // Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onAppClick(FullAddScreen appClick) {
        // link of app when we click on app
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Which app opens is decided only by the link string of the tapped item.
        intent.setData(Uri.parse(appClick.getApp_link()));
        startActivity(intent);
    }
}
