/*
 * Presents the choice between registering and logging in. onCreate inflates the layout, binds the
 * two TextView buttons through ButterKnife, then requests storage, phone-state, contacts and SMS
 * permissions in one batch. When the permission helper reports that they were granted, the device
 * identifier from TelephonyManager is stored in the preferences held by MyApplication. The two
 * denial outcomes do nothing, so the screen works either way. Each button starts its own activity
 * on top of this one without finishing it.
 */
package com.veldenor.ui;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.permission.ActivityManagePermission;
import com.veldenor.permission.PermissionResult;
import com.veldenor.utils.MyApplication;

/**
 * Permission requests go through the askCompactPermissions helper inherited from
 * ActivityManagePermission, which answers through a PermissionResult callback.
 */
public class SignInSignUpSelectionActivity extends ActivityManagePermission {

    @BindView(R.id.ib_signin_signup_login)
    TextView btnLogin;

    @BindView(R.id.ib_signin_signup_registration)
    TextView btnRegistration;
    private TelephonyManager telephonyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sign_in_sign_up_selection);
        // Binding has to follow setContentView, because the generated binder looks the buttons up
        // in the window's decor view and fails on a missing id.
        ButterKnife.bind(this);

        // The whole array is requested at once, and the callback gets exactly one of granted,
        // denied or forever denied.
        askCompactPermissions(new String[]{
                permission.READ_EXTERNAL_STORAGE,
                permission.READ_PHONE_STATE,
                permission.READ_CONTACTS,
                permission.WRITE_CONTACTS,
                permission.READ_SMS
        }, new PermissionResult() {
            @Override
            public void permissionGranted() {
                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                // getDeviceId needs READ_PHONE_STATE at runtime, so the grant is checked again
                // here; if it is missing, the method returns before anything is stored and the
                // saved identifier keeps whatever value it had.
                if (ActivityCompat.checkSelfPermission(SignInSignUpSelectionActivity.this, permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                String imeiNo = telephonyManager.getDeviceId();
                MyApplication.preferences.setimei_no(imeiNo);
            }

            // Denial is deliberately ignored, so both buttons stay usable without the identifier.
            @Override
            public void permissionDenied() {

            }

            @Override
            public void permissionForeverDenied() {

            }
        });
    }


    /**
     * Bound to the registration button through the generated binder's debouncing listener; it
     * pushes RegistrationActivity over this screen.
     */
    @OnClick(R.id.ib_signin_signup_registration)
    public void onRegistrationClick() {
        Intent intent = new Intent(SignInSignUpSelectionActivity.this, RegistrationActivity.class);
        startActivity(intent);
    }

    /**
     * Same pattern as registration, but it opens LoginActivity.
     */
    @OnClick(R.id.ib_signin_signup_login)
    public void onLoginClick() {
        Intent intent = new Intent(SignInSignUpSelectionActivity.this, LoginActivity.class);
        startActivity(intent);
    }
}
