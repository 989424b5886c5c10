/*
 * A lighter view model for a school-picker dialog. It builds its own SchoolRepository from the
 * application, requests the school list once on construction, and exposes the school LiveData and
 * the repository's errors. Each instance therefore has a separate repository, not one shared with
 * ChooseSchoolViewModel.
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

public class DialogChooseSchoolViewModel extends AndroidViewModel {
    private LiveData<List<School>> schoolLive;
    private MutableLiveData<Error>errors;
    private SchoolRepository schoolRepository;
    public DialogChooseSchoolViewModel(@NonNull Application application) {
        super(application);
        schoolRepository=new SchoolRepository((ExpressApplication) application);
        // The request is issued before getAllSchools is read, once per view model instance.
        schoolRepository.requestSchoollist();
        schoolLive=schoolRepository.getAllSchools();
        errors=schoolRepository.getErrors();

    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public LiveData<List<School>> getSchoolLive() {
        return schoolLive;
    }
}
