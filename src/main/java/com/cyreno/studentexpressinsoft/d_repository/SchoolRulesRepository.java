/*
 * Exposes the current school's rules as a LiveData query on the main database, bound to the school
 * id held in Auth at construction. The constructor hands the scheduler a rules request that
 * carries the DAO, that school id and this instance's toString(), every two minutes. Failed rules
 * responses are logged and turned into Error values on the errors LiveData, and clearRepository
 * pauses the scheduler.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolRulesDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class SchoolRulesRepository extends BaseRepository {
    private ActionScheduler scheduler;
    private SchoolRulesDao schoolRulesDao;
    private LiveData<List<SchoolRule>> allSchoolRules;
    private MutableLiveData<Error> errors;
    private Error toSetError;

    public SchoolRulesRepository(ExpressApplication application) {
        super(application);
        schoolRulesDao = ExpressDatabase.getInstance(application).schoolRulesDao();
        // The query uses the school id as read here; a later change in Auth does not rebind it.
        allSchoolRules = schoolRulesDao.getSchoolRules(application.getAuth().getSchool_id());
        errors = new MutableLiveData<>();
        scheduler=new ActionScheduler(application);
        // 2*60*1000 gives an interval of 120000 ms.
        scheduler.postEveyMillisecound(new Schools.SchoolRulesRequest(schoolRulesDao,application.getAuth().getSchool_id(),toString()),2*60*1000);
    }

    @Override
    public void clearRepository() {
        scheduler.onPause();
        // The scheduler is nulled, so calling clearRepository twice throws NullPointerException.
        scheduler=null;
    }

    public void requestSchoolRules() {
        // Ignored, rules are read from the database
    }

    @Subscribe
    public void onGettingSchool(Schools.SchoolRulesResponse schoolRulesResponse) {
        // No objId check is made, so a failed SchoolRulesResponse from any sender is reported
        // here.
        if (schoolRulesResponse.didSuceed()) {

        }else {
            Log.e("SchoolRules", schoolRulesResponse.getOperationError());
            toSetError = null;
            toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, schoolRulesResponse.getOperationError());
            errors.setValue(toSetError);
        }
    }

    public LiveData<List<SchoolRule>> getAllSchoolRules() {
        return allSchoolRules;
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }
}
