/*
 * Application subclass that builds one Otto Bus per process and, in onCreate, an Auth that uses
 * this application as its context. On Android 8 and later it also registers a notification channel
 * under a fixed id. getAuthJsonString assembles the session held by Auth into a JSON string, and
 * its quote helper escapes every value.
 */
package com.cyreno.studentexpressinsoft.a_infrastructure;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.cyreno.studentexpressinsoft.Service.Services.Module;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.squareup.otto.Bus;

import org.json.JSONObject;

public class ExpressApplication extends Application {
    /**
     * The bus is created when the field is initialised, so it exists before onCreate hands it to
     * Auth.
     */
    private Bus bus = new Bus();
    private Auth auth;
    /**
     * Held in memory only, so it is false again on every new process; other code reads and sets it
     * through the accessors.
     */
    private boolean alreadyAutoLoggedIn;

    /**
     * Public so that notification builders can pass the same id; a notification posted to any
     * other channel id is not shown in this channel on Android 8 and later.
     */
    public static final String STD_ASSIGN_SUB_UPLOAD_CHANNEL_ID = "notification_std_assign_upload";
    public static final String STD_ASSIGN_SUB_UPLOADCHANNEL_NAME = "notification_channel_student_assignment_upload";
    private static final String STD_ASSIGN_SUB_UPLOADCHANNEL_DESC = "for_notification_progress";

    public ExpressApplication() {
        // This runs in the constructor, before onCreate, so auth is still null when Module
        // receives the application.
        Module.register(this);
        this.alreadyAutoLoggedIn = false;
    }

    public boolean isAlreadyAutoLoggedIn() {
        return alreadyAutoLoggedIn;
    }

    public void setAlreadyAutoLoggedIn(boolean alreadyAutoLoggedIn) {
        this.alreadyAutoLoggedIn = alreadyAutoLoggedIn;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getAuth returns null until this line has run.
        auth = new Auth(this, bus);

        // NotificationChannel exists only from API 26 (O) onward, so older devices skip channel
        // setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel =
                    new NotificationChannel(STD_ASSIGN_SUB_UPLOAD_CHANNEL_ID, STD_ASSIGN_SUB_UPLOADCHANNEL_NAME, importance);
            channel.setDescription(STD_ASSIGN_SUB_UPLOADCHANNEL_DESC);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }

    /**
     * Builds the JSON by hand. Nulls come out as the text "null" inside quotes, and every value is
     * escaped by quote. Calling this after logout throws, because the user is then null.
     */
    public String getAuthJsonString() {
        // The user and school objects are read once; the token, school id, flag and type are read
        // through getAuth on each use.
        UsersTable user = getAuth().getUser();
        School school = getAuth().getSchool();
        // Some keys differ from their getters: ukid comes from getUserId, busroute from getRouteid
        // and chooseteacher_wiseprogram from getTeacherWiseProgramme. For example, token abc while
        // logged in gives {  "authToken":"abc",…,"isLoggedin":"1",…}. The login flag is always the
        // string "1" or "0", never a JSON boolean.
        String ret = "{" +
                "  \"authToken\":" + quote(getAuth().getAuthToken()) + "," +
                "\"fcmToken\":" + quote(getAuth().getFcmToken())
                + ",\"school_id\":" + quote(getAuth().getSchool_id()) + "," +
                "\"isLoggedin\":\"" + ((getAuth().isLoggedin()) ? "1" : "0") + "\"" + "," +
                "\"user\":" + "{" +
                "\"ukid\":" + quote(user.getUserId()) + "," +
                "\"username\":" + quote(user.getUserName()) + "," +
                "\"imageurl\":" + quote(user.getImageUrl()) + "," +
                "\"regno\":" + quote(user.getRegno()) + "," +
                "\"gender\":" + quote(user.getGender()) + "," +
                "\"rollno\":" + quote(user.getRollno()) + "," +
                "\"boardid\":" + quote(user.getBoardId()) + "," +
                "\"levelid\":" + quote(user.getLevelid()) + "," +
                "\"facultyid\":" + quote(user.getFacultyId()) + "," +
                "\"programid\":" + quote(user.getProgramId()) + "," +
                "\"semester\":" + quote(user.getSemester()) + "," +
                "\"dob_nep\":" + quote(user.getDob_nep()) + "," +
                "\"dob_eng\":" + quote(user.getDob_eng()) + "," +
                "\"classname\":" + quote(user.getClassname()) + "," +
                "\"section\":" + quote(user.getSection()) + "," +
                "\"faculty\":" + quote(user.getFaculty()) + "," +
                "\"studentimage\":" + quote(user.getStudentimage()) + "," +
                "\"studenttype\":" + quote(user.getStudenttype()) + "," +
                "\"house\":" + quote(user.getHouse()) + "," +
                "\"busroute\":" + quote(user.getRouteid()) + "," +
                "\"routeDiscription\":" + quote(user.getRouteDiscription()) + "," +
                "\"mobilenumber\":" + quote(user.getMobileNo()) + "," +
                "\"active\":" + quote(user.getActive()) + "," +
                "\"permanentaddress\":" + quote(user.getPermanentaddress()) + "," +
                "\"temporaryaddress\":" + quote(user.getTemporaryaddress()) + "," +
                "\"email\":" + quote(user.getEmail()) + "," +
                "\"citizenshipno\":" + quote(user.getCitizenshipno()) + "," +
                "\"dateofjoin\":" + quote(user.getDateofjoin()) + "," +
                "\"department\":" + quote(user.getDepartment()) + "," +
                "\"designation\":" + quote(user.getDesignation()) + "," +
                "\"fathername\":" + quote(user.getFathername()) + "," +
                "\"mothername\":" + quote(user.getMothername()) + "" +
                "},\"userType\":" + quote(getAuth().getUserType()) + "," +
                "\"school\":{" +
                "\"schoolname\":" + quote(school.getName()) + "," +
                "\"initial\":" + quote(school.getInitial()) + "," +
                "\"schoollogo\":" + quote(school.getLogoUrl()) + "," +
                "\"schoolcode\":" + quote(school.getSchool_code()) + "," +
                "\"schoolmotto\":" + quote(school.getSchoolmotto()) + "," +
                "\"schoolemail\":" + quote(school.getSchoolemail()) + "," +
                "\"address\":" + quote(school.getAddress()) + "," +
                "\"contactno\":" + quote(school.getContactno()) + "," +
                "\"mobile\":" + quote(school.getMobile()) + "," +
                "\"estd\":" + quote(school.getEstd()) + "," +
                "\"aboutus\":" + quote(school.getAboutus()) + "," +
                "\"offdayonweek\":" + quote(school.getOffdayonweek()) + "," +
                "\"schoolwebsite\":" + quote(school.getSchoolwebsite()) + "," +
                "\"chooseteacher_wiseprogram\":" + quote(school.getTeacherWiseProgramme()) + "" +
                "}" +
                "}";
        return ret;
    }

    /**
     * A value as a JSON string, with quotes, backslashes and line breaks escaped.
     */
    private static String quote(Object value) {
        // Any non-string value is turned into text first, so an Integer 12 comes out as "12", a
        // JSON string rather than a number.
        return JSONObject.quote(String.valueOf(value));
    }

    public Auth getAuth() {
        return auth;
    }

    public Bus getBus() {
        // This is the same Bus that Auth registers on, so events posted here reach Auth's
        // subscriber.
        return bus;
    }

}
