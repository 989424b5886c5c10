/*
 * Gives a screen access to recorded attendance and a way to log out. teacherAttendances passes its
 * date, class ids, subject code and class name straight to the attendance repository and returns
 * that repository's LiveData. Errors come from the same repository's error LiveData. Both
 * repositories are created in the constructor and released in onCleared.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherAttendanceRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class TeacherAttendanceViewViewModel extends AndroidViewModel {
    private TeacherAttendanceRepository teacherAttendanceRepository;
    private MutableLiveData<Error> errorMutableLiveData;
    private AccountRepository accountRepository;

    public TeacherAttendanceViewViewModel(@NonNull Application application) {
        super(application);
        ExpressApplication expressApplication = (ExpressApplication) application;
        teacherAttendanceRepository = new TeacherAttendanceRepository(expressApplication);
        errorMutableLiveData = teacherAttendanceRepository.getErrorMutableLiveData();
        accountRepository = new AccountRepository(expressApplication);
    }

    public LiveData<List<TeacherAttendance>> teacherAttendances(int year, int month, int day,
                                                             String programId, String semId, String secId,
                                                             String subCode,String className){
        return teacherAttendanceRepository.teacherAttendances(year, month, day, programId, semId, secId, subCode,className);
    }

    public void loggOut(){
        accountRepository.logout();
    }

    @Override
    protected void onCleared() {
        // Once both repositories are cleared, accountRepository is set to null, so loggOut must
        // not be called after the ViewModel is cleared.
        super.onCleared();
        teacherAttendanceRepository.clearRepository();
        accountRepository.clearRepository();
        accountRepository = null;

    }

    public MutableLiveData<Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }
}
