/*
 * Declares each server call as a Retrofit method: it sends its arguments as form-encoded POST
 * fields, named by @Field, to a path relative to the base URL, and returns a Call for the reply
 * text, which RetrofitClient's converter yields as a String. Nothing is sent until the caller runs
 * the Call, which the controllers do with enqueue. Many calls carry the same user_id, gcm_id,
 * app_name and wifi fields, so callers gather those four values the same way each time.
 */
package com.veldenor.api_helper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The server's endpoints: each a form POST whose reply is a JSON object. */
public interface ApiService {

    /**
     * Sends the new user's name, email and referral code together with the device's imei_no and
     * gcm_id.
     */
    @FormUrlEncoded
    @POST("register")
    Call<String> doRegister(@Field("name") String name, @Field("email") String email,
                            @Field("referral_code") String referralCode, @Field("imei_no") String imeiNo,
                            @Field("gcm_id") String gcmId);

    /**
     * Signs in by email plus the same imei_no and gcm_id fields; the form has no password field.
     */
    @FormUrlEncoded
    @POST("login")
    Call<String> doLogin(@Field("email") String email, @Field("imei_no") String imeiNo, @Field("gcm_id") String gcmId);

    @FormUrlEncoded
    @POST("faq")
    Call<String> doFaq(@Field("user_id") String userId);

    /**
     * Needs only user_id; NewsImpl reads the status and content keys of this reply itself.
     */
    @FormUrlEncoded
    @POST("news")
    Call<String> doNews(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("video")
    Call<String> doVideo(@Field("user_id") String userId, @Field("gcm_id") String gcmId,
                         @Field("app_name") String appName, @Field("wifi") String wifi);

    /**
     * Paired with ReviewImpl; the reply is parsed whole into a ReviewItem.
     */
    @FormUrlEncoded
    @POST("review_app_list")
    Call<String> doReviewAppList(@Field("user_id") String userId);

    /**
     * Paired with ReviewHistoryImpl, which parses the reply into a ReviewHistoryItem.
     */
    @FormUrlEncoded
    @POST("review_history")
    Call<String> doReviewHistory(@Field("user_id") String userId);

    /**
     * Paired with MoreAppImpl; its reply fills the BonusTaskItem that MoreMoneyAppAdapter lists.
     */
    @FormUrlEncoded
    @POST("screenshot_app_list")
    Call<String> doScreenshotAppList(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("screenshot_history")
    Call<String> doScreenshotHistory(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("wallet")
    Call<String> doWallet(@Field("user_id") String userId, @Field("gcm_id") String gcmId,
                          @Field("app_name") String appName, @Field("wifi") String wifi);

    @FormUrlEncoded
    @POST("domestic_exchange")
    Call<String> doDomesticExchange(@Field("user_id") String userId, @Field("gcm_id") String gcmId,
                                    @Field("app_name") String appName, @Field("wifi") String wifi);

    /**
     * Sends a name field alongside user_id, as transfer_history does, so callers pass the same
     * name to both.
     */
    @FormUrlEncoded
    @POST("transfer_charges")
    Call<String> doTransferCharges(@Field("user_id") String userId, @Field("name") String name);

    /**
     * All twelve fields are strings, so the caller formats amounts, charges and points itself, and
     * the server receives exactly that text.
     */
    @FormUrlEncoded
    @POST("transfer_request")
    Call<String> doTransferRequest(@Field("user_id") String userId, @Field("final_amount") String finalAmount,
                                   @Field("charge_amount") String chargeAmount, @Field("charge") String charge,
                                   @Field("charge_type") String chargeType, @Field("point") String point,
                                   @Field("name") String name, @Field("mobile_no") String mobileNo,
                                   @Field("currency") String currency, @Field("email") String email,
                                   @Field("type") String type, @Field("extra") String extra);

    @FormUrlEncoded
    @POST("transfer_history")
    Call<String> doTransferHistory(@Field("user_id") String userId, @Field("name") String name);

    @FormUrlEncoded
    @POST("active_ratio")
    Call<String> doActiveRatio(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("support_title")
    Call<String> doSupportTitle(@Field("user_id") String userId, @Field("gcm_id") String gcmId,
                                @Field("app_name") String appName, @Field("wifi") String wifi);

    @FormUrlEncoded
    @POST("support_request")
    Call<String> doSupportRequest(@Field("user_id") String userId, @Field("title") String title,
                                  @Field("description") String description, @Field("gcm_id") String gcmId,
                                  @Field("app_name") String appName, @Field("wifi") String wifi);

    /**
     * Called by HistoryImpl with values the caller supplies; the reply becomes a SupportItem.
     */
    @FormUrlEncoded
    @POST("support_history")
    Call<String> doSupportHistory(@Field("user_id") String userId, @Field("gcm_id") String gcmId,
                                  @Field("app_name") String appName, @Field("wifi") String wifi);

    @FormUrlEncoded
    @POST("notification")
    Call<String> doNotification(@Field("user_id") String userId, @Field("gcm_id") String gcmId,
                                @Field("app_name") String appName, @Field("wifi") String wifi);

    @FormUrlEncoded
    @POST("network")
    Call<String> doNetwork(@Field("user_id") String userId, @Field("gcm_id") String gcmId,
                           @Field("app_name") String appName, @Field("wifi") String wifi);

    /**
     * Carries a task string chosen by the caller, next to user_id.
     */
    @FormUrlEncoded
    @POST("task_type")
    Call<String> doTaskType(@Field("user_id") String userId, @Field("task") String task);

    @FormUrlEncoded
    @POST("task_question")
    Call<String> doTaskQuestion(@Field("user_id") String userId);

    /**
     * Sends a point value with click_status and type, whereas click sends package_name in place of
     * type and point.
     */
    @FormUrlEncoded
    @POST("impression")
    Call<String> doImpression(@Field("user_id") String userId, @Field("click_status") String clickStatus,
                              @Field("type") String type, @Field("wifi") String wifi, @Field("point") String point);

    @FormUrlEncoded
    @POST("click")
    Call<String> doClick(@Field("user_id") String userId, @Field("click_status") String clickStatus,
                         @Field("package_name") String packageName, @Field("wifi") String wifi);

    /**
     * Its reply is meant for the AppInstallItem that AppInstallationAdapter lists.
     */
    @FormUrlEncoded
    @POST("app_install_list")
    Call<String> doAppInstallList(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("change_status")
    Call<String> doChangeStatus(@Field("user_id") String userId, @Field("status") String status);

    /**
     * All contacts travel in one form field, so the caller must turn the whole list into a single
     * string first.
     */
    @FormUrlEncoded
    @POST("contact_upload")
    Call<String> doContactUpload(@Field("user_id") String userId, @Field("contacts") String contacts);
}
