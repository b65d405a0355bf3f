/*
 * Checks the entry flow against the test server. The launcher screen asks for five permissions,
 * and once they are granted it stores the device id. Registration and login, reached from that
 * screen's buttons, store the server's reply in MyApplication.preferences. A refusal shows the
 * server's message in a dialog and leaves the stored id empty. openFromLauncher grants the
 * permissions before building the selection screen and returns the intent its button started, so
 * each next screen is built from that intent.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServerTest {

    /**
     * Order matters here, because the launcher test compares this array with the requested one as
     * lists.
     */
    private static final String[] PERMISSIONS = {permission.READ_EXTERNAL_STORAGE, permission.READ_PHONE_STATE,
            permission.READ_CONTACTS, permission.WRITE_CONTACTS, permission.READ_SMS};

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent openFromLauncher(int buttonId) {
        // Permissions are granted before setup, so the selection screen finds them already held.
        shadowOf(app).grantPermissions(PERMISSIONS);
        SignInSignUpSelectionActivity activity = Robolectric.buildActivity(SignInSignUpSelectionActivity.class).setup().get();
        activity.findViewById(buttonId).performClick();
        // Returning the started intent lets the next screen be built with whatever extras the
        // selection screen added.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherAsksPermissionsAndStoresTheDeviceIdOnceGranted() {
        // Resolving a MAIN/LAUNCHER intent within this package shows the manifest names the
        // selection screen as the launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(SignInSignUpSelectionActivity.class.getName(),
                app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

        SignInSignUpSelectionActivity activity = Robolectric.buildActivity(SignInSignUpSelectionActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(asked));

        shadowOf(app).grantPermissions(PERMISSIONS);
        // Both the grant and the device id are set before the callback runs, because the stored
        // value is read only there.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        int[] granted = new int[PERMISSIONS.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric records the permission request without replying. The callback is therefore
        // invoked by hand with the screen's own request code and an all-granted result.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, granted);
        assertEquals("356938035643809", MyApplication.preferences.getImei_no());
    }

    @Test
    public void registrationStoresTheUserReplyAndCreditsTheReferrer() throws Exception {
        Intent intent = openFromLauncher(R.id.ib_signin_signup_registration);
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        activity.edName.setText("Asha");
        activity.edMobileNumberEmail.setText("9876543210");
        activity.edReferralCode.setText("DEMO1001");
        activity.ibRegistrationSubmit.performClick();

        // The stored id becomes non-empty only once the reply is saved, so every field below is
        // read after that point.
        waitFor(() -> !MyApplication.preferences.getId().isEmpty());
        assertEquals("9876543210", MyApplication.preferences.getEmail());
        assertEquals("Points", MyApplication.preferences.getIncome_type());
        assertEquals("0", MyApplication.preferences.getTotal_earn_amount());
        assertEquals("10", MyApplication.preferences.gettotal_spin());
        // spin_value is a comma-separated list of 12 wheel values.
        assertEquals(12, MyApplication.preferences.getSpinValue().split(",").length);
        assertEquals(10, MyApplication.preferences.getClickTime());
        // The same reply also fills static fields on Preferences: menu items led by task_combo,
        // three banners and three full-screen entries.
        assertEquals(7, Preferences.arrayMenuItems.size());
        assertEquals("task_combo", Preferences.arrayMenuItems.get(0).getMenu());
        assertEquals(3, Preferences.stringBannerArray.length);
        assertEquals(3, Preferences.arrayScreenFUll.size());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Registration successful"));
        // The referrer's join bonus shows in its next sign-in.
        assertEquals("300", loginOnScreen("demo@example.com").getTotal_earn_amount());
    }

    @Test
    public void registrationRefusalShowsTheServerMessage() throws Exception {
        // No name is entered, so the server refuses with its own message, shown in a dialog.
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        activity.edMobileNumberEmail.setText("someone@example.com");
        activity.ibRegistrationSubmit.performClick();

        waitFor(() -> dialogMessage().length() > 0);
        assertEquals("Please enter your name", dialogMessage());
        assertEquals("", MyApplication.preferences.getId());
    }

    private Preferences loginOnScreen(String account) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, openFromLauncher(R.id.ib_signin_signup_login)).setup().get();
        ((TextView) activity.findViewById(R.id.ed_login_email_mobile_number)).setText(account);
        activity.findViewById(R.id.ib_login_submit).performClick();
        // Either a welcome toast or a dialog message ends the wait, so this helper serves both
        // successful and refused logins.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Welcome back")
                || dialogMessage().length() > 0);
        return MyApplication.preferences;
    }

    @Test
    public void loginStoresTheAccount() throws Exception {
        Preferences preferences = loginOnScreen("demo@example.com");
        assertEquals("1", preferences.getId());
        assertEquals("DEMO1001", preferences.getMy_pin());
        assertEquals("active", preferences.getBlock_status());
    }

    @Test
    public void loginWithAnUnknownAccountShowsTheServerMessage() throws Exception {
        loginOnScreen("nobody@example.com");
        assertEquals("No account found for this e-mail or mobile number", dialogMessage());
        assertEquals("", MyApplication.preferences.getId());
    }
}
