/*
 * Requests the teacher's classes once, in the constructor, and hands the repository's class list
 * and error LiveData to the screen. The list LiveData is taken from the repository before the
 * request is issued, and neither getter starts a new load, so the classes are requested once per
 * ViewModel instance.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherClasssRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

import java.util.List;

public class TeacherChooseStudentClassViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private TeacherClasssRepository classrepository;
    private LiveData<List<TeacherClassModel>> teacherClassModelLive;
    private MutableLiveData<Error> classError;
    public TeacherChooseStudentClassViewModel(@NonNull Application application) {
        super(application);
        this.application = (ExpressApplication) application;
        classrepository = new TeacherClasssRepository(this.application);
        teacherClassModelLive =classrepository.getTeacherClassModelLive();
        classrepository.requestClassByTeacher();
        classError = classrepository.getErrors();
    }

    public LiveData<List<TeacherClassModel>> getTeacherClassModelLive() {
        return teacherClassModelLive;
    }

    public MutableLiveData<Error> getClassError() {
        return classError;
    }
}
