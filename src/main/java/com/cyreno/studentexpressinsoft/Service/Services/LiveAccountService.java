/*
 * Answers account requests that arrive on the bus. Each subscriber method creates a response
 * carrying the request's objId, makes an asynchronous Retrofit call and posts exactly one response
 * back. That response is marked with an operation error on a non-200 status, an empty body or a
 * network failure. Successful login and auto-login store the returned token in the application's
 * auth object before posting. The student and teacher list handlers instead pass the received
 * users to a background task that removes duplicates and stores them, and that task posts the
 * response once it finishes. Status values are compared as strings such as "200".
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import android.os.AsyncTask;
import android.util.Log;

import com.cyreno.studentexpressinsoft.Service.Account;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.LoginResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewUserOtpResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.OtpResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.StudentSummaryResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherDetailResponse;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class LiveAccountService extends BaseLiveService {
    /**
     * Retrofit-generated client for the account endpoints, built once per service and shared by
     * all handlers.
     */
    private final ApiInterface apiInterface;
    /**
     * Holds the same application object as the inherited field and is used to read and update the
     * stored auth token and school id.
     */
    private final ExpressApplication application;


    public LiveAccountService(ExpressApplication appliction) {
        super(appliction);
        this.application = appliction;
        // Retrofit builds the interface implementation from the shared client. Its calls are
        // started with enqueue, so each handler returns at once and its result arrives later in a
        // callback.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

    }


    /**
     * Handles a username login. On "200" the token is saved before the response is posted, so
     * subscribers reacting to success can already read it. "401" gets a fixed wrong-credentials
     * message, and other statuses combine the server message with the status. A null body, which
     * Retrofit gives for non-2xx HTTP replies, gets a no-response message.
     */
    @Subscribe
    public void login(final Account.LoginWithUsernameRequest request) {

        Log.e("Got Loginn req", "username" + request.username + "module" + request.moduleid + "School code" + request.schoolcode);
        // The response carries the request's objId and moduleid and is created before enqueue, so
        // both callbacks capture and post this same instance.
        final Account.LoginResponse response = new Account.LoginResponse(request.objId, request.moduleid);
        apiInterface.login(request.username, request.password, request.moduleid, request.schoolcode, request.fcmToken, request.address1, request.address2).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> res) {
                //setting the ResponseData to Response object
                LoginResponse newResponse = res.body();
                //checking the response
                if (newResponse != null) {
                    Log.e("responet", newResponse.toString() + "code" + newResponse.status + "----------------------------------------------------------");
                    // Only the exact string "200" counts as success; an HTTP-level success with
                    // any other status string falls through to the error branches.
                    if (newResponse.status.equals("200")) {
                        //setting the response token global
                        application.getAuth().setAuthToken(newResponse.getTokenNo());
                        Log.e("sending ", "succes login");
                        post(response);


                    } else if (newResponse.status.equals("401")) {
                        //wrong default message
                        response.setOperationError("Incorrect username or Password ");
                        Log.e("sending ", "succes incoreect user");

                        post(response);

                    } else {
                        //othe status error
                        response.setOperationError(newResponse.message + " resopnse code" + newResponse.status);
                        Log.e("sending ", "sucess code" +  newResponse.status);
                        post(response);

                    }
                } else {
                    //cant get any response
                    response.setOperationError("Cannot  get any response");
                    Log.e("sending ", "sucess  no code");
                    post(response);
                }
            }

            // A transport failure, such as no connection, a timeout or an unparseable body,
            // appends the exception message to the error text.
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                response.setOperationError("Cannot connect:" + t.getMessage());
                post(response);
                Log.e("Cannot connect ", "ds", t);

            }
        });
    }

    /**
     * Re-authenticates with the token and school id already held in the application's auth object,
     * read when the call is made, so an earlier login must have set them. Only ModuleId and
     * fcmToken come from the request. On "200" the stored token is replaced with the newly
     * returned one.
     */
    @Subscribe
    public void autologin(final Account.AutoLoginRequest request) {

        final Account.AutoLoginResponse response = new Account.AutoLoginResponse(request.objId);
        apiInterface.autoLogin(application.getAuth().getAuthToken(), request.ModuleId, request.fcmToken, application.getAuth().getSchool_id())
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> res) {
                        //setting the ResponseData to Response object
                        LoginResponse newResponse = res.body();
                        //checking the response
                        if (newResponse != null) {
                            if (newResponse.status.equals("200")) {
                                //setting the response token global
                                application.getAuth().setAuthToken(newResponse.getTokenNo());
                               Log.e("sending ", "succes login");
                               post(response);


                            } else if (newResponse.status.equals("403")){
                                application.getAuth().loggout();
                                response.setOperationError("403");
                                Log.e("sending ", "succes iforbiddentoken");
                                post(response);

                            }
                            else {
                                //other status error
                                response.setOperationError(newResponse.message + " resopnse code" + newResponse.status);
                                post(response);

                            }
                        } else {
                            //cant get any response
                            response.setOperationError("Cannot  get any response");
                            post(response);
                        }
                    }

                    // Every transport failure is reported as "No internet", whatever its actual
                    // cause.
                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        response.setOperationError("No internet");
                        post(response);
                    }
                });
    }

    /**
     * Fetches the students for the request's auth token. Unlike the other handlers, the success
     * branch does not post here: InsertUsersTable posts the response after storing the list, so
     * subscribers receive it only once the rows are written and tables is filled.
     */
    @Subscribe
    public void studentLoginListRequest(final Account.GetLoginStudentListRequest request) {
        final Account.GetLoginStudentListResponse response = new Account.GetLoginStudentListResponse(request.objId);
        apiInterface.getLoginStudentList(request.authToken).enqueue(new Callback<StudentSummaryResponse>() {
            @Override
            public void onResponse(Call<StudentSummaryResponse> call, Response<StudentSummaryResponse> res) {
                //setting the ResponseData to Response object
                StudentSummaryResponse newResponse = res.body();
                //checking the response
                if (newResponse != null) {
                    if (newResponse.status.equals("200")) {
                        //storing the users; the response is posted after the insert
                        new InsertUsersTable(newResponse.studentlist, response, request.usersDao,"student").execute();


                    } else if (newResponse.status.equals("403")){
                        response.setOperationError("403");
                        Log.e("sending ", "succes iforbiddentoken");
                        post(response);

                    }
                    else {
                        //other status error
                        response.setOperationError("User Data " + newResponse.message);
                        post(response);

                    }
                } else {
                    //cant get any response
                    response.setOperationError("NO Response From the  server");
                    post(response);
                }
            }

            // A failure never reaches InsertUsersTable, so the stored users are left untouched.
            @Override
            public void onFailure(Call<StudentSummaryResponse> call, Throwable t) {
                response.setOperationError("No internet");

                post(response);
            }
        });
    }

    /**
     * Same flow as the student list, for teacher details. Success goes through InsertUsersTable
     * with the "teacher" tag, so the task stores the list and posts a GetLoginTeacherResponse with
     * its tables set; non-200 results and failures post directly and write nothing.
     */
    @Subscribe
    public void teacherListRequest(final Account.GetLoginTeacherRequest request) {
        Log.e("^^ got ", "teacher Deatil Requesy");
        final Account.GetLoginTeacherResponse response = new Account.GetLoginTeacherResponse(request.objId);
        apiInterface.getTeacherDetail(request.authToken).enqueue(new Callback<TeacherDetailResponse>() {
            @Override
            public void onResponse(Call<TeacherDetailResponse> call, Response<TeacherDetailResponse> res) {
                //setting the ResponseData to Response object
                TeacherDetailResponse newResponse = res.body();
                //checking the response
                if (newResponse != null) {
                    if (newResponse.status.equals("200")) {
                        //storing the users; the response is posted after the insert
                        new InsertUsersTable( newResponse.teacherdetail,response, request.usersDao,"teacher").execute();

                    }else if (newResponse.status.equals("403")){
                        response.setOperationError("403");
                        Log.e("sending ", "succes iforbiddentoken");
                        post(response);

                    } else {
                        //other status error
                        response.setOperationError("Teacer detail" + newResponse.message);
                        post(response);

                    }
                } else {
                    //cant get any response
                    response.setOperationError("NO Response From the  server");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<TeacherDetailResponse> call, Throwable t) {
                response.setOperationError("No internet");

                post(response);
            }
        });
    }

    /**
     * Background storage step shared by the two list handlers. It holds the fetched users, the
     * response to complete, the DAO and a type tag. doInBackground writes the rows off the main
     * thread and onPostExecute posts the response back on it, giving one post per task.
     */
    private class InsertUsersTable extends AsyncTask<Void, Void, Void> {
        private List<UsersTable> users;
        private UsersDao usersDao;
        ServiceResponse response;
        private String userType;

        public InsertUsersTable(List<UsersTable> users, ServiceResponse response, UsersDao usersDao,String userType) {
            this.users = users;
            this.usersDao = usersDao;
            this.response = response;
            this.userType = userType;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Existing rows are removed before the new list is inserted, within the same
            // background run, so the table is replaced rather than appended to.
            usersDao.deleteAllUsers();
            List<UsersTable> usersTables = new ArrayList<UsersTable>();
            List<String> studentIds = new ArrayList<String>();

            // keep only the first entry for each user id
            for (UsersTable user : this.users) {
                // Every entry, duplicates included, is tagged with the type, but only the kept
                // entries reach the DAO.
                user.setUserType(userType);
                    // A linear scan over the ids kept so far, so the pass is quadratic in list
                    // size. Example: ids "a", "b", "a" keep the first "a" and "b", giving two
                    // rows. An empty input list yields an empty insert and a response with empty
                    // tables and no error.
                    boolean checkId = false;
                for (String userId : studentIds) {

                    if (userId.equals(user.getUserId())) {
                        checkId = true;
                        break;
                    }
                }

                if (!checkId) {
                    studentIds.add(user.getUserId());
                    usersTables.add(user);
                }
            }

            // The tag selects the cast: "teacher" means GetLoginTeacherResponse, and any other
            // value means GetLoginStudentListResponse. The caller must pair the tag with the
            // matching response type or the cast throws ClassCastException on the background
            // thread.
            if (userType.equals("teacher")) {
                ((Account.GetLoginTeacherResponse) this.response).tables = usersTables;
            } else {
                ((Account.GetLoginStudentListResponse) this.response).tables = usersTables;

            }
            // The response's tables are assigned before this insert, but the response is posted
            // only from onPostExecute, after the insert returns.
            this.usersDao.insertList(usersTables);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground completes; this is the only post on the
            // success path of both list handlers.
            post(this.response);
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Sends the logout call with the request's token, school code and module id. Success posts the
     * response without an error, "403" posts the bare "403" error, and other statuses give "not
     * success" followed by the status. No local auth state is cleared here.
     */
    @Subscribe
    public void loggout(final Account.LoginOutRequest request) {

        final Account.LogOutResponse response = new Account.LogOutResponse(request.objId);
        apiInterface.logout(request.token,request.schoolcode,request.moduleid,"0").enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> res) {
                //setting the ResponseData to Response object
                NewResponseData newResponse = res.body();
                //checking the response
                if (newResponse != null) {
                    if (newResponse.status.equals("200")) {
                        post(response);
                        Log.e("loggotu","sucesful");

                    }else if (newResponse.status.equals("403")){
                        response.setOperationError("403");
                        Log.e("sending ", "succes iforbiddentoken");
                        post(response);

                    } else {
                        //other status error
                        response.setOperationError("not success"+newResponse.status);
                        post(response);

                    }
                } else {
                    //cant get any response
                    response.setOperationError("No Rs");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                response.setOperationError("No internet");
                post(response);
            }
        });
    }

    private class UpdateUsersTable extends AsyncTask<Void,Void,Void>{


        @Override
        protected void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    /**
     * Changes the password using the request's token, old value and new value. On a non-200 status
     * the error is the server's message alone, with no status attached.
     */
    @Subscribe
    public void changeuserPassword(final Account.ChangeUserPasswordRequest request) {
        final Account.ChangeUserPasswordResponse response = new Account.ChangeUserPasswordResponse(request.objId);
        apiInterface.changePasssword(request.token,request.oldpassword,request.newPassword).enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> res) {
                //setting the ResponseData to Response object
                NewResponseData newResponse = res.body();
                //checking the response
                if (newResponse != null) {
                    if (newResponse.status.equals("200")) {
                        post(response);
                        Log.e("cange User Pass","sucesful");

                    } else {
                        //other status error
                        Log.e("Chhange Password", "rs status"+newResponse.status);
                        response.setOperationError(newResponse.message);
                        post(response);

                    }
                } else {
                    //cant get any response
                    Log.e("Chhange Password", "no statuis status");
                    response.setOperationError("no response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("cange password", "Nointernet");
                post(response);
            }
        });
    }

    /**
     * Requests a forgot-password OTP for the school, username and user type. On "200" the code
     * returned by the server is copied into response.otpCode. On other statuses the error text is
     * the status value itself rather than the message, and the message only goes to the log.
     */
    @Subscribe
    public void requestOtp(final Account.OTPForgotPasswordCodeRequest request) {
        final Account.OTPForgotPasswordCodeResponse response = new Account.OTPForgotPasswordCodeResponse(request.objId);
        apiInterface.requestForgotOTPCode(request.schoolid,request.username,request.userType).enqueue(new Callback<OtpResponse>() {
            @Override
            public void onResponse(Call<OtpResponse> call, Response<OtpResponse> res) {
                //setting the ResponseData to Response object
                OtpResponse newResponse = res.body();
                //checking the response
                if (newResponse != null) {
                    if (newResponse.status.equals("200")) {
                        response.otpCode = newResponse.otpcode;
                        post(response);
                        Log.e("request OTP","sucesful");

                    } else {
                        //other status error
                        Log.e("request OTP", "rs status"+newResponse.message);
                        response.setOperationError(newResponse.status);
                        post(response);

                    }
                } else {
                    //cant get any response
                    Log.e("request OTP", "no statuis status");
                    response.setOperationError("no response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<OtpResponse> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("request OTP", "Nointernet");
                post(response);
            }
        });
    }




    /**
     * Confirms a forgot-password OTP together with the new password. As in requestOtp, a non-200
     * result sets the error to the status string.
     */
    @Subscribe
    public void confirmOTP(final Account.ConfirmForgotPasswordOtpCodeRequest request) {
        final Account.ConfirmForgotPasswordOtpCodeResponse response = new Account.ConfirmForgotPasswordOtpCodeResponse(request.objId);
        apiInterface.confirmForgotPasswordOtpCode(request.schoolcode,request.password,request.username,request.otpcode,request.userType).enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> res) {
                //setting the ResponseData to Response object
                NewResponseData newResponse = res.body();
                //checking the response
                if (newResponse != null) {
                    if (newResponse.status.equals("200")) {
                        post(response);
                        Log.e("Confrim Otp ","sucesful");

                    } else {
                        //other status error
                        Log.e("Cofrim ", "rs status"+newResponse.status);
                        response.setOperationError(newResponse.status);
                        post(response);

                    }
                } else {
                    //cant get any response
                    Log.e("Change OTP Password", "no statuis status");
                    response.setOperationError("no response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("Confirm   OTP", "Nointernet");
                post(response);
            }
        });
    }

    /**
     * Requests an OTP for a new user by school id and phone number; on "200" the code comes from
     * the pincode field. Non-200 errors carry the server message, and a transport failure carries
     * the exception's toString, which includes its class name, instead of a fixed text.
     */
    @Subscribe
    public void onGettinUserCodeRepuest(final Account.OTPNewUserCodeRequest request){
        final Account.OTPNewUserCodeResponse response = new Account.OTPNewUserCodeResponse(request.objId);
        apiInterface.requestNewUserOTPCode(request.schoolid, request.phoneNum).enqueue(new Callback<NewUserOtpResponse>() {
            @Override
            public void onResponse(Call<NewUserOtpResponse> call, Response<NewUserOtpResponse> newres) {
                //setting the ResponseData to Response object
                NewUserOtpResponse newResponse = newres.body();
                //checking the response
                if (newResponse != null) {

                    if (newResponse.status.equals("200")) {
                        response.otpCode = newResponse.pincode;
                        post(response);
                        Log.e("request New User OTP","sucesful");

                    } else {
                        //other status error
                        Log.e("request New Uss OTP", "rs status"+newResponse.status);
                        response.setOperationError(newResponse.message);
                        post(response);

                    }
                } else {
                    //cant get any response
                    Log.e("request OTP", "no statuis status");
                    response.setOperationError("no response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<NewUserOtpResponse> call, Throwable t) {
                response.setOperationError(t.toString());
                Log.e("request OTP", "Nointernet",t);
                post(response);
            }
        });
    }



    /**
     * Confirms a new-user OTP with school code, password, username and code. Unlike confirmOTP it
     * sends no user type, and on a non-200 result it reports the server message rather than the
     * status.
     */
    @Subscribe
    public void confirmForgotOTP(final Account.ConfirmNewUserOtpCodeRequest request) {
        final Account.ConfirmNewUserOtpCodeResponse response = new Account.ConfirmNewUserOtpCodeResponse(request.objId);
        apiInterface.confirmNewuserOtpCode(request.schoolcode,request.password,request.username,request.otpcode).enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> res) {
                //setting the ResponseData to Response object
                NewResponseData newResponse = res.body();
                //checking the response
                if (newResponse != null) {
                    if (newResponse.status.equals("200")) {
                        post(response);
                        Log.e("Confrim Otp ","sucesful");

                    } else {
                        //other status error
                        Log.e("Cofrim ", "rs status"+newResponse.status);
                        response.setOperationError(newResponse.message);
                        post(response);

                    }
                } else {
                    //cant get any response
                    Log.e("Change OTP Password", "no statuis status");
                    response.setOperationError("no response");
                    post(response);
                }
            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                response.setOperationError("No internet");
                Log.e("Confirm   OTP", "Nointernet");
                post(response);
            }
        });
    }







}
