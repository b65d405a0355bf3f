/*
 * Creates the ApiService lazily on the first request and returns that same instance afterwards;
 * the scalars converter hands each reply body back as a String.
 */
package com.veldenor.api_helper;

import com.veldenor.utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Builds the one ApiService on Constant.BaseUrl; replies come back as raw JSON text. */
public class RetrofitClient {

    private static ApiService apiService;

    public static ApiService getApiService() {
        // The service is built only once, so later changes to Constant.BaseUrl never reach the
        // cached instance.
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(Constant.BaseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
