/*
 * Backs the assignment detail screen: the view sets the assignment being shown, can delete it
 * through the repository, and reads an assignment and its documents by id as LiveData. The
 * delete-success and error LiveData are the repository's own objects, so whatever the repository
 * posts after a delete reaches observers of this model directly.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.teacher.TeacherAssignmentRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class ShowTeacherAsignmentDetailsViewModel extends AndroidViewModel {
    /**
     * Null until setShowinAssignment is called; deleteAssignment does nothing while it is null.
     */
    private TeacherAssignment showinAssignment;
    private TeacherAssignmentRepository assignmentRepository;
    private MutableLiveData<Boolean> deleteSucessLive;
    private MutableLiveData<Error> deleteError,errotsLive;

    public MutableLiveData<Boolean> getDeleteSucessLive() {
        return deleteSucessLive;
    }

    public ShowTeacherAsignmentDetailsViewModel(@NonNull Application application) {
        super(application);
        assignmentRepository=new TeacherAssignmentRepository((ExpressApplication) application);
        // Both LiveData are taken from the repository rather than created here, so the screen sees
        // exactly what the repository posts.
        deleteSucessLive=assignmentRepository.getDeleteSucessLive();
        errotsLive=assignmentRepository.getDeleteErrorLive();
    }

    public TeacherAssignment getShowinAssignment() {
        return showinAssignment;
    }

    public void setShowinAssignment(TeacherAssignment showinAssignment) {
        this.showinAssignment = showinAssignment;
    }

    public void deleteAssignment(){
        if (showinAssignment!=null){
            // Resetting the flag to false first means a later true from the repository marks this
            // delete finishing, not an earlier one; setValue must run on the main thread.
            deleteSucessLive.setValue(false);
            assignmentRepository.deleteAssignment(showinAssignment);
        }
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    public LiveData<List<TeacherAssignment>> getAssignment(String assignementId){
        return assignmentRepository.getTeacherAssignment(assignementId);
    }

    public LiveData<List<TeacherAssignmentDocument>> getAssignmentDocument(String assignmentId){
        return assignmentRepository.getTeacherAssignmentDocuments(assignmentId);
    }
}
