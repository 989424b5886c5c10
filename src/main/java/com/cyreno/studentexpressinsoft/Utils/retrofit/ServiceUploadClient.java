package com.cyreno.studentexpressinsoft.Utils.retrofit;

import retrofit2.Retrofit;

/**
 * Retrofit client for multipart uploads, at ApiClient's base URL.
 */
public class ServiceUploadClient {
    private static Retrofit retrofit;

    /**
     * A cached instance of its own, separate from ApiClient's, though built the same way.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = ApiClient.build(ApiClient.BASE_URL);
        }
        return retrofit;
    }
}
