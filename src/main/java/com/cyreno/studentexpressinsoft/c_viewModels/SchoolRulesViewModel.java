/*
 * Hands a screen the full list of school rules and the repository's error holder. Both are
 * obtained once in the constructor from a SchoolRulesRepository built on the application. The
 * getters return those same objects, so every observer of this view model shares them.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.SchoolRulesRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class SchoolRulesViewModel extends AndroidViewModel {

    private SchoolRulesRepository schoolRulesRepository;
    private LiveData<List<SchoolRule>> allSchoolRules;
    private MutableLiveData<Error> errors;

    public SchoolRulesViewModel(Application application) {
        super(application);
        schoolRulesRepository = new SchoolRulesRepository((ExpressApplication) application);
        // Fetched once here; later calls to getAllSchoolRules return this instance rather than
        // asking the repository again.
        allSchoolRules = schoolRulesRepository.getAllSchoolRules();
        errors = schoolRulesRepository.getErrors();

    }

    public LiveData<List<SchoolRule>> getAllSchoolRules() {
        return allSchoolRules;
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }
}
