/*
 * Gathers the per-screen helpers that need a Context: adding a banner from the rotating unit list,
 * showing the stored balance and account status, and starting the share and store intents. Each
 * instance only holds the Context it was given; all state it reads lives in
 * MyApplication.preferences and the static fields of Preferences.
 */
package com.veldenor.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.veldenor.R;

/**
 * A screen's helpers: its banner, the points and account status it shows, sharing and rating the
 * app.
 */
public class Settings {

    private final Context context;

    public Settings(Context context) {
        this.context = context;
    }

    /** Adds a banner of the next unit in the sign-in reply's banner list. */
    public void initAds(LinearLayout adContainer) {
        // Without a parsed banner list nothing is added, and the container stays empty.
        if (Preferences.stringBannerArray != null && Preferences.stringBannerArray.length > 0) {
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            // Reads the unit before advancing, so calls rotate through the list. Example: with
            // units [u0, u1], three calls use u0, u1, u0.
            adView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID]);
            Constant.setCounter();
            adContainer.addView(adView);
            // The view is attached before loading, so the request starts once the banner is in the
            // layout.
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void setUserDetails(TextView pointsView) {
        pointsView.setText(MyApplication.preferences.getBalance());
    }

    public void setUserStatus(TextView statusView) {
        // Uses the same "block" check that gates ads and credits.
        statusView.setText(Constant.checkUserBlockStatus() ? R.string.your_account_is_active : R.string.your_account_is_block);
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link names this app's package and appends the user's own referral code.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id="
                + context.getPackageName() + " Referral code: " + MyApplication.preferences.getMy_pin());
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    public void rateUs() {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
