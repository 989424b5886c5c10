/*
 * Loads the teacher's classes as soon as it is created, and keeps a day, month and year that start
 * as today and can be overwritten through the setters. The class list and errors are the
 * repository's own LiveData objects, handed out by the getters. The class request is issued once
 * per ViewModel, in the constructor, and no getter starts another.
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

import java.util.Calendar;
import java.util.List;

public class TeacherAttendanceChooseClassViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private TeacherClasssRepository classrepository;
    private LiveData<List<TeacherClassModel>> teacherClassModelLive;
    private MutableLiveData<Error> classError;

    private int currentDay;
    private int currentMont;
    private int currentYear;

    public TeacherAttendanceChooseClassViewModel(@NonNull Application application) {
        super(application);
        this.application = (ExpressApplication) application;
        classrepository = new TeacherClasssRepository(this.application);
        teacherClassModelLive = classrepository.getTeacherClassModelLive();
        Calendar nowCalander = Calendar.getInstance();
        currentDay = nowCalander.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so one is added for the usual numbering: March is 2 in
        // Calendar and is stored as 3.
        currentMont = nowCalander.get(Calendar.MONTH) + 1;
        currentYear = nowCalander.get(Calendar.YEAR);
        classrepository.requestClassByTeacher();
        classError = classrepository.getErrors();

    }

    public LiveData<List<TeacherClassModel>> getTeacherClassModelLive() {
        return teacherClassModelLive;
    }

    public MutableLiveData<Error> getClassError() {
        return classError;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    /**
     * The setters only change the stored numbers; nothing is reloaded and no range is checked, so
     * a value such as month 13 is kept as given.
     */
    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public int getCurrentMont() {
        return currentMont;
    }

    public void setCurrentMont(int currentMont) {
        this.currentMont = currentMont;
    }


}
