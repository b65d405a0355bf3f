/*
 * Runs the active_ratio call for the stored user id and leaves all error handling to
 * ReplyCallback. The view is called only when a body arrives, so it must parse the reply and check
 * its content itself; after a failure it gets no call at all.
 */
package com.veldenor.controller.ActiveRationCtrl;

import android.content.Context;

import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.api_helper.ReplyCallback;
import com.veldenor.utils.MyApplication;

/** Fetches the signed-in user's active ratio; the raw reply goes to the view, a failed call shows the internet error. */
public class ActiveRatioImpl {

    private final Context context;
    private final ActiveRatioView activeRatioView;

    public ActiveRatioImpl(Context context, ActiveRatioView activeRatioView) {
        this.context = context;
        this.activeRatioView = activeRatioView;
    }

    public void getActiveRatio() {
        // The call is queued and returns at once; show() runs later on Retrofit's callback thread,
        // which is the Android main thread by default.
        RetrofitClient.getApiService().doActiveRatio(MyApplication.preferences.getId()).enqueue(new ReplyCallback(context) {
            @Override
            public void show(String body) {
                activeRatioView.showActiveRatio(body);
            }
        });
    }
}
