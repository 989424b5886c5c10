/*
 * Adds BusPointsTable rows, read from the busroutedetail key, to the status and message fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.BusPointsTable;

import java.util.List;

public class BusPointListResponse extends NewResponseData {
    public List<BusPointsTable> busroutedetail;
}
