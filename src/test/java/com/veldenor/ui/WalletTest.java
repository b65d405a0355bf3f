/*
 * Checks the two wallet views: WalletActivity's breakdown of points, and the active-ratio view
 * that TransferActivity shows when NAME is "Active Ratio". Data is seeded through ApiService calls
 * before sign-in, and the stored balance or block status is set in preferences first, so each view
 * is opened on a known state. drawable() reports which resource an ImageView's drawable came from,
 * so the icons can be compared by resource id.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.api_helper.ApiService;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ServerTest {

    private static int drawable(Activity activity, int id) {
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which a plain Drawable does not expose.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void walletShowsTheBreakdownAndStoresTheBalance() throws Exception {
        ApiService api = RetrofitClient.getApiService();
        // One referral under the demo code and one 100-point transfer give the breakdown known
        // values.
        api.doRegister("Asha", "asha@example.com", "DEMO1001", "", "").execute();
        api.doTransferRequest("1", "", "", "", "", "100", "Paytm", "9876543210", "", "", "referral", "").execute();
        signIn("demo@example.com");
        // The stored balance is cleared, so the 250 shown below comes from the server reply, not
        // from preferences.
        MyApplication.preferences.setBalance("0");

        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Pending points are filled from the reply, so this waits on them before reading the other
        // fields.
        waitFor(() -> text(activity, R.id.txtPendingPoints).equals("100"));
        assertEquals("demo@example.com", text(activity, R.id.tv_wallet_email));
        assertEquals("ID : DEMO1001", text(activity, R.id.tv_wallet_id));
        assertEquals(Arrays.asList("250", "50", "0", "0", "0"), Arrays.asList(text(activity, R.id.txtYourPoints),
                text(activity, R.id.txtRefPoints), text(activity, R.id.txtFriendsPoints), text(activity, R.id.txtAppPoints),
                text(activity, R.id.txtBankPoints)));
        // The screen also writes the reply's total earnings into preferences; the test reads it
        // from there, not from a view.
        assertEquals("200", MyApplication.preferences.getTotal_earn_amount());
    }

    @Test
    public void activeRatioShowsTheAccountStateAndPercentage() throws Exception {
        signIn("demo@example.com");
        Intent intent = new Intent().putExtra("NAME", "Active Ratio");
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        // Waits until the reply is applied: 0% and a progress bar of 0.
        waitFor(() -> text(activity, R.id.tv_active_ratio_percentage).equals("0%"));
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.pb_active_ratio_percentage)).getProgress());
        assertEquals("Your account is active", text(activity, R.id.tv_active_ratio_status));
        assertEquals(R.drawable.ic_active_true, drawable(activity, R.id.iv_active));
        assertEquals(R.drawable.ic_deactive_false, drawable(activity, R.id.iv_deactive));
        assertEquals("demo@example.com", text(activity, R.id.tv_active_ratio_email));
        // The points here come from the stored balance, not from a reply.
        assertEquals(MyApplication.preferences.getBalance(), text(activity, R.id.tv_account_points));

        activity.findViewById(R.id.tv_active_ratio_pin).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("DEMO1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        MyApplication.preferences.setBlock_status("block");
        // Block status is read when the view is created, so a new activity is built after the
        // preference changes; the two icons swap.
        TransferActivity blocked = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        assertEquals("Your account is blocked", text(blocked, R.id.tv_active_ratio_status));
        assertEquals(R.drawable.ic_active_false, drawable(blocked, R.id.iv_active));
        assertEquals(R.drawable.ic_deactive_true, drawable(blocked, R.id.iv_deactive));
    }
}
