/*
 * Lists the subjects of the selected user's program and marks each one with how many of that
 * user's assignments are not yet seen. getSubjects queries subjects by the selected user's program
 * id. The UI then hands the list back through setSubjectUIList, which runs a database lookup per
 * subject on an AsyncTask background thread and publishes the marked list through subjectUIList.
 * setSelectedUser must be called before either method, since both read fields of selectedUser.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.SubjectRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class AssignmentSubjectsViewModel extends AndroidViewModel {

    private SubjectRepository subjectRepository;
    private MutableLiveData<Error> errotsLive;
    private MutableLiveData<List<Subject>> subjectUIList;
    private AssignmentDao assignmentDao;
    private UsersTable selectedUser;

    public AssignmentSubjectsViewModel(@NonNull Application application) {
        super(application);

        subjectRepository = new SubjectRepository((ExpressApplication) application);
        subjectUIList = new MutableLiveData<>();
        // The DAO is taken straight from the database singleton so the background task can query
        // it directly, outside the repository.
        assignmentDao = ExpressDatabase.getInstance(application).assingmentDao();
        errotsLive = subjectRepository.getErrors();
    }

    public MutableLiveData<Error> getErrotsLive() {
        return errotsLive;
    }

    public LiveData<List<Subject>> getSubjects(){
        // Throws NullPointerException if setSelectedUser has not been called yet.
        return subjectRepository.getSubjects(selectedUser.getProgramId());
    }

    public MutableLiveData<List<Subject>> getSubjectUIList() {
        return subjectUIList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        subjectRepository.clearRepository();
    }

    public UsersTable getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(UsersTable selectedUser) {
        this.selectedUser = selectedUser;
    }


    //this class is used because we cannot call database liked in main thread
    public void setSubjectUIList(List<Subject> subjects) {
       // Starts a new task on every call; results appear only through subjectUIList, not as a
       // return value.
       new UpdateSeenSubjects(subjects).execute();
    }

    private class UpdateSeenSubjects extends AsyncTask<Void, Void, Void>{
         private List<Subject> subjects;

        public UpdateSeenSubjects(List<Subject> subjects) {
            this.subjects = subjects;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            for(Subject subject : subjects){
                // Looks up assignments for this user's regno and subject code whose seen flag is
                // stored as the string "false".
                List<Assignment> assignmentList = assignmentDao.getAssignmentSubjectNotSeen(selectedUser.getRegno(),
                        subject.getSubjectcode(),"false");

                // Unseen is set only when something matched; e.g. three matching rows give "3",
                // and zero rows leave the subject's earlier unseen value as it was.
                if(assignmentList != null && !assignmentList.isEmpty()){
                   subject.setUnseen(String.valueOf(assignmentList.size()));
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Publishes the same Subject objects the caller passed in, now changed in place.
            subjectUIList.postValue(subjects);
        }
    }
}
