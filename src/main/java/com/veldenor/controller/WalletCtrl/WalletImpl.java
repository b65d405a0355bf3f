package com.veldenor.controller.WalletCtrl;

import android.content.Context;

import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the wallet breakdown; the raw reply goes to the view, a failed call shows the internet error. */
public class WalletImpl {

    private final Context context;
    private final WalletView walletView;

    public WalletImpl(Context context, WalletView walletView) {
        this.context = context;
        this.walletView = walletView;
    }

    public void getWalletValue(String userId, String gcmId, String appName, String wifi) {
        RetrofitClient.getApiService().doWallet(userId, gcmId, appName, wifi).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    walletView.showWalletValue(response.body());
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
