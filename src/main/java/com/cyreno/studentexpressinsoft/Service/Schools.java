/*
 * Groups the request and response types for school-level calls as static nested classes inside a
 * holder that cannot be instantiated. Each request extends RetroBaseRequest and each response
 * extends ServiceResponse, and every constructor stores the caller's objId in the field those base
 * types provide, so a request and its response can carry the same id. Requests bundle query values
 * such as a school code, a start value and a quantity with the DAO objects for that data. Most
 * responses carry only the id; the photo, album and school-list responses add a public list that
 * stays null until something assigns it.
 */
package com.cyreno.studentexpressinsoft.Service;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.EventsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NewsNoticeDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NotificationDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolMessageDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolRulesDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDocumentDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.RetroBaseRequest;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.cyreno.studentexpressinsoft.models.Image;
import com.cyreno.studentexpressinsoft.models.NewModels.Album;

import java.util.List;

public class Schools {

    /**
     * Private, so the class serves only as a namespace for its nested types and nothing outside it
     * can create an instance.
     */
    private Schools() {
    }

    /**
     * Adds no payload of its own; the constructor only sets the inherited objId.
     */
    public static class SchoolAssignmentResponse extends ServiceResponse {

        public SchoolAssignmentResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class SchoolsAssignmentRequest extends RetroBaseRequest {

        public TeacherAssignmentDao teacherAssignmentDao;
        public String token;
        public String fromdate;
        public String todate;
        public TeacherAssignmentDocumentDao teacherAssignmentDocumentDao;

        /**
         * Both DAOs come first in the argument list, then token, the date range and objId. The
         * fromdate and todate strings are kept exactly as passed, with no parsing or range check.
         */
        public SchoolsAssignmentRequest(TeacherAssignmentDao teacherAssignmentDao, TeacherAssignmentDocumentDao teacherAssignmentDocumentDao, String token, String fromdate, String todate, String objId) {
            this.teacherAssignmentDao = teacherAssignmentDao;
            this.token = token;
            this.fromdate = fromdate;
            this.todate = todate;
            this.objId = objId;
            this.teacherAssignmentDocumentDao = teacherAssignmentDocumentDao;
        }
    }

    public static class SchoolDetailResponse extends ServiceResponse {
        public SchoolDetailResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Pairs the school code with the SchoolDao so the lookup key and its store travel together in
     * one object.
     */
    public static class SchoolDetailRequest extends RetroBaseRequest {

        public SchoolDao schoolDao;
        public String schoolcode;

        public SchoolDetailRequest(SchoolDao schoolDao, String schoolcode, String objId) {
            this.schoolDao = schoolDao;
            this.schoolcode = schoolcode;
            this.objId = objId;
        }

    }


    public static class SchoolRulesResponse extends ServiceResponse {

        public SchoolRulesResponse(String objId) {
            this.objId = objId;
        }


    }

    /**
     * Same shape as SchoolDetailRequest, but the DAO is a SchoolRulesDao held under the name
     * rulesDao.
     */
    public static class SchoolRulesRequest extends RetroBaseRequest {

        public SchoolRulesDao rulesDao;
        public String schoolcode;

        public SchoolRulesRequest(SchoolRulesDao rulesDao, String schoolcode, String objId) {
            this.rulesDao = rulesDao;
            this.schoolcode = schoolcode;
            this.objId = objId;
        }

    }

    public static class SchoolMessageResponse extends ServiceResponse {
        public SchoolMessageResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class SchoolMessageRequest extends RetroBaseRequest {

        public SchoolMessageDao messageDao;
        public String schoolcode;

        public SchoolMessageRequest(SchoolMessageDao messageDao, String schoolcode, String objId) {
            this.messageDao = messageDao;
            this.schoolcode = schoolcode;
            this.objId = objId;
        }

    }

    public static class SchoolMoreMessageResponse extends ServiceResponse {

        public SchoolMoreMessageResponse(String objId) {
            this.objId = objId;
        }

    }

    /**
     * Has the same fields and argument order as SchoolMessageRequest, so only the class tells the
     * two apart.
     */
    public static class SchoolMoreMessageRequest extends RetroBaseRequest {

        public SchoolMessageDao messageDao;
        public String schoolcode;

        public SchoolMoreMessageRequest(SchoolMessageDao messageDao, String schoolcode, String objId) {
            this.messageDao = messageDao;
            this.schoolcode = schoolcode;
            this.objId = objId;
        }

    }

    public static class NotificathonMoreResponse extends ServiceResponse {

        public NotificathonMoreResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class NotificathonMoreRequest extends RetroBaseRequest {

        public NotificationDao notificationDao;
        /**
         * fromunis is a long start value while qty is a String, so the count travels as text and
         * is not parsed here.
         */
        public long fromunis;
        public String qty;

        public NotificathonMoreRequest(NotificationDao notificationDao, long fromunis, String qty, String objid) {
            this.notificationDao = notificationDao;
            this.fromunis = fromunis;
            this.qty = qty;
            this.objId = objid;
        }


    }

    public static class NoticeMoreResponse extends ServiceResponse {
        public NoticeMoreResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Unlike NewsMoreRequest, this also carries a UsersTable user, passed fourth, just before
     * objId.
     */
    public static class NoticeMoreRequest extends RetroBaseRequest {

        public NewsNoticeDao newsNoticeDao;
        public long fromunis;
        public String qty;
        public UsersTable user;

        public NoticeMoreRequest(NewsNoticeDao newsNoticeDao, long fromunis, String qty, UsersTable user, String objid) {
            this.newsNoticeDao = newsNoticeDao;
            this.fromunis = fromunis;
            this.qty = qty;
            this.user = user;
            this.objId = objid;
        }
    }


    public static class NewsMoreResponse extends ServiceResponse {

        public NewsMoreResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class NewsMoreRequest extends RetroBaseRequest {

        public NewsNoticeDao newsNoticeDao;
        public String qty;
        public long fromunix;

        /**
         * Arguments run DAO, fromunix, qty, objId, while the fields declare qty before fromunix;
         * positional calls must follow the constructor, not the field order.
         */
        public NewsMoreRequest(NewsNoticeDao newsNoticeDao, long fromunix, String qty, String objId) {
            this.newsNoticeDao = newsNoticeDao;
            this.objId = objId;
            this.qty = qty;
            this.fromunix = fromunix;
        }

    }


    public static class NewsFrmIdResponse extends ServiceResponse {

        public NewsFrmIdResponse(String objId) {
            this.objId = objId;
        }

    }

    /**
     * Selects by schoolcode plus uniquecode instead of by a start value and count, and the DAO is
     * the third argument here, after both codes.
     */
    public static class NewsFrmIdRequest extends RetroBaseRequest {

        public String schoolcode;
        public String uniquecode;
        public NewsNoticeDao newsNoticeDao;

        public NewsFrmIdRequest(String schoolcode, String uniquecode, NewsNoticeDao newsNoticeDao, String objId) {
            this.schoolcode = schoolcode;
            this.uniquecode = uniquecode;
            this.newsNoticeDao = newsNoticeDao;
            this.objId = objId;
        }

    }


    public static class NoticeFrmIdResponse extends ServiceResponse {

        public NoticeFrmIdResponse(String objId) {
            this.objId = objId;
        }

    }

    /**
     * Same fields and argument order as NewsFrmIdRequest and the same NewsNoticeDao type, so news
     * and notice lookups share one DAO type.
     */
    public static class NoticeFrmIdRequest extends RetroBaseRequest {

        public String schoolcode;
        public String uniquecode;
        public NewsNoticeDao newsNoticeDao;

        public NoticeFrmIdRequest(String schoolcode, String uniquecode, NewsNoticeDao newsNoticeDao, String objId) {
            this.schoolcode = schoolcode;
            this.uniquecode = uniquecode;
            this.objId = objId;
            this.newsNoticeDao = newsNoticeDao;
        }
    }

    public static class SaveSeenNotificationResponse extends ServiceResponse{

        public SaveSeenNotificationResponse(String objId) {
            this.objId = objId;
        }

    }

    /**
     * Carries a prebuilt JSON string and no DAO; the string is stored as given, so the caller must
     * serialise it before building the request.
     */
    public static class SaveSeenNotificationRequest extends RetroBaseRequest{
        public String json;

        public SaveSeenNotificationRequest(String json, String objId) {
            this.objId = objId;
            this.json = json;
        }
    }


    public static class NotificathonFrmResponse extends ServiceResponse {

        public NotificathonFrmResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Field for field the same as NotificathonMoreRequest; being a separate class lets the type
     * alone show which of the two calls was made.
     */
    public static class NotificathonFrmRequest extends RetroBaseRequest {

        public NotificationDao notificationDao;
        public long fromunis;
        public String qty;

        public NotificathonFrmRequest(NotificationDao notificationDao, long fromunis, String qty, String objid) {
            this.notificationDao = notificationDao;
            this.fromunis = fromunis;
            this.qty = qty;
            this.objId = objid;
        }


    }

    public static class NoticeFrmResponse extends ServiceResponse {
        public NoticeFrmResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Same fields and argument order as NoticeMoreRequest, including the UsersTable user before
     * objId.
     */
    public static class NoticeFrmRequest extends RetroBaseRequest {

        public NewsNoticeDao newsNoticeDao;
        public long fromunis;
        public String qty;
        public UsersTable user;

        public NoticeFrmRequest(NewsNoticeDao newsNoticeDao, long fromunis, String qty, UsersTable user, String objid) {
            this.newsNoticeDao = newsNoticeDao;
            this.fromunis = fromunis;
            this.qty = qty;
            this.user = user;
            this.objId = objid;
        }
    }


    public static class NewsFrmResponse extends ServiceResponse {

        public NewsFrmResponse(String objId) {
            this.objId = objId;
        }

    }

    /**
     * Same argument order as NewsMoreRequest: DAO, fromunix, qty, objId.
     */
    public static class NewsFrmRequest extends RetroBaseRequest {

        public NewsNoticeDao newsNoticeDao;
        public String qty;
        public long fromunix;

        public NewsFrmRequest(NewsNoticeDao newsNoticeDao, long fromunix, String qty, String objId) {
            this.newsNoticeDao = newsNoticeDao;
            this.objId = objId;
            this.qty = qty;
            this.fromunix = fromunix;
        }

    }

    public static class GetSchoolALbumPhotoResponse extends ServiceResponse {
        /**
         * Not set by the constructor, so it stays null until assigned after construction; readers
         * should check for null.
         */
        public List<Image> images;

        public GetSchoolALbumPhotoResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Needs both a school code and an album id, and like the other album request holds no DAO.
     */
    public static class GetSchoolAlbumPhotoRequest extends RetroBaseRequest {
        public String schoolcode;
        public String albumid;

        public GetSchoolAlbumPhotoRequest(String schoolcode, String albumid, String objId) {
            this.schoolcode = schoolcode;
            this.objId = objId;
            this.albumid = albumid;
        }
    }

    public static class GetSchoolALbumResponse extends ServiceResponse {
        /**
         * Null after construction, like images in the photo response.
         */
        public List<Album> albums;

        public GetSchoolALbumResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * Carries only the school code and no DAO, in contrast to the event and school-list requests;
     * its response type has an albums list field instead.
     */
    public static class GetSchoolAlbumRequest extends RetroBaseRequest {
        public String schoolcode;

        public GetSchoolAlbumRequest(String schoolcode, String objId) {
            this.schoolcode = schoolcode;
            this.objId = objId;
        }
    }

    public static class GetEventListResponse extends ServiceResponse {
        public GetEventListResponse(String objId) {
            this.objId = objId;
        }
    }

    /**
     * The school code is the first argument and the EventsDao the second, the reverse of the
     * detail and rules requests.
     */
    public static class GetEventListRequest extends RetroBaseRequest {
        public String schoolcode;
        public EventsDao eventsDao;

        public GetEventListRequest(String schoolcode, EventsDao eventsDao, String objId) {
            this.schoolcode = schoolcode;
            this.eventsDao = eventsDao;
            this.objId = objId;
        }
    }

    public static class GetSchoolListResponse extends ServiceResponse {

        /**
         * List of the School table type; null until assigned.
         */
        public List<School> schoolSummaries;

        public GetSchoolListResponse(String objId) {
            this.objId = objId;
        }

    }

    /**
     * The SchoolDao is held under the name summaryDao, and this request carries no school code at
     * all.
     */
    public static class GetSchoolListRequest extends RetroBaseRequest {

        public SchoolDao summaryDao;

        public GetSchoolListRequest(SchoolDao summaryDao, String objid) {
            this.summaryDao = summaryDao;
            this.objId = objid;
        }
    }


}
