/*
 * Backs the login and forgot-password screens, and subscribes the device to push topics once a
 * login succeeds. The constructor builds the account, topics and school repositories, registers
 * itself as the account repository's login-success callback, starts a school-list request, and
 * keeps the LiveData those repositories expose so the screen observes repository results through
 * this object. A login first fetches the Firebase instance token and only then calls the
 * repository. The repository later calls back into sucribeUsers, which builds topic names from the
 * selected school code and from each user's level, faculty, program and semester.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.AccountRepository;
import com.cyreno.studentexpressinsoft.d_repository.SchoolRepository;
import com.cyreno.studentexpressinsoft.d_repository.TopicsRpository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginViewModel extends AndroidViewModel implements AccountRepository.LoginSuceesscallback {
    private MutableLiveData<String> OTPLive;
    private MutableLiveData<Boolean> changedPasswordOTP;
    private String changePassOtpUsername;
    private LiveData<List<School>> schoolSummaties;
    private List<Topics> topics;
    private ExpressApplication expressApplication;
    private LiveData<List<Topics>> topicesLive;
    /**
     * Starts as the school id stored on the application's auth object and can be replaced through
     * setSelectedSchoolCode; login sends it and suscribeUser prefixes every topic with it.
     */
    private String selectedSchoolCode;
    private MutableLiveData<Error> errors;
    private String deviceId;
    private HashMap<String, String> toSetError;
    private MutableLiveData<Boolean> loginStatus;
    private AccountRepository repository;
    private MutableLiveData<HashMap<String, String>> actions;
    private ExpressApplication application;
    private SchoolRepository schoolRepository;
    private String token;
    private String gotOTPString;
    private List<UsersTable> usersTables;

    private TopicsRpository topicsRpository;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // Both application fields hold the same ExpressApplication instance; the cast throws
        // ClassCastException if the app's Application class is anything else.
        this.application = (ExpressApplication) application;
        expressApplication = (ExpressApplication) application;
        repository = new AccountRepository(expressApplication);
        // Registering here routes the repository's login-success callback to sucribeUsers on this
        // instance.
        repository.setLoginSucessCallback(this);

        topicsRpository = new TopicsRpository(expressApplication);

        schoolRepository = new SchoolRepository(expressApplication);
        // The school list request starts as soon as the view model is created, before any screen
        // asks for it, so getSchoolSummaties can already hold data when the picker starts
        // observing.
        schoolRepository.requestSchoollist();

        schoolSummaties = schoolRepository.getAllSchools();

        // Starts empty; suscribeUser passes it to the repository's unsubscribe-then-subscribe
        // step, so only topics supplied through setTopics before login take part in that step.
        topics = new ArrayList<>();
        topicesLive = topicsRpository.getTopics();
        // This is the repository's own LiveData object, so the error that login posts when the
        // token fetch fails reaches the same observers as the repository's errors.
        errors = repository.getErrors();
        selectedSchoolCode = expressApplication.getAuth().getSchool_id();

        loginStatus = repository.getLoginStatus();
        actions = repository.getAction();
        OTPLive = repository.getOTPForgotpasswordLive();
        changedPasswordOTP = repository.getChangedPasswordOTP();
        usersTables = new ArrayList<>();
    }

    public String getChangePassOtpUsername() {
        return changePassOtpUsername;
    }

    public void setChangePassOtpUsername(String changePassOtpUsername) {
        this.changePassOtpUsername = changePassOtpUsername;
    }

    public MutableLiveData<Boolean> getChangedPasswordOTP() {
        return changedPasswordOTP;
    }

    public MutableLiveData<String> getOTPLive() {
        return OTPLive;
    }

    public List<Topics> getTopics() {
        return topics;
    }

    public void setTopics(List<Topics> topics) {
        this.topics = topics;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void requestOTPCOde(String username, String schoolcode, String userType) {
        repository.requestForgotPasswordOTPCode(username, schoolcode, userType);
    }

    /**
     * The argument order differs from requestOTPCOde: the school code comes first here and the
     * username second, and the repository call keeps this order.
     */
    public void changPasswordOtpRepest(
            String schoolcode,
            String username,
            String password,
            String otpcode,
            String userType
    ) {
        repository.OTpChangePaswoordRequest(schoolcode, username, password, otpcode, userType);
    }

    /**
     * Login waits for the Firebase instance token, because the token is sent with the credentials.
     * If the token task fails, repository.login is never called and a login error is posted.
     */
    public void login(final String username, final String userpassword, final String moduleId) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (task.isSuccessful()) {
                            // deviceId and selectedSchoolCode are read when the task completes,
                            // not when login is called, so values set after login starts but
                            // before the token arrives are the ones sent; if setDeviceId was never
                            // called, deviceId is null here.
                            token = task.getResult().getToken();
                            // The token is kept both in this view model's field and on the
                            // application's auth object.
                            application.getAuth().setfcmToken(token);
                            Log.e("token", "Got the token");
                            repository.login(username, userpassword, deviceId, token, selectedSchoolCode, moduleId);
                        } else {
                            Log.e("token", "Cannot get the token");
                            // postValue hands the error to the LiveData, which delivers it to
                            // observers on the main thread.
                            errors.postValue(new Error(Error.ERROR_LOGIN, "Cannot get the push token, please try again"));
                        }

                    }
                });
    }

    public String getGotOTPString() {
        return gotOTPString;
    }

    public void setGotOTPString(String gotOTPString) {
        this.gotOTPString = gotOTPString;
    }

    /**
     * Invoked through the callback registered in the constructor; it only forwards the list to
     * suscribeUser.
     */
    @Override
    public void sucribeUsers(List<UsersTable> list) {
        suscribeUser(list);
    }

    /**
     * The calls go out in a fixed order: the auth school is updated, the old topics go through
     * suscribeAfterAllUnsuscribing, and only then are the new topics subscribed. It works on the
     * list passed in, not on the usersTables field.
     */
    public void suscribeUser(List<UsersTable> usersTables) {
        String selectedSchool = selectedSchoolCode;
        schoolRepository.updateAuthSchool(selectedSchool);

        topicsRpository.suscribeAfterAllUnsuscribing(topics, selectedSchool);

        //case every user
        String topicForAllUSers = selectedSchool + "_" + TopicsRpository.MODULE;
        // These two topics are subscribed on every login, even when the user list is empty or
        // every entry is skipped.
        topicsRpository.suscribeTopic(topicForAllUSers);
        String unversalTopic = "universal_academy";
        topicsRpository.suscribeTopic(unversalTopic);

        //suscribe user then all user cases
        for (UsersTable usersTable : usersTables) {
            // Null entries and entries without a level are skipped. Each deeper topic needs every
            // id above it, so a program without a faculty, or a semester without a program, adds
            // nothing more.
            if (usersTable != null && usersTable.getLevelid() != null) {

                String topicLvlId = selectedSchool + "_" + TopicsRpository.MODULE + "_" + usersTable.getLevelid();
                topicsRpository.suscribeTopic(topicLvlId);

                if (usersTable.getFacultyId() != null) {

                    String topicLevelFacultyId = selectedSchool + "_" + TopicsRpository.MODULE + "_" + usersTable.getLevelid() + "_" + usersTable.getFacultyId();
                    topicsRpository.suscribeTopic(topicLevelFacultyId);

                    if (usersTable.getProgramId() != null) {
                        // Example: school "S1", level "L2", faculty "F3" and program null give
                        // S1_<MODULE>_L2 and S1_<MODULE>_L2_F3, and the loop stops there even if a
                        // semester is set. Duplicate users repeat the same subscribe calls.
                        String topic_lvl_facutly_program = selectedSchool + "_" + TopicsRpository.MODULE + "_" + usersTable.getLevelid() + "_" + usersTable.getFacultyId() + "_" + usersTable.getProgramId();
                        topicsRpository.suscribeTopic(topic_lvl_facutly_program);

                        if (usersTable.getSemester() != null) {
                            String topic_lvl_facutly_program_sem = selectedSchool + "_" + TopicsRpository.MODULE + "_" + usersTable.getLevelid() + "_" + usersTable.getFacultyId() + "_" + usersTable.getProgramId() + "_" + usersTable.getSemester();
                            topicsRpository.suscribeTopic(topic_lvl_facutly_program_sem);
                        }
                    }
                }
            }
        }
    }

    public String getSelectedSchoolCode() {
        return selectedSchoolCode;
    }

    public void setSelectedSchoolCode(String selectedSchoolCode) {
        this.selectedSchoolCode = selectedSchoolCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public MutableLiveData<Error> getErrors() {
        return errors;
    }

    public HashMap<String, String> getToSetError() {
        return toSetError;
    }

    public MutableLiveData<Boolean> getLoginStatus() {
        return loginStatus;
    }

    public MutableLiveData<HashMap<String, String>> getActions() {
        return actions;
    }

    public LiveData<List<Topics>> getTopicesLive() {
        return topicesLive;
    }

    public LiveData<List<School>> getSchoolSummaties() {
        return schoolSummaties;
    }

    /**
     * All three repositories are cleared and unregistered from the bus, while registerBus below
     * registers only the account repository.
     */
    @Override
    protected void onCleared() {
        repository.clearRepository();
        repository.unregisterBus();
        topicsRpository.clearRepository();
        topicsRpository.unregisterBus();
        schoolRepository.clearRepository();
        schoolRepository.unregisterBus();
        super.onCleared();
    }

    public List<UsersTable> getUsersTables() {
        return usersTables;
    }

    public void setUsersTables(List<UsersTable> usersTables) {
        this.usersTables = usersTables;
    }

    /**
     * Only the account repository is registered; the topics and school repositories are not
     * registered here.
     */
    public void registerBus() {
        repository.registerBus();
    }

    public void unregisterbus() {
        repository.unregisterBus();
    }
}
