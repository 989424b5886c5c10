/*
 * Drives account flows (login, auto-login, password change, forgot-password OTP, new-user OTP and
 * logout) by posting Account request events on the shared bus and handling the matching responses
 * in @Subscribe methods. Each request carries this instance's toString, and each handler ignores
 * responses whose objId differs, so other listeners on the bus never act on this repository's
 * replies. Results reach observers through LiveData fields. Failures become Error objects on
 * errors or changepasswordErrors, and most successes post a nullified Error to clear them. Login
 * takes two steps: onLogin requests the student or teacher user list, and onGettingStudents or
 * onGettingTeachers then stores the user and fires the registered callback.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Account;
import com.cyreno.studentexpressinsoft.Utils.Constants;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.Auth;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * Implements AuthLogoutCallback so that logout can register this instance and learn when the auth
 * layer has finished logging out.
 */
public class AccountRepository extends BaseRepository implements Auth.AuthLogoutCallback {

    public static  final String LOGIN_ACTION_SHOW_CHOOSEDIALOG = "showChooseDialog";

    private MutableLiveData<Error> errors;
    private MutableLiveData<Error> changepasswordErrors;
    /**
     * Scratch holder for the Error a handler is about to publish. Every handler overwrites it
     * before use, so no value carries over from one call to the next.
     */
    private Error toSetError;
    private HashMap<String,String> toSetActions = new HashMap<>();
    private MutableLiveData<Boolean> loginStatus;
    /**
     * Must be set before the login user-list response arrives. Without it, onGettingStudents and
     * onGettingTeachers only clear errors and never mark the user logged in.
     */
    private LoginSuceesscallback loginSucessCallback;

    private MutableLiveData<HashMap<String,String>> action;
    private UsersDao dao;
    private MutableLiveData<Boolean> changedPassword;
    private MutableLiveData<Boolean> changedPasswordOTP;
    private LiveData<List<UsersTable>> usersLive;
    // for forgot password server generated otp
    private MutableLiveData<String> OTPForgotpasswordLive;


    private MutableLiveData<String> oTPNewuserServer;
    private MutableLiveData<Boolean> loggOutCompleted;
    private ExpressDatabase database;
    private ExpressAuthDatabase database1;

    private MutableLiveData<Boolean> createdNewUserSucessfully;

    /**
     * The boolean results start at false, so observers always see a definite value. The OTP
     * strings and both error streams start with no value. usersLive is taken from the auth
     * database's DAO once, here.
     */
    public AccountRepository(ExpressApplication application) {
        super(application);
        errors = new MutableLiveData<>();
        changepasswordErrors = new MutableLiveData<>();
        loginStatus = new MutableLiveData<>();
        action = new MutableLiveData<>();
        database = ExpressDatabase.getInstance(application);
        database1 = ExpressAuthDatabase.getInstance(application);
        dao = database1.usersDao();
        usersLive = dao.getUsersLive();
        OTPForgotpasswordLive = new MutableLiveData<>();
        oTPNewuserServer = new MutableLiveData<>();
        changedPassword = new MutableLiveData<>(false);
        changedPasswordOTP = new MutableLiveData<>(false);
        loggOutCompleted = new MutableLiveData<>(false);
        createdNewUserSucessfully = new MutableLiveData<>(false);


    }


    public MutableLiveData<String> getoTPNewuserServer() {
        return oTPNewuserServer;
    }


    public MutableLiveData<Boolean> getCreatedNewUserSucessfully() {
        return createdNewUserSucessfully;
    }

    @Override
    public void clearRepository() {
        unregisterBus();
    }

    /**
     * Posts nothing when token or deviceId is null, so in that case the caller gets neither a
     * response nor an error. The request carries this.toString(), which lets onLogin recognise its
     * own reply.
     */
    public void login(String username,String password,String deviceId,String token,String schoolCode,String moduleId){
        Log.e("Acootunt Repository","token"+token+" device id"+deviceId);
        if(token!=null && deviceId!=null) {
            bus.post(new Account.LoginWithUsernameRequest(username, password, moduleId, schoolCode, token, deviceId,"null",this.toString()));
        }

    }

    /**
     * Runs only for a logged-in user whose userId is non-null and non-empty. The user type must
     * also be non-null, because equals is called on it. A user of type "student" sends the code
     * "2" and every other type sends "3", each with the stored FCM token. The reply is handled in
     * onAutoLogin.
     */
    public void AutoLogin(){
        if(application.getAuth().isLoggedin()&&application.getAuth().getUser()!=null
                &&application.getAuth().getUser().getUserId()!=null&&!application.getAuth().getUser().getUserId().equals("")){
            String userType = application.getAuth().getUser().getUserType();
            if(userType.equals("student")){
                bus.post(new Account.AutoLoginRequest("2",application.getAuth().getFcmToken(),toString()));
            }
            else {
                bus.post(new Account.AutoLoginRequest("3",application.getAuth().getFcmToken(),toString()));
            }
        }
    }

    /**
     * Sends the stored auth token with the old and new passwords. The outcome arrives in
     * onChangedPassword, which reports failures on changepasswordErrors rather than errors.
     */
    public void changePassword(String oldPw,String newPw){
        Log.e("Changing Pw ","requested");
        bus.post(new Account.ChangeUserPasswordRequest(application.getAuth().getAuthToken(),oldPw,newPw,this.toString()));

    }

    /**
     * The callback is set before loggout is called, so the completion is guaranteed to reach
     * onLogOutCompleted, which then sets loggOutCompleted.
     */
    public void logout(){
        application.getAuth().setCallback(this);
        application.getAuth().loggout();

    }


    public void OTpChangePaswoordRequest(String schoolCode, String userNuber, String newPassword,String otpCode,String userType){
        bus.post(new Account.ConfirmForgotPasswordOtpCodeRequest(schoolCode,userNuber,newPassword,otpCode,userType,this.toString()));
    }


    @Subscribe
    public void onConfiremdOtpPasswordChanged(Account.ConfirmForgotPasswordOtpCodeResponse response){
        if(!response.objId.equals(this.toString())){
            return;
        }

        Log.e("sendinf student list ","Resposne for obj"+this);
        if(response.didSuceed()){
            nullifyError();
            changedPasswordOTP.setValue(true);
            Log.e("sendinf student list ","Resposne for obj fro sucess"+this);
        }
        else {
            toSetError = null;
            toSetError = new Error(Error.ERROR_LOGIN_OTP,response.getOperationError());
            errors.setValue(toSetError);
        }

    }
    
    public MutableLiveData<Boolean> getChangedPasswordOTP() {
        return changedPasswordOTP;
    }

    @Subscribe
    public void onrecivingOtpCode(Account.OTPForgotPasswordCodeResponse response){

        if(!response.objId.equals(this.toString())){
            return;
        }

        Log.e("sendinf student list ","Resposne for obj"+this);
        if(response.didSuceed()){
            nullifyError();
            OTPForgotpasswordLive.setValue(response.otpCode);
            Log.e("sendinf student list ","Resposne for obj fro sucess"+this);
        }
        else {
            toSetError = null;
            toSetError = new Error(Error.ERROR_LOGIN_OTP,response.getOperationError());
            errors.setValue(toSetError);
        }

    }

    public MutableLiveData<String> getOTPForgotpasswordLive() {
        return OTPForgotpasswordLive;
    }

    @Override
    public void onLogOutCompleted(boolean sucess) {
        loggOutCompleted.postValue(true);
    }

    public MutableLiveData<Boolean> getLoggOutCompleted() {
        return loggOutCompleted;
    }

    @Subscribe
    public void onLogin(Account.LoginResponse response) {
        if(!response.objId.equals(this.toString())){
            return;
        }
        Log.e("sendinf student list ","Resposne for obj"+this);
        if(response.didSuceed()){
            nullifyError();
            Log.e("sendinf student list ","Resposne for obj fro sucess"+this);
            if(response.moduleId.equals(Constants.MODULE_ID_STUDENT)){
                bus.post(new Account.GetLoginStudentListRequest(application.getAuth().getAuthToken(),database1.usersDao(),toString()));
            }
            else {
                bus.post(new Account.GetLoginTeacherRequest(application.getAuth().getAuthToken(),database1.usersDao(),toString()));
            }
        }
        else  {
            toSetError = null;
            toSetError = new Error(Error.ERROR_LOGIN,response.getOperationError());
            errors.setValue(toSetError);
        }

    }


    @Subscribe
    public void onChangedPassword(Account.ChangeUserPasswordResponse response){
        if(!response.objId.equals(this.toString())){
            return;
        }
        if(!response.didSuceed()){


            toSetError = null;

            if(response.operationError.equals("No internet")||response.operationError.equals("no response")){
                toSetError = new Error(Error.ERROR_FETCHING_INFORMATION,response.getOperationError());
            }
            else {

                toSetError = new Error(Error.ERROR_PASSWORD_CHANGE,response.getOperationError());

            }

            changepasswordErrors.setValue(toSetError);


        }
        else {
            nullifyError();
            changedPassword.setValue(true);
            Log.e("Change password ","Resposne for obj fro sucess"+this);
        }

    }

    /**
     * Builds the same cleared marker as nullifyError but publishes it on changepasswordErrors.
     */
    private void nullifyChangePasswordError(){
        toSetError = null;
        toSetError = new Error(Error.ERROR_LOGIN,"nullied");
        toSetError.setNullified(true);
        changepasswordErrors.setValue(toSetError);
    }

    /**
     * Publishes an Error marked nullified, which observers of errors can use to hide an earlier
     * message. Every successful response handler except onAutoLogin calls it.
     */
    private  void nullifyError(){
        toSetError = null;
        toSetError = new Error(Error.ERROR_LOGIN,"nullied");
        toSetError.setNullified(true);
        errors.setValue(toSetError);
    }


    public MutableLiveData<Error> getChangepasswordErrors() {
        return changepasswordErrors;
    }

    public MutableLiveData<Boolean> getChangedPassword() {
        return changedPassword;
    }


    @Subscribe
    public void onGettingStudents(Account.GetLoginStudentListResponse response) {
        if(!response.objId.equals(this.toString())){
            return;
        }
        if (response.didSuceed()){
            nullifyError();
            if(loginSucessCallback!=null){
                new ClearLoginAsynkTask(database).execute();
                application.getAuth().setLoggedin(true);
                application.getAuth().setUser(response.tables.get(0));
                loginSucessCallback.sucribeUsers(response.tables);
                loginStatus.setValue(true);

            }

        }
        else {
            Log.e("GOT student List",".................innobError "+response.getOperationError());
            application.getAuth().loggout();
            toSetError = null;
            toSetError = new Error(Error.ERROR_LOGIN,response.getOperationError());
            errors.setValue(toSetError);
        }

    }

    @Subscribe
    public void onGettingTeachers(Account.GetLoginTeacherResponse response) {
        if(!response.objId.equals(this.toString())){
            return;
        }
        if (response.didSuceed()){
            nullifyError();

            if(loginSucessCallback!=null){
                new ClearLoginAsynkTask(database).execute();
                application.getAuth().setLoggedin(true);
                application.getAuth().setUser(response.tables.get(0));
                loginSucessCallback.sucribeUsers(response.tables);
                loginStatus.setValue(true);

            }


        }
        else {
            Log.e("GOT student List",".................innobError "+response.getOperationError());
            application.getAuth().loggout();
            toSetError = null;
            toSetError = new Error(Error.ERROR_LOGIN,response.getOperationError());
            errors.setValue(toSetError);
        }

    }


    @Subscribe
    public void onAutoLogin(Account.AutoLoginResponse response) {
        Log.e("Auto login ","done");

        if(!response.objId.equals(this.toString())){
            return;
        }

        if (!response.didSuceed()) {

            Log.e("errpr auto login",""+response.operationError);

            application.setAlreadyAutoLoggedIn(false);
            if(response.getOperationError().equals("403")){
                toSetError = null;
                toSetError = new Error(Error.ERROR_SESSION_EXPIRED,"YOUR SESSION HAS EXPIRED");
                errors.setValue(toSetError);
            }

        }
        else {
            application.setAlreadyAutoLoggedIn(true);
        }
    }

    /**
     * The reply is handled in onrecivingOtpCode, which publishes the code on
     * OTPForgotpasswordLive.
     */
    public void requestForgotPasswordOTPCode(String schoolCode, String userNumber, String userType){
        bus.post(new Account.OTPForgotPasswordCodeRequest(schoolCode,userNumber,userType,this.toString()));
    }


    public void registerNumberRequestFotOTP(String usernumber,String schoolCode){
        bus.post(new Account.OTPNewUserCodeRequest(usernumber,schoolCode,this.toString()));
    }

    @Subscribe
    public void onGettingNewUserServerOtp(Account.OTPNewUserCodeResponse response){
        Log.e("Got New user  response",response.objId+"this "+this.toString());
        if(!response.objId.equals(this.toString())){
            return;
        }
        if(response.didSuceed()){
            oTPNewuserServer.setValue(response.otpCode);
            nullifyError();
        }
        else {
            Log.e("Got New user  response",response.getOperationError());
            toSetError = null;
            toSetError = new Error(Error.ERROR_NEWUSER_OTP,response.getOperationError());
            errors.setValue(toSetError);
        }
    }


    /**
     * The parameter order differs from the request constructor, which takes schoolcode and the
     * phone number first and the otp last. Keep that mapping when you edit either one.
     */
    public void confirmNewUserOtp(String otp,String password,String newUserNumberphone,String schoolcode){
        bus.post(new Account.ConfirmNewUserOtpCodeRequest(schoolcode,newUserNumberphone,password,otp,this.toString()));
    }

    @Subscribe
    public void onGettingCongfirmNewuseOtp(Account.ConfirmNewUserOtpCodeResponse response){
        if(!response.objId.equals(this.toString())){
            return;
        }
        if(response.didSuceed()){
           createdNewUserSucessfully.setValue(true);
           nullifyError();
        }
        else {
            toSetError = null;
            toSetError = new Error(Error.ERROR_NEWUSER_OTP,response.getOperationError());
            errors.setValue(toSetError);

        }
    }

    public MutableLiveData<Boolean> getLoginStatus() {
        return loginStatus;
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public MutableLiveData<HashMap<String, String>> getAction() {
        return action;
    }

    public LiveData<List<UsersTable>> getUsersLive() {
        return usersLive;
    }

    /**
     * Receives every user row returned at login, not only the first row, which is the one stored
     * as the current user.
     */
    public interface LoginSuceesscallback {

        void sucribeUsers(List<UsersTable> userList);

    }

    public LoginSuceesscallback getLoginSucessCallback() {
        return loginSucessCallback;
    }

    public void setLoginSucessCallback(LoginSuceesscallback loginSucessCallback) {
        this.loginSucessCallback = loginSucessCallback;
    }

    /**
     * Deletes only the news-notice and notification rows, in doInBackground off the main thread.
     * Login does not wait for it, so loginStatus can turn true before the deletes finish.
     */
    private class ClearLoginAsynkTask extends AsyncTask<Void,Void,Void>{
        private ExpressDatabase database;

        public ClearLoginAsynkTask(ExpressDatabase database) {
            this.database = database;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            database.newsNoticeDao().deleteAllNewsNotice();
            database.notificationDao().deleteAllNotification();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


    /**
     * Wipes the main database's cached tables through its own database field. It clears the auth
     * database's users table through the outer class's database1 field.
     */
    private class ClearDatabseAsynkTask extends AsyncTask<Void,Void,Void>{
        private ExpressDatabase database;

        public ClearDatabseAsynkTask(ExpressDatabase database) {
            this.database = database;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            database.newsNoticeDao().deleteAllNewsNotice();
            database.notificationDao().deleteAllNotification();
            database.busPointsDao().deleteAll();
            database.busRoutesDao().deleteAll();
            database.eventsDao().deleteAll();

            database1.usersDao().deleteAllUsers();
            database.progressAndAchivementDao().deleteAllProgressAndAchivements();
            database.assingmentDao().deleteAllAssigment();
            database.assignmentDocumnetDao().deleteALl();
            database.attendenceDao().deleteAllAttendence();
            database.attendanceSummaryDao().deleteAllAttendenceSummarys();
            database.teacherAttendancSummaryDao().deleteAll();
            database.teacherClassDao().deleteAll();
            database.teacherStudentTableDao().deleteAllStudent();
            database.teacherSubjectsDao().deleteAll();
            database.teacherAttendanceDao().deleteAll();
            database.teacherAssignmentDao().deleteAll();
            database.teacherAssignmentDocumentDao().deleteALl();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

}
