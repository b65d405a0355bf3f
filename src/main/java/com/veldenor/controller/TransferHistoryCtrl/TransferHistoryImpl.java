package com.veldenor.controller.TransferHistoryCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.TransferPointHistoryItem;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the signed-in user's transfers to one exchange; the view gets null when the call fails. */
public class TransferHistoryImpl {

    private final TransferHistoryView transferHistoryView;

    public TransferHistoryImpl(Context context, TransferHistoryView transferHistoryView) {
        this.transferHistoryView = transferHistoryView;
    }

    public void getTransferHistoryList(String name) {
        RetrofitClient.getApiService().doTransferHistory(MyApplication.preferences.getId(), name).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                transferHistoryView.showHistory(new Gson().fromJson(response.body(), TransferPointHistoryItem.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                transferHistoryView.showHistory(null);
            }
        });
    }
}
