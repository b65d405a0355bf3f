/*
 * Sends the trimmed e-mail or mobile text, with the stored IMEI and GCM id, to the login endpoint
 * and leaves the whole reply to SignInCallback.
 */
package com.veldenor.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.ProgressDialogHelper;

/**
 * Signs in with the e-mail or mobile number the account was registered with.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.ed_login_email_mobile_number)
    EditText edMobileNumberEmail;

    @BindView(R.id.ib_login_submit)
    TextView ibLoginSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding searches the window, so it must follow setContentView; until it runs, the fields
        // are null and the submit click is not wired.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ib_login_submit)
    public void onLoginSubmitClick() {
        // The text is sent as typed, only trimmed. Building SignInCallback shows the progress
        // dialog before the request is queued.
        RetrofitClient.getApiService().doLogin(edMobileNumberEmail.getText().toString().trim(),
                MyApplication.preferences.getImei_no(), MyApplication.preferences.getGcm_id())
                .enqueue(new SignInCallback(this, new ProgressDialogHelper(this)));
    }
}
