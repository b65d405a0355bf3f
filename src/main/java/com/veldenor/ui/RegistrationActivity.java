/*
 * Sends the trimmed name, contact and referral code, with the stored IMEI and GCM id, to the
 * register endpoint; SignInCallback, which login also uses, handles the reply.
 */
package com.veldenor.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.ProgressDialogHelper;

/**
 * Creates an account from a name, an e-mail or mobile number and an optional referral code.
 */
public class RegistrationActivity extends AppCompatActivity {

    @BindView(R.id.ib_registration_submit)
    TextView ibRegistrationSubmit;

    @BindView(R.id.ed_registration_referral_code)
    EditText edReferralCode;

    @BindView(R.id.ed_registration_name)
    EditText edName;

    @BindView(R.id.ed_registration_email_mobile_number)
    EditText edMobileNumberEmail;

    @BindView(R.id.iv_registration_mobile_email_icon)
    ImageView ivMobileNumberEmail;

    @BindView(R.id.ll_registration_referral_code)
    LinearLayout llReferralCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Binding looks views up in the window, so it must follow setContentView.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ib_registration_submit)
    public void onRegistrationSubmitClick() {
        // doRegister receives the values in this order: name, contact, referral code, IMEI, GCM
        // id. An empty referral field goes as "". Building SignInCallback shows the progress
        // dialog before the request is queued.
        RetrofitClient.getApiService().doRegister(edName.getText().toString().trim(),
                edMobileNumberEmail.getText().toString().trim(), edReferralCode.getText().toString().trim(),
                MyApplication.preferences.getImei_no(), MyApplication.preferences.getGcm_id())
                .enqueue(new SignInCallback(this, new ProgressDialogHelper(this)));
    }
}
