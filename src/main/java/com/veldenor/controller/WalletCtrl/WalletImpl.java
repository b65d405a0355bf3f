package com.veldenor.controller.WalletCtrl;

import android.content.Context;

import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.api_helper.ReplyCallback;

/** Fetches the wallet breakdown; the raw reply goes to the view, a failed call shows the internet error. */
public class WalletImpl {

    private final Context context;
    private final WalletView walletView;

    public WalletImpl(Context context, WalletView walletView) {
        this.context = context;
        this.walletView = walletView;
    }

    public void getWalletValue(String userId, String gcmId, String appName, String wifi) {
        RetrofitClient.getApiService().doWallet(userId, gcmId, appName, wifi).enqueue(new ReplyCallback(context) {
            @Override
            public void show(String body) {
                walletView.showWalletValue(body);
            }
        });
    }
}
