/*
 * Runs a logo quiz screen that fetches a question through TaskImpl and shows a logo image with
 * four answer choices. When the user picks a choice and confirms, a progress dialog waits five
 * seconds, then the stored answer letter is compared with the server's right answer. A right
 * answer reports an impression through TaskImpl; its reply arrives in showImpressionResponse,
 * which writes the returned counters and balance into MyApplication.preferences and loads the next
 * question. A wrong answer only loads a new question. The fields selPos, answer and rightAnswer
 * link selection, checking and loading, and the daily limit compares today_impression with
 * total_impression from preferences.
 */
package com.veldenor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.veldenor.R;
import com.veldenor.controller.TaskCtrl.TaskImpl;
import com.veldenor.controller.TaskCtrl.TaskView;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TaskView so that TaskImpl, created in onCreate with this activity as its view, can
 * deliver server replies to showTaskTypeResponse, showImpressionResponse and showQuestionResponse.
 */
public class LogoActivity extends AppCompatActivity implements TaskView {
    private static final String TAG = "LogoActivity";
    /**
     * Set to "Impression" in onCreate and sent unchanged with every addImpression call.
     */
    private String type;
    private Settings settings;
    private TaskImpl taskImpl;
    /**
     * Created with the constructing thread's looper, so the delayed answer check posted by
     * checkAns runs on the UI thread; onDestroy drops anything still pending.
     */
    private final Handler handler = new Handler();

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    //quiz
    @BindView(R.id.ll_emoji_quiz_answer_a)
    LinearLayout llQuizAnswerA;
    @BindView(R.id.ll_emoji_quiz_answer_b)
    LinearLayout llQuizAnswerB;
    @BindView(R.id.ll_emoji_quiz_answer_c)
    LinearLayout llQuizAnswerC;
    @BindView(R.id.ll_emoji_quiz_answer_d)
    LinearLayout llQuizAnswerD;
    @BindView(R.id.ib_emoji_quiz_done)
    ImageButton ibQuizDone;
    @BindView(R.id.fl_emoji_quiz_dialog_result)
    FrameLayout flQuizResult;
    @BindView(R.id.fl_emoji_quiz_question_answer_section)
    FrameLayout flQuizAnswerQuestionSection;
    @BindView(R.id.ib_emoji_quiz_result_ok)
    ImageButton ibQuizResultOk;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.iv_question_logo)
    ImageView ivQuestionLogo;

    @BindView(R.id.tv_question_ans_a)
    TextView tvQuestionA;
    @BindView(R.id.tv_question_ans_b)
    TextView tvQuestionB;
    @BindView(R.id.tv_question_ans_c)
    TextView tvQuestionC;
    @BindView(R.id.tv_question_ans_d)
    TextView tvQuestionD;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    /**
     * rightAnswer holds the server's "answer" field, and answer holds "a" to "d" for the current
     * choice; checkAns compares the two with equals.
     */
    String rightAnswer = "", answer = "";

    /**
     * Passed as the click status argument of every addImpression call and never changed in this
     * class.
     */
    private String click_status = "1";
    private PublisherInterstitialAd  mInterstitialAd;

    /**
     * Filled from the question's "logo" field; setImage leaves the question views untouched while
     * it is empty.
     */
    private String currentImage="";
    private String ansA = "";
    private String ansB = "";
    private String ansC = "";
    private String ansD = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        ButterKnife.bind(this);
        taskImpl = new TaskImpl(this, this);
        tvTitle.setText("Logo");
        type = "Impression";
        settings = new Settings(LogoActivity.this);
        settings.setUserDetails(tvAccountPoints);
        if (Constant.checkWifiStatus(LogoActivity.this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
            Random random = new Random();
            // nextInt(5) yields 0 to 4, which is passed on to Constant.ShowFullScreenAds.
            final int rand = random.nextInt(5);
            mInterstitialAd = new PublisherInterstitialAd(this);
            Constant.ShowFullScreenAds(LogoActivity.this, rand);
        }
        Constant.showBlockDialog(LogoActivity.this);
        checkTodayTotalClick();
        taskImpl.getTaskQuestion();
    }

    /**
     * Parses both counters from preferences as ints and opens a non-cancelable dialog whose button
     * closes the activity once today's count has reached or passed the total. For example, today
     * "10" and total "10" shows the dialog, while today "9" does nothing.
     */
    public void checkTodayTotalClick(){
        if (Integer.parseInt(MyApplication.preferences.gettoday_impression()) >= Integer.parseInt(MyApplication.preferences.gettotal_impression())) {
            final Dialog dialog = new Dialog(LogoActivity.this, R.style.DialogSlideAnim);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            dialog.setCancelable(false);
            TextView tv = dialog.findViewById(R.id.taxtMessage);
            tv.setText(R.string.complate_today_task);
            tv.setGravity(Gravity.START);
            TextView textView = dialog.findViewById(R.id.taxtAppname);
            textView.setText(R.string.app_name);
            TextView buttonDone = dialog.findViewById(R.id.txtOk);
            buttonDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        }
    }
    @OnClick(R.id.ib_emoji_quiz_done)
    public void onQuizDoneButtonClick() {
        if (selPos == 0) {
            Toast.makeText(this, "Please select at least one answer", Toast.LENGTH_SHORT).show();
        } else {
            if (Integer.parseInt(MyApplication.preferences.gettoday_impression()) >= Integer.parseInt(MyApplication.preferences.gettotal_impression())) {
                checkTodayTotalClick();
            }else{
                checkAns();
            }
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

    @OnClick(R.id.ib_emoji_quiz_result_ok)
    public void onResultOK() {
        flQuizAnswerQuestionSection.setVisibility(View.VISIBLE);
        flQuizResult.setVisibility(View.GONE);
    }

    //answer bindings
    @OnClick(R.id.ll_emoji_quiz_answer_a)
    public void onAnswerAClick() {
        setAnswerBackground(1);
    }

    @OnClick(R.id.ll_emoji_quiz_answer_b)
    public void onAnswerBClick() {
        setAnswerBackground(2);
    }

    @OnClick(R.id.ll_emoji_quiz_answer_c)
    public void onAnswerCClick() {
        setAnswerBackground(3);
    }

    @OnClick(R.id.ll_emoji_quiz_answer_d)
    public void onAnswerDClick() {
        setAnswerBackground(4);
    }

    /**
     * 0 means nothing is selected, and 1 to 4 map to answers A to D; it is reset to 0 after each
     * loaded question and after each wrong answer.
     */
    private int selPos = 0;

    /**
     * Paints all four options unselected, highlights the chosen one, and updates answer through
     * selectedAns. For example, selection 3 highlights C and sets answer to "c".
     */
    public void setAnswerBackground(int selection) {
        selPos = selection;
        llQuizAnswerA.setBackgroundResource(R.drawable.ic_quiz_answer_a_disselected);
        llQuizAnswerB.setBackgroundResource(R.drawable.ic_quiz_answer_b_disselected);
        llQuizAnswerC.setBackgroundResource(R.drawable.ic_quiz_answer_c_disselected);
        llQuizAnswerD.setBackgroundResource(R.drawable.ic_quiz_answer_d_disselected);
        if (selection == 1) {
            llQuizAnswerA.setBackgroundResource(R.drawable.ic_quiz_answer_a_selected);
        } else if (selection == 2) {
            llQuizAnswerB.setBackgroundResource(R.drawable.ic_quiz_answer_b_selected);
        } else if (selection == 3) {
            llQuizAnswerC.setBackgroundResource(R.drawable.ic_quiz_answer_c_selected);
        } else if (selection == 4) {
            llQuizAnswerD.setBackgroundResource(R.drawable.ic_quiz_answer_d_selected);
        }
        selectedAns(selection);
    }

    /**
     * Maps 1 to 4 onto "a" to "d" in the answer field; any other value, including 0, leaves answer
     * as it was.
     */
    private String selectedAns(int selection) {
        if (selection == 1) {
            answer = "a";
        } else if (selection == 2) {
            answer = "b";
        } else if (selection == 3) {
            answer = "c";
        } else if (selection == 4) {
            answer = "d";
        }
        return answer;
    }

    private void checkAns() {
        // Shows a non-cancelable translucent progress dialog and, when the Wi-Fi and block checks
        // pass, a full-screen ad chosen with a random 0 to 4.
        final Dialog progressDialog = new Dialog(LogoActivity.this, android.R.style.Theme_Translucent);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        progressDialog.setCancelable(false);
        progressDialog.show();

        Random random = new Random();
        final int rand = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);

        if (Constant.checkWifiStatus(LogoActivity.this) && Constant.checkUserBlockStatus()) {
            Constant.ShowFullScreenAds(LogoActivity.this, rand);
        }
        TextView  title=progressDialog.findViewById(R.id.txtPleaseWait);
        title.setText("Verifying the your answer");
        // After 5000 ms a right answer calls addImpression with the user id, click_status, type,
        // Wi-Fi status and an empty string, and its reply comes back to showImpressionResponse. A
        // wrong answer shows the right letter, requests a new question and clears the selection.
        // onDestroy removes this runnable if it is still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                if (answer.equals(rightAnswer)) {
                    Toast.makeText(LogoActivity.this, "Your answer was right.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "run come here: ");
                    taskImpl.addImpression(MyApplication.preferences.getId(), click_status, type, Constant.getWiFiStatus(LogoActivity.this), "");
                } else {
                    Toast.makeText(LogoActivity.this, "Your answer was wrong. Right answer was: " + rightAnswer, Toast.LENGTH_SHORT).show();
                    taskImpl.getTaskQuestion();
                    selPos=0;
                    setSelection();
                }
            }
        }, 5000);
    }
    /**
     * Repaints the backgrounds from selPos without changing it. With selPos 0 all four options are
     * unselected and answer keeps its last value.
     */
    private void setSelection(){
        llQuizAnswerA.setBackgroundResource(R.drawable.ic_quiz_answer_a_disselected);
        llQuizAnswerB.setBackgroundResource(R.drawable.ic_quiz_answer_b_disselected);
        llQuizAnswerC.setBackgroundResource(R.drawable.ic_quiz_answer_c_disselected);
        llQuizAnswerD.setBackgroundResource(R.drawable.ic_quiz_answer_d_disselected);
        if (selPos == 1) {
            llQuizAnswerA.setBackgroundResource(R.drawable.ic_quiz_answer_a_selected);
        } else if (selPos == 2) {
            llQuizAnswerB.setBackgroundResource(R.drawable.ic_quiz_answer_b_selected);
        } else if (selPos == 3) {
            llQuizAnswerC.setBackgroundResource(R.drawable.ic_quiz_answer_c_selected);
        } else if (selPos == 4) {
            llQuizAnswerD.setBackgroundResource(R.drawable.ic_quiz_answer_d_selected);
        }
        selectedAns(selPos);
    }

    @Override
    public void showTaskTypeResponse(String response) {

    }

    @Override
    public void showImpressionResponse(String response) {
        selPos=0;
        setSelection();
        taskImpl.getTaskQuestion();
        try {
            final JSONObject object = new JSONObject(response);
            if (object.has("balance")) {
                MyApplication.preferences.setTotal_earn_amount(object.optString("balance"));
            }
            MyApplication.preferences.setimpressionActive(object.optString("impression"));
            MyApplication.preferences.settotal_impression(object.optString("total_impression"));
            MyApplication.preferences.settoday_impression(object.optString("today_impression"));
            MyApplication.preferences.setspinActive(object.optString("spin"));
            MyApplication.preferences.settotal_spin(object.optString("total_spin"));
            MyApplication.preferences.settoday_spin(object.optString("today_spin"));
            MyApplication.preferences.setSpinValue(object.optString("spin_value"));
            MyApplication.preferences.setcolor_quizActive(object.optString("color_quiz"));
            MyApplication.preferences.settotal_color_quiz(object.optString("total_color_quiz"));
            MyApplication.preferences.settoday_color_quiz(object.optString("today_color_quiz"));
            MyApplication.preferences.setemoji_quizActive(object.optString("emoji_quiz"));
            MyApplication.preferences.settotal_emoji_quiz(object.optString("total_emoji_quiz"));
            MyApplication.preferences.settoday_emoji_quiz(object.optString("today_emoji_quiz"));

            if (object.has("balance")) {
                tvAccountPoints.setText(object.optString("balance"));
            }

            // getString throws JSONException when "status" is missing, which the catch below
            // swallows after preferences were already written. On success the screen closes only
            // when the today and total strings are equal, for example "10" and "10".
            if (object.getString("status").equals("success")) {
                Log.e(TAG, "showImpression: " + MyApplication.preferences.gettoday_impression());
                Log.e(TAG, "showImpression--: " + MyApplication.preferences.gettotal_impression());
                if (TextUtils.equals(MyApplication.preferences.gettoday_impression(), MyApplication.preferences.gettotal_impression())) {
                    finish();
                }
            } else if (object.getString("status").equals("fail")) {
                int is_block = 0;
                String out_click = "0";
                if (object.has("content")) {
                    JSONObject jsonObject = object.getJSONObject("content");
                    out_click = jsonObject.has("out_click") ? jsonObject.getString("out_click") : "0";
                    if (jsonObject.has("is_block")) {
                        if (jsonObject.getBoolean("is_block")) {
                            is_block = 1;
                        }
                    }
                }
                if (is_block != 0) {
                    MyApplication.preferences.setBlock_status("block");
                    showBlockedDialog(object.getString("message"));
                } else {
                    if (object.has("message")) {
                        Constant.showError(LogoActivity.this, "Out Click(" + out_click + ")", object.getString("message"));
                    }
                }
            } else {
                // Any other status shows the message under a "Sending Credit" title, and only when
                // a message is present.
                if (object.has("message")) {
                    Constant.showError(LogoActivity.this, "Sending Credit", object.getString("message"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showQuestionResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("status").equalsIgnoreCase("success")) {
                selPos=0;
                setSelection();
                currentImage = object.optString("logo");
                ansA = object.optString("a");
                ansB = object.optString("b");
                ansC = object.optString("c");
                ansD = object.optString("d");
                rightAnswer = object.optString("answer");
                setImage();
            }else if (object.getString("status").equals("fail")) {
                int is_block = 0;
                String out_click = "0";
                if (object.has("content")) {
                    JSONObject jsonObject = object.getJSONObject("content");
                    out_click = jsonObject.has("out_click") ? jsonObject.getString("out_click") : "0";
                    if (jsonObject.has("is_block")) {
                        if (jsonObject.getBoolean("is_block")) {
                            is_block = 1;
                        }
                    }
                }
                if (is_block != 0) {
                    MyApplication.preferences.setBlock_status("block");
                    showBlockedDialog(object.getString("message"));
                } else {
                    if (object.has("message")) {
                        Constant.showError(LogoActivity.this, "Out Click(" + out_click + ")", object.getString("message"));
                    }
                }
            } else {
                if (object.has("message")) {
                    Constant.showError(LogoActivity.this, "Sending Credit", object.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a non-empty currentImage is loaded with Glide, falling back to a fixed drawable on
     * error, and only then are the four option texts replaced; otherwise the previous question
     * stays on screen.
     */
    private void setImage() {
        try {
            Log.e(TAG, "setImage: "+currentImage );
            if (currentImage != null && !currentImage.equals("")) {
                Glide.with(LogoActivity.this)
                        .load(currentImage)
                        .error(R.drawable.ic_history_sender_icon)
                        .into(ivQuestionLogo);
                tvQuestionA.setText(ansA);
                tvQuestionB.setText(ansB);
                tvQuestionC.setText(ansC);
                tvQuestionD.setText(ansD);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Non-cancelable dialog showing the server message, titled and buttoned with the block string;
     * its button closes the activity.
     */
    private void showBlockedDialog(String error) {
        final Dialog dialog = new Dialog(LogoActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.setCancelable(false);
        TextView tv = dialog.findViewById(R.id.taxtMessage);
        tv.setText(error);
        tv.setGravity(Gravity.START);
        TextView textView = dialog.findViewById(R.id.taxtAppname);
        textView.setText(getString(R.string.block));
        TextView buttonDone = dialog.findViewById(R.id.txtOk);
        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        buttonDone.setText(getString(R.string.block));
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        settings.setUserDetails(tvAccountPoints);
    }

    @Override
    protected void onDestroy() {
        // Clears the pending answer check before the activity is destroyed, so it cannot dismiss
        // the dialog or touch views afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
