/*
 * Adds BusRoutesTable rows, read from the busroute key, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable;

import java.util.List;

public class BusRouteListResponse extends NewResponseData {
    public List<BusRoutesTable> busroute;
}
