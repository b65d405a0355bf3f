/*
 * Shows a news list and opens a tapped item in ReadNewsActivity. onCreate binds the views, sets a
 * fixed title, sets up ads when both the Wi-Fi and block checks pass, and attaches a linear layout
 * manager. It then asks NewsImpl for the list once. showList puts in an adapter or shows the
 * not-found text.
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
import com.veldenor.adapter.NewsAdapter;
import com.veldenor.controller.NewsCtrl.NewsImpl;
import com.veldenor.controller.NewsCtrl.NewsView;
import com.veldenor.listeners.SetOnNewsItemClickListener;
import com.veldenor.model.NewsItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

import java.util.ArrayList;
import java.util.Random;

public class NewsActivity extends AppCompatActivity implements NewsView, SetOnNewsItemClickListener {
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.tv_news_not_found)
    TextView tvNewsNotFound;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    NewsImpl mNewsImpl;
    Settings mSettings;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        tvTitle.setText("News");
        mSettings = new Settings(this);
        // Ads are set up only when both checks pass; the block-dialog call below runs in either
        // case.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvNews.setLayoutManager(mLayoutManager);
        // The activity serves as both the context and the NewsView, and the list is fetched once
        // per creation.
        mNewsImpl = new NewsImpl(this, this);
        mNewsImpl.getNewsList();
    }

    public void showFullScreenAds() {
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the points label refreshes on resume; the news list stays as loaded in onCreate.
        mSettings.setUserDetails(tvAccountPoints);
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
    public void showList(ArrayList<NewsItem> list) {
        // list must be non-null; an empty list shows the not-found text and hides the
        // RecyclerView.
        if(list.size() > 0) {
            // A new adapter replaces any earlier one on each call.
            NewsAdapter adapter = new NewsAdapter(this,list);
            rvNews.setAdapter(adapter);
            tvNewsNotFound.setVisibility(View.GONE);
            rvNews.setVisibility(View.VISIBLE);
        } else {
            tvNewsNotFound.setVisibility(View.VISIBLE);
            rvNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewsItemClicked(NewsItem newsItem) {
        Intent intent = new Intent(this, ReadNewsActivity.class);
        // NewsItem goes in the NEWS extra, so it must be Serializable or Parcelable for putExtra
        // to accept it.
        intent.putExtra("NEWS", newsItem);
        startActivity(intent);

    }
}
