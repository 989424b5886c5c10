/*
 * Keeps the signed-in session in memory and in two private preference files. One file holds the
 * auth token, FCM token, school id, user id and user type; the other holds school details. The
 * constructor reads the stored values back into fields and into a UsersTable and a School object,
 * then registers with the Otto bus. Each setter updates memory first and then commits to disk.
 * loggout posts a logout request tagged with this object's toString, starts clearing the cached
 * tables in the background and wipes the token and user keys. The reply reaches onlogout through
 * the bus, which calls the callback only when the tag matches.
 */
package com.cyreno.studentexpressinsoft.a_infrastructure;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.cyreno.studentexpressinsoft.Service.Account;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class Auth {
    /**
     * The constructor looks up stored values by these exact file names and keys, so renaming any
     * string makes previously saved values unreadable.
     */
    private static final String SCHOOL_PREFERENCES = "SCHOOL_PREFS";
    private static final String AUTH_PREFERNECES = "AUTH_PREFERENCES";
    private static final String AUTH_PREFERNECES_TOKEN = "AUTH_PREFERNCES_TOKEN";
    private static final String AUTH_PREFERENCES_FCM_TOKEN = "auth_fcm_token";
    private static final String AUTH_PREFERENCES_SCHOOL_ID = "Auth_predderence_school_id";
    private static final String AUTH_PREFERENCES_USER_TYPE = "auth_user_type";
    private static final String AUTH_PREFERENCES_USER_ID = "auth_user_id";

    private static final String SCHOOL_PREFERENCES_SCHOOL_NAME = "schoo_name";
    private static final String SCHOOL_PREFERENCES_SCHOOL_LOGOURL = "school_url";
    private static final String SCHOOL_PREFERENCES_SCHOOL_ADRESS = "school_address";
    private static final String SCHOOL_PREFERENCES_SCHOOL_BANNER = "school_banner";

    /**
     * Auth and user values go to the first file and school details to the second, so clearing one
     * file never touches the other.
     */
    private final SharedPreferences preferneces, schoolPreferneces;
    private final Context context;
    private Bus bus;
    private ExpressDatabase database;
    private ExpressAuthDatabase database1;

    /**
     * Set through setCallback and used only by onlogout; it may stay null, in which case a
     * completed logout goes unreported.
     */
    private AuthLogoutCallback callback;
    private String authToken;
    private String fcmToken;
    private UsersTable user;
    private School school;
    private String school_id;
    private String userType;
    /**
     * This flag is never written to preferences, so it is false after every construction until
     * setLoggedin(true) is called.
     */
    private boolean isLoggedin;

    public Auth(Context context, Bus bus) {
        this.context = context;
        this.bus = bus;
        user = new UsersTable();
        school = new School();

        // Mode 0 is Context.MODE_PRIVATE.
        preferneces = context.getSharedPreferences(AUTH_PREFERNECES, 0);
        schoolPreferneces = context.getSharedPreferences(SCHOOL_PREFERENCES, 0);

        // Each read returns null when its key is absent, for example on first launch or after the
        // key was cleared, so hasAuthToken is false then.
        authToken = preferneces.getString(AUTH_PREFERNECES_TOKEN, null);
        fcmToken = preferneces.getString(AUTH_PREFERENCES_FCM_TOKEN, null);
        school_id = preferneces.getString(AUTH_PREFERENCES_SCHOOL_ID, null);
        // The school code on the School object mirrors school_id; setSchool_id keeps the two in
        // step afterwards.
        school.setSchool_code(school_id);

        String userid = preferneces.getString(AUTH_PREFERENCES_USER_ID, null);
        userType = preferneces.getString(AUTH_PREFERENCES_USER_TYPE, null);
        // The null checks keep the UsersTable's own defaults when no id or type was stored.
        if (userid != null) {
            user.setUserId(userid);
        }
        if (userType != null) {
            user.setUserType(userType);
        }

        String schoolname = schoolPreferneces.getString(SCHOOL_PREFERENCES_SCHOOL_NAME, null);
        String schooladdress = schoolPreferneces.getString(SCHOOL_PREFERENCES_SCHOOL_ADRESS, null);
        String schoollogo = schoolPreferneces.getString(SCHOOL_PREFERENCES_SCHOOL_LOGOURL, null);
        String schoolbannertext = schoolPreferneces.getString(SCHOOL_PREFERENCES_SCHOOL_BANNER, null);
        school.setName(schoolname);
        school.setSchoolmotto(schoolbannertext);
        school.setLogoUrl(schoollogo);
        // Registering subscribes onlogout to LogOutResponse events; it has to happen before any
        // logout request is posted, or the reply would be missed.
        bus.register(this);

        // These database instances are used only to hand to the clearing task in loggout.
        database = ExpressDatabase.getInstance(context);
        database1 = ExpressAuthDatabase.getInstance(context);
    }

    public void setCallback(AuthLogoutCallback callback) {
        this.callback = callback;
    }

    public String getUserType() {

        return userType;
    }

    /**
     * For example, "abc" gives true, while both null and "" give false.
     */
    public boolean hasAuthToken() {
        return authToken != null && !authToken.isEmpty();
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;

        SharedPreferences.Editor editor = preferneces.edit();
        editor.putString(AUTH_PREFERNECES_TOKEN, authToken);
        // commit writes synchronously on the calling thread, so the value is on disk when the
        // method returns. A null value removes the key, so the next construction reads null.
        editor.commit();
    }

    public void setfcmToken(String fcmtoken) {
        this.fcmToken = fcmtoken;

        SharedPreferences.Editor editor = preferneces.edit();
        editor.putString(AUTH_PREFERENCES_FCM_TOKEN, fcmtoken);
        editor.commit();
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
        // Updating the School's code here keeps getSchool().getSchool_code() equal to
        // getSchool_id().
        school.setSchool_code(school_id);
        SharedPreferences.Editor editor = preferneces.edit();
        editor.putString(AUTH_PREFERENCES_SCHOOL_ID, school_id);
        editor.commit();
    }

    public boolean isLoggedin() {
        return isLoggedin;
    }

    public void setLoggedin(boolean loggedin) {
        // Held in memory only, unlike the other setters.
        isLoggedin = loggedin;
    }

    public void setSchoolName(String name) {
        // Each of the four school setters follows the same pattern: update the in-memory School,
        // then commit the value to the school preferences file.
        school.setName(name);
        SharedPreferences.Editor editor = schoolPreferneces.edit();
        editor.putString(SCHOOL_PREFERENCES_SCHOOL_NAME, name);
        editor.commit();
    }

    public void setSchoolLogo(String logoUrl) {
        school.setLogoUrl(logoUrl);
        SharedPreferences.Editor editor = schoolPreferneces.edit();
        editor.putString(SCHOOL_PREFERENCES_SCHOOL_LOGOURL, logoUrl);
        editor.commit();
    }

    public void setSchoolAdress(String address) {
        school.setAddress(address);
        SharedPreferences.Editor editor = schoolPreferneces.edit();
        editor.putString(SCHOOL_PREFERENCES_SCHOOL_ADRESS, address);
        editor.commit();
    }

    public void setSchoolBanner(String text) {
        school.setSchoolmotto(text);
        SharedPreferences.Editor editor = schoolPreferneces.edit();
        editor.putString(SCHOOL_PREFERENCES_SCHOOL_BANNER, text);
        editor.commit();
    }

    public void setUserid(String userid) {

        // A null id leaves the in-memory user's id unchanged but still removes the stored key. For
        // example, setUserid(null) keeps getUser().getUserId() while the next construction reads
        // null.
        if (userid != null) {
            user.setUserId(userid);
        }
        SharedPreferences.Editor editor = preferneces.edit();
        editor.putString(AUTH_PREFERENCES_USER_ID, userid);
        editor.commit();
    }

    public void setUserType(String userType) {
        // Unlike the user object, the userType field is overwritten even with null, so getUserType
        // returns null afterwards.
        this.userType = userType;
        if (userType != null) {
            user.setUserType(userType);
        }
        SharedPreferences.Editor editor = preferneces.edit();
        editor.putString(AUTH_PREFERENCES_USER_TYPE, userType);
        editor.commit();
    }

    public UsersTable getUser() {
        return user;
    }

    public void setUser(UsersTable user) {
        // Replaces the whole user object, but only its id and type are persisted, through the two
        // setters below; its other fields live in memory only. The argument must not be null,
        // because its getters are called first.
        this.user = user;
        Log.e("Set user", "id" + user.getUserId() + "user type" + user.getUserType() + "''''''''''''''''''''''''''''''''''''''''''''''''''''''''''");
        setUserid(user.getUserId());
        setUserType(user.getUserType());
    }

    public void removeSchool() {
        // Clears the name, address and banner in memory and on disk; the logo URL and school id
        // are kept.
        setSchoolName(null);
        setSchoolAdress(null);
        setSchoolBanner(null);
    }

    public void loggout() {
        // The server request is sent only when isLoggedin is true; the local wipe below runs in
        // either case.
        if (isLoggedin) {
            String token = getAuthToken();
            Log.e("logg out token", "sending logout request");
            // A user type of "student" sends "2" and any other type sends "3". The last argument
            // is this instance's toString, which onlogout later compares with the response's
            // objId.
            if (getUserType().equals("student")) {
                bus.post(new Account.LoginOutRequest(token, getSchool_id(), "2", toString()));
            } else {
                bus.post(new Account.LoginOutRequest(token, getSchool_id(), "3", toString()));
            }
        }

        // execute returns at once and the tables are emptied on a background thread, so they may
        // still be clearing after loggout returns. The token and user keys, by contrast, are
        // removed synchronously.
        new ClearDatabseAsynkTask(database, database1).execute();
        setAuthToken(null);
        setLoggedin(false);
        setUserid(null);
        setUserType(null);
        // After logout getUser() returns an empty user until setUser is called.
        user = new UsersTable();
    }

    public School getSchool() {
        return school;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getSchool_id() {
        return school_id;
    }

    @Subscribe
    public void onlogout(Account.LogOutResponse response) {
        // Ignores replies whose objId differs from this instance's toString, so only the logout
        // this Auth posted triggers the callback.
        if(!response.objId.equals(toString()))
          return;

        Log.e("LOG Out COmpleted","Sucess");
        // The callback always receives true from here.
        if (callback != null)
            callback.onLogOutCompleted(true);
    }

    public interface AuthLogoutCallback {
        void onLogOutCompleted(boolean logout);

    }

    /**
     * Deletes the cached rows from ExpressDatabase and the users from ExpressAuthDatabase in a
     * fixed order off the main thread; an exception in one delete skips the ones after it.
     */
    private class ClearDatabseAsynkTask extends AsyncTask<Void, Void, Void> {
        private ExpressDatabase database;
        private ExpressAuthDatabase database1;

        public ClearDatabseAsynkTask(ExpressDatabase database, ExpressAuthDatabase database1) {
            this.database = database;
            this.database1 = database1;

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

    /**
     * Clears only the news/notice and notification tables of ExpressDatabase, on a background
     * thread.
     */
    private class ClearLoginAsynkTask extends AsyncTask<Void, Void, Void> {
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

}
