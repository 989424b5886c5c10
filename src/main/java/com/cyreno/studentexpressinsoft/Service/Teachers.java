/*
 * Groups the request and response message types for teacher features in one holder that cannot be
 * instantiated. Requests extend RetroBaseRequest and carry a token, filter values such as program,
 * semester, section or dates, and in some cases a DAO or Context. Most responses extend
 * ServiceResponse. Each constructor stores the caller's objId in a field, so every message is
 * tagged with the id its sender supplied. Constructor parameter orders differ between classes, so
 * callers must follow each signature.
 */
package com.cyreno.studentexpressinsoft.Service;

import android.content.Context;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendancSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendanceDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherClassDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherStudentTableDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherSubjectsDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.RetroBaseRequest;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;

import java.util.List;

public class Teachers {

    /**
     * Private, so the holder is used only for its nested types.
     */
    private Teachers() {

    }

    /**
     * One-method contract with cancel; the only field of this type here is on the cancelable
     * upload response.
     */
    public interface CanceliableRequest {
        void cancel();
    }

    public static class RemoveAssignmentResponse extends ServiceResponse {
        public  RemoveAssignmentResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Carries the whole assignment entity to remove, not just its id, along with the token.
     */
    public static class RemoveAssignmentRequest extends RetroBaseRequest {
        public String token;
        public TeacherAssignment teacherAssignment;
        public RemoveAssignmentRequest(TeacherAssignment teacherAssignment,
                                        String token, String objId) {
            this.token = token;
            this.teacherAssignment = teacherAssignment;
            this.objId = objId;
        }
    }

    public static class GiveHomeWorkAssignmentReponse extends ServiceResponse {
        public  GiveHomeWorkAssignmentReponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * The homework arrives as a serialized JSON string built by the caller.
     */
    public static class GiveHomeWorkAssignmentRequest extends RetroBaseRequest {
        public String hwJson;

        public  GiveHomeWorkAssignmentRequest(String hwJson, String objId) {
            this.hwJson = hwJson;
            this.objId = objId;
        }
    }

    /**
     * Extends the request base although it reports upload progress; fileId ties the progress value
     * to one document, and objId tags it like the other messages.
     */
    public static class UploadAssignmentDocumentStatusUpdate extends RetroBaseRequest {
        public int progress;
        public String fileId;

        public  UploadAssignmentDocumentStatusUpdate(int progress, String fileId, String objId) {
            this.fileId = fileId;
            this.objId = objId;
            this.progress = progress;
        }
    }

    /**
     * Unlike the other responses it does not extend ServiceResponse and declares its own objId
     * field, and its constructor takes no CanceliableRequest argument.
     */
    public static class UploadAssignmentDocumentCanceableResponse {
        public String fileId;
        public CanceliableRequest canceliableRequest;
        public String objId;

        public UploadAssignmentDocumentCanceableResponse(String fileId, String objId) {
            this.fileId = fileId;
            this.canceliableRequest = canceliableRequest;
            this.objId = objId;
        }
    }

    public static class UploadAssigmentDocumentResponse extends ServiceResponse {
        public String fileId;
        public UploadAssigmentDocumentResponse(String fileId, String objId) {
            this.objId = objId;
            this.fileId = fileId;
        }
    }

    /**
     * The Context travels inside the request, so whoever keeps the request also keeps that context
     * reachable.
     */
    public static class UploadAssignmentDocumentRequest extends RetroBaseRequest {
        public TeacherAssignmentDocument document;
        public String token;
        public Context context;
        public UploadAssignmentDocumentRequest(Context context, TeacherAssignmentDocument document,
                                               String token, String objId) {
            this.document = document;
            this.token = token;
            this.objId = objId;
            this.context = context;
        }
    }

    public static class GetAttendanceResponse extends ServiceResponse {
        public GetAttendanceResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class GetAttendanceRequest extends RetroBaseRequest {
        public String token;
        public String date;
        public String programid;
        public String semId;
        public String secId;
        public TeacherAttendanceDao teacherAttendanceDao;
        public String className;
        /**
         * Parameter order is the DAO first, then token, date, program id, semester, section and
         * class name, with objId last.
         */
        public GetAttendanceRequest(TeacherAttendanceDao teacherAttendanceDao, String token,
                                    String date, String programid, String semId,
                                     String secId, String className, String objId) {
            this.token = token;
            this.date = date;
            this.programid = programid;
            this.semId = semId;
            this.secId = secId;
            this.objId = objId;
            this.className = className;
            this.teacherAttendanceDao = teacherAttendanceDao;
        }
    }

    public static class GetAttendanceSummaryResponse extends ServiceResponse {
        public GetAttendanceSummaryResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class GetAttendacneSummaryRequest extends RetroBaseRequest {
        public String token;
        public  String datefrm;
        public String daterTo;
        public TeacherAttendancSummaryDao attendancSummaryDao;
        /**
         * Takes the token and the date range first, then the DAO, with objId last. datefrm and
         * daterTo are plain strings with no format check here.
         */
        public GetAttendacneSummaryRequest(String token, String datefrm, String daterTo,
                                           TeacherAttendancSummaryDao attendancSummaryDao,
                                            String objId) {
            this.token = token;
            this.datefrm = datefrm;
            this.daterTo = daterTo;
            this.objId = objId;
            this.attendancSummaryDao = attendancSummaryDao;
        }
    }

    public static class PerformAttendanceResponse extends ServiceResponse {
        public PerformAttendanceResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * The attendance to record travels as a prepared JSON string in the field json.
     */
    public static class PerformAttendaceRequest extends RetroBaseRequest {
        public String json;

        public PerformAttendaceRequest(String json, String objId) {
            this.json = json;
            this.objId = objId;
        }
    }

    public static class GetTeacherStudentListResponse extends ServiceResponse {
        /**
         * Not set by the constructor, so it stays null until the list is assigned.
         */
        public List<TeacherStudentTable> teacherStudentTables;

        public GetTeacherStudentListResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class GetTeacherStudentListRequest extends RetroBaseRequest {
        public String token;
        public String programeCode;
        public String secId;
        public String semId;

        /**
         * semId comes before secId in the parameters, though the fields are declared the other way
         * round. Because both are Strings, swapped arguments compile without error.
         */
        public GetTeacherStudentListRequest(String token, String programeCode, String semId, String secId, String objId) {
            this.token = token;
            this.programeCode = programeCode;
            this.secId = secId;
            this.semId = semId;
            this.objId = objId;
        }
    }

    public static class GetTeacherStudentResponse extends ServiceResponse {
        public GetTeacherStudentResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class GetTeacherStudentRequest extends RetroBaseRequest {
        public String token;
        public String programeCode;
        public String secId;
        public String semId;
        public TeacherStudentTableDao teacherStudentTableDao;

        /**
         * Same fields and the same semester-then-section order as the list request, plus a DAO
         * placed before objId.
         */
        public GetTeacherStudentRequest(String token, String programeCode, String semId, String secId,
                                        TeacherStudentTableDao teacherStudentTableDao, String objId) {
            this.token = token;
            this.programeCode = programeCode;
            this.secId = secId;
            this.semId = semId;
            this.teacherStudentTableDao = teacherStudentTableDao;
            this.objId = objId;
        }
    }

    public static  class getTeacherSubjectResponse extends  ServiceResponse {

        public  getTeacherSubjectResponse(String objId) {
           this.objId = objId;
        }

    }

    public static class getTeacherSubjectRequest extends RetroBaseRequest{

        public String token;
        public TeacherSubjectsDao teacherSubjectsDao;
        public String  teacherId;

        /**
         * Here objId is the second argument, between the token and the DAO, unlike most requests
         * where it comes last. Token, objId and teacherId are all Strings, so a mix-up compiles
         * silently.
         */
        public getTeacherSubjectRequest(String token, String objId,
                                        TeacherSubjectsDao teacherSubjectsDao,
                                        String teacherId) {
            this.token = token;
            this.objId = objId;
            this.teacherSubjectsDao = teacherSubjectsDao;
            this.teacherId = teacherId;
        }


    }

    public static class getTeacherClassResponse extends ServiceResponse {

        public getTeacherClassResponse(String objId){
            this.objId = objId;
        }
    }

    public static class getTeacherClassRequest extends RetroBaseRequest {

        public String token;
        public TeacherClassDao teacherClassDao;
        public String teacherId;

        /**
         * Same argument layout as the subject request, with a class DAO in place of the subject
         * DAO.
         */
        public getTeacherClassRequest(String token, String objId,
                                        TeacherClassDao teacherClassDao,
                                        String teacherId) {
            this.token = token;
            this.objId = objId;
            this.teacherClassDao = teacherClassDao;
            this.teacherId = teacherId;
        }
    }

}
