/*
 * Runs support_history with the user id, gcm id, app name and wifi value that the caller supplies,
 * then parses the reply into a SupportItem for HistoryView. Unlike the other controllers here, it
 * reads nothing from preferences, so the caller owns all four values.
 */
package com.veldenor.controller.HistoryCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.SupportItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user's support tickets; the view gets null when the call fails. Gson leaves each
 * SupportItem.Content without its outer instance, so a ticket can go into an Intent as Serializable.
 */
public class HistoryImpl {

    private final HistoryView historyView;

    public HistoryImpl(Context context, HistoryView historyView) {
        this.historyView = historyView;
    }

    public void getSupportHistory(String userId, String gcmId, String appName, String wifi) {
        RetrofitClient.getApiService().doSupportHistory(userId, gcmId, appName, wifi).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A missing body gives Gson null, and so the view receives null, the same as for a
                // failed call.
                historyView.showSupportHistory(new Gson().fromJson(response.body(), SupportItem.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                historyView.showSupportHistory(null);
            }
        });
    }
}
