package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest extends ServerTest {

    private static ActivityController<DailyTaskActivity> start() {
        Intent intent = new Intent().putExtra("TITLE", "Daily Task");
        return Robolectric.buildActivity(DailyTaskActivity.class, intent).setup();
    }

    private static DailyTaskActivity open() {
        return start().get();
    }

    /** Taps the banner: the ads stand-in reports it opened and then closed. */
    private static void tapBanner(DailyTaskActivity activity, int adView) {
        ((ViewGroup) activity.findViewById(adView)).getChildAt(0).performClick();
    }

    @Test
    public void bannerTapCreditsTheClick() throws Exception {
        signIn("demo@example.com");
        int balance = Integer.parseInt(MyApplication.preferences.getBalance());
        DailyTaskActivity activity = open();
        assertEquals("Daily Task", text(activity, R.id.tv_toolbar_title));
        assertEquals("Today's Install App 5 and complete task: 0 Times.", text(activity, R.id.tv_total_click_count));

        tapBanner(activity, R.id.ll_install_task_ad_view2);
        waitFor(() -> MyApplication.preferences.gettoday_click().equals("1"));
        assertEquals("Today's Install App 5 and complete task: 1 Times.", text(activity, R.id.tv_total_click_count));
        assertEquals(String.valueOf(balance + 5), text(activity, R.id.tv_account_points));
        assertEquals("1", post("task_type", "user_id", "1").getString("today_click"));
    }

    @Test
    public void clickPastTheQuotaIsRefused() throws Exception {
        String id = post("register", "name", "Ads", "email", "ads@example.com").getJSONObject("content").getString("id");
        for (int i = 0; i < 5; i++) post("click", "user_id", id, "click_status", "0", "package_name", "", "wifi", "0");
        signIn("ads@example.com");
        DailyTaskActivity activity = open();
        String points = text(activity, R.id.tv_account_points);

        tapBanner(activity, R.id.ll_install_task_ad_view1);
        waitFor(() -> dialogMessage().equals("You have completed today's task. Come back tomorrow."));
        assertEquals(points, text(activity, R.id.tv_account_points));
        assertEquals("5", post("task_type", "user_id", id).getString("today_click"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void replyAfterLeavingShowsNoDialog() throws Exception {
        String id = post("register", "name", "Gone", "email", "gone@example.com").getJSONObject("content").getString("id");
        for (int i = 0; i < 5; i++) post("click", "user_id", id, "click_status", "0", "package_name", "", "wifi", "0");
        signIn("gone@example.com");
        ActivityController<DailyTaskActivity> controller = start();

        tapBanner(controller.get(), R.id.ll_install_task_ad_view1);
        controller.pause().stop().destroy();
        waitFor(() -> !Preferences.isclickBanner);
        assertEquals("", dialogMessage());
    }

    @Test
    public void leavingTheScreenDropsItsReceivers() throws Exception {
        signIn("demo@example.com");
        start().pause().stop().destroy();
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        assertFalse(application.hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        assertFalse(application.hasReceiverForIntent(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)));
    }

    @Test
    public void leavingThroughTheFirstBannerBlocksForTheClickTimeOnly() throws Exception {
        signIn("demo@example.com");
        DailyTaskActivity activity = open();
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.ll_install_task_ad_view1)).getChildAt(0);

        banner.getAdListener().onAdLeftApplication();
        assertEquals(1, MyApplication.preferences.getisUserBlock());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(MyApplication.preferences.getClickTime()));
        assertEquals(0, MyApplication.preferences.getisUserBlock());
    }
}
