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
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.model.ReviewItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;

import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;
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
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends ServerTest {

    private static final String NOTES = "{\"app_review_id\":\"1\",\"app_review_name\":\"Sample Notes\",\"app_review_logo\":\"\","
            + "\"app_review_link\":\"https://play.google.com/store/apps/details?id=com.example.notes\",\"point\":20,"
            + "\"done_review_id\":\"\",\"reviews_photo\":\"\"}";

    static final String UPLOADS = java.net.URI.create(Constant.BaseUrl).resolve("/uploads/").toString();

    @Before
    public void signIn() throws Exception {
        MyApplication.preferences.saveUser(new JSONObject("{\"content\":{\"id\":\"1\",\"income_type\":\"Points\",\"block_status\":\"active\"}}"));
    }

    /** Taps a bound view and lets its debounced click handler come back on, as the next frame would. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that picks an image and answers the gallery with a picture the test provides. */
    static void pickImage(Activity activity, View button, String name) {
        tap(button);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://com.veldenor.test/images/" + name);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return "/sdcard/" + name + ".jpg"; }
            @Override public void close() { }
        });
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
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
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Sample Notes", ((TextView) first.findViewById(R.id.tv_list_app_title)).getText().toString());
        assertEquals("20 Points", ((TextView) first.findViewById(R.id.tv_list_app_point)).getText().toString());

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
        assertEquals("Installed", ((TextView) activity.findViewById(R.id.btn_send_review_install)).getText().toString());

        pickImage(activity, activity.findViewById(R.id.ib_send_review_image), "review");
        tap(activity.findViewById(R.id.ib_send_review_image_send));
        waitFor(() -> "Your screenshot has been submitted for review".equals(ShadowToast.getTextOfLatestToast()));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());

        JSONArray apps = post("review_app_list", "user_id", "1").getJSONArray("content");
        assertFalse(apps.getJSONObject(0).getString("done_review_id").isEmpty());
        String photo = apps.getJSONObject(0).getString("reviews_photo");
        assertTrue(photo.startsWith(UPLOADS));
        byte[] stored = EntityUtils.toByteArray(new org.apache.http.impl.client.DefaultHttpClient()
                .execute(new org.apache.http.client.methods.HttpGet(photo)).getEntity());
        assertTrue(stored.length > 0);
    }

    @Test
    public void choosingAnImageIsRefusedUntilTheAppIsInstalled() {
        ReviewItem.Content notes = new Gson().fromJson(NOTES.replace("com.example.notes", "com.example.absent"), ReviewItem.Content.class);
        SendReviewActivity activity = Robolectric.buildActivity(SendReviewActivity.class,
                new Intent().putExtra("CONTENT", notes)).setup().get();
        assertEquals("Install", ((TextView) activity.findViewById(R.id.btn_send_review_install)).getText().toString());

        tap(activity.findViewById(R.id.ib_send_review_image));
        assertEquals("Please First install app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void reviewHistoryListsSubmissionsAndOpensTheirUrl() throws Exception {
        assertEquals("success", post("review_save", "user_id", "1", "app_review_id", "2", "done_review_id", "",
                "reviews_photo", "AQID").getString("status"));
        ReviewActivity activity = Robolectric.buildActivity(ReviewActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tl_review)).getTabAt(1).select();
        RecyclerView list = activity.findViewById(R.id.rv_review_history);
        waitFor(() -> list.getAdapter() != null);
        View first = row(list, 0);
        assertEquals("Sample Weather", ((TextView) first.findViewById(R.id.tv_review_history_item_title)).getText().toString());
        assertEquals("15 Points", ((TextView) first.findViewById(R.id.tv_review_history_item_point)).getText().toString());
        assertEquals("pending", ((TextView) first.findViewById(R.id.tv_review_history_item_status)).getText().toString());

        first.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().startsWith(UPLOADS));
    }
}
