/*
 * Bridges teacher-side requests that arrive as event-bus messages to the REST API, caches the
 * results in the local database and answers each request with a response object passed to post.
 * Most @Subscribe handlers build a response from the request's objId and enqueue one Retrofit
 * call. On a "200" status they either post at once or start an AsyncTask that merges the received
 * rows into a DAO and posts from onPostExecute. Any other status, an empty body or a transport
 * failure sets an operation error on the same response and posts it. The assignment upload copies
 * the picked file into internal storage, streams it through ProgressRequestBody, which reports
 * percentages back to the upload task, and exposes that task as cancellable. A group of URI
 * helpers turns content, file and document URIs into file system paths.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.util.IOUtils;
import com.cyreno.studentexpressinsoft.Service.Teachers;
import com.cyreno.studentexpressinsoft.Utils.Constants;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendancSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendanceDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherClassDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherStudentTableDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherSubjectsDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ServiceUploadApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ServiceUploadClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherAttendanceResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherAttendanceSummaryResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherClassResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherStudentsResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherSubjectResponse;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveTeacherService extends BaseLiveService {
    /**
     * Kept for its files directory and content resolver, both used by the upload task.
     */
    private final ExpressApplication application;
    /**
     * Built once in the constructor and shared by every handler except the upload, which creates
     * its own proxy from ServiceUploadClient.
     */
    private final ApiInterface apiInterface;

    public LiveTeacherService(ExpressApplication application) {
        super(application);
        this.application=application;
        apiInterface= ApiClient.getClient().create(ApiInterface.class);
    }


    /**
     * Fetches the teacher's classes with the request token. On success the response is posted only
     * after InsertTeacherClassAsyncTask has written programlist into teacherClassDao, so a
     * subscriber that reads the table on receipt sees the new rows. A missing body posts "no
     * response" and a failed call posts "No internet", both without touching the database.
     */
    @Subscribe
    public void getTeachersClass(final Teachers.getTeacherClassRequest request){
        final Teachers.getTeacherClassResponse response=new Teachers.getTeacherClassResponse(request.objId);
        Call<TeacherClassResponse> call=apiInterface.getTeachersClasses(request.token);
        call.enqueue(new Callback<TeacherClassResponse>() {
            @Override
            public void onResponse(Call<TeacherClassResponse> call, Response<TeacherClassResponse> Res) {
                TeacherClassResponse classResponse=Res.body();
                if(classResponse!=null){
                    // Only status "200" leads to caching. Any other status, such as "403", reports
                    // an error carrying the status text.
                    if(classResponse.status.equals("200")){
                        new InsertTeacherClassAsyncTask(response,classResponse.programlist,request.teacherClassDao,request.teacherId).execute();

                    }
                    else {
                        response.setOperationError(classResponse.status);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<TeacherClassResponse> call, Throwable t) {
                response.setOperationError("No internet");
                post(response);
            }
        });
    }



    /**
     * Same flow as class loading, but for subjects, with the cache write done by
     * InsertTeacherSubject. A non-"200" error text is the word "error" joined directly to the
     * server message, so a message "denied" becomes "errordenied".
     */
    @Subscribe
    public void getTeacherClassSubjects(final Teachers.getTeacherSubjectRequest request){
        final Teachers.getTeacherSubjectResponse response=new Teachers.getTeacherSubjectResponse(request.objId);
        Call<TeacherSubjectResponse> call=apiInterface.getTeacherSubjects(request.token);
        call.enqueue(new Callback<TeacherSubjectResponse>() {
            @Override
        public void onResponse(Call<TeacherSubjectResponse> call, Response<TeacherSubjectResponse> Res){
                TeacherSubjectResponse res=Res.body();
                if(res!=null){
                    if(res.status.equals("200")){
                       new InsertTeacherSubject(response,res.subjectlist,request.teacherSubjectsDao,request.teacherId).execute();
                    }
                    else {
                        response.setOperationError("error"+res.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<TeacherSubjectResponse> call, Throwable t) {
                response.setOperationError("No internet");
                post(response);
            }
        });

    }

    /**
     * Loads the student list for one programme, semester and section and caches it. The three ids
     * go both to the API and to InsertTeacherStudentsAsynk, which stamps them on every row before
     * storing it.
     */
    @Subscribe
    public void getTeacherStudents(final Teachers.GetTeacherStudentRequest request){
        final Teachers.GetTeacherStudentResponse response=new Teachers.GetTeacherStudentResponse(request.objId);
        Call<TeacherStudentsResponse> call=apiInterface.getTeacherStudentList(request.token,request.programeCode,request.semId,request.secId);
        call.enqueue(new Callback<TeacherStudentsResponse>() {
            @Override
            public void onResponse(Call<TeacherStudentsResponse> call, Response<TeacherStudentsResponse> Res) {
                TeacherStudentsResponse res=Res.body();
                if(res!=null){
                    if(res.status.equals("200")){
                        Log.e("Got Teacher Srudents",res.studentlist.size()+"************************************");
                        new InsertTeacherStudentsAsynk(res.studentlist,response,request.teacherStudentTableDao,
                                request.programeCode,request.semId,request.secId).execute();
                    }
                    else{
                        response.setOperationError(res.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<TeacherStudentsResponse> call, Throwable t) {
                response.setOperationError("No internet");
                post(response);
            }
        });
    }

    /**
     * Calls the same endpoint as getTeacherStudents with the same arguments, but hands the
     * received list straight to the subscriber in teacherStudentTables and writes nothing to the
     * database.
     */
    @Subscribe
    public void getTeacherStudentsList(final Teachers.GetTeacherStudentListRequest request){
        final Teachers.GetTeacherStudentListResponse response=new Teachers.GetTeacherStudentListResponse(request.objId);
        Call<TeacherStudentsResponse> call=apiInterface.getTeacherStudentList(request.token,request.programeCode,request.semId,request.secId);
        call.enqueue(new Callback<TeacherStudentsResponse>() {
            @Override
            public void onResponse(Call<TeacherStudentsResponse> call, Response<TeacherStudentsResponse> Res) {
                TeacherStudentsResponse res=Res.body();
                if(res!=null){
                    if(res.status.equals("200")){
                        response.teacherStudentTables=res.studentlist;
                        post(response);
                    }
                    else{
                        response.setOperationError(res.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<TeacherStudentsResponse> call, Throwable t) {
                response.setOperationError("No internet");
                post(response);
            }
        });
    }



    /**
     * Wraps a plain string as a form-data request body.
     */
    private RequestBody createPartFromString(String descriptionString) {

        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }


    /**
     * Sends the attendance payload the caller prepared in request.json. Success is a posted
     * response with no error set, and nothing is cached. On transport failure the error text
     * includes the throwable's toString, so the cause reaches the subscriber.
     */
    @Subscribe
    public void performAttendace(final Teachers.PerformAttendaceRequest request){
        final Teachers.PerformAttendanceResponse response=new Teachers.PerformAttendanceResponse(request.objId);
        Call<NewResponseData> call=apiInterface.performAttendace(request.json);
        call.enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> Res) {
                NewResponseData newResponseData=Res.body();
                if(newResponseData!=null){
                    if(newResponseData.status.equals("200")){
                        post(response);
                    }
                    else {
                        response.setOperationError(newResponseData.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                response.setOperationError("No internet"+t.toString());
                Log.e("Error","Attendace",t);
                post(response);
            }
        });

    }

    /**
     * Requests the summaries between datefrm and daterTo and merges them through
     * InsertAttendanceSummary, posting only after that task ends.
     */
    @Subscribe
    public void getAttendanceSummary(final Teachers.GetAttendacneSummaryRequest request){
        Log.e("Got attendend Summary","Suize {}{}}{}{}{}{}");
        final Teachers.GetAttendanceSummaryResponse response=new Teachers.GetAttendanceSummaryResponse(request.objId);
        Call<TeacherAttendanceSummaryResponse> call=apiInterface.getTeaherAttendanceSummary(request.token,request.datefrm,request.daterTo);
        call.enqueue(new Callback<TeacherAttendanceSummaryResponse>() {
            @Override
            public void onResponse(Call<TeacherAttendanceSummaryResponse> call, Response<TeacherAttendanceSummaryResponse> res) {
                TeacherAttendanceSummaryResponse response1=res.body();
                if(response1!=null){
                    if(response1.status.equals("200")) {
                        Log.e("Got attendend Summary","Suize "+response1.teacherAttendanceSummaries.size());
                         new InsertAttendanceSummary(request.attendancSummaryDao,response1.teacherAttendanceSummaries,response).execute();

                    }
                    else {
                        response.setOperationError(response1.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<TeacherAttendanceSummaryResponse> call, Throwable t) {
                response.setOperationError("No internet");
                post(response);
            }
        });
    }

    /**
     * Fetches attendance for one class on one date. The request's programid, semId, secId and
     * className are passed to InsertAtendaceAsync, so every returned row is tagged with them
     * before the merge.
     */
    @Subscribe
    public void onGetingAttendacneRequest(final Teachers.GetAttendanceRequest request){
        final Teachers.GetAttendanceResponse response=new Teachers.GetAttendanceResponse(request.objId);
        Log.e("Attendance Request",request.date+"- programid"+request.programid+"semId"+request.semId+"secId"+request.secId+"class"+
                request.className);
        Call<TeacherAttendanceResponse> call=apiInterface.getTeacherAttendace(request.token,request.programid,request.semId,request.secId,request.date);
        call.enqueue(new Callback<TeacherAttendanceResponse>() {
            @Override
            public void onResponse(Call<TeacherAttendanceResponse> call, Response<TeacherAttendanceResponse> res) {
                TeacherAttendanceResponse teacherAttendanceResponse=res.body();
                Log.e("AttendaceResponse","Attendance  "+teacherAttendanceResponse);
                if(teacherAttendanceResponse!=null){
                    if(teacherAttendanceResponse.status.equals("200")){
                        // The first row is read only for logging, and the guard keeps an empty
                        // list from throwing. An empty list still goes on to the insert task.
                        if (!teacherAttendanceResponse.teacherAttendances.isEmpty()) {
                            TeacherAttendance attendance=teacherAttendanceResponse.teacherAttendances.get(0);
                            Log.e("Recieved Attendance ","name"+attendance.getStudentName()+"subcode"+attendance.getSubjectCode());
                        }
                        new InsertAtendaceAsync(request.teacherAttendanceDao,teacherAttendanceResponse.teacherAttendances,
                                response,request.programid,request.semId,request.secId,request.className).execute();

                    }
                    else {
                        response.setOperationError(teacherAttendanceResponse.message);


                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<TeacherAttendanceResponse> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("AttendaceResponse","Faliure  "+t.toString());
                post(response);
            }
        });

    }

    /**
     * Builds two responses keyed by the document's assignment id and objId. The cancellable one is
     * posted from the task's constructor, and the other reports the upload result. execute starts
     * the file copy off the calling thread.
     */
    @Subscribe
    public void onGettingAssignemtnUploadRequest(Teachers.UploadAssignmentDocumentRequest request){
        Teachers.UploadAssigmentDocumentResponse response=new Teachers.UploadAssigmentDocumentResponse(request.document.getAssignmentId(),
                request.objId);
        Teachers.UploadAssignmentDocumentCanceableResponse canceableResponse=new Teachers.UploadAssignmentDocumentCanceableResponse(
                request.document.getAssignmentId(),
                request.objId
        );
        new UploadAssignmentAsyncTask(request.context,request.document,response,request.token,canceableResponse).execute();
    }


    /**
     * Resolves the document's URI with getUriRealPathAboveKitkat. When no branch matches, the path
     * is "" and the File refers to that empty path.
     */
    public File getFileFromdocument(TeacherAssignmentDocument document, Context context){
        return new File(getUriRealPathAboveKitkat(context,document.getFileUri()));
    }
    /**
     * Order matters: content URIs that are not document URIs are checked first, then file URIs,
     * then document URIs in the DocumentsContract branch below. Returns "" when the context
     * or URI is null, or when nothing matches.
     */
    private String getUriRealPathAboveKitkat(Context ctx, Uri uri)
    {
        String ret = "";
        if( ctx != null && uri != null) {
            // A content URI that is not a document URI is queried directly. The one exception is a
            // fixed photo-app authority, whose last path segment is taken as the path.
            if(isContentUri(uri) && !isDocumentUri(ctx, uri))
            {
                if(isGooglePhotoDoc(uri.getAuthority()))
                {
                    ret = uri.getLastPathSegment();
                }
                else
                    {
                    // With no where clause, the first row the provider returns for this URI
                    // supplies the path.
                    ret = getImageRealPath(ctx.getContentResolver(), uri, null);
                }
            }else if(isFileUri(uri))
            {
                ret = uri.getPath();
            }
            else if(isDocumentUri(ctx, uri))
                {

                String docId = DocumentsContract.getDocumentId(uri);
                String uriAuthority = uri.getAuthority();
                if (isMediaDoc(uriAuthority))
                {
                    // Media document ids have the form type:id, so "image:42" gives docType
                    // "image" and realDocId "42". An id without exactly one colon leaves ret as
                    // "".
                    String idArr[] = docId.split(":");
                    if (idArr.length == 2) {

                        String docType = idArr[0];
                        String realDocId = idArr[1];

                        // This is the default when docType is none of image, video or audio, so
                        // unknown types are looked up among images.
                        Uri mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        if ("image".equals(docType)) {
                            mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(docType))
                        {
                            mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(docType))
                        {
                            mediaContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                        }

                        // For id 42 this gives "_id = 42". The media tables share the _id column
                        // name, so the images constant also serves the video and audio queries.
                        String whereClause = MediaStore.Images.Media._ID + " = " + realDocId;

                        ret = getImageRealPath(ctx.getContentResolver(), mediaContentUri, whereClause);
                    }
                }else if (isDownloadDoc(uriAuthority))
                {
                    // Download document ids are appended as a numeric id. Long.valueOf throws
                    // NumberFormatException for an id that is not a plain number, and nothing here
                    // catches it.
                    Uri downloadUri = Uri.parse("content://downloads/public_downloads");
                    Uri downloadUriAppendId = ContentUris.withAppendedId(downloadUri, Long.valueOf(docId));
                    ret = getImageRealPath(ctx.getContentResolver(), downloadUriAppendId, null);
                } else if (isExternalStoreDoc(uriAuthority))
                {
                    // For example, "primary:Download/a.pdf" becomes the external storage directory
                    // plus "/Download/a.pdf". Any volume other than primary leaves ret empty.
                    String idArr[] = docId.split(":");
                    if (idArr.length == 2) {
                        String type = idArr[0];
                        String realDocId = idArr[1];

                        if ("primary".equalsIgnoreCase(type)) {
                            ret = Environment.getExternalStorageDirectory() + "/" + realDocId;
                        }
                    }
                }
            }
        }
        return ret;
    }
    /**
     * Null-guarded wrapper, so a null context or URI gives false instead of reaching
     * DocumentsContract.
     */
    private boolean isDocumentUri(Context ctx, Uri uri)
    {
        boolean ret = false;
        if(ctx != null && uri != null) {
            ret = DocumentsContract.isDocumentUri(ctx, uri);
        }
        return ret;
    }

    /**
     * True only when the scheme is content, ignoring case. A URI without a scheme gives false.
     */
    private boolean isContentUri(Uri uri)
    {
        boolean ret = false;
        if(uri != null) {
            String uriSchema = uri.getScheme();
            if(ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uriSchema))
            {
                ret = true;
            }
        }
        Log.e("is Content Uri",""+ret);
        return ret;
    }

    private boolean isFileUri(Uri uri)
    {
        boolean ret = false;
        if(uri != null) {
            String uriSchema = uri.getScheme();
            if(ContentResolver.SCHEME_FILE.equalsIgnoreCase(uriSchema))
            {
                ret = true;
            }
        }
        Log.e("is file Uri",""+ret);
        return ret;
    }

    /**
     * Runs the query and reads the DATA column of the first row as the path. A null cursor or an
     * empty result returns "". whereClause may be null to take the URI's own rows.
     */
    private String getImageRealPath(ContentResolver contentResolver, Uri uri, String whereClause)
    {
        String ret = "";
        Cursor cursor = contentResolver.query(uri, null, whereClause, null, null);
        if( cursor != null && cursor.moveToFirst()) {
            if(uri != MediaStore.Images.Media.EXTERNAL_CONTENT_URI && uri != MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {
                Uri uriReal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            ret = cursor.getString(idx);
        }
        Log.e("get image real path ",""+ret);
        return ret;
    }

    /**
     * Each of the four authority helpers compares the authority with one fixed provider string.
     * equals is called on the literal, so a null authority gives false.
     */
    private boolean isExternalStoreDoc(String uriAuthority)
    {
        boolean ret = false;
        if("com.android.externalstorage.documents".equals(uriAuthority))
        {
            ret = true;
        }
        Log.e("is external res doc",""+ret);
        return ret;
    }

    private boolean isDownloadDoc(String uriAuthority)
    {
        boolean ret = false;
        if("com.android.providers.downloads.documents".equals(uriAuthority))
        {
            ret = true;
        }
        Log.e("is download Doc ",""+ret);
        return ret;
    }

    private boolean isMediaDoc(String uriAuthority)
    {
        boolean ret = false;
        if("com.android.providers.media.documents".equals(uriAuthority))
        {
            ret = true;
        }
        Log.e("is Media Doc",""+ret);
        return ret;
    }

    private boolean isGooglePhotoDoc(String uriAuthority)
    {
        boolean ret = false;
        if("com.google.android.apps.photos.content".equals(uriAuthority))
        {
            ret = true;
        }
        Log.e("is google photo",""+ret);
        return ret;
    }
    /**
     * Sends the homework JSON built by the caller. As with performAttendace, success is a posted
     * response with no error, and nothing is stored locally.
     */
    @Subscribe
    public void giveTeacherAssignemnt(Teachers.GiveHomeWorkAssignmentRequest request){
        final Teachers.GiveHomeWorkAssignmentReponse response=new Teachers.GiveHomeWorkAssignmentReponse(request.objId);
        Call<NewResponseData> call=apiInterface.giveHomeWork(request.hwJson);
        Log.e("Json ",""+request.hwJson);
        call.enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> res) {
                NewResponseData data=res.body();
                if(data!=null){
                    if(data.status.equals("200")){
                        post(response);
                    }
                    else {
                        response.setOperationError(data.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                Log.e("Add Assignment ","error",t);
                response.setOperationError("No internet");
                post(response);
            }
        });

    }

    /**
     * Deletes one assignment on the server by its id, using the token. No DAO is touched here.
     */
    @Subscribe
    public void removeAssignment(final Teachers.RemoveAssignmentRequest request){
        final Teachers.RemoveAssignmentResponse response=new Teachers.RemoveAssignmentResponse(request.objId);
        Log.e("delete Assignment","assignment "+request.teacherAssignment.getAssignmentid());
        Call<NewResponseData> call=apiInterface.removeTeacherAssignment(request.token,request.teacherAssignment.getAssignmentid());
        call.enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> res) {
                NewResponseData data=res.body();
                if(data!=null){
                    Log.e("delete Assignment","response"+data.message);

                    if(data.status.equals("200")){
                        post(response);
                    }
                    else {
                        response.setOperationError(data.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("no response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                response.setOperationError("No internet"+t.toString());
                Log.e("Error","Delete",t);
                post(response);
            }
        });

    }


    /**
     * Owns one upload. It copies the document into internal storage and builds the multipart
     * request. It also serves as the UploadCallbacks for ProgressRequestBody and as the
     * CanceliableRequest handed to subscribers. call and file are set only inside doInBackground,
     * so until then cancel finds them null.
     */
    private class UploadAssignmentAsyncTask extends AsyncTask< Void , Void ,  Void> implements UploadCallbacks,Teachers.CanceliableRequest {

       private TeacherAssignmentDocument document;
       private ServiceResponse response;
       private String token;
       /**
        * Kept so cancel can stop an upload that is already enqueued.
        */
       Call<NewResponseData> call;
       private  Context context;
       private File file;
       private Teachers.UploadAssignmentDocumentCanceableResponse canceableResponse;
       /**
        * The last percentage that was posted. Progress updates are throttled against it.
        */
       private int prevProgress;

        public UploadAssignmentAsyncTask(Context context,TeacherAssignmentDocument document, ServiceResponse response,
                                         String token,Teachers.UploadAssignmentDocumentCanceableResponse canceableResponse){
            this.response=response;
            this.token=token;
            this.document=document;
            this.context=context;
            prevProgress=0;
            this.canceableResponse=canceableResponse;
            // Registering this task in the cancellable response before posting it lets a
            // subscriber cancel even before doInBackground has run.
            canceableResponse.canceliableRequest=this;
            post(canceableResponse);


        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The name sent to the server joins the assignment id and the document name with a
                // fixed separator. The local copy keeps only the document name.
                String filename=document.getAssignmentId()+"-1543-"+document.getDocumentname();
                // mkdir creates only this one level, inside the app's files directory.
                File mydir = new File(application.getFilesDir(), "mydir"); //Creating an internal dir;
                if (!mydir.exists()) {
                    mydir.mkdir();
                }
                // The same document name always maps to the same path, so a second upload of an
                // equally named file overwrites the earlier copy.
                file = new File(mydir.getPath(), document.getDocumentname());
                FileOutputStream stream = null;
                try {
                    // The whole document is read into one array before it is written, so its size
                    // is bounded by available heap.
                    byte[] inputData = IOUtils.toByteArray(application.getContentResolver().openInputStream(document.getFileUri()));
                    stream = new FileOutputStream(file);
                    stream.write(inputData);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                Log.i("[Uploaidn]", "" + file.getPath());

                //Create a request body with the file that reports upload progress
                ProgressRequestBody requestFile = new ProgressRequestBody(file,"multipart/form-data", this);
                //Create MultipartBody.Part using file request-body,file name and part name
                MultipartBody.Part part = MultipartBody.Part.createFormData("files",filename, requestFile);
                //Create request body with the token and text media type

                RequestBody description = RequestBody.create(MediaType.parse("text/plain"), token);

                // finally, execute the request
                Log.e("sending phot0","begin");
                // enqueue returns at once, so doInBackground finishes before the upload does. The
                // outcome is posted from these callbacks, not from onPostExecute.
                call = ServiceUploadClient.getClient().create(ServiceUploadApiInterface.class).uploadteacherAssignmentDocument(part, description);
              call.enqueue(new Callback<NewResponseData>() {
                    @Override
                    public void onResponse(Call<NewResponseData> call, Response<NewResponseData> res) {
                        NewResponseData data=res.body();
                        if(data!=null){
                            if(data.status.equals("200")){
                                post(response);
                            }
                            else {
                                response.setOperationError(data.message);
                                post(response);
                            }
                        }
                        else {
                            response.setOperationError("no response");
                            post(response);
                        }

                    }

                    @Override
                    public void onFailure(Call<NewResponseData> call, Throwable t) {
                        String absPathNew = file.getAbsolutePath();
                        String toBeReplaced = document.getDocumentname()+"-"+document.getAssignmentId();
                        String toreplace=document.getDocumentname();
                        absPathNew = absPathNew.replace(toBeReplaced,toreplace);

                        File newFile = new File(absPathNew);
                        boolean rename = file.renameTo(newFile);
                        response.setOperationError("No internet");
                        Log.e("photo lupoad error","Falure",t);
                        post(response);
                    }
                });

            }
            catch (Exception e){
                response.setOperationError("photo upload error ");
                Log.e("photo lupoad error","try catcvh",e);
                post(response);
            }

            return null;
        }

        @Override
        public void onProgressUpdate(int percentage) {
            if(percentage-prevProgress>20 || percentage==100) {
                post(new Teachers.UploadAssignmentDocumentStatusUpdate(percentage,document.getAssignmentId(), ((ServiceResponse) response).objId));
                prevProgress = percentage;
            }
        }

        @Override
        public void onError() {
        }

        @Override
        public void onFinish() {
            if(file.exists())
                file.delete();
        }


        @Override
        public void cancel() {
            if(call!=null){
                call.cancel();
            }
            if(file!=null && file.exists()){
                file.delete();
            }
        }
    }

    /**
     * Request body that streams a file in 2048-byte chunks and reports progress to an
     * UploadCallbacks listener on the main looper.
     */
    public class ProgressRequestBody extends RequestBody {
        private String content_type;
        private File mFile;
        private String mPath;
        private UploadCallbacks mListener;

        private static final int DEFAULT_BUFFER_SIZE = 2048;

        public ProgressRequestBody(final File file, String contentType,final UploadCallbacks listener) {

            content_type=contentType;
            mFile = file;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(content_type + "/*");
        }

        @Override
        public long contentLength() throws IOException {
            return mFile.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Progress is posted before each chunk is added to uploaded. For an 8192-byte file the
            // updates report 0, 25, 50 and 75.
            long fileLength = mFile.length();
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            FileInputStream in = new FileInputStream(mFile);
            long uploaded = 0;
// Updates go through a main-looper Handler, so the listener runs on the main thread, not on the
// network thread doing the write.
final Handler handler=new Handler(Looper.getMainLooper());
            try {
                int read;
                // For an empty file read returns -1 at once, so no update is posted and
                // ProgressUpdater never divides by a zero total.
                while ((read = in.read(buffer)) != -1) {
                        handler.post(new ProgressUpdater(uploaded, fileLength));

                    uploaded += read;
                    sink.write(buffer, 0, read);

                    mListener.onFinish();
                }
            } finally {
                // The finally block closes the input stream even when a sink write throws.
                in.close();
            }
        }

        /**
         * Holds the byte count as it was when posted, so a later run reports that value rather
         * than the current count.
         */
        private class ProgressUpdater implements Runnable {
            private long mUploaded;
            private long mTotal;
            public ProgressUpdater(long uploaded, long total) {
                mUploaded = uploaded;
                mTotal = total;
            }

            @Override
            public void run() {
                // For 2048 of 8192 bytes this gives 100*2048/8192 = 25. Multiplying before
                // dividing keeps the long integer division from rounding every partial value to 0.
                mListener.onProgressUpdate((int)(100 * mUploaded / mTotal));
            }
        }
    }

    /**
     * The callbacks ProgressRequestBody invokes on its listener, here the upload task.
     */
    public interface UploadCallbacks {
        void onError();

        void onFinish();

        void onProgressUpdate(int percentage);
    }


    /**
     * Merges a downloaded student list into the local student table and posts once the writes are
     * done.
     */
    private class InsertTeacherStudentsAsynk extends AsyncTask<Void,Void,Void>{
        private List<TeacherStudentTable> studentTables;
        private ServiceResponse response;
        private TeacherStudentTableDao studentTableDao;
        private String programeid,semesterId,sectionId;

        public InsertTeacherStudentsAsynk(List<TeacherStudentTable> teacherStudentTables,ServiceResponse response,
                                          TeacherStudentTableDao studentTableDao,String programeid,String semesterId,String sectionId){
            this.studentTables=teacherStudentTables;
            this.response=response;
            this.studentTableDao=studentTableDao;
            this.programeid=programeid;
            this.semesterId=semesterId;
            this.sectionId=sectionId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A student whose regno already has a row gets that row's dbId, so it can be updated
            // in place instead of inserted again.
            List<TeacherStudentTable> toUpdate=new ArrayList<>();
            for(TeacherStudentTable table:studentTables){
                table.setSecId(sectionId);
                table.setSemId(semesterId);
                table.setProgramId(programeid);
                List<TeacherStudentTable> teacherStudentTables=studentTableDao.getUniqueTeacherStudent(table.getRegno());
                if(teacherStudentTables!=null && !teacherStudentTables.isEmpty()){
                    table.setDbId(teacherStudentTables.get(0).getDbId());
                    toUpdate.add(table);
                }
            }
            List<TeacherStudentTable> allStudentTables=studentTableDao.getAllStudentTable();
            // While the table holds fewer rows than Constants.MAXIMUM_TEACHER_STUDENTS, matched
            // rows are updated and taken out of the insert list. At or above that limit, or when
            // the full read returns null, the table is wiped and the whole list is inserted.
            if(allStudentTables!=null && allStudentTables.size()<Constants.MAXIMUM_TEACHER_STUDENTS) {
                for (TeacherStudentTable table : toUpdate) {
                    studentTableDao.update(table);
                    // List.remove finds the object through equals. Removing it keeps insertList
                    // from adding a second copy of an updated student.
                    studentTables.remove(table);
                }

            }
            else {
                studentTableDao.deleteAllStudent();
            }
            // Runs in both branches: it inserts only the new rows, or every row after a wipe.
            studentTableDao.insertList(studentTables);
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);
        }
    }

    /**
     * Gives each received class a local classId, reuses an existing row's dbId, deletes extra rows
     * with the same classId and inserts the rest.
     */
    private class InsertTeacherClassAsyncTask extends AsyncTask<Void,Void,Void>{
        private List<TeacherClass> teacherClasses;
        private Teachers.getTeacherClassResponse response;
        private TeacherClassDao teacherClassDao;
        private String teachersId;


        public InsertTeacherClassAsyncTask(Teachers.getTeacherClassResponse response,List<TeacherClass> teacherClasses,
                                     TeacherClassDao teacherClassDao,String teachersId)
        {
            this.response=response;
            this.teacherClasses=teacherClasses;
            this.teacherClassDao=teacherClassDao;
            this.teachersId=teachersId;

        }

    @Override
    protected Void doInBackground(Void... voids) {
        List<TeacherClass> tobeUpdated = new ArrayList<>();
        for (TeacherClass tc : teacherClasses) {

            // Teacher "T1", programme "P2", section id "A" and semester "S3" give classId
            // "T1P2AS3". The section id is added only when getSec is non-empty, and the semester
            // id only when getSemesterId is non-empty.
            String classId = teachersId + tc.getProgrammid();
            //create unique classid using teacherid, programme id, sec and semid
            if (tc.getSec() != null && !tc.getSec().equals(""))
                classId += tc.getSecId();
            if (tc.getSemesterId() != null && !tc.getSemesterId().equals(""))
                classId += tc.getSemesterId();
            tc.setTeacherId(teachersId);
            tc.setClassId(classId);
            // Several stored rows may share a classId. The first keeps its dbId for the update and
            // every later one is deleted, leaving one row per class.
            List<TeacherClass> tcvs = teacherClassDao.getTeacherUniquesClass(tc.getClassId());
            if (tcvs != null && !tcvs.isEmpty()) {
                tc.setDbid(tcvs.get(0).getDbid());
                tobeUpdated.add(tc);
                if (tcvs.size() > 0) {
                    for (int i = 1; i < tcvs.size(); i++) {
                        teacherClassDao.delete(tcvs.get(i));
                    }
                }
            }
        }


        // Updated classes leave the list, so insertList adds only classes not yet stored. Unlike
        // the student and attendance merges, no size limit applies here.
        for (TeacherClass classes : tobeUpdated) {
            teacherClassDao.update(classes);
            teacherClasses.remove(classes);
        }

        teacherClassDao.insertList(teacherClasses);
        return null;
    }


    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        post(response);
    }
}


    /**
     * Builds a teacherSubjectId for each received subject, then replaces the whole subjects table
     * with the received list.
     */
    private class InsertTeacherSubject extends AsyncTask<Void,Void,Void>{
        private List<TeacherSubjects> teacherSubjects;
        private Teachers.getTeacherSubjectResponse response;
        private TeacherSubjectsDao teacherSubjectsDao;
        private String teachersId;


        public InsertTeacherSubject(Teachers.getTeacherSubjectResponse response,List<TeacherSubjects> teacherSubjects,
                               TeacherSubjectsDao teacherSubjectsDao,String teachersId)
        {
            this.response=response;
            this.teacherSubjects=teacherSubjects;
            this.teacherSubjectsDao=teacherSubjectsDao;
            this.teachersId=teachersId;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<TeacherSubjects> tobeUpdated=new ArrayList<>();
            for(TeacherSubjects subject:teacherSubjects){
                Log.i("Got Subksec Code",subject.getSubCode()+"{}{}{}{}{}{}{}{}{}{}{}{}");
                // One subject without a subCode ends the task before deleteAll, leaving the table
                // as it was. onPostExecute still posts the response with no error.
                if(subject.getSubCode()==null)
                    return null;
                // Teacher "T1", subject "MA101", programme "P2" and semester "S3" give
                // "T1MA101P2S3". A null or empty semcode is left off.
                String  teacherSubId=teachersId+subject.getSubCode()+subject.getProgramcode();
                if(subject.getSemcode()!=null && !subject.getSemcode().equals("")){
                    teacherSubId+=subject.getSemcode();
                }
                subject.setTeacherSubjectId(teacherSubId);
            }
            // Clearing first means every subject from the server is inserted fresh and no earlier
            // row remains.
            teacherSubjectsDao.deleteAll();
            for(TeacherSubjects subject:tobeUpdated){
                teacherSubjectsDao.update(subject);
                teacherSubjects.remove(subject);
            }
            teacherSubjectsDao.insertList(teacherSubjects);
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);
        }
    }

    /**
     * Tags received attendance rows with the class they were requested for, fills in date parts
     * and a local status, then merges them into the attendance table.
     */
    private class InsertAtendaceAsync extends AsyncTask<Void,Void,Void>{
        private TeacherAttendanceDao attendanceDao;
        private List<TeacherAttendance> teacherAttendances;
      private ServiceResponse response;
        private String programid,semId,secId,classname;

        public InsertAtendaceAsync(TeacherAttendanceDao dao,List<TeacherAttendance> attendances,ServiceResponse response,
                                    String programid,String semId,String secId,String classname){
            this.attendanceDao=dao;
            this.teacherAttendances=attendances;
            this.response=response;
            this.programid=programid;
            this.semId=semId;
            this.secId=secId;
            this.classname=classname;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<TeacherAttendance> toDelete=new ArrayList<>();
            for(TeacherAttendance teacherAttendance:teacherAttendances){
                teacherAttendance.setClassname(classname);
                teacherAttendance.setSecId(secId);
                teacherAttendance.setSemesterId(semId);
                teacherAttendance.setProgramID(programid);
                Calendar calendar=Calendar.getInstance();
                // getDate holds seconds since the epoch, and multiplying by 1000 gives the
                // milliseconds Calendar expects, so "86400" becomes 86400000. A non-numeric date
                // throws NumberFormatException, which nothing here catches.
                calendar.setTimeInMillis(Long.valueOf(Long.parseLong(teacherAttendance.getDate())*1000));
                // Calendar.MONTH counts from 0, so January is stored as 1.
                teacherAttendance.setMonth(calendar.get(Calendar.MONTH)+1);
                teacherAttendance.setYear(calendar.get(Calendar.YEAR));
                teacherAttendance.setDay(calendar.get(Calendar.DAY_OF_MONTH));
               // Maps the server's present-status code to the local attendance status. A code
               // matching none of the four cases leaves the status unset.
               switch (teacherAttendance.getPresentStatus()){
                   case Constants.PRESENT_CODE:
                       teacherAttendance.setAttendanceStatus(Constants.ATTENDACE_PRESENT);
                       break;
                   case Constants.ABSENT_CODE:
                       teacherAttendance.setAttendanceStatus(Constants.ATTENDACE_ABSENT);
                       break;
                   case Constants.LATE_CODE:
                       teacherAttendance.setAttendanceStatus(Constants.ATTENDACE_LATE);
                       break;
                   case Constants.LEAVE_CODE:
                       teacherAttendance.setAttendanceStatus(Constants.ATTENDACE_LEAVE);
                       break;
               }

                // A row counts as already stored when date, student regno, programme id and
                // subject code all match. The programme id was set just above, so the lookup uses
                // the requested programme.
                List<TeacherAttendance> teacherAttendances1=
                attendanceDao.getUniqueTeacherAttendace(teacherAttendance.getDate()
                ,teacherAttendance.getStudentRegno(),teacherAttendance.getProgramID(),
                teacherAttendance.getSubjectCode())
                ;
                if(teacherAttendances1!=null && !teacherAttendances1.isEmpty()){
                    teacherAttendance.setDbId(teacherAttendances1.get(0).getDbId());
                    toDelete.add(teacherAttendance);
                }
            }

            List<TeacherAttendance> allteacherAttendacnes = attendanceDao.getAllteacherAttendacnes();
            // Same limit rule as the student merge, checked against
            // Constants.MAXIMUM_TEACHER_ATTENDANCES: below it matches are updated, otherwise the
            // table is wiped.
            if(allteacherAttendacnes!=null &&allteacherAttendacnes.size()<Constants.MAXIMUM_TEACHER_ATTENDANCES) {
                for (TeacherAttendance teacherAttendance : toDelete) {
                    attendanceDao.update(teacherAttendance);
                    teacherAttendances.remove(teacherAttendance);
                }
            }
            else {
                attendanceDao.deleteAll();
            }
            for(TeacherAttendance attendance:teacherAttendances){
                Log.i("Attendace ",attendance.getStudentName()+attendance.getSubjectCode()+"-----------------------------");
            }
            attendanceDao.insert(teacherAttendances);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);
        }
    }


    /**
     * Fills in date parts and merges summaries, matching existing rows by programme, semester,
     * section, date stamp and subject code.
     */
    private class InsertAttendanceSummary extends AsyncTask<Void,Void,Void>{
        private TeacherAttendancSummaryDao summaryDao;
        private List<TeacherAttendanceSummary> teacherAttendanceSummaries;
        private ServiceResponse serviceResponse;


        public InsertAttendanceSummary(TeacherAttendancSummaryDao dao, List<TeacherAttendanceSummary> teacherAttendanceSummaries,ServiceResponse serviceResponse){
            this.summaryDao=dao;
            this.teacherAttendanceSummaries=teacherAttendanceSummaries;
            this.serviceResponse=serviceResponse;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<TeacherAttendanceSummary> TobeUpdated=new ArrayList<>();
            for (TeacherAttendanceSummary attendanceSummary:teacherAttendanceSummaries){
                //firstly calculate month
                if(attendanceSummary.getDateStamp()!=null) {
                    // A null date stamp leaves day, month and year unset, but the row is still
                    // looked up and stored.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(Long.valueOf(Long.parseLong(attendanceSummary.getDateStamp()) * 1000));
                    attendanceSummary.setMonth(calendar.get(Calendar.MONTH)+1);
                    attendanceSummary.setYear(calendar.get(Calendar.YEAR));
                    attendanceSummary.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                }

               // The DAO narrows the candidates by class and date stamp. The subject code is
               // compared here with TextUtils.equals, which treats two nulls as equal, and only
               // the first match's dbId is taken.
               List<TeacherAttendanceSummary> summaries= summaryDao.getUniquieAttendaceSummary(attendanceSummary.getProgramid(),
                        attendanceSummary.getSemId(),attendanceSummary.getSecId(),attendanceSummary.getDateStamp());
                for (TeacherAttendanceSummary summary : summaries) {
                    if (TextUtils.equals(summary.getSubjectcode(), attendanceSummary.getSubjectcode())) {
                        attendanceSummary.setDbId(summary.getDbId());
                        TobeUpdated.add(attendanceSummary);
                        break;
                    }
                }
            }

            List<TeacherAttendanceSummary> summaryList= summaryDao.getAllTeacherAttendanceSummary();
            // Same limit rule, using Constants.MAXIMUM_TEACHER_ATTENDANCE_SUMMARY.
            if(summaryList!=null && summaryList.size()<Constants.MAXIMUM_TEACHER_ATTENDANCE_SUMMARY){
                for(TeacherAttendanceSummary attendanceSummary:TobeUpdated){
                    summaryDao.update(attendanceSummary);
                    teacherAttendanceSummaries.remove(attendanceSummary);
                }
            }
            else {
                summaryDao.deleteAll();
            }

            // The insert is skipped when every summary became an update or the server sent none.
            if(!teacherAttendanceSummaries.isEmpty()) {
                summaryDao.insert(teacherAttendanceSummaries);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Posting after the writes means subscribers see the merged summaries in the table.
            super.onPostExecute(aVoid);
            post(serviceResponse);
        }
    }


}
