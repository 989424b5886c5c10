/*
 * Loads the students of one TeacherClass through the student repository; the results and errors
 * arrive on the repository's own LiveData objects, which the getters hand out. initilizeViewModel
 * starts the first request, and retryStudentList repeats it for whatever class is passed in. The
 * teacherStudentTables list is separate from that LiveData: it starts empty and changes only
 * through its setter. onCleared releases both repositories and drops the account repository.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherStudentRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class TeacherStudentDetailViewModel extends AndroidViewModel {
    private TeacherStudentRepository repository;
    private MutableLiveData<List<TeacherStudentTable>> studentTableMutableLiveData;
    private MutableLiveData<Error> errorMutableLiveData;
    private AccountRepository accountRepository;
    public TeacherStudentDetailViewModel(@NonNull Application application) {
        super(application);
        ExpressApplication expressApplication = (ExpressApplication) application;
        repository  =new TeacherStudentRepository(expressApplication);
        studentTableMutableLiveData = repository.getStudentsListLive();
        errorMutableLiveData = repository.getErrors();
        accountRepository = new AccountRepository(expressApplication);
        teacherStudentTables = new ArrayList<>();
    }


    public void initilizeViewModel(TeacherClass teacherClass){
        this.teacherClass = teacherClass;
        repository.requestStudentList(teacherClass);
    }

    /**
     * Issues the same request as initilizeViewModel without replacing the stored class.
     */
    public void retryStudentList(TeacherClass teacherClass){
        repository.requestStudentList(teacherClass);
    }

    public void logOut(){
        accountRepository.logout();
    }

    public MutableLiveData<List<TeacherStudentTable>> getStudentTableMutableLiveData() {
        return studentTableMutableLiveData;
    }

    public MutableLiveData<Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        accountRepository.clearRepository();
        // Set to null after clearing, so logOut must not be called after onCleared.
        accountRepository = null;
        repository.clearRepository();
    }

    private TeacherClass teacherClass;


    private List<TeacherStudentTable> teacherStudentTables;

    public List<TeacherStudentTable> getTeacherStudentTables() {
        return teacherStudentTables;
    }

    /**
     * Stores the list reference as given, without copying, so later changes by the caller show
     * through the getter.
     */
    public void setTeacherStudentTables(List<TeacherStudentTable> teacherStudentTables) {
        this.teacherStudentTables = teacherStudentTables;
    }
}
