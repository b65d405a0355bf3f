package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.utils.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest extends ServerTest {

    private static final int[] EMOJIS = {R.id.btndisappointed_but_relieved_face_1, R.id.btnface_blowing_kiss2,
            R.id.btnface_savouring_delicious_food_3, R.id.btnface_with_stuck_out_tongue_winking_eye_4,
            R.id.btnface_with_tears_of_joy_5, R.id.btnflushed_face_6, R.id.btngrimacing_face_7,
            R.id.btngrinning_face_with_smiling_eyes_8, R.id.btnhugging_face_9, R.id.btnmoney_mouth_face_10,
            R.id.btnneutral_face_11, R.id.btnpensive_face_12, R.id.btnsmiling_face_with_heart_eyes_13,
            R.id.btnsmiling_face_14, R.id.btnsmirking_face_15, R.id.btnupside_down_face_16};

    /** Opens the quiz, waits for its image and the Done delay, picks the emoji that is `offset` past the right one and taps Done. */
    private static EmojiActivity answer(int offset) throws Exception {
        EmojiActivity activity = Robolectric.buildActivity(EmojiActivity.class).setup().get();
        // The placeholder and error image are plain BitmapDrawables; Glide's loaded image is not.
        waitFor(() -> !(activity.btnSelectEMoogis.getDrawable() instanceof BitmapDrawable));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(activity.ibQuizDone.isEnabled());
        activity.findViewById(EMOJIS[(activity.intRightAns + offset) % 16]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.ibQuizDone.performClick();
        return activity;
    }

    private static String serverToday(String id) throws Exception {
        return post("task_type", "user_id", id).getString("today_emoji_quiz");
    }

    @Test
    public void rightPickIsCreditedAndShown() throws Exception {
        signIn("demo@example.com");
        int today = Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz());
        int balance = Integer.parseInt(MyApplication.preferences.getBalance());
        EmojiActivity activity = answer(0);
        waitFor(() -> MyApplication.preferences.gettoday_emoji_quiz().equals(String.valueOf(today + 1)));
        assertEquals(String.valueOf(balance + 3), text(activity, R.id.tv_account_points));
        assertEquals(String.valueOf(balance + 3), MyApplication.preferences.getBalance());
    }

    @Test
    public void wrongPickSendsNothing() throws Exception {
        signIn("demo@example.com");
        String today = serverToday("1"), balance = MyApplication.preferences.getBalance();
        EmojiActivity activity = answer(1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(today, serverToday("1"));
        assertEquals(today, MyApplication.preferences.gettoday_emoji_quiz());
        assertEquals(balance, text(activity, R.id.tv_account_points));
    }

    @Test
    public void aScreenGoneDuringThePauseAfterDoneLoadsNoQuestion() throws Exception {
        signIn("demo@example.com");
        EmojiActivity activity = answer(1);
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void creditPastTheServersQuotaIsRefused() throws Exception {
        String id = post("register", "name", "Quota", "email", "quota@example.com").getJSONObject("content").getString("id");
        signIn("quota@example.com");
        JSONObject reply;
        do reply = post("impression", "user_id", id, "click_status", "1", "type", "Emoji", "wifi", "0", "point", "");
        while (reply.getString("status").equals("success"));
        assertEquals("15", reply.getString("today_emoji_quiz"));

        EmojiActivity activity = answer(0);
        waitFor(() -> dialogMessage().equals("You have completed today's task. Come back tomorrow."));
        assertEquals("0", MyApplication.preferences.gettoday_emoji_quiz());
        assertEquals(reply.getString("balance"), text(activity, R.id.tv_account_points));
    }
}
