/*
 * Holds the request and response classes for account work: sign-up and password reset by one-time
 * code, password change, logout, login by username or automatic login, and fetching teacher or
 * student user lists. Each nested class is a static type with public mutable fields that its
 * constructor fills. Every nested constructor takes an objId and stores it in the field inherited
 * from RetroBaseRequest or ServiceResponse, since no class here declares its own objId. The
 * private Account constructor stops instantiation, so Account only groups these types.
 */
package com.cyreno.studentexpressinsoft.Service;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.RetroBaseRequest;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;

import java.util.List;

public final class Account {

    private Account() {
    }

    /**
     * Carries no fields of its own; only the inherited objId is set.
     */
    public static class ConfirmNewUserOtpCodeResponse extends ServiceResponse {
        public ConfirmNewUserOtpCodeResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Bundles school code, credentials and the received one-time code; the password is kept as a
     * plain public String field.
     */
    public static class ConfirmNewUserOtpCodeRequest extends RetroBaseRequest {
        public String schoolcode;
        public String username;
        public String password;
        public String otpcode;

        public ConfirmNewUserOtpCodeRequest(String schoolcode, String username, String password, String otpcode, String objId) {
            this.schoolcode = schoolcode;
            this.username = username;
            this.password = password;
            this.otpcode = otpcode;
            this.objId = objId;
        }
    }

    /**
     * otpCode is not set by the constructor and stays null until it is assigned after
     * construction.
     */
    public static class OTPNewUserCodeResponse extends ServiceResponse {
        public String otpCode;

        public OTPNewUserCodeResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * The school is passed as schoolid here, while the confirm request names it schoolcode.
     */
    public static class OTPNewUserCodeRequest extends RetroBaseRequest {

        public String phoneNum;
        public String schoolid;

        public OTPNewUserCodeRequest(String phoneNum, String schoolid, String objId) {
            this.phoneNum = phoneNum;
            this.schoolid = schoolid;
            this.objId = objId;
        }
    }

    public static class ConfirmForgotPasswordOtpCodeResponse extends ServiceResponse {
        public ConfirmForgotPasswordOtpCodeResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class ConfirmForgotPasswordOtpCodeRequest extends RetroBaseRequest {
        public String schoolcode;
        public String username;
        public String password;
        public String otpcode;
        public String userType;

        /**
         * The argument order is schoolcode, username, password, otpcode, userType, objId, and all
         * six are Strings. Swapping userType and objId still compiles, but each value lands in the
         * other's field.
         */
        public ConfirmForgotPasswordOtpCodeRequest(String schoolcode, String username, String password, String otpcode,String userType, String objId) {
            this.schoolcode = schoolcode;
            this.username = username;
            this.password = password;
            this.otpcode = otpcode;
            this.objId = objId;
            this.userType=userType;
        }
    }

    /**
     * otpCode stays null until it is assigned; the constructor sets only objId.
     */
    public static class OTPForgotPasswordCodeResponse extends ServiceResponse {
        public String otpCode;

        public OTPForgotPasswordCodeResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Identifies the user by username and userType, not by phone number as the new-user request
     * does.
     */
    public static class OTPForgotPasswordCodeRequest extends RetroBaseRequest {
        public String username;
        public String schoolid;
        public String userType;

        public OTPForgotPasswordCodeRequest(String username, String schoolid,String userType ,String objId) {
            this.username = username;
            this.schoolid = schoolid;
            this.userType = userType;
            this.objId = objId;
        }
    }

    public static class ChangeUserPasswordResponse extends ServiceResponse {
        public ChangeUserPasswordResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class ChangeUserPasswordRequest extends RetroBaseRequest {
        public String token;
        public String oldpassword;
        public String newPassword;

        /**
         * The parameter newpassword goes into the field newPassword, with a capital P, while
         * oldpassword keeps all lower case.
         */
        public ChangeUserPasswordRequest(String token, String oldpassword, String newpassword, String objId) {
            this.token = token;
            this.oldpassword = oldpassword;
            this.newPassword = newpassword;
            this.objId = objId;
        }
    }

    public static class LogOutResponse extends ServiceResponse {
        public LogOutResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class LoginOutRequest extends RetroBaseRequest {
        public String token;
        public String schoolcode;
        public String moduleid;

        public LoginOutRequest(String token, String schoolcode, String moduleid, String objId) {
            this.token = token;
            this.schoolcode = schoolcode;
            this.moduleid = moduleid;
            this.objId = objId;
        }
    }

    /**
     * tables starts null; the constructor sets only objId.
     */
    public static class GetLoginTeacherResponse extends ServiceResponse {
        public List<UsersTable> tables;

        public GetLoginTeacherResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Carries a UsersDao alongside the token, so whatever handles this request receives the
     * database access object with it.
     */
    public static class GetLoginTeacherRequest extends RetroBaseRequest {
        public String authToken;
        public UsersDao usersDao;

        public GetLoginTeacherRequest(String authToken, UsersDao userdao, String objId) {
            this.authToken = authToken;
            this.usersDao = userdao;
            this.objId = objId;
        }
    }

    /**
     * tables starts null, just as in GetLoginTeacherResponse.
     */
    public static class GetLoginStudentListResponse extends ServiceResponse {
        public List<UsersTable> tables;

        public GetLoginStudentListResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class GetLoginStudentListRequest extends RetroBaseRequest {
        public String authToken;
        public UsersDao usersDao;

        public GetLoginStudentListRequest(String authToken, UsersDao userdao, String objId) {
            this.authToken = authToken;
            this.usersDao = userdao;
            this.objId = objId;
        }

    }

    public static class AutoLoginResponse extends ServiceResponse {
        public AutoLoginResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class AutoLoginRequest extends RetroBaseRequest {
        /**
         * The field name ModuleId starts with a capital M, unlike moduleid elsewhere in this
         * class; the constructor parameter moduleId is copied into it.
         */
        public String ModuleId;
        public String fcmToken;

        public AutoLoginRequest(String moduleId, String fcmToken, String objId) {
            this.ModuleId = moduleId;
            this.objId = objId;
            this.fcmToken = fcmToken;
        }
    }


    public static class LoginResponse extends ServiceResponse {
        public String moduleId;

        /**
         * objId comes first and moduleid second; both are Strings, so the compiler does not check
         * their order.
         */
        public LoginResponse(String objId, String moduleid) {
            this.objId = objId;
            this.moduleId = moduleid;

        }
    }


    public static class LoginWithUsernameRequest extends RetroBaseRequest {
        public String username;
        public String password;
        public String moduleid;
        public String schoolcode;
        public String fcmToken;
        public String address1;
        public String address2;

        /**
         * Takes eight positional Strings in the order username, password, moduleid, schoolcode,
         * fcm, add1, add2, objid. For example, passing schoolcode before moduleid compiles, yet
         * each value is stored in the other's field.
         */
        public LoginWithUsernameRequest(String username, String password, String moduleid, String schoolcode, String fcm, String add1, String add2, String objid) {
            this.username = username;
            this.password = password;
            this.moduleid = moduleid;
            this.schoolcode = schoolcode;
            this.fcmToken = fcm;
            this.address1 = add1;
            this.address2 = add2;
            // The unqualified objId still refers to the inherited field, because the parameter is
            // spelled objid and nothing else shadows it.
            objId = objid;
        }
    }
}
