/*
 * Shows a two-tab pager titled from the launching intent, keeps the tab strip and the pager in
 * step, and hands the points label to Settings on each resume. ButterKnife.bind runs right after
 * setContentView, so every @BindView field is usable from then on. Tabs are added before the
 * adapter is built because the adapter receives the tab count, 2. A full-screen ad is shown only
 * when Constant's block-status check and Wi-Fi check are both true, and the block dialog call
 * follows either way.
 */
package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.adapter.ReviewTabViewPagerAdapter;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

import java.util.Random;

public class ReviewActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.vp_review)
    ViewPager vpReview;
    @BindView(R.id.tl_review)
    TabLayout tlReview;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);

        ButterKnife.bind(this);

        mSettings = new Settings(ReviewActivity.this);
        tvTitle.setText(getIntent().getStringExtra("TITLE"));



        // Tab positions 0 and 1 match the adapter's pages, because onTabSelected passes the
        // position straight to the pager.
        tlReview.addTab(tlReview.newTab().setText("Review"));
        tlReview.addTab(tlReview.newTab().setText("Review History"));

        ReviewTabViewPagerAdapter adapter = new ReviewTabViewPagerAdapter(
                getSupportFragmentManager(), tlReview.getTabCount());
        vpReview.setAdapter(adapter);
        tlReview.addOnTabSelectedListener(this);

        // Together with the tab listener registered above, this makes the sync two-way: a tab tap
        // moves the pager and a swipe selects the tab.
        vpReview.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlReview));

        if(Constant.checkUserBlockStatus() == true && Constant.checkWifiStatus(this)) {
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
    }

    public void showFullScreenAds()
    {
        Random mRandom = new Random();
        // nextInt(5) gives a value from 0 to 4, which is passed to Constant.ShowFullScreenAds as
        // the visit count.
        int mVisitCount = mRandom.nextInt(5);
        Constant.ShowFullScreenAds(ReviewActivity.this , mVisitCount);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after onCreate, so Settings.setUserDetails gets
        // tvAccountPoints again each time the screen returns to the foreground.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick()
    {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick()
    {
        startActivity(new Intent(ReviewActivity.this,FaqActivity.class));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        vpReview.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
