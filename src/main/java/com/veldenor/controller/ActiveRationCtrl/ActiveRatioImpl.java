package com.veldenor.controller.ActiveRationCtrl;

import android.content.Context;

import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the signed-in user's active ratio; the raw reply goes to the view, a failed call shows the internet error. */
public class ActiveRatioImpl {

    private final Context context;
    private final ActiveRatioView activeRatioView;

    public ActiveRatioImpl(Context context, ActiveRatioView activeRatioView) {
        this.context = context;
        this.activeRatioView = activeRatioView;
    }

    public void getActiveRatio() {
        RetrofitClient.getApiService().doActiveRatio(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    activeRatioView.showActiveRatio(response.body());
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
            }
        });
    }
}
