/*
 * Sends a teacher's new assignment to the server and reports the outcome through LiveData.
 * giveTeacherAssigment escapes the title and description, turns the assignment into a hand-built
 * JSON string with getTeacherJson, and posts it on the event bus tagged with this repository's
 * toString(). The reply comes back through onGettingJson, which ignores replies tagged for any
 * other instance. On success it sets submittedAssignmentStatus to true; on failure it publishes an
 * Error on errorMutableLiveData. clearRepository unregisters from the bus, and after that no reply
 * reaches this object.
 */
package com.cyreno.studentexpressinsoft.d_repository.teacher;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BaseRepository;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TeacherAddAssignementRepository extends BaseRepository {

    /**
     * Starts false and is only ever set to true, by a successful reply in onGettingJson; nothing
     * here sets it back to false.
     */
    private MutableLiveData<Boolean> submittedAssignmentStatus = new MutableLiveData<>(false);
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errorMutableLiveData = new MutableLiveData<>();

    public TeacherAddAssignementRepository(ExpressApplication application) {
        super(application);
    }

    public void giveTeacherAssigment(String authToken, TeacherAssignment teacherAssignment) {

        // Sent unquoted, so IsOnline goes out as the number 0. The two empty strings below go out
        // as empty quoted values for Assignment_Date_Np and lasteSubmissionDateN.
        String isIonLine = "0";
        String sDate = teacherAssignment.submissionDate;
        String aDate = teacherAssignment.getAssignment_date();
        String aDateNpd = "";
        // has_refFile is 1 when at least one document is attached and 0 otherwise; document must
        // not be null, since isEmpty is called on it.
        String has_refFIle = teacherAssignment.document.isEmpty() ? "0" : "1";
        String lastSubmittionDateNp = "";
        String title = teacherAssignment.getTitle();
        String description = teacherAssignment.getDescription();

        // escape backslashes and quotes so the text stays a valid JSON string
        title = title.replace("\n", "").replace("\\", "\\\\").replace("\"", "\\\"");
        // The backslash replace must run before the quote replace. In that order the input a"b
        // becomes a\"b, but in the reverse order the added backslash would be doubled, giving
        // a\\"b, which ends the JSON string early.
        description = description.replace("\n", "").replace("\\", "\\\\").replace("\"", "\\\"");
        // Argument order matters here: sDate fills lastSubmitionDateE and aDate fills
        // Assignment_Date, while the subject, program, semester and section ids are placed in the
        // JSON unquoted.
        String sending = getTeacherJson(
                authToken,
                title,
                description,
                isIonLine,
                sDate,
                lastSubmittionDateNp,
                aDate,
                aDateNpd,
                has_refFIle,
                teacherAssignment.getSubjectcode(),
                teacherAssignment.getProgramId(),
                teacherAssignment.getSemId(),
                teacherAssignment.getSecId(),
                teacherAssignment.document);
        Log.e("sending Json",sending);

        // The second argument tags the request with this instance's toString(); onGettingJson
        // compares that tag with objId so that it accepts only its own reply.
        bus.post(new Teachers.GiveHomeWorkAssignmentRequest(sending,toString()));
    }

    public MutableLiveData<Boolean> getSubmittedAssignmentStatus() {
        return submittedAssignmentStatus;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the old object receive no
     * later updates; callers must observe the new object after calling this.
     */
    public void setSubmittedAssignmentStatus(MutableLiveData<Boolean> submittedAssignmentStatus) {
        this.submittedAssignmentStatus = submittedAssignmentStatus;
    }

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrorMutableLiveData() {
        return errorMutableLiveData;
    }

    /**
     * Builds the JSON by concatenation. Text fields are wrapped in quotes, while IsOnline,
     * has_refFile, Subject, ProgramId, Semester and Section are inserted bare, so they must
     * already be valid JSON literals such as numbers. The document list must not be null.
     */
    public String getTeacherJson(String tokenNo, String title,
                               String description, String isOnlin,
                               String lastSubmittionDateE,String lastSubmittionN, String assignmentDate,
                               String assignemnttDateNp,String has_refFlie, String subjectCOde,
                               String programid, String sem, String sec,
                               List<TeacherAssignmentDocument> teacherAssignmentDocuments) {
        String json = "{ " +
                "\"TokenNo\": \"" + tokenNo + "\", " +
                " \"Title\": \"" + title + "\", " +
                " \"Description\": \"" + description + "\"," +
                " \"IsOnline\": " + isOnlin + ", " +
                "\"lastSubmitionDateE\": \"" + lastSubmittionDateE + "\"," +
                "\"lasteSubmissionDateN\": \"" + lastSubmittionN +"\"," +
                " \"Assignment_Date\": \"" + assignmentDate + "\"," +
                "\"Assignment_Date_Np\": \"" + assignemnttDateNp + "\"," +
                " \"has_refFile\": " + has_refFlie + "," +
                " \"Subject\": " + subjectCOde + "," +
                " \"ProgramId\": " + programid + "," +
                " \"Semester\": " + sem + "," +
                " \"Section\": " + sec + "," +
                " \"assignmentFile\": [";

        // Each file becomes an object whose Filename joins the document's assignment id, the fixed
        // text -1543- and the document name. For example, id 7 with name a.pdf gives 7-1543-a.pdf.
        // Every entry is followed by a comma.
        for (TeacherAssignmentDocument assignmentDocument : teacherAssignmentDocuments) {
            json = json + "" +
                    "{\"Filename\" :\"" + assignmentDocument.getAssignmentId() + "-1543-" + assignmentDocument.getDocumentname() + "\"}"
                    + ",";
        }
        // Drops the comma after the last entry. With no documents nothing follows the opening
        // bracket, so the array closes as [] and there is nothing to strip.
        if (!teacherAssignmentDocuments.isEmpty())
            json = json.substring(0, json.length() - 1);
        json = json + "]}";
        return json;
    }

    @Subscribe
    public void onGettingJson(Teachers.GiveHomeWorkAssignmentReponse reponse) {
        // Otto delivers each posted event to every registered subscriber of its type, so replies
        // tagged for another instance are dropped.
        if (!reponse.objId.equals(toString()))
            return;
        if(reponse.didSuceed()){
            Log.e("GiveHomeAssignment","SucessFul");
            submittedAssignmentStatus.setValue(true);
            return;
        }
        // The reply's failure message is wrapped with the submission error type and published;
        // submittedAssignmentStatus keeps its current value.
        tosetError = null;
        tosetError = new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_SUBMITTION_ASSIGNMENT, reponse.getOperationError());
        errorMutableLiveData.setValue(tosetError);
        Log.e("GiveHomeAssignment","Failed \n"+reponse.getOperationError());
    }

    /**
     * Holds the last error published; it is overwritten on each failure.
     */
    private com.cyreno.studentexpressinsoft.models.NewModels.Error tosetError;

    /**
     * Only unregisters from the bus, so a request still in flight no longer updates this
     * repository's LiveData.
     */
    @Override
    public void clearRepository() {
        unregisterBus();
    }
}
