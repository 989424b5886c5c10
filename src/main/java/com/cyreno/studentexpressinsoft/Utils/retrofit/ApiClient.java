package com.cyreno.studentexpressinsoft.Utils.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the school's server. BASE_URL is the one setting for all three clients: the
 * system property express.server, by default the server replacement on this machine.
 */
public class ApiClient {
    /**
     * Read once, when the class loads; setting the property later moves no client. Any value given
     * must end in "/", or Retrofit's baseUrl rejects it.
     */
    public static final String BASE_URL = System.getProperty("express.server", "http://127.0.0.1:8086/");
    private static Retrofit retrofit;

    /**
     * Synchronized, so first calls made at the same time build just one instance.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = build(BASE_URL);
        }
        return retrofit;
    }

    /**
     * Each call makes a new Retrofit, so clients are shared only through the cached ones.
     */
    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers are handled on the main thread, as Retrofit does on a device; it detects a
                // device only by its Dalvik VM, so without this they would come on OkHttp's threads
                // under Robolectric.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }
}
