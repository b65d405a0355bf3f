/*
 * Lets a user send a support request by picking a title from a list in a dialog, writing a
 * description and posting both to the server. onCreate binds the views, may start ads, builds the
 * title dialog and then asks SupportImpl for the titles. showSupportTitle, the SupportView
 * callback, fills the dialog's list using views that dialogSupportTitle creates, so the dialog
 * must exist before the title request starts. A pick fills the title field through
 * onSupportProblemItemClicked. Submit checks both fields and posts them with Retrofit, and
 * parseSupportRequestResponse clears the form and, when the reply carries a message, opens the
 * history screen half a second later.
 */
package com.veldenor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.adapter.SupportTitleAdapter;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.controller.SupportCtrl.SupportImpl;
import com.veldenor.controller.SupportCtrl.SupportView;
import com.veldenor.listeners.SetOnSupportProblemItemClickListener;
import com.veldenor.model.SupportTitleItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.NetworkConnection;
import com.veldenor.utils.ProgressDialogHelper;
import com.veldenor.utils.Settings;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the SupportView for its own SupportImpl and as the item click listener handed to
 * SupportTitleAdapter, so both title loading and title picking call back into this activity.
 */
public class SupportActivity extends AppCompatActivity implements SupportView, SetOnSupportProblemItemClickListener {

    private static final String TAG = "SupportActivity";
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ed_support_title_description)
    EditText edDescription;
    @BindView(R.id.ed_support_title)
    TextView edSupportTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
     ImageButton ibFaq;
    @BindView(R.id.ib_support_history)
    ImageButton ibSupportHistory;

    private Settings mSettings;
    private ProgressDialogHelper mProgressDialogHelper;
    /**
     * Title picker built once in dialogSupportTitle, shown on each click of the title field and
     * only hidden after a pick, so its list and adapter survive between openings.
     */
    private Dialog dialog;

    SupportImpl mSupportImpl;
    /**
     * Not bound by ButterKnife because it lives in the dialog's layout, not the activity's;
     * dialogSupportTitle looks it up, and showSupportTitle needs that to have happened first.
     */
    RecyclerView rvSupportTitle;

    /**
     * Last title item picked in the dialog; the request itself sends the text shown in
     * edSupportTitle.
     */
    private SupportTitleItem.Content content;

    private TextView tvItemNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        ButterKnife.bind(this);
        tvTitle.setText("Support");
        mSettings = new Settings(this);

        // Ads start only when both checks pass; the banner goes into llAdView before the
        // full-screen ad is requested.
        if (Constant.checkWifiStatus1(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }

        mProgressDialogHelper = new ProgressDialogHelper(this);

        // This activity is passed as both arguments, so SupportImpl gets it as its context and as
        // the view it reports to.
        mSupportImpl=new SupportImpl(this,this);

        // Must run before the title request so that rvSupportTitle and tvItemNotFound are set when
        // showSupportTitle touches them.
        dialogSupportTitle();

        // Sends the stored user id and gcm id, the app name from resources and the current WiFi
        // status.
        mSupportImpl.getSupportTitle(MyApplication.preferences.getId(),MyApplication.preferences.getGcm_id(), getResources().getString(R.string.appname), Constant.getWiFiStatus(this));

    }
    public void showFullScreenAds(){
        // nextInt(5) yields 0 to 4, chosen anew on each call.
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the points shown are refreshed after other
        // screens change them.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ed_support_title)
    public void onSupportTitleClick() {
        dialog.show();
    }

    @OnClick(R.id.ib_support_history)
    public void onSupportHistoryButtonClick() {
        moveToHistory();
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_support_request_submit)
    public void onSupportRequestButtonClick() {
        // The title is checked first, so with both fields empty only the title toast shows. The
        // description check uses equals(""), so a description of a single space passes and is sent
        // as it is.
        if (TextUtils.isEmpty(edSupportTitle.getText().toString()))
            Toast.makeText(this, "Please select the Title", Toast.LENGTH_SHORT).show();
        else if (edDescription.getText().toString().equals(""))
            Toast.makeText(this, "Please Enter the Description", Toast.LENGTH_SHORT).show();
        else
            sendSupportRequest(edSupportTitle.getText().toString(),edDescription.getText().toString());
    }

    public void sendSupportRequest(String strTitle,String strContent) {
        // When offline, the same error as a failed call is shown and no request is made.
        if (NetworkConnection.isNetworkAvailable(SupportActivity.this)) {
            // Shown before the call is queued and hidden in both callbacks, so every finished call
            // clears it.
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().doSupportRequest(
                    MyApplication.preferences.getId(),
                    strTitle,
                    strContent,
                    MyApplication.preferences.getGcm_id(),
                    getResources().getString(R.string.appname),
                    Constant.getWiFiStatus(SupportActivity.this));
            // enqueue runs the request off the main thread and Retrofit delivers both callbacks on
            // the Android main thread, so they can update views directly.
            call.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // Retrofit leaves the body null for a non-success HTTP status, which is
                    // treated like a network failure.
                    if (response.body() != null) {

                        parseSupportRequestResponse(response.body());
                    } else
                        Constant.showError(SupportActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(SupportActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        }else
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
    }
    /**
     * Expects "status", a "content" object and an optional "message". A JSONException shows the
     * same internet error as an empty body.
     */
    private void parseSupportRequestResponse(String response) {
        try {
            Log.e(TAG, "parseSendDetail try: " );
            JSONObject jObj = new JSONObject(response);
            // The status comparison is case sensitive: "Success" falls to the else branch.
            if (jObj.getString("status").equals("success")) {
                Log.e(TAG, "parseSendDetail: yoyo" );
                // The returned object is not used, but the call still throws when "content" is
                // missing or not an object, so such a reply skips the form clearing and shows the
                // error from the catch.
                jObj.getJSONObject("content");

                // Both fields are cleared on any success, with or without a message.
                edDescription.setText("");
                edSupportTitle.setText("");

                // Only a success that includes a message toasts and moves to history; without one
                // the user stays on the cleared form.
                if (jObj.has("message")) {
                    Toast.makeText(this, "" + jObj.optString("message"), Toast.LENGTH_SHORT).show();
                    setHandlerDelay();
                }
            }else{
                // A failure reply without a message shows nothing, and the progress dialog is
                // already hidden.
                if (jObj.has("message")){
                    Constant.showError(this, "Error in Request", jObj.getString("message"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parseSendDetail string: " + e.toString());
            Log.e(TAG, "parseSendDetail message: " + e.getMessage());
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
    public void setHandlerDelay() {
        // The Handler binds to the looper of the calling thread, here the main thread via the
        // response callback, so moveToHistory runs there 500 ms after the toast appears.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                moveToHistory();
            }
        }, 500);
    }
    private void moveToHistory() {
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    @Override
    public void showSupportTitle(SupportTitleItem supportTitleItem) {
        // The list shows only for a non-null item whose status equals "success" ignoring case and
        // that holds at least one title; a null item, another status or an empty list shows the
        // not-found text instead.
        if (supportTitleItem != null && supportTitleItem.status.equalsIgnoreCase("success") && supportTitleItem.content.size() > 0) {
            tvItemNotFound.setVisibility(View.GONE);
            rvSupportTitle.setVisibility(View.VISIBLE);
            // The adapter gets this activity as its listener, so a tapped row lands in
            // onSupportProblemItemClicked.
            SupportTitleAdapter adapter = new SupportTitleAdapter(supportTitleItem, this);
            rvSupportTitle.setAdapter(adapter);
        } else {
            tvItemNotFound.setVisibility(View.VISIBLE);
            rvSupportTitle.setVisibility(View.GONE);
        }
    }

    public void dialogSupportTitle() {
        dialog = new Dialog(this);
        // Android requires window features to be requested before setContentView, so this order
        // cannot be swapped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_support_title);
        rvSupportTitle = dialog.findViewById(R.id.rv_support_title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvSupportTitle.setLayoutManager(linearLayoutManager);
        tvItemNotFound = dialog.findViewById(R.id.txtNoItemFound);
    }

    @Override
    public void onSupportProblemItemClicked(SupportTitleItem.Content title) {
        content = title;
        edSupportTitle.setText(title.name);
        // hide keeps the dialog and its loaded list for the next show in onSupportTitleClick.
        dialog.hide();
    }

    @Override
    protected void onDestroy() {
        // The hidden title dialog and a still showing progress dialog keep their windows until
        // dismissed.
        dialog.dismiss();
        mProgressDialogHelper.hideProgressDialog();
        super.onDestroy();
    }
}
