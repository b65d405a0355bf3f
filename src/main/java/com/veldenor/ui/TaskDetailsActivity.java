/*
 * Shows one of four task descriptions and starts the matching task screen when the play button is
 * pressed. The integer extra "NO" is read once in onCreate and kept in a field. The same value
 * chooses which panel becomes visible and, later, which activity the play button opens. Ads are
 * loaded only when the Constant checks pass, and the points text is refreshed on every resume
 * through Settings.
 */
package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

import java.util.Random;

public class TaskDetailsActivity extends AppCompatActivity {

    @BindView(R.id.ll_task_emoji)
    LinearLayout llTaskEmoji;
    @BindView(R.id.ll_task_logo)
    LinearLayout llTaskLogo;
    @BindView(R.id.ll_task_quiz)
    LinearLayout llTaskQuiz;
    @BindView(R.id.ll_task_spin)
    LinearLayout llTaskSpin;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ib_task_details_play)
    ImageButton ibTaskPlay;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    /**
     * Reused by onFaqButtonClick. The play handler declares its own local intent instead.
     */
    private Intent intent;
    /**
     * Task index taken from the "NO" extra. Values 0 to 3 each map to a task, and any other value
     * leaves every panel hidden and the play button inert.
     */
    private int no;
    private Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        // Binding must follow setContentView, since the views are looked up in the layout that
        // call installs. The bound fields are used right after this line.
        ButterKnife.bind(this);

        tvTitle.setText("Task");

        mSettings = new Settings(this);
        // The banner goes into llAdView and the full-screen ad is shown only when both Constant
        // checks return true.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        // Called whether or not the ad checks passed.
        Constant.showBlockDialog(this);

        // A missing extra defaults to 0, so the logo task panel is shown.
        no = getIntent().getIntExtra("NO", 0);

        // Each task panel is made visible only for its own index. For example, NO=2 makes
        // llTaskQuiz visible and leaves the other three panels as the layout defines them.
        switch (no) {
            case 0:
                llTaskLogo.setVisibility(View.VISIBLE);
                break;
            case 1:
                llTaskSpin.setVisibility(View.VISIBLE);
                break;
            case 2:
                llTaskQuiz.setVisibility(View.VISIBLE);
                break;
            case 3:
                llTaskEmoji.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first time, so the points shown are
        // refreshed after a task activity finishes. mSettings is already set, since onCreate
        // precedes onResume.
        mSettings.setUserDetails(tvAccountPoints);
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

    @OnClick(R.id.ib_task_details_play)
    public void onTaskPlayButtonClick() {

        // Starts as null so that an index outside 0 to 3 matches no case and nothing is started.
        Intent intent = null;
        switch (no) {
            case 0:
                intent = new Intent(this, LogoActivity.class);
                break;
            case 1:
                intent = new Intent(this, SpinActivity.class);
                break;
            case 2:
                intent = new Intent(this, QuizActivity.class);
                break;
            case 3:
                intent = new Intent(this, EmojiActivity.class);
                break;
        }

        if (intent != null)
            startActivity(intent);
    }

    public void showFullScreenAds() {
        // nextInt(5) yields a value from 0 to 4 inclusive, chosen anew on each call.
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    public void onNewsClick(View view) {
        startActivity(new Intent(TaskDetailsActivity.this, NewsActivity.class));
    }

    public void onVideoClick(View view) {
        startActivity(new Intent(TaskDetailsActivity.this, VideoActivity.class));
    }
}
