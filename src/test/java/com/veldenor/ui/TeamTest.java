/*
 * Checks MyTeamActivity against referral chains built by registering users on the server.
 * register() returns each new user's pin, which becomes the referral code for the next one, so a
 * test can build one level or two below the demo account. The first test reads the list, the toast
 * that counts the whole team, and a reload; the second destroys the screen while a load is in
 * flight; the third removes the network before the screen opens. pullDown calls the refresh
 * listener directly, because Robolectric draws no frames.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TeamTest extends ServerTest {

    private static String register(String name, String email, String referralCode) throws Exception {
        // The "my_pin" of the reply is that user's own referral code, so it can be passed on to
        // place another user below this one.
        return post("register", "name", name, "email", email, "referral_code", referralCode)
                .getJSONObject("content").getString("my_pin");
    }

    /**
     * A pull on the list ends, once the spinner's animation has been drawn, in the listener the screen
     * gave the SwipeRefreshLayout. Robolectric draws no frames, so this calls that listener.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // Reaches a private field of the support library's SwipeRefreshLayout by name; a library
        // version without "mListener" fails here with NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void myTeamListsDirectReferralsWithTheirCountsAndReloadsOnPull() throws Exception {
        String asha = register("Asha", "9000000001", "DEMO1001");
        register("Bala", "9000000002", asha);
        signIn("demo@example.com");

        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        waitFor(() -> activity.networkListView.getAdapter() != null);
        assertEquals(1, activity.networkListView.getAdapter().getItemCount());
        assertEquals("Your team has 2 members", ShadowToast.getTextOfLatestToast());
        layOut(activity.networkListView);
        View row = activity.networkListView.getChildAt(0);
        assertEquals("Asha", text(row, R.id.tv_network_name));
        assertEquals("9000000001", text(row, R.id.tv_network_mobile));
        assertEquals("active", text(row, R.id.tv_network_status));
        // The first member's counts: 1 direct referral, and 1 in their whole team.
        assertEquals("Direct: 1   Team: 1", text(row, R.id.tv_network_count));

        // A second direct registration under the demo code: after the pull, 2 rows and 1 + 1 + 1 =
        // 3 members.
        register("Chitra", "9000000003", "DEMO1001");
        pullDown(activity.findViewById(R.id.swipe_refresh_layout));
        waitFor(() -> activity.networkListView.getAdapter().getItemCount() == 2);
        assertEquals("Your team has 3 members", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWhileTheListLoadsClosesTheDialogAndDropsTheReply() throws Exception {
        signIn("demo@example.com");
        // Only create(), not setup(), so the load has started but the screen never reaches resume
        // before it is destroyed.
        ActivityController<MyTeamActivity> controller = Robolectric.buildActivity(MyTeamActivity.class).create();
        MyTeamActivity activity = controller.get();
        controller.destroy();
        // Destroying the screen dismisses the progress dialog; the test relies on pd being the one
        // shown during the load.
        assertFalse(activity.pd.isShowing());
        // Real time for the reply to come back, then idling runs any callback it posted; an
        // adapter that is still null shows the reply was ignored once the screen was gone.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.networkListView.getAdapter());
    }

    @Test
    public void withoutANetworkTheScreenShowsTheInternetError() throws Exception {
        signIn("demo@example.com");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screen takes as being offline, so it shows the error
        // dialog instead of loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        assertEquals(MyApplication.preferences.getInternetMessage(), text(dialog.getWindow().getDecorView(), R.id.taxtMessage));
        // On a device a dialog shows only with its activity's window token.
        assertNotNull(dialog.getWindow().getAttributes().token);
    }
}
