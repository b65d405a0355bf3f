/*
 * Checks two social tasks against the test server. Tapping Open must start a view intent on the
 * task's page and credit 20 points. Repeating the YouTube task must be refused with a toast and
 * leave the balance as it was. The balance is read from preferences after sign-in, before each
 * test, and every expectation is relative to it.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialTaskTest extends ServerTest {

    /**
     * The balance right after sign-in. Expected points are this value plus 20.
     */
    private int before;

    @Before
    public void signIn() throws Exception {
        signIn("demo@example.com");
        before = Integer.parseInt(MyApplication.preferences.getBalance());
    }

    /** Taps Open and returns the page it started; idles around the tap for ButterKnife's debounce. */
    private static Intent open(Activity activity) {
        // Idling before the click lets an earlier tap's debounce clear. Idling after it runs the
        // work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_social_task_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        return page;
    }

    private static String points(Activity activity) {
        return text(activity, R.id.tv_account_points);
    }

    @Test
    public void youtubeTaskOpensTheChannelAndIsCreditedOnce() throws Exception {
        Intent intent = new Intent().putExtra("TITLE", "Subscribe on YouTube");
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class, intent).setup().get();
        assertEquals("Subscribe on YouTube", text(activity, R.id.tv_toolbar_title));
        assertEquals(String.valueOf(before), points(activity));

        assertEquals("https://www.youtube.com/@example", open(activity).getDataString());
        waitFor(() -> points(activity).equals(String.valueOf(before + 20)));

        open(activity);
        // String.valueOf turns a missing toast into "null", so the check keeps waiting instead of
        // throwing until the toast appears.
        waitFor(() -> "You have already done this task.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(String.valueOf(before + 20), points(activity));
        assertEquals(String.valueOf(before + 20), MyApplication.preferences.getBalance());
    }

    @Test
    public void facebookLikeOpensThePageAndIsRecordedOnTheAccount() throws Exception {
        Intent intent = new Intent().putExtra("TITLE", "Like on Facebook");
        FacebookLikeActivity activity = Robolectric.buildActivity(FacebookLikeActivity.class, intent).setup().get();

        assertEquals("https://www.facebook.com/example", open(activity).getDataString());
        waitFor(() -> points(activity).equals(String.valueOf(before + 20)));
        // The login reply's is_fblike field confirms the like was recorded on the account, not
        // only credited.
        assertEquals("1", post("login", "email", "demo@example.com").getJSONObject("content").getString("is_fblike"));
    }
}
