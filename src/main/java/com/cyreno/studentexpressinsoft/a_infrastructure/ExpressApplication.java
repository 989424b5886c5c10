package com.cyreno.studentexpressinsoft.a_infrastructure;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.cyreno.studentexpressinsoft.Service.Services.Module;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.squareup.otto.Bus;

/**
 * Owns the single event bus and Auth shared by the whole app.
 */
public class ExpressApplication extends Application {
    private Bus bus = new Bus();
    private Auth auth;
    private boolean alreadyAutoLoggedIn;

    public static final String STD_ASSIGN_SUB_UPLOAD_CHANNEL_ID = "notification_std_assign_upload";
    public static final String STD_ASSIGN_SUB_UPLOADCHANNEL_NAME = "notification_channel_student_assignment_upload";
    private static final String STD_ASSIGN_SUB_UPLOADCHANNEL_DESC = "for_notification_progress";

    /**
     * Module.register runs in the constructor, before onCreate, so services are wired before the
     * bus carries any events.
     */
    public ExpressApplication() {
        Module.register(this);
        this.alreadyAutoLoggedIn = false;
    }

    public boolean isAlreadyAutoLoggedIn() {
        return alreadyAutoLoggedIn;
    }

    public void setAlreadyAutoLoggedIn(boolean alreadyAutoLoggedIn) {
        this.alreadyAutoLoggedIn = alreadyAutoLoggedIn;
    }

    /**
     * Auth needs a Context, so it is created here rather than in the constructor.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        auth = new Auth(this, bus);

        // Notification channels exist only from API 26 (O) onward; older versions post without a
        // channel.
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
     * Builds the JSON by hand. Nulls come out as the text "null" inside quotes, and values are not
     * escaped, so a quote in any field breaks the output. Calling this after logout throws,
     * because the user is then null.
     */
    public String getAuthJsonString() {
        UsersTable user = getAuth().getUser();
        School school = getAuth().getSchool();
        // Every value, isLoggedin included, is sent as a string; for example a logged-in session
        // gives "isLoggedin":"1".
        String ret = "{" +
                "  \"authToken\":\"" + getAuth().getAuthToken() + "\"," +
                "\"fcmToken\":\"" + getAuth().getFcmToken() + "\""
                + ",\"school_id\":" + "\"" + getAuth().getSchool_id() + "\"" + "," +
                "\"isLoggedin\":\"" + ((getAuth().isLoggedin()) ? "1" : "0") + "\"" + "," +
                "\"user\":" + "{" +
                "\"ukid\":\"" + user.getUserId() + "\"," +
                "\"username\":" + "\"" + user.getUserName() + "\"" + "," +
                "\"imageurl\":" + "\"" + user.getImageUrl() + "\"" + "," +
                "\"regno\":" + "\"" + user.getRegno() + "\"" + "," +
                "\"gender\":" + "\"" + user.getGender() + "\"" + "," +
                "\"rollno\":" + "\"" + user.getRollno() + "\"" + "," +
                "\"boardid\":" + "\"" + user.getBoardId() + "\"" + "," +
                "\"levelid\":" + "\"" + user.getLevelid() + "\"" + "," +
                "\"facultyid\":" + "\"" + user.getFacultyId() + "\"" + "," +
                "\"programid\":" + "\"" + user.getProgramId() + "\"" + "," +
                "\"semester\":" + "\"" + user.getSemester() + "\"" + "," +
                "\"dob_nep\":" + "\"" + user.getDob_nep() + "\"" + "," +
                "\"dob_eng\":" + "\"" + user.getDob_eng() + "\"" + "," +
                "\"classname\":" + "\"" + user.getClassname() + "\"" + "," +
                "\"section\":" + "\"" + user.getSection() + "\"" + "," +
                "\"faculty\":" + "\"" + user.getFaculty() + "\"" + "," +
                "\"studentimage\":" + "\"" + user.getStudentimage() + "\"" + "," +
                "\"studenttype\":" + "\"" + user.getStudenttype() + "\"" + "," +
                "\"house\":" + "\"" + user.getHouse() + "\"" + "," +
                "\"busroute\":" + "\"" + user.getRouteid() + "\"" + "," +
                "\"routeDiscription\":" + "\"" + user.getRouteDiscription() + "\"" + "," +
                "\"mobilenumber\":" + "\"" + user.getMobileNo() + "\"" + "," +
                "\"active\":" + "\"" + user.getActive() + "\"" + "," +
                "\"permanentaddress\":" + "\"" + user.getPermanentaddress() + "\"" + "," +
                "\"temporaryaddress\":" + "\"" + user.getTemporaryaddress() + "\"" + "," +
                "\"email\":" + "\"" + user.getEmail() + "\"" + "," +
                "\"citizenshipno\":" + "\"" + user.getCitizenshipno() + "\"" + "," +
                "\"dateofjoin\":" + "\"" + user.getDateofjoin() + "\"" + "," +
                "\"department\":" + "\"" + user.getDepartment() + "\"" + "," +
                "\"designation\":" + "\"" + user.getDesignation() + "\"" + "," +
                "\"fathername\":" + "\"" + user.getFathername() + "\"" + "," +
                "\"mothername\":" + "\"" + user.getMothername() + "\"" + "" +
                "},\"userType\":\"" + getAuth().getUserType() + "\"" + "," +
                "\"school\":{" +
                "\"schoolname\":" + "\"" + school.getName() + "\"" + "," +
                "\"initial\":" + "\"" + school.getInitial() + "\"" + "," +
                "\"schoollogo\":" + "\"" + school.getLogoUrl() + "\"" + "," +
                "\"schoolcode\":" + "\"" + school.getSchool_code() + "\"" + "," +
                "\"schoolmotto\":" + "\"" + school.getSchoolmotto() + "\"" + "," +
                "\"schoolemail\":" + "\"" + school.getSchoolemail() + "\"" + "," +
                "\"address\":" + "\"" + school.getAddress() + "\"" + "," +
                "\"contactno\":" + "\"" + school.getContactno() + "\"" + "," +
                "\"mobile\":" + "\"" + school.getMobile() + "\"" + "," +
                "\"estd\":" + "\"" + school.getEstd() + "\"" + "," +
                "\"aboutus\":" + "\"" + school.getAboutus() + "\"" + "," +
                "\"offdayonweek\":" + "\"" + school.getOffdayonweek() + "\"" + "," +
                "\"schoolwebsite\":" + "\"" + school.getSchoolwebsite() + "\"" + "," +
                "\"chooseteacher_wiseprogram\":" + "\"" + school.getTeacherWiseProgramme() + "\"" + "" +
                "}" +
                "}";
        return ret;
    }

    public Auth getAuth() {
        return auth;
    }

    public Bus getBus() {
        return bus;
    }

}
