/*
 * Builds the per-class attendance rows for one program on one date. initilzeViewModel stores the
 * program and date and takes class and summary LiveData from two repositories. ongettinListFromDb
 * turns the class list into rows with zero counts, and addSummariesToAttendace swaps in stored
 * summaries whose program, section and semester match. The rows are published through
 * teacherAttendaceMutableLive, and attendanceWithSummaries is the list both merge steps read.
 * initilzeViewModel must run before the LiveData getters return anything but null, and before
 * ongettinListFromDb, whose rows otherwise carry a zero day, month and year.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherAttendaceSummaryRepository;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherClasssRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class TeacherAttendaceChooseSchoolFragmentViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private String selectedProgramId;

    public LiveData<List<TeacherAttendanceSummary>> getTeacherAttendaceSummary() {
        return teacherAttendaceSummary;
    }

    /**
     * Null until initilzeViewModel sets it from the summary repository.
     */
    private LiveData<List<TeacherAttendanceSummary>> teacherAttendaceSummary;
    /**
     * Set by initilzeViewModel; these stamp each placeholder row and choose the date that
     * updateAssignemntSummaries refreshes.
     */
    private int month;
    private int day;
    private int year;
    private TeacherAttendaceSummaryRepository summaryRepository;
    private LiveData<List<TeacherClass>> teacherClassLive;
    private TeacherClasssRepository teacherClasssRepository;
    /**
     * Both error holders are the objects the repositories return, handed out as they are by the
     * getters.
     */
    private MutableLiveData<Error> errorClassMutableLiveData;
    private MutableLiveData<Error> errorAttenSummaryeMutableLiveData;

    public MutableLiveData<List<TeacherAttendanceSummary>> getTeacherAttendaceMutableLive() {
        return teacherAttendaceMutableLive;
    }

    /**
     * Row list shown to the screen; it stays null until ongettinListFromDb publishes, and
     * addSummariesToAttendace checks exactly that.
     */
    private MutableLiveData<List<TeacherAttendanceSummary>> teacherAttendaceMutableLive;

    /**
     * Returns the first stored summary with the same program, section and semester as
     * selectedSummary and the given subject code. With no stored summaries, no selection or no
     * match it returns selectedSummary itself, which may be null. subCode must not be null once
     * the loop runs, because equals is called on it.
     */
    public TeacherAttendanceSummary getSelectedSummary(String subCode) {
        if (attendanceWithSummaries != null && selectedSummary != null) {
            for (TeacherAttendanceSummary teacherAttendaceSummary : attendanceWithSummaries) {
                if (selectedSummary.getProgramid().equals(teacherAttendaceSummary.getProgramid()) &&
                        selectedSummary.getSecId().equals(teacherAttendaceSummary.getSecId()) &&
                        selectedSummary.getSemId().equals(teacherAttendaceSummary.getSemId()) &&
                        subCode.equals(teacherAttendaceSummary.getSubjectcode())) {
                    return teacherAttendaceSummary;
                }
            }
        }
        return selectedSummary;
    }

    public void setSelectedSummary(TeacherAttendanceSummary selectedSummary) {
        this.selectedSummary = selectedSummary;
    }

    private TeacherAttendanceSummary selectedSummary;

    /**
     * Builds one row per class, in list order, so the result has as many rows as teacherClasses,
     * and it replaces the whole published list; teacherClasses must not be null.
     */
    public void ongettinListFromDb(List<TeacherClass> teacherClasses) {
        List<TeacherAttendanceSummary> attendanceSummaries = new ArrayList<>();
        for (TeacherClass teacherClass : teacherClasses) {
            // Placeholder summary with zero counts, replaced below if a stored summary exists for the class
            TeacherAttendanceSummary attendanceSummary = new TeacherAttendanceSummary(
                    teacherClass.getProgrammid(), teacherClass.getSecId(), teacherClass.getSemesterId(), teacherClass.getClassName(),
                    teacherClass.getSubWiseAttendance(), "0", "", "0", "0", "0", "0", "0",
                    teacherClass.getClassId(), month, day, year, teacherClass.getTeacherId(), teacherClass.getSec(),
                    teacherClass.getSemester(), "0", ""
            );

            // Matching ignores the subject code, and the loop does not stop at a match, so with
            // several matches the last one in attendanceWithSummaries wins.
            if (!attendanceWithSummaries.isEmpty()) {
                for (TeacherAttendanceSummary storedSummary : attendanceWithSummaries) {
                    if (storedSummary.getProgramid().equals(attendanceSummary.getProgramid()) &&
                            storedSummary.getSecId().equals(attendanceSummary.getSecId()) &&
                            storedSummary.getSemId().equals(attendanceSummary.getSemId())) {
                        attendanceSummary = storedSummary;
                        Log.e("{}{}{dd}", storedSummary.getTeachername() + "== TeacherName");
                    }
                }
            }

            attendanceSummaries.add(attendanceSummary);
        }
        // setValue, so this must be called on the main thread.
        teacherAttendaceMutableLive.setValue(attendanceSummaries);

    }

    public LiveData<List<TeacherClass>> getTeacherClassLive() {
        return teacherClassLive;
    }

    public TeacherAttendaceChooseSchoolFragmentViewModel(@NonNull Application application) {
        super(application);
        this.application = (ExpressApplication) application;
        summaryRepository = new TeacherAttendaceSummaryRepository(this.application);
        teacherClasssRepository = new TeacherClasssRepository(this.application);
        teacherAttendaceMutableLive = new MutableLiveData<>();
        errorClassMutableLiveData = teacherClasssRepository.getErrors();
        errorAttenSummaryeMutableLiveData = summaryRepository.getErrorMutableLiveData();
        attendanceWithSummaries = new ArrayList<>();
    }

    /**
     * Reassigns both LiveData fields, so callers must read them through the getters after this
     * call.
     */
    public void initilzeViewModel(String programId, int year, int month, int day) {
        this.selectedProgramId = programId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.teacherAttendaceSummary = summaryRepository.getSummaryLive(programId, year, month, day);

        teacherClassLive = teacherClasssRepository.getTeacherClassByProgrammId(programId);


    }


    /**
     * The latest non-null list passed to addSummariesToAttendace while rows were published; read
     * by both merge steps and by getSelectedSummary.
     */
    private List<TeacherAttendanceSummary> attendanceWithSummaries;

    /**
     * Does nothing until ongettinListFromDb has published a list. A null argument keeps the
     * previous stored list, which the loop below then applies again.
     */
    public void addSummariesToAttendace(List<TeacherAttendanceSummary> attendanceSummaries) {
        if (teacherAttendaceMutableLive.getValue() != null) {
            if (attendanceSummaries != null) {
                this.attendanceWithSummaries = attendanceSummaries;
            }
            // Works on a copy, so the published list object is replaced rather than changed in
            // place.
            List<TeacherAttendanceSummary> currentAttendanceSummaries = new ArrayList<>(teacherAttendaceMutableLive.getValue());
            // Index in the current list -> stored summary that replaces it
            HashMap<Integer, TeacherAttendanceSummary> replaceList = new HashMap<>();
            for (TeacherAttendanceSummary attendanceSummary : this.attendanceWithSummaries) {
                for (TeacherAttendanceSummary currentSummary : currentAttendanceSummaries) {
                    if (attendanceSummary.getProgramid().equals(currentSummary.getProgramid()) &&
                            attendanceSummary.getSecId().equals(currentSummary.getSecId()) &&
                            attendanceSummary.getSemId().equals(currentSummary.getSemId())) {
                        // The key is the index from indexOf, the first position equal to
                        // currentSummary. A later stored summary that matches the same row
                        // overwrites the entry: stored [A, B] both matching row 0 gives {0: B}, so
                        // row 0 becomes B.
                        replaceList.put(currentAttendanceSummaries.indexOf(currentSummary),
                                attendanceSummary);
                        Log.e("{}{}{}", attendanceSummary.getTeachername() + "== TeacherName");
                    }
                }
            }

            // Replacements are applied only after both loops, so the matching above always
            // compares against the rows as they were before this call.
            Set<Integer> idxSet = replaceList.keySet();
            for (int idx : idxSet) {
                currentAttendanceSummaries.set(idx, replaceList.get(idx));
            }
            teacherAttendaceMutableLive.setValue(currentAttendanceSummaries);
        } else {
            Log.e("teaxcher MuLive", "nulldummsy");
        }

    }

    /**
     * Refreshes using only the year, month and day stored by initilzeViewModel; no program id is
     * passed.
     */
    public void updateAssignemntSummaries() {
        summaryRepository.manualRefreshSummary(year, month, day);
    }

    public MutableLiveData<Error> getErrorClassMutableLiveData() {
        return errorClassMutableLiveData;
    }

    public MutableLiveData<Error> getErrorAttenSummaryeMutableLiveData() {
        return errorAttenSummaryeMutableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        summaryRepository.clearRepository();
    }
}
