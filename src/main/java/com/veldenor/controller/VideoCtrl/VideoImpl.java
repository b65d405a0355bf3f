package com.veldenor.controller.VideoCtrl;

import android.content.Context;

import com.google.gson.Gson;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.VideoItem;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the video list; the view gets null when the reply is no success or the call fails. */
public class VideoImpl {

    private final VideoView videoView;

    public VideoImpl(Context context, VideoView videoView) {
        this.videoView = videoView;
    }

    public void getVideo(String userId, String gcmId, String appName, String wifi) {
        RetrofitClient.getApiService().doVideo(userId, gcmId, appName, wifi).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                VideoItem[] videoItems = null;
                try {
                    JSONObject json = new JSONObject(response.body());
                    if (json.optString("status").equalsIgnoreCase("success")) {
                        videoItems = new Gson().fromJson(json.optString("content", "[]"), VideoItem[].class);
                    }
                } catch (JSONException ignored) {
                }
                videoView.showVideo(videoItems);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                videoView.showVideo(null);
            }
        });
    }
}
