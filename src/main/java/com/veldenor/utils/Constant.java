/*
 * Holds the server address and the helpers that several screens share. The Wi-Fi and block checks
 * both read the values that the last sign-in reply stored, through MyApplication.preferences, so
 * they give their meaning only after that reply has been saved. The dialog helpers all build on
 * messageDialog. The full-screen ad and the banner counter both read and advance the static banner
 * list and index in Preferences.
 */
package com.veldenor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldenor.R;

/**
 * Shared settings and helpers: the server's address, the Wi-Fi and block checks that gate ads and
 * credits, and the app's dialogs.
 */
public final class Constant {

    /**
     * Tests start their stub server on this URL's port, so the port here and the server's port
     * move together.
     */
    public static final String BaseUrl = "http://127.0.0.1:8090/api/";

    public static final String internetErrorTitle = "Internet Error";

    public static boolean isClickable = true;
    public static boolean isClickedOnFullScreen = false;
    public static boolean isAdsClickable = true;

    private Constant() {
    }

    /** "1" when the device is on Wi-Fi, else "0". */
    public static String getWiFiStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives a null info and so "0", the same as mobile data.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI ? "1" : "0";
    }

    /** False when the server forbids Wi-Fi (wifi_status "1") and the device is on Wi-Fi. */
    public static boolean checkWifiStatus(Context context) {
        // Example: wifi_status "1" on Wi-Fi gives false, and the same status on mobile data gives
        // true. Any other stored status always gives true.
        return !(MyApplication.preferences.getWifi_status().equalsIgnoreCase("1")
                && getWiFiStatus(context).equalsIgnoreCase("1"));
    }

    public static boolean checkWifiStatus1(Context context) {
        return checkWifiStatus(context);
    }

    /** True while the user is not blocked. */
    public static boolean checkUserBlockStatus() {
        // Matching ignores case, so "BLOCK" also blocks; an unset status reads as not blocked.
        return !MyApplication.preferences.getBlock_status().equalsIgnoreCase("block");
    }

    /**
     * Shows a full-screen ad of the next banner unit when randomDraw, the caller's random 0 to 4, is 0:
     * on every fifth visit on average. OK closes it.
     */
    public static void ShowFullScreenAds(Activity activity, int randomDraw) {
        // Besides the draw, needs a non-empty banner list, since initAds and setCounter index into
        // it.
        if (randomDraw != 0 || Preferences.stringBannerArray == null || Preferences.stringBannerArray.length == 0) {
            return;
        }
        Dialog dialog = messageDialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                activity.getString(R.string.app_name), "");
        // The message text is empty, so the text view's parent, taken to be a LinearLayout, holds
        // the banner in its place.
        new Settings(activity).initAds((LinearLayout) dialog.findViewById(R.id.taxtMessage).getParent());
        dialog.show();
    }

    /** Shows the block dialog when the stored status is "block". */
    public static void showBlockDialog(Context context) {
        // Shows nothing for an unblocked user, so it can be called on every screen.
        if (!checkUserBlockStatus()) {
            showError(context, context.getString(R.string.block), context.getString(R.string.u_r_block_contact_support));
        }
    }

    public static void showError(Context context, String title, String message) {
        messageDialog(context, R.style.DialogSlideAnim, title, message).show();
    }

    /** A layout_dialog with the title and message, closed by its OK button. */
    public static Dialog messageDialog(Context context, int theme, String title, String message) {
        final Dialog dialog = new Dialog(context, theme);
        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        ((TextView) dialog.findViewById(R.id.taxtAppname)).setText(title);
        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(message);
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /** Copies the user's own referral code (my_pin) to the clipboard. */
    public static void copyReferralCode(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("referral code", MyApplication.preferences.getMy_pin()));
        Toast.makeText(context, "Referral code copied", Toast.LENGTH_SHORT).show();
    }

    /** Moves to the next banner unit, back to the first after the last. */
    public static void setCounter() {
        // Example: with 3 units and index 2, the next index is 0. The list must be non-empty,
        // because the remainder by zero throws.
        Preferences.lastAdShowID = (Preferences.lastAdShowID + 1) % Preferences.stringBannerArray.length;
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // FROM_HTML_MODE_LEGACY on Android N and later matches the one-argument call used on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
