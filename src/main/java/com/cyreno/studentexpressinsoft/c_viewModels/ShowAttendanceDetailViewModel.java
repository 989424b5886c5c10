/*
 * Serves an attendance detail screen through two repositories. requestAttendance and
 * requestSubject forward fetch requests, while getAttendends and getSubjects return LiveData
 * queries keyed by user, month, year and subject code, or by class code. The request methods
 * return nothing, so the caller issues a request and observes the matching query to see the data.
 * Errors are taken from the attendance repository only.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AttendanceRepository;
import com.cyreno.studentexpressinsoft.d_repository.SubjectRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class ShowAttendanceDetailViewModel extends AndroidViewModel {
    private AttendanceRepository repository;
    private SubjectRepository subjectRepository;

    private MutableLiveData<Error> errotsLive;

    public ShowAttendanceDetailViewModel(Application application) {
        super(application);
        ExpressApplication expressApplication = (ExpressApplication) application;
        repository = new AttendanceRepository(expressApplication);
        subjectRepository=new SubjectRepository(expressApplication);
        errotsLive=repository.getErrors();
    }

    /**
     * The range bounds are passed as millisecond strings, together with the month number and year,
     * unchanged to the repository.
     */
    public void requestAttendance(String starMonthTimeMilsec, String endMothTimeMilsecs,int monthNum,int year){
        repository.requestAttendance(starMonthTimeMilsec,endMothTimeMilsecs,monthNum,year);
    }

    public void requestSubject(String classcode){
        subjectRepository.requestSubjects(classcode);
    }

    /**
     * Nothing is cached here: each call returns whatever the repository gives for these arguments.
     */
    public LiveData<List<Attendence>> getAttendends(UsersTable user, int month, int year,String subcode){
        return repository.getAttendance(user,month,year,subcode);
    }

    public LiveData<List<Subject>> getSubjects(String classcode){
        return subjectRepository.getSubjects(classcode);
    }
}
