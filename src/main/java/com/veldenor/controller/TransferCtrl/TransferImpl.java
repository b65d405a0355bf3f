package com.veldenor.controller.TransferCtrl;

import android.content.Context;

import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.api_helper.ReplyCallback;
import com.veldenor.utils.MyApplication;

/**
 * Loads the exchanges and their charges and sends transfer requests for the signed-in user; each raw
 * reply goes to the view, a failed call shows the internet error.
 */
public class TransferImpl {

    private final Context context;
    private final TransferView transferView;

    public TransferImpl(Context context, TransferView transferView) {
        this.context = context;
        this.transferView = transferView;
    }

    public void domesticExchanges(String userId, String gcmId, String appName, String wifi) {
        RetrofitClient.getApiService().doDomesticExchange(userId, gcmId, appName, wifi).enqueue(new ReplyCallback(context) {
            @Override
            public void show(String body) {
                transferView.showDomesticExchangeResponse(body);
            }
        });
    }

    public void getApiCharges(String name) {
        RetrofitClient.getApiService().doTransferCharges(MyApplication.preferences.getId(), name).enqueue(new ReplyCallback(context) {
            @Override
            public void show(String body) {
                transferView.showCharges(body);
            }
        });
    }

    public void makeTransferRequest(String finalAmount, String chargeAmount, String charge, String chargeType, String point,
                                    String name, String mobileNo, String currency, String email, String type, String extra) {
        RetrofitClient.getApiService().doTransferRequest(MyApplication.preferences.getId(), finalAmount, chargeAmount, charge,
                chargeType, point, name, mobileNo, currency, email, type, extra).enqueue(new ReplyCallback(context) {
            @Override
            public void show(String body) {
                transferView.showTransferResponse(body);
            }
        });
    }
}
