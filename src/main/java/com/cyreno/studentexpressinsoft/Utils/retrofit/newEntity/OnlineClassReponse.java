/*
 * Holds status and message plus a StudentOnlineClass list that is read from the capitalised
 * OnlineClass key, not from the field's own name.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.google.gson.annotations.SerializedName;
import com.cyreno.studentexpressinsoft.models.StudentOnlineClass;

import java.util.List;

public class OnlineClassReponse extends NewResponseData {
    @SerializedName("OnlineClass")
    public List<StudentOnlineClass> onlineClasses;
}
