/*
 * Holds one tracker reading for a bus: server time, position, heading, speed, validity and status,
 * all as strings.
 */
package com.cyreno.studentexpressinsoft.models;

public class BusLocation {

    public String dt_server;
    public String lat;
    public String lng;
    public String altitude;
    public String angle;
    public String speed;
    public String loc_valid;
    public String name;
    public String st_tracker;
    public BusLocation.Params params;

    /**
     * A non-static inner class, so each Params instance is tied to an enclosing BusLocation.
     */
    public class Params {

        public String acc;
        public String alarm;
    }
}
