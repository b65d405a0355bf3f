/*
 * Runs review_app_list for the stored user id and hands the ReviewItem from Gson, or null, to
 * ReviewView. No error message is shown here, so the view alone handles failure.
 */
package com.veldenor.controller.ReviewCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.ReviewItem;
import com.veldenor.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the apps the signed-in user can review; the view gets null when the call fails. */
public class ReviewImpl {

    private final ReviewView view;

    public ReviewImpl(Context context, ReviewView view) {
        this.view = view;
    }

    public void getAppForReview() {
        RetrofitClient.getApiService().doReviewAppList(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // An error status leaves the body null, which Gson also turns into null for the
                // view.
                view.showAppForReview(new Gson().fromJson(response.body(), ReviewItem.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                view.showAppForReview(null);
            }
        });
    }
}
