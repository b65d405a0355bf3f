/*
 * Serves as Retrofit's callback for both login and register. It shows a progress dialog as soon as
 * it is built and hides it on every outcome, including parse errors routed to onFailure.
 */
package com.veldenor.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.ProgressDialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the user reply of register and login: on success the user is stored, the server's
 * message shows and the house ads (FullAddScreenActivity) open; a refusal shows the server's message in a dialog.
 */
class SignInCallback implements Callback<String> {

    private final Activity activity;
    private final ProgressDialogHelper progressDialogHelper;

    SignInCallback(Activity activity, ProgressDialogHelper progressDialogHelper) {
        this.activity = activity;
        this.progressDialogHelper = progressDialogHelper;
        // Shown from the constructor, so the dialog is up from the moment the callback is created
        // until onResponse or onFailure runs.
        progressDialogHelper.showProgressDialog();
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        progressDialogHelper.hideProgressDialog();
        try {
            // Retrofit gives a null body for a non-success HTTP status; that, like unparsable
            // text, ends in the catch below.
            JSONObject jsonObject = new JSONObject(response.body());
            // getString throws if status or message is absent, which also falls through to
            // onFailure.
            if (jsonObject.getString("status").equals("success")) {
                MyApplication.preferences.saveUser(jsonObject);
                Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                // The sign-in screen is not finished here; FullAddScreenActivity opens on top of
                // it.
                activity.startActivity(new Intent(activity, FullAddScreenActivity.class));
            } else {
                Constant.showError(activity, "Response From Server", jsonObject.getString("message"));
            }
        } catch (JSONException | NullPointerException e) {
            // Parse errors take the network-failure path, so the user sees the internet message
            // rather than a parse error.
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        progressDialogHelper.hideProgressDialog();
        Constant.showError(activity, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
    }
}
