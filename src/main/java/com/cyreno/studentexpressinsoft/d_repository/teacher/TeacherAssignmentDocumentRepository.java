/*
 * Tracks a teacher's attachments while they upload and publishes the list through LiveData.
 * uploadFile appends documents to the shared list and posts one upload request per new document on
 * the bus, tagged with this instance's toString(). The upload service answers with progress
 * updates, a cancellable handle, and a final success or failure. Each handler drops events tagged
 * for other instances, finds the matching document by comparing its assignment id with the event's
 * fileId, updates it, and publishes a fresh copy of the list. cancelUpload removes a document and
 * cancels its stored handle on a background thread.
 */
package com.cyreno.studentexpressinsoft.d_repository.teacher;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.BaseRepository;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherAssignmentDocumentRepository extends BaseRepository {

    private List<TeacherAssignmentDocument> teacherAssignmentDocuments;
    /**
     * Last reported progress for each file id; an entry is written on each status update and is
     * never removed here.
     */
    private HashMap<String, Integer> fileProgress;
    /**
     * Each value is a new list, but the documents in it are the same objects as in
     * teacherAssignmentDocuments, so flags set on them show in every list already published.
     */
    private MutableLiveData<List<TeacherAssignmentDocument>> teacherAssignmentDocumentlive;
    private ExpressApplication application;
    /**
     * Maps a file id to the cancellable handle of its upload. An entry is added when the service
     * reports a handle and removed on success, on failure, or on cancel.
     */
    private HashMap<String,Teachers.CanceliableRequest> caencelHashmap;

    public TeacherAssignmentDocumentRepository(ExpressApplication application) {
        super(application);
        this.application = application;
        fileProgress = new HashMap<>();
        teacherAssignmentDocuments = new ArrayList<>();
        caencelHashmap=new HashMap<>();
        // A copy, as every later value is: an adapter given the backing list itself would see
        // files added to it without being told, and never show them.
        teacherAssignmentDocumentlive = new MutableLiveData<>(new ArrayList<>(teacherAssignmentDocuments));
    }

    public void uploadFile(List<TeacherAssignmentDocument> teacherAssignmentDocumentlist, Context context) {

        // A null or empty list returns before anything is published or posted.
        if (teacherAssignmentDocumentlist == null || teacherAssignmentDocumentlist.isEmpty())
            return;

        teacherAssignmentDocuments.addAll(teacherAssignmentDocumentlist);
        List<TeacherAssignmentDocument> assignmentDocuments = new ArrayList<>(teacherAssignmentDocuments);
        teacherAssignmentDocumentlive.setValue(assignmentDocuments);
        // Loops over the incoming list only, so documents that are already uploading are not
        // posted again.
        for (TeacherAssignmentDocument assignmentDocument : teacherAssignmentDocumentlist) {
            bus.post(new Teachers.UploadAssignmentDocumentRequest(context, assignmentDocument, application.getAuth().getAuthToken(), toString()));
        }
    }

    public void cancelUpload(TeacherAssignmentDocument teacherAssignmentDocument) {
        // The document is marked cancelled before it is removed, so any code still holding the
        // object sees the flag.
        teacherAssignmentDocument.setCancelled(true);
        teacherAssignmentDocuments.remove(teacherAssignmentDocument);

        // The remove above relies on equals; this pass also catches an entry that shares the
        // assignment id. Every such entry is marked cancelled, but only the last one found is
        // removed.
        TeacherAssignmentDocument assignmentDocumentToDelete = null;
        for (TeacherAssignmentDocument assignmentDocument : teacherAssignmentDocuments) {
            if (assignmentDocument.getAssignmentId().equals(teacherAssignmentDocument.getAssignmentId())) {
                assignmentDocument.setCancelled(true);
                assignmentDocumentToDelete = assignmentDocument;
            }
        }

        if (assignmentDocumentToDelete != null)
            teacherAssignmentDocuments.remove(assignmentDocumentToDelete);

        List<TeacherAssignmentDocument> assignmentDocuments = new ArrayList<>(teacherAssignmentDocuments);
        teacherAssignmentDocumentlive.setValue(assignmentDocuments);

        // The handle lookup and cancel run off the main thread. If the service has not yet
        // delivered a handle for this id, nothing is cancelled.
        CancelRequestAsyc requestAsyc=new CancelRequestAsyc(teacherAssignmentDocument.getAssignmentId());
        requestAsyc.execute();
    }

    @Subscribe
    public void onUploaded(Teachers.UploadAssigmentDocumentResponse documentResponse) {
        if (!documentResponse.objId.equals(toString()))
            return;

        // On success, every document whose assignment id equals fileId is marked uploaded and its
        // handle is dropped, because the upload has ended.
        if (documentResponse.didSuceed()) {
            List<TeacherAssignmentDocument> assignmentDocuments = new ArrayList<>(teacherAssignmentDocuments);
            for (TeacherAssignmentDocument assignmentDocument : assignmentDocuments) {
                if (assignmentDocument.getAssignmentId().equals(documentResponse.fileId)) {
                    assignmentDocument.setUploaded(true);
                    caencelHashmap.remove(documentResponse.fileId);
                }
            }
            teacherAssignmentDocumentlive.setValue(assignmentDocuments);
            return;
        }

        // On failure, the matching document stays in the list with an upload Error that carries
        // the service's message, and its handle is dropped.
        List<TeacherAssignmentDocument> assignmentDocuments = new ArrayList<>(teacherAssignmentDocuments);
        for (TeacherAssignmentDocument assignmentDocument : assignmentDocuments) {
            if (assignmentDocument.getAssignmentId().equals(documentResponse.fileId)) {
                assignmentDocument.setError(new com.cyreno.studentexpressinsoft.models.NewModels.Error(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_UPLOAD, documentResponse.getOperationError()));
                caencelHashmap.remove(documentResponse.fileId);
            }
        }
        teacherAssignmentDocumentlive.setValue(assignmentDocuments);
        Log.e("UPload error", documentResponse.getOperationError());
    }

    @Subscribe
    public void onDocumentStatusChanged(Teachers.UploadAssignmentDocumentStatusUpdate documentStatusUpdate) {
        if (!documentStatusUpdate.objId.equals(toString()))
            return;
        // Progress is recorded by file id and copied onto the matching document before a new copy
        // of the list is published.
        fileProgress.put(documentStatusUpdate.fileId, documentStatusUpdate.progress);
        List<TeacherAssignmentDocument> assignmentDocuments = new ArrayList<>(teacherAssignmentDocuments);
        for (TeacherAssignmentDocument assignmentDocument : assignmentDocuments) {
            if (assignmentDocument.getAssignmentId().equals(documentStatusUpdate.fileId)) {
                assignmentDocument.setUploadPercent(documentStatusUpdate.progress);
            }
        }
        teacherAssignmentDocumentlive.setValue(assignmentDocuments);
    }
    @Subscribe
    public void onReceivingCancelable(Teachers.UploadAssignmentDocumentCanceableResponse uploadResponse){
        if(!uploadResponse.objId.equals(toString()))
            return;
        // A null handle is ignored, so that file cannot be cancelled through cancelUpload.
        if(uploadResponse.canceliableRequest!=null)
            caencelHashmap.put(uploadResponse.fileId,uploadResponse.canceliableRequest);
    }

    /**
     * Only unregisters from the bus; uploads in progress are not cancelled, and their later events
     * no longer reach this object.
     */
    @Override
    public void clearRepository() {
        unregisterBus();
    }

    public MutableLiveData<List<TeacherAssignmentDocument>> getTeacherAssignmentDocumentlive() {
        return teacherAssignmentDocumentlive;
    }

    /**
     * Looks up the handle stored for one file id, cancels it and removes the entry. An empty map,
     * or no entry for the id, does nothing.
     */
    private class CancelRequestAsyc extends AsyncTask<Void,Void,Void> {
        String fileId;

        public CancelRequestAsyc(String fileId) {
            this.fileId = fileId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if(caencelHashmap!=null && !caencelHashmap.isEmpty()){
                Teachers.CanceliableRequest request=caencelHashmap.get(fileId);
                if(request!=null) {
                    request.cancel();
                    caencelHashmap.remove(fileId);
                }
            }
            return null;
        }
    }

}
