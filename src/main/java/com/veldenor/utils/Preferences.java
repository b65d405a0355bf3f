/*
 * Wraps one private SharedPreferences file that holds the user's profile, settings and task
 * counters as strings, with a few int flags. saveUser writes everything a sign-in reply carries;
 * the getters and setters read and change single values afterwards. Apart from three, they default
 * to "" or "0" when a key was never written. The static lists are not stored at all; they hold
 * only what the last saveUser parsed, within the current process.
 */
package com.veldenor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldenor.model.FullAddScreen;
import com.veldenor.model.MenuItems;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The user's profile, settings and task counters, kept in SharedPreferences. The lists below come
 * with every sign-in reply and live only as long as the process.
 */
public class Preferences {

    /**
     * Filled by saveUser from the reply's "menu" array; any earlier content is replaced.
     */
    public static ArrayList<MenuItems> arrayMenuItems = new ArrayList<>();
    public static ArrayList<FullAddScreen> arrayScreenFUll = new ArrayList<>();
    /**
     * Banner ad unit ids from the reply. Null until the first saveUser, and readers check for
     * that.
     */
    public static String[] stringBannerArray;
    /**
     * Index of the next banner unit; initAds reads it and Constant.setCounter advances it around
     * the list.
     */
    public static int lastAdShowID = 0;
    public static boolean isclickBanner = false;

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // The same file name gives every Preferences instance the same data.
        sharedPreferences = context.getSharedPreferences("veldenor", Context.MODE_PRIVATE);
    }

    private String get(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    private void put(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Keys written through this overload hold ints and must be read with getInt; reading them with
     * getString throws ClassCastException.
     */
    private void put(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Stores the user reply of register and login: the profile, settings and counters of
     * "content", and the menu, banner and house-ad lists.
     */
    public void saveUser(JSONObject reply) {
        // The reply must contain a "content" object: optJSONObject returns null otherwise, and the
        // loop below would then fail.
        JSONObject content = reply.optJSONObject("content");
        String[] keys = {"id", "name", "email", "mobile_no", "my_pin", "income_type", "internet_message",
                "wifi_status", "wifi_msg", "contact_status", "block_status", "youtube_link", "facebook_link",
                "balance", "impression", "total_impression", "today_impression", "spin", "total_spin",
                "today_spin", "spin_value", "color_quiz", "total_color_quiz", "today_color_quiz", "emoji_quiz",
                "total_emoji_quiz", "today_emoji_quiz", "total_click", "today_click"};
        for (String key : keys) {
            // optString gives "" for a key the reply lacks, so an absent key is stored as "" and
            // not left at its old value. Example: a reply with only id, income_type and
            // block_status leaves balance as "", and getBalance then returns "" rather than its
            // "0" default.
            put(key, content.optString(key));
        }
        // optInt gives 0 when the reply lacks the key.
        put("click_time", content.optInt("click_time"));
        setis_youtube(content.optInt("is_youtube"));
        setis_fbshare(content.optInt("is_fbshare"));
        setis_fblike(content.optInt("is_fblike"));

        Gson gson = new Gson();
        // A missing "menu" parses as "[]", an empty list; a present array is read through its JSON
        // text.
        arrayMenuItems = gson.fromJson(reply.optString("menu", "[]"), new TypeToken<ArrayList<MenuItems>>() {
        }.getType());
        stringBannerArray = gson.fromJson(reply.optString("banner", "[]"), String[].class);
        arrayScreenFUll = gson.fromJson(reply.optString("full_screen", "[]"), new TypeToken<ArrayList<FullAddScreen>>() {
        }.getType());
        // Restarts at the first unit, so the index always falls inside the newly parsed banner
        // list.
        lastAdShowID = 0;
    }

    public String getId() {
        return get("id", "");
    }

    public String getGcm_id() {
        return get("gcm_id", "");
    }

    public String getEmail() {
        return get("email", "");
    }

    public String getMy_pin() {
        return get("my_pin", "");
    }

    public String getIncome_type() {
        return get("income_type", "");
    }

    public String getInternetMessage() {
        return get("internet_message", "");
    }

    public String getBlock_status() {
        return get("block_status", "");
    }

    public void setBlock_status(String blockStatus) {
        put("block_status", blockStatus);
    }

    public String getContact_status() {
        return get("contact_status", "");
    }

    public String getContentMobileNo() {
        // Defaults to null, unlike the other getters, so callers can tell a never-set number from
        // an empty one.
        return get("content_mobile_no", null);
    }

    public void setContentMobileNo(String mobileNo) {
        put("content_mobile_no", mobileNo);
    }

    public String getWifi_status() {
        return get("wifi_status", "");
    }

    public String getWifiMsg() {
        return get("wifi_msg", "");
    }

    public int getClickTime() {
        return sharedPreferences.getInt("click_time", 0);
    }

    /**
     * Stored as an int, separate from the "block_status" string that checkUserBlockStatus reads.
     */
    public int getisUserBlock() {
        return sharedPreferences.getInt("is_user_block", 0);
    }

    public void setisUserBlock(int isUserBlock) {
        put("is_user_block", isUserBlock);
    }

    public String getImei_no() {
        return get("imei_no", "");
    }

    public void setimei_no(String imeiNo) {
        put("imei_no", imeiNo);
    }

    // The balance is written under two names; both stand for the one balance the app shows.
    public String getBalance() {
        return get("balance", "0");
    }

    public void setBalance(String balance) {
        put("balance", balance);
    }

    public String getTotal_earn_amount() {
        return getBalance();
    }

    public void setTotal_earn_amount(String totalEarnAmount) {
        setBalance(totalEarnAmount);
    }

    /**
     * These credits are stored under keys that differ from the method names: my_credit,
     * referral_credit, friend_credit and install_credit.
     */
    public void setMy_credit(String myCredit) {
        put("my_credit", myCredit);
    }

    public void setTotal_referral_amount(String amount) {
        put("referral_credit", amount);
    }

    public void setTotal_child_earn(String amount) {
        put("friend_credit", amount);
    }

    public void setTotal_install_earn(String amount) {
        put("install_credit", amount);
    }

    public void setis_youtube(int isYoutube) {
        put("is_youtube", isYoutube);
    }

    public void setis_fbshare(int isFbshare) {
        put("is_fbshare", isFbshare);
    }

    public void setis_fblike(int isFblike) {
        put("is_fblike", isFblike);
    }

    public String getYoutube_link() {
        return get("youtube_link", "");
    }

    public String getFacebook_link() {
        return get("facebook_link", "");
    }

    public String getSpinValue() {
        return get("spin_value", "");
    }

    public void setSpinValue(String spinValue) {
        put("spin_value", spinValue);
    }

    /**
     * The "Active" setters write the same keys that saveUser fills from the reply's impression,
     * spin, color_quiz and emoji_quiz values.
     */
    public void setimpressionActive(String active) {
        put("impression", active);
    }

    public void setspinActive(String active) {
        put("spin", active);
    }

    public void setcolor_quizActive(String active) {
        put("color_quiz", active);
    }

    public void setemoji_quizActive(String active) {
        put("emoji_quiz", active);
    }

    /**
     * The counters are kept as decimal strings and default to "0" when never written.
     */
    public String gettotal_impression() {
        return get("total_impression", "0");
    }

    public void settotal_impression(String count) {
        put("total_impression", count);
    }

    public String gettoday_impression() {
        return get("today_impression", "0");
    }

    public void settoday_impression(String count) {
        put("today_impression", count);
    }

    public String gettotal_spin() {
        return get("total_spin", "0");
    }

    public void settotal_spin(String count) {
        put("total_spin", count);
    }

    public String gettoday_spin() {
        return get("today_spin", "0");
    }

    public void settoday_spin(String count) {
        put("today_spin", count);
    }

    public String gettotal_color_quiz() {
        return get("total_color_quiz", "0");
    }

    public void settotal_color_quiz(String count) {
        put("total_color_quiz", count);
    }

    public String gettoday_color_quiz() {
        return get("today_color_quiz", "0");
    }

    public void settoday_color_quiz(String count) {
        put("today_color_quiz", count);
    }

    public String gettotal_emoji_quiz() {
        return get("total_emoji_quiz", "0");
    }

    public void settotal_emoji_quiz(String count) {
        put("total_emoji_quiz", count);
    }

    public String gettoday_emoji_quiz() {
        return get("today_emoji_quiz", "0");
    }

    public void settoday_emoji_quiz(String count) {
        put("today_emoji_quiz", count);
    }

    public String gettotal_click() {
        return get("total_click", "0");
    }

    public void settotal_click(String count) {
        put("total_click", count);
    }

    public String gettoday_click() {
        return get("today_click", "0");
    }

    public void settoday_click(String count) {
        put("today_click", count);
    }
}
