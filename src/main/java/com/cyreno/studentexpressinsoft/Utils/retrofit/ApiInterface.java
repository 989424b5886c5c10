/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a request built
 * from its annotations and parses the JSON reply into the declared response class with the
 * converter set on the Retrofit instance. Every method except getSchoolList posts a form-encoded
 * body whose keys are the @Field names, sent exactly as written. Each method returns an unstarted
 * Call that the caller must execute or enqueue, and a Call runs only once, so a retry needs
 * clone(). Paths that start with a slash resolve from the host root and drop any path in the base
 * URL, while the others are appended to it.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit;

import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.retrofit.entity.EventResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.AlbumResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.AssignmentResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.AttendanceSummaryResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.AttendenceDetailResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.BusPointListResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.BusRouteListResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ChatSentResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ConversationListResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ExamRoutineResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ImageResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibraryFineResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibraryIssuedResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibraryLostDamagResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibraryReturnedResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibrarySearchDetailIResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LibrarySearchResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LoginResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewUserOtpResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewsResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NoticeResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NotificationResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.OnlineClassReponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.OtpResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ProgressResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.SchoolMessageResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.SchoolResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.SchoolRulesResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentBillInfoResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentDetailResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentReportResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentReportTermRespone;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentSummaryResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.SubjectResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherAssignmentsResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherAttendanceResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherAttendanceSummaryResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherClassResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherDetailResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherStudentsResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherSubjectResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Sends the OtpCode together with school code, mobile number and chosen password. These keys
     * start with capitals, unlike the lower-case keys most other endpoints here use, and changing
     * their case changes what the server receives.
     */
    @FormUrlEncoded
    @POST("AndroidLogin/RegisterUserForAppUser")
    Call<NewResponseData> confirmNewuserOtpCode(@Field("SchoolCode") String SchoolCode,
                                                @Field("Password") String Password,@Field("MobileNo") String MobileNo,@Field("OtpCode") String OtpCode);

    /**
     * The leading slash makes this path resolve from the host root, so any path segment in the
     * base URL is not put in front of it.
     */
    @FormUrlEncoded
    @POST("/AndroidLogIn/GetOptCodeForActiveMobileApp")
    Call<NewUserOtpResponse> requestNewUserOTPCode(@Field("SchoolCode") String SchoolCode, @Field("MobileNo") String MobileNo);

    @POST("AndroidLogin/GetSchoolList")
    Call<List<School>> getSchoolList();

    /**
     * Keys here are lower-case (schoolcode, username, usertype), while the new-user OTP calls
     * above use SchoolCode and MobileNo.
     */
    @FormUrlEncoded
    @POST("AndroidLogIn/GenerateOTPCOde")
    Call<OtpResponse> requestForgotOTPCode(@Field("schoolcode") String schoolcode, @Field("username") String username,@Field("usertype") String usertype);


    /**
     * Repeats the schoolcode, username and usertype keys of requestForgotOTPCode and adds otpcode
     * and the new password.
     */
    @FormUrlEncoded
    @POST("AndroidLogIn/OTPPasswordChange")
    Call<NewResponseData> confirmForgotPasswordOtpCode(@Field("schoolcode") String schoolcode, @Field("password") String password,@Field("username") String username,@Field("otpcode") String otpcode,@Field("usertype") String usertype);

    /**
     * Parameter names differ from the keys sent: password goes out as userpass, deviceId as
     * address1 and regid as address2. All seven values are strings, so any numeric id has to be
     * converted by the caller.
     */
    @FormUrlEncoded
    @POST("AndroidLogIn/AndroidUserLogIn")
    Call<LoginResponse> login(@Field("username") String username, @Field("userpass") String password,
                              @Field("moduleid") String moduleid, @Field("schoolcode") String schoolcode,
                              @Field("fbscode") String fbscode,@Field("address1") String deviceId,@Field("address2") String regid);

    /**
     * Takes a token in place of username and password, and replies with the same LoginResponse
     * class as login.
     */
    @FormUrlEncoded
    @POST("AndroidLogIn/AndroidIncreaseSession")
    Call<LoginResponse> autoLogin(@Field("token") String token, @Field("moduleid") String moduleid,
                                  @Field("fbscode") String fbscode, @Field("schoolcode") String schoolcode);

    /**
     * The order of arguments differs from autoLogin (schoolcode comes before moduleid here), so
     * callers must follow this signature's order; logoutall is a string and is sent as given.
     */
    @FormUrlEncoded
    @POST("AndroidLogIn/AndroidLogOut")
    Call<NewResponseData> logout(@Field("token") String token, @Field("schoolcode") String schoolcode,
                              @Field("moduleid") String moduleid, @Field("logoutall") String logoutall);

    /**
     * The old and new passwords travel in the same form body as the token; the reply is the
     * generic NewResponseData that most write calls here return.
     */
    @FormUrlEncoded
    @POST("AndroidLogIn/ChangePassword")
    Call<NewResponseData> changePasssword(@Field("token") String token, @Field("oldpassword") String oldpassword,
                                          @Field("newpassword") String newpassword);

    /**
     * datefrom and dateto are plain strings, so their format is whatever the caller builds; the
     * summary call below takes the same three fields.
     */
    @FormUrlEncoded
    @POST("Attendance/AttendanceDetail")
    Call<AttendenceDetailResponse> getAttendanceDeatil(@Field("token") String token, @Field("datefrom") String datefrom,
                                                       @Field("dateto") String dateto);

    @FormUrlEncoded
    @POST("Attendance/AttendanceSummary")
    Call<AttendanceSummaryResponse> getAttendanceSummary(@Field("token") String token, @Field("datefrom") String datefrom,
                                                         @Field("dateto") String dateto);

    @FormUrlEncoded
    @POST("AndroidUtilities/DedicatedNotificationList")
    Call<NotificationResponse> getDedicatedNotification(@Field("token") String token, @Field("timestamp") String timestamp,
                                               @Field("boardid") String boardid, @Field("levelid") String levelid,
                                               @Field("facultyid") String facultyid, @Field("programid") String programid,
                                               @Field("semester") String semester, @Field("qty") String qty);

    /**
     * Sends only token, timestamp and qty, with none of the board, level, faculty, program or
     * semester filters of the dedicated list.
     */
    @FormUrlEncoded
    @POST("AndroidUtilities/PrivateNotificationList")
    Call<NotificationResponse> getPrivatelNotification(@Field("token") String token, @Field("timestamp") String timestamp,
                                                      @Field("qty") String qty);

    /**
     * Keyed by schoolcode instead of token, as getGeneralNotice below is too.
     */
    @FormUrlEncoded
    @POST("AndroidUtilities/GeneralNotificationList")
    Call<NotificationResponse> getGeneralNotification(@Field("schoolcode") String schoolcode, @Field("timestamp") String timestamp,
                                               @Field("qty") String qty);

    @FormUrlEncoded
    @POST("AndroidUtilities/AndroidDedicatedNotice")
    Call<NoticeResponse> getDedicatedNotice(@Field("token") String token, @Field("timestamp") String timestamp,
                                               @Field("boardid") String boardid, @Field("levelid") String levelid,
                                               @Field("facultyid") String facultyid, @Field("programid") String programid,
                                               @Field("semester") String semester, @Field("qty") String qty);

    @FormUrlEncoded
    @POST("AndroidUtilities/AndroidGeneralNotice")
    Call<NoticeResponse> getGeneralNotice(@Field("schoolcode") String schoolcode, @Field("timestamp") String timestamp,
                                               @Field("qty") String qty);


    /**
     * Needs only the school code; getPhotoFrmAlbum below adds an albumid to fetch that album's
     * photos.
     */
    @FormUrlEncoded
    @POST("AndroidLogIn/AndroidGalleryAlbum")
    Call<AlbumResponse> getAlbumList(@Field("schoolcode") String schoolcode);

    @FormUrlEncoded
    @POST("AndroidLogIn/AndroidEventList")
    Call<EventResponse> getEvents(@Field("schoolcode") String schoolcode);

    /**
     * qty travels as a string, as it does in every method here that has it.
     */
    @FormUrlEncoded
    @POST("Assignment/Assignmentlist")
    Call<AssignmentResponse> getStudentAssignment(@Field("token") String token, @Field("timestamp") String timestamp,
                                                  @Field("qty") String qty);

    @FormUrlEncoded
    @POST("AndroidLogIn/AndroidGalleryPhoto")
    Call<ImageResponse> getPhotoFrmAlbum(@Field("schoolcode") String schoolcode, @Field("albumid") String albumid);


    @FormUrlEncoded
    @POST("MobileMsg/ListConversation")
    Call<ConversationListResponse> getChatList(@Field("token") String token, @Field("qty") String qty);

    /**
     * The messageid argument is sent under the key ukid.
     */
    @FormUrlEncoded
    @POST("MobileMsg/UpdateStatus")
    Call<NewResponseData> updateSeenStatus(@Field("token") String token, @Field("ukid") String messageid);

    /**
     * Leading slash, so this path resolves from the host root; messagetype goes out as a string
     * beside the message text.
     */
    @FormUrlEncoded
    @POST("/MobileMsg/InsertConversation")
    Call<ChatSentResponse> sentMessage(@Field("token") String token, @Field("message") String message,
                                      @Field("messagetype") String messagetype);

    @FormUrlEncoded
    @POST("AndroidAboutUs/GetMessage")
    Call<SchoolMessageResponse> getSchoolMessage(@Field("schoolcode") String schoolcode);

    @FormUrlEncoded
    @POST("AndroidAboutUs/GetRules")
    Call<SchoolRulesResponse> getSchoolRules(@Field("schoolcode") String schoolcode);


    /**
     * This and the next method post the same three fields to the same path and differ only in the
     * class the reply is parsed into: NoticeResponse here, NewsResponse there.
     */
    @FormUrlEncoded
    @POST("/AndroidUtilities/Getutilitydetailbyid")
    Call<NoticeResponse> getIndivdualNotices(@Field("schoolcode") String schoolcode, @Field("uniquecode") String uniquecode,@Field("type") String type);


    @FormUrlEncoded
    @POST("/AndroidUtilities/Getutilitydetailbyid")
    Call<NewsResponse> getIndivdualNews(@Field("schoolcode") String schoolcode, @Field("uniquecode") String uniquecode,@Field("type") String type);

    @FormUrlEncoded
    @POST("AndroidLogIn/AndroidSchoolDetail")
    Call<SchoolResponse> getSchoolDetail(@Field("schoolcode") String schoolcode);

    /**
     * timestamp is a long here, unlike the String timestamps elsewhere; Retrofit writes it into
     * the form as its decimal text, so 1700 goes out as "1700".
     */
    @FormUrlEncoded
    @POST("AndroidLogIn/AndroidNews")
    Call<NewsResponse> getNews(@Field("schoolcode") String schoolcode, @Field("timestamp") long timestamp,
                                @Field("qty") String qty);

    /**
     * routeid picks one route; getbusRouteList below needs only the school code.
     */
    @FormUrlEncoded
    @POST("AndroidTransport/BusRouteDetail")
    Call<BusPointListResponse> getbusRouteDetail(@Field("schoolcode") String schoolcode, @Field("routeid") String routeid);

    @FormUrlEncoded
    @POST("AndroidTransport/BusRoute")
    Call<BusRouteListResponse> getbusRouteList(@Field("schoolcode") String schoolcode);

    /**
     * stdukid picks the student whose detail is returned for this token.
     */
    @FormUrlEncoded
    @POST("AndroidStudentInfo/GetStudentDetail")
    Call<StudentDetailResponse> getStudentDetail(@Field("token") String token, @Field("stdukid") String stdukid);

    @FormUrlEncoded
    @POST("AndroidStudentInfo/GetStudentList")
    Call<StudentSummaryResponse> getLoginStudentList(@Field("token") String token);

    @FormUrlEncoded
    @POST("BasicInfo/ProgramByTeacher")
    Call<TeacherClassResponse> getTeachersClasses(@Field("token") String token);

    @FormUrlEncoded
    @POST("BasicInfo/SubjectBYTeacher")
    Call<TeacherSubjectResponse> getTeacherSubjects(@Field("token") String token);

    @FormUrlEncoded
    @POST("BasicInfo/GetTeacherDetail")
    Call<TeacherDetailResponse> getTeacherDetail(@Field("token") String token);

    /**
     * programcode, semester and section are all strings, and each is sent under its own key.
     */
    @FormUrlEncoded
    @POST("BasicInfo/StudentListByProgram")
    Call<TeacherStudentsResponse> getTeacherStudentList(@Field("token") String token,
                                                        @Field("programcode") String programcode,
                                                        @Field("semester") String semester,
                                                        @Field("section") String section);

    /**
     * Sends no separate token field: the whole payload goes as one JSON string in attendancejson,
     * so the caller builds and serializes it first. saveNotifications and giveHomeWork below work
     * the same way with their own keys.
     */
    @FormUrlEncoded
    @POST("BasicInfo/SaveAttenance")
    Call<NewResponseData> performAttendace(@Field("attendancejson") String attendancejson);

    @FormUrlEncoded
    @POST("/Notification/SaveNotificationSeenStatus")
    Call<NewResponseData> saveNotifications(@Field("notificationjson") String notificationjson);

    @FormUrlEncoded
    @POST("BasicInfo/SaveHomeWork")
    Call<NewResponseData> giveHomeWork(@Field("homeworkjson") String homeworkjson);

    /**
     * The programcode argument is sent under the key classcode.
     */
    @FormUrlEncoded
    @POST("Assignment/GetSubject")
    Call<SubjectResponse> getSubjects(@Field("token") String token,
                                                  @Field("classcode") String programcode);

    @FormUrlEncoded
    @POST("Exam/ExamRoutine")
    Call<ExamRoutineResponse> getExamRoutine(@Field("token") String token,
                                     @Field("programid") String programid);

    /**
     * Uses the key TokenNo rather than token, as do getStudentReport, removeTeacherAssignment and
     * the online class calls.
     */
    @FormUrlEncoded
    @POST("Exam/TermExamByTokenNo")
    Call<StudentReportTermRespone> getStudentReportTerms(@Field("TokenNo") String token);

    /**
     * The programid argument is sent as RegNo and term as Term.
     */
    @FormUrlEncoded
    @POST("Exam/StudentResult")
    Call<StudentReportResponse> getStudentReport(@Field("TokenNo") String token,
                                                 @Field("RegNo") String programid,
                                                 @Field("Term") String term);

    @FormUrlEncoded
    @POST("Achievement/PerformanceDetail")
    Call<ProgressResponse> getProgressAndAchivements(@Field("token") String token, @Field("qty") String qty);

    /**
     * Leading slash, so this path resolves from the host root; the date range goes as two strings,
     * as in the student attendance summary.
     */
    @FormUrlEncoded
    @POST("/BasicInfo/AllAttendanceSummary")
    Call<TeacherAttendanceSummaryResponse> getTeaherAttendanceSummary(@Field("token") String token,
                                                                       @Field("datefrom") String datefrom,
                                                                       @Field("dateto") String dateto);

    /**
     * Keys are programmid, semid and secid, and a single date replaces the from and to range.
     */
    @FormUrlEncoded
    @POST("/BasicInfo/AllAttendanceDetail")
    Call<TeacherAttendanceResponse> getTeacherAttendace(@Field("token") String token,
                                                        @Field("programmid") String programmid,
                                                        @Field("semid") String semid,
                                                        @Field("secid") String secid,
                                                        @Field("date") String date);

    /**
     * Leading slash; the token is the only field.
     */
    @FormUrlEncoded
    @POST("/Billing/BillInfo")
    Call<StudentBillInfoResponse> getStudentBillInfo(@Field("token") String token);

    /**
     * The homeworkjson argument is sent under the key asssignmentcode.
     */
    @FormUrlEncoded
    @POST("BasicInfo/AssignmentDetailByID")
    Call<NewResponseData> getTeacherAssinementDetailbyId(@Field("token") String token, @Field("asssignmentcode") String homeworkjson);

    /**
     * The homeworkjson argument is sent under the key AssignmentId, with the token under TokenNo.
     */
    @FormUrlEncoded
    @POST("BasicInfo/RemoveHomework")
    Call<NewResponseData> removeTeacherAssignment(@Field("TokenNo") String token, @Field("AssignmentId") String homeworkjson);

    /**
     * Leading slash; takes the same token and date range keys as getTeaherAttendanceSummary.
     */
    @FormUrlEncoded
    @POST("/BasicInfo/AssignmentDetail")
    Call<TeacherAssignmentsResponse> getSchoolsAssignments(@Field("token") String token, @Field("datefrom") String datefrom,
                                                           @Field("dateto") String dateto);

    //Library Area
    @FormUrlEncoded
    @POST("Library/CatalogueSearch")
    Call<LibrarySearchResponse> libraryItemSearch(@Field("token") String token,
                                                  @Field("keyword") String keyword);

    /**
     * The catalogid argument is sent under the key catelogid.
     */
    @FormUrlEncoded
    @POST("Library/CatalogueDetailById")
    Call<LibrarySearchDetailIResponse> libraryCatalogDetail(@Field("token") String token,
                                                @Field("catelogid") String catalogid);

    /**
     * The first argument, named schoolNo, is sent under token and studentID under stdregcode;
     * librarygetReturnedItems below maps its arguments the same way.
     */
    @FormUrlEncoded
    @POST("Library/GetAllLoanedCatelog")
    Call<LibraryIssuedResponse> libaraygetIssuedItems(@Field("token") String schoolNo,
                                                      @Field("stdregcode") String studentID);

    /**
     * libraryFineItems and the lost or damaged call below send token and stdregcode like the
     * issued-items call.
     */
    @FormUrlEncoded
    @POST("Library/GetFineDepositCatelog")
    Call<LibraryFineResponse> libraryFineItems(@Field("token") String token,
                                               @Field("stdregcode") String studentID);

    @FormUrlEncoded
    @POST("Library/GetAllLostOrDamageCatelog")
    Call<LibraryLostDamagResponse> getLibraryLostDamagedItems(@Field("token") String token,
                                                 @Field("stdregcode") String studentID);

    @FormUrlEncoded
    @POST("Library/GetAllReturnedCatelog")
    Call<LibraryReturnedResponse> librarygetReturnedItems(@Field("token") String schoolNo,
                                                          @Field("stdregcode") String studentID);
    //Library Area Ends


    //Online Class
    @FormUrlEncoded
    @POST("/OnlineClassSetUp/OnlineClassInfoForStudent")
    Call<OnlineClassReponse> getOnlineClass(@Field("TokenNo") String schoolNo);


    /**
     * Sends five strings under capitalised keys: UserId as RegNoOrEmpCode, MeetId as MeetingId,
     * DateNP as DateBs and Isteacher as IsHoster, so a boolean has to be turned into a string by
     * the caller.
     */
    @FormUrlEncoded
    @POST("/OnlineClassSetUp/InsertMeetingJoinStatus")
    Call<NewResponseData> performOnlineClassAttandance(@Field("TokenNo") String token,
                                                       @Field("RegNoOrEmpCode") String UserId,
                                                       @Field("MeetingId") String MeetId,
                                                       @Field("DateBs") String DateNP,
                                                       @Field("IsHoster") String Isteacher);

}
