/*
 * Checks TaskActivity's menu: which rows show, the subtitles it fills in, and the screen and
 * "TITLE" extra each row starts. One test compares a user who is only stored with one who is
 * signed in, then walks a table of rows; the other signs in as a blocked user and expects a dialog
 * where a screen would have started. tap() performs the click, idles the main looper, and pops the
 * started Intent, so each step of the loop sees only its own start.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.veldenor.R;
import com.veldenor.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskTest extends ServerTest {

    /** Taps the view and returns the screen it started, idling past ButterKnife's click debounce. */
    private static Intent tap(TaskActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets the next tap in the loop get through ButterKnife's debounce.
        shadowOf(Looper.getMainLooper()).idle();
        // The Intent is popped, so the following row cannot see it; the result is null when the
        // tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuRowsShowTheServersNamesAndOpenTheirScreens() throws Exception {
        // With a user stored but not signed in, the row checked next stays GONE; after signIn it
        // is required to be VISIBLE in the loop below.
        storeUser("1");
        TaskActivity hidden = Robolectric.buildActivity(TaskActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_task_youtube).getVisibility());

        signIn("demo@example.com");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // Each row reads: clickable row id, screen it must start, its "TITLE" extra, subtitle view
        // id, and subtitle text. The casts in the loop depend on this column order.
        Object[][] rows = {
                {R.id.ll_task_easy_task, EasyTaskActivity.class, "Combo Task", R.id.tv_task_easy_task_subtitle, "Spin, quizzes and more"},
                {R.id.ll_task_daily_task, DailyTaskActivity.class, "Daily Task", R.id.tv_task_daily_task_subtitle, "Open the day's ads"},
                {R.id.ll_task_extra_earn, ReviewActivity.class, "Review Task", R.id.tv_task_review_subtitle, "Review an app and earn"},
                {R.id.ll_task_earn_more_money, MoreMoneyActivity.class, "Screenshot Task", R.id.tv_task_earn_more_money_subtitle, "Send 4 screenshots"},
                {R.id.ll_task_general_install, AppInstallationTaskActivity.class, "General Apps", R.id.tv_task_general_install_subtitle, "Try featured apps"},
                {R.id.ll_task_youtube, YoutubeActivity.class, "Subscribe on YouTube", R.id.tv_task_youtube_subtitle, "Subscribe to our channel once"},
                {R.id.ll_task_facebook, FacebookLikeActivity.class, "Like on Facebook", R.id.tv_task_facebook_subtitle, "Like our page once"}};
        for (Object[] row : rows) {
            assertEquals(View.VISIBLE, activity.findViewById((int) row[0]).getVisibility());
            assertEquals(row[4], text(activity, (int) row[3]));
            Intent started = tap(activity, (int) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertEquals(row[2], started.getStringExtra("TITLE"));
        }
        // The news and video images start their screens without a "TITLE" extra, so only the
        // target class is checked.
        assertEquals(NewsActivity.class.getName(), tap(activity, R.id.iv_task_watch_news).getComponent().getClassName());
        assertEquals(VideoActivity.class.getName(), tap(activity, R.id.iv_task_watch_video).getComponent().getClassName());
    }

    @Test
    public void blockedUserGetsTheBlockDialogInsteadOfTheFacebookTask() throws Exception {
        signIn("blocked@example.com");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // A blocked user already gets a dialog on opening the screen; dismissing it here means
        // dialogMessage() afterwards reports the dialog that the tap itself opens.
        ShadowDialog.getLatestDialog().dismiss();
        // Null means the Facebook row started no screen at all.
        assertNull(tap(activity, R.id.ll_task_facebook));
        assertEquals("Your account is blocked. Please contact support.", dialogMessage());
    }
}
