/*
 * Drives a homework detail screen. It returns assignment and assignment-document LiveData from the
 * repository, holds the assignment currently shown, and keeps an in-memory list of documents the
 * student is preparing to submit. addDocumentsToViewModel and removeSubmitDoc rebuild that list
 * and publish it through documentsSubmittedLive. submitAssignment then sends the held assignment
 * together with a document list and a note, so setAssignment must be called before it.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AssignmentDocument;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AssignmentRepository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.StudentSubmissionAssignmentDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShowHomeWorkDetailViewModel extends AndroidViewModel {
    private AssignmentRepository assignmentRepository;
    private Assignment assignment;

    private UserRepository userRepository;

    private MutableLiveData<Error> errorsLive;
    private LiveData<List<UsersTable>> users;
    private MutableLiveData<ArrayList<StudentSubmissionAssignmentDocument>> documentsSubmittedLive;

    public ShowHomeWorkDetailViewModel(Application application) {
        super(application);
        ExpressApplication expressApplication = (ExpressApplication) application;
        assignmentRepository = new AssignmentRepository(expressApplication);
        userRepository=new UserRepository(expressApplication);
        errorsLive=assignmentRepository.getErrors();
        users=userRepository.getUsersLiveData();
        // Seeded with an empty list so that observers get a non-null value from the start.
        documentsSubmittedLive=new MutableLiveData<>(new ArrayList<>());
    }

    public MutableLiveData<Error> getErrorsLive() {
        return errorsLive;
    }

    public void refreshAssignment(){
        assignmentRepository.manualRefresh();
    }

    /**
     * Copies the current list into a new one, appends the incoming items and sets the new list, so
     * the published list object is never changed in place. For example, current [a, b] plus [c]
     * publishes a new list [a, b, c]. A null argument changes nothing. Because setValue is used,
     * this must run on the main thread.
     */
    public void addDocumentsToViewModel(List<StudentSubmissionAssignmentDocument> addingdocuments){
        if(addingdocuments!=null){
            ArrayList<StudentSubmissionAssignmentDocument> documents=new ArrayList<>();
            if(documentsSubmittedLive.getValue()!=null){
                documents.addAll(documentsSubmittedLive.getValue());
            }
            documents.addAll(addingdocuments);
            Log.e("Addoin####g","******** "+addingdocuments.size());
            documentsSubmittedLive.setValue(documents);
        }
    }

    /**
     * Removes only the first element that equals document by equals. If none matches, an unchanged
     * copy is still published, which notifies observers again. A null argument does nothing.
     */
    public void removeSubmitDoc(StudentSubmissionAssignmentDocument document){
        if(document!=null){
            ArrayList<StudentSubmissionAssignmentDocument> documents=new ArrayList<>();
            if(documentsSubmittedLive.getValue()!=null){
                documents.addAll(documentsSubmittedLive.getValue());
                documents.remove(document);
            }

            documentsSubmittedLive.setValue(documents);
        }
    }

    public MutableLiveData<ArrayList<StudentSubmissionAssignmentDocument>> getDocumentsSubmittedLive() {
        return documentsSubmittedLive;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        assignmentRepository.clearRepository();
        userRepository.clearRepository();
    }

    public LiveData<List<UsersTable>> getUsers() {
        return users;
    }

    /**
     * The repository takes the assignment id first, so the two arguments are passed in the reverse
     * order of this method's parameters.
     */
    public LiveData<List<Assignment>> getAssignment(String studentUniqueid,String id){

        return assignmentRepository.getAssignment(id,studentUniqueid);
    }

    public LiveData<List<Assignment>> getAssignment(String id){
        return assignmentRepository.getAssignment(id);
    }

    public Assignment getAssignment() {
        return assignment;
    }

    public void setAssignment(Assignment assignment) {
        this.assignment = assignment;
    }

    public void submitAssignment(Context context, List<StudentSubmissionAssignmentDocument> documents, String note){
        // requireNonNull throws NullPointerException if no assignment has been set through
        // setAssignment.
        assignmentRepository.submitAssgnmnet(context,Objects.requireNonNull(assignment),documents,note);
    }

    /**
     * As with getAssignment, the repository receives the assignment id before the student id, the
     * reverse of this method's parameter order.
     */
    public LiveData<List<AssignmentDocument>> getAssignmentDocument(String studentuniqueId, String AssignementId){
        return assignmentRepository.getAssignmentDocument(AssignementId,studentuniqueId);
    }
}
