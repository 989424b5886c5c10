/*
 * Shows a map with a live bus marker and a side drawer listing bus routes, fed by LiveData streams
 * from a view model. onCreate wires up the views, the drawer listener and observers for errors,
 * bus location (only for a logged-in user), map state and routes; onMapReady then places a hidden
 * bus marker and, once location permission is granted, turns on the my-location layer. Each
 * location update moves the marker, keeps up to five recent points and, in follow mode, draws them
 * as a green trail. Picking a route, or toggling follow with a stored route, draws that route's
 * blue segments and station pins from a separate points stream. The callbacks share the cached
 * mapState, userbusRoute and the overlay lists.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.BusPointsTable;
import com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.b_ui.adapters.BusRoutesAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.BusViewModel;
import com.cyreno.studentexpressinsoft.models.BusLocation;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own callback for the map being ready, clicks on the navigation and follow buttons,
 * route item clicks from the adapter, and polyline clicks, and registers itself for each with
 * `this`.
 */
public class BusActivity extends FragmentActivity implements OnMapReadyCallback, View.OnClickListener, BusRoutesAdapter.OnItemClickListener, GoogleMap.OnPolylineClickListener {
    private List<Marker> userMarkers ;
    private List<Polyline> userPolylines ;
    private final String TAG = "BUS ACTIVITY";
    /**
     * Request code passed to requestPermissions in onMapReady and matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION_LOCATION = 2312;

    private ImageButton followBtn;
    private Button navigationBtn;
    private RecyclerView routesReclylerView;
    private DrawerLayout drawerLayout;
    private BusRoutesAdapter adapter;

    private LinearLayout driverFrame;
    private TextView driverName, driverContact;
    /**
     * Local copy of the view model's map state, written only by the observer registered in
     * onCreate; it stays null until that observer first fires, which is why the location observer
     * checks for null.
     */
    private BusViewModel.MapState mapState;
    /**
     * Station pins added by showRoute(BusRoutesTable) and removed by removeRouteMode.
     */
    private List<Marker> routeMarkers ;
    /**
     * Blue route segments drawn by showRoute(BusRoutesTable); each carries the route description
     * as its tag.
     */
    private List<Polyline> polylines ;
    /**
     * Green trail segments built from last5Points; removeTemPRoute removes them and empties the
     * list.
     */
    private List<Polyline> temPolylines ;
    /**
     * Sliding window of recent bus positions, capped at five by the location observer.
     */
    private ArrayList<LatLng> last5Points;
    private float azimut;

    private GoogleMap mMap;
    private View mapView;
    private View locationButton;
    private AlertDialog shownAlertdilog;

    /**
     * Created in onMapReady; location updates that arrive while it is still null are dropped.
     */
    private Marker busmarker;
    private ExpressApplication application;
    LocationManager locationManager;
    private BusViewModel busViewModel;
    private AlertDialog errorAlertDialog;
    /**
     * Route whose driver and points are re-shown when follow is toggled; the routes observer swaps
     * in the fresh instance with the same id.
     */
    private BusRoutesTable userbusRoute;
    /**
     * Points stream of the route now on screen, kept so its observers can be removed before a new
     * route's stream is observed.
     */
    private LiveData<List<BusPointsTable>> busPointsLive;
    private String routeidShown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_google);
        // The lists must exist before any observer or map callback adds to them, so they are
        // created first.
        routeMarkers = new ArrayList<>();
        polylines = new ArrayList<>();
        last5Points = new ArrayList<>();
        temPolylines = new ArrayList<>();
        application = ((ExpressApplication) getApplication());

        drawerLayout = findViewById(R.id.activity_bus_drawer_layout);
        navigationBtn = findViewById(R.id.activity_bus_navigation);
        followBtn = findViewById(R.id.activity_bus_follow);
        routesReclylerView = findViewById(R.id.activity_bus_routes_reclyer_view);
        driverFrame = findViewById(R.id.activity_bus_routes_driver_frame);
        driverName = findViewById(R.id.activity_bus_routes_driver_name);
        driverContact = findViewById(R.id.activity_bus_routes_driver_no);

        // The driver panel stays hidden until showDriverProfile gets a route.
        driverFrame.setVisibility(View.GONE);

        routesReclylerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BusRoutesAdapter();
        // Row clicks in the drawer list come back to onItemClick.
        adapter.setListener(this);
        routesReclylerView.setAdapter(adapter);

        navigationBtn.setOnClickListener(this);
        followBtn.setOnClickListener(this);

        // Keeps the navigation button out of the way of the drawer: gone while open, invisible
        // (still taking its space) while the drawer is settling, and visible again once closed.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened (View drawerView) {
                navigationBtn.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed (View drawerView) {
                navigationBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerStateChanged (int newState) {
                if (newState == DrawerLayout.STATE_SETTLING) {
                    navigationBtn.setVisibility(View.INVISIBLE);
                }
            }
        });

        // A notification passed under this extra key is shown once as a dialog; without the extra
        // nothing is shown.
        Notification notification = getIntent().getParcelableExtra("Extra Notification");
        if (notification!= null) {
            showMessageDialog(notification.getTittle(), notification.getDescription());
        }


        // getMapAsync calls onMapReady later; the fragment's root view is kept so moveMapStuff can
        // search inside it for the map's controls.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mapView = mapFragment.getView();
        // View Model stuff
        busViewModel = ViewModelProviders.of(this).get(BusViewModel.class);

        //get errors if any
        busViewModel.getErrorLive().observe(this, new Observer<Error>() {
            // Per-observer flag that allows at most one error dialog until a nullified error
            // arrives and resets it.
            boolean isShown = false;
            @Override
            public void onChanged(Error error) {
                // Only ERROR_FETCHING_INFORMATION is handled. A live error tagged "bus location",
                // "bus points" or "bus route" shows a dialog if none has been shown; other tags
                // are ignored and leave the flag alone. A nullified error clears the flag and
                // dismisses any dialog still showing, so the next failure can show one again.
                if (error != null) {
                    if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                        if (!error.isNullified()) {
                            if (error.getErrorTag()!= null) {
                                if (!isShown) {
                                    if (error.getErrorTag().equals("bus location")) {
                                        errorAlertDialog = UiTools.showAlertDialog(BusActivity.this, "CANNOT GET DATA", error.getErrorMessage(),"DISMISS");
                                        isShown = true;
                                    }
                                    else if (error.getErrorTag().equals("bus points")) {
                                        errorAlertDialog = UiTools.showAlertDialog(BusActivity.this, "CANNOT GET DATA", error.getErrorMessage(),"DISMISS");
                                        isShown = true;
                                    } else if (error.getErrorTag().equals("bus route")) {
                                        errorAlertDialog = UiTools.showAlertDialog(BusActivity.this, "CANNOT GET DATA", error.getErrorMessage(),"DISMISS");
                                        isShown = true;
                                    }
                                }
                            }
                        } else {
                            isShown = false;
                            if ( errorAlertDialog != null && errorAlertDialog.isShowing()) {
                                errorAlertDialog.dismiss();
                            }                            }
                    }
                }
            }
        });
        // Only a logged-in user gets the location stream and starts in FOLLOW; anyone else starts
        // in REALEASE and never sees the bus marker.
        if (application.getAuth().isLoggedin()) {
            busViewModel.setMapStateLive(BusViewModel.MapState.FOLLOW);
            busViewModel.getBusLocationLive().observe(this, new Observer<BusLocation>() {
                @Override
                public void onChanged(BusLocation busLocation) {
                    if (busLocation != null) {
                        // The marker exists only after onMapReady, so an update that arrives first
                        // makes no change to the map.
                        if (busmarker != null) {
                            busmarker.setVisible(true);
                            Log.e("bus location recieved", "lat"+busLocation.lat);
                            // Coordinates arrive as text and are parsed here; Double.valueOf
                            // throws NumberFormatException on text that is not a number.
                            double lat = Double.valueOf(busLocation.lat);
                            double lng = Double.valueOf(busLocation.lng);
                            LatLng presentLoc = new LatLng(lat, lng);
                            Log.e(TAG, "onChanged: poly" + temPolylines.size() + " las"+last5Points.size());
                            // Keeps the window at five at most: with p1..p5 stored, p6 arriving
                            // drops p1, leaving p2..p6. An empty list just takes the new point.
                            if ( last5Points != null && !last5Points.isEmpty()) {
                                if (last5Points.size() == 5) {
                                    last5Points.remove(0);
                                }
                            }
                            last5Points.add(presentLoc);
                            busmarker.setPosition(presentLoc);
                            busmarker.setTitle(busLocation.name +"("+busLocation.speed+" kph)");
                            // The reported angle, parsed from text, becomes the marker's rotation.
                            busmarker.setRotation(Float.valueOf(busLocation.angle));
                            // The speed text picks the icon: "12" gives the moving icon, while "0"
                            // or a negative value gives the stopped one.
                            if (Integer.parseInt(busLocation.speed)>0){
                                changemarkerIcon(busmarker,R.drawable.bus_go_map_icon);
                            }
                            else {
                                changemarkerIcon(busmarker,R.drawable.bus_map_icon);
                            }
                            // In follow mode the camera recentres on the bus and the trail is
                            // redrawn from the window. In any other state, including a still-null
                            // mapState, the trail is removed.
                            if (mapState != null && mapState.equals(BusViewModel.MapState.FOLLOW)) {
                                mMap.moveCamera(CameraUpdateFactory.newLatLng(presentLoc));
                                showRoute(last5Points);
                            }
                            else {
                                removeTemPRoute();
                            }
                        }
                    }
                }
            });}
        else {
            busViewModel.setMapStateLive(BusViewModel.MapState.REALEASE);
        }
        // Caches the state so click handlers and the location observer can read it synchronously.
        busViewModel.getMapStateLive().observe(this, new Observer<BusViewModel.MapState>() {
            @Override
            public void onChanged(BusViewModel.MapState mapStateLive) {
                mapState = mapStateLive;
            }
        });
        // Each new route list goes to the adapter. If a route is stored, the entry with the same
        // id replaces it, and its driver panel and selection are refreshed, so they show the
        // latest data rather than an older copy.
        busViewModel.getBusRoutesLive().observe(this, new Observer<List<BusRoutesTable>>() {
            @Override
            public void onChanged(List<BusRoutesTable> busRoutesTables) {
                if (busRoutesTables != null) {
                   adapter.submitList(busRoutesTables);
                   if (userbusRoute != null ) {
                       for (BusRoutesTable busRoute : busRoutesTables) {
                           if (busRoute.getBus_route_id().equals(userbusRoute.getBus_route_id())) {
                               showDriverProfile(busRoute);
                               userbusRoute = busRoute;
                               adapter.setSelectedRoute(busRoute);
                           }
                       }
                   }
                }
            }
        });}

    /**
     * Shows a dialog with a single dismiss button; the returned dialog is not kept.
     */
    private void showMessageDialog(String title, String description ) {
        UiTools.showAlertDialog(this,title,description,"DISMISS");

    }

    /**
     * Null hides the driver panel; a route shows its driver name and mobile number.
     */
    private void showDriverProfile(BusRoutesTable busRoutesTable) {
        if (busRoutesTable == null) {
            driverFrame.setVisibility(View.GONE);
        }
        else {
            driverFrame.setVisibility(View.VISIBLE);
            driverName.setText(busRoutesTable.getDrivername());
            driverContact.setText(busRoutesTable.getDrivermobile());

        }
    }

    /**
     * The lint suppression relies on the permission check below running before
     * setMyLocationEnabled.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Add the hidden bus marker and move the camera
        LatLng initialLocation = new LatLng(28.206949, 83.984137);
        // The bus marker starts at a fixed point with the stopped icon and stays hidden until the
        // first location update makes it visible.
        MarkerOptions markerOptions = new MarkerOptions().position(initialLocation).title("initial");
        busmarker = mMap.addMarker(markerOptions);
        changemarkerIcon(busmarker,R.drawable.bus_map_icon);
        busmarker.setVisible(false);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(initialLocation, 12.2f));
        // Permission is requested only when both fine and coarse location are denied. The early
        // return skips the location layer, the control moves and the polyline listener;
        // onRequestPermissionsResult restarts the activity on grant so this method runs again.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Log.e("no persmission ","gaurented");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},PERMISSION_LOCATION);
            return;
        }
        else {
            mMap.setMyLocationEnabled(true);
            moveMapStuff();
            googleMap.setOnPolylineClickListener(this);
        }

    }

    /**
     * Repositions built-in map controls by walking the map's own view hierarchy: it takes the
     * parent of the view with id 1, finds id 2 inside it and edits that view's existing layout
     * params in place, giving margins of 90 px on top and 30 px on the right and bottom.
     */
    private void moveMapStuff() {
        // Move the built-in map control found through the map's internal view ids
        View mapControl = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = ((RelativeLayout.LayoutParams)  mapControl.getLayoutParams());
        rlp.setMargins(0, 90, 30,30);
        // Reposition a child of the location button's container to the top right
        try {
            // Any failure along the way, such as the tag lookup returning null, is caught and
            // printed, so the map still works with its controls left where they are.
            ViewGroup parent = (ViewGroup) mapView.findViewWithTag("GoogleMapMyLocationButton").getParent();
            // Posting defers the work until after the container's pending layout, so the child's
            // height used below has been measured.
            parent.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Resources r = getResources();
                        // Converts 20 dp and 100 dp to pixels; at a density of 2.0 that gives 40
                        // px and 200 px.
                        int marginValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, r.getDisplayMetrics());
                        int marginValue1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, r.getDisplayMetrics());
                        View v = parent.getChildAt(4);
                        // Builds square params sized from the child's height. Clearing the left
                        // and bottom rules and setting top and right pins it to the top-right
                        // corner, 100 dp from the top and 20 dp from the right.
                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(v.getHeight(),v.getHeight());
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                        rlp.setMargins(marginValue, marginValue1, marginValue, marginValue);
                        v.setLayoutParams(rlp);
                    }catch (Exception e) {e.printStackTrace();}
                }
            });
        }catch (Exception e) { e.printStackTrace(); }

    }


    @Override
    public void onClick(View view) {
        // Passes the drawer's current open state; setDrawerlayoutOpen closes it when true and
        // opens it when false, so each tap toggles the drawer.
        if (view == navigationBtn) {
            setDrawerlayoutOpen(isOpen());

        }
        else if (view == followBtn) {
            // Toggles follow mode. Leaving FOLLOW switches to REALEASE with a red button and shows
            // the stored route, if any. Entering FOLLOW first shows the stored route, then sets
            // FOLLOW with a green button. Without a stored route, both branches clear the
            // selection and hide the driver panel.
            if (mapState.equals(BusViewModel.MapState.FOLLOW)) {
                busViewModel.setMapStateLive(BusViewModel.MapState.REALEASE);
                followBtn.setBackgroundResource(R.drawable.follow_red_back_circular);
                if (userbusRoute != null)
                { showRoute(userbusRoute); adapter.setSelectedRoute(userbusRoute); showDriverProfile(userbusRoute); }
                else { adapter.setSelectedRoute(null); showDriverProfile(null);}
            }
            else {
                if (userbusRoute != null)
                { showRoute(userbusRoute); adapter.setSelectedRoute(userbusRoute); showDriverProfile(userbusRoute); }
                else { adapter.setSelectedRoute(null); showDriverProfile(null);}
                busViewModel.setMapStateLive(BusViewModel.MapState.FOLLOW);
                followBtn.setBackgroundResource(R.drawable.follow_green_back_circular);
            }
        }}
    private Boolean isOpen() {
        return this.drawerLayout.isDrawerOpen(GravityCompat.START);

    }

    /**
     * false opens the drawer and true closes it; the showRoute methods pass true so the drawer
     * closes over the map.
     */
    private void setDrawerlayoutOpen(Boolean isOpen) {
        if (isOpen == false) {
            this.drawerLayout.openDrawer(GravityCompat.START);
        }
        else {
            this.drawerLayout.closeDrawer(GravityCompat.START);

        }
    }

    /**
     * Scales the drawable to 60 px wide by 80 px high. The cast requires the resource to be a
     * bitmap drawable.
     */
    public void changemarkerIcon(Marker marker, int resourceId) {
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(resourceId);
        Bitmap smallMarker = Bitmap.createScaledBitmap(bitmapdraw.getBitmap(), 60, 80, false);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(smallMarker));}
    /**
     * Takes height before width, while createScaledBitmap takes width first; callers here pass 100
     * for both.
     */
    public void changemarkerIcon(int height,int width,Marker marker, int resourceId) {
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(resourceId);
        Bitmap smallMarker = Bitmap.createScaledBitmap(bitmapdraw.getBitmap(), width, height, false);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(smallMarker));}
    /**
     * On a grant the activity finishes and relaunches itself, so onMapReady runs again with
     * permission in place. A denial, or an empty result when the request is cancelled, just
     * finishes. Only the first result, for fine location, is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_LOCATION: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    finish();
                    startActivity(new Intent(this, BusActivity.class));
                }
                else {
                    finish();
                }
            }
    }}


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Selecting a route releases follow mode and turns the button red, removes the previous
     * route's overlays, then observes and draws the new route's points, marks it in the list and
     * shows its driver.
     */
    @Override
    public void onItemClick(final BusRoutesTable busRoute) {
        Log.e(TAG, "Route clicked" + busRoute.getBus_route_id());
        busViewModel.setMapStateLive(BusViewModel.MapState.REALEASE);
        followBtn.setBackgroundResource(R.drawable.follow_red_back_circular);
        routeidShown = busRoute.getBus_route_id();
        removeRouteMode();
        showRoute(busRoute);
        adapter.setSelectedRoute(busRoute);
        showDriverProfile(busRoute);
    }

    /**
     * Draws one green segment for each consecutive pair, so n points give n-1 segments; five
     * points give four. The previous trail is removed first, so only the latest window is on
     * screen. A single point still closes the drawer and clears the old trail but draws nothing.
     */
    private void showRoute(ArrayList<LatLng> latLngsO) {
        if (latLngsO != null) {
            if (!latLngsO.isEmpty()){
                Log.e(TAG, "drawing  bus points" + latLngsO.size());
                setDrawerlayoutOpen(true);
                removeTemPRoute();
                for (int i = 0; i< latLngsO.size()-1; i++) {
                    LatLng startPoint = latLngsO.get(i);
                    LatLng endPoint = latLngsO.get(i+1);
                    Polyline polyline = mMap.addPolyline(new PolylineOptions()
                            .add(new LatLng(startPoint.latitude, startPoint.longitude),
                                    new LatLng(endPoint.latitude, endPoint.longitude))
                            .width(16)
                            .color(Color.GREEN)
                            .geodesic(true)
                            .clickable(true));
                    temPolylines.add(polyline);
                    polyline.setEndCap(new RoundCap());
                    polyline.setJointType(JointType.ROUND);
                }
            }
        }

    }

    /**
     * Removes observers from the previous points stream before observing the new one, so only this
     * route's points keep drawing.
     */
    private void showRoute(BusRoutesTable busRoute) {
        if (busPointsLive != null) {
            busPointsLive.removeObservers(this);
        }
        busPointsLive = busViewModel.getBusPointsLive( busRoute.getBus_route_id());
        busPointsLive.observe(this, new Observer<List<BusPointsTable>>() {
        @Override
        public void onChanged(List<BusPointsTable> busPoints) {
            if (busPoints != null){
                if (!busPoints.isEmpty()){
                    Log.e(TAG, "got  bus points" + busPoints.size());
                    setDrawerlayoutOpen(true);
                    // Move the camera
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(busPoints.get( busPoints.size() / 2).getBus_point_latitude()),Double.valueOf(busPoints.get( busPoints.size() / 2).getBus_point_longitude())), 13.2f));
                    // The loop stops at size-2 because each step also reads the next point;
                    // station pins go only on points whose flag text equals "true".
                    for (int i = 0; i< busPoints.size()-1; i++) {
                        LatLng startPoint = new LatLng(Double.valueOf(busPoints.get(i).getBus_point_latitude()),Double.valueOf(busPoints.get(i).getBus_point_longitude()));
                        LatLng endPoint = new LatLng(Double.valueOf(busPoints.get(i+1).getBus_point_latitude()),Double.valueOf(busPoints.get(i+1).getBus_point_longitude()));
                        BusPointsTable p =   busPoints.get(i);
                        if (busPoints.get(i).getBus_point_isStation().equals("true")) {
                            MarkerOptions markerOptions =   new MarkerOptions()
                                    .position(startPoint)
                                    .title(busPoints.get(i).getBus_point_adress());
                            markerOptions.snippet(p.getBus_point_pick_up_time()+"  , "+p.getBus_point_drop_time());
                            Marker stationMarker = mMap.addMarker(markerOptions);
                            routeMarkers.add(stationMarker);
                            changemarkerIcon(100,100,stationMarker,R.drawable.map_pin);
                        }
                        Polyline polyline = mMap.addPolyline(new PolylineOptions()
                                .add(new LatLng(startPoint.latitude, startPoint.longitude),
                                        new LatLng(endPoint.latitude, endPoint.longitude))
                                .width(16)
                                .color(Color.BLUE)
                                .geodesic(true)
                                .clickable(true));
                        polylines.add(polyline);
                        polyline.setEndCap(new RoundCap());
                        polyline.setJointType(JointType.ROUND);
                        // The tag holds the route description, which onPolylineClick shows as a
                        // toast.
                        polyline.setTag(busRoute.getBus_route_discription());
                    }
                    // The last point is never a segment start, so its station pin is added after
                    // the loop; only this pin's snippet gets the AM and PM suffixes.
                    BusPointsTable p =   busPoints.get(busPoints.size()-1);
                    if (p.getBus_point_isStation().equals("true")) {
                        LatLng startPoint = new LatLng(Double.valueOf(busPoints.get( busPoints.size()-1).getBus_point_latitude()),Double.valueOf(busPoints.get(busPoints.size()-1).getBus_point_longitude()));
                        MarkerOptions markerOptions =   new MarkerOptions()
                                .position(startPoint)
                                .title(busPoints.get(busPoints.size()-1).getBus_point_adress());
                        markerOptions.snippet(p.getBus_point_pick_up_time()+" AM , "+p.getBus_point_drop_time()+" PM");
                        Marker stationMarker = mMap.addMarker(markerOptions);
                        routeMarkers.add(stationMarker);
                        changemarkerIcon(100,100,stationMarker,R.drawable.map_pin);
                    }

                }

            }
        }});


    }

    /**
     * Removes the blue segments. Marker removal runs inside the polyline loop, so pins are removed
     * only when at least one segment is in the list. Neither list is cleared here.
     */
    private void removeRouteMode() {
        for (Polyline polyline: polylines) {
            polyline.remove();
            Log.e(TAG, "Removed polyline" );
            for (Marker marker : routeMarkers) {
                marker.remove();
            }
        }
    }

    /**
     * Emptying the list after removal lets the next trail start from nothing.
     */
    private void removeTemPRoute() {
        for (Polyline poly: temPolylines) {
            poly.remove();
        }
        temPolylines.clear();
    }

    /**
     * Shows the tag as text; green trail segments carry no tag, so string concatenation shows
     * "null" for them.
     */
    @Override
    public void onPolylineClick(Polyline polyline) {
        Toast.makeText(this, "" + polyline.getTag(), Toast.LENGTH_SHORT).show();
    }

}
