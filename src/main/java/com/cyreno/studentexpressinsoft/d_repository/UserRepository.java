/*
 * Keeps the logged-in users in the local database up to date by scheduling repeating account
 * requests, and turns failed responses into Error values on a LiveData. The constructor reads the
 * stored users in the background and, through a main-thread Handler, schedules either a per-user
 * detail request or a login list request depending on what is stored and the user type. Responses
 * come back over the event bus and are matched to this instance by its toString(). Repeated 403
 * responses end the session by clearing the logged-in flag and publishing a session-expired error.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Account;
import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.List;

public class UserRepository extends BaseRepository {


  private List<UsersTable> users;
  private LiveData<List<UsersTable>> usersLiveData;
  private UsersDao dao;
  private ActionScheduler scheduler;
  /**
   * Count of 403 responses shared by all three handlers and only ever incremented, so rejections
   * from different request types add up toward the same limits.
   */
  private int timestokenNotvalid;
  /**
   * Created on the thread that builds the repository, so runnables posted to it run on that
   * thread's looper rather than on the AsyncTask worker.
   */
  private Handler handler;
  private MutableLiveData<Error> errors;
  private Error toSetError;

  public UserRepository(ExpressApplication application) {
    super(application);
    dao = ExpressAuthDatabase.getInstance(application).usersDao();
    usersLiveData = dao.getUsersLive();
    scheduler = new ActionScheduler(application);
    timestokenNotvalid = 0;
    handler = new Handler();
    errors = new MutableLiveData<>();
    Log.e("^^ Async", "Get List Started");
    new GetUserListAsyck().execute();
  }

  @Override
  public void clearRepository() {

    scheduler.onPause();
    scheduler = null;
    unregisterBus();
  }

  /**
   * Pauses without dropping the scheduler, so clearRepository can still be called afterwards.
   */
  public void pausePosting() {
    scheduler.onPause();
  }

  @Subscribe
  public void onGettingUserdata(Students.GetStudentDetailResponse response) {
    // Only responses tagged with this instance's toString(), the id sent with each request, are
    // handled; any other response is ignored.
    if (!response.objId.equals(this.toString()))
      return;
    if (response.didSuceed()) {
      // A success publishes a nullified Error so observers can clear an error they are showing.
      nullifyError();
      return;
    }
    if (response.getOperationError().equals("403")) {
      // tolerate several rejected tokens before treating the session as expired
      if (++timestokenNotvalid > 7) {
        toSetError = null;
        toSetError = new Error(Error.ERROR_SESSION_EXPIRED, "Your Session Has Expired");
        // The logged-in flag is cleared only if still set; the error is published either way.
        if (application.getAuth().isLoggedin()) {
          application.getAuth().setLoggedin(false);


        }
        errors.setValue(toSetError);
      }
    } else {
      toSetError = null;
      toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, response.operationError);
      errors.setValue(toSetError);
    }
  }

  @Subscribe
  public void onGettingStudentListdata(Account.GetLoginStudentListResponse response)
  {
    if (!response.objId.equals(this.toString()))
      return;
    if (response.didSuceed()) {
      nullifyError();
      return;
    }
    if (response.getOperationError().equals("403")) {
      // tolerate several rejected tokens before treating the session as expired
      if (++timestokenNotvalid > 3) {
        toSetError = null;
        toSetError = new Error(Error.ERROR_SESSION_EXPIRED, "Your Session Has Expired");
        if (application.getAuth().isLoggedin()) {
          application.getAuth().setLoggedin(false);


        }
        errors.setValue(toSetError);
      }
    } else {
      toSetError = null;
      toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, response.operationError);
      errors.setValue(toSetError);
    }
  }
  @Subscribe
   public void onGettingTeacherUserdata(Account.GetLoginTeacherResponse response)
    {
      if (!response.objId.equals(this.toString()))
        return;
      if (response.didSuceed()) {
        nullifyError();
        return;
      }
      if (response.getOperationError().equals("403")) {
        // tolerate several rejected tokens before treating the session as expired
        if (++timestokenNotvalid > 7) {
          toSetError = null;
          toSetError = new Error(Error.ERROR_SESSION_EXPIRED, "Your Session Has Expired");
          if (application.getAuth().isLoggedin()) {
            application.getAuth().setLoggedin(false);


          }
          errors.setValue(toSetError);
        }
      } else {
        toSetError = null;
        toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, response.operationError);
        errors.setValue(toSetError);
      }
   }


  private class GetUserListAsyck extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {
      // Runs on the AsyncTask worker, so this blocking query stays off the main thread.
      List<UsersTable> usersTables = dao.getUsers();
      users = usersTables;
      // With no stored users and a logged-in session, the user type picks the request: "student"
      // polls the student list every 60_000 * 2 = 120,000 ms, any other type polls the teacher
      // login every 1,200,000 ms; nothing is scheduled when logged out.
      if (users == null || users.isEmpty()) {
        if (application.getAuth().isLoggedin()) {
          if (application.getAuth().getUser().getUserType().equals("student")) {
            handler.post(new Runnable() {
                           @Override
                           public void run() {
                             // clearRepository may have nulled the scheduler before this runnable
                             // runs, so it is checked here on the handler's thread.
                             if (scheduler == null) return;
                             scheduler.postEveyMillisecound(new Account.GetLoginStudentListRequest(application.getAuth().getAuthToken(), dao,
                                 UserRepository.this.toString()), 60_000L * 2);
                           }
                         }
            );


          } else {
            handler.post(new Runnable() {
                           @Override
                           public void run() {
                             if (scheduler == null) return;
                             scheduler.postEveyMillisecound(new Account.GetLoginTeacherRequest(application.getAuth().getAuthToken(), dao
                                 , UserRepository.this.toString()), 60_000L * 20);
                           }
                         }
            );

          }
        }
      } else {
        // Each stored user gets its own repeating request: students every 100_00L * 2 = 20,000 ms,
        // other types the teacher login every 100_00L * 6 = 60,000 ms.
        for (UsersTable user : usersTables
        ) {

          Log.i("^& typeUser", user.getUserId());
          handler.post(new Runnable() {
                         @Override
                         public void run() {
                           if (scheduler == null) return;

                           if (user.getUserType().equals("student")) {

                             scheduler.postEveyMillisecound(new Students.GetStudentDetailRequest(application.getAuth().getAuthToken(), user.getUserId(), dao
                                 , UserRepository.this.toString()), 100_00L * 2);
                           } else {
                             scheduler.postEveyMillisecound(new Account.GetLoginTeacherRequest(application.getAuth().getAuthToken(), dao, UserRepository.this.toString()), 100_00L * 6);
                           }
                         }
                       }
          );

        }
      }
      return null;
    }
  }

  /**
   * Publishes a placeholder Error with its nullified flag set, so observers always receive a
   * non-null value and read the flag to know the error state is cleared.
   */
  private void nullifyError() {

    toSetError = null;
    toSetError = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
    toSetError.setNullified(true);
    errors.setValue(toSetError);

  }

  public LiveData<List<UsersTable>> getUsersLiveData() {
    return usersLiveData;
  }

  public MutableLiveData<Error> getErrors() {
    return errors;
  }
}
