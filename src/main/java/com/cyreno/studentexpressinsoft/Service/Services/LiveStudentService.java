/*
 * Handles student data requests that arrive on an Otto event bus. Most @Subscribe methods turn a
 * Students request into a Retrofit call and later send back a matching Students response, built
 * with the request's objId, through the inherited post method. Results that are cached locally go
 * through an AsyncTask, which merges them into the DAO passed in the request and posts the
 * response from onPostExecute, so the receiver sees the response only after the database write;
 * other results are copied onto the response and posted straight from the callback. A status of
 * "200" counts as success, "403" (or "401" for report calls) becomes a fixed error string, other
 * statuses carry the server message, and a null body or a call failure gives a generic error. Exam
 * routines pass through two chained tasks, terms first and routines second, and an attendance
 * summary request fans out into twelve monthly calls that all post the same response object.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.Utils.Constants;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDocumnetDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendanceSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendenceDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamRoutineDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamTermDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ProgressAndAchivementDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SubjectDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AssignmentDocument;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ServiceUploadApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ServiceUploadClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.AssignmentResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.AttendanceSummaryResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.AttendenceDetailResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ExamRoutineResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.OnlineClassReponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ProgressResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentBillInfoResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentDetailResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentReportResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentReportTermRespone;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.SubjectResponse;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentReportSummary;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentSubjectMarks;
import com.cyreno.studentexpressinsoft.models.StudentSubmissionAssignmentDocument;
import com.squareup.otto.Subscribe;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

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

/**
 * Every response object is built from the request's objId, so a subscriber can tell which request
 * a posted response answers.
 */
public class LiveStudentService extends BaseLiveService {
    /**
     * Built once per service instance and shared by every handler here; only the assignment upload
     * uses a separate client, ServiceUploadClient.
     */
    private final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
    /**
     * Kept so the upload task can open document streams through the application's ContentResolver.
     */
    private final ExpressApplication application;

    public LiveStudentService(ExpressApplication application) {
        super(application);
        this.application = application;
    }

    /**
     * On status "200" the first studentdetail entry goes to UpdateUsersAsynk, which posts the
     * response after the user row is written. The response is not posted from this callback in
     * that case.
     */
    @Subscribe
    public void getStudentDetail(final Students.GetStudentDetailRequest request) {

        final Students.GetStudentDetailResponse response = new Students.GetStudentDetailResponse(request.objId);
        apiInterface.getStudentDetail(request.token, request.studentId).enqueue(new Callback<StudentDetailResponse>() {
            @Override
            public void onResponse(Call<StudentDetailResponse> call, Response<StudentDetailResponse> response1) {

                // Retrofit returns a null body for non-2xx HTTP replies, so those replies land in
                // the "NO Response" branch rather than in the status checks below.
                StudentDetailResponse responseData =response1.body();
                if(responseData!=null)
                {

                    if(responseData.status.equals("200"))
                    {
                        new UpdateUsersAsynk(responseData.studentdetail.get(0),request.usersDao,response).execute();
                    }
                    else     if(responseData.status.equals("403"))
                    {
                        // The literal "403" is used as the error text so the receiver can tell an
                        // authorization failure apart from server messages; the same convention
                        // repeats in most handlers below.
                        response.setOperationError("403");
                        post(response);
                    }
                    else {
                        response.setOperationError(responseData.message);
                        post(response);
                    }

                }
                else {
                    response.setOperationError("NO Response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<StudentDetailResponse> call, Throwable t) {
                // onFailure also covers conversion errors, but the text is always "No internet";
                // the real cause is only in the log.
                response.setOperationError("No internet");
                Log.e("response","NoInternet",t);
                post(response);
            }
        });
    }

    /**
     * The first load of assignments. The request's timestamp and qty are passed through unchanged
     * to requestAssignment.
     */
    @Subscribe
    public void getAssignments(final Students.GetStudentAssignmentRequest request) {
        final Students.GetStudentAssignmentResponse response = new Students.GetStudentAssignmentResponse(request.objId);
        requestAssignment(request.token,request.timeStamp,request.qty,response,request.assignmentDao,request.assignmentDocumnetDao);
    }

    /**
     * Loads a larger page of assignments. The task counts the stored rows off the main thread;
     * when none are stored, or the new total reaches MAXIMUM_ASSIGNMENT, nothing is requested and
     * this response is never posted.
     */
    @Subscribe
    public void getmoreAssignment(final Students.GetStudentMoreAssignmentRequest request) {
        final Students.GetStudentMoreAssignmentResponse response = new Students.GetStudentMoreAssignmentResponse(request.objId);
        new GetMoreAssignementAsync(request.assignmentDao,request.assignmentDocumnetDao,request.token,request.qty,request.timeStamp,response).execute();
    }
    /**
     * Shared by the first load and the "more" load, so it takes a ServiceResponse and either
     * response type can be passed. On "200", InsertAssignmentAync merges the list into the
     * database and posts the response when it finishes.
     */
    private void requestAssignment(String token,String timestamp,String qty,final ServiceResponse response,final AssignmentDao assignmentDao,final AssignmentDocumnetDao assignmentDocumnetDao)
    {
        apiInterface.getStudentAssignment(token,timestamp,qty
        ).enqueue(new Callback<AssignmentResponse>() {
            @Override
            public void onResponse(Call<AssignmentResponse> call, Response<AssignmentResponse> response1) {


                AssignmentResponse responseData =response1.body();
                if(responseData!=null)
                {

                    if(responseData.status.equals("200"))
                    {
                        new InsertAssignmentAync(response,responseData.assignmentlist,assignmentDao,assignmentDocumnetDao).execute();
                    }
                    else     if(responseData.status.equals("403"))
                    {
                        response.setOperationError("403");
                        post(response);
                    }
                    else {
                        response.setOperationError(responseData.message);
                        post(response);
                    }

                }
                else {
                    response.setOperationError("NO Response");
                    post(response);
                }

            }

            @Override
            public void onFailure(Call<AssignmentResponse> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("response","NoInternet",t);
                post(response);
            }
        });
    }

    /**
     * Splits a date string into [year, month, day] integers, trying "/" before "-". For example,
     * "2077/04/15" gives [2077, 4, 15] and "2077-4-5" gives [2077, 4, 5]. An empty string, or one
     * without either separator, returns null. Non-numeric parts make Integer.valueOf throw
     * NumberFormatException, and fewer than three parts throw ArrayIndexOutOfBoundsException.
     */
    private List<Integer> getDatesFromNp(String nepDate) {
        List<Integer> intList = new ArrayList<>();

        Log.e("nepDate ", nepDate);
        if (!"".equals(nepDate)) {
            if (nepDate.contains("/")) {
                String[] datesString = nepDate.split("/");
                intList.add(Integer.valueOf(datesString[0]));
                intList.add(Integer.valueOf(datesString[1]));
                intList.add(Integer.valueOf(datesString[2]));
            } else if (nepDate.contains("-")) {
                String[] datesString = nepDate.split("-");
                intList.add(Integer.valueOf(datesString[0]));
                intList.add(Integer.valueOf(datesString[1]));
                intList.add(Integer.valueOf(datesString[2]));
            } else {
                return null;
            }
        }else {
            return null;
        }
        return intList;
    }
    /**
     * Reads secs as Unix seconds and returns the UTC [year, month, day]. The month is shifted by
     * one because Calendar.MONTH counts from 0. For example, "86400" gives [1970, 1, 2]. A
     * non-numeric string throws NumberFormatException.
     */
    private List<Integer> getDateFromSecs(String secs)
    {
        List<Integer> timeList=new ArrayList<>();
        Calendar timeCalender=Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        timeCalender.setTimeInMillis(Long.valueOf(secs)*1000L);
        timeList.add(timeCalender.get(Calendar.YEAR));
        timeList.add(timeCalender.get(Calendar.MONTH)+1);
        timeList.add(timeCalender.get(Calendar.DAY_OF_MONTH));
        return timeList;
    }



    /**
     * Not paged and not merged: on "200", InsertSubjectsIntoDb stamps every subject with
     * request.classcode, clears the subject table and inserts the list, then posts.
     */
    @Subscribe
    public void  getSubjects(final Students.GetStudentSubjectsRequest request)
    {
        Log.e("Subjects messge","Calling api");
        final Students.GetStudentSubjectsResponse response=new Students.GetStudentSubjectsResponse(request.objId);
        apiInterface.getSubjects(request.token,request.classcode).enqueue(new Callback<SubjectResponse>() {
            @Override
            public void onResponse(Call<SubjectResponse> call, Response<SubjectResponse> response1) {
              SubjectResponse responseData =response1.body();
              if(responseData!=null)
              {
                  Log.e("Subjects messge",responseData.message);
                  if(responseData.status.equals("200"))
                  {
                      new InsertSubjectsIntoDb(request.subjectDao,request.classcode,response,responseData.subjectlist).execute();
                  }
                  else     if(responseData.status.equals("403"))
                  {
                      response.setOperationError("403");
                      post(response);
                  }
                  else {
                      response.setOperationError(responseData.message);
                      post(response);
                  }

              }
              else {
                  response.setOperationError("NO Response");
                  post(response);
              }


            }

            @Override
            public void onFailure(Call<SubjectResponse> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("Subjects","NoInternet",t);
                post(response);
            }
        });
    }

    /**
     * endYear only gates the work here, because getMillsecTime builds all twelve months from
     * startYear alone. If either year parses to 0, no call is made and no response is posted.
     * Non-numeric years throw NumberFormatException on the bus thread.
     */
    @Subscribe
    public void getAttendanceSummary(Students.GetStudentAttendanceSummaryRequest request)
    {
        Log.e("GOt","REQUEST ATTENDANCE,,,,,,,,,,,,,................."+request.objId);

        final Students.GetStudentAttendanceSummaryResponse response = new Students.GetStudentAttendanceSummaryResponse(request.objId);
        int startYear=Integer.valueOf(request.startYear);
        int endYear =Integer.valueOf(request.endYear);

        if(startYear!=0 && endYear!=0)
        {
            // getMillsecTime returns 24 values as start/end pairs, so stepping i by 2 and counting
            // monthNum from 1 keep each pair matched to its month. For startYear 2020, i=0 is
            // January 1 00:00 to January 31 23:59:59, and i=22 is December. The API gets these
            // bounds in seconds.
            List<Long> getTimeMills = getMillsecTime(startYear,endYear);
            List<CallMonth> apicallListMonth=new ArrayList<>();
            int monthNum=1;
            for(int i=0;i<getTimeMills.size();i=i+2)
            {

                // The list from getMillsecTime always has an even length, so this guard only keeps
                // i+1 in range.
                if(i+1< getTimeMills.size())
                {
                    Call<AttendanceSummaryResponse>call= apiInterface.getAttendanceSummary(request.token,
                            String.valueOf(getTimeMills.get(i)/1000L),String.valueOf(getTimeMills.get(i+1)/1000L));
                    String month=  getMonthName(monthNum);
                    // CallMonth keeps the millisecond bounds, while the call above was given
                    // seconds; the stored summaries are tagged with the millisecond values.
                    apicallListMonth.add(new CallMonth(call,month,monthNum,getTimeMills.get(i),getTimeMills.get(i+1),startYear));
                    monthNum++;
                }

            }

            // All twelve calls are built before any is enqueued. Their callbacks can complete in
            // any order, and each one posts the same response object.
            for (CallMonth callMonth:apicallListMonth)
            {
                callMonth.call.enqueue(new AttendanceCallBack(callMonth,response, request));
            }
        }
    }
    // Start and end of each month of startYear, as consecutive pairs
    private List<Long> getMillsecTime(int  startYear,int endYear)
    {
        // Uses the device's default time zone, because GregorianCalendar(int, int, int) does. Each
        // month ends at 23:59:59.000 on its last day, so the final 999 ms of the month fall
        // outside every range.
        List<Long> timeList=new ArrayList<>();
        for(int i=0;i<12;i++)
        {
            Calendar calendar1=new GregorianCalendar(startYear,i,1);
            timeList.add(calendar1.getTimeInMillis());
            // The real length of the month, so leap years work: February 2024 gives 29 and
            // February 2023 gives 28.
            int daysum=calendar1.getActualMaximum(Calendar.DAY_OF_MONTH);
            timeList.add(new GregorianCalendar(startYear,i,daysum,23,59,59).getTimeInMillis());
        }
        return timeList;
    }
    /**
     * The bounds come from the request as second strings and are passed on unchanged. On "200",
     * the rows are stamped with request.monthNum and request.year before they are stored, and the
     * response is posted after the insert task finishes.
     */
    @Subscribe
    public void getAttendenceDetail(final  Students.GetStudentAttendanceDetailRequest request )
    {
        Log.e("Got Requestt","Attendance start"+request.monthStartTimeSecs+" "+request.monthEndTimeSecs);

        final Students.GetStudentAttendanceDetailResponse response=new Students.GetStudentAttendanceDetailResponse(request.objId);
      apiInterface.getAttendanceDeatil(request.token,request.monthStartTimeSecs,request.monthEndTimeSecs)
                .enqueue(new Callback<AttendenceDetailResponse>() {
                    @Override
                    public void onResponse(Call<AttendenceDetailResponse> call, Response<AttendenceDetailResponse> response1) {
                        AttendenceDetailResponse responseData=response1.body();
                        if(responseData!=null)
                        {
                             if(responseData.status.equals("200"))
                             {
                                 Log.e("Got Attendace Detail",""+responseData.detail.size());
                                 new InsertAttendanceDetailAsynck(request.attendenceDao,responseData.detail,response,request.monthNum,request.year).execute();
                             }
                             else     if(responseData.status.equals("403"))
                             {
                                 response.setOperationError("403");
                                 post(response);
                             }
                             else {
                                 response.setOperationError(responseData.message);
                                 post(response);
                             }
                        }
                        else {
                            response.setOperationError("NO Response");
                            post(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttendenceDetailResponse> call, Throwable t) {
                        response.setOperationError("No internet");
                        Log.e("response","NoInternet",t);
                        post(response);
                    }
                });
    }
    /**
     * Nothing is stored here: the detail rows are put on the response and posted straight from the
     * callback.
     */
    @Subscribe
    public void getCurrentAttendance(Students.GetStudentCurrentAttendanceRequest request)
    {
        final Students.GetStudentCurrentAttendanceResponse response=new Students.GetStudentCurrentAttendanceResponse(request.objId);
        Calendar calendar=Calendar.getInstance();
        // Today's local midnight, built from the current year, month and day with hour and minute
        // at 0. At 14:30 the query covers the 14.5 hours since midnight.
        Calendar todayMorning=new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),0,0);
        // The end bound is the present moment, not the end of the day, so later check-ins today
        // are not included.
        String SecsTime=String.valueOf(calendar.getTimeInMillis()/1000L);
        String secstartTime=String.valueOf(todayMorning.getTimeInMillis()/1000L);
        apiInterface.getAttendanceDeatil(request.token,secstartTime,SecsTime).enqueue(new Callback<AttendenceDetailResponse>() {
            @Override
            public void onResponse(Call<AttendenceDetailResponse> call, Response<AttendenceDetailResponse> response1) {
                AttendenceDetailResponse responseData=response1.body();
                if(responseData!=null)
                {
                    if(responseData.status.equals("200"))
                    {
                        response.attendences=responseData.detail;
                        post(response);
                    }
                    else     if(responseData.status.equals("403"))
                    {
                        response.setOperationError("403");
                        post(response);
                    }
                    else {
                        response.setOperationError(responseData.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("NO Response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<AttendenceDetailResponse> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("response","NoInternet",t);
                post(response);
            }
        });
    }



    /**
     * The first load of progress records, with the request's qty passed to
     * requestProgressAndAchivement.
     */
    @Subscribe
    public void getProgressAndAchivements(final Students.GetStudentProgressAndAchivementRequest request)
    {
        final Students.GetStudentProgressAndAchivementResponse response=new Students.GetStudentProgressAndAchivementResponse(request.objId);
        requestProgressAndAchivement(request.token , request.qty,request.progressAndAchivementDao,response);
    }
    /**
     * Shared by the first load and GetMoreProgressAndAchivementAsync. On "200",
     * InsertProgressAndAchivement merges the performance list into the database and posts when
     * done.
     */
    private void requestProgressAndAchivement(String token,String qty,final ProgressAndAchivementDao progressAndAchivementDao,final  ServiceResponse response)
    {
        apiInterface.getProgressAndAchivements(token,qty).enqueue(new Callback<ProgressResponse>() {
            @Override
            public void onResponse(Call<ProgressResponse> call, Response<ProgressResponse> response1) {
                ProgressResponse responseData=response1.body();
                if(responseData!=null)
                {
                   if(responseData.status.equals("200"))
                   {
                       new InsertProgressAndAchivement(responseData.performance,progressAndAchivementDao,response).execute();
                   }
                   else     if(responseData.status.equals("403"))
                   {
                       response.setOperationError("403");
                       post(response);
                   }
                   else {
                       response.setOperationError(responseData.message);
                       post(response);
                   }
                }
                else {
                    response.setOperationError("NO Response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<ProgressResponse> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("response","NoInternet",t);
                post(response);
            }
        });

    }
    /**
     * Follows the same pattern as getmoreAssignment: if no records are stored, or the total would
     * reach MAXIMUM_PROGRESS, nothing is requested and the response is not posted.
     */
    @Subscribe
    public void getmoreProgressAndAchivement(Students.GetStudentMoreProgressAndAchivementRequest request)
    {
        final Students.GetStudentMoreProgressAndAchivementResponse response=new Students.GetStudentMoreProgressAndAchivementResponse(request.objId);
        new GetMoreProgressAndAchivementAsync(request.progressAndAchivementDao,response,request.token,request.qty).execute();

    }
   /**
    * A two-stage store: InsertExamTermAsync saves the terms found in the routine rows, and its
    * onPostExecute starts InsertExamRoutineAsync, which saves the routines and only then posts the
    * response.
    */
   @Subscribe
    public void getExamRoutine(final Students.GetStudentExamRoutineRequest request)
   {
       Log.e("ExamRoutine","got request programm id"+request.programid);

       final Students.GetStudentExamRoutineResponse response=new Students.GetStudentExamRoutineResponse(request.objId);
      apiInterface.getExamRoutine(request.token,request.programid ).enqueue(new Callback<ExamRoutineResponse>() {
          @Override
          public void onResponse(Call<ExamRoutineResponse> call, Response<ExamRoutineResponse> response1) {
              ExamRoutineResponse responseData=response1.body();
              if(responseData!=null)
              {
                  if(responseData.status.equals("200"))
                  {
                      Log.e("ExamRoutine","got"+responseData.routine.size());

                      new InsertExamTermAsync(responseData.routine,request.examTermDao,response,request.examRoutineDao).execute();
                  }
                  else     if(responseData.status.equals("403"))
                  {
                      response.setOperationError("403");
                      post(response);
                  }
                  else {
                      response.setOperationError(responseData.message);
                      post(response);
                  }
              }
              else {
                  response.setOperationError("NO Response");
                  post(response);
              }
          }

          @Override
          public void onFailure(Call<ExamRoutineResponse> call, Throwable t) {
              response.setOperationError("No internet");
              Log.e("response","NoInternet",t);
              post(response);
          }
      });
   }


   /**
    * Called from InsertExamTermAsync.onPostExecute, so the second AsyncTask is started from the
    * main thread after the term writes have finished.
    */
   private void insertExamRoutine(List<ExamRoutine> examRoutines,ExamRoutineDao examRoutineDao,ServiceResponse response)
   {
       new InsertExamRoutineAsync(examRoutines,examRoutineDao,response).execute();
   }



    /**
     * Report terms are not stored. Each term is mapped to an ExamTerm and posted directly. This
     * endpoint checks "401", not "403", for authorization, and other errors include both the
     * message and the status.
     */
    @Subscribe
    public void onGettingReportTermRequest(final Students.GetStudentReportExamTermRequest  termRequest)
    {
        final Students.GetStudentReportExamTermRespose response=new Students.GetStudentReportExamTermRespose(termRequest.objId);
        apiInterface.getStudentReportTerms(termRequest.token).enqueue(new Callback<StudentReportTermRespone>() {
            @Override
            public void onResponse(Call<StudentReportTermRespone> call, Response<StudentReportTermRespone> response1) {
                StudentReportTermRespone respone=response1.body();

                if(respone!=null)
                {
                    if(respone.status.equals("200"))
                    {
                        List<ExamTerm> termList=new ArrayList<>();
                        for (StudentReportTermRespone.ReportResponeTerm term:respone.responeTerms)
                        {
                            // Report terms carry no program id, so the third constructor argument,
                            // which holds the program id elsewhere in this class, is left empty.
                            termList.add(new ExamTerm(term.termid,term.term,""));
                        }

                        response.termList=termList;
                        post(response);
                    }
                    else    if(respone.status.equals("401"))
                    {
                        response.setOperationError(" Report  Term Error : Not Authorized");
                        post(response);
                    }
                    else
                    {
                        response.setOperationError("Report Term Error "+respone.message+" response code"+respone.status);
                        post(response);
                    }
                }
                else {

                    response.setOperationError("Report Term : Cannot  get any response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<StudentReportTermRespone> call, Throwable t) {
                response.setOperationError("Report Term Error : Cannot connect:"+t.getMessage());
                post(response);
            }
        });

    }


    /**
     * The response also carries regno and termId from the request, so the receiver can match the
     * report to the student and term it asked for. A "200" with a null or empty summary is
     * reported as "Report : Empty".
     */
    @Subscribe
    public void ongettingReporRequest(final Students.GetStudentReportRequest reportRequest)
    {
        final Students.GetStudentReportRespose response=new Students.GetStudentReportRespose(reportRequest.objId,reportRequest.regno,reportRequest.termId);
        apiInterface.getStudentReport(reportRequest.token,reportRequest.regno,reportRequest.termId).enqueue(new Callback<StudentReportResponse>() {
            @Override
            public void onResponse(Call<StudentReportResponse> call, Response<StudentReportResponse> response1) {
                StudentReportResponse  response2=response1.body();

                if(response2!=null)
                {
                    if(response2.status.equals("200"))
                    {   if(response2.studentMarksSummary!=null && !response2.studentMarksSummary.isEmpty())
                    {
                        // Only the first summary entry is used; any further entries are ignored.
                        StudentReportResponse.ResponseStudentSummary summary=response2.studentMarksSummary.get(0);
                        StudentReportSummary reportSummary=new StudentReportSummary(summary.division,summary.result,summary.percentage,summary.secRank,summary.classRank,summary.gpa,summary.attendance);
                        List<StudentSubjectMarks> markList=new ArrayList<>();
                        for (StudentReportResponse.ResponseStudentMark responseStudentMark:response2.studentResultMarks)
                        {
                            // Each subject result becomes a name/value pair of subject name and
                            // obtained marks.
                            markList.add(new StudentSubjectMarks(responseStudentMark.SubjectName,responseStudentMark.ObtainMarks));
                        }
                        List<StudentSubjectMarks> progressMarks=new ArrayList<>();
                        for(StudentReportResponse.ResponseStudentPrersonalDev dev:response2.studentPrersonalDev)
                        {
                            // Personal development entries reuse the same pair type, with the
                            // title as the name and the grade as the value.
                            progressMarks.add(new StudentSubjectMarks(dev.title,dev.grade));
                        }


                        Log.e("Response","############Size "+markList.size());

                        response.summary=reportSummary;
                        response.progressMarksList=progressMarks;
                        response.resultMarkList=markList;
                        post(response);

                    }
                    else {
                        response.setOperationError("Report : Empty");
                        post(response);
                    }
                    }
                    else    if(response2.status.equals("401"))
                    {
                        response.setOperationError(" Report   Error : Not Authorized");
                        post(response);
                    }
                    else
                    {
                        response.setOperationError("Report Error "+response2.message+" response code"+response2.status);
                        post(response);
                    }
                }
                else {

                    response.setOperationError("Report : Cannot  get any response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<StudentReportResponse> call, Throwable t) {
                response.setOperationError("Report  Error : Cannot connect:"+t.getMessage());
                post(response);
            }
        });
    }


    /**
     * Opening document streams and building multipart parts happen in UploadAssignmentAsyncTask
     * off the main thread. The response is posted later by that task's upload callback or its
     * error path.
     */
    @Subscribe
    public void uploadAssignmentDocument(Students.SubmitAssignmentRequest request)
    {
        final Students.SubmitAssignmentRespose respose=new Students.SubmitAssignmentRespose(request.objId);
        new UploadAssignmentAsyncTask(request.context,respose, request.token,request.documents,request.regno,request.assignmentId,request.subCode,request.assignmentText).execute();
    }




    /**
     * The list of online classes is copied onto the response and posted; nothing is stored.
     */
    @Subscribe
    public void getOnlineClassesList(Students.GetStudentOnlineClassRequest onlineClassRequest)
    {
        final Students.GetStudentOnlineClassRespose response=new Students.GetStudentOnlineClassRespose(onlineClassRequest.objId);
        apiInterface.getOnlineClass(onlineClassRequest.token).enqueue(new Callback<OnlineClassReponse>() {
            @Override
            public void onResponse(Call<OnlineClassReponse> call, Response<OnlineClassReponse> response1) {
                OnlineClassReponse responseData=response1.body();
                if(responseData!=null)
                {
                    if(responseData.status.equals("200"))
                    {
                        response.onlineClasses=responseData.onlineClasses;
                        post(response);
                    }
                    else     if(responseData.status.equals("403"))
                    {
                        response.setOperationError("403");
                        post(response);
                    }
                    else {
                        response.setOperationError(responseData.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("NO Response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<OnlineClassReponse> call, Throwable t) {
                response.setOperationError("Online Classes Error : Cannot connect:"+t.getMessage());
                post(response);
            }
        });
    }

    /**
     * Success carries no data: a "200" posts the response with no error set, so receivers only
     * need to check the error state.
     */
    @Subscribe
    public void performOnlineClassesAttendance(Students.GetStudentOnlineClassAttendanceRequest classAttendanceRequest)
    {
        final Students.GetStudentOnlineClassAttendanceRespose response=new Students.GetStudentOnlineClassAttendanceRespose(classAttendanceRequest.objId);
        Call<NewResponseData>call= apiInterface.performOnlineClassAttandance(classAttendanceRequest.TokenNo,
                classAttendanceRequest.regNoOrEmpCode,
                classAttendanceRequest.meetingId,
                classAttendanceRequest.dateBs,
                classAttendanceRequest.isHoster);
        Log.e("Atttendance","re-"+classAttendanceRequest.regNoOrEmpCode
                +"me-"+classAttendanceRequest.meetingId+"d-"+classAttendanceRequest.dateBs+"is-"+classAttendanceRequest.isHoster);
        call.enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> response1) {
                NewResponseData responseData=response1.body();
                if(responseData!=null)
                {
                    if(responseData.status.equals("200"))
                    {
                        post(response);
                    }
                    else     if(responseData.status.equals("403"))
                    {
                        response.setOperationError("403");
                        post(response);
                    }
                    else {
                        response.setOperationError(responseData.message);
                        post(response);
                    }
                }
                else {
                    response.setOperationError("NO Response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                response.setOperationError("Online Assignment : Cannot connect:"+t.getMessage());
                post(response);
            }
        });
    }




    /**
     * Success needs both "200" and a non-empty billinfo list. A "200" with an empty list falls to
     * the last branch and posts the server message as an error. Only the first bill entry is used.
     */
    @Subscribe
    public void getStudentsBillInfo(final Students.GetStudentBillInfoRequest  billInfoRequest)
    {
        Log.e("Student Billing Info ","Calling api");
        final Students.GetStudentBillInfoRespose response=new Students.GetStudentBillInfoRespose(billInfoRequest.objId);
        apiInterface.getStudentBillInfo(billInfoRequest.token).enqueue(new Callback<StudentBillInfoResponse>() {
            @Override
            public void onResponse(Call<StudentBillInfoResponse> call, Response<StudentBillInfoResponse> response1) {
                StudentBillInfoResponse responseData =response1.body();
                if(responseData!=null)
                {
                    Log.e("Bill info messge",responseData.message);
                    if(responseData.status.equals("200") && responseData.billinfo.size()>0)
                    {
                        response.billInfo=responseData.billinfo.get(0);
                            post(response);
                    }
                    else     if(responseData.status.equals("403"))
                    {
                        response.setOperationError("403");
                        post(response);
                    }
                    else {
                        response.setOperationError(responseData.message);
                        post(response);
                    }

                }
                else {
                    response.setOperationError("NO Response");
                    post(response);
                }


            }

            @Override
            public void onFailure(Call<StudentBillInfoResponse> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("Subjects","NoInternet",t);
                post(response);
            }
        });
    }


    /**
     * Reads the stored assignment count on a worker thread, then hands the network request to the
     * inherited handler rather than starting it from this thread.
     */
    private class GetMoreAssignementAsync extends AsyncTask<Void,Void,Void>
    {
        private AssignmentDao   assignmentDao;
        private AssignmentDocumnetDao assignmentDocumnetDao;
        private String token;
        private String moreQty;
        private String timestamp;
        private ServiceResponse response;

        public GetMoreAssignementAsync(AssignmentDao assignmentDao, AssignmentDocumnetDao assignmentDocumnetDao, String token, String moreQty, String timestamp, ServiceResponse response) {
            this.assignmentDao = assignmentDao;
            this.assignmentDocumnetDao = assignmentDocumnetDao;
            this.token = token;
            this.moreQty = moreQty;
            this.timestamp = timestamp;
            this.response = response;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<Assignment> assignmentList = assignmentDao.getAllAssignments();
            if (assignmentList != null && !assignmentList.isEmpty()) {
                // The server is asked for the whole larger list, not just the extra rows: 20
                // stored rows with moreQty "10" request qty 30, and InsertAssignmentAync then
                // merges the rows it already has.
                int presentQty = assignmentList.size();
                final int togetQty = presentQty + Integer.valueOf(moreQty);
                // The comparison is strict, so a total equal to MAXIMUM_ASSIGNMENT is not
                // requested.
                if (togetQty < Constants.MAXIMUM_ASSIGNMENT) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAssignment(token, timestamp, String.valueOf(togetQty), response, assignmentDao, assignmentDocumnetDao);

                        }
                    });
                }
            }
            return null;
        }
    }


    /**
     * Maps month numbers 1 to 12 to English names. Any other number, such as 0 or 13, gives an
     * empty string. Used for both attendance and assignment labels.
     */
    private String getMonthName(int monthNum)
    {
        String monthName;
        switch (monthNum)
        {
            case 1:
                monthName="January";
                break;
            case 2:
                monthName="February";
                break;
            case 3:
                monthName="March";
                break;
            case  4:
                monthName="April";
                break;
            case 5:
                monthName="May";
                break;
            case  6:
                monthName="June";
                break;
            case  7:
                monthName="July";
                break;
            case 8 :
                monthName="August";
                break;
            case 9:
                 monthName="September";
                break;
            case 10:
                monthName="October";
                break;
            case 11:
                monthName="November";
                break;
            case 12:
                monthName="December";
                break;
            default:
                monthName="";
                break;
        }
        return monthName;
    }

    /**
     * Returns one of twelve fixed labels for months 1 to 12. Any other number gives the
     * four-letter text "null", not a null reference.
     */
    private String getNepaliMonthName(int month) {
        switch (month) {
            case 1:
                return  "बैशाख";

            case 2:
               return  "जेष्ठ";
            case 3:
               return "आषाढ";
            case 4:
                return "श्रावण ";
            case 5:
               return "भाद्र";
            case 6:
                return "आश्विन";
            case 7:
                return "कार्तिक";
            case 8:
                return "मार्ग";
            case 9:
                return  "पौष";

            case 10:
               return "माघ";
            case 11:
               return  "फाल्गुन";
            case 12:
               return  "चैत्र";



        }
        return "null";
    }



    /**
     * Merges one month of attendance rows. Each row is stamped with the month and year, then
     * matched to a stored row by attendance code and student reg code. Matched rows take the
     * stored db id. The response is posted in onPostExecute once the writes are done.
     */
    public class InsertAttendanceDetailAsynck extends AsyncTask<Void,Void,Void>
    {
        private AttendenceDao attendenceDao;
        private List<Attendence> attendances;
        private ServiceResponse serviceResponse;
        private int monthNum;
        private int year;
        public InsertAttendanceDetailAsynck(AttendenceDao attendenceDao, List<Attendence> attendances, ServiceResponse serviceResponse, int monthNum, int  year) {
            this.attendenceDao = attendenceDao;
            this.attendances = attendances;
            this.serviceResponse = serviceResponse;
            this.monthNum=monthNum;
            this.year=year;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<Attendence> attentUpdateList=new ArrayList<>();


            for(Attendence attendence:attendances)
            {
                attendence.setMonthNum(monthNum);
                attendence.setMonth(getMonthName(monthNum));
                attendence.setYear(year);

                // Only the first match is used for the db id, even if the lookup returns several
                // rows.
                List<Attendence> exixtingAttendence=attendenceDao.getAttendence(attendence.getAttendancecode(),attendence.getStudentregcode());
                if(exixtingAttendence!=null && !exixtingAttendence.isEmpty())
                {
                    attendence.setDbId(exixtingAttendence.get(0).getDbId());
                    attentUpdateList.add(attendence);
                }
            }
            List<Attendence> allAttendenceList=attendenceDao.getAllAttendence();
            // With fewer than 100 stored rows, matched rows are updated in place and dropped from
            // the insert list. With 100 or more, or a null table list, the table is cleared and
            // every incoming row is inserted again, matched or not.
            if(allAttendenceList!=null && allAttendenceList.size()<100)
            {
                for (Attendence attendence:attentUpdateList)
                {
                    attendenceDao.update(attendence);
                    // The same object that was put in attentUpdateList is removed, so an updated
                    // row is not inserted a second time below.
                    attendances.remove(attendence);
                }

            }
            else{
                attendenceDao.deleteAllAttendence();
            }

   // Runs in both branches. After an update it inserts only unmatched rows; after a clear it
   // inserts the full month.
   attendenceDao.insertList(attendances);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(serviceResponse);
        }
    }

    /**
     * Links one monthly summary call to its month name, number, millisecond bounds (as strings)
     * and year, so the callback can stamp the stored summaries with the right month.
     */
    private  class CallMonth
    {

        public Call<AttendanceSummaryResponse> call;
        public  String month;
        public int monthNum;
        public String monthStartMilisec;
        public String mothEndMilisecs;
        public int year;
        public CallMonth(Call<AttendanceSummaryResponse> call, String month, int monthNum, long monthStartMilisec, long mothEndMilisecs, int year) {
            this.call = call;
            this.month = month;
            this.monthNum = monthNum;
            this.monthStartMilisec =String.valueOf(monthStartMilisec);
            this.mothEndMilisecs =String.valueOf(mothEndMilisecs);
            this.year=year;
        }
    }



    /**
     * Runs second, after InsertExamTermAsync. Rows are matched by program id, term id and subject
     * code. The threshold here is the other way round from the term task: more than 50 stored
     * routines means an update in place, and 50 or fewer means the table is cleared and all rows
     * are inserted.
     */
    private class InsertExamRoutineAsync extends AsyncTask<Void,Void,Void>
    {
        private List<ExamRoutine> examRoutines;
        private ExamRoutineDao examRoutineDao;
        private ServiceResponse serviceResponse;

        public InsertExamRoutineAsync(List<ExamRoutine> examRoutines, ExamRoutineDao examRoutineDao, ServiceResponse serviceResponse) {
            this.examRoutines = examRoutines;
            this.examRoutineDao = examRoutineDao;
            this.serviceResponse = serviceResponse;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(serviceResponse);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<ExamRoutine> updateExamRoutineList=new ArrayList<>();

            for (ExamRoutine examRoutine:examRoutines)
            {
                // The timestamp string is also stored as an int. Text that is not numeric, or
                // beyond 2147483647, throws NumberFormatException and stops the task before
                // anything is written.
                examRoutine.setTimeStampInt(Integer.valueOf(examRoutine.getTimestamp()));


                List<ExamRoutine> exixtedExamRoutine=examRoutineDao.getExapmUniqueRoutine(examRoutine.getProgramid(),examRoutine.getTermid(),examRoutine.getSubjectcode());
                if(exixtedExamRoutine!=null && !exixtedExamRoutine.isEmpty())
                {
                    // The stored db id is copied onto the incoming object, so update() writes to
                    // the existing row.
                    examRoutine.setDbId(exixtedExamRoutine.get(0).getDbId());
                    updateExamRoutineList.add(examRoutine);
                }

            }
            List<ExamRoutine> allExamboutineList=examRoutineDao.getAllExamRoutine();
            if(allExamboutineList.size()>50)
            {
            for (ExamRoutine examRoutine:updateExamRoutineList)
            {
                examRoutineDao.update(examRoutine);


                // Removes the same instance that was updated, so it is not inserted again below.
                examRoutines.remove(examRoutine);

            }
            }
            else {
                // After the table is cleared, examRoutines still holds every incoming row, so all
                // of them are inserted below.
                examRoutineDao.deleteAllExamRotines();
            }
            examRoutineDao.insertList(examRoutines);
            return null;
        }
    }


    /**
     * Derives exam terms from routine rows, where each term appears once per subject, and stores
     * them before passing the same routine list on to InsertExamRoutineAsync.
     */
    private class InsertExamTermAsync extends AsyncTask<Void,Void,Void>
    {
        private List<ExamRoutine> examRoutines;

        private ExamTermDao examTermDao;
         private ExamRoutineDao examRoutineDao ;
        private ServiceResponse serviceResponse;


        public InsertExamTermAsync(List<ExamRoutine> examRoutines, ExamTermDao examTermDao, ServiceResponse serviceResponse, ExamRoutineDao examRoutineDao) {
            this.examRoutines = examRoutines;
            this.examTermDao = examTermDao;
            this.examRoutineDao=examRoutineDao;

            this.serviceResponse=serviceResponse;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Starts the routine insert with the same serviceResponse, so the response is posted
            // by InsertExamRoutineAsync, never by this task.
            insertExamRoutine(examRoutines,examRoutineDao,serviceResponse);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<ExamTerm> updateList=new ArrayList<>();
            List<ExamTerm> insertList=new ArrayList<>();
            List<ExamTerm> newTermList=new ArrayList<>();
            // The key joins program id and term id with "|", so program "1" with term "23" stays
            // separate from program "12" with term "3".
            Set<String> seenTerms=new HashSet<>();
            for (ExamRoutine examRoutine:examRoutines)
            {
                // One routine row per subject: each term is handled once.
                if(!seenTerms.add(examRoutine.getProgramid()+"|"+examRoutine.getTermid()))
                    continue;
                ExamTerm newExamTerm=new ExamTerm(examRoutine.getTermid(),examRoutine.getExamterm(),examRoutine.getProgramid());
                insertList.add(newExamTerm);
                List<ExamTerm> exixtedExamterm=examTermDao.getExapmUniqueTerm(examRoutine.getProgramid(),examRoutine.getTermid());
                if(exixtedExamterm!=null &&!exixtedExamterm.isEmpty() )
                {
                    newExamTerm.setDbId(exixtedExamterm.get(0).getDbId());
                    // Existing terms are updated right away but stay in insertList, so the branch
                    // below decides whether they are removed or inserted again.
                    examTermDao.update(newExamTerm);
                   updateList.add(newExamTerm);
                }
                else {
                    // New terms are inserted right away, so they already count in getAllExamTerm
                    // below. For example, 48 stored terms plus 3 new ones give 51, which sends the
                    // task into the clearing branch, where those 3 are inserted again after the
                    // clear.
                    examTermDao.insert(newExamTerm);
                    insertList.remove(newExamTerm);
                    newTermList.add(newExamTerm);
                }


            }
            List<ExamTerm> allExamTerm=examTermDao.getAllExamTerm();
            // Under 50 stored terms, the existing terms are updated and removed from insertList,
            // leaving it empty. At 50 or more, the table is cleared and the existing and new terms
            // are inserted again from insertList.
            if(allExamTerm.size()<50)
            {
                for (ExamTerm updateExamTerm:updateList)
                {
                    examTermDao.update(updateExamTerm);
                    insertList.remove(updateExamTerm);
                }

            }
            else {
                examTermDao.deleteAllExamTerms();
                insertList.addAll(newTermList);
            }

            examTermDao.insertList(insertList);
            return null;
        }
    }


    /**
     * Marks the fetched user with the type "student" and updates the row. A null user skips the
     * write, but the response is still posted.
     */
    private class UpdateUsersAsynk extends AsyncTask<Void,Void,Void>
    {
        private UsersTable user;
        private UsersDao usersDao;
        private Students.GetStudentDetailResponse response;
        public UpdateUsersAsynk(UsersTable user, UsersDao usersDao, Students.GetStudentDetailResponse response) {
            this.user = user;
            this.usersDao = usersDao;
            this.response=response;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if(user!=null)
            {
                user.setUserType("student");
                usersDao.update(user);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            post(response);
            super.onPostExecute(aVoid);

        }
    }



    /**
     * Builds one multipart part per document plus five text parts, then enqueues the upload. The
     * response is posted from the Retrofit callback, or through handler when a document cannot be
     * opened, not from onPostExecute.
     */
    private class UploadAssignmentAsyncTask extends AsyncTask<Void,Void,Void>
    {
        /**
         * Filled in doInBackground once every document part has been built.
         */
        private  Call<NewResponseData> call;

        private  ServiceResponse response;
        private Context context;
        private String token;
        private List<StudentSubmissionAssignmentDocument> documents;
        private String regno;
        private String assignmentId;
        private String subCode;
        private  String assignmentText;
        public UploadAssignmentAsyncTask(Context context, ServiceResponse response, String token, List<StudentSubmissionAssignmentDocument> documents, String regno, String assignmentId,String subCode, String asignmentText) {
            this.response = response;
            this.context = context;
            this.token = token;
            this.documents = documents;
            this.regno=regno;
            this.assignmentId=assignmentId;
            this.subCode=subCode;
            this.assignmentText=asignmentText;
        }

        private int prevProgress;

        /**
         * Every document is turned into a part before anything is sent. The first document that
         * cannot be opened ends the submission, and the error is posted through the handler
         * because this method runs on a worker thread. All files share the part name "Assignment".
         */
        @Override
        protected Void doInBackground(Void... voids) {
            List<MultipartBody.Part> documentsPart=new ArrayList<>();
            for (StudentSubmissionAssignmentDocument document:documents)
            {
                Log.i("Document Uri", ""+document.getFileUri().toString());
                MultipartBody.Part part=prepareFilePart("Assignment",document.getFileUri(),document.getDocumentname());
                if(part==null)
                {
                    response.setOperationError("Upload assignment  Error : Cannot open document");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            post(response);
                        }
                    });
                    // Returning here means no call is enqueued, so the parts already built are
                    // dropped and nothing is uploaded.
                    return null;
                }
                documentsPart.add(part);
            }

            ServiceUploadApiInterface serviceUploadApiInterface = ServiceUploadClient.getClient().create(ServiceUploadApiInterface.class);
            // The five text parts are passed by position (assignment text, token, subject code,
            // reg number, assignment id), so this order must match submitStudentAssignment's
            // parameters.
            call=serviceUploadApiInterface.submitStudentAssignment(documentsPart,
                    createPartFromString(assignmentText),
                    createPartFromString(token),
                    createPartFromString(subCode),
                    createPartFromString(regno),
                    createPartFromString(assignmentId)
            );
            call.enqueue(new Callback<NewResponseData>() {
                @Override
                public void onResponse(Call<NewResponseData> call, Response<NewResponseData> response1) {
                    NewResponseData  response2=response1.body();

                    if(response2!=null)
                    {
                        if(response2.status.equals("200"))
                        {

                            post(response);

                        }
                        else
                        {
                            response.setOperationError("Upload assignment  Error "+response2.message+" response code"+response2.status);
                            post(response);
                        }
                    }
                    else {

                        response.setOperationError("Upload assignment  Error : Cannot  get any response");
                        post(response);
                    }
                }

                @Override
                public void onFailure(Call<NewResponseData> call, Throwable t) {
                    response.setOperationError("Report  Error : Cannot connect:"+t.getMessage());
                    post(response);
                }
            });

            return null;
        }



        /**
         * Sends a plain string as a form field typed with MultipartBody.FORM, which is
         * multipart/form-data.
         */
        private RequestBody createPartFromString(String descriptionString) {
            return RequestBody.create(MultipartBody.FORM, descriptionString);
        }

        /**
         * Returns a form-data part named partName, with documentName as the filename the server
         * sees. If no MIME type can be found, the part has no content type.
         */
        private MultipartBody.Part prepareFilePart(String partName, Uri fileUri, String documentName) {
            RequestBody filerequestBody = null;
            try {
                // The stream is opened through the application's ContentResolver, and the MIME
                // type through the passed context. If the file is missing, no part is returned.
                String mimeType=getMimeType(context, fileUri);
                filerequestBody=requestBodycreate(mimeType!=null ? MediaType.parse(mimeType) : null,application.getContentResolver().openInputStream(fileUri));
            } catch (FileNotFoundException e) {
                Log.i("File Does  not Exiist", ""+e.getMessage());
                return null;
            }

            return MultipartBody.Part.createFormData(partName, documentName, filerequestBody);
        }

        public String getMimeType(Context context, Uri uri) {
            String mimeType;

            if ("content".equals(uri.getScheme())) {
                mimeType = context.getContentResolver().getType(uri);
            } else {
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }

            return mimeType;
        }

        // Streams the content directly from the input stream instead of loading it into memory
        public RequestBody requestBodycreate(final MediaType mediaType, final InputStream inputStream) {
            // The body streams the document instead of loading it into memory. A content length of
            // -1 tells OkHttp the size is unknown, so the multipart body's total length is unknown
            // too.
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public long contentLength() {
                    return -1;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // The stream is closed after the first write, so this body can only be written
                    // once.
                    Source source = null;
                    try {
                        source = Okio.source(inputStream);
                        sink.writeAll(source);
                    } finally {
                        // closeQuietly ignores close errors. Closing the Okio source also closes
                        // the InputStream it wraps.
                        Util.closeQuietly(source);
                    }
                }
            };
        }
    }

    /**
     * Merges progress records matched by student reg number and performance id. Above 60 stored
     * records the table is cleared and every incoming record is inserted; at 60 or fewer, matched
     * records are updated and only unmatched ones are inserted. The response is posted in
     * onPostExecute.
     */
    private class InsertProgressAndAchivement extends AsyncTask<Void,Void,Void>
    {
        private  List<ProgressAndAchivements>  progressAndAchivements ;
        private ProgressAndAchivementDao dao;
        private ServiceResponse response;

        public InsertProgressAndAchivement(List<ProgressAndAchivements> progressAndAchivements, ProgressAndAchivementDao dao,ServiceResponse response) {
            this.progressAndAchivements = progressAndAchivements;
            this.dao = dao;
            this.response=response;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<ProgressAndAchivements> updateList=new ArrayList<>();

            for (ProgressAndAchivements achivements:progressAndAchivements)
            {
                // datetimestamp is parsed into an int copy. Non-numeric text, or a value past
                // 2147483647, throws NumberFormatException and stops the whole task.
                achivements.setTimeStamp(Integer.valueOf(achivements.getDatetimestamp()));

                List<ProgressAndAchivements> existedList= dao.getProgresss(achivements.getStdregno(),achivements.getPerformanceid());
                if(existedList!=null&& !existedList.isEmpty() )
                {
                    achivements.setDbId(existedList.get(0).getDbId());
                    updateList.add(achivements);
                }

            }
            List<ProgressAndAchivements> allexistedList=dao.getAllProgressAndAchivements();

            if(allexistedList.size()>60 )
            {
                dao.deleteAllProgressAndAchivements();
            }
            else {
                for(ProgressAndAchivements updateACHIVEMENTS:updateList)
                {
                    dao.update(updateACHIVEMENTS);
                    // Removes the same instance that was just updated, so insertList below only
                    // adds unmatched records.
                    progressAndAchivements.remove(updateACHIVEMENTS);
                }

            }

            dao.insertList(progressAndAchivements);


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);
        }
    }

    /**
     * Same shape as GetMoreAssignementAsync. For example, 15 stored records with moreQty "5"
     * request qty 20, but only if 20 is below MAXIMUM_PROGRESS; otherwise nothing is sent and the
     * response is never posted.
     */
    public class GetMoreProgressAndAchivementAsync  extends AsyncTask<Void,Void,Void>
    {
        private  ProgressAndAchivementDao progressAndAchivementDao;
        private   ServiceResponse serviceResponse;
        private String  token;
        private String moreQty;
        public GetMoreProgressAndAchivementAsync(ProgressAndAchivementDao progressAndAchivementDao, ServiceResponse serviceResponse, String token, String moreQty) {
            this.progressAndAchivementDao = progressAndAchivementDao;
            this.serviceResponse = serviceResponse;
            this.token = token;
            this.moreQty=moreQty;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<ProgressAndAchivements> progressAndAchivementsList=progressAndAchivementDao.getAllProgressAndAchivements();
            if(progressAndAchivementsList!=null && !progressAndAchivementsList.isEmpty())
            {
                int presentQty=progressAndAchivementsList.size();
             final   int togetQty=presentQty+Integer.valueOf(moreQty);
                if(togetQty<Constants.MAXIMUM_PROGRESS)
                {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestProgressAndAchivement(token,String.valueOf(togetQty), progressAndAchivementDao,serviceResponse);
                        }
                    });
                }

            }

            return null;
        }
    }

    /**
     * Normalises each assignment (seen flag, deleted flag, date parts), keeps the seen flag and db
     * id of rows already stored, rebuilds its document rows, then either updates matched rows or
     * clears the table depending on how many rows are stored. The response is posted in
     * onPostExecute.
     */
    private class InsertAssignmentAync extends AsyncTask<Void, Void, Void> {
        private ServiceResponse response;
        private List<Assignment> assignments;
        private AssignmentDao assignmentDao;
        private AssignmentDocumnetDao assignmentDocumnetDao;

        public InsertAssignmentAync(ServiceResponse response, List<Assignment> assignments, AssignmentDao assignmentDao, AssignmentDocumnetDao assignmentDocumnetDao) {
            this.response = response;
            this.assignments = assignments;
            this.assignmentDao = assignmentDao;
            this.assignmentDocumnetDao = assignmentDocumnetDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<Assignment> updateAssignmentList = new ArrayList<>();
            List<AssignmentDocument> assignmentDocumentList = new ArrayList<>();
            for (Assignment assignment : assignments) {
                // The default is unseen. For an assignment already stored, the stored flag
                // replaces this below, so fetching again does not mark a viewed assignment as new.
                assignment.setIsSeen(0);
                if(assignment.isDeleted==null)
                {
                    assignment.isDeleted="false";
                }

                List<Integer> initialNepDateList = getDatesFromNp(assignment.getInitialDateNp());
                List<Integer> endNepDateSet = getDatesFromNp(assignment.getLastsubmitiondate_nep());
                // The start and end dates are taken from the Unix-second timestamps in UTC. The
                // timestamps are also stored as ints, so values past 2147483647 throw
                // NumberFormatException.
                List<Integer> initialTimeList=getDateFromSecs(assignment.getTimestamp());
                assignment.setTimesecs(Integer.valueOf(assignment.getTimestamp()));
                List<Integer> endTimeList =getDateFromSecs(assignment.getLasesubmitiontimestamp());
                assignment.setEndDatetimeSecs(Integer.valueOf(assignment.getLasesubmitiontimestamp()));
               // The fields from the date strings are set only when the string parses into three
               // parts. An empty or separator-less string leaves them unset, while the
               // timestamp-based fields below are always set.
               if(initialNepDateList!=null && !initialNepDateList.isEmpty())
               {
                   assignment.setInitialYearNp(initialNepDateList.get(0));
                   assignment.setInitialMonthNp(initialNepDateList.get(1));
                   assignment.setInitialDayNp(initialNepDateList.get(2));
                   assignment.setInitialMonthNameNp(getNepaliMonthName(initialNepDateList.get(1)));
               }
               assignment.setInitialYear(initialTimeList.get(0));
               assignment.setInitialMonth(initialTimeList.get(1));
               assignment.setInitialDay(initialTimeList.get(2));
               assignment.setInitialMonthName(getMonthName(initialTimeList.get(1)));

               if(endNepDateSet!=null && !endNepDateSet.isEmpty())
               {
                   assignment.setEndYearNp(endNepDateSet.get(0));
                   assignment.setEndMonthNp(endNepDateSet.get(1));
                   assignment.setEndMonthNameNp(getNepaliMonthName(endNepDateSet.get(1)));
                   assignment.setEndDayNp(endNepDateSet.get(2));

               }

                    assignment.setEndYear(endTimeList.get(0));
                    assignment.setEndMonth(endTimeList.get(1));
                    assignment.setEndMonthName(getMonthName(endTimeList.get(1)));
                    assignment.setEndDay(endTimeList.get(2));




                // Matched by assignment id and student reg number. Only the first stored match
                // supplies the seen flag and db id.
                List<Assignment> exixtedAssignments = assignmentDao.getAssignment(assignment.getAssignmentid(),assignment.stdregno);
                if (exixtedAssignments != null && !exixtedAssignments.isEmpty()) {
                    assignment.setIsSeen(exixtedAssignments.get(0).getIsSeen());
                    assignment.setAssignmentDbid(exixtedAssignments.get(0).getAssignmentDbid());
                    updateAssignmentList.add(assignment);
                }
               // The stored documents for this student and assignment are deleted before the
               // current list is added again. This happens for new and existing assignments alike,
               // so the document rows follow the latest server list.
               assignmentDocumnetDao.delete(assignment.getStdregno(),assignment.getAssignmentid());
                for (AssignmentDocument assignmentDocument : assignment.getDocument()) {
                    // Each document is stamped with the same reg number and assignment id that the
                    // delete above uses as its key.
                    assignmentDocument.setAssignmentId(assignment.getAssignmentid());
                    assignmentDocument.setStdRegno(assignment.getStdregno());
                    assignmentDocumentList.add(assignmentDocument);
                }


            }
            List<Assignment> alluAssignments = assignmentDao.getAllAssignments();
            // The bound is inclusive here, unlike the strict check in GetMoreAssignementAsync. At
            // or below MAXIMUM_ASSIGNMENT (or with a null list) matched rows are updated and only
            // new rows are inserted; above it, the table is cleared and every fetched assignment
            // is inserted.
            if (alluAssignments == null ||alluAssignments.size()<=Constants.MAXIMUM_ASSIGNMENT) {
                for (Assignment existedAssignments : updateAssignmentList) {
                    assignmentDao.update(existedAssignments);
                    assignments.remove(existedAssignments);

                }
            } else {
                assignmentDao.deleteAllAssigment();
            }

            // The documents are inserted in both branches, after their old rows were deleted in
            // the loop.
            assignmentDocumnetDao.insertList(assignmentDocumentList);
            assignmentDao.insertList(assignments);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);
        }
    }

    /**
     * Stamps every subject with the requested class code, then runs deleteAllSubjects before
     * insertList, so stored subjects are replaced by this list rather than merged with it.
     */
    private class InsertSubjectsIntoDb extends AsyncTask<Void,Void,Void>
    {
        private SubjectDao dao;
        private String classcode;
        private ServiceResponse response;
        private List<Subject> subjects;

        public InsertSubjectsIntoDb(SubjectDao dao, String classcode, ServiceResponse response, List<Subject> subjects) {
            this.dao = dao;
            this.classcode = classcode;
            this.response = response;
            this.subjects = subjects;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            for(Subject subject:subjects)
            {
                subject.setClasscode(classcode);
            }
            dao.deleteAllSubjects();
            dao.insertList(subjects);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);
        }
    }

    /**
     * Stores one month's summaries, stamped from CallMonth with the month name, number, year and
     * millisecond bounds. Up to twelve of these tasks run for one summary request, and each one
     * posts the shared response when it finishes.
     */
    private class InsertAttendanceSumary extends AsyncTask<Void,Void,Void>
    {
        private List<AttendenceSummary> attendenceSummaries;
        private AttendanceSummaryDao summaryDao;
        private ServiceResponse serviceResponse;
        private  CallMonth callMonth;

        public InsertAttendanceSumary(List<AttendenceSummary> attendenceSummaries, AttendanceSummaryDao summaryDao, ServiceResponse serviceResponse, CallMonth callMonth) {
            this.attendenceSummaries = attendenceSummaries;
            this.summaryDao = summaryDao;
            this.serviceResponse = serviceResponse;
            this.callMonth = callMonth;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<AttendenceSummary> attentUpdateList=new ArrayList<>();
            for(AttendenceSummary summary:attendenceSummaries)
            {
                summary.setMonth(callMonth.month);
                summary.setMonthNum(callMonth.monthNum);
                summary.setYear(callMonth.year);
                summary.setMontthStartMillisecs(callMonth.monthStartMilisec);
                summary.setMonthEndMillisecs(callMonth.mothEndMilisecs);
                // Stored rows are looked up by reg number, year and month number, then narrowed to
                // the same subject code in the loop below.
                List<AttendenceSummary> exixtedSummarys=summaryDao.getAttendance(summary.getStdregno(),summary.getYear(),summary.getMonthNum());
                for (AttendenceSummary exixtedSummary : exixtedSummarys)
                {
                    // TextUtils.equals treats two null subject codes as equal. The break keeps
                    // only the first match.
                    if (TextUtils.equals(exixtedSummary.getSubjectcode(), summary.getSubjectcode())) {
                        summary.setDbId(exixtedSummary.getDbId());
                        attentUpdateList.add(summary);
                        break;
                    }
                }
            }
            List<AttendenceSummary> exisitingSummarys=summaryDao.getAllAttendenceSummarys();
            // Each monthly task checks the count separately. Below 50 stored summaries, matched
            // rows are updated; at 50 or more, or with a null list, the table is cleared and this
            // month's summaries are all inserted.
            if(exisitingSummarys!=null && exisitingSummarys.size()<50)
            {
                for (AttendenceSummary updateSummary:attentUpdateList)
                {
                    summaryDao.update(updateSummary);
                    attendenceSummaries.remove(updateSummary);
                }

            }
            else  {
                summaryDao.deleteAllAttendenceSummarys();
            }

            summaryDao.insertList(attendenceSummaries);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(serviceResponse);
        }
    }

    /**
     * One instance per month, all sharing the same response object. On "200" the month's summaries
     * go through InsertAttendanceSumary, which posts; every error path sets the error on the
     * shared response and posts it right away.
     */
    private class AttendanceCallBack  implements Callback<AttendanceSummaryResponse>
    {
        private  CallMonth callMonth;
        private Students.GetStudentAttendanceSummaryResponse response;
        private Students.GetStudentAttendanceSummaryRequest request;

        public AttendanceCallBack(CallMonth callMonth, Students.GetStudentAttendanceSummaryResponse response, Students.GetStudentAttendanceSummaryRequest request) {
            this.callMonth = callMonth;
            this.response = response;
            this.request = request;
        }

        @Override
        public void onResponse(Call<AttendanceSummaryResponse> call, Response<AttendanceSummaryResponse> response2) {
            AttendanceSummaryResponse responseIn=response2.body();
            if(responseIn !=null)
            {
                if(responseIn.status.equals("200"))
                {
                    Log.e("Got Attendace DSummary",""+responseIn.summary.size());

                    // The DAO comes from the original request, so every monthly task writes to the
                    // same summary table.
                    new InsertAttendanceSumary(responseIn.summary,request.attendanceSummaryDao,response,callMonth).execute();
                }
                else     if(responseIn.status.equals("403"))
                {
                    response.setOperationError("403");
                    post(response);
                }
                else {
                    response.setOperationError(responseIn.message);
                    post(response);
                }
            }
            else {
                response.setOperationError("NO Response");
                post(response);
            }

        }

        @Override
        public void onFailure(Call<AttendanceSummaryResponse> call, Throwable t) {
            response.setOperationError("No internet");
            Log.e("response","NoInternet",t);
            post(response);
        }
    }
}
