/*
 * Backs a fragment that lists one class's assignments: after construction the fragment must call
 * initilzeViewModel with a program id and a date, which stores them and fetches the matching
 * assignments from the repository as LiveData. Errors come from the same repository.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherAssignmentRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class TeacherAssignmentClasswiseFragmentViewModel extends AndroidViewModel {

    /**
     * Null until initilzeViewModel runs, so getTeacherAssignmentLive returns null before that.
     */
    private LiveData<List<TeacherAssignment>> teacherAssignmentLive;
    private TeacherAssignmentRepository assignmentRepository;
    private String selectedProgramId;
    private int year,month,day;
    private MutableLiveData<Error> errors;

    public TeacherAssignmentClasswiseFragmentViewModel(@NonNull Application application) {
        super(application);
        assignmentRepository=new TeacherAssignmentRepository((ExpressApplication)application);
        errors=assignmentRepository.getErrorMutableLiveData();
    }

    public void initilzeViewModel(String programId , int currentYear,int currentMonth,int currentDay){
        this.selectedProgramId=programId;
        this.year=currentYear;
        this.month=currentMonth;
        this.day=currentDay;
        // The repository takes the date first and the program id last, the reverse of this
        // method's parameter order; calling again replaces the LiveData, so observers must
        // subscribe to the new object.
        teacherAssignmentLive=assignmentRepository.getClassTeacherAssignments(currentYear,currentMonth,currentDay,programId);
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public LiveData<List<TeacherAssignment>> getTeacherAssignmentLive() {
        return teacherAssignmentLive;
    }
}
