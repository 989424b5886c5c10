/*
 * Provides the subjects of one program and semester, together with the subject repository's error
 * LiveData. inilizeViewModel stores the two ids and takes the subject LiveData from the
 * repository; until it runs, getTeacherSubjectsLive returns null.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherSubjectsRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class TeacherSubjectDialogViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private LiveData<List<TeacherSubjects>> teacherSubjectsLive;
    public TeacherSubjectDialogViewModel(@NonNull Application application) {
        super(application);
        this.application =(ExpressApplication) application;
        repository = new TeacherSubjectsRepository(this.application);
        errors =repository.getErrors();

    }

    public void inilizeViewModel(String programmid,String semId){
        this.programmid =programmid;
        this.semId = semId;
        // Each call replaces the LiveData field, so observers must read it again through the
        // getter.
        teacherSubjectsLive = repository.getTeacherSubjects(programmid,semId);
    }

    private String programmid;
    private String semId;
    private TeacherSubjectsRepository repository;
    private MutableLiveData<Error> errors;

    public LiveData<List<TeacherSubjects>> getTeacherSubjectsLive() {
        return teacherSubjectsLive;
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearRepository();
    }

    /**
     * The setters only change the stored ids; the subject LiveData stays bound to the pair last
     * given to inilizeViewModel until that method is called again.
     */
    public void setProgrammid(String programmid) {
        this.programmid = programmid;
    }

    public void setSemId(String semId) {
        this.semId = semId;
    }
}
