/*
 * Exposes the staff of the school held in Auth at construction as a LiveData query on the main
 * database. There are no bus subscribers here, so observers see staff rows only through that DAO
 * query. clearRepository pauses the scheduler made in the constructor.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolStaffDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolStaff;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class SchoolStaffRepository extends BaseRepository {
    private SchoolStaffDao schoolStaffDao;
    private LiveData<List<SchoolStaff>> allSchoolStaff;
    private ActionScheduler scheduler;
    private MutableLiveData<Error> errors;
    private Error toSetError;

    public SchoolStaffRepository(ExpressApplication application) {
        super(application);

        schoolStaffDao = ExpressDatabase.getInstance(application).schoolStaffDao();
        // The school id is read once, so the query stays bound to the school current at
        // construction.
        allSchoolStaff = schoolStaffDao.getSchoolStaff(application.getAuth().getSchool_id());
        errors = new MutableLiveData<>();
        scheduler=new ActionScheduler(application);

    }

    @Override
    public void clearRepository() {
        scheduler.onPause();
        // The scheduler is nulled, so a second call throws NullPointerException.
        scheduler=null;
    }


    public void requestSchoolMessages(){

    }

    public LiveData<List<SchoolStaff>> getAllSchoolStaff() {
        return allSchoolStaff;
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

}
