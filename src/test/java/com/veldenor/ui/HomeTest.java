package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.receiver.UpdateContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the view and returns the screen it started, idling past ButterKnife's click debounce. */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tap(Activity activity, int id) {
        return tap(activity, activity.findViewById(id));
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void loginOpensTheHouseAdsAndSkipOpensHomeInAFreshTask() throws Exception {
        shadowOf(app).grantPermissions(permission.READ_EXTERNAL_STORAGE, permission.READ_PHONE_STATE,
                permission.READ_CONTACTS, permission.WRITE_CONTACTS, permission.READ_SMS);
        SignInSignUpSelectionActivity launcher = Robolectric.buildActivity(SignInSignUpSelectionActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tap(launcher, R.id.ib_signin_signup_login)).setup().get();
        ((TextView) login.findViewById(R.id.ed_login_email_mobile_number)).setText("demo@example.com");
        login.findViewById(R.id.ib_login_submit).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(FullAddScreenActivity.class.getName(), started.getComponent().getClassName());

        FullAddScreenActivity ads = Robolectric.buildActivity(FullAddScreenActivity.class, started).setup().get();
        RecyclerView list = loadedList((RecyclerView) ads.findViewById(R.id.rv_full_screen_app));
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getChildCount());
        assertEquals("Sample Weather", text(list.getChildAt(1), R.id.tv_full_screen_app_name));
        Intent link = tap(ads, list.getChildAt(1));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.weather", link.getDataString());

        Intent skip = tap(ads, R.id.txtSkipAds);
        assertEquals(HomeActivity.class.getName(), skip.getComponent().getClassName());
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, skip.getFlags() & clear);
    }

    @Test
    public void homeShowsTheAccountAndItsTilesOpenTheirScreens() throws Exception {
        signIn("demo@example.com");
        HomeActivity activity = home();
        assertEquals("demo@example.com", text(activity, R.id.tv_setting_email));
        assertEquals("Your account is active", text(activity, R.id.tv_home_account_status));
        assertEquals("250", text(activity, R.id.tv_account_points));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.ll_Adview)).getChildCount());
        assertEquals("DEMO1001", text(activity, R.id.btn_home_my_pin));
        tap(activity, R.id.btn_home_my_pin);
        assertEquals("DEMO1001", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        Object[][] tiles = {{R.id.ll_setting_task, TaskActivity.class}, {R.id.ll_setting_wallet, WalletActivity.class},
                {R.id.ll_setting_video, VideoActivity.class}, {R.id.ll_setting_my_team, MyTeamActivity.class},
                {R.id.ll_setting_support, SupportActivity.class}, {R.id.ll_setting_faq, FaqActivity.class},
                {R.id.ll_setting_about_us, AboutUsActivity.class}, {R.id.ll_setting_news, NewsActivity.class},
                {R.id.ll_setting_notification, NotificationActivity.class}};
        for (Object[] tile : tiles) {
            assertEquals(((Class<?>) tile[1]).getName(), tap(activity, (int) tile[0]).getComponent().getClassName());
        }
        assertEquals("Active Ratio", tap(activity, R.id.ll_setting_active_ratio).getStringExtra("NAME"));
        Intent transfer = tap(activity, R.id.ll_task_transfer);
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals("transfer", transfer.getStringExtra("NAME"));

        Intent share = tap(activity, R.id.ll_setting_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("DEMO1001"));
        assertEquals("market://details?id=com.veldenor", tap(activity, R.id.ll_setting_rate_us).getDataString());
    }

    @Test
    public void blockedUserSeesTheBlockedStatusAndNoBanner() throws Exception {
        signIn("blocked@example.com");
        HomeActivity activity = home();
        assertEquals("Your account is blocked", text(activity, R.id.tv_home_account_status));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ll_Adview)).getChildCount());
    }

    @Test
    public void aboutUsShowsTheAboutText() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.about_us_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertEquals("About us", text(activity, R.id.tv_toolbar_title));
    }

    /** The phone's contacts: two entries. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Ravi", "9876500001"});
            cursor.addRow(new Object[]{"Meena", "9876500002"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void homeSyncsTheContactsUntilTheServerTurnsTheSyncOff() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(permission.READ_CONTACTS);
        signIn("demo@example.com");
        home();
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(Intent.ACTION_SYNC, sync.getAction());
        assertEquals(UpdateContact.class.getName(), sync.getComponent().getClassName());

        Robolectric.buildIntentService(UpdateContact.class, sync).create().startCommand(0, 1);
        waitFor(() -> ShadowLog.getLogsForTag("UpdateContact").size() > 0);
        assertTrue(ShadowLog.getLogsForTag("UpdateContact").get(0).msg.contains("2 contacts saved."));

        signIn("demo@example.com");
        assertEquals("0", com.veldenor.utils.MyApplication.preferences.getContact_status());
        home();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
