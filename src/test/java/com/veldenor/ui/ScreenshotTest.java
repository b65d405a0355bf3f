/*
 * Covers the screenshot task flow against the test server. It tests the task list and its
 * not-found panel, opening a task, uploading four picked screenshots and the history list. It also
 * checks how the history adapter rebinds a recycled row. It reuses ReviewTest's tap, pickImage,
 * install, SlowHost and UPLOADS, so the same conventions hold. Install the package before opening
 * a task, pick images through the shadowed content resolver, and check stored photo URLs by the
 * uploads prefix. Each test signs in as user "1" unless it stores another user.
 */
package com.veldenor.ui;

import static com.veldenor.ui.ReviewTest.UPLOADS;
import static com.veldenor.ui.ReviewTest.install;
import static com.veldenor.ui.ReviewTest.pickImage;
import static com.veldenor.ui.ReviewTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.adapter.UploadScreenshotHistoryAdapter;
import com.veldenor.model.BonusTaskItem;
import com.veldenor.model.UploadScreenshotHistoryItem;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest extends ServerTest {

    /**
     * PUZZLE is a JSON object left open on purpose. Each test appends its own done_screenshot_id,
     * plus photo fields where needed, and then the closing brace.
     */
    private static final String PUZZLE = "{\"app_screenshot_id\":\"1\",\"app_review_name\":\"Sample Puzzle\",\"app_review_logo\":\"\","
            + "\"app_review_link\":\"https://play.google.com/store/apps/details?id=com.example.puzzle\",\"app_review_message\":\"30\",";

    @Before
    public void signInDemoUser() throws Exception {
        storeUser("1");
    }

    @Test
    public void screenshotTasksListOpenATaskAndTheHistory() throws Exception {
        MoreMoneyActivity activity = Robolectric.buildActivity(MoreMoneyActivity.class,
                new Intent().putExtra("TITLE", "Screenshot Task")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_more_money_app);
        loadedList(list);
        // Once rows have loaded, the not-found panel must stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_more_money_app_not_found).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Sample Puzzle", text(first, R.id.tv_more_money_app_title));

        first.performClick();
        Intent task = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenshotActivity.class.getName(), task.getComponent().getClassName());
        // The task travels as a serializable BonusTaskItem.Content under CONTENT, identified by
        // app_screenshot_id.
        assertEquals("1", ((BonusTaskItem.Content) task.getSerializableExtra("CONTENT")).app_screenshot_id);

        tap(activity.findViewById(R.id.btn_more_money_history));
        assertEquals(UploadScreenshotHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedListShowsTheNotFoundPanel() throws Exception {
        // Storing user "404" replaces the user signed in before the test. The server refuses the
        // list for it, so the screen must hide the list and show the not-found panel.
        storeUser("404");
        MoreMoneyActivity activity = Robolectric.buildActivity(MoreMoneyActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.ll_more_money_app_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_more_money_app).getVisibility());
    }

    @Test
    public void uploadingFourScreenshotsRecordsThemAndCloses() throws Exception {
        install("com.example.puzzle");
        BonusTaskItem.Content puzzle = new Gson().fromJson("{\"app_screenshot_id\":\"1\",\"app_review_name\":\"Sample Puzzle\","
                + "\"app_review_logo\":\"\",\"app_review_link\":\"https://play.google.com/store/apps/details?id=com.example.puzzle\","
                + "\"app_review_message\":\"30\",\"done_screenshot_id\":\"\"}", BonusTaskItem.Content.class);
        ScreenshotActivity activity = Robolectric.buildActivity(ScreenshotActivity.class,
                new Intent().putExtra("CONTENT", puzzle)).setup().get();
        // app_review_message "30" is shown as the task's credit count, followed by the word
        // Credits.
        assertEquals("30 Credits", text(activity, R.id.tv_screenshot_app_credits));

        int[] slots = {R.id.iv_upload_screenshot_1, R.id.iv_upload_screenshot_2, R.id.iv_upload_screenshot_3, R.id.iv_upload_screenshot_4};
        // The four slots are picked in turn with image names shot0 to shot3. Upload is tapped only
        // after all four are filled.
        for (int i = 0; i < slots.length; i++) pickImage(activity, activity.findViewById(slots[i]), "shot" + i);
        tap(activity.findViewById(R.id.ib_screenshot_upload));
        // The toast marks the server's reply, and the progress dialog must be closed by then. The
        // screen finishes after one more second of main-looper time.
        waitFor(() -> "Your screenshot has been submitted for review".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());

        // The first listed task is app 1. Reading it back must show a done id, and photo_1 to
        // photo_4 stored under the uploads folder.
        JSONObject task = post("screenshot_app_list", "user_id", "1").getJSONArray("content").getJSONObject(0);
        assertFalse(task.getString("done_screenshot_id").isEmpty());
        for (int i = 1; i <= 4; i++) assertTrue(task.getString("photo_" + i).startsWith(UPLOADS));
    }

    @Test
    public void screenshotHistoryListsSubmissionsAndOpensTheirUrl() throws Exception {
        // Seeds a submission for task 2 with four photos straight through the API, so the history
        // has a pending row to show.
        assertEquals("success", post("saveDoneScreenshot", "user_id", "1", "app_screenshot_id", "2", "done_screenshot_id", "",
                "photo_1", "AQID", "photo_2", "AQID", "photo_3", "AQID", "photo_4", "AQID").getString("status"));
        UploadScreenshotHistoryActivity activity = Robolectric.buildActivity(UploadScreenshotHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_upload_screenshot_history);
        loadedList(list);
        View first = list.getChildAt(0);
        assertEquals("Sample Recipes", text(first, R.id.tv_screenshot_history_item_title));
        // The amount is shown bare, without the Credits word used on the task screen.
        assertEquals("25", text(first, R.id.tv_screenshot_history_item_amount));
        assertEquals("pending", text(first, R.id.tv_screenshot_history_item_status));

        first.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().startsWith(UPLOADS));
    }

    @Test
    public void aDoneTaskOpensWithoutWaitingForItsFirstPhoto() throws Exception {
        ReviewTest.SlowHost host = new ReviewTest.SlowHost();
        // Appending a done id and a photo_1 on the slow host closes PUZZLE into a finished task
        // whose first photo cannot arrive in time.
        BonusTaskItem.Content done = new Gson().fromJson(PUZZLE + "\"done_screenshot_id\":\"1\",\"photo_1\":\"" + host.url() + "\"}",
                BonusTaskItem.Content.class);
        Robolectric.buildActivity(ScreenshotActivity.class, new Intent().putExtra("CONTENT", done)).setup();
        // answered is still false after setup, so the screen did not block on photo_1. countDown
        // then frees the host thread.
        assertFalse(host.answered);
        host.release.countDown();
    }

    @Test
    public void aTaskWithoutAStoreLinkAsksForTheInstallInsteadOfCrashing() {
        // The regex strips the store link and its comma, and the appended text closes the object.
        BonusTaskItem.Content noLink = new Gson().fromJson(PUZZLE.replaceAll("\"app_review_link\":\"[^\"]*\",", "")
                + "\"done_screenshot_id\":\"\"}", BonusTaskItem.Content.class);
        ScreenshotActivity activity = Robolectric.buildActivity(ScreenshotActivity.class,
                new Intent().putExtra("CONTENT", noLink)).setup().get();
        tap(activity.findViewById(R.id.iv_upload_screenshot_1));
        assertEquals("Please First install app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecycledHistoryRowHidesTheAmountOfAnEntryWithoutOne() {
        UploadScreenshotHistoryItem history = new Gson().fromJson("{\"status\":\"success\",\"content\":["
                + "{\"app_name\":\"Sample Recipes\",\"amount\":\"25\",\"status\":\"approved\"},"
                + "{\"app_name\":\"Sample Puzzle\",\"amount\":\"\",\"status\":\"pending\"}]}", UploadScreenshotHistoryItem.class);
        UploadScreenshotHistoryAdapter adapter = new UploadScreenshotHistoryAdapter(null, history);
        UploadScreenshotHistoryAdapter.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding entry 0, which has an amount, and then entry 1, whose amount is empty, into the
        // same holder mimics recycling. The amount row must be hidden again instead of keeping the
        // visibility left by the earlier entry.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_screenshot_history_item_amount).getVisibility());
    }
}
