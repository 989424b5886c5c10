// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps Android API). No map
// renders here: the fragment shows an empty layout that holds only the two control views the app
// looks up (internal ids 1 and 2, the second tagged as the my-location button), and getMapAsync
// hands over a GoogleMap that keeps its markers, polylines and camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        RelativeLayout controls = new RelativeLayout(context);
        View first = new View(context);
        first.setId(1);
        View locationButton = new View(context);
        locationButton.setId(2);
        locationButton.setTag("GoogleMapMyLocationButton");
        controls.addView(first, new RelativeLayout.LayoutParams(0, 0));
        controls.addView(locationButton, new RelativeLayout.LayoutParams(0, 0));
        root.addView(controls);
        return root;
    }

    /** Like the real map, the callback runs later on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // There is no thread check here. The real method throws IllegalStateException when it is
        // called off the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
