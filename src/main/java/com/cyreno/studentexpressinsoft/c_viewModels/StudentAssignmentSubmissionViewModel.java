/*
 * Holds the state of one assignment-submission screen: the assignment, a selected user, and the
 * documents gathered for sending. Documents live only in documentsLive. addDocumentsToViewModel
 * and removeDoc each build a new list and publish it with setValue, so both must run on the main
 * thread. The constructor takes the user list from UserRepository and the error and
 * submitted-status LiveData from AssignmentRepository, calling pauseSedular between the two reads.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AssignmentRepository;
import com.cyreno.studentexpressinsoft.d_repository.UserRepository;
import com.cyreno.studentexpressinsoft.models.StudentSubmissionAssignmentDocument;

import java.util.ArrayList;
import java.util.List;

public class StudentAssignmentSubmissionViewModel extends AndroidViewModel {
    private Assignment assignment;
    private UserRepository userRepository;
    private LiveData<List<UsersTable>> users;
    /**
     * Null until setSelectedUser is called; this class never picks it from the users list.
     */
    private UsersTable selectedUser;
    /**
     * Starts with no value, and both mutators treat that as an empty list.
     */
    private MutableLiveData<ArrayList<StudentSubmissionAssignmentDocument>> documentsLive;
    private MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> errotsLive;
    private AssignmentRepository assignmentRepository;
    private MutableLiveData<Boolean> submiitedLive;


    public StudentAssignmentSubmissionViewModel(@NonNull Application application) {
        super(application);
        userRepository = new UserRepository((ExpressApplication) application);
        users = userRepository.getUsersLiveData();
        documentsLive = new MutableLiveData<>();
        assignmentRepository = new AssignmentRepository((ExpressApplication) application);
        errotsLive = assignmentRepository.getErrors();
        assignmentRepository.pauseSedular();
        submiitedLive = assignmentRepository.getSubmittedLive();
    }

    /**
     * A null argument changes nothing. Otherwise the current items come first and the new ones
     * after: with 2 documents held and 3 added, the new list has 5. An empty argument still
     * publishes a fresh copy, so observers fire.
     */
    public void addDocumentsToViewModel(List<StudentSubmissionAssignmentDocument> toAdd) {
        if (toAdd != null) {
            ArrayList<StudentSubmissionAssignmentDocument> newList = new ArrayList<>();
            if (documentsLive.getValue() != null) {
                newList.addAll(documentsLive.getValue());
            }
            newList.addAll(toAdd);
            Log.e("Addoin####g", "******** " + toAdd.size());
            documentsLive.setValue(newList);
        }
    }

    /**
     * List.remove drops only the first equal element, so [a, b, a] minus a gives [b, a]. When
     * there is no current value, an empty list is published.
     */
    public void removeDoc(StudentSubmissionAssignmentDocument document) {
        if (document != null) {
            ArrayList<StudentSubmissionAssignmentDocument> newList = new ArrayList<>();
            if (documentsLive.getValue() != null) {
                newList.addAll(documentsLive.getValue());
                newList.remove(document);
            }

            // Published even when nothing matched, so observers are notified either way.
            documentsLive.setValue(newList);
        }
    }

    public MutableLiveData<ArrayList<StudentSubmissionAssignmentDocument>> getDocumentsLive() {

        return documentsLive;
    }

    public Assignment getAssignment() {
        return assignment;
    }

    public void setAssignment(Assignment assignment) {
        this.assignment = assignment;
    }


    public MutableLiveData<Boolean> getSubmiitedLive() {
        return submiitedLive;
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

    public MutableLiveData<com.cyreno.studentexpressinsoft.models.NewModels.Error> getErrotsLive() {
        return errotsLive;
    }
}
