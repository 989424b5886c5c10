/*
 * Answers three bus requests that arrive as Otto events: a live location lookup by bus IMEI, and
 * downloads of the school's bus routes and route points. Each handler builds its response with the
 * request's objId, fires an asynchronous Retrofit call, and passes that response to post on a null
 * body, a non-"200" status or a failed call, with an error message set on each of these. For
 * routes and points a successful reply is not posted directly. An inner AsyncTask first replaces
 * the DAO's rows with the downloaded list off the main thread and posts when it finishes, so
 * listeners can read fresh data from the database.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import android.os.AsyncTask;

import com.cyreno.studentexpressinsoft.Service.BuS;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusPointsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusRoutesDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.BusPointsTable;
import com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.BusApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.BusApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.BusPointListResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.BusRouteListResponse;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.BusLocation;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveBusService extends BaseLiveService {

    /**
     * Kept for its auth data: the route and point handlers read the school id from
     * application.getAuth() on each call.
     */
    private final ExpressApplication application;
    // We create an instance of our api...
    private final BusApiInterface busApiInterface = BusApiClient.getClient().create(BusApiInterface.class);
    // We create an instance of our api...
    private final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);


    public LiveBusService(ExpressApplication application) {
        super(application);
        this.application = application;
    }

    /**
     * Handles a location request; the reply carries whatever BusLocation the server's map holds
     * under request.busImei, so other entries in the map are ignored.
     */
    @Subscribe
    public void getBusLocation(final BuS.GetBusLocationRequest request) {
        // Built before the call and captured by the callback so every outcome posts a response
        // carrying the request's objId, letting the subscriber match replies to requests.
        final BuS.GetBusLocationtResponse serviceResponse = new BuS.GetBusLocationtResponse(request.objId);

        // The server takes command and IMEI joined by a comma in one argument, e.g. command "a"
        // and IMEI "123" give "a,123".
        Call<Map<String, BusLocation>> call = busApiInterface.getbuslocation(request.command + "," + request.busImei);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse or onFailure back on the main thread, which is where post is called.
        call.enqueue(new Callback<Map<String, BusLocation>>() {
            @Override
            public void onResponse(Call<Map<String, BusLocation>> call, Response<Map<String, BusLocation>> response) {
                Map<String, BusLocation> busLocationList = response.body();
                // A null body counts as an error, but a map that lacks the IMEI, an empty one
                // included, still posts success with a null busLocation.
                if (busLocationList != null) {
                    BusLocation busLocation = busLocationList.get(request.busImei);
                    serviceResponse.busLocation = busLocation;
                    post(serviceResponse);
                } else {
                    serviceResponse.setOperationError("cant get Any response");
                    post(serviceResponse);
                }
            }

            @Override
            public void onFailure(Call<Map<String, BusLocation>> call, Throwable t) {
                // Reached when the request itself fails, such as no connection, a timeout or an
                // unparseable body; the message is the same whatever the cause.
                serviceResponse.setOperationError("No internet");
                post(serviceResponse);
            }
        });


    }


    /**
     * Downloads the route list for the logged-in user's school and stores it through the DAO the
     * request supplies; the success response itself carries no routes.
     */
    @Subscribe
    public void getBusRoutes(final BuS.GetBusRouteListReqeuest reqeuest) {
        final BuS.GetBusRouteListResponse serviceResponse = new BuS.GetBusRouteListResponse(reqeuest.objId);
        Call<BusRouteListResponse> call = apiInterface.getbusRouteList(application.getAuth().getSchool_id());
        call.enqueue(new Callback<BusRouteListResponse>() {
            @Override
            public void onResponse(Call<BusRouteListResponse> call, Response<BusRouteListResponse> response) {
                BusRouteListResponse busRouteListResponse = response.body();
                if (busRouteListResponse != null) {
                    // Only the exact string "200" counts as success; any other status posts the
                    // server's message as the error.
                    if (busRouteListResponse.status.equals("200")) {
                        // Success does not post here: the task posts serviceResponse after the
                        // database write, so subscribers never see success before the rows are
                        // written.
                        new InsertBusRoutesAsyncTask(reqeuest.busRoutesDao, busRouteListResponse.busroute, serviceResponse).execute();

                    } else {
                        serviceResponse.setOperationError(busRouteListResponse.message);
                        post(serviceResponse);
                    }
                } else {
                    serviceResponse.setOperationError("NO RESPONSE");
                    post(serviceResponse);
                }
            }

            @Override
            public void onFailure(Call<BusRouteListResponse> call, Throwable t) {
                serviceResponse.setOperationError("No internet");
                post(serviceResponse);
            }
        });

    }


    @Subscribe
    public void getBusPoints(final BuS.GetBusPointsRequest request) {
        final BuS.GetBusPointsResponse serviceResponse = new BuS.GetBusPointsResponse(request.objId);


        // Same flow as getBusRoutes, storing points through request.busPointsDao, but the second
        // argument is always the fixed "0".
        Call<BusPointListResponse> call = apiInterface.getbusRouteDetail(application.getAuth().getSchool_id(), "0");
        call.enqueue(new Callback<BusPointListResponse>() {
            @Override
            public void onResponse(Call<BusPointListResponse> call, Response<BusPointListResponse> response) {
                BusPointListResponse busPointListResponse = response.body();
                if (busPointListResponse != null) {
                    if (busPointListResponse.status.equals("200")) {
                        new InsertBusPointsAsyncTask(request.busPointsDao, busPointListResponse.busroutedetail, serviceResponse).execute();

                    } else {
                        serviceResponse.setOperationError(busPointListResponse.message);
                        post(serviceResponse);
                    }
                } else {
                    serviceResponse.setOperationError("NO RESPONSE");
                    post(serviceResponse);
                }
            }

            @Override
            public void onFailure(Call<BusPointListResponse> call, Throwable t) {
                serviceResponse.setOperationError("No internet");
                post(serviceResponse);
            }
        });

    }

    /**
     * Non-static inner class so onPostExecute can reach the enclosing service's post; the task
     * keeps a reference to the service until it finishes.
     */
    public class InsertBusRoutesAsyncTask extends AsyncTask<Void, Void, Void> {

        public BusRoutesDao routesDao;
        public List<BusRoutesTable> busRoutes;
        public BuS.GetBusRouteListResponse serviceResponse;

        public InsertBusRoutesAsyncTask(BusRoutesDao routesDao, List<BusRoutesTable> busRoutes, BuS.GetBusRouteListResponse serviceResponse) {
            this.routesDao = routesDao;
            this.busRoutes = busRoutes;
            this.serviceResponse = serviceResponse;
        }


        @Override
        protected Void doInBackground(Void... voids) {

            // Delete runs before insert so rows missing from the new download do not linger;
            // swapping the order would wipe the rows just inserted.
            routesDao.deleteAll();
            routesDao.insertList(busRoutes);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // onPostExecute runs on the main thread after doInBackground returns, so this post
            // happens only once both DAO calls have completed.
            post(serviceResponse);

            super.onPostExecute(aVoid);
        }
    }

    /**
     * Same replace-then-post flow as InsertBusRoutesAsyncTask, for points: the routesDao and
     * busRoutes fields hold the points DAO and the point rows.
     */
    public class InsertBusPointsAsyncTask extends AsyncTask<Void, Void, Void> {

        public BusPointsDao routesDao;
        public List<BusPointsTable> busRoutes;
        public BuS.GetBusPointsResponse serviceResponse;

        public InsertBusPointsAsyncTask(BusPointsDao routesDao, List<BusPointsTable> busRoutes, BuS.GetBusPointsResponse serviceResponse) {
            this.routesDao = routesDao;
            this.busRoutes = busRoutes;
            this.serviceResponse = serviceResponse;
        }


        @Override
        protected Void doInBackground(Void... voids) {

            routesDao.deleteAll();
            routesDao.insertList(busRoutes);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            post(serviceResponse);

            super.onPostExecute(aVoid);
        }
    }

}
