// Stand-in for com.google.android.gms.maps.model.Polyline (Google Maps Android API): a line kept
// by the GoogleMap stand-in until remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {

    private final List<Polyline> map;
    private final PolylineOptions options;
    private RoundCap endCap;
    private int jointType;
    private Object tag;

    /** Made by GoogleMap.addPolyline, which passes its polyline list. */
    public Polyline(List<Polyline> map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public void setEndCap(RoundCap endCap) {
        this.endCap = endCap;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        map.remove(this);
    }
}
