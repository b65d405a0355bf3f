/*
 * Runs screenshot_app_list for the stored user id and parses the whole reply with Gson into a
 * BonusTaskItem for MoreAppView, which MoreMoneyAppAdapter can then list. No error is shown here;
 * the view decides what to do with null.
 */
package com.veldenor.controller.MoreAppCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.BonusTaskItem;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the screenshot tasks open to the signed-in user; the view gets null when the call fails. */
public class MoreAppImpl {

    private final MoreAppView view;

    public MoreAppImpl(Context context, MoreAppView view) {
        this.view = view;
    }

    public void getUploadScreenshotApp() {
        RetrofitClient.getApiService().doScreenshotAppList(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The status is not checked: any body Gson can read becomes a BonusTaskItem, so
                // the view should check its content list before giving it to an adapter.
                view.showUploadScreenshotApp(new Gson().fromJson(response.body(), BonusTaskItem.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                view.showUploadScreenshotApp(null);
            }
        });
    }
}
