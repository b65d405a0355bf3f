/*
 * Runs a colour-naming quiz. Each round shuffles the eight colours, paints one onto vColor, labels
 * the four answer rows with names and remembers the right letter. A tap marks one row. Done
 * compares the picked letter with rightAnswer, shows a toast and, on a right answer, reports an
 * impression through TaskImpl. The server's reply arrives in showImpressionResponse, which stores
 * the new balance and daily counts and starts the next round. Once today's count reaches the
 * total, a dialog or finish closes the screen.
 */
package com.veldenor.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.controller.TaskCtrl.TaskImpl;
import com.veldenor.controller.TaskCtrl.TaskView;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/** The colour quiz: names the colour shown from four names (a-d); a right pick is credited as a "Color" task. */
public class QuizActivity extends AppCompatActivity implements TaskView {
    /** The colours asked about, each under a name no other one has. */
    static final String[] NAMES = {"Red", "Green", "Blue", "Yellow", "Orange", "Purple", "Black", "Pink"};
    /**
     * Parallel to NAMES: COLORS[i] is the colour drawn for NAMES[i], so both arrays must keep the
     * same length and order.
     */
    static final int[] COLORS = {0xFFD32F2F, 0xFF388E3C, 0xFF1976D2, 0xFFFBC02D, 0xFFF57C00, 0xFF7B1FA2, 0xFF000000, 0xFFF06292};
    /**
     * Row backgrounds for letters a to d, indexed by row position; DISSELECTED holds the unpicked
     * look in the same order.
     */
    private static final int[] SELECTED = {R.drawable.ic_quiz_answer_a_selected, R.drawable.ic_quiz_answer_b_selected,
            R.drawable.ic_quiz_answer_c_selected, R.drawable.ic_quiz_answer_d_selected};
    private static final int[] DISSELECTED = {R.drawable.ic_quiz_answer_a_disselected, R.drawable.ic_quiz_answer_b_disselected,
            R.drawable.ic_quiz_answer_c_disselected, R.drawable.ic_quiz_answer_d_disselected};

    private Settings settings;
    private TaskImpl taskImpl;
    /**
     * One generator serves both the question building and the ad argument in onCreate.
     */
    private final Random random = new Random();

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.v_quiz_color)
    View vColor;
    @BindViews({R.id.ll_emoji_quiz_answer_a, R.id.ll_emoji_quiz_answer_b, R.id.ll_emoji_quiz_answer_c, R.id.ll_emoji_quiz_answer_d})
    LinearLayout[] llAnswers;
    @BindViews({R.id.tv_question_ans_a, R.id.tv_question_ans_b, R.id.tv_question_ans_c, R.id.tv_question_ans_d})
    TextView[] tvAnswers;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    /**
     * The letter, a to d, of the row whose name matches the shown colour.
     */
    String rightAnswer = "";
    /**
     * Index of the picked row, or -1 when none is picked; Done refuses to judge while it is
     * negative.
     */
    private int selPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ButterKnife.bind(this);
        taskImpl = new TaskImpl(this, this);
        tvTitle.setText("Color Quiz");
        settings = new Settings(this);
        settings.setUserDetails(tvAccountPoints);
        // Ads load only when both Constant checks pass; the block dialog below is offered either
        // way.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
            // The argument is a random value from 0 to 4.
            Constant.ShowFullScreenAds(this, random.nextInt(5));
        }
        Constant.showBlockDialog(this);
        // If today's quota is already used up, a dialog closes the screen once dismissed; the
        // first question is still drawn behind it.
        checkTodayTotalClick();
        nextQuestion();
    }

    /** Four different colours in random order; the one shown is the answer at a random letter. */
    private void nextQuestion() {
        List<Integer> picks = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) picks.add(i);
        // Shuffling the eight indices and using the first four gives four distinct colours, so
        // only one row can match. Example: picks begins 5, 2, 7, 0 and right is 2; the view shows
        // COLORS[7], the rows read Purple, Blue, Black, Red, and rightAnswer is "c".
        Collections.shuffle(picks, random);
        int right = random.nextInt(4);
        vColor.setBackgroundColor(COLORS[picks.get(right)]);
        for (int i = 0; i < 4; i++) tvAnswers[i].setText(NAMES[picks.get(i)]);
        rightAnswer = "abcd".substring(right, right + 1);
        // Clears any pick from the previous round, so Done needs a fresh tap.
        select(-1);
    }

    private void select(int pos) {
        selPos = pos;
        // Each row gets its own letter's drawable, selected for pos and plain otherwise; -1
        // unmarks all four.
        for (int i = 0; i < 4; i++) llAnswers[i].setBackgroundResource(i == pos ? SELECTED[i] : DISSELECTED[i]);
    }

    private boolean quotaReached() {
        // Both counts are stored as strings; parseInt throws NumberFormatException if either is
        // empty or not a number. Example: today "10" and total "10" counts as reached.
        return Integer.parseInt(MyApplication.preferences.gettoday_color_quiz()) >= Integer.parseInt(MyApplication.preferences.gettotal_color_quiz());
    }

    public void checkTodayTotalClick() {
        if (quotaReached()) showFinishingDialog(getString(R.string.app_name), getString(R.string.complate_today_task));
    }

    @OnClick({R.id.ll_emoji_quiz_answer_a, R.id.ll_emoji_quiz_answer_b, R.id.ll_emoji_quiz_answer_c, R.id.ll_emoji_quiz_answer_d})
    public void onAnswerClick(View row) {
        // Matches the tapped view against the four bound rows by identity; a view not among them
        // changes nothing.
        for (int i = 0; i < 4; i++) if (llAnswers[i] == row) select(i);
    }

    @OnClick(R.id.ib_emoji_quiz_done)
    public void onQuizDoneButtonClick() {
        // The checks run in order: no pick, then quota, then the comparison, so once the quota is
        // used up a right answer is not reported.
        if (selPos < 0) {
            Toast.makeText(this, "Please select at least one answer", Toast.LENGTH_SHORT).show();
        } else if (quotaReached()) {
            checkTodayTotalClick();
        } else if ("abcd".substring(selPos, selPos + 1).equals(rightAnswer)) {
            Toast.makeText(this, "Your answer was right.", Toast.LENGTH_SHORT).show();
            // A right answer keeps the same question until the server replies;
            // showImpressionResponse then draws the next one.
            taskImpl.addImpression(MyApplication.preferences.getId(), "1", "Color", Constant.getWiFiStatus(this), "");
        } else {
            Toast.makeText(this, "Your answer was wrong. Right answer was: " + rightAnswer, Toast.LENGTH_SHORT).show();
            // A wrong answer makes no server call and moves straight to a new question.
            nextQuestion();
        }
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @Override
    public void showTaskTypeResponse(String response) {
    }

    @Override
    public void showQuestionResponse(String response) {
    }

    @Override
    public void showImpressionResponse(String response) {
        // The next question is drawn before parsing, so it appears even when the reply cannot be
        // parsed.
        nextQuestion();
        try {
            JSONObject object = new JSONObject(response);
            // optString gives "" for any missing key, and that empty text is what gets stored.
            MyApplication.preferences.setTotal_earn_amount(object.optString("balance"));
            MyApplication.preferences.setcolor_quizActive(object.optString("color_quiz"));
            MyApplication.preferences.settotal_color_quiz(object.optString("total_color_quiz"));
            MyApplication.preferences.settoday_color_quiz(object.optString("today_color_quiz"));
            tvAccountPoints.setText(object.optString("balance"));
            // getString throws JSONException when status is missing; that lands in the catch after
            // the values above have already been stored.
            if (object.getString("status").equals("success")) {
                // Checks the counts just stored, so the screen closes on the credit that fills
                // today's quota.
                if (quotaReached()) finish();
            } else if (object.getString("status").equals("fail")) {
                JSONObject content = object.optJSONObject("content");
                // A fail whose content has is_block set marks the user blocked and ends the screen
                // through the dialog. Other fails show the server's message under a title carrying
                // content's out_click, or 0 when content or the key is absent.
                if (content != null && content.optBoolean("is_block")) {
                    MyApplication.preferences.setBlock_status("block");
                    showFinishingDialog(getString(R.string.block), object.getString("message"));
                } else if (object.has("message")) {
                    Constant.showError(this, "Out Click(" + (content == null ? "0" : content.optString("out_click", "0")) + ")", object.getString("message"));
                }
            } else if (object.has("message")) {
                // Any other status shows the message under a generic credit title.
                Constant.showError(this, "Sending Credit", object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** A dialog with the title and message whose OK closes the screen. */
    private void showFinishingDialog(String title, String message) {
        Dialog dialog = Constant.messageDialog(this, R.style.DialogSlideAnim, title, message);
        // Back and outside taps cannot cancel it; whatever does dismiss it finishes the activity.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the points view on every return, so a balance changed while away is shown.
        settings.setUserDetails(tvAccountPoints);
    }
}
