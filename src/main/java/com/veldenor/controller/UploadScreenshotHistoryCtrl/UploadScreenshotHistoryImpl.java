package com.veldenor.controller.UploadScreenshotHistoryCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.UploadScreenshotHistoryItem;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the signed-in user's screenshot submissions; the view gets null when the call fails. */
public class UploadScreenshotHistoryImpl {

    private final UploadScreenshotHistoryView view;

    public UploadScreenshotHistoryImpl(Context context, UploadScreenshotHistoryView view) {
        this.view = view;
    }

    public void getUploadScreenshotHistory() {
        RetrofitClient.getApiService().doScreenshotHistory(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                view.showUploadScreenshotHistory(new Gson().fromJson(response.body(), UploadScreenshotHistoryItem.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                view.showUploadScreenshotHistory(null);
            }
        });
    }
}
