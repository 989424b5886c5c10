/*
 * Describes one error by its id and message, with an optional tag and a nullified flag that starts
 * false, and shares string constants that name kinds of error.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

/**
 * Within this package, and wherever this class is imported, the simple name Error refers to it
 * instead of java.lang.Error. The constants are static but not final, so an assignment made
 * anywhere changes them for all users.
 */
public class Error {
    //Error Tags
    public static String ERROR_LOGIN="error login";
    public static String ERROR_LOGIN_OTP="error login otp";
    public static String ERROR_NEWUSER_OTP="error login otp";
    public static String ERROR_FETCHING_INFORMATION="error fetching information ";
    public static String ERROR_PERFORM_ATTENDANCE="error performing Attendance";
    public static String ERROR_PASSWORD_CHANGE="error password chnage";
    public static String ERROR_UPLOAD="errorUploadingfile";
    public static String ERROR_SUBMITTION_ASSIGNMENT="error submitting assignment";
    public static String ERROR_SESSION_EXPIRED="Your session expired";
    public static String ERROR_SERVERS_BUSY="our servers are currently busy please check in few hours";

    //variables
    private String errorId;
    /**
     * The constructor leaves this null, and only setErrorTag sets it.
     */
    private String errorTag;
    private String errorMessage;
    private boolean isNullified=false;

    public Error(String errorId, String errorMessage) {
        this.errorId = errorId;
        this.errorMessage = errorMessage;
    }


    public String getErrorId() {
        return errorId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isNullified() {
        return isNullified;
    }

    public void setNullified(boolean nullified) {
        isNullified = nullified;
    }

    public String getErrorTag() {
        return errorTag;
    }

    public void setErrorTag(String errorTag) {
        this.errorTag = errorTag;
    }
}
