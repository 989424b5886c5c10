/*
 * Supplies one school's details and any repository errors to the about-school screen. The
 * constructor reads the school id from the application's auth object, asks the repository to
 * request that school, then takes the school LiveData and the error LiveData from the same
 * repository. The screen only observes the two getters. When the view model is cleared, the
 * repository is unregistered from its bus and then cleared.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.SchoolRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class AboutSchoolViewModel extends AndroidViewModel {

    private LiveData<List<School>> schoolDetailLiveData;
    private SchoolRepository schoolRepository;
    private MutableLiveData<Error> error;

    public AboutSchoolViewModel(@NonNull Application application) {
        super(application);
        // The cast requires the Application to be an ExpressApplication; any other type throws
        // ClassCastException here.
        schoolRepository = new SchoolRepository((ExpressApplication)application);
        String schoolId = ((ExpressApplication)application).getAuth().getSchool_id();
        schoolRepository.requestSchool(schoolId);
        schoolDetailLiveData = schoolRepository.getSchool(schoolId);
        error = schoolRepository.getErrors();
    }

    public MutableLiveData<Error> getError() {
        return error;
    }

    public LiveData<List<School>> getSchoolDetailLiveData() {
        return schoolDetailLiveData;
    }

    @Override
    protected void onCleared() {
        // Unregisters from the bus before clearing, so no further bus events reach a repository
        // that has been cleared.
        schoolRepository.unregisterBus();
        schoolRepository.clearRepository();
        super.onCleared();
    }
}
