/*
 * Groups the request and response types for student calls as static nested classes in a holder
 * with a private constructor. Every constructor stores the given objId in the field inherited from
 * RetroBaseRequest or ServiceResponse, so a request and its response can share an id. Each request
 * carries a token string plus call-specific keys such as a registration number, term, date range
 * or quantity, and many also hold a DAO. A few responses add public payload fields that stay null
 * until assigned; SubmitAssignmentProgressChanged stands apart as a plain holder of an int.
 */
package com.cyreno.studentexpressinsoft.Service;

import android.content.Context;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDocumnetDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendanceSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendenceDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamRoutineDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamTermDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ProgressAndAchivementDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SubjectDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.a_infrastructure.RetroBaseRequest;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentBillInfo;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentReportSummary;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentSubjectMarks;
import com.cyreno.studentexpressinsoft.models.StudentOnlineClass;
import com.cyreno.studentexpressinsoft.models.StudentSubmissionAssignmentDocument;

import java.util.List;

public class Students {

    /**
     * Private, so nothing outside can create an instance; only the nested types are used.
     */
    private Students() {
    }

    public static class GetStudentBillInfoRespose extends ServiceResponse {
        /**
         * Null after construction; the constructor sets only objId.
         */
        public StudentBillInfo billInfo;

        public GetStudentBillInfoRespose(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Holds only the token and objId, with no registration number or DAO.
     */
    public static class GetStudentBillInfoRequest extends RetroBaseRequest {
        public String token;

        public GetStudentBillInfoRequest(String token, String objId) {
            this.token = token;
            this.objId = objId;
        }
    }

    public static class GetStudentOnlineClassAttendanceRespose extends ServiceResponse {
        public GetStudentOnlineClassAttendanceRespose(String objId) {
            this.objId = objId;
        }
    }

    public static class GetStudentOnlineClassAttendanceRequest extends RetroBaseRequest {
        public String TokenNo;
        public String regNoOrEmpCode;
        public String meetingId;
        public String dateBs;
        public String isHoster;

        /**
         * All five values are strings, so isHoster is text rather than a boolean and dateBs is not
         * parsed. TokenNo is assigned without this because the capitalised field name differs from
         * the lowercase parameter, so nothing is shadowed.
         */
        public GetStudentOnlineClassAttendanceRequest(String tokenNo, String regNoOrEmpCode, String meetingId, String dateBs, String isHoster, String objId) {
            TokenNo = tokenNo;
            this.regNoOrEmpCode = regNoOrEmpCode;
            this.meetingId = meetingId;
            this.dateBs = dateBs;
            this.isHoster = isHoster;
            this.objId = objId;
        }
    }

    public static class GetStudentOnlineClassRespose extends ServiceResponse {

        /**
         * Left null by the constructor until a list is assigned.
         */
        public List<StudentOnlineClass> onlineClasses;

        public GetStudentOnlineClassRespose(String objId) {
            this.objId = objId;
        }


    }

    public static class GetStudentOnlineClassRequest extends RetroBaseRequest {

        public String token;
        public String schoolcode;

        public GetStudentOnlineClassRequest(String token, String schoolcode, String objId) {
            this.token = token;
            this.schoolcode = schoolcode;
            this.objId = objId;
        }

    }

    /**
     * Extends neither base type and has no objId, so nothing in it ties a progress value to a
     * particular submission. progress has package access, so only classes in this package can read
     * it.
     */
    public static class SubmitAssignmentProgressChanged {
        int progress;

        public SubmitAssignmentProgressChanged(int progress) {
            this.progress = progress;
        }
    }

    public static class SubmitAssignmentRespose extends ServiceResponse {

        public SubmitAssignmentRespose(String objId) {
            this.objId = objId;
        }


    }

    public static class SubmitAssignmentRequest extends RetroBaseRequest {

        public String token;
        public List<StudentSubmissionAssignmentDocument> documents;
        public String regno;
        public String assignmentId;
        public Context context;
        public String subCode;
        public String assignmentText;

        /**
         * Context comes first and objId last, with regno before assignmentId and subCode before
         * assignmentText. The documents list reference is stored as passed, so later changes the
         * caller makes to that list are visible through this request.
         */
        public SubmitAssignmentRequest(Context context, String token, List<StudentSubmissionAssignmentDocument> documents, String regno, String assignmentId, String subCode, String assignmentText, String objId) {
            this.token = token;
            this.documents = documents;
            this.regno = regno;
            this.assignmentId = assignmentId;
            this.objId = objId;
            this.context = context;
            this.subCode = subCode;
            this.assignmentText = assignmentText;
        }

    }

    public static class GetStudentReportRespose extends ServiceResponse {

        /**
         * resultMarkList and progressMarksList share the StudentSubjectMarks element type and
         * differ only by field name; both, and summary, stay null until assigned.
         */
        public List<StudentSubjectMarks> resultMarkList;

        public List<StudentSubjectMarks> progressMarksList;
        public String regNo;
        public String termId;

        public StudentReportSummary summary;

        /**
         * Unlike the other responses, the constructor also records regNo and termId, so a response
         * keeps the keys it was created for even before any marks are filled in.
         */
        public GetStudentReportRespose(String objId, String regNo, String termId) {
            this.objId = objId;
            this.regNo = regNo;
            this.termId = termId;
        }


    }

    public static class GetStudentReportRequest extends RetroBaseRequest {

        public String token;
        public String regno;
        public String termId;

        /**
         * Arguments run token, regno, termId, objId, matching the keys the response constructor
         * takes.
         */
        public GetStudentReportRequest(String token, String regno, String termId, String objId) {
            this.token = token;
            this.regno = regno;
            this.termId = termId;
            this.objId = objId;
        }

    }


    public static class GetStudentReportExamTermRespose extends ServiceResponse {

        /**
         * Null until assigned; the constructor sets only objId.
         */
        public List<ExamTerm> termList;

        public GetStudentReportExamTermRespose(String objId) {
            this.objId = objId;
        }


    }

    public static class GetStudentReportExamTermRequest extends RetroBaseRequest {

        public String token;

        public GetStudentReportExamTermRequest(String token, String objId) {
            this.token = token;
            this.objId = objId;
        }

    }

    public static class GetStudentExamRoutineResponse extends ServiceResponse {

        public GetStudentExamRoutineResponse(String objId) {
            this.objId = objId;
        }


    }

    public static class GetStudentExamRoutineRequest extends RetroBaseRequest {

        public String token;
        public ExamTermDao examTermDao;
        public String programid;
        public ExamRoutineDao examRoutineDao;

        /**
         * The constructor takes the routine DAO before the term DAO, the reverse of the field
         * declaration order, so positional arguments must follow the constructor.
         */
        public GetStudentExamRoutineRequest(String token, String programid, ExamRoutineDao examRoutineDao, ExamTermDao examTermDao, String objId) {
            this.token = token;
            this.examTermDao = examTermDao;
            this.programid = programid;
            this.examRoutineDao = examRoutineDao;
            this.objId = objId;
        }
    }

    public static class GetStudentMoreProgressAndAchivementResponse extends ServiceResponse {

        public GetStudentMoreProgressAndAchivementResponse(String objId) {
            this.objId = objId;
        }

    }

    /**
     * Field for field the same as GetStudentProgressAndAchivementRequest, with qty passed as a
     * String; only the class distinguishes the two.
     */
    public static class GetStudentMoreProgressAndAchivementRequest extends RetroBaseRequest {
        public String token;
        public String qty;
        public ProgressAndAchivementDao progressAndAchivementDao;

        public GetStudentMoreProgressAndAchivementRequest(String token, String qty, ProgressAndAchivementDao progressAndAchivementDao, String objId) {
            this.token = token;
            this.qty = qty;
            this.progressAndAchivementDao = progressAndAchivementDao;
            this.objId = objId;
        }

    }

    public static class GetStudentProgressAndAchivementResponse extends ServiceResponse {

        public GetStudentProgressAndAchivementResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetStudentProgressAndAchivementRequest extends RetroBaseRequest {
        public String token;
        public String qty;
        public ProgressAndAchivementDao progressAndAchivementDao;

        public GetStudentProgressAndAchivementRequest(String token, String qty, ProgressAndAchivementDao progressAndAchivementDao, String objId) {
            this.token = token;
            this.qty = qty;
            this.progressAndAchivementDao = progressAndAchivementDao;
            this.objId = objId;
        }

    }

    public static class GetStudentCurrentAttendanceResponse extends ServiceResponse {

        /**
         * Null after construction until a list of Attendence rows is assigned.
         */
        public List<Attendence> attendences;

        public GetStudentCurrentAttendanceResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetStudentCurrentAttendanceRequest extends RetroBaseRequest {
        public String token;

        public GetStudentCurrentAttendanceRequest(String token, String objId) {
            this.token = token;
            this.objId = objId;
        }

    }

    public static class GetStudentAttendanceSummaryResponse extends ServiceResponse {

        public GetStudentAttendanceSummaryResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetStudentAttendanceSummaryRequest extends RetroBaseRequest {
        public String token;
        public String startYear;
        public String endYear;
        public AttendanceSummaryDao attendanceSummaryDao;

        /**
         * startYear and endYear are strings stored unparsed and unchecked, so nothing here
         * requires the start to come before the end.
         */
        public GetStudentAttendanceSummaryRequest(String token, String startYear, String endYear, AttendanceSummaryDao attendanceSummaryDao, String objId) {
            this.token = token;
            this.startYear = startYear;
            this.endYear = endYear;
            this.attendanceSummaryDao = attendanceSummaryDao;
            this.objId = objId;
        }

    }

    public static class GetStudentAttendanceDetailResponse extends ServiceResponse {

        public GetStudentAttendanceDetailResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetStudentAttendanceDetailRequest extends RetroBaseRequest {
        public String token;
        public String monthStartTimeSecs;
        public String monthEndTimeSecs;
        public AttendenceDao attendenceDao;
        public int monthNum;
        public int year;

        /**
         * Mixes types: the month bounds are strings while monthNum and year are ints. objId is the
         * sixth argument and year the seventh, so a call such as (token, start, end, dao, 3, id,
         * y) puts the id before the year.
         */
        public GetStudentAttendanceDetailRequest(String token, String monthStartTimeSecs, String monthEndTimeSecs, AttendenceDao attendenceDao, int monthNum, String objId, int year) {
            this.token = token;
            this.monthStartTimeSecs = monthStartTimeSecs;
            this.monthEndTimeSecs = monthEndTimeSecs;
            this.attendenceDao = attendenceDao;
            this.objId = objId;
            this.monthNum = monthNum;
            this.year = year;
        }

    }

    public static class GetStudentSubjectsResponse extends ServiceResponse {

        public GetStudentSubjectsResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetStudentSubjectsRequest extends RetroBaseRequest {
        public String token;
        public String classcode;
        public SubjectDao subjectDao;

        /**
         * The third argument is named assignmentDao but is a SubjectDao, and it is stored in
         * subjectDao.
         */
        public GetStudentSubjectsRequest(String token, String classcode, SubjectDao assignmentDao, String objId) {
            this.token = token;
            this.classcode = classcode;
            this.subjectDao = assignmentDao;
            this.objId = objId;
        }

    }

    public static class GetStudentMoreAssignmentResponse extends ServiceResponse {

        public GetStudentMoreAssignmentResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetStudentMoreAssignmentRequest extends RetroBaseRequest {
        public String token;
        public String timeStamp;
        public String qty;
        public AssignmentDao assignmentDao;
        public AssignmentDocumnetDao assignmentDocumnetDao;


        /**
         * Same fields and argument order as GetStudentAssignmentRequest; timeStamp and qty are
         * both strings, and the assignment and document DAOs are passed side by side.
         */
        public GetStudentMoreAssignmentRequest(String token, String timeStamp, String qty, AssignmentDao assignmentDao, AssignmentDocumnetDao assignmentDocumnetDao, String objId) {
            this.token = token;
            this.timeStamp = timeStamp;
            this.objId = objId;
            this.qty = qty;
            this.assignmentDao = assignmentDao;
            this.assignmentDocumnetDao = assignmentDocumnetDao;
        }

    }

    public static class GetStudentAssignmentResponse extends ServiceResponse {

        public GetStudentAssignmentResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetStudentAssignmentRequest extends RetroBaseRequest {
        public String token;
        public String timeStamp;
        public String qty;
        public AssignmentDao assignmentDao;
        public AssignmentDocumnetDao assignmentDocumnetDao;


        public GetStudentAssignmentRequest(String token, String timeStamp, String qty, AssignmentDao assignmentDao, AssignmentDocumnetDao assignmentDocumnetDao, String objId) {
            this.token = token;
            this.timeStamp = timeStamp;
            this.objId = objId;
            this.qty = qty;
            this.assignmentDao = assignmentDao;
            this.assignmentDocumnetDao = assignmentDocumnetDao;
        }

    }

    public static class GetStudentDetailResponse extends ServiceResponse {

        public GetStudentDetailResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class GetStudentDetailRequest extends RetroBaseRequest {
        public String token;
        public String studentId;
        public UsersDao usersDao;

        /**
         * Carries a studentId in addition to the token, together with the UsersDao; the arguments
         * run token, studentId, DAO, objId.
         */
        public GetStudentDetailRequest(String token, String studentId, UsersDao usersDao, String objId) {
            this.token = token;
            this.studentId = studentId;
            this.objId = objId;
            this.usersDao = usersDao;
        }
    }



}
