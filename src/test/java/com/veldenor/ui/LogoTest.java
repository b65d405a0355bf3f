package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LogoTest extends ServerTest {

    @Before
    public void signIn() throws Exception {
        signIn("demo@example.com");
    }

    private static LogoActivity open() throws Exception {
        LogoActivity activity = Robolectric.buildActivity(LogoActivity.class).setup().get();
        waitFor(() -> !activity.rightAnswer.isEmpty());
        return activity;
    }

    /** Answers with the letter and lets the screen's 5 s check pass. */
    private static void answerAndWait(LogoActivity activity, String letter) {
        answer(activity, letter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static String answers(LogoActivity activity) {
        return text(activity, R.id.tv_question_ans_a) + text(activity, R.id.tv_question_ans_b)
                + text(activity, R.id.tv_question_ans_c) + text(activity, R.id.tv_question_ans_d);
    }

    @Test
    public void rightAnswerIsCreditedAndShown() throws Exception {
        LogoActivity activity = open();
        int balance = Integer.parseInt(text(activity, R.id.tv_account_points));
        int today = Integer.parseInt(MyApplication.preferences.gettoday_impression());
        answerAndWait(activity, activity.rightAnswer);
        waitFor(() -> text(activity, R.id.tv_account_points).equals(String.valueOf(balance + 2)));
        assertEquals(String.valueOf(today + 1), MyApplication.preferences.gettoday_impression());
        assertEquals(String.valueOf(balance + 2), MyApplication.preferences.getBalance());
    }

    @Test
    public void aScreenGoneDuringTheCheckSendsNoCredit() throws Exception {
        LogoActivity activity = open();
        String today = post("task_type", "user_id", MyApplication.preferences.getId()).getString("today_impression");
        answer(activity, activity.rightAnswer);
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(today, post("task_type", "user_id", MyApplication.preferences.getId()).getString("today_impression"));
    }

    @Test
    public void wrongAnswerIsNotCreditedShowsTheRightLetterAndLoadsANewQuestion() throws Exception {
        LogoActivity activity = open();
        String right = activity.rightAnswer, balance = text(activity, R.id.tv_account_points), question = answers(activity);
        String today = MyApplication.preferences.gettoday_impression();
        answerAndWait(activity, right.equals("a") ? "b" : "a");
        assertEquals("Your answer was wrong. Right answer was: " + right, ShadowToast.getTextOfLatestToast());
        waitFor(() -> !answers(activity).equals(question));
        assertEquals(balance, text(activity, R.id.tv_account_points));
        assertEquals(today, MyApplication.preferences.gettoday_impression());
    }

    @Test
    public void doneAsksForAPickAndAReachedQuotaEndsTheTask() throws Exception {
        LogoActivity activity = open();
        activity.findViewById(R.id.ib_emoji_quiz_done).performClick();
        assertEquals("Please select at least one answer", ShadowToast.getTextOfLatestToast());

        MyApplication.preferences.settoday_impression(MyApplication.preferences.gettotal_impression());
        answer(activity, activity.rightAnswer);
        assertEquals(activity.getString(R.string.complate_today_task), dialogMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBlockedUserIsRefusedItsQuestion() throws Exception {
        signIn("blocked@example.com");
        LogoActivity activity = Robolectric.buildActivity(LogoActivity.class).setup().get();
        waitFor(() -> dialogMessage().equals("Your account is blocked."));
        assertEquals("", activity.rightAnswer);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertTrue(activity.isFinishing());
    }
}
