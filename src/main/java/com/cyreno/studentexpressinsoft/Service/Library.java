/*
 * Holds the request and response classes for a student's library activity: lost or damaged items,
 * fine deposits, returned and issued items, plus catalog search and catalog detail lookups. Every
 * nested constructor stores an objId in the inherited field, and every request carries the token.
 * The lost/damaged, returned and issued requests also carry a LibraryItemDao. Responses that
 * return lists declare them as public fields that their constructors leave null.
 */
package com.cyreno.studentexpressinsoft.Service;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.LibraryItemDao;
import com.cyreno.studentexpressinsoft.a_infrastructure.RetroBaseRequest;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.cyreno.studentexpressinsoft.models.NewModels.LibraryDepositFineSummary;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatalogDetail;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatelog;

import java.util.List;

public class Library {

    private Library() {
    }

    public static class LostDamagedLibaryItemResponse extends ServiceResponse {
        public LostDamagedLibaryItemResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class LostDamagedLibaryItemReqest extends RetroBaseRequest {
        public String token;
        public String stdRegCode;
        public LibraryItemDao libraryItemDao;

        /**
         * The DAO comes first, followed by token, stdRegCode and objId. Those three are Strings,
         * so swapping them compiles without error.
         */
        public LostDamagedLibaryItemReqest(LibraryItemDao libraryItemDao, String token, String stdRegCode, String objId) {
            this.libraryItemDao = libraryItemDao;
            this.token = token;
            this.objId = objId;
            this.stdRegCode = stdRegCode;
        }
    }


    public static class FineDepositLibaryItemResponse extends ServiceResponse {
        public FineDepositLibaryItemResponse(String objId) {
            this.objId = objId;
        }

        /**
         * This field is declared after the constructor and starts null; the constructor sets only
         * objId.
         */
        public List<LibraryDepositFineSummary> depositFineSummaries;

    }

    /**
     * Unlike the lost, returned and issued requests, this one carries no LibraryItemDao.
     */
    public static class FineDepositLibaryItemReqest extends RetroBaseRequest {
        public String token;
        public String stdRegCode;

        public FineDepositLibaryItemReqest(String token, String stdRegCode, String objId) {
            this.token = token;
            this.objId = objId;
            this.stdRegCode = stdRegCode;
        }
    }



    /**
     * Carries no fields of its own beyond objId.
     */
    public static class RetrivedLibaryItemResponse extends ServiceResponse {
        public RetrivedLibaryItemResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class ReturnedLibaryItemReqest extends RetroBaseRequest {
        public String token;
        public String stdRegCode;
        public LibraryItemDao libraryItemDao;

        public ReturnedLibaryItemReqest(LibraryItemDao libraryItemDao, String token, String stdRegCode, String objId) {
            this.libraryItemDao = libraryItemDao;
            this.token = token;
            this.objId = objId;
            this.stdRegCode = stdRegCode;
        }
    }


    public static class IssuedLibaryItemResponse extends ServiceResponse {
        public IssuedLibaryItemResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class IssuedLibaryItemReqest extends RetroBaseRequest {
        public String token;
        /**
         * The registration field is named stdReg here, while the other requests in this file use
         * stdRegCode, so code reading it from this class must use stdReg.
         */
        public String stdReg;
        public LibraryItemDao libraryItemDao;

        public IssuedLibaryItemReqest(LibraryItemDao libraryItemDao, String token, String stdReg, String objId) {
            this.libraryItemDao = libraryItemDao;
            this.token = token;
            this.objId = objId;
            this.stdReg = stdReg;
        }
    }

    public static class SearchDetailResponse extends ServiceResponse {
        public SearchDetailResponse(String objId) {
            this.objId = objId;
        }

        /**
         * This list starts null until it is assigned after construction.
         */
        public List<LibrarySearchCatalogDetail> searchCatalogDetails;

    }

    public static class SearchDetailRequest extends RetroBaseRequest {
        public String token;
        /**
         * catelogId is kept as a String identifier, spelled catelog as in the class below.
         */
        public String catelogId;

        public SearchDetailRequest(String token, String catelogId, String objId) {
            this.token = token;
            this.catelogId = catelogId;
            this.objId = objId;
        }
    }


    public static class SearchLibarayItemResponse extends ServiceResponse {
        public SearchLibarayItemResponse(String objId) {
            this.objId = objId;
        }

        /**
         * libraryItemList starts null; the constructor sets only objId.
         */
        public List<LibrarySearchCatelog> libraryItemList;

    }

    public static class SearchLibarayItemRequest extends RetroBaseRequest {
        public String token;
        public String searchParam;

        /**
         * searchParam is stored exactly as passed; the constructor applies no trimming and no null
         * check.
         */
        public SearchLibarayItemRequest(String token, String searchParam, String objId) {
            this.token = token;
            this.searchParam = searchParam;
            this.objId = objId;
        }
    }

}
