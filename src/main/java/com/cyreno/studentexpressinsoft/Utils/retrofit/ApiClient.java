package com.cyreno.studentexpressinsoft.Utils.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the school's server. BASE_URL is the one setting for all three clients: the
 * system property express.server, by default the server replacement on this machine.
 */
public class ApiClient {
    public static final String BASE_URL = System.getProperty("express.server", "http://127.0.0.1:8086/");
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = build(BASE_URL);
        }
        return retrofit;
    }

    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
