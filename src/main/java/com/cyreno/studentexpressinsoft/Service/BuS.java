/*
 * Holds the request and response classes for bus data: bus points, route lists and one bus's
 * location. Each constructor stores an objId. The points and routes requests carry the DAO to use,
 * and the location request carries a device identifier plus a preset command string.
 */
package com.cyreno.studentexpressinsoft.Service;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusPointsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusRoutesDao;
import com.cyreno.studentexpressinsoft.a_infrastructure.RetroBaseRequest;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.cyreno.studentexpressinsoft.models.BusLocation;

public class BuS {

    private BuS() {
    }

    public static class GetBusPointsResponse extends ServiceResponse {
        // Hides the inherited objId
        public String objId;

        /**
         * This assigns the field declared just above, so the inherited ServiceResponse objId is
         * not written here. A read through a ServiceResponse-typed reference sees the inherited
         * field instead.
         */
        public GetBusPointsResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetBusPointsRequest extends RetroBaseRequest {
        public BusPointsDao busPointsDao;

        public GetBusPointsRequest(BusPointsDao busPointsDao, String objId) {
            this.busPointsDao = busPointsDao;
            this.objId = objId;
        }
    }



    public static class GetBusRouteListResponse extends ServiceResponse {

        public GetBusRouteListResponse(String objId) {
            this.objId = objId;
        }



    }

    public static class GetBusRouteListReqeuest extends RetroBaseRequest {
        public BusRoutesDao busRoutesDao;

        public GetBusRouteListReqeuest(BusRoutesDao busRoutesDao, String objid) {
            this.busRoutesDao = busRoutesDao;
            this.objId = objid;
        }
    }



    public static class GetBusLocationtResponse extends ServiceResponse {
        /**
         * busLocation starts null; the constructor sets only objId.
         */
        public BusLocation busLocation;
        public GetBusLocationtResponse(String objId) {
            this.objId = objId;
        }
    }
    public static class GetBusLocationRequest extends RetroBaseRequest {
        public String busImei;
        /**
         * The value is preset for every instance, so callers supply only busImei and objId. The
         * field is public and not final, so it can still be reassigned.
         */
        public String command="OBJECT_GET_LOCATIONS";
        public GetBusLocationRequest(String busImei,String objId){
            this.busImei=busImei;
            this.objId=objId;
        }
    }

}
