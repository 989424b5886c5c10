/*
 * Supplies a fragment with the teacher classes of one program. The constructor builds a
 * TeacherClasssRepository from the ExpressApplication, initilzeViewModel stores the program id and
 * asks the repository for that program's classes as LiveData, and the getters expose that list and
 * an error stream.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherClasssRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class TeaherStudentClassWiseFragmentViewModel extends AndroidViewModel {

    private LiveData<List<TeacherClass>> teacherClassLive;
    private TeacherClasssRepository classsRepository;
    private MutableLiveData<Error> errors = new MutableLiveData<>();
    private String selectedProgramId;

    public TeaherStudentClassWiseFragmentViewModel(@NonNull Application application) {
        super(application);
       classsRepository = new TeacherClasssRepository((ExpressApplication)application);
    }


    /**
     * Must run before getTeacherClassLive, which returns null until then. Calling it again
     * replaces the LiveData reference, so a fragment has to call getTeacherClassLive again to
     * observe the new program's classes.
     */
    public void initilzeViewModel(String programId){
        selectedProgramId = programId;
        Log.e("Geeting class ","for program "+programId);
        teacherClassLive = classsRepository.getTeacherClassByProgrammId(programId);

    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public LiveData<List<TeacherClass>> getTeacherClassLive() {
        return teacherClassLive;
    }
}
