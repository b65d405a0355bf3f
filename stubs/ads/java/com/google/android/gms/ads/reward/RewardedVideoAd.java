/* Stand-in for the Google Mobile Ads SDK, which can not be had here: only the members the app calls, no ad network. */
package com.google.android.gms.ads.reward;

import android.content.Context;

/** Loads no video: the listener is kept and never called. */
public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Resume and pause do nothing here.
     */
    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
    }
}
