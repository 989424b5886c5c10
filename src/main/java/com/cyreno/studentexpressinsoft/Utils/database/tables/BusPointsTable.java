/*
 * Holds one point on a bus route as eight string fields plus an integer id, with a getter and
 * setter for each field. Each string field carries a Gson @SerializedName key such as "routeid",
 * "unkid" or "pickuptime". When Gson reads or writes JSON, those keys are used in place of the
 * Java field names. The constructor sets all eight strings but not id, which stays 0 until setId
 * assigns it.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

public class BusPointsTable {

    /**
     * The only int field and the only field without an annotation; the constructor never sets it,
     * so a new instance holds 0 here.
     */
    private int id;
    /**
     * This is the same JSON key that BusRoutesTable uses for its route id, so a point and a route
     * carry the route id under one name.
     */
    @SerializedName("routeid")
    private String bus_route_id;
    @SerializedName("unkid")
    private String bus_point_id;
    @SerializedName("address")
    private String bus_point_adress;
    /**
     * Latitude and longitude are held as strings, so a caller that needs numbers must parse them;
     * a value that is not a number is stored without any check.
     */
    @SerializedName("latitude")
    private String bus_point_latitude;
    @SerializedName("longitude")
    private String bus_point_longitude;
    /**
     * Kept as the raw string from key "isstation"; nothing in this class turns it into a boolean.
     */
    @SerializedName("isstation")
    private String bus_point_isStation;
    @SerializedName("pickuptime")
    private String bus_point_pick_up_time;
    @SerializedName("droptime")
    private String bus_point_drop_time;

    /**
     * All eight parameters are Strings in field order, so swapping two arguments still compiles;
     * id is not among them.
     */
    public BusPointsTable(String bus_route_id, String bus_point_id, String bus_point_adress, String bus_point_latitude, String bus_point_longitude, String bus_point_isStation, String bus_point_pick_up_time, String bus_point_drop_time) {
        this.bus_route_id = bus_route_id;
        this.bus_point_id = bus_point_id;
        this.bus_point_adress = bus_point_adress;
        this.bus_point_latitude = bus_point_latitude;
        this.bus_point_longitude = bus_point_longitude;
        this.bus_point_isStation = bus_point_isStation;
        this.bus_point_pick_up_time = bus_point_pick_up_time;
        this.bus_point_drop_time = bus_point_drop_time;
    }

    public int getId() {
        return id;
    }

    /**
     * This setter is the only way to give id a value after construction.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getBus_route_id() {
        return bus_route_id;
    }

    public void setBus_route_id(String bus_route_id) {
        this.bus_route_id = bus_route_id;
    }

    public String getBus_point_id() {
        return bus_point_id;
    }

    public void setBus_point_id(String bus_point_id) {
        this.bus_point_id = bus_point_id;
    }

    public String getBus_point_adress() {
        return bus_point_adress;
    }

    public void setBus_point_adress(String bus_point_adress) {
        this.bus_point_adress = bus_point_adress;
    }

    public String getBus_point_latitude() {
        return bus_point_latitude;
    }

    public void setBus_point_latitude(String bus_point_latitude) {
        this.bus_point_latitude = bus_point_latitude;
    }

    public String getBus_point_longitude() {
        return bus_point_longitude;
    }

    public void setBus_point_longitude(String bus_point_longitude) {
        this.bus_point_longitude = bus_point_longitude;
    }

    public String getBus_point_isStation() {
        return bus_point_isStation;
    }

    public void setBus_point_isStation(String bus_point_isStation) {
        this.bus_point_isStation = bus_point_isStation;
    }

    public String getBus_point_pick_up_time() {
        return bus_point_pick_up_time;
    }

    public void setBus_point_pick_up_time(String bus_point_pick_up_time) {
        this.bus_point_pick_up_time = bus_point_pick_up_time;
    }

    public String getBus_point_drop_time() {
        return bus_point_drop_time;
    }

    public void setBus_point_drop_time(String bus_point_drop_time) {
        this.bus_point_drop_time = bus_point_drop_time;
    }
}
