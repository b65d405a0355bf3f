/*
 * Shows a list of easy tasks whose rows appear or hide according to a server reply, and opens
 * other screens when rows are tapped. onCreate binds the views and sets the title from the "TITLE"
 * extra. Only when both Constant checks pass does it start the banner and full-screen ads and ask
 * TaskImpl for task types, passing itself as the TaskView. Of the TaskView callbacks, only
 * showTaskTypeResponse acts. Each row tap sends a fixed index under "NO" to TaskDetailsActivity.
 */
package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.veldenor.R;
import com.veldenor.controller.TaskCtrl.TaskImpl;
import com.veldenor.controller.TaskCtrl.TaskView;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the easy tasks. Each row's visibility comes from the server reply in showTaskTypeResponse, and
 * tapping a row opens TaskDetailsActivity with an index.
 */
public class EasyTaskActivity extends AppCompatActivity implements TaskView {

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.ll_easy_task_color_quiz)
    LinearLayout llColorQuiz;
    @BindView(R.id.ll_easy_task_match_emoji)
    LinearLayout llMatchEmoji;
    @BindView(R.id.ll_easy_task_question_game)
    LinearLayout llQuestionGame;
    @BindView(R.id.ll_easy_task_spin_wheel_game)
    LinearLayout llSpinWheelGame;
    @BindView(R.id.ib_easy_task_match_color)
    ImageButton ibMatchColor;
    @BindView(R.id.ib_easy_task_match_emoji)
    ImageButton ibMatchEmoji;
    @BindView(R.id.ib_easy_task_question_game)
    ImageButton ibQuestionGame;
    @BindView(R.id.ib_easy_task_spin_wheel_game)
    ImageButton ibSpinWheel;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    Settings mSettings;
    TaskImpl mTaskImpl;

    private PublisherInterstitialAd mInterstitialAd;
    private String strTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_task);
        ButterKnife.bind(this);

        tvTitle.setText(getIntent().getStringExtra("TITLE"));

        mSettings = new Settings(this);
        // When either check fails, no ads load, no task request is sent and mTaskImpl stays null,
        // so the rows keep their layout visibility.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();

            mTaskImpl = new TaskImpl(this, this);
            mTaskImpl.getTaskTypeResponse(strTask);
        }
        // This runs whether or not the checks above passed.
        Constant.showBlockDialog(this);
    }

    public void showFullScreenAds() {
        Random random = new Random();
        // nextInt(5) yields 0 to 4 inclusive, and that value goes straight to
        // Constant.ShowFullScreenAds.
        int randomNumber = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);
        Constant.ShowFullScreenAds(this, randomNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows every onCreate, so mSettings is already set here. Running on each
        // return to the screen refreshes the points text after a task screen closes.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    private void showTask(String strTask) {
        this.strTask = strTask;
    }

    @Override
    public void showTaskTypeResponse(String response) {
        Log.d("RESPONSE", response);
        try {
            JSONObject json = new JSONObject(response);
            // optString returns "" for a missing key, so a reply without "status" changes nothing,
            // while a non-JSON reply lands in the catch below.
            if (json.optString("status").equalsIgnoreCase("success")) {
                String strColorQuiz = json.optString("color_quiz");
                String strEmojiQuiz = json.optString("emoji_quiz");
                String strSpin = json.optString("spin");
                String strImpression = json.optString("impression");

                // Only tasks marked "Active" by the server are shown
                llColorQuiz.setVisibility(checkTask(strColorQuiz) ? View.VISIBLE : View.GONE);
                // The match-emoji row follows the "emoji_quiz" key and the question row follows
                // "impression".
                llMatchEmoji.setVisibility(checkTask(strEmojiQuiz) ? View.VISIBLE : View.GONE);
                llSpinWheelGame.setVisibility(checkTask(strSpin) ? View.VISIBLE : View.GONE);
                llQuestionGame.setVisibility(checkTask(strImpression) ? View.VISIBLE : View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These replies are ignored on this screen.
     */
    @Override
    public void showQuestionResponse(String response) {

    }

    @Override
    public void showImpressionResponse(String response) {

    }

    /**
     * The match ignores case, so "active" and "ACTIVE" both count. The values come from optString,
     * so they are never null, and a missing key gives "" and false.
     */
    public boolean checkTask(String strQuiz) {
        if (strQuiz.equalsIgnoreCase("Active"))
            return true;
        else
            return false;
    }

    public void onMatchColorClick(View view) {
        moveToTaskDetails(2);
    }

    public void onMatchEmojiClick(View view) {
        moveToTaskDetails(3);
    }

    public void onSpinWheelClick(View view) {
        moveToTaskDetails(1);
    }

    public void onQuestionGameClick(View view) {
        moveToTaskDetails(0);
    }


    /**
     * The index is the only data passed. The handlers above use 0 for the question game, 1 for the
     * spin wheel, 2 for match color and 3 for match emoji, so changing one means changing what
     * TaskDetailsActivity expects under "NO".
     */
    public void moveToTaskDetails(int mPosition) {
        Intent intent = new Intent(EasyTaskActivity.this, TaskDetailsActivity.class);
        intent.putExtra("NO", mPosition);
        startActivity(intent);
    }

    public void onNewsClick(View view) {
        startActivity(new Intent(EasyTaskActivity.this, NewsActivity.class));
    }

    public void onVideoClick(View view) {
        startActivity(new Intent(EasyTaskActivity.this, VideoActivity.class));
    }
}
