/*
 * Declares multipart upload endpoints that return Calls replying with NewResponseData. Both paths
 * start with a slash, so they resolve from the host root.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit;

import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ServiceUploadApiInterface {

    @Multipart
    @POST("/BasicInfo/Post")
    Call<NewResponseData> uploadteacherAssignmentDocument(@Part MultipartBody.Part image, @Part("token") RequestBody requestBody);

    /**
     * Every list element becomes its own part, so several files go in one request; an empty list
     * sends only the five text parts.
     */
    @Multipart
    @POST("/StudentSubmittedAssignment/Insert")
    Call<NewResponseData> submitStudentAssignment(@Part List<MultipartBody.Part> image,
                                                  @Part("AssignmentText") RequestBody AssignmentText,
                                                  @Part("TokenNo") RequestBody TokenNo,
                                                  @Part("Subcode") RequestBody Subcode,
                                                  @Part("RegNo") RequestBody RegNo,
                                                  @Part("AssignmentId") RequestBody AssignmentId);

}
