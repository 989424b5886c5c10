// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps Android API): keeps the markers,
// polylines and camera position the app sets; nothing is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    private boolean myLocationEnabled;
    private OnPolylineClickListener onPolylineClickListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (!Float.isNaN(update.zoom)) {
            cameraZoom = update.zoom;
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This is only stored. The real map throws SecurityException without location permission.
        myLocationEnabled = enabled;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        // The listener is kept but never called, since nothing is drawn and no polyline can be
        // tapped.
        onPolylineClickListener = listener;
    }
}
