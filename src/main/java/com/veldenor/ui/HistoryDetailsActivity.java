package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.model.SupportItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

import java.util.Random;

/**
 * Shows a single support query and its answer, passed in by HistoryActivity under the "CONTENT"
 * extra.
 */
public class HistoryDetailsActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.tv_history_details_question)
    TextView tvHistoryDetailsQuestion;

    @BindView(R.id.tv_history_details_question_date)
    TextView tvHistoryDetailsQuestionDate;

    @BindView(R.id.tv_history_details_answer)
    TextView tvHistoryDetailsAnswer;

    @BindView(R.id.tv_history_details_answer_date)
    TextView tvHistoryDetailsAnswerDate;

    @BindView(R.id.tv_history_details_query_status)
    TextView tvQueryStatus;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    Settings mSettings;

    private SupportItem.Content content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_details);
        ButterKnife.bind(HistoryDetailsActivity.this);

        tvTitle.setText("History");
        mSettings = new Settings(HistoryDetailsActivity.this);
        mSettings.setUserDetails(tvAccountPoints);

        // Ads load only when online and the user is not blocked.
        if (Constant.checkWifiStatus1(HistoryDetailsActivity.this)) {
            if (Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);
                showFullScreenAds();
            }
        }

        // Expects a SupportItem.Content under "CONTENT". Every text view below is filled straight
        // from its fields.
        content = (SupportItem.Content) getIntent().getSerializableExtra("CONTENT");
        tvHistoryDetailsQuestion.setText(content.question);
        tvHistoryDetailsQuestionDate.setText(content.question_date);
        tvHistoryDetailsAnswerDate.setText(content.answer_date);
        tvHistoryDetailsAnswer.setText(content.answer);
        // A status of "pending" displays as "Your Query is pending...!!!".
        tvQueryStatus.setText("Your Query is " + content.status + "...!!!");

    }

    public void showFullScreenAds() {
        // nextInt(5) is 0 to 4 inclusive.
        Constant.ShowFullScreenAds(HistoryDetailsActivity.this, new Random().nextInt(5));
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(HistoryDetailsActivity.this, FaqActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the points each time the screen comes back to the front.
        mSettings.setUserDetails(tvAccountPoints);
    }
}
