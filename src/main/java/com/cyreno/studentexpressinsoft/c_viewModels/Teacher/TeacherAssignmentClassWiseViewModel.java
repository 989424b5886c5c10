/*
 * Backs the class-wise assignment screen: on construction it captures today's date and asks the
 * class repository for the teacher's classes, exposing the class list and its errors as LiveData.
 * The stored year, month and day start at today and the screen can change them through the
 * setters.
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

public class TeacherAssignmentClassWiseViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private TeacherClasssRepository classrepository;
    private LiveData<List<TeacherClassModel>> teacherClassModelLive;
    /**
     * Month is 1-based here, unlike Calendar.MONTH, so January is 1 and December is 12.
     */
    private int currentYear,currentMont,currentDay;
    private MutableLiveData<Error> classError;

    public TeacherAssignmentClassWiseViewModel(@NonNull Application app) {
        super(app);
        this.application=(ExpressApplication)app;
        classrepository=new TeacherClasssRepository(application);
        teacherClassModelLive=classrepository.getClassModelLive();
        Calendar calendar=Calendar.getInstance();
        currentYear=calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 turns the third month's value 2 into 3.
        currentMont=calendar.get(Calendar.MONTH)+1;
        // Calendar.DATE is the day of the month, from 1 to 31.
        currentDay=calendar.get(Calendar.DATE);
        // Because the request sits in the constructor and a ViewModel outlives configuration
        // changes, the class list is requested once per model instance rather than on each screen
        // rotation.
        classrepository.requestClassByTeacher();
        classError=classrepository.getErrors();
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
