/*
 * Loads videos and shows them in a two-column grid, and a tap on one opens VideoViewActivity with
 * that item. onCreate binds the views, shows ads when allowed and fills the points label. It then
 * asks VideoImpl for the videos using the stored user id, GCM id, app name and live wifi status.
 * The controller replies through showVideo, and this activity also serves as the item click
 * listener given to VideoAdapter.
 */
package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.adapter.VideoAdapter;
import com.veldenor.controller.VideoCtrl.VideoImpl;
import com.veldenor.controller.VideoCtrl.VideoView;
import com.veldenor.listeners.SetOnVideoItemClickListener;
import com.veldenor.model.VideoItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

import java.util.Random;

public class VideoActivity extends AppCompatActivity implements
        VideoView, SetOnVideoItemClickListener {

    //bind xml data
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    /**
     * Created in onCreate with this activity as both the context and the VideoView callback.
     */
    VideoImpl mVideoImpl;
    private Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        settings = new Settings(this);
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
        tvTitle.setText("Video");
        // This is set here and again in onResume, so the label is filled on first launch and after
        // returning from another screen.
        settings.setUserDetails(tvAccountPoints);
        mVideoImpl = new VideoImpl(this, this);
        // All four values are read at the time of the call, and the wifi status comes from a fresh
        // check on this activity.
        mVideoImpl.getVideo(
                MyApplication.preferences.getId(),
                MyApplication.preferences.getGcm_id(),
                getResources().getString(R.string.appname),
                Constant.getWiFiStatus(this));
    }

    public void showFullScreenAds() {
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    private void setVideoAdapter(VideoItem[] videoItems) {
        // With a span count of 2, items fill rows of two, so five videos take three rows and the
        // last row holds one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvVideo.setLayoutManager(layoutManager);
        // The activity is passed as the SetOnVideoItemClickListener, so taps arrive in
        // onVideoItemClicked.
        VideoAdapter adapter = new VideoAdapter(videoItems, this);
        rvVideo.setAdapter(adapter);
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
        settings.setUserDetails(tvAccountPoints);
    }

    @Override
    public void showVideo(VideoItem[] videoItems) {
        // On null or empty input nothing changes: no adapter is set and the grid stays empty.
        if (videoItems != null && videoItems.length > 0) {
            setVideoAdapter(videoItems);
        }
    }

    @Override
    public void onVideoItemClicked(VideoItem videoItem) {
        Intent intent = new Intent(this, VideoViewActivity.class);
        // Stored under the key VIDEO_ITEM. Putting an object as an extra requires VideoItem to be
        // Parcelable or Serializable.
        intent.putExtra("VIDEO_ITEM", videoItem);
        startActivity(intent);
    }
}
