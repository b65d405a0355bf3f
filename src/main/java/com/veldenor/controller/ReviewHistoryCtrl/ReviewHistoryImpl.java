/*
 * Runs review_history for the stored user id and passes the ReviewHistoryItem from Gson to
 * ReviewHistoryView. A null body and a failed call both end with null at the view, and no error is
 * shown here.
 */
package com.veldenor.controller.ReviewHistoryCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.ReviewHistoryItem;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the signed-in user's review submissions; the view gets null when the call fails. */
public class ReviewHistoryImpl {

    private final ReviewHistoryView view;

    public ReviewHistoryImpl(Context context, ReviewHistoryView view) {
        this.view = view;
    }

    public void getListUserReview() {
        RetrofitClient.getApiService().doReviewHistory(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The whole reply maps onto ReviewHistoryItem; any fields the reply lacks keep
                // their defaults.
                view.showUserListReview(new Gson().fromJson(response.body(), ReviewHistoryItem.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                view.showUserListReview(null);
            }
        });
    }
}
