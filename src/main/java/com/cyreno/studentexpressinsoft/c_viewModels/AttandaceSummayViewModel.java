/*
 * Builds attendance views for the selected student: twelve monthly buckets, a per-subject yearly
 * total, and the current attendance status. The constructor defaults the selected year to the
 * current calendar year, asks the current-attendance repository for the current status, and
 * publishes an empty yearly summary. requestYearAttendance asks the summary repository for the
 * selected year and the next one. The UI observes getAttendence and passes the list it receives to
 * ongettingSummaryList, which fills the monthly buckets and then calls setYearlySummaryLive to
 * fold them into yearly totals. Every LiveData here is updated with setValue, so these methods
 * must run on the main thread.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AttendanceRepository;
import com.cyreno.studentexpressinsoft.d_repository.AttendanceSummaryRepository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.ToShowMontlySummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AttandaceSummayViewModel extends AndroidViewModel {

    private AttendanceSummaryRepository repository;
    private AttendanceRepository curentAttendanceRepository;
    private UserRepository userRepository;

    private MutableLiveData<Error> errotsLive;
    /**
     * Errors from the current-attendance repository, kept apart from the summary repository's
     * errors in errotsLive.
     */
    private MutableLiveData<Error> errotsLivePresent;

    private UsersTable selectedUser;

    private MutableLiveData<List<Attendence>> currentAttendance;


    private LiveData<List<UsersTable>> users;

    /**
     * Holds toShowMontlySummaries itself, the same list object, which is cleared and refilled on
     * every update.
     */
    private MutableLiveData<List<ToShowMontlySummary>> toShowMonthySummarysLive;
    private List<ToShowMontlySummary> toShowMontlySummaries;
    /**
     * Year picked in the UI; it starts as the current year and is read by requestYearAttendance.
     */
    private MutableLiveData<Integer> selectedyear;
    private MutableLiveData<ToShowYearlySummary> yearlySummaryLive;

    public AttandaceSummayViewModel(@NonNull Application application) {
        super(application);
        repository = new AttendanceSummaryRepository((ExpressApplication) application);
        curentAttendanceRepository = new AttendanceRepository((ExpressApplication) application);

        toShowMonthySummarysLive = new MutableLiveData<>();
        toShowMontlySummaries =new ArrayList<>();
        selectedyear = new MutableLiveData<>();
        // Default year, e.g. 2024 when the device clock is in 2024.
        selectedyear.setValue(Calendar.getInstance().get(Calendar.YEAR));

        // The current status is requested before its LiveData is read, so the observer is already
        // in place when the result arrives.
        curentAttendanceRepository.requestCurrentStatus();
        currentAttendance = curentAttendanceRepository.getCurrentAttendanceListLive();

        totalSubjects = new ArrayList<>();
        totalSummaries = new ArrayList<>();
        yearlySummary = new ToShowYearlySummary(totalSummaries,totalSubjects);
        yearlySummaryLive = new MutableLiveData<>();
        // Observers get an empty but non-null yearly summary before any data arrives.
        yearlySummaryLive.setValue(yearlySummary);

        userRepository = new UserRepository((ExpressApplication) application);
        users = userRepository.getUsersLiveData();
        errotsLive = repository.getErrors();
        errotsLivePresent = curentAttendanceRepository.getErrors();
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    public MutableLiveData<Error> getErrotsLivePresent() {
        return errotsLivePresent;
    }

    public UsersTable getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(UsersTable selectedUser) {
        this.selectedUser = selectedUser;
    }

    public LiveData<List<UsersTable>> getUsers() {
        return users;
    }

    public void setSelectedyear(int selectedyear) {
        this.selectedyear.setValue(selectedyear);
    }

    public void requestYearAttendance(){
        // Does nothing while no year is set or the year is 0.
        if(selectedyear.getValue() == null || selectedyear.getValue() == 0) return;
        String year1 = String.valueOf(selectedyear.getValue());
        // The request covers a year and the one after it, e.g. 2023 gives "2023" and "2024".
        String year2 = String.valueOf(selectedyear.getValue()+1);
        repository.requestAttendanceSummary(year1,year2);
    }

    public MutableLiveData<Integer> getSelectedyear() {
        return selectedyear;
    }

    public MutableLiveData<List<Attendence>> getCurrentAttendance(){
        return currentAttendance;
    }

    /**
     * Uses its own arguments rather than the selectedUser field or the selected year.
     */
    public LiveData<List<AttendenceSummary>> getAttendence(UsersTable selectedUser, int year){
        return repository.getAttendence(selectedUser,year);
    }

    public MutableLiveData<ToShowYearlySummary> getYearlySummaryLive() {
        return yearlySummaryLive;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearRepository();
        userRepository.clearRepository();
        curentAttendanceRepository.clearRepository();
    }

    /**
     * Always publishes exactly twelve entries, January to December, with month numbers 1 to 12,
     * and then recomputes the yearly summary from them.
     */
    public void ongettingSummaryList(List<AttendenceSummary> attendenceSummaries) {
        // Null or empty input gives twelve months with empty lists and no placeholder subject, so
        // the yearly summary that follows is empty too.
        if (attendenceSummaries == null || attendenceSummaries.isEmpty()){
            toShowMontlySummaries.clear();
            for(int i = 1; i <=12;i++){

                List<AttendenceSummary> attendenceSummariesWithSameMonth = new ArrayList<>();
                List<Subject> subjectsOfMonth = new ArrayList<>();
                ToShowMontlySummary toShowMontlySummary = new ToShowMontlySummary(attendenceSummariesWithSameMonth,subjectsOfMonth,getMonthName(i),i);
                toShowMontlySummaries.add(toShowMontlySummary);
            }
            toShowMonthySummarysLive.setValue(toShowMontlySummaries);
            setYearlySummaryLive(toShowMontlySummaries);
        }else {
            toShowMontlySummaries.clear();
            for(int i = 1; i <=12;i++){

                List<AttendenceSummary> attendenceSummariesWithSameMonth = new ArrayList<>();
                List<Subject> subjectsOfMonth = new ArrayList<>();

                // Scans the whole input once per month and keeps only the summaries whose month
                // number matches i.
                for(AttendenceSummary summary : attendenceSummaries){
                    if(summary.getMonthNum() == i){
                        attendenceSummariesWithSameMonth.add(summary);

                        //making subject of that month
                        Subject subject = new Subject(summary.getClassname(),summary.getSubjectcode(),summary.getSubject());
                        // Duplicates are removed with Subject's equals, so two March rows for the
                        // same subject add two summaries but one subject.
                        if(!subjectsOfMonth.isEmpty()) {
                            if (!subjectsOfMonth.contains(subject)) {
                                subjectsOfMonth.add(subject);
                            }
                        }else{
                            subjectsOfMonth.add(subject);
                        }
                    }
                }

                //what if no subjects comes up for that month
                //in that case we sent only attendnce status
                //to do that , I send sample subject class
                if(subjectsOfMonth.isEmpty()){
                    // Placeholder subject with code "-1" that lets the UI still show the month's
                    // attendance status; setYearlySummaryLive skips months that hold only this
                    // placeholder.
                    Subject subject = new Subject("sample","-1","ALL");
                    subjectsOfMonth.add(subject);
                }

                ToShowMontlySummary toShowMontlySummary = new ToShowMontlySummary(attendenceSummariesWithSameMonth,subjectsOfMonth,getMonthName(i),i);
                toShowMontlySummaries.add(toShowMontlySummary);
            }
            toShowMonthySummarysLive.setValue(toShowMontlySummaries);
            setYearlySummaryLive(toShowMontlySummaries);
        }
    }


    //yearly summary
    private List<Subject> totalSubjects;
    private List<AttendenceSummary> totalSummaries;
    private ToShowYearlySummary yearlySummary;

    //this method run when the montly summary is populated with summary lists
    //we find total attendance of all 12 month and subject.
    private void setYearlySummaryLive(List<ToShowMontlySummary> toShowMontlySummaries) {
        //yearly subjects
        List<Subject> yearlySubjects = new ArrayList<>();

        //yearly summaries
        List<AttendenceSummary> yearyAttendanceSummaries = new ArrayList<>();

        for(ToShowMontlySummary summary : toShowMontlySummaries){
            int subjectSize = summary.subjectsOfMonth.size();
            // Skips months whose only subject is the "-1" placeholder; the size check comes first,
            // so get(0) is never called on an empty list.
            if(subjectSize==1 && summary.subjectsOfMonth.get(0).getSubjectcode().equals("-1")) continue;
            // Collects every subject of every month into one list, in order of first appearance.
            for(Subject monthSubject : summary.subjectsOfMonth){
                if(!yearlySubjects.contains(monthSubject)){
                    yearlySubjects.add(monthSubject);
                }
            }
        }


        // Builds one yearly total per distinct subject by adding up every monthly summary that has
        // that subject's code.
        for(Subject subject : yearlySubjects){

            // Accumulator whose text fields start as "temp"; the counters are read back with
            // Integer.valueOf, so they must stay numeric strings.
            AttendenceSummary summary = new AttendenceSummary("temp","temp","temp","temp","temp",
                    "temp","temp","0","0",
                    "0","0","0",
                    "temp",0,"0",
                    "0",0);

            for(ToShowMontlySummary monlhlySummary : toShowMontlySummaries){
                for(AttendenceSummary attendenceSummary : monlhlySummary.attendenceSummariesWithSameMonth){
                    // Matches on subject code only, so the identity fields and the year are copied
                    // from the last matching month.
                    if(attendenceSummary.getSubjectcode().equals(subject.getSubjectcode())){
                        summary.setStdid(attendenceSummary.getStdid());
                        summary.setStdregno(attendenceSummary.getStdregno());
                        summary.setProgramid(attendenceSummary.getProgramid());
                        summary.setClassname(attendenceSummary.getClassname());
                        summary.setSubjectwiseattendance(attendenceSummary.getSubjectwiseattendance());
                        summary.setSubjectcode(attendenceSummary.getSubjectcode());
                        summary.setSubject(attendenceSummary.getSubject());

                        int total, present, absent,late,leave;

                        // Parse, add, store back: e.g. total "10" in January and "12" in February
                        // gives "22". A non-numeric count throws NumberFormatException.
                        total = Integer.valueOf(summary.getTotal());
                        absent = Integer.valueOf(summary.getAbsent());
                        late = Integer.valueOf(summary.getLate());
                        leave = Integer.valueOf(summary.getLeave());
                        present = Integer.valueOf(summary.getPresent());

                        total += Integer.valueOf(attendenceSummary.getTotal());
                        leave += Integer.valueOf(attendenceSummary.getLeave());
                        late += Integer.valueOf(attendenceSummary.getLate());
                        absent += Integer.valueOf(attendenceSummary.getAbsent());
                        present += Integer.valueOf(attendenceSummary.getPresent());

                       summary.setTotal(String.valueOf(total));
                       summary.setPresent(String.valueOf(present));
                       summary.setAbsent(String.valueOf(absent));
                       summary.setLate(String.valueOf(late));
                       summary.setLeave(String.valueOf(leave));
                       summary.setYear(attendenceSummary.getYear());


                    }
                }
            }

            // Programid still "temp" means no month had a row for this subject, so that
            // accumulator is dropped.
            if (!summary.getProgramid().equals("temp")){
                yearyAttendanceSummaries.add(summary);
            }
        }

        // Publishes a new wrapper in both branches, so observers are notified even when the yearly
        // result is empty.
        if(!yearyAttendanceSummaries.isEmpty()) {
            totalSummaries.clear();
            totalSubjects.clear();
            // totalSubjects now holds its own list, separate from the monthly summaries' lists.
            totalSubjects = yearlySubjects;
            totalSummaries = yearyAttendanceSummaries;
            yearlySummary = new ToShowYearlySummary(totalSummaries,totalSubjects);
            yearlySummaryLive.setValue(yearlySummary);
        }else {
            totalSummaries.clear();
            totalSubjects.clear();
            Log.e("t sent  null list","year summary ");
            yearlySummary = new ToShowYearlySummary(totalSummaries,totalSubjects);
            yearlySummaryLive.setValue(yearlySummary);
        }



    }

    public MutableLiveData<List<ToShowMontlySummary>> getToShowMonthySummarysLive() {
        return toShowMonthySummarysLive;
    }

    /**
     * Maps 1 to 12 to English month names; any other value gives an empty string.
     */
    private String getMonthName(int i){
        switch (i){
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";
        }
        return "";

    }


    /**
     * Pairs the per-subject yearly totals with the year's subject list. The constructor stores the
     * given list references as they are, so changing those lists later changes what this holder
     * shows.
     */
    public class ToShowYearlySummary{
        public List<AttendenceSummary> attendenceSummariesWithSameYear;
        public List<Subject> subjectsOfYear;

        public ToShowYearlySummary(List<AttendenceSummary> attendenceSummariesWithSameYear,
                                   List<Subject> subjectsOfYear) {
            this.attendenceSummariesWithSameYear = attendenceSummariesWithSameYear;
            this.subjectsOfYear = subjectsOfYear;
        }

    }
}
