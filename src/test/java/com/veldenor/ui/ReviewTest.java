/*
 * Exercises the review task screens against the test server. It covers the tabbed app list,
 * opening an app into the send screen, and uploading a picked screenshot. It also checks that
 * picking is refused until the app's package is installed, and covers the history tab. The static
 * helpers tap, pickImage, install, SlowHost and UPLOADS are also used by ScreenshotTest, so a
 * change to them affects both classes. Every test runs as user "1", stored before each test.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.model.ReviewItem;
import com.veldenor.utils.Constant;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends ServerTest {

    /**
     * One review offer as JSON. Tests build variants from it by literal string replacement, so key
     * order and spacing matter. If this text changes, the replace calls below can silently match
     * nothing.
     */
    private static final String NOTES = "{\"app_review_id\":\"1\",\"app_review_name\":\"Sample Notes\",\"app_review_logo\":\"\","
            + "\"app_review_link\":\"https://play.google.com/store/apps/details?id=com.example.notes\",\"point\":20,"
            + "\"done_review_id\":\"\",\"reviews_photo\":\"\"}";

    /**
     * Resolving the absolute path "/uploads/" against BaseUrl keeps only its scheme, host and
     * port. Stored photo URLs are then checked by this prefix, whatever path BaseUrl carries.
     */
    static final String UPLOADS = java.net.URI.create(Constant.BaseUrl).resolve("/uploads/").toString();

    @Before
    public void signIn() throws Exception {
        storeUser("1");
    }

    /** Taps a bound view and lets its debounced click handler come back on, as the next frame would. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that picks an image and answers the gallery with a picture the test provides. */
    static void pickImage(Activity activity, View button, String name) {
        tap(button);
        // The tap must have started an activity for result with ACTION_PICK. Its intent is reused
        // below so the result is routed back to the same request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://com.veldenor.test/images/" + name);
        // The content resolver is shadowed for this URI. Reading it yields three bytes. Querying
        // it yields a cursor whose every string reads as a path under /sdcard named after the
        // picture.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity.getContentResolver()).setCursor(uri, new BaseCursor() {
            // moveToFirst returning true and every column mapping to index 0 let a single-row
            // query succeed, whichever column name the screen asks for.
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return "/sdcard/" + name + ".jpg"; }
            @Override public void close() { }
        });
        // Delivering RESULT_OK with the URI as data hands the picture back to the screen as a
        // gallery would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Registers a package with the shadow package manager. The tests pass the id found in the
     * offer's store link, which makes the screen treat the app as installed.
     */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** An image host that holds its reply until released, or for 10 s, as a slow server would. */
    static class SlowHost extends Thread {
        /**
         * Port 0 lets the system choose a free port, which url() reads back. This way the host
         * never needs a fixed port.
         */
        final ServerSocket socket = new ServerSocket(0);
        final CountDownLatch release = new CountDownLatch(1);
        volatile boolean answered;

        SlowHost() throws IOException {
            // The 20 s accept timeout ends the thread if nothing ever connects. Marking the thread
            // as a daemon keeps it from holding the JVM open.
            socket.setSoTimeout(20000);
            setDaemon(true);
            start();
        }

        String url() {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/photo.jpg";
        }

        @Override
        public void run() {
            // The try-with-resources closes both sockets once the reply is written or the wait
            // fails. Only one client is ever served.
            try (ServerSocket s = socket; Socket client = s.accept()) {
                // Holds the reply until release counts down or 10 s pass. answered is set only
                // after this wait, so it stays false for as long as anything is still waiting on
                // the photo.
                release.await(10, TimeUnit.SECONDS);
                answered = true;
                // A 404 with an empty body ends the request without serving any image.
                client.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes());
            } catch (Exception e) {
                // nothing asked for the photo
            }
        }
    }

    @Test
    public void reviewTabsListTheAppsAndOpenOneToReview() throws Exception {
        ReviewActivity activity = Robolectric.buildActivity(ReviewActivity.class,
                new Intent().putExtra("TITLE", "Review Task")).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_review);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Review", tabs.getTabAt(0).getText());
        assertEquals("Review History", tabs.getTabAt(1).getText());

        RecyclerView list = activity.findViewById(R.id.rv_review_app);
        // The list is filled from the server, so its rows are read only after loadedList returns.
        loadedList(list);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Sample Notes", text(first, R.id.tv_list_app_title));
        assertEquals("20 Points", text(first, R.id.tv_list_app_point));

        // Clicking a row passes its ReviewItem.Content to SendReviewActivity as the serializable
        // CONTENT extra. The test reads it back by app_review_id.
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendReviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((ReviewItem.Content) next.getSerializableExtra("CONTENT")).app_review_id);
    }

    @Test
    public void sendReviewUploadsThePickedImageAndCloses() throws Exception {
        install("com.example.notes");
        ReviewItem.Content notes = new Gson().fromJson(NOTES, ReviewItem.Content.class);
        SendReviewActivity activity = Robolectric.buildActivity(SendReviewActivity.class,
                new Intent().putExtra("CONTENT", notes)).setup().get();
        // com.example.notes was installed first, so the button reads Installed rather than
        // Install.
        assertEquals("Installed", text(activity, R.id.btn_send_review_install));

        pickImage(activity, activity.findViewById(R.id.ib_send_review_image), "review");
        tap(activity.findViewById(R.id.ib_send_review_image_send));
        // The toast marks the server's reply, and by then the progress dialog must be closed. The
        // screen finishes only after a further second of main-looper time.
        waitFor(() -> "Your screenshot has been submitted for review".equals(ShadowToast.getTextOfLatestToast()));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());

        // Rereading the list from the server confirms the submission was stored. Success means a
        // non-empty done_review_id and a photo URL under the uploads folder.
        JSONArray apps = post("review_app_list", "user_id", "1").getJSONArray("content");
        assertFalse(apps.getJSONObject(0).getString("done_review_id").isEmpty());
        String photo = apps.getJSONObject(0).getString("reviews_photo");
        assertTrue(photo.startsWith(UPLOADS));
    }

    @Test
    public void choosingAnImageIsRefusedUntilTheAppIsInstalled() {
        // Replacing the package name makes the link point at a package that was never installed.
        ReviewItem.Content notes = new Gson().fromJson(NOTES.replace("com.example.notes", "com.example.absent"), ReviewItem.Content.class);
        SendReviewActivity activity = Robolectric.buildActivity(SendReviewActivity.class,
                new Intent().putExtra("CONTENT", notes)).setup().get();
        assertEquals("Install", text(activity, R.id.btn_send_review_install));

        tap(activity.findViewById(R.id.ib_send_review_image));
        assertEquals("Please First install app", ShadowToast.getTextOfLatestToast());
        // No pick activity may start while the app is missing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void anOfferWithoutAStoreLinkAsksForTheInstallInsteadOfCrashing() {
        // The regex removes the whole app_review_link key and value with its trailing comma. The
        // result is still valid JSON, with the link field unset.
        ReviewItem.Content noLink = new Gson().fromJson(NOTES.replaceAll("\"app_review_link\":\"[^\"]*\",", ""), ReviewItem.Content.class);
        SendReviewActivity activity = Robolectric.buildActivity(SendReviewActivity.class,
                new Intent().putExtra("CONTENT", noLink)).setup().get();
        tap(activity.findViewById(R.id.ib_send_review_image));
        assertEquals("Please First install app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDoneReviewOpensWithoutWaitingForItsPhoto() throws Exception {
        SlowHost host = new SlowHost();
        // A done review carries its photo URL on the slow host, so any wait for that photo would
        // block until release.
        ReviewItem.Content done = new Gson().fromJson(NOTES.replace("\"done_review_id\":\"\",\"reviews_photo\":\"\"",
                "\"done_review_id\":\"1\",\"reviews_photo\":\"" + host.url() + "\""), ReviewItem.Content.class);
        Robolectric.buildActivity(SendReviewActivity.class, new Intent().putExtra("CONTENT", done)).setup();
        // setup() has returned while the host still holds its reply, so the screen did not wait
        // for the photo. countDown then lets the host thread finish.
        assertFalse(host.answered);
        host.release.countDown();
    }

    @Test
    public void reviewHistoryListsSubmissionsAndOpensTheirUrl() throws Exception {
        // Seeds a submission for app 2 directly through the API before the screen opens, so the
        // history tab has a row to show.
        assertEquals("success", post("review_save", "user_id", "1", "app_review_id", "2", "done_review_id", "",
                "reviews_photo", "AQID").getString("status"));
        ReviewActivity activity = Robolectric.buildActivity(ReviewActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tl_review)).getTabAt(1).select();
        RecyclerView list = activity.findViewById(R.id.rv_review_history);
        loadedList(list);
        View first = list.getChildAt(0);
        assertEquals("Sample Weather", text(first, R.id.tv_review_history_item_title));
        assertEquals("15 Points", text(first, R.id.tv_review_history_item_point));
        assertEquals("pending", text(first, R.id.tv_review_history_item_status));

        // Tapping a history row opens its photo URL with ACTION_VIEW instead of another screen of
        // the app.
        first.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().startsWith(UPLOADS));
    }
}
