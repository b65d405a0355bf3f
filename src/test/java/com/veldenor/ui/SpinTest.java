/*
 * Spins the lucky wheel against the test server and checks where it stops, the win it shows and
 * the credit. The spin helper reads the wheel's final rotation, maps it to a segment of WHEEL, and
 * asserts the shown win matches that segment. The tests check four rules. A spin raises today's
 * count by one and the balance by the win. A screen destroyed mid-spin records nothing. A used-up
 * quota blocks spinning. A fresh user wins at most 5 on each of the first eight spins.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpinTest extends ServerTest {

    /** The seed's spin_value "2,10,3,8,1,15,4,6,5,20,1,12" in the wheel's order, clockwise from the top. */
    private static final int[] WHEEL = {2, 12, 10, 1, 3, 20, 8, 5, 1, 6, 15, 4};

    private static int storedTodaySpin() {
        return Integer.parseInt(MyApplication.preferences.gettoday_spin());
    }

    /**
     * Spins (tapping again while the wheel turns) until it stops, checks that the win shown is the segment
     * under the top pointer, and returns it.
     */
    private static int spin(SpinActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ib_spin_click).performClick();
        // The extra start call comes while the wheel is already turning. The single stop checked
        // below therefore also covers a repeated tap.
        activity.onSpinStartButtonClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        float rotation = activity.findViewById(R.id.lucky_wheel_view).getRotation();
        // Each of the 12 segments spans 30 degrees. The second % 360 keeps the angle positive even
        // for a negative rotation. For example, rotation 1000 gives 1000 % 360 = 280, then (720 -
        // 280) % 360 = 80, then 80 / 30 = 2, so the win is WHEEL[2] = 10.
        int won = WHEEL[(int) ((720 - rotation % 360) % 360 / 30)];
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_spin_win).getVisibility());
        // %02d pads single digits, so a win of 5 shows as "05".
        assertEquals("You Win Credits : \t+ " + String.format("%02d", won), text(activity, R.id.tv_spin_win_point));
        return won;
    }

    @Test
    public void spinStopsOnASegmentShowsAndCreditsItsValue() throws Exception {
        signIn("demo@example.com");
        int balance = Integer.parseInt(MyApplication.preferences.getBalance());
        int today = storedTodaySpin();
        SpinActivity activity = Robolectric.buildActivity(SpinActivity.class).setup().get();

        int won = spin(activity);
        waitFor(() -> storedTodaySpin() == today + 1);
        // After the count changes, the sleep and idle let the balance update reach the screen
        // before it is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(today + 1, storedTodaySpin());
        assertEquals(String.valueOf(balance + won), MyApplication.preferences.getBalance());
        assertEquals(String.valueOf(balance + won), text(activity, R.id.tv_account_points));
    }

    @Test
    public void aScreenGoneWhileTheWheelTurnsSendsNoCredit() throws Exception {
        signIn("demo@example.com");
        String today = post("task_type", "user_id", MyApplication.preferences.getId()).getString("today_spin");
        SpinActivity activity = Robolectric.buildActivity(SpinActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ib_spin_click).performClick();
        // Recreating destroys the screen that started the spin while the wheel is still turning.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // today_spin is read from the server rather than from preferences, to show that no spin
        // was recorded there.
        assertEquals(today, post("task_type", "user_id", MyApplication.preferences.getId()).getString("today_spin"));
    }

    @Test
    public void reachedQuotaShowsTheCompleteDialogAndSpinsNothing() throws Exception {
        signIn("demo@example.com");
        // Setting today's count equal to the total marks the quota as used before the screen
        // opens.
        MyApplication.preferences.settoday_spin(MyApplication.preferences.gettotal_spin());
        SpinActivity activity = Robolectric.buildActivity(SpinActivity.class).setup().get();
        assertEquals(activity.getString(R.string.complate_today_task), dialogMessage());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ib_spin_click).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A rotation of exactly 0 shows the wheel never moved.
        assertEquals(0f, activity.findViewById(R.id.lucky_wheel_view).getRotation(), 0f);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_spin_win).getVisibility());
        assertEquals(activity.getString(R.string.complate_today_task), dialogMessage());
    }

    @Test
    public void belowEightyPercentOfTheQuotaTheWheelOnlyStopsOnLowValues() throws Exception {
        // Registering a new account gives a user whose spin count starts at 0.
        RetrofitClient.getApiService().doRegister("Ravi", "ravi@example.com", "", "", "").execute();
        signIn("ravi@example.com");
        SpinActivity activity = Robolectric.buildActivity(SpinActivity.class).setup().get();
        // A quota of 10: spins 1 to 8 start at 0 % to 70 % used.
        for (int i = 1; i <= 8; i++) {
            int won = spin(activity);
            assertTrue(won + " is above 5", won <= 5);
            // done copies i into an effectively final local, so the lambda can capture it.
            int done = i;
            waitFor(() -> storedTodaySpin() == done);
        }
    }
}
