/*
 * A bus route with its id, start and end points, vehicle type and alias, description, driver
 * details and tracker IMEI.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

public class BusRoute {
    public String routeid;
    public String destinationfrom;
    public String destinationto;
    public String vehicaltype;
    public String vehicalalias;
    public String description;
    public String drivermobile;
    public String drivername;
    public String imei_no;
}
