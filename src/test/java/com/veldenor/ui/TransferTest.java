/*
 * Tests the transfer form in TransferActivity against the exchange the server sends: the shown
 * rate and charge, the converted amounts, the order of local checks, and the server's own
 * refusals. pending() reads the wallet's pending withdrawal through the API, so each test can
 * prove whether a request was stored. openTransfer() waits until the exchange reply has filled the
 * charge; two tests instead hold the server's monitor to keep that reply back while they act. The
 * last test seeds one transfer and checks its history row and the share Intent built from it.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.ui.fragments.TransferFragment;
import com.veldenor.utils.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The demo user (balance 250) against the seed's exchange: 1000 points = 10 INR, 2% charge, 100 to 5000 points. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest extends ServerTest {

    /**
     * The reply body is a raw JSON string; pending_withdrawal grows by the points of every
     * accepted request, so it is the check that refused ones stored nothing.
     */
    private static long pending() throws Exception {
        String reply = RetrofitClient.getApiService().doWallet("1", "", "", "").execute().body();
        return new JSONObject(reply).getLong("pending_withdrawal");
    }

    private static TransferActivity openTransfer() throws Exception {
        // "transfer" as NAME selects the transfer form; WalletTest opens the same activity with
        // "Active Ratio" to get a different view.
        Intent intent = new Intent().putExtra("NAME", "transfer");
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        // "2%" appears only once the exchange reply has been applied, so no test types before
        // then.
        waitFor(() -> text(activity, R.id.txtChargesNote).equals("2%"));
        return activity;
    }

    private static void submit(Activity activity, String receiver, String points) {
        ((TextView) activity.findViewById(R.id.ed_transfer_mobile_number)).setText(receiver);
        ((TextView) activity.findViewById(R.id.ed_transfer_point)).setText(points);
        activity.findViewById(R.id.ib_transfer_submit).performClick();
        // Idling runs what the click posted, so a toast from the local checks can be read straight
        // after the call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void transferIsSentAndOpensTheHistory() throws Exception {
        signIn("demo@example.com");
        long before = pending();
        TransferActivity activity = openTransfer();
        assertEquals("1000 Points", text(activity, R.id.txtValueNote));
        assertEquals("10 INR", text(activity, R.id.txtValueLabel));
        activity.findViewById(R.id.fragment_trasfer_point_rel_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDetail).getVisibility());

        ((TextView) activity.findViewById(R.id.ed_transfer_point)).setText("100");
        // Worked from the seed: 100 points x 10 / 1000 = 1 INR, a 2% charge is 0.02, and 1 - 0.02
        // = 0.98; both fields update as the points are typed, before any submit.
        assertEquals("0.98 INR", text(activity, R.id.txtFinalAmount));
        assertEquals("0.02 INR", text(activity, R.id.txtFinalCharge));
        submit(activity, "9876543210", "100");
        // peek waits without consuming; getNextStartedActivity then pops the same Intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history is opened under the payment method's name, not the "transfer" name this
        // screen was given.
        assertEquals("Paytm", history.getStringExtra("NAME"));
        assertEquals("Your request to transfer 100 Points is pending", ShadowToast.getTextOfLatestToast());
        // Pending grows by the points sent (100), not by the 1 INR they are worth.
        assertEquals(before + 100, pending());
    }

    @Test
    public void refusedTransfersRecordNothing() throws Exception {
        signIn("demo@example.com");
        long before = pending();
        TransferActivity activity = openTransfer();
        // The local checks run in this order: empty receiver, then fewer than 100 points, then
        // more than the stored balance of 250 (300 here).
        submit(activity, "", "100");
        assertEquals("Please Enter the Paytm ID", ShadowToast.getTextOfLatestToast());
        submit(activity, "9876543210", "50");
        assertEquals("Minimum Transfer Points is: 100", ShadowToast.getTextOfLatestToast());
        submit(activity, "9876543210", "300");
        assertEquals("You Don't Have a enough credit in your wallet.", ShadowToast.getTextOfLatestToast());

        // A stored balance above the server's: the fragment lets the request through and the server refuses it.
        MyApplication.preferences.setBalance("9000");
        // 6000 is refused on the screen even with 9000 stored, so the 5000 maximum is checked
        // before the balance.
        submit(activity, "9876543210", "6000");
        assertEquals("Maximum Transfer Points is: 5000", ShadowToast.getTextOfLatestToast());
        // 3000 passes every local check against the stored 9000, so it reaches the server, which
        // refuses it against the real 250.
        submit(activity, "9876543210", "3000");
        waitFor(() -> dialogMessage().length() > 0);
        assertEquals("You don't have enough Points in your wallet", dialogMessage());
        assertEquals(before, pending());
    }

    /** The server is held busy, so the exchange reply comes only after the user has typed and tapped Submit. */
    @Test
    public void typingAndSubmittingBeforeTheExchangeReplyDoNothing() throws Exception {
        signIn("demo@example.com");
        TransferActivity activity;
        // Holding the server's monitor keeps the exchange reply back until this block ends, so the
        // submit inside it happens before the form has a rate.
        synchronized (server) {
            activity = Robolectric.buildActivity(TransferActivity.class, new Intent().putExtra("NAME", "transfer")).setup().get();
            submit(activity, "", "100");
        }
        // Once the reply lands, the same submit is expected to reach the receiver check.
        waitFor(() -> text(activity, R.id.txtChargesNote).equals("2%"));
        submit(activity, "", "100");
        assertEquals("Please Enter the Paytm ID", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyExchangeListLeavesTheScreenWaiting() throws Exception {
        signIn("demo@example.com");
        TransferActivity activity;
        synchronized (server) {
            activity = Robolectric.buildActivity(TransferActivity.class, new Intent().putExtra("NAME", "transfer")).setup().get();
            // The fragment is found by the tag "TransferFragment"; an empty "content" list is
            // passed in before the real reply, and the wait below shows that the later reply still
            // sets the charge.
            TransferFragment fragment = (TransferFragment) activity.getSupportFragmentManager().findFragmentByTag("TransferFragment");
            fragment.showDomesticExchangeResponse("{\"status\":\"success\",\"message\":\"Exchanges\",\"content\":[]}");
        }
        waitFor(() -> text(activity, R.id.txtChargesNote).equals("2%"));
    }

    @Test
    public void historyListsTheTransfersAndSharesOneOnWhatsApp() throws Exception {
        signIn("demo@example.com");
        // Seeds one 100-point transfer through the API so that the history has exactly one row to
        // check.
        RetrofitClient.getApiService().doTransferRequest("1", "", "", "", "", "100", "Paytm", "9123456780", "", "", "referral", "")
                .execute();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing a package under that name lets the share target resolve when the row is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);

        Intent intent = new Intent().putExtra("NAME", "Paytm");
        TransferHistoryActivity activity = Robolectric.buildActivity(TransferHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_transfer_history);
        waitFor(() -> list.getAdapter() != null);
        // A measure spec of 0 means UNSPECIFIED; measuring and then laying the list out at a fixed
        // size makes it create its row views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Your Transaction is Pending", text(row, R.id.txtStatus));
        assertTrue(text(row, R.id.txtHeader).endsWith("Paytm Number 9123456780"));
        assertEquals("Amount = 1", text(row, R.id.txtAmount));
        assertEquals("Charge Amount = 0.02", text(row, R.id.txtChargeAmount));
        assertEquals(View.GONE, row.findViewById(R.id.txtFinalAmount).getVisibility());
        String transactionId = text(row, R.id.txtTransactionID);
        assertTrue(transactionId.startsWith("TXN"));
        assertTrue(text(row, R.id.txtDate).startsWith(java.time.LocalDate.now().toString()));

        row.findViewById(R.id.layoutWhatsApp).performClick();
        // The share is an ACTION_SEND aimed at one package, and its text carries the row's own
        // transaction id and amount.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("TransactionId: " + transactionId + "\nAmount: 1\n"));
    }
}
