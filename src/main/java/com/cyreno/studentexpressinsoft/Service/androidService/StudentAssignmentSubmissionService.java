/*
 * Runs a foreground service that sends a student's assignment files and text to the server as one
 * multipart request, then reports the result in a notification. onStartCommand copies the intent
 * extras into fields, shows an indeterminate progress notification through startForeground, and
 * passes those values to an inner AsyncTask. The task builds one file part per document that has a
 * URI and an openable stream, wraps each text value as a form part, and enqueues the Retrofit
 * call. The call's callback invokes sucess or faliure; each stops the service and posts a
 * notification through NotificationHelper. The service cannot be bound, and it is started with
 * START_NOT_STICKY, so the system does not restart it if it is killed.
 */
package com.cyreno.studentexpressinsoft.Service.androidService;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.NotificationHelper;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ServiceUploadApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ServiceUploadClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;
import com.cyreno.studentexpressinsoft.b_ui.activities.MainActivity;
import com.cyreno.studentexpressinsoft.models.StudentSubmissionAssignmentDocument;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAssignmentSubmissionService extends Service {
    /**
     * Extra keys that the starting Intent must use; onStartCommand reads each value by exactly
     * these strings, so callers have to use the same constants.
     */
    public static final  String EXTRA_STUDENT_ASSIGNMENT_DOCS="Student_assignment_docs";
    public static final String EXTRA_REGNO ="regno";
    public static final  String EXTRA_SUB_CODE = "subcode_studnet";
    public static final String EXTRA_ASSIGNMENT_ID ="assignment_id";
    public static final String EXTRA_TOKEN = "TOKEN_ EXTRA";
    public static final String EXTRA_ASSIGNMENT_TEXT = "Assignment Text";
    /**
     * Hold the extras from the latest start. A later start overwrites them, but each AsyncTask
     * keeps its own copies from its constructor.
     */
    public String regno ;
    public String subCode;
    public String assignmentId;
    public String tokenNo,assignmentText;


    /**
     * Parcelable documents taken from the intent; only entries with a non-null file URI become
     * file parts.
     */
    private List<StudentSubmissionAssignmentDocument> documents;

    public StudentAssignmentSubmissionService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        documents= intent.getParcelableArrayListExtra(EXTRA_STUDENT_ASSIGNMENT_DOCS);
        regno = intent.getStringExtra(EXTRA_REGNO);
        subCode = intent.getStringExtra(EXTRA_SUB_CODE);
        assignmentId= intent.getStringExtra(EXTRA_ASSIGNMENT_ID);
        tokenNo= intent.getStringExtra(EXTRA_TOKEN);
         assignmentText =intent.getStringExtra(EXTRA_ASSIGNMENT_TEXT);
        // A missing text extra becomes an empty string so that createPartFromString always has a
        // string to encode. None of the other extras is defaulted this way.
        if (assignmentText ==null)assignmentText="";
        Intent mintent = new Intent(this, MainActivity.class);
        // Tapping the progress notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0, mintent,0);
        // The progress bar is indeterminate because the upload reports no byte progress; the file
        // bodies declare a length of -1.
        Notification notification = new NotificationCompat.Builder(this,"notification_std_assign_upload")
                .setContentTitle("Uploading Assignments ")
                .setContentText("")
                .setSmallIcon(R.drawable.assignment_icon)
                .setContentIntent(pendingIntent)
                .setProgress(100,0,true)
                .build();

        // NotificationHelper also posts with id 1, so the result notification from sucess or
        // faliure uses the same id as this progress notification.
        startForeground(1,notification);
        // The task receives the current field values, and the request is built off the main
        // thread.
        new UploadAssignmentAsyncTask(this,tokenNo,documents,regno,assignmentId,subCode,assignmentText).execute();
        // If the process is killed, the service is not recreated and the pending upload is
        // dropped.
        return START_NOT_STICKY;
    }
    /**
     * Called from the Retrofit callback when the body status is "200". It stops the service first,
     * then posts a completion notice with an empty key, which falls to the default branch in
     * NotificationHelper.
     */
    public void sucess(){
        stopSelf();
        NotificationHelper.displayNotificationsNOIntent(this,"Assignment Upoading Completed SucessFully ","","","");

    }
    /**
     * Receives either the server's message or the text of a Throwable, and shows it after "Reason
     * :".
     */
    public void faliure(String message){
        stopSelf();
        NotificationHelper.displayNotificationsNOIntent(this,"Upload Failure","Reason :"+message,"","");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A non-static inner class, so the callback can call sucess and faliure on the enclosing
     * service.
     */
    private class UploadAssignmentAsyncTask extends AsyncTask<Void, Void, Void> {
        private int prevProgress;
        private String token;
        private List<StudentSubmissionAssignmentDocument> documents;
        private String regno;
        private String assignmentId ;
        private String subCode;
        private String assignmentText;
        private ServiceUploadApiInterface apiInterface;
        private Context context;
        /**
         * Holds the enqueued call once doInBackground has run.
         */
        Call<NewResponseData> call;

        public UploadAssignmentAsyncTask(Context context,
                                         String token,
                                         List<StudentSubmissionAssignmentDocument> documents,
                                         String regno , String assignmentId , String subCode, String assignmentText) {
            this.context = context;
            this.token=token;
            this.documents = documents;
            this.regno=regno;
            this.assignmentId=assignmentId;
            this.subCode=subCode;
            this.assignmentText=assignmentText;
            // Each task creates its own API proxy from the client that
            // ServiceUploadClient.getClient returns.
            apiInterface =
                    ServiceUploadClient.getClient().create(ServiceUploadApiInterface.class);
        }



        @Override
        protected Void doInBackground(Void... contexts) {

            List<MultipartBody.Part> files = new ArrayList<>() ;
            for (StudentSubmissionAssignmentDocument doc : documents){
                Log.i("Document Uri", String.valueOf(doc.getFileUri()) + "----");
                // Documents without a URI are skipped, so an entry that only has a name sends no
                // file.
                if (doc.getFileUri()!= null){

                    // Every file uses the part name "Assignment", so several files arrive as
                    // repeated fields under that one name, each with its own document name as the
                    // file name.
                    MultipartBody.Part file = prepareFilePart("Assignment",doc.getFileUri(),doc.getDocumentname());
                    // A null part means the stream could not be opened. That file is dropped
                    // without notice and the others are still sent.
                    if (file != null) {
                        files.add(file);
                    }
                }
            }

            // Each text value becomes a form part. The argument order in the call below must match
            // the parameter order of submitStudentAssignment.
            RequestBody description = createPartFromString(assignmentText);
            RequestBody token = createPartFromString(this.token);
            RequestBody subjectCode = createPartFromString(subCode);
            RequestBody regNo = createPartFromString(regno);
            RequestBody assignmentId = createPartFromString(this.assignmentId);

            // enqueue sends the request asynchronously, so doInBackground returns at once and the
            // outcome is known only in the callback.
            call = apiInterface.submitStudentAssignment(files,description,token,subjectCode,regNo,assignmentId);
            call.enqueue(new Callback<NewResponseData>() {
                @Override
                public void onResponse(Call<NewResponseData> call, Response<NewResponseData> response) {
                    NewResponseData data = response.body();
                    if (data!=null){
                        // Success is decided by the status string in the response body, not by the
                        // HTTP code. A null body, as with an unparsable reply, gives "No
                        // Response".
                        if (data.status.equals("200")){
                            sucess();

                        }else{
                            faliure(data.message);
                        }
                    }
                    else {
                        faliure("No Response");
                    }
                }

                @Override
                public void onFailure(Call<NewResponseData> call, Throwable t) {
                   // Covers network and conversion errors. The Throwable's text becomes the
                   // failure reason.
                   faliure(" " + t.toString());
                    Log.e("Falieure ","upload",t );

                }
            });

            return  null;
        }

        /**
         * Uses the multipart/form-data media type for each plain string part.
         */
        private RequestBody createPartFromString(String descriptionString) {
            return RequestBody.create(MultipartBody.FORM, descriptionString);
        }


        /**
         * Returns null when the URI cannot be opened, and the caller skips that file.
         */
        private MultipartBody.Part prepareFilePart(String partName, Uri fileUri,String filename) {
            RequestBody requestBody = null;
            try {
                String mimeType = getMimeType(context, fileUri);
                // If no MIME type is found, the part is sent with a null content type.
                // openInputStream handles content, file and resource URIs.
                requestBody = requestBodycreate(mimeType != null ? MediaType.parse(mimeType) : null, getContentResolver().openInputStream(fileUri));
            } catch (FileNotFoundException e) {
                    Log.i("File Does  not Exiist", ""+e.getMessage());

            }
            if (requestBody != null) {
                return MultipartBody.Part.createFormData(partName, filename, requestBody);

            } else
                return null;
        }
        public String getMimeType(Context context, Uri uri) {
            String mimeType = null;
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                ContentResolver cr = context.getContentResolver();
                mimeType = cr.getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
            }
            return mimeType;
        }
        /**
         * Wraps an open stream so that the file is read only when OkHttp writes the request body,
         * not loaded into memory first.
         */
        public  RequestBody requestBodycreate(final MediaType mediaType, final InputStream inputStream) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public long contentLength() {
                    // A length of -1 marks the size as unknown, so OkHttp does not need it before
                    // writing.
                    return -1;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    Source source = null;
                    try {
                        // The stream is copied in full and then closed in the finally block, even
                        // when the write throws.
                        source = Okio.source(inputStream);
                        sink.writeAll(source);
                    } finally {
                        Util.closeQuietly(source);
                    }
                }
            };
        }
    }
}
