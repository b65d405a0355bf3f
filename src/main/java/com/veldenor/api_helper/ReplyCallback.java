/*
 * Adapts Retrofit's Callback so that callers implement only show(), which receives the reply text.
 * Every failure instead shows one error through Constant.showError, built from
 * Constant.internetErrorTitle and the stored internet message.
 */
package com.veldenor.api_helper;

import android.content.Context;

import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a reply's raw body to show(); a failed call or an empty reply shows the internet error. */
public abstract class ReplyCallback implements Callback<String> {

    private final Context context;

    public ReplyCallback(Context context) {
        this.context = context;
    }

    public abstract void show(String body);

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // A reply with no body, such as an error status whose text sits in errorBody, is routed to
        // onFailure with a null Throwable, so onFailure must not rely on t.
        if (response.body() != null) {
            show(response.body());
        } else {
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
    }
}
