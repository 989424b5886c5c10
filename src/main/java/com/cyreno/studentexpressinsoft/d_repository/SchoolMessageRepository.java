/*
 * Exposes the current school's messages as a LiveData query on the main database, for the school
 * id held in Auth at construction. The constructor also hands the scheduler a message request that
 * carries the DAO, that school id and this instance's toString(), at a 20-minute interval. Failed
 * message responses are logged and sent to the error LiveData, and clearRepository pauses the
 * scheduler.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolMessageDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class SchoolMessageRepository extends BaseRepository {
    private ActionScheduler scheduler;
    private SchoolMessageDao schoolMessageDao;
    private LiveData<List<SchoolMessage>> allSchoolMessages;
    private MutableLiveData<Error> errors;
    private Error toSetError;

    public SchoolMessageRepository(ExpressApplication application) {
        super(application);
        schoolMessageDao = ExpressDatabase.getInstance(application).schoolMessageDao();
        // The query is bound to the school id read here, so a later change to the school in Auth
        // does not change what this LiveData returns.
        allSchoolMessages = schoolMessageDao.getSchoolMessages(application.getAuth().getSchool_id());
        errors = new MutableLiveData<>();
        scheduler=new ActionScheduler(application);
        // 20*60*1000 gives an interval of 1,200,000 ms.
        scheduler.postEveyMillisecound(new Schools.SchoolMessageRequest(schoolMessageDao,application.getAuth().getSchool_id(),toString()),20*60*1000);
    }

    @Override
    public void clearRepository() {
        scheduler.onPause();
        // The scheduler is nulled, so a second call throws NullPointerException.
        scheduler=null;
    }



    public void requestSchoolMessages(){


    }

    public LiveData<List<SchoolMessage>> getAllSchoolMessages() {
        return allSchoolMessages;
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    @Subscribe
    public void onGettingSchool(Schools.SchoolMessageResponse schoolDetailResponse) {
        // No objId check is made, so a failed SchoolMessageResponse from any sender on the bus is
        // reported here; success needs no step here.
        if (schoolDetailResponse.didSuceed()) {

        }else {
            Log.e("SchoolMessage", schoolDetailResponse.getOperationError());
            toSetError = null;
            toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, schoolDetailResponse.getOperationError());
            errors.setValue(toSetError);
        }


    }

}
