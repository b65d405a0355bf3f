package com.veldenor.api_helper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The server's endpoints: each a form POST whose reply is a JSON object. */
public interface ApiService {

    @FormUrlEncoded
    @POST("register")
    Call<String> doRegister(@Field("name") String name, @Field("email") String email,
                            @Field("referral_code") String referralCode, @Field("imei_no") String imeiNo,
                            @Field("gcm_id") String gcmId);

    @FormUrlEncoded
    @POST("login")
    Call<String> doLogin(@Field("email") String email, @Field("imei_no") String imeiNo, @Field("gcm_id") String gcmId);

    @FormUrlEncoded
    @POST("faq")
    Call<String> doFaq(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("support_title")
    Call<String> doSupportTitle(@Field("user_id") String userId, @Field("gcm_id") String gcmId,
                                @Field("app_name") String appName, @Field("wifi") String wifi);

    @FormUrlEncoded
    @POST("support_request")
    Call<String> doSupportRequest(@Field("user_id") String userId, @Field("title") String title,
                                  @Field("description") String description, @Field("gcm_id") String gcmId,
                                  @Field("app_name") String appName, @Field("wifi") String wifi);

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
}
