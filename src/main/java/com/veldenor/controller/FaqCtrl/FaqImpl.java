/*
 * Runs the faq call for the stored user id and parses the reply with Gson into an FAQItem for
 * FaqView. No error message is shown here, unlike callers of ReplyCallback, so the view must
 * handle a null FAQItem.
 */
package com.veldenor.controller.FaqCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.FAQItem;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the FAQ for the signed-in user; the view gets null when the call fails. */
public class FaqImpl {

    private final FaqView faqView;

    public FaqImpl(Context context, FaqView faqView) {
        this.faqView = faqView;
    }

    public void getFaq() {
        RetrofitClient.getApiService().doFaq(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A reply with no body, such as an error status, gives Gson a null string, and
                // fromJson then returns null, so the view sees null here as well.
                faqView.showFaq(new Gson().fromJson(response.body(), FAQItem.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                faqView.showFaq(null);
            }
        });
    }
}
