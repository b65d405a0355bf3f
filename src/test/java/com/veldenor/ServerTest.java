/*
 * Gives each UI test class a stub server on the port of Constant.BaseUrl, started before the first
 * test and stopped after the last. The helpers mirror what the app does: posting forms and storing
 * the login reply as the current user. They also drive the Robolectric main looper, since replies
 * and clicks run on it.
 */
package com.veldenor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldenor.http.DataLoader;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Runs the replacement server on Constant.BaseUrl's port, fresh for each test class. */
public abstract class ServerTest {

    /**
     * Static, so every test in a class shares one server.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Example: with BaseUrl on port 8090, the server listens on 8090, where the app's requests
        // go.
        server = StubServer.start(URI.create(Constant.BaseUrl).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets replies reach the main looper until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds of 50 ms, about ten seconds, before the final assertion fails.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            // Runs the tasks posted to the main thread, which is where replies reach the screens.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** Posts a form (name, value, name, value ...) to an endpoint as the app's uploads do and returns the reply. */
    protected static JSONObject post(String endpoint, String... fields) throws Exception {
        List<NameValuePair> form = new ArrayList<>();
        // Fields come in name and value pairs; an odd count throws on the missing value.
        for (int i = 0; i < fields.length; i += 2) form.add(new BasicNameValuePair(fields[i], fields[i + 1]));
        return new JSONObject(EntityUtils.toString(new DataLoader().secureLoadData(Constant.BaseUrl + endpoint, form).getEntity()));
    }

    /** Stores the login reply of the account, as the sign-in screen does. */
    protected static void signIn(String email) throws Exception {
        // Uses the real login reply, so the stored counters and lists match the server's account.
        MyApplication.preferences.saveUser(post("login", "email", email));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lays the view out on a 1080 x 1920 screen, so that a list makes its rows. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without a layout pass a RecyclerView creates no child rows, so getChildAt would return
        // null.
        view.layout(0, 0, 1080, 1920);
    }

    /** Waits for the list's adapter and lays the list out, so that its rows exist. */
    protected static RecyclerView loadedList(RecyclerView list) throws Exception {
        waitFor(() -> list.getAdapter() != null);
        layOut(list);
        return list;
    }

    /** Stores a signed-in user with the id, as a sign-in reply would. */
    protected static void storeUser(String id) throws Exception {
        // Only id, income_type and block_status are given, so saveUser stores every other profile
        // key as "".
        MyApplication.preferences.saveUser(new JSONObject("{\"content\":{\"id\":\"" + id + "\",\"income_type\":\"Points\",\"block_status\":\"active\"}}"));
    }

    /**
     * On a quiz screen, picks the answer row of the letter (a-d) and taps Done. Idles around each tap:
     * ButterKnife drops taps, in this test and the next, until the main looper has run past the last one.
     */
    protected static void answer(Activity activity, String letter) {
        int[] rows = {R.id.ll_emoji_quiz_answer_a, R.id.ll_emoji_quiz_answer_b, R.id.ll_emoji_quiz_answer_c, R.id.ll_emoji_quiz_answer_d};
        shadowOf(Looper.getMainLooper()).idle();
        // Example: "a" maps to index 0 and "d" to index 3; any other letter gives -1 and throws.
        activity.findViewById(rows["abcd".indexOf(letter)]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ib_emoji_quiz_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the app's dialog that is showing, or "". */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null or hidden dialogs, and dialogs without the message view, give "".
        TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.taxtMessage);
        return message == null ? "" : message.getText().toString();
    }
}
