/*
 * Runs the news call for the stored user id, checks the reply's status key, and parses its content
 * array with Gson into NewsItem objects. Failed calls, malformed replies and non-success statuses
 * all produce an empty list rather than null, and each reply ends in exactly one showList call.
 */
package com.veldenor.controller.NewsCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.NewsItem;
import com.veldenor.utils.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the news for the signed-in user; the view gets an empty list when there is none or the call fails. */
public class NewsImpl {

    private final NewsView newsView;

    public NewsImpl(Context context, NewsView newsView) {
        this.newsView = newsView;
    }

    public void getNewsList() {
        RetrofitClient.getApiService().doNews(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Starts empty, so any path that skips parsing still hands the view an empty list.
                ArrayList<NewsItem> list = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(response.body());
                    // optString gives "" when status is missing, so only a status equal to success
                    // in any letter case, such as "Success", fills the list.
                    if (json.optString("status").equalsIgnoreCase("success")) {
                        // The content value is turned back into text by optString and parsed again
                        // by Gson; a missing key falls back to "[]", which gives an empty list.
                        list = new Gson().fromJson(json.optString("content", "[]"), new TypeToken<ArrayList<NewsItem>>() {
                        }.getType());
                    }
                } catch (JSONException ignored) {
                }
                // Reached after parsing and after a caught JSONException, so malformed text also
                // ends here with whatever list was set.
                newsView.showList(list);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed call also yields an empty list, so the view cannot tell a failure from
                // an empty news feed.
                newsView.showList(new ArrayList<NewsItem>());
            }
        });
    }
}
