/*
 * Gives the YouTube and Facebook-like tasks one screen. The title comes from the TITLE extra. Open
 * launches the subclass's link in whichever app handles it and at once asks the server to record
 * the subclass's status. A success reply refreshes the stored task flags and balance, then the
 * points view. Any other status shows the server's message in a toast.
 */
package com.veldenor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.NetworkConnection;
import com.veldenor.utils.ProgressDialogHelper;
import com.veldenor.utils.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A social task (YouTube, Facebook like): Open shows the page and claims the task's reward through
 * change_status, which the server grants once per user.
 */
public abstract class SocialTaskActivity extends AppCompatActivity {

    /**
     * Tag for the response log.
     */
    private static final String TAG = "SocialTaskActivity";

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    /**
     * Both helpers are created in onCreate and used by the click and network paths.
     */
    private Settings mSettings;
    private ProgressDialogHelper mProgressDialogHelper;

    /** The page the task opens. */
    abstract String getLink();

    /** The status change_status records for the task. */
    abstract String getStatus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_task);
        ButterKnife.bind(this);
        mSettings = new Settings(this);
        mProgressDialogHelper = new ProgressDialogHelper(this);
        // A missing TITLE extra leaves the title blank.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        Constant.showBlockDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.btn_social_task_open)
    public void onOpenButtonClick() {
        // If no app handles the link, startActivity throws and changeStatus is never reached;
        // otherwise the status request starts without waiting for the user to come back.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getLink())));
        changeStatus();
    }

    private void changeStatus() {
        // With no network, the error dialog appears and nothing is sent.
        if (NetworkConnection.isNetworkAvailable(this)) {
            mProgressDialogHelper.showProgressDialog();
            // The progress dialog stays up until one of the two callbacks runs.
            RetrofitClient.getApiService().doChangeStatus(MyApplication.preferences.getId(), getStatus()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Logs the raw body at error level on every reply.
                    Log.e(TAG, "onResponse " + getStatus() + ": " + response.body());
                    mProgressDialogHelper.hideProgressDialog();
                    // Retrofit gives a null body for a non-success HTTP status; that case shows
                    // the internet error.
                    if (response.body() != null) {
                        parseSocialResponse(response.body());
                    } else {
                        Constant.showError(SocialTaskActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure only hides the dialog; the user gets no message.
                    mProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseSocialResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optString gives "" when status is missing, which counts as not success and toasts
            // the message, itself "" if absent.
            if (json.optString("status").equalsIgnoreCase("success")) {
                // All three task flags and the balance are stored from every successful reply,
                // whichever task ran; optInt turns a missing flag into 0.
                MyApplication.preferences.setis_youtube(json.optInt("is_youtube"));
                MyApplication.preferences.setis_fbshare(json.optInt("is_fbshare"));
                MyApplication.preferences.setis_fblike(json.optInt("is_fblike"));
                MyApplication.preferences.setBalance(json.optString("balance"));
                // Repaints the points view from the balance just stored.
                mSettings.setUserDetails(tvAccountPoints);
            } else {
                Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }
}
