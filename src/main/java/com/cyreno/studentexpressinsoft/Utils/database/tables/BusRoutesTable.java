/*
 * Describes one bus route, its vehicle and its driver as nine string fields, each with a getter
 * and setter. Every field carries a @SerializedName key, so Gson maps JSON names such as
 * "routeid", "destinationfrom", "vehicalalias" and "drivermobile" onto the fields. JSON data does
 * not use the Java field names. The constructor fills all nine fields. Unlike BusPointsTable there
 * is no numeric id, so the route id string is the only identifier held here.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

public class BusRoutesTable {
    /**
     * Shares the "routeid" key with the route id in BusPointsTable. Both are strings, so comparing
     * them with equals is a text match: "7" and "07" count as different.
     */
    @SerializedName("routeid")
    private String bus_route_id;
    @SerializedName("description")
    private String bus_route_discription;
    @SerializedName("destinationfrom")
    private String bus_route_discription_from;
    @SerializedName("destinationto")
    private String bus_route_discription_to;
    @SerializedName("vehicalalias")
    private String bus_route_vehicalalias;
    @SerializedName("vehicaltype")
    private String bus_route_vehicaltype;
    /**
     * The key matches the field name, but the annotation pins it, so renaming the field leaves the
     * JSON key "imei_no" unchanged.
     */
    @SerializedName("imei_no")
    private String imei_no;
    @SerializedName("drivername")
    private String drivername;
    /**
     * Stored as text, which keeps leading zeros and a leading plus sign that an integer type would
     * drop.
     */
    @SerializedName("drivermobile")
    private String drivermobile;

    /**
     * All nine parameters are Strings in the same order as the fields, so arguments passed in the
     * wrong order compile without error; check the order at each call.
     */
    public BusRoutesTable(String bus_route_id, String bus_route_discription, String bus_route_discription_from, String bus_route_discription_to, String bus_route_vehicalalias, String bus_route_vehicaltype, String imei_no, String drivername, String drivermobile) {
        this.bus_route_id = bus_route_id;
        this.bus_route_discription = bus_route_discription;
        this.bus_route_discription_from = bus_route_discription_from;
        this.bus_route_discription_to = bus_route_discription_to;
        this.bus_route_vehicalalias = bus_route_vehicalalias;
        this.bus_route_vehicaltype = bus_route_vehicaltype;
        this.imei_no = imei_no;
        this.drivername = drivername;
        this.drivermobile = drivermobile;
    }

    public String getBus_route_id() {
        return bus_route_id;
    }

    public void setBus_route_id(String bus_route_id) {
        this.bus_route_id = bus_route_id;
    }

    public String getBus_route_discription() {
        return bus_route_discription;
    }

    public void setBus_route_discription(String bus_route_discription) {
        this.bus_route_discription = bus_route_discription;
    }

    public String getBus_route_discription_from() {
        return bus_route_discription_from;
    }

    public void setBus_route_discription_from(String bus_route_discription_from) {
        this.bus_route_discription_from = bus_route_discription_from;
    }

    public String getBus_route_discription_to() {
        return bus_route_discription_to;
    }

    public void setBus_route_discription_to(String bus_route_discription_to) {
        this.bus_route_discription_to = bus_route_discription_to;
    }

    public String getBus_route_vehicalalias() {
        return bus_route_vehicalalias;
    }

    public void setBus_route_vehicalalias(String bus_route_vehicalalias) {
        this.bus_route_vehicalalias = bus_route_vehicalalias;
    }

    public String getBus_route_vehicaltype() {
        return bus_route_vehicaltype;
    }

    public void setBus_route_vehicaltype(String bus_route_vehicaltype) {
        this.bus_route_vehicaltype = bus_route_vehicaltype;
    }

    public String getImei_no() {
        return imei_no;
    }

    public void setImei_no(String imei_no) {
        this.imei_no = imei_no;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getDrivermobile() {
        return drivermobile;
    }

    public void setDrivermobile(String drivermobile) {
        this.drivermobile = drivermobile;
    }
}
