/*
 * Lists the student's online classes and records attendance through the online-class repository.
 * The class list and the error LiveData are taken from the repository once in the constructor and
 * exposed unchanged. performAttendance only forwards the chosen class, so its outcome can only
 * reach the screen through those repository LiveData objects.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.StudentOnlineClassRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.StudentOnlineClass;

import java.util.List;

public class OnlineClassListViewModel extends AndroidViewModel {
    private StudentOnlineClassRepository repository;
    /**
     * Package-private, so other classes in this package can reach both LiveData fields directly as
     * well as through the getters.
     */
    MutableLiveData<List<StudentOnlineClass>> onlineClassees;
    MutableLiveData<Error> errorMutableLiveData;


    public OnlineClassListViewModel(@NonNull Application application) {
        super(application);
        repository = new StudentOnlineClassRepository((ExpressApplication) application);
        onlineClassees = repository.getOnlineClassees();
        errorMutableLiveData = repository.getErrorMutableLiveData();
    }

    public void performAttendance(StudentOnlineClass onlineClass) {
        repository.performAttendance(onlineClass);
    }

    public MutableLiveData<List<StudentOnlineClass>> getOnlineClassees() {
        return onlineClassees;
    }

    public MutableLiveData<Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }


    /**
     * The base class's onCleared runs first here, and the repository is cleared after it.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearRepository();
    }
}
