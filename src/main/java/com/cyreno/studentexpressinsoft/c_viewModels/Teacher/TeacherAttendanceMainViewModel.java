/*
 * Keeps the student list of one class, identified by the TeacherAttendanceSummary given to
 * inilizeViewModel, and submits it as today's attendance. Each incoming student list is merged
 * into currentstudentTables, which currentStudentListMutable publishes. The same list object is
 * sent every time, so its entries are edited in place rather than replaced. inilizeViewModel must
 * run before getStudentOfClassLive or performAttendance, both of which read the stored summary.
 * Completion and errors of a submission come back through the attendance repository's LiveData.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherAttendanceRepository;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherStudentRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherAttendanceMainViewModel extends AndroidViewModel {
    private ExpressApplication application;
    private TeacherStudentRepository studentrepository;
    private MutableLiveData<List<TeacherStudentTable>> currentStudentListMutable;
    private MutableLiveData<Error> errors;
    /**
     * Final and shared with currentStudentListMutable from construction, so its contents change
     * but the reference does not.
     */
    private final List<TeacherStudentTable> currentstudentTables;

    public TeacherAttendanceMainViewModel(@NonNull Application application) {
        super(application);
        this.application = (ExpressApplication) application;
        studentrepository = new TeacherStudentRepository(this.application);
        errors = studentrepository.getErrors();
        currentstudentTables = new ArrayList<>();
        currentStudentListMutable = new MutableLiveData<>(currentstudentTables);
        teacherAttendanceRepository = new TeacherAttendanceRepository(this.application);
        // Subject code that performAttendance sends until setSelectedSubCode is called.
        selectedSubCode = "0";
        attendaceError = teacherAttendanceRepository.getErrorMutableLiveData();
        attendeCompletedLive = teacherAttendanceRepository.getAttendaceCompleted();


    }


    /**
     * Asks the repository on each call for the students of the stored summary's program, semester
     * and section; throws NullPointerException if inilizeViewModel has not run.
     */
    public LiveData<List<TeacherStudentTable>> getStudentOfClassLive() {
        return studentrepository.getStudentsLive(studentsSummary.getProgramid(),
                studentsSummary.getSemId(),
                studentsSummary.getSecId());
    }

    private TeacherAttendanceSummary studentsSummary;

    /**
     * Starts a student request for the same program, semester and section that
     * getStudentOfClassLive reads.
     */
    public void inilizeViewModel(TeacherAttendanceSummary attendanceSummary) {
        this.studentsSummary = attendanceSummary;
        studentrepository.requestStudents(attendanceSummary.getProgramid(),
                attendanceSummary.getSemId(),
                attendanceSummary.getSecId());

    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public MutableLiveData<List<TeacherStudentTable>> getCurrentStudentListMutable() {
        return currentStudentListMutable;
    }


    /**
     * studentList must not be null. While the working list is empty the new list is taken whole;
     * after that, entries are merged by registration number, so existing objects and any fields
     * set on them survive a refresh.
     */
    public void ongettingStudnetList(List<TeacherStudentTable> studentList) {
        Log.e("Got students", "--s--" + studentList.size());
        if (currentstudentTables.isEmpty()) {
            currentstudentTables.clear();
            currentstudentTables.addAll(studentList);
        } else {
            // Different sizes only add: current [A, B] with new [A, C, D] gives [A, B, C, D], and
            // B is kept although it is no longer listed.
            if (currentstudentTables.size() != studentList.size()) {
                // Only add students not already present, keeping existing entries as they are
                for (TeacherStudentTable studentTable: studentList){
                    if(!hasStudentinList(studentTable)){
                        currentstudentTables.add(studentTable);
                    }
                }

            } else {
                // When the sizes are equal, the name and roll number are refreshed, matched by
                // registration number, students no longer listed are removed and new ones added.
                // Other fields keep their current values.
                for (int x = 0; x < currentstudentTables.size(); x++) {
                    TeacherStudentTable currentStudent = currentstudentTables.get(x);
                    boolean stillListed = false;
                    for (TeacherStudentTable table : studentList) {
                        if (currentStudent.getRegno().equals(table.getRegno())) {
                            currentStudent.setUserName(table.getUserName());
                            currentStudent.setRollno(table.getRollno());
                            stillListed = true;
                        }
                    }
                    // Stepping x back after remove keeps the next entry from being skipped:
                    // current [A, B, C] with new [A, C, D] removes B at index 1, checks index 1
                    // again (now C), and the loop below then appends D, giving [A, C, D].
                    if (!stillListed) {
                        currentstudentTables.remove(x);
                        x--;
                    }
                }
                for (TeacherStudentTable studentTable : studentList) {
                    if (!hasStudentinList(studentTable)) {
                        currentstudentTables.add(studentTable);
                    }
                }

            }
        }
        // setValue must be called on the main thread.
        currentStudentListMutable.setValue(currentstudentTables);
    }


    private String selectedSubCode;

    public String getSelectedSubCode() {
        return selectedSubCode;
    }

    public void setSelectedSubCode(String selectedSubCode) {
        this.selectedSubCode = selectedSubCode;
    }

    private TeacherAttendanceRepository teacherAttendanceRepository;

    /**
     * The date comes from the device clock at call time, not from the summary, and has no zero
     * padding: month 3, day 5 end the string in -3-5.
     */
    public void performAttendance() {
        Calendar nowCalander = Calendar.getInstance();
        int year = nowCalander.get(Calendar.YEAR);
        int month = nowCalander.get(Calendar.MONTH) + 1;
        int day = nowCalander.get(Calendar.DAY_OF_MONTH);
        String date_part = year + "-" + month + "-" + day;

        // Sends the working list as it stands, with the auth token read from the application at
        // this moment.
        teacherAttendanceRepository.performAttendace(currentstudentTables, application.getAuth().getAuthToken(),
                date_part, studentsSummary.getProgramid(), studentsSummary.getSemId(), studentsSummary.getSecId(),
                selectedSubCode);
    }


    public MutableLiveData<Error> getAttendaceError() {
        return attendaceError;
    }

    private MutableLiveData<Error> attendaceError;

    public MutableLiveData<Boolean> getAttendeCompletedLive() {
        return attendeCompletedLive;
    }

    private MutableLiveData<Boolean> attendeCompletedLive;

    /**
     * Linear scan comparing registration numbers with equals; an entry in the working list with a
     * null registration number throws NullPointerException.
     */
    public boolean hasStudentinList(TeacherStudentTable student) {
        for (TeacherStudentTable table : currentstudentTables) {
            if (table.getRegno().equals(student.getRegno())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        teacherAttendanceRepository.clearRepository();
    }

}
