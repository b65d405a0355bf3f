/*
 * Drives the support screens under Robolectric and checks each result twice: on the views, and on
 * the server through the post() calls that tickets() and sendTicket() make. Every test signs in
 * first, then builds SupportActivity, HistoryActivity or HistoryDetailsActivity and acts only
 * through views and clicks. pickTitle, click and submit keep the rule about ButterKnife's dropped
 * clicks in one place. openHistory and tapTicket chain together: the Intent that a tapped history
 * row starts is the one the detail test builds its screen from, because Robolectric records
 * started activities but never launches them.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.model.SupportItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SupportTest extends ServerTest {

    /**
     * Runs before every test, so each screen and each tickets() read act for the same signed-in
     * account.
     */
    @Before
    public void signIn() throws Exception {
        signIn("demo@example.com");
    }

    /**
     * Reads the server's list directly, not through a screen, so a test can compare what the form
     * did with what was actually stored; its length is the count the refusal test keeps constant.
     */
    private static JSONArray tickets() throws Exception {
        return post("support_history", "user_id", "1").getJSONArray("content");
    }

    /**
     * Seeds tickets through the API alone, without the form, so the history tests control their
     * content and order.
     */
    private static JSONObject sendTicket(String title, String question) throws Exception {
        return post("support_request", "user_id", "1", "title", title, "description", question).getJSONObject("content");
    }

    /** Opens the title dialog and picks the title at the position. */
    private static String pickTitle(SupportActivity activity, int position) throws Exception {
        click(activity, R.id.ed_support_title);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_support_title);
        // The title list is filled only after a reply arrives, so both conditions are needed;
        // checking the dialog alone could find an adapter that is still null.
        waitFor(() -> dialog.isShowing() && list.getAdapter() != null);
        // RecyclerView creates row views only during layout, so without this getChildAt returns
        // null.
        layOut(list);
        // The title is read before the click because picking a row closes the dialog.
        String title = text(list.getChildAt(position), R.id.tv_support_title);
        list.getChildAt(position).performClick();
        assertFalse(dialog.isShowing());
        return title;
    }

    /** ButterKnife drops a click until the main looper has run past the one before. */
    private static void click(SupportActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void submit(SupportActivity activity) {
        click(activity, R.id.ib_support_request_submit);
    }

    @Test
    public void submittedTicketClearsTheFormShowsTheMessageAndOpensHistory() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // Position 1 of the server's title list is expected to be the title asserted next, so
        // reordering the seed titles breaks this test.
        String title = pickTitle(activity, 1);
        assertEquals("Transfer not received", title);
        assertEquals(title, text(activity.getWindow().getDecorView(), R.id.ed_support_title));
        activity.edDescription.setText("My transfer of 100 points has not arrived.");
        submit(activity);

        // The toast appears only after the server's reply, which is why this waits;
        // getTextOfLatestToast is null until some toast is shown.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Your ticket"));
        assertEquals("", activity.edSupportTitle.getText().toString());
        assertEquals("", activity.edDescription.getText().toString());
        // Index 0 is the new ticket because the server lists the newest first, as the history test
        // also shows.
        JSONObject ticket = tickets().getJSONObject(0);
        assertEquals(title, ticket.getString("title"));
        assertEquals("My transfer of 100 points has not arrived.", ticket.getString("question"));
        assertEquals("pending", ticket.getString("status"));

        // The move to the history screen is posted with a delay; advancing the paused main
        // looper's clock by 500 ms runs it, so that delay must stay at or below 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenAndServerRefuseATicketWithoutTitleOrDescription() throws Exception {
        int before = tickets().length();
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // With both fields empty, only the title message appears, which shows the title is checked
        // before the description.
        submit(activity);
        // No wait is needed here: this check runs on the screen, before any request is sent.
        assertEquals("Please select the Title", ShadowToast.getTextOfLatestToast());
        pickTitle(activity, 0);
        submit(activity);
        assertEquals("Please Enter the Description", ShadowToast.getTextOfLatestToast());

        // Blanks pass the screen's check; the server refuses them and the form keeps its text.
        activity.edDescription.setText("   ");
        submit(activity);
        // The latest dialog may still be the title picker, which has no taxtMessage view, so this
        // waits until the server's error dialog has replaced it and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage) != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please enter the description", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.taxtMessage));
        assertEquals("Points not credited", activity.edSupportTitle.getText().toString());
        assertEquals(before, tickets().length());
        // getNextStartedActivity returns null when nothing was started, so a refused ticket must
        // not open the history.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Opens the ticket list once it has loaded and laid out its rows. */
    private static HistoryActivity openHistory() throws Exception {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitFor(() -> history.rvHistory.getAdapter() != null);
        assertEquals(tickets().length(), history.rvHistory.getAdapter().getItemCount());
        assertEquals(View.GONE, history.llNotFound.getVisibility());
        layOut(history.rvHistory);
        return history;
    }

    /**
     * Returns the Intent the tap recorded; getNextStartedActivity also removes it, so calling this
     * twice on one row gives null the second time.
     */
    private static Intent tapTicket(HistoryActivity history, int position) {
        history.rvHistory.getChildAt(position).performClick();
        return shadowOf(history).getNextStartedActivity();
    }

    @Test
    public void historyListsTicketsNewestFirstAndOpensTheTappedOne() throws Exception {
        // Sent in this order so that the one sent later must be row 0.
        sendTicket("Other", "Older question");
        sendTicket("Account blocked", "Newer question");
        HistoryActivity history = openHistory();
        assertEquals("Account blocked", text(history.rvHistory.getChildAt(0), R.id.tv_history_item_title));
        assertEquals("Newer question", text(history.rvHistory.getChildAt(0), R.id.tv_history_item_question));
        assertEquals("Older question", text(history.rvHistory.getChildAt(1), R.id.tv_history_item_question));

        Intent intent = tapTicket(history, 1);
        assertEquals(HistoryDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The whole ticket travels to the detail screen as a Serializable extra under "CONTENT",
        // not as an id to fetch again.
        assertEquals("Older question", ((SupportItem.Content) intent.getSerializableExtra("CONTENT")).question);
    }

    @Test
    public void ticketDetailShowsQuestionAnswerDatesAndStatus() throws Exception {
        // The seed's answered ticket is the oldest, so the last row.
        HistoryDetailsActivity details = Robolectric.buildActivity(HistoryDetailsActivity.class,
                tapTicket(openHistory(), tickets().length() - 1)).setup().get();
        // All the detail fields are read from the window's decor view, because these views are
        // looked up by id rather than through fields of the activity.
        View root = details.getWindow().getDecorView();
        assertEquals("My quiz points from yesterday are missing.", text(root, R.id.tv_history_details_question));
        assertEquals("2026-01-05 10:12:00", text(root, R.id.tv_history_details_question_date));
        assertEquals("They were credited this morning.", text(root, R.id.tv_history_details_answer));
        assertEquals("2026-01-06 09:30:00", text(root, R.id.tv_history_details_answer_date));
        assertEquals("Your Query is answered...!!!", text(root, R.id.tv_history_details_query_status));
    }
}
