/*
 * Fetches bus locations with a GET whose fixed query string gets the cmd parameter appended,
 * parsing the JSON reply into a map of BusLocation values.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit;

import com.cyreno.studentexpressinsoft.models.BusLocation;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BusApiInterface {

    @GET("api.php?api=user&ver=1.0&key=YOUR_API_KEY")
    Call<Map<String, BusLocation>> getbuslocation(@Query("cmd") String cmd);
}
