/*
 * Answers library request events from the bus by calling the remote API through Retrofit and
 * posting a response event that carries the request's objId. Search, catalog detail and fine
 * results are copied onto the response and posted at once. Issued, returned and lost/damaged lists
 * are first written to the local item table by InsertLibraryItems on a background thread, and that
 * response is posted only once the writes finish. On a non-"200" status, an empty body or a call
 * failure, the response is posted with an error text instead.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import android.os.AsyncTask;
import android.util.Log;

import com.cyreno.studentexpressinsoft.Service.Library;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.LibraryItemDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibraryFineResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibraryIssuedResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibraryLostDamagResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibraryReturnedResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibrarySearchDetailIResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibrarySearchResponse;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveLibraryService extends BaseLiveService {
    /**
     * Built once per service instance, so every handler below shares the same Retrofit proxy.
     */
    private final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
    private final ExpressApplication application;

    public LiveLibraryService(ExpressApplication application) {
        super(application);
        this.application = application;
    }

    /**
     * Otto invokes this with each posted SearchLibarayItemRequest. The result is filled from the
     * callback, so it is posted later on the callback's thread, not before this method returns.
     */
    @Subscribe
    public void searchLibraryItems(final Library.SearchLibarayItemRequest request) {
        // Seeding the response with request.objId lets the subscriber tell which request this
        // answer belongs to.
        final Library.SearchLibarayItemResponse result = new Library.SearchLibarayItemResponse(request.objId);
        apiInterface.libraryItemSearch(request.token, request.searchParam).enqueue(new Callback<LibrarySearchResponse>() {
            @Override
            public void onResponse(Call<LibrarySearchResponse> call, Response<LibrarySearchResponse> response) {
                // Retrofit returns a null body for non-2xx HTTP codes as well as for an empty
                // body, so both cases end in the "no response" branch.
                LibrarySearchResponse resource = response.body();
                if (resource != null) {
                    // Success is decided by the status string inside the body, not by the HTTP
                    // code; an HTTP 200 whose status is, for example, "500" takes the else branch
                    // and forwards the server's message.
                    if (resource.status.equals("200")) {

                        result.libraryItemList = resource.cateloglist;
                        post(result);

                    } else {
                        result.setOperationError(resource.message);
                        post(result);

                    }
                } else {
                    result.setOperationError("no response");
                    post(result);
                }
            }

            @Override
            public void onFailure(Call<LibrarySearchResponse> call, Throwable t) {
                // Any failure to complete the call, including a body that cannot be converted, is
                // reported with the same "No internet" text.
                result.setOperationError("No internet");
                post(result);
            }
        });
    }

    @Subscribe
    public void searchDetailLibraryItems(final Library.SearchDetailRequest request) {
        final Library.SearchDetailResponse result = new Library.SearchDetailResponse(request.objId);
        apiInterface.libraryCatalogDetail(request.token, request.catelogId).enqueue(new Callback<LibrarySearchDetailIResponse>() {
            @Override
            public void onResponse(Call<LibrarySearchDetailIResponse> call, Response<LibrarySearchDetailIResponse> response) {
                LibrarySearchDetailIResponse resource = response.body();
                if (resource != null) {
                    if (resource.status.equals("200")) {

                        // Same success rule as the search handler; only the catalog detail object
                        // is copied onto the response.
                        result.searchCatalogDetails = resource.catelogdetail;
                        post(result);

                    } else {
                        result.setOperationError(resource.message);
                        post(result);

                    }
                } else {
                    result.setOperationError("no response");
                    post(result);
                }
            }

            @Override
            public void onFailure(Call<LibrarySearchDetailIResponse> call, Throwable t) {
                result.setOperationError("No internet");
                post(result);
            }
        });
    }

    @Subscribe
    public void getIssuedItems(final Library.IssuedLibaryItemReqest reqest) {
        final Library.IssuedLibaryItemResponse result = new Library.IssuedLibaryItemResponse(reqest.objId);
        apiInterface.libaraygetIssuedItems(reqest.token, reqest.stdReg).enqueue(new Callback<LibraryIssuedResponse>() {
            @Override
            public void onResponse(Call<LibraryIssuedResponse> call, Response<LibraryIssuedResponse> response) {
                LibraryIssuedResponse resource = response.body();
                if (resource != null) {
                    if (resource.status.equals("200")) {

                        Log.e("Asyhnc task", "issued" + resource.loanedcatalogdetail);
                        // On success the result gets no item list; the items go only to the DAO,
                        // and InsertLibraryItems posts the result after the database work ends.
                        new InsertLibraryItems(reqest.libraryItemDao, result, "issued", resource.loanedcatalogdetail, reqest.stdReg).execute();

                    } else {
                        result.setOperationError(resource.message);
                        post(result);

                    }
                } else {
                    result.setOperationError("no response");
                    post(result);
                }
            }

            @Override
            public void onFailure(Call<LibraryIssuedResponse> call, Throwable t) {
                result.setOperationError("No internet");
                post(result);
            }
        });
    }

    @Subscribe
    public void getRetrivedItems(final Library.ReturnedLibaryItemReqest reqest) {
        final Library.RetrivedLibaryItemResponse result = new Library.RetrivedLibaryItemResponse(reqest.objId);
        // Unlike the issued handler, the registration code here comes from stdRegCode.
        apiInterface.librarygetReturnedItems(reqest.token, reqest.stdRegCode).enqueue(new Callback<LibraryReturnedResponse>() {
            @Override
            public void onResponse(Call<LibraryReturnedResponse> call, Response<LibraryReturnedResponse> response) {
                LibraryReturnedResponse resource = response.body();
                if (resource != null) {
                    if (resource.status.equals("200")) {

                        Log.e("Asyhnc task", "retuend" + resource.returenedcatelog);
                        // The "returned" tag also makes InsertLibraryItems parse the returned
                        // timestamp string.
                        new InsertLibraryItems(reqest.libraryItemDao, result, "returned", resource.returenedcatelog, reqest.stdRegCode).execute();

                    } else {
                        result.setOperationError(resource.message);
                        post(result);

                    }
                } else {
                    result.setOperationError("no response");
                    post(result);
                }
            }

            @Override
            public void onFailure(Call<LibraryReturnedResponse> call, Throwable t) {
                result.setOperationError("No internet");
                post(result);
            }
        });
    }

    @Subscribe
    public void getLostDepositItems(final Library.LostDamagedLibaryItemReqest reqest) {
        final Library.LostDamagedLibaryItemResponse result = new Library.LostDamagedLibaryItemResponse(reqest.objId);
        apiInterface.getLibraryLostDamagedItems(reqest.token, reqest.stdRegCode).enqueue(new Callback<LibraryLostDamagResponse>() {
            @Override
            public void onResponse(Call<LibraryLostDamagResponse> call, Response<LibraryLostDamagResponse> response) {
                LibraryLostDamagResponse resource = response.body();
                if (resource != null) {
                    if (resource.status.equals("200")) {

                        Log.e("Asyhnc task", "lost" + resource.returnedcatalog);
                        // The tag must be spelled exactly "LOST_DAMAGED" to match the branch in
                        // doInBackground; any other string leaves the item type unset.
                        new InsertLibraryItems(reqest.libraryItemDao, result, "LOST_DAMAGED", resource.returnedcatalog, reqest.stdRegCode).execute();

                    } else {
                        result.setOperationError(resource.message);
                        post(result);

                    }
                } else {
                    result.setOperationError("no response");
                    post(result);
                }
            }

            @Override
            public void onFailure(Call<LibraryLostDamagResponse> call, Throwable t) {
                result.setOperationError("No internet");
                post(result);
            }
        });
    }

    @Subscribe
    public void getFineDepositItems(final Library.FineDepositLibaryItemReqest reqest) {
        Log.e("RRRRRRRRRR", "Fine Deoposeite item regcode" + reqest.stdRegCode);
        final Library.FineDepositLibaryItemResponse result = new Library.FineDepositLibaryItemResponse(reqest.objId);
        apiInterface.libraryFineItems(reqest.token, reqest.stdRegCode).enqueue(new Callback<LibraryFineResponse>() {
            @Override
            public void onResponse(Call<LibraryFineResponse> call, Response<LibraryFineResponse> response) {
                LibraryFineResponse resource = response.body();
                if (resource != null) {
                    if (resource.status.equals("200")) {

                        // Fine summaries are not stored locally; they travel on the response
                        // itself.
                        result.depositFineSummaries = resource.depositeFineSummaries;
                        post(result);
                        Log.e("RRRRRRRRRR", "Fine Deoposeite item Sucess");
                    } else {
                        result.setOperationError(resource.message);
                        post(result);
                        Log.e("RRRRRRRRRR", "Fine Deoposeite item" + resource.message);
                    }
                } else {
                    result.setOperationError("no response");
                    post(result);
                    Log.e("RRRRRRRRRR", "Fine Deoposeite item no thing");
                }
            }

            @Override
            public void onFailure(Call<LibraryFineResponse> call, Throwable t) {
                result.setOperationError("No internet");
                post(result);
                Log.e("RRRRRRRRRR", "Fine Deoposeite item no nete");
            }
        });
    }

    // Stores fetched library items locally, then posts the response
    private class InsertLibraryItems extends AsyncTask<Void, Void, Void> {


        private LibraryItemDao dao;
        private ServiceResponse response;
        private List<LibraryItem> libraryItems;
        private String itemType;
        private String stdRegno;

        /**
         * The type string s selects the tagging branch in doInBackground, and regCode is written
         * onto every item and used to find rows that are already stored.
         */
        public InsertLibraryItems(LibraryItemDao libraryItemDao, ServiceResponse result, String s, List<LibraryItem> lostdamagedCatalogDetails, String regCode) {
            dao = libraryItemDao;
            response = result;
            itemType = s;
            libraryItems = lostdamagedCatalogDetails;
            stdRegno=regCode;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Collects the fetched items that already exist in the table and must be updated
            // rather than inserted.
            List<LibraryItem> libraryItemList = new ArrayList<>();
            for (LibraryItem item : libraryItems) {
                // Every item is stamped with the student's registration code, which the lookup
                // below also uses as a key.
                item.setStdRegNo(stdRegno);
                if (item.getIssuedTimeStampS() != null && !item.getIssuedTimeStampS().equals("")) {
                    // The string form is converted only when present and non-empty, and it must
                    // hold a decimal integer in int range for Integer.valueOf to accept it.
                    item.setIssuedTimeStamp(Integer.valueOf(item.getIssuedTimeStampS()));
                }
                if (item.getDuedateTimeS() != null && !item.getDuedateTimeS().equals("")) {
                    item.setDueTimeStamp(Integer.valueOf(item.getDuedateTimeS()));
                }
                if (itemType.equals("issued")) {
                    item.setItemType("issued");

                } else if (itemType.equals("returned")) {
                    item.setItemType("returned");
                    // Only returned items carry a returned timestamp, so it is parsed in this
                    // branch alone.
                    if (item.getRetuendTimeStampS() != null && !item.getRetuendTimeStampS().equals("")) {
                        item.setReturnedTimeStamp(Integer.valueOf(item.getRetuendTimeStampS()));
                    }

                } else if (itemType.equals("LOST_DAMAGED")) {
                    item.setItemType("LOST_DAMAGED");
                }

                // Items already stored get their db id and are updated instead of inserted
                if (item.getTransCode() != null) {
                    // A match needs both the transaction code and the registration code; items
                    // without a transaction code are never matched and always end up inserted.
                    List<LibraryItem> unique = dao.getUniqueLibItem(item.getTransCode(),stdRegno);
                    if ((unique != null && !unique.isEmpty())) {
                        // Copying the stored row's dbId onto the fetched item is what lets
                        // dao.update target that row.
                        item.setDbId(unique.get(0).getDbId());
                        libraryItemList.add(item);


                    }
                }

            }

            List<LibraryItem> allLibraryItems = dao.getALLLibraryItems();
            // Once the table holds more than 40 rows it is cleared, the pending updates are
            // skipped, and every fetched item is inserted. With 41 stored rows and 5 fetched
            // items, the table ends with those 5.
            if (allLibraryItems != null && allLibraryItems.size() > 40) {
                dao.deleteAllLibraryItem();
            } else {
                for (LibraryItem item : libraryItemList) {
                    dao.update(item);
                    // Removing the updated item from the fetched list keeps the insert below to
                    // new items only. With 5 fetched, 2 already stored and 30 rows in the table, 2
                    // rows are updated and 3 are inserted.
                    libraryItems.remove(item);
                }
            }
            // The fetched list from the response body is modified in place, so by this point it
            // holds only the items still to be inserted.
            dao.insert(libraryItems);


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread after doInBackground returns, so the response
            // goes out only after the inserts and updates are done.
            post(response);
        }
    }
}
