/*
 * Walks the app-install task end to end against the stub server: sign in, list the apps, open one
 * in the store, install it, and confirm that the credit is granted exactly once. A pause and
 * resume is how the screen is made to credit the install, and the second round checks that a
 * repeated install is refused.
 */
package com.veldenor.ui;

import static com.veldenor.ui.ReviewTest.install;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldenor.R;
import com.veldenor.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppInstallTest extends ServerTest {

    /**
     * The store link the first row must open.
     */
    static final String MAPS = "https://play.google.com/store/apps/details?id=com.example.maps";

    @Test
    public void installingAListedAppIsCreditedOnce() throws Exception {
        signIn("demo@example.com");
        ActivityController<AppInstallationTaskActivity> controller = Robolectric.buildActivity(AppInstallationTaskActivity.class,
                new Intent().putExtra("TITLE", "General Apps")).setup();
        AppInstallationTaskActivity activity = controller.get();
        assertEquals("General Apps", text(activity, R.id.tv_toolbar_title));
        // Read before any install, so each later check compares against this starting balance.
        int points = Integer.parseInt(text(activity, R.id.tv_account_points));
        RecyclerView list = loadedList(activity.findViewById(R.id.rv_app_installation));
        // The stub server lists two apps for this account, shown in the order asserted below.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sample Maps", text(list.getChildAt(0), R.id.tv_app_installation_name));
        assertEquals("40 Points", text(list.getChildAt(0), R.id.tv_app_installation_amount));
        assertEquals("Sample Music", text(list.getChildAt(1), R.id.tv_app_installation_name));
        assertEquals("35 Points", text(list.getChildAt(1), R.id.tv_app_installation_amount));

        View maps = list.getChildAt(0);
        maps.performClick();
        // The tap opens the app's store page with a view intent rather than installing anything.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MAPS, store.getDataString());
        install("com.example.maps");
        // The credit follows the resume, not the tap.
        controller.pause().resume();
        waitFor(() -> text(activity, R.id.tv_account_points).equals(String.valueOf(points + 40)));
        // The server records the same 40 points as install_credit for user 1.
        assertEquals("40", post("wallet", "user_id", "1").getString("install_credit"));

        maps.performClick();
        // A second pass on an already credited app must leave the balance unchanged and only show
        // the toast.
        controller.pause().resume();
        waitFor(() -> "This install is already credited.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(points + 40), text(activity, R.id.tv_account_points));
    }
}
