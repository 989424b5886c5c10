/*
 * Keeps a class's subjects flowing from a repeating network request into the local database and
 * exposes them as LiveData, with failures reported on a separate error LiveData. getSubjects
 * starts a repeating GetStudentSubjectsRequest that is handed the DAO, then returns the DAO's live
 * query, so observers see whatever that request writes. Failed responses arrive through the event
 * bus.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SubjectDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class SubjectRepository extends BaseRepository {


  private SubjectDao subjectDao;
  private MutableLiveData<Error> errors;
  private com.cyreno.studentexpressinsoft.models.NewModels.Error toSetError;
  private ActionScheduler scheduler;


  public SubjectRepository(ExpressApplication application) {
    super(application);
    errors = new MutableLiveData<>();
    subjectDao = ExpressDatabase.getInstance(application).subjectDao();
    scheduler = new ActionScheduler(application);


  }

  /**
   * Any running scheduler is paused and replaced, so only one class code is polled at a time;
   * switching classes stops the old repeat before the new one starts.
   */
  public void requestSubjects(String classcode) {
    if (scheduler != null) {
      scheduler.onPause();
      scheduler = null;
    }
    scheduler = new ActionScheduler(application);
    Log.e("Getting Subjects", "Sending Requst");
    // 26 * 60_000 ms = 1,560,000 ms, so the request repeats every 26 minutes; this.toString()
    // travels with it as the sender id.
    scheduler.postEveyMillisecound(new Students.GetStudentSubjectsRequest(application.getAuth().getAuthToken(), classcode, subjectDao
        , this.toString()), 26 * 60_000L);
  }

  public LiveData<List<Subject>> getSubjects(String classcode) {
    requestSubjects(classcode);
    return subjectDao.getSubjectsLive(classcode);
  }

  public MutableLiveData<Error> getErrors() {
    return errors;
  }


  /**
   * Handles every GetStudentSubjectsResponse on the bus without comparing the sender id; a success
   * publishes nothing because the data already reaches observers through the DAO.
   */
  @Subscribe
  public void onGettingSubjects(Students.GetStudentSubjectsResponse response) {
    Log.e("SchoolSubjects", response.getOperationError() + "");
    if (response.didSuceed()) {
      return;
    }
    Log.e("SchoolSubjects", response.getOperationError());
    toSetError = null;
    toSetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION, response.getOperationError());
    errors.setValue(toSetError);

  }


  @Override
  public void clearRepository() {
    scheduler.onPause();
    scheduler = null;
    unregisterBus();
  }
}
