/*
 * Runs an emoji-matching quiz: one randomly picked emoji image is shown, the user taps one of
 * sixteen emoji rows to choose an answer, and the done button submits it. The shown emoji's index
 * (intRightAns) and the tapped index (intUserAns) share one index space, 0 to 15, which follows
 * the order of imageId, the click handlers and the branches of setEmojiSelection. A correct answer
 * is reported through TaskImpl's addImpression, and showImpressionResponse stores the counters and
 * balance from the reply. One Handler and one Runnable keep the done button disabled for 15
 * seconds after each disable, and a 5-second delayed step after each submission clears the
 * selection, may show a full-screen ad and picks the next emoji. The daily cap read from
 * preferences is checked on creation and on every submission, and once it is reached a dialog
 * finishes the activity.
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
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.NativeExpressAdView;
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
 * Acts as the TaskView given to TaskImpl, so the impression reply comes back to
 * showImpressionResponse on this instance.
 */
public class EmojiActivity extends AppCompatActivity implements TaskView{

    /**
     * Disabled in onCreate and on every tap, then re-enabled by r 15 seconds later; it is also
     * hidden during the 5-second step between rounds.
     */
    @BindView(R.id.ib_emoji_quiz_done)
    ImageButton ibQuizDone;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    /**
     * Shows the emoji to be found; setImageId loads imageId[pickedNumber] into it.
     */
    @BindView(R.id.btnSelectEMoogis)
    ImageView btnSelectEMoogis;

    /**
     * Filled by mSettings.setUserDetails on each resume and overwritten with the "balance" value
     * from an impression reply.
     */
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;


    /**
     * Each tappable emoji image is bound to a click handler that stores an index one lower than
     * the number in its name, so btndisappointed_but_relieved_face_1 gives 0 and
     * btnupside_down_face_16 gives 15.
     */
    @BindView(R.id.btndisappointed_but_relieved_face_1)
    ImageView btndisappointed_but_relieved_face_1;
    @BindView(R.id.btnface_blowing_kiss2)
    ImageView btnface_blowing_kiss2;
    @BindView(R.id.btnface_savouring_delicious_food_3)
    ImageView btnface_savouring_delicious_food_3;
    @BindView(R.id.btnface_with_stuck_out_tongue_winking_eye_4)
    ImageView btnface_with_stuck_out_tongue_winking_eye_4;
    @BindView(R.id.btnface_with_tears_of_joy_5)
    ImageView btnface_with_tears_of_joy_5;
    @BindView(R.id.btnflushed_face_6)
    ImageView btnflushed_face_6;
    @BindView(R.id.btngrimacing_face_7)
    ImageView btngrimacing_face_7;
    @BindView(R.id.btngrinning_face_with_smiling_eyes_8)
    ImageView btngrinning_face_with_smiling_eyes_8;
    @BindView(R.id.btnhugging_face_9)
    ImageView btnhugging_face_9;
    @BindView(R.id.btnmoney_mouth_face_10)
    ImageView btnmoney_mouth_face_10;
    @BindView(R.id.btnneutral_face_11)
    ImageView btnneutral_face_11;
    @BindView(R.id.btnpensive_face_12)
    ImageView btnpensive_face_12;
    @BindView(R.id.btnsmiling_face_with_heart_eyes_13)
    ImageView btnsmiling_face_with_heart_eyes_13;
    @BindView(R.id.btnsmiling_face_14)
    ImageView btnsmiling_face_14;
    @BindView(R.id.btnsmirking_face_15)
    ImageView btnsmirking_face_15;
    @BindView(R.id.btnupside_down_face_16)
    ImageView btnupside_down_face_16;

    /**
     * Row containers whose background carries the selection outline; setEmojiSelection clears all
     * of them and then outlines at most one.
     */
    @BindView(R.id.ll_disappointed_but_relieved_face_1)
    LinearLayout ll_disappointed_but_relieved_face_1;
    @BindView(R.id.ll_face_blowing_kiss_2)
    LinearLayout ll_face_blowing_kiss2;
    @BindView(R.id.ll_face_savouring_delicious_food_3)
    LinearLayout ll_face_savouring_delicious_food_3;
    @BindView(R.id.ll_face_with_stuck_out_tongue_winking_eye_4)
    LinearLayout ll_face_with_stuck_out_tongue_winking_eye_4;
    @BindView(R.id.ll_face_with_tears_of_joy_5)
    LinearLayout ll_face_with_tears_of_joy_5;
    @BindView(R.id.ll_flushed_face_6)
    LinearLayout ll_flushed_face_6;
    @BindView(R.id.ll_grimacing_face_7)
    LinearLayout ll_grimacing_face_7;
    @BindView(R.id.ll_grinning_face_with_smiling_eyes_8)
    LinearLayout ll_grinning_face_with_smiling_eyes_8;
    @BindView(R.id.ll_hugging_face_9)
    LinearLayout ll_hugging_face_9;
    @BindView(R.id.ll_money_mouth_face_10)
    LinearLayout ll_money_mouth_face_10;
    @BindView(R.id.ll_neutral_face_11)
    LinearLayout ll_neutral_face_11;
    @BindView(R.id.ll_pensive_face_12)
    LinearLayout ll_pensive_face_12;
    @BindView(R.id.ll_smiling_face_with_heart_eyes_13)
    LinearLayout ll_smiling_face_with_heart_eyes_13;
    @BindView(R.id.ll_smiling_face_14)
    LinearLayout ll_smiling_face_14;
    @BindView(R.id.ll_smirking_face_15)
    LinearLayout ll_smirking_face_15;
    @BindView(R.id.ll_upside_down_face_16)
    LinearLayout ll_upside_down_face_16;

    /**
     * Handed to mSettings.initAds only when both the Wi-Fi check and the block-status check in
     * onCreate pass.
     */
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    TextView txtBalance;
    TaskImpl taskImpl;
    Animation animMove;
    /**
     * A new instance is created each time the Wi-Fi and block checks pass, just before
     * Constant.ShowFullScreenAds is called.
     */
    PublisherInterstitialAd mInterstitialAd;

    /**
     * A single handler carries both the 15-second re-enable and the 5-second next-round callbacks,
     * so clearing it in onDestroy cancels both kinds.
     */
    private Handler handler;
    /**
     * The one runnable that re-enables the done button; it is posted again on every tap rather
     * than being recreated.
     */
    private Runnable r;

    private NativeExpressAdView mAdmobAdView;
    /**
     * Set to the emoji's name by generateRandomNumberSmilyName, and to a fixed prompt before
     * generateRandomNumber in the next-round step.
     */
    String strQuestion="";
    /**
     * -1 in intUserAns means nothing is selected, and the done click refuses to submit in that
     * state; intRightAns holds the index of the emoji currently shown.
     */
    int intUserAns = -1, intRightAns;

    /**
     * The order here defines the index space: position i is the image shown when intRightAns is i,
     * and the matching row is the one whose handler sets intUserAns to i, so a match compares like
     * with like.
     */
    Integer[] imageId = { R.drawable.disappointed_but_relieved_face_1,

            R.drawable.face_blowing_kiss2,
            R.drawable.face_savouring_delicious_food_3,
            R.drawable.face_with_stuck_out_tongue_winking_eye_4,
            R.drawable.face_with_tears_of_joy_5,
            R.drawable.flushed_face_6,
            R.drawable.grimacing_face_7,
            R.drawable.grinning_face_with_smiling_eyes_8,
            R.drawable.hugging_face_9,
            R.drawable.money_mouth_face_10,
            R.drawable.neutral_face_11,
            R.drawable.pensive_face_12,
            R.drawable.smiling_face_with_heart_eyes_13,
            R.drawable.smiling_face_14,
            R.drawable.smirking_face_15,
            R.drawable.upside_down_face_16
    };

    private String TAG = "EmojiActivity";
    private Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind must run before any bound
        // field such as tvTitle or ibQuizDone is touched, or those fields are still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji);

        ButterKnife.bind(this);
        tvTitle.setText("Emoji");

        mSettings = new Settings(this);

         /*
       done button stays disabled until the delay below has passed
        */

        ibQuizDone.setEnabled(false);
        // Passing this activity as both context and TaskView routes the impression reply back to
        // showImpressionResponse.
        taskImpl = new TaskImpl(this, this);
        // Picks and shows the first emoji before any tap can happen.
        generateRandomNumber();
        // The handler and runnable are created after the first emoji is drawn; the initial post
        // starts the first 15-second lockout of the done button.
        handler = new Handler();
        r = new Runnable() {
            public void run() {
                ibQuizDone.setEnabled(true);
            }
        };
        handler.postDelayed(r, 15000);

        // Both checks must pass before the ad container is filled or a full-screen ad is
        // requested; if either fails, the quiz runs without ads.
        if (Constant.checkWifiStatus(this)) {
            if (Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);
                // nextInt(5) yields a value from 0 to 4, which is passed unchanged to
                // Constant.ShowFullScreenAds.
                int rand = new Random().nextInt(5);
                mInterstitialAd = new PublisherInterstitialAd(this);

                Constant.ShowFullScreenAds(this, rand);
            }
        }

        //If click balance cross eligible total click. then finish
        checkTodayTotalClick();
        // Runs after the cap check, so when both apply, two dialogs can be opened in the same
        // onCreate.
        Constant.showBlockDialog(this);
    }

    /**
     * Parses both stored counters as decimal integers and compares them: with today "10" and total
     * "10", 10 >= 10 opens the dialog, while today "9" does not. A non-numeric stored value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void checkTodayTotalClick() {
        if (Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz()) >= Integer.parseInt(MyApplication.preferences.gettotal_emoji_quiz())) {
            final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            // Not cancelable, so back or an outside touch cannot close it; only the OK text
            // dismisses it, and it then finishes the activity.
            dialog.setCancelable(false);
            TextView textMessage = dialog.findViewById(R.id.taxtMessage);
            textMessage.setText(R.string.complate_today_task);
            textMessage.setGravity(Gravity.START);
            TextView txtAppName = dialog.findViewById(R.id.taxtAppname);
            txtAppName.setText(R.string.find_emoji1);
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     dialog.dismiss();
                   finish();
                }
            });
            dialog.show();
        }
    }

    /*ON RESUME*/
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so points earned elsewhere appear without recreating
        // the activity.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so neither the
        // re-enable runnable nor the 5-second next-round runnable runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * nextInt(16) gives 0 to 15, and every branch sets intRightAns to pickedNumber, so the chain
     * has the same effect as a direct assignment; for example, 7 sets intRightAns to 7 and loads
     * imageId[7], the grinning face. strQuestion is left unchanged here.
     */
    private void generateRandomNumber() {
        // Makes the target image visible; the name variant does not do this and relies on the
        // image already being visible from an earlier call.
        btnSelectEMoogis.setVisibility(View.VISIBLE);
        Random random = new Random();
        int pickedNumber = random.nextInt(16);
        Log.e(TAG, "onCreate pickedNumber: " + pickedNumber);

        if (pickedNumber==0) {
            intRightAns = 0;
            //"Disappointed but Relieved Face",

        }
        else if (pickedNumber==1) {
            intRightAns = 1;
            //"Face Blowing a Kiss"

        }
        else if (pickedNumber==2) {
            intRightAns = 2;
            //"Face Savouring Delicious Food"

        }
        else if (pickedNumber==3) {
            intRightAns = 3;
            //"Face With Stuck-Out Tongue & Winking Eye"

        }
        else if (pickedNumber==4) {
            intRightAns = 4;
            //"Face With Tears of Joy"

        }
        else if (pickedNumber==5) {
            intRightAns = 5;
            //"Flushed Face"

        }
        else if (pickedNumber==6) {
            intRightAns = 6;
            //"Grimacing Face"

        }
        else if (pickedNumber==7) {
            intRightAns = 7;
            //"Grinning Face With Smiling Eyes"

        }
        else if (pickedNumber==8) {
            intRightAns = 8;
            //"Hugging Face"

        }
        else if (pickedNumber==9) {
            intRightAns = 9;
            //"Money Mouth Face"

        }
        else if (pickedNumber==10) {
            intRightAns = 10;
            //"Neutral Face"

        }
        else if (pickedNumber==11) {
            intRightAns = 11;
            //"Pensive Face"

        }
         else if (pickedNumber==12) {
            intRightAns = 12;
            //"Smiling Face With Heart-Eyes"

        }
        else if (pickedNumber==13) {
            intRightAns = 13;
            //"Smiling Face"

        }
        else if (pickedNumber==14) {
            intRightAns = 14;
            //"Smirking Face"

        }
        else if (pickedNumber==15) {
            intRightAns = 15;
            //"Upside-Down Face"

        }

        // Draws the image at the same index just stored in intRightAns, which keeps the picture
        // and the expected answer in step.
        setImageId(pickedNumber);
    }


    /**
     * Same pick as generateRandomNumber, but it also writes the matching emoji name into
     * strQuestion; for example, 12 gives "Smiling Face With Heart-Eyes" and image imageId[12].
     */
    private void generateRandomNumberSmilyName() {

        Random random = new Random();
        int pickedNumber = random.nextInt(16);
        Log.e(TAG, "onCreate pickedNumber: " + pickedNumber);

        if (pickedNumber==0) {
            intRightAns = 0;
            strQuestion="Disappointed but Relieved Face";

        }
        else if (pickedNumber==1) {
            intRightAns = 1;
            strQuestion="Face Blowing a Kiss";

        }
        else if (pickedNumber==2) {
            intRightAns = 2;
            strQuestion="Face Savouring Delicious Food";

        }
        else if (pickedNumber==3) {
            intRightAns = 3;
            strQuestion="Face With Stuck-Out Tongue & Winking Eye";

        }
        else if (pickedNumber==4) {
            intRightAns = 4;
            strQuestion = "Face With Tears of Joy";

        }
        else if (pickedNumber==5) {
            intRightAns = 5;
            strQuestion="Flushed Face";

        }
        else if (pickedNumber==6) {
            intRightAns = 6;
            strQuestion = "Grimacing Face";

        }
        else if (pickedNumber==7) {
            intRightAns = 7;
            strQuestion="Grinning Face With Smiling Eyes";

        }
        else if (pickedNumber==8) {
            intRightAns = 8;
            strQuestion="Hugging Face";

        }
        else if (pickedNumber==9) {
            intRightAns = 9;
            strQuestion="Money Mouth Face";

        }
        else if (pickedNumber==10) {
            intRightAns = 10;
            strQuestion="Neutral Face";

        }
        else if (pickedNumber==11) {
            intRightAns = 11;
            strQuestion="Pensive Face";

        }
         else if (pickedNumber==12) {
            intRightAns = 12;
            strQuestion="Smiling Face With Heart-Eyes";

        }
        else if (pickedNumber==13) {
            intRightAns = 13;
            strQuestion="Smiling Face";

        }
        else if (pickedNumber==14) {
            intRightAns = 14;
            strQuestion="Smirking Face";

        }
        else if (pickedNumber==15) {
            intRightAns = 15;
            strQuestion="Upside-Down Face";

        }

        setImageId(pickedNumber);
    }

    /**
     * imageId[pickedNumber] is evaluated before Glide starts, so an index outside 0 to 15 throws
     * ArrayIndexOutOfBoundsException in the caller. Glide shows the sender icon while loading and
     * also if the load fails.
     */
    public void setImageId(int pickedNumber) {
        Glide
                .with(this)
                .load(imageId[pickedNumber])
                .placeholder(getResources().getDrawable(R.drawable.ic_history_sender_icon))
                .error(getResources().getDrawable(R.drawable.ic_history_sender_icon))
                .into(btnSelectEMoogis);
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

    /**
     * The order matters: the button is disabled and the cap is checked first, and only then is the
     * 15-second re-enable posted. That repost happens even when nothing was selected, so an empty
     * submit also locks the button for 15 seconds.
     */
    @OnClick(R.id.ib_emoji_quiz_done)
    public void onEmojiQuizDoneButtonClick() {

        /*
                disabled button for 15 seconds
                 */
        ibQuizDone.setEnabled(false);
        checkTodayTotalClick();
        handler.postDelayed(r, 15000);

        //Check that the user has selected an emoji
        if (intUserAns == -1) {
            Toast.makeText(this, "Select your Ans", Toast.LENGTH_SHORT).show();
        } else {
            // Hidden during the 5-second wait so a second submit of the same round cannot be made;
            // the delayed runnable shows it again.
            ibQuizDone.setVisibility(View.GONE);

            //Check right answer
            if (intUserAns == intRightAns) {

                Log.e(TAG, "run right Answer: ");
                // Sent only for a right answer, so a wrong pick gets no report and the stored
                // counters stay as they were until a later reply updates them.
                taskImpl.addImpression(MyApplication.preferences.getId(), "1", "Emoji", Constant.getWiFiStatus(this), "");
            }
            // By the time this runs, showImpressionResponse may already have stored the new today
            // and total counts, so the checks inside read the values left by any reply that
            // arrived during the 5 seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Integer.valueOf returns an Integer that is unboxed for ==, so this is a
                    // numeric comparison. finish() only schedules closing, so the rest of run
                    // still executes after it.
                    if (Integer.valueOf(MyApplication.preferences.gettotal_emoji_quiz()) == Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz())) {
                        finish();
                    }
                    // clear the selected emoji
                    setEmojiSelection(-1);

                    // The same Wi-Fi and block checks as in onCreate guard the full-screen ad
                    // shown between rounds.
                    if (Constant.checkWifiStatus(EmojiActivity.this)) {
                        if (Constant.checkUserBlockStatus()) {
                            // show ads
                            int rand = new Random().nextInt(5);
                            mInterstitialAd = new PublisherInterstitialAd(EmojiActivity.this);

                            Constant.ShowFullScreenAds(EmojiActivity.this, rand);
                        }
                    }
                    ibQuizDone.setVisibility(View.VISIBLE);

                    // A new emoji is picked only while today's count is below the total; otherwise
                    // no new round is set up.
                    if (Integer.parseInt(MyApplication.preferences.gettotal_emoji_quiz()) > Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz())) {
                        // Both answers are reset before one of the generators below writes a fresh
                        // intRightAns.
                        intUserAns = -1;
                        intRightAns = -1;
                        // Every count that is a multiple of 5 uses the name variant: today "5" or
                        // "10" calls generateRandomNumberSmilyName, while "7" calls
                        // generateRandomNumber. A count of "0" also gives 0 % 5 == 0.
                        if (Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz())%5==0){
                            generateRandomNumberSmilyName();
                        }else {
                            strQuestion="Find this Emojis from belo list.";
                            generateRandomNumber();
                        }

                        Log.e(TAG, "run intUserAns : " + intUserAns);
                        Log.e(TAG, "run intRightAns : " + intRightAns);
                    }
                }
            }, 5000);
        }
    }


    /**
     * All 16 image and row backgrounds are cleared first, and then only the row at the index is
     * outlined. A value of -1, or anything outside 0 to 15, leaves every row cleared.
     */
    private void setEmojiSelection(int index) {

        btndisappointed_but_relieved_face_1.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnface_blowing_kiss2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnface_savouring_delicious_food_3.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnface_with_stuck_out_tongue_winking_eye_4.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnface_with_tears_of_joy_5.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnflushed_face_6.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btngrimacing_face_7.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btngrinning_face_with_smiling_eyes_8.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnhugging_face_9.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnmoney_mouth_face_10.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnneutral_face_11.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnpensive_face_12.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnsmiling_face_with_heart_eyes_13.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnsmiling_face_14.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnsmirking_face_15.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnupside_down_face_16.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ll_disappointed_but_relieved_face_1.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_face_blowing_kiss2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_face_savouring_delicious_food_3.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_face_with_stuck_out_tongue_winking_eye_4.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_face_with_tears_of_joy_5.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_flushed_face_6.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_grimacing_face_7.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_grinning_face_with_smiling_eyes_8.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_hugging_face_9.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_money_mouth_face_10.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_neutral_face_11.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_pensive_face_12.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_smiling_face_with_heart_eyes_13.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_smiling_face_14.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_smirking_face_15.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_upside_down_face_16.setBackgroundColor(getResources().getColor(android.R.color.transparent));


        // Only one branch can match, so at most one row is outlined. For example, a tap on the
        // upside-down face sets index 15 and outlines ll_upside_down_face_16.
        if (index==0){
            ll_disappointed_but_relieved_face_1.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==1){
            ll_face_blowing_kiss2.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==2){
            ll_face_savouring_delicious_food_3.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==3){
            ll_face_with_stuck_out_tongue_winking_eye_4.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==4){
            ll_face_with_tears_of_joy_5.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==5){
            ll_flushed_face_6.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==6){
            ll_grimacing_face_7.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==7){
            ll_grinning_face_with_smiling_eyes_8.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==8){
            ll_hugging_face_9.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==9){
            ll_money_mouth_face_10.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==10){
            ll_neutral_face_11.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==11){
            ll_pensive_face_12.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==12){
            ll_smiling_face_with_heart_eyes_13.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==13){
            ll_smiling_face_14.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==14){
            ll_smirking_face_15.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }else if (index==15){
            ll_upside_down_face_16.setBackgroundResource(R.drawable.shape_check_emoji_box);
        }

    }


    /**
     * Every click handler follows the same pattern: store the row's fixed index as the answer,
     * then redraw the outline. Tapping another row replaces the previous choice, because
     * setEmojiSelection clears all rows first.
     */
    @OnClick(R.id.btndisappointed_but_relieved_face_1)
    public void onclickbtndisappointed_but_relieved_face_1() {
        intUserAns = 0;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnface_blowing_kiss2)
    public void onclickbtnface_blowing_kiss2() {
        // Index 1 matches imageId[1] (face_blowing_kiss2), so this tap is correct when the shown
        // emoji was picked as 1.
        intUserAns = 1;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnface_savouring_delicious_food_3)
    public void onclickbtnface_savouring_delicious_food_3() {
        intUserAns = 2;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnface_with_stuck_out_tongue_winking_eye_4)
    public void onclickbtnface_with_stuck_out_tongue_winking_eye_4() {
        intUserAns = 3;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnface_with_tears_of_joy_5)
    public void onclickbtnface_with_tears_of_joy_5() {
        intUserAns = 4;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnflushed_face_6)
    public void onclickbtnflushed_face_6() {
        intUserAns = 5;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btngrimacing_face_7)
    public void onclickbtngrimacing_face_7() {
        intUserAns = 6;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btngrinning_face_with_smiling_eyes_8)
    public void onclickbtngrinning_face_with_smiling_eyes_8() {
        intUserAns = 7;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnhugging_face_9)
    public void onclickbtnhugging_face_9() {
        intUserAns = 8;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnmoney_mouth_face_10)
    public void onclickbtnmoney_mouth_face_10() {
        intUserAns = 9;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnneutral_face_11)
    public void onclickbtnneutral_face_11() {
        intUserAns = 10;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnpensive_face_12)
    public void onclickbtnpensive_face_12() {
        intUserAns = 11;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnsmiling_face_with_heart_eyes_13)
    public void onclickbtnsmiling_face_with_heart_eyes_13() {
        intUserAns = 12;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnsmiling_face_14)
    public void onclickbtnsmiling_face_14() {
        intUserAns = 13;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnsmirking_face_15)
    public void onclickbtnsmirking_face_15() {
        intUserAns = 14;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnupside_down_face_16)
    public void onclickbtnupside_down_face_16() {
        // The highest index, 15, matches the last entry in imageId and the last branch in
        // setEmojiSelection.
        intUserAns = 15;
        setEmojiSelection(intUserAns);
    }



    /**
     * Left empty; addImpression is the only TaskImpl call made from this activity.
     */
    @Override
    public void showTaskTypeResponse(String response) {

    }

    @Override
    public void showQuestionResponse(String response) {

    }

    /**
     * Reads the impression reply. A "balance" field is stored and shown whatever the status is,
     * and the status field then decides whether counters are stored or an error or block dialog is
     * shown.
     */
    @Override
    public void showImpressionResponse(String response) {
        try {
            JSONObject jObject = new JSONObject(response);
            /*set user points*/
            Log.d("BALANCE", jObject.optString("balance"));
            if (jObject.has("balance")) {
                // The same balance string is saved both as the total earned amount and as the
                // balance, and it is also written to the points view.
                MyApplication.preferences.setTotal_earn_amount(jObject.optString("balance"));
                MyApplication.preferences.setBalance(jObject.optString("balance"));
                tvAccountPoints.setText(jObject.optString("balance"));
            }

            // getString throws JSONException when "status" is absent, which jumps to the catch and
            // skips everything below, although a balance written above stays saved.
            if (jObject.getString("status").equals("success")) {
                MyApplication.preferences.settotal_impression(jObject.optString("total_impression"));
                MyApplication.preferences.settoday_impression(jObject.optString("today_impression"));
                MyApplication.preferences.settotal_spin(jObject.optString("total_spin"));
                MyApplication.preferences.settoday_spin(jObject.optString("today_spin"));
                MyApplication.preferences.settotal_color_quiz(jObject.optString("total_color_quiz"));
                MyApplication.preferences.settoday_color_quiz(jObject.optString("today_color_quiz"));
                // These emoji counters are the values that checkTodayTotalClick and the next-round
                // step later read for the daily-cap checks.
                MyApplication.preferences.settotal_emoji_quiz(jObject.optString("total_emoji_quiz"));
                MyApplication.preferences.settoday_emoji_quiz(jObject.optString("today_emoji_quiz"));

                if (jObject.has("message")) {
                    Toast.makeText(this, jObject.getString("message"), Toast.LENGTH_SHORT).show();
                    // A string comparison, so "10" and "10" finish the activity after the message
                    // toast, while values that differ only in formatting, such as "010" and "10",
                    // do not.
                    if (TextUtils.equals(MyApplication.preferences.gettoday_emoji_quiz(), MyApplication.preferences.gettotal_emoji_quiz())) {
                        finish();
                    }
                }

            } else if (jObject.getString("status").equals("fail")) {
                // Defaults used when the reply has no "content" object: an out-click count of "0"
                // and not blocked.
                String outClickCount = "0";
                boolean isBlock = false;
                /*get the details of invalid click and block*/
                if (jObject.has("content")) {
                    JSONObject jObject1 = jObject.getJSONObject("content");
                    if (jObject1.has("out_click")) {
                        outClickCount = jObject1.getString("out_click");
                    }
                    if (jObject1.has("is_block")) {
                        // getBoolean throws if "is_block" is not a boolean or a "true"/"false"
                        // string, which jumps to the catch before anything is stored.
                        if (jObject1.getBoolean("is_block")) {
                            isBlock = true;
                        }
                    }
                }
                if (isBlock) {
                    // The block status is saved before the dialog is built, so it persists even if
                    // reading "message" on the next line throws.
                    MyApplication.preferences.setBlock_status("block");
                    showBlockedDialog(jObject.getString("message"));
                } else {
                    if (jObject.has("message")) {
                        // The out-click count taken from the reply is put into the error title,
                        // for example "Out Click(3)".
                        Constant.showError(this, "Out Click(" + outClickCount + ")", jObject.getString("message"));
                    }
                }

            } else {
                if (jObject.has("message")) {
                    // Any status other than "success" or "fail" shows the server message under a
                    // fixed title; without a message, nothing is shown.
                    Constant.showError(this, "Sending Credit", jObject.getString("message"));
                }
            }

        } catch (JSONException e) {
            // Malformed or incomplete replies are only printed, and any preference writes made
            // before the failing read remain in place.
            e.printStackTrace();
        }

    }
    /**
     * Uses the same dialog layout as the daily-cap dialog, with the server message as body and the
     * block string as both title and button text.
     */
    private void showBlockedDialog(String message) {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        // Not cancelable, so the only way out is the button, which dismisses the dialog and then
        // finishes the activity.
        dialog.setCancelable(false);
        TextView textMessage = dialog.findViewById(R.id.taxtMessage);
        textMessage.setText(message);
        textMessage.setGravity(Gravity.START);
        TextView txtAppName = dialog.findViewById(R.id.taxtAppname);
        txtAppName.setText(getString(R.string.block));
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dialog.dismiss();
                finish();
            }
        });
        txtOk.setText(getString(R.string.block));
        dialog.show();
    }

}
