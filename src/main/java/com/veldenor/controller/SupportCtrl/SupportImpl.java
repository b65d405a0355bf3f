package com.veldenor.controller.SupportCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.SupportTitleItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the titles a support ticket can have; the view gets null when the call fails. */
public class SupportImpl {

    private final SupportView supportView;

    public SupportImpl(Context context, SupportView supportView) {
        this.supportView = supportView;
    }

    public void getSupportTitle(String userId, String gcmId, String appName, String wifi) {
        RetrofitClient.getApiService().doSupportTitle(userId, gcmId, appName, wifi).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                supportView.showSupportTitle(new Gson().fromJson(response.body(), SupportTitleItem.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                supportView.showSupportTitle(null);
            }
        });
    }
}
