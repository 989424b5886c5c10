/*
 * Serves school-related requests that arrive as Otto bus events. Each handler makes a Retrofit
 * call and answers with a response object tagged with the request's objId. On success the handler
 * either copies the payload straight onto that response, or passes it to an AsyncTask that writes
 * it through a DAO from the request and posts the response once the write finishes. News, notices
 * and notifications are cached locally under Constants limits. Their "more" handlers read the
 * cache size, add the requested quantity and fetch again from offset zero through the same private
 * request methods. Login state, token and school id come from the application's auth object.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import android.os.AsyncTask;
import android.util.Log;

import com.cyreno.studentexpressinsoft.Service.Schools;
import com.cyreno.studentexpressinsoft.Utils.Constants;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.EventsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NewsNoticeDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NotificationDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolMessageDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolRulesDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDocumentDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;
import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage;
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.entity.EventResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.AlbumResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ImageResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewsResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NoticeResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NotificationResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.SchoolMessageResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.SchoolResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.SchoolRulesResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.TeacherAssignmentsResponse;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;
import com.cyreno.studentexpressinsoft.models.NewModels.Event;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The post method and the handler field come from BaseLiveService, since neither is declared here.
 * Every subscriber below uses post to send its answer. Only the "more" tasks use handler, to get
 * back off the background thread before starting another request.
 */
public class LiveSchoolService extends BaseLiveService {
    /**
     * Supplies the auth object, which is read again on each request. The login flag, token and
     * school id at call time decide which endpoint a news, notice or notification request uses and
     * what it sends.
     */
    private final ExpressApplication application;
    /**
     * Built once in the constructor and shared by every handler and private request method, so no
     * handler creates its own client.
     */
    private final ApiInterface apiInterface;
    private static final int TARGET_IMAGE_HEIGHT = 100;
    private static final int TARGET_IMAGE_WIDHT = 100;

    /**
     * Handlers depend on both fields being set, so they can only run after this constructor has
     * finished.
     */
    public LiveSchoolService(ExpressApplication application) {
        super(application);
        this.application = application;
        this.apiInterface = ApiClient.getClient().create(ApiInterface.class);
    }


    /**
     * Otto calls this when a GetSchoolListRequest is posted. On a non-null body the whole stored
     * school summary list is replaced, and the response is posted only after that database task
     * ends. A null body or a failed call posts the response with an error set instead.
     */
    @Subscribe
    public void schoolListRequest(final Schools.GetSchoolListRequest request) {
        Log.e("School Service", "school list got reqSerivce");
        final Schools.GetSchoolListResponse response1 = new Schools.GetSchoolListResponse(request.objId);
        // enqueue returns at once, and Retrofit on Android runs these callbacks on the main
        // thread. That matters because AsyncTask.execute is meant to be called from the main
        // thread.
        apiInterface.getSchoolList().enqueue(new Callback<List<School>>() {
            @Override
            public void onResponse(Call<List<School>> call, Response<List<School>> response) {
                // A null body, such as from an HTTP error, is logged and reported as an operation
                // error.
                List<School> scooleSummaries = response.body();
                if (scooleSummaries != null) {
                    // The DAO comes from the request rather than from this service, so the caller
                    // decides which database is written.
                    new InsertSchoosummariesTodatabase(request.summaryDao, scooleSummaries, response1).execute();
                } else {
                    Log.e("Cnnot", "get the valuses");
                    response1.setOperationError("Cannot get Valid Response");
                    post(response1);
                }
            }

            @Override
            public void onFailure(Call<List<School>> call, Throwable t) {
                // Retrofit calls onFailure when the call cannot complete, for example when there
                // is no network or the body cannot be converted. The caller gets the fixed text
                // "Noconnection" rather than the exception.
                Log.e("Canootr", "connect", t);
                response1.setOperationError("Noconnection");
                post(response1);
            }
        });

    }

    @Subscribe
    public void getEvents(final Schools.GetEventListRequest request) {
        Log.e("School Service", "Events got reqSerivce");

        final Schools.GetEventListResponse response1 = new Schools.GetEventListResponse(request.objId);
        apiInterface.getEvents(request.schoolcode).enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                EventResponse eventResponse = response.body();
                if (eventResponse != null) {
                    if (eventResponse.status.equals("200")) {
                        if (!eventResponse.eventlist.isEmpty()) {
                            List<Events> eventList = new ArrayList<>();
                            for (Event e : eventResponse.eventlist) {

                                // The event id, month, year and day arrive as strings and are
                                // parsed to integers. The month name is derived from the parsed
                                // month, so a month of "3" stores "March", and a month outside 1
                                // to 12 stores an empty name.
                                Events eventTable = new Events(Integer.valueOf(e.eventid), e.eventtype,
                                        e.colorcode, e.eventname, Integer.parseInt(e.month), Integer.parseInt(e.year),
                                        Integer.parseInt(e.day), getMonthName(Integer.parseInt(e.month)),
                                        e.date, e.imageUrl, e.end_date, e.location, e.remarks, e.hasimage, e.weekday);
                                eventList.add(eventTable);
                            }
                            // The insert task deletes every stored event before inserting, so an
                            // event missing from this reply disappears from the local table.
                            new InsertEventsTodatabase(request.eventsDao, eventList, response1).execute();
                        } else {
                            // Nothing to store, so the response is posted here; otherwise the
                            // insert task posts it once the database work is done.
                            post(response1);
                        }

                    } else {
                        // The bare status string is the error text here, for example "500", with
                        // no message attached.
                        response1.setOperationError(eventResponse.status);
                        post(response1);
                    }
                } else {

                    response1.setOperationError("Cannot get Valid Response");
                    post(response1);
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                Log.e("semding fali response", "" + t.getMessage());
                post(response1);

            }
        });

    }

    @Subscribe
    public void getAlbumList(Schools.GetSchoolAlbumRequest request) {
        final Schools.GetSchoolALbumResponse response1 = new Schools.GetSchoolALbumResponse(request.objId);
        apiInterface.getAlbumList(request.schoolcode).enqueue(new Callback<AlbumResponse>() {
            @Override
            public void onResponse(Call<AlbumResponse> call, Response<AlbumResponse> response) {
                AlbumResponse albumResponse = response.body();
                if (albumResponse != null) {
                    if (albumResponse.status.equals("200")) {
                        response1.albums = albumResponse.galleryalbum;
                        post(response1);

                    } else {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of storing a null error.
                        response1.setOperationError("" + albumResponse.message);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("NO RESPONSE");
                    post(response1);

                }


            }

            @Override
            public void onFailure(Call<AlbumResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });
    }

    @Subscribe
    public void getNews(final Schools.NewsFrmRequest request) {

        final Schools.NewsFrmResponse response1 = new Schools.NewsFrmResponse(request.objId);
        requestNews(response1, request.qty, request.newsNoticeDao);


    }

    @Subscribe
    public void getMoreNews(final Schools.NewsMoreRequest request) {

        Schools.NewsMoreResponse response1 = new Schools.NewsMoreResponse(request.objId);
        new GetMoreNewsAsyncTask(request.newsNoticeDao, response1, request.qty).execute();

    }


    @Subscribe
    public void getNewsById(final Schools.NewsFrmIdRequest request) {
        final Schools.NewsFrmIdResponse response1 = new Schools.NewsFrmIdResponse(request.objId);
        apiInterface.getIndivdualNews(request.schoolcode, request.uniquecode, "news").enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                NewsResponse newsListResponse = response.body();
                if (newsListResponse != null) {
                    if (newsListResponse.status.equals("200")) {
                        Log.e("inserting data", "" + newsListResponse.newslist.size());
                        // The 1 marks the items as news, so the task matches them on newsid and
                        // sets their news flag. The final 0 fills formUnixTime.
                        new InsertNewsNoticeAsyncTask(request.newsNoticeDao, newsListResponse.newslist, response1, 1, 0).execute();

                    } else if (newsListResponse.status.equals("404")) {
                        response1.setOperationError(newsListResponse.status);
                        post(response1);
                    } else {
                        response1.setOperationError(newsListResponse.message + newsListResponse.status);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }

            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });


    }


    /**
     * Asks for news for the logged-in school with offset 0 and the given quantity. Because the
     * offset is always 0, a larger quantity fetches the list again from its start rather than the
     * next page.
     */
    private void requestNews(final ServiceResponse response1, String qty, final NewsNoticeDao newsNoticeDao) {

        apiInterface.getNews(application.getAuth().getSchool_id(), 0, qty).enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                NewsResponse newsListResponse = response.body();
                if (newsListResponse != null) {
                    if (newsListResponse.status.equals("200")) {
                        Log.e("inserting data", "" + newsListResponse.newslist.size());
                        new InsertNewsNoticeAsyncTask(newsNoticeDao, newsListResponse.newslist, response1, 1, 0).execute();

                    } else if (newsListResponse.status.equals("404")) {
                        response1.setOperationError(newsListResponse.status);
                        post(response1);
                    } else {
                        response1.setOperationError(newsListResponse.message + newsListResponse.status);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }

            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });


    }

    @Subscribe
    public void getNotice(final Schools.NoticeFrmRequest request) {
        Log.e("School Service", "get Notice got reqSerivce---");
        Schools.NoticeFrmResponse response1 = new Schools.NoticeFrmResponse(request.objId);
        requestNotices(request.user, request.qty, response1, request.newsNoticeDao);
    }


    @Subscribe
    public void getMoreNotice(final Schools.NoticeMoreRequest request) {
        Schools.NoticeMoreResponse response1 = new Schools.NoticeMoreResponse(request.objId);
        new GetMoreNoticesAsyncTask(request.newsNoticeDao, response1, request.qty, request.user).execute();
    }

    @Subscribe
    public void getNoticeById(final Schools.NoticeFrmIdRequest request) {

        final Schools.NoticeFrmIdResponse response1 = new Schools.NoticeFrmIdResponse(request.objId);
        apiInterface.getIndivdualNotices(request.schoolcode, request.uniquecode, "notice").enqueue(new Callback<NoticeResponse>() {
            @Override
            public void onResponse(Call<NoticeResponse> call, Response<NoticeResponse> response) {
                NoticeResponse noticeListResponse = response.body();
                if (noticeListResponse != null) {
                    if (noticeListResponse.status.equals("200")) {
                        // isNews 0 sends every item down the notice branch of the task, where
                        // items are matched on noticeid.
                        new InsertNoticeAsyncTask(request.newsNoticeDao, noticeListResponse.noticelist, response1, 0, 0).execute();
                    } else if (noticeListResponse.status.equals("404")) {
                        response1.setOperationError(noticeListResponse.status);
                        post(response1);
                    } else {
                        response1.setOperationError(noticeListResponse.message);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }

            }

            @Override
            public void onFailure(Call<NoticeResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });


    }


    /**
     * Chooses the endpoint first, then shares one callback for both. A logged-in user with a board
     * id gets notices filtered by board, level, faculty, program and semester using the auth
     * token. Everyone else gets the general notices for the school id. Both send offset "0".
     */
    private void requestNotices(UsersTable user, final String qty, final ServiceResponse response1, final NewsNoticeDao newsNoticeDao) {
        Call<NoticeResponse> noticeCall;
        // All three conditions must hold. A logged-in session whose user is null, or has a null
        // board id, still falls back to general notices.
        if (application.getAuth().isLoggedin() && user != null && user.getBoardId() != null) {
            Log.e("boardId", user.getBoardId());
            Log.e("Programmeid", "" + user.getProgramId());
            Log.e("semester", "" + user.getSemester());
            Log.e("qty", qty);
            noticeCall = apiInterface.getDedicatedNotice(application.getAuth().getAuthToken(), "0", user.getBoardId(), user.getLevelid(), user.getFacultyId(), user.getProgramId(), user.getSemester(), qty);
        } else {
            noticeCall = apiInterface.getGeneralNotice(application.getAuth().getSchool_id(), "0", qty);
        }
        Log.e("notice req", "Dione");
        noticeCall.enqueue(new Callback<NoticeResponse>() {
            @Override
            public void onResponse(Call<NoticeResponse> call, Response<NoticeResponse> response) {
                NoticeResponse noticeListResponse = response.body();
                Log.e("nnnn ", "" + response.message());
                Log.e("notic44e", "" + response.raw().toString());
                if (noticeListResponse != null) {
                    if (noticeListResponse.status.equals("200")) {
                        // Both the general and the personal reply are stored the same way, as
                        // notices with isNews 0.
                        new InsertNoticeAsyncTask(newsNoticeDao, noticeListResponse.noticelist, response1, 0, 0).execute();
                    } else if (noticeListResponse.status.equals("404")) {
                        response1.setOperationError(noticeListResponse.status);
                        post(response1);
                    } else {
                        response1.setOperationError(noticeListResponse.message);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }

            }

            @Override
            public void onFailure(Call<NoticeResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });


    }


    @Subscribe
    public void getNotification(Schools.NotificathonFrmRequest request) {
        Log.e("School Service", "Get Notification got reqSerivce");
        final Schools.NotificathonFrmResponse response1 = new Schools.NotificathonFrmResponse(request.objId);
        requestNotifications(request.qty, request.notificationDao, response1);
    }

    /**
     * Login alone picks the endpoint here: logged-in sessions ask for private notifications with
     * the auth token, others ask for general ones by school id. The offset is always "0", so a
     * larger quantity refetches from the start.
     */
    private void requestNotifications(String qty, final NotificationDao notificationDao, final ServiceResponse response1) {

        Call<NotificationResponse> notificathonCall;
        if (application.getAuth().isLoggedin()) {
            notificathonCall = apiInterface.getPrivatelNotification(application.getAuth().getAuthToken(), "0", qty);
            Log.e("Notification Private", "################### qty" + qty);

        } else {
            notificathonCall = apiInterface.getGeneralNotification(application.getAuth().getSchool_id(), "0", qty);
        }
        notificathonCall.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                NotificationResponse notificationResponse = response.body();
                if (notificationResponse != null) {
                    if (notificationResponse.status.equals("200")) {
                        // The public list is checked first. The private list is used only when
                        // notificationlist is null, so a reply that carries both stores only
                        // notificationlist.
                        if (notificationResponse.notificationlist != null) {
                            new InsertNotificationAsyncTask(notificationDao, notificationResponse.notificationlist, response1, 0).execute();
                            Log.e("Notification Num", "################### " + notificationResponse.status);
                        } else if (notificationResponse.privatenotificationlist != null) {
                            new InsertNotificationAsyncTask(notificationDao, notificationResponse.privatenotificationlist, response1, 0).execute();
                            Log.e("Private Num", "################### " + notificationResponse.status);

                        }

                    } else if (notificationResponse.status.equals("404")) {
                        response1.setOperationError(notificationResponse.status);
                        post(response1);
                    } else {
                        response1.setOperationError(notificationResponse.message);
                        post(response1);
                    }

                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });
    }

    @Subscribe
    public void getMoreNotiication(Schools.NotificathonMoreRequest request) {
        Schools.NotificathonMoreResponse response = new Schools.NotificathonMoreResponse(request.objId);
        new GetMoreNotificationsAsync(request.notificationDao, request.qty, response).execute();
    }

    @Subscribe
    public void ongeetingSaveNotificationRequest(Schools.SaveSeenNotificationRequest request) {
        final Schools.SaveSeenNotificationResponse response1 = new Schools.SaveSeenNotificationResponse(request.objId);
        apiInterface.saveNotifications(request.json).enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> response) {
                NewResponseData notificationResponse = response.body();
                if (notificationResponse != null) {
                    if (notificationResponse.status.equals("200")) {
                        post(response1);
                    } else if (notificationResponse.status.equals("404")) {
                        response1.setOperationError(notificationResponse.status);
                        post(response1);
                    } else {
                        response1.setOperationError(notificationResponse.message);
                        post(response1);
                    }

                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }
            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });
    }


    @Subscribe
    public void getImages(Schools.GetSchoolAlbumPhotoRequest request) {
        final Schools.GetSchoolALbumPhotoResponse response1 = new Schools.GetSchoolALbumPhotoResponse(request.objId);
        apiInterface.getPhotoFrmAlbum(request.schoolcode, request.albumid).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                ImageResponse imageresponse = response.body();
                if (imageresponse != null) {
                    if (imageresponse.status.equals("200")) {
                        response1.images = imageresponse.imagelist;
                        post(response1);

                    } else {
                        response1.setOperationError(imageresponse.message);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }


            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });
    }

    //school Message
    @Subscribe
    public void getSchoolMessage(final Schools.SchoolMessageRequest request) {
        // Fetches the message list for request.schoolcode and upserts it by its ukid. Stored
        // messages that are missing from the reply stay in the table, because nothing is deleted.
        Log.e("got Messge Req", "././///////");
        final Schools.SchoolMessageResponse response1 = new Schools.SchoolMessageResponse(request.objId);
        apiInterface.getSchoolMessage(request.schoolcode).enqueue(new Callback<SchoolMessageResponse>() {
            @Override
            public void onResponse(Call<SchoolMessageResponse> call, Response<SchoolMessageResponse> response) {
                SchoolMessageResponse messageResponse = response.body();
                if (messageResponse != null) {
                    if (messageResponse.status.equals("200")) {
                        new InsertSchoolMessageToDb(request.messageDao, messageResponse.foundermessage, response1).execute();

                    } else {
                        response1.setOperationError(messageResponse.message);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }
            }

            @Override
            public void onFailure(Call<SchoolMessageResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });
    }

    //school Rules
    @Subscribe
    public void getSchoolRules(final Schools.SchoolRulesRequest request) {
        // Fetches the rules for request.schoolcode and upserts them by ukid, in the same way as
        // school messages. Rules missing from the reply are kept.
        Log.e("got SchoolRules Req", "././///////");
        final Schools.SchoolRulesResponse response1 = new Schools.SchoolRulesResponse(request.objId);
        apiInterface.getSchoolRules(request.schoolcode).enqueue(new Callback<SchoolRulesResponse>() {
            @Override
            public void onResponse(Call<SchoolRulesResponse> call, Response<SchoolRulesResponse> response) {
                SchoolRulesResponse schoolRulesResponse = response.body();
                if (schoolRulesResponse != null) {
                    if (schoolRulesResponse.status.equals("200")) {
                        new InsertSchoolRulesToDb(request.rulesDao, schoolRulesResponse.rulelist, response1).execute();

                    } else {
                        response1.setOperationError(schoolRulesResponse.message);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }
            }

            @Override
            public void onFailure(Call<SchoolRulesResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });
    }

    @Subscribe
    public void getSchooldetail(final Schools.SchoolDetailRequest request) {
        Log.e("got SchoolDetail Req", "././///////");
        final Schools.SchoolDetailResponse response1 = new Schools.SchoolDetailResponse(request.objId);
        apiInterface.getSchoolDetail(request.schoolcode).enqueue(new Callback<SchoolResponse>() {
            @Override
            public void onResponse(Call<SchoolResponse> call, Response<SchoolResponse> response) {
                SchoolResponse schoolResponse = response.body();
                if (schoolResponse != null) {
                    if (schoolResponse.status.equals("200")) {

                        // The requested code is passed along because UpdateSchoolToDb looks up and
                        // stamps rows with that code, not with a code from the reply.
                        new UpdateSchoolToDb(request.schoolDao, schoolResponse.schooldetail, response1, request.schoolcode).execute();

                    } else {
                        response1.setOperationError(schoolResponse.message);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }
            }

            @Override
            public void onFailure(Call<SchoolResponse> call, Throwable t) {
                response1.setOperationError("No internet");
                post(response1);
            }
        });
    }


    @Subscribe
    public void getSchoolAssignments(final Schools.SchoolsAssignmentRequest request) {
        final Schools.SchoolAssignmentResponse response1 = new Schools.SchoolAssignmentResponse(request.objId);

        apiInterface.getSchoolsAssignments(request.token, request.fromdate, request.todate).enqueue(new Callback<TeacherAssignmentsResponse>() {
            @Override
            public void onResponse(Call<TeacherAssignmentsResponse> call, Response<TeacherAssignmentsResponse> response) {
                TeacherAssignmentsResponse assignmentsResponse = response.body();
                if (assignmentsResponse != null) {
                    if (assignmentsResponse.status.equals("200")) {
                        Log.e("Assignemt", "Got assignment" + assignmentsResponse.teacherAssignments.size() + " " + request.fromdate + " " + request.todate);
                        // Two DAOs are passed because assignments and their documents are stored
                        // in separate tables.
                        new InsertTeachersAssignments(request.teacherAssignmentDao, request.teacherAssignmentDocumentDao, assignmentsResponse.teacherAssignments, response1).execute();
                    } else {
                        response1.setOperationError(assignmentsResponse.message);
                        post(response1);
                    }
                } else {
                    response1.setOperationError("no response");
                    post(response1);
                }

            }

            @Override
            public void onFailure(Call<TeacherAssignmentsResponse> call, Throwable t) {
                Log.e("Teacher ","Assignment",t);
                response1.setOperationError("No internet");
                post(response1);
            }
        });
    }


    /**
     * Splits a date string on "/" or, if there is no slash, on "-", and returns the first three
     * parts as integers in order. For example "12/3/4" gives [12, 3, 4], and "1-2-3" gives [1, 2,
     * 3]. The input must not be null.
     */
    private List<Integer> getDatesFromNp(String npDate) {
        List<Integer> dateTimesStamps = new ArrayList<>();
        // An empty string and a string with neither separator both return null. Callers check for
        // null, and for an empty list, before reading elements.
        if (!npDate.equals("")) {
            if (npDate.contains("/")) {
                String[] dateArray = npDate.split("/");
                dateTimesStamps.add(Integer.valueOf(dateArray[0]));
                dateTimesStamps.add(Integer.valueOf(dateArray[1]));
                dateTimesStamps.add(Integer.valueOf(dateArray[2]));
                return dateTimesStamps;
            } else if (npDate.contains("-")) {
                String[] dateArray = npDate.split("-");
                dateTimesStamps.add(Integer.valueOf(dateArray[0]));
                dateTimesStamps.add(Integer.valueOf(dateArray[1]));
                dateTimesStamps.add(Integer.valueOf(dateArray[2]));
                return dateTimesStamps;
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Turns a whole number of seconds since the Unix epoch into [year, month, day]. The
     * calculation uses the UTC calendar, so the day does not shift with the device time zone.
     */
    private List<Integer> getDateFromSecs(String secondsPassed) {
        List<Integer> dateTimesStamps = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The input counts seconds, and setTimeInMillis needs milliseconds, so it is multiplied by
        // 1000.
        calendar.setTimeInMillis(Long.valueOf(secondsPassed) * 1000);
        dateTimesStamps.add(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12. A timestamp in September
        // therefore yields 8 + 1 = 9, which is the range getMonthName expects.
        dateTimesStamps.add(calendar.get(Calendar.MONTH) + 1);
        dateTimesStamps.add(calendar.get(Calendar.DAY_OF_MONTH));
        return dateTimesStamps;
    }


    /**
     * Replaces the stored events with the new list. The response is held so it can be posted once
     * the database work is done.
     */
    private class InsertEventsTodatabase extends AsyncTask<Void, Void, Void> {
        private EventsDao eventsDao;
        private List<Events> events;
        private Schools.GetEventListResponse response1;

        public InsertEventsTodatabase(EventsDao eventsDao, List<Events> events, Schools.GetEventListResponse response1) {
            this.eventsDao = eventsDao;
            this.events = events;
            this.response1 = response1;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Deletion must come first; reversing the two calls would erase the rows just
            // inserted.
            eventsDao.deleteAll();
            eventsDao.insertList(events);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread after doInBackground returns, so subscribers
            // that react to this post and read the table see the new rows.
            post(response1);

        }
    }


    /**
     * Replaces the whole stored school summary list, in the same delete-then-insert order as the
     * event task.
     */
    private class InsertSchoosummariesTodatabase extends AsyncTask<Void, Void, Void> {
        private SchoolDao summaryDao;
        private List<School> schoolSummaries;
        private ServiceResponse response1;

        public InsertSchoosummariesTodatabase(SchoolDao summaryDao, List<School> schoolSummaries, ServiceResponse response1) {
            this.summaryDao = summaryDao;
            this.schoolSummaries = schoolSummaries;
            this.response1 = response1;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            summaryDao.deleteAllSchoolSummaries();
            summaryDao.insertSchoolSummaryList(schoolSummaries);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response1);

        }
    }

    /**
     * Decides whether a larger news fetch is worth making. The answer is either a requestNews call
     * with the expanded quantity, or an immediate post with no fetch.
     */
    private class GetMoreNewsAsyncTask extends AsyncTask<Void, Void, Void> {
        private NewsNoticeDao newsNoticeDao;
        private String moreQty;
        private ServiceResponse response;

        public GetMoreNewsAsyncTask(NewsNoticeDao newsNoticeDao, ServiceResponse response, String moreQty) {
            this.newsNoticeDao = newsNoticeDao;
            this.response = response;
            this.moreQty = moreQty;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            final List<NewsNotice> newsNotices = newsNoticeDao.getAllNews(0);
            // An empty or null cache means there is nothing to extend, so the first page has to
            // come from getNews.
            if (newsNotices != null && !newsNotices.isEmpty()) {
                // The new quantity is the cached news count plus the extra asked for. For example,
                // 8 cached items and moreQty "5" give 13. The cap check adds this to the total of
                // news and notice rows together: with 20 stored rows, 20 + 13 = 33 must be below
                // MAXIMUM_NEWS_NOTICES.
                final int togetsize = Integer.valueOf(moreQty) + newsNotices.size();
                if (newsNoticeDao.getAllNewsNotices().size() + togetsize < Constants.MAXIMUM_NEWS_NOTICES) {

                    // The new request is posted back to the handler rather than made from this
                    // background thread. If nothing qualifies, no request is made and the
                    // response is posted at once, so the caller may ask again.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestNews(response, String.valueOf(togetsize), newsNoticeDao);
                        }
                    });
                    return null;
                }
            }
            post(response);
            return null;
        }


    }

    /**
     * Upserts fetched news or notices and enforces the shared cap on the combined table. isNews
     * picks the id used for matching and the flag stored. formUnixTime is stored but not read.
     */
    private class InsertNewsNoticeAsyncTask extends AsyncTask<Void, Void, Void> {
        private NewsNoticeDao newsNoticeDao;
        private List<NewsNotice> newsNotices;
        private final ServiceResponse response1;
        private final int isNews;
        private long formUnixTime;

        public InsertNewsNoticeAsyncTask(NewsNoticeDao newsNoticeDao, List<NewsNotice> newsNotices, ServiceResponse response1, int isNews, long formUnixTime) {
            this.newsNoticeDao = newsNoticeDao;
            this.newsNotices = newsNotices;
            this.response1 = response1;
            this.isNews = isNews;
            this.formUnixTime = formUnixTime;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<NewsNotice> onlyOldNoticeList = new ArrayList<>();
            for (NewsNotice newsNotice : newsNotices) {
                if (isNews == 1) {
                    newsNotice.setIsNews(1);
                    // Looks the item up by newsid and copies the database id of the first match,
                    // so that update() later targets that existing row.
                    List<NewsNotice> unique = newsNoticeDao.getUnquieNews(newsNotice.getNewsid());
                    if (unique != null && unique.size() != 0) {
                        newsNotice.setId(unique.get(0).getId());
                        onlyOldNoticeList.add(newsNotice);
                    }

                } else {
                    newsNotice.setIsNews(0);
                    List<NewsNotice> uniqe = newsNoticeDao.getUniqueNotice(newsNotice.getNoticeid());
                    if (uniqe != null && uniqe.size() != 0) {
                        newsNotice.setId(uniqe.get(0).getId());
                        onlyOldNoticeList.add(newsNotice);
                    }
                }
                // Every item, new or already stored, gets its unixtime parsed from the timestamp
                // string, so timestamps must be numeric strings.
                newsNotice.setUnixtime(Long.valueOf(newsNotice.getTimestamp()));
            }

            // Up to and including MAXIMUM_NEWS_NOTICES stored rows, matched items are updated in
            // place and only new ones are inserted. With one row more than the cap, all news and
            // all notices are deleted and the whole reply is inserted, so the cache restarts from
            // this reply.
            if (newsNoticeDao.getAllNewsNotices() == null || newsNoticeDao.getAllNewsNotices().size() <= Constants.MAXIMUM_NEWS_NOTICES) {
                for (NewsNotice notice : onlyOldNoticeList) {
                    newsNoticeDao.update(notice);
                    // Removal finds each item because the same object instances sit in both lists.
                    // The first loop only reads newsNotices, so removing here does not disturb an
                    // iteration in progress.
                    newsNotices.remove(notice);
                }
            } else {
                newsNoticeDao.deleteAllNotice();
                newsNoticeDao.deleteAllNews();
            }


            newsNoticeDao.insertList(newsNotices);

            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The response is posted before the super call, but only after every write in
            // doInBackground has finished.
            post(response1);
            super.onPostExecute(aVoid);
        }

    }

    /**
     * Upserts notices under the same combined cap as InsertNewsNoticeAsyncTask. Both callers here
     * pass isNews 0, so items take the notice branch: matched on noticeid, flagged 0, and given a
     * unixtime.
     */
    private class InsertNoticeAsyncTask extends AsyncTask<Void, Void, Void> {
        private NewsNoticeDao newsNoticeDao;
        private List<NewsNotice> newsNotices;
        final ServiceResponse response1;
        private final int isNews;
        private long formUnixTime;

        public InsertNoticeAsyncTask(NewsNoticeDao newsNoticeDao, List<NewsNotice> newsNotices, ServiceResponse response1, int isNews, long formUnixTime) {
            this.newsNoticeDao = newsNoticeDao;
            this.newsNotices = newsNotices;
            this.response1 = response1;
            this.isNews = isNews;
            this.formUnixTime = formUnixTime;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<NewsNotice> onlyOldNoticeList = new ArrayList<>();
            for (NewsNotice newsNotice : newsNotices) {
                if (isNews == 1) {
                    newsNotice.setIsNews(1);
                    List<NewsNotice> unique = newsNoticeDao.getUnquieNews(newsNotice.getNewsid());
                    if (unique != null && unique.size() != 0) {
                        newsNotice.setId(unique.get(0).getId());
                        onlyOldNoticeList.add(newsNotice);
                    }
                    continue;

                } else {
                    newsNotice.setIsNews(0);
                    List<NewsNotice> uniqe = newsNoticeDao.getUniqueNotice(newsNotice.getNoticeid());
                    if (uniqe != null && uniqe.size() != 0) {
                        newsNotice.setId(uniqe.get(0).getId());
                        onlyOldNoticeList.add(newsNotice);
                    }
                }
                newsNotice.setUnixtime(Long.valueOf(newsNotice.getTimestamp()));
            }

            // Uses the same rule as the news task: stored rows at or below the cap lead to
            // in-place updates, and above it both news and notices are cleared before the full
            // reply is inserted.
            if (newsNoticeDao.getAllNewsNotices() == null || newsNoticeDao.getAllNewsNotices().size() <= Constants.MAXIMUM_NEWS_NOTICES) {
                for (NewsNotice notice : onlyOldNoticeList) {
                    newsNoticeDao.update(notice);
                    newsNotices.remove(notice);
                }
            } else {
                newsNoticeDao.deleteAllNotice();
                newsNoticeDao.deleteAllNews();
            }


            newsNoticeDao.insertList(newsNotices);

            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            post(response1);
            super.onPostExecute(aVoid);
        }

    }

    /**
     * Decides whether a larger notice fetch should be made. It carries the user record so the
     * follow-up requestNotices repeats the login and board check when it runs.
     */
    private class GetMoreNoticesAsyncTask extends AsyncTask<Void, Void, Void> {
        private NewsNoticeDao newsNoticeDao;
        private ServiceResponse serviceResponse;
        private String moreQty;
        private UsersTable usersTable;

        public GetMoreNoticesAsyncTask(NewsNoticeDao newsNoticeDao, ServiceResponse serviceResponse, String moreQty, UsersTable usersTable) {
            this.newsNoticeDao = newsNoticeDao;
            this.serviceResponse = serviceResponse;
            this.moreQty = moreQty;
            this.usersTable = usersTable;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            final List<NewsNotice> newsNotices = newsNoticeDao.getAllNotices(0);
            if (newsNotices != null && !newsNotices.isEmpty()) {
                // Example: 6 cached notices with moreQty "10" give 16. A fetch happens only if all
                // stored news and notice rows plus 16 stay below MAXIMUM_NEWS_NOTICES.
                final int tosetQty = Integer.valueOf(moreQty) + newsNotices.size();
                if (newsNoticeDao.getAllNewsNotices().size() + tosetQty < Constants.MAXIMUM_NEWS_NOTICES) {

                    // The runnable goes through the inherited handler, so requestNotices is not
                    // called from this background thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestNotices(usersTable, String.valueOf(tosetQty), serviceResponse, newsNoticeDao);
                        }
                    });
                    return null;
                }

            }
            // Nothing to ask for: answered at once, so the caller may ask again.
            post(serviceResponse);
            return null;
        }


    }


    /**
     * Decides whether a larger notification fetch should be made, in the same way as the news and
     * notice versions.
     */
    private class GetMoreNotificationsAsync extends AsyncTask<Void, Void, Void> {
        private NotificationDao notificationDao;
        private String moreQty;
        private ServiceResponse response;

        public GetMoreNotificationsAsync(NotificationDao notificationDao, String moreQty, ServiceResponse response) {
            this.notificationDao = notificationDao;
            this.moreQty = moreQty;
            this.response = response;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<Notification> notificationList = notificationDao.getAllNotification();
            if (notificationList != null && !notificationList.isEmpty()) {
                // Unlike the news and notice versions, the cap is compared only with cached count
                // plus the extra. For example, 15 stored and moreQty "10" give 25, which must be
                // below MAXIMUM_NOTIFICATION for a fetch to happen.
                final int togetQty = notificationList.size() + Integer.valueOf(moreQty);
                if (togetQty < Constants.MAXIMUM_NOTIFICATION) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestNotifications(String.valueOf(togetQty), notificationDao, response);
                        }
                    });
                    return null;
                }

            }
            post(response);
            return null;
        }


    }


    /**
     * Upserts fetched notifications by their unkid and enforces MAXIMUM_NOTIFICATION. It also
     * derives a boolean read flag and a default deleted flag from the string fields in the reply.
     */
    private class InsertNotificationAsyncTask extends AsyncTask<Void, Void, Void> {
        private NotificationDao notificationDao;
        private List<Notification> notifications;
        final ServiceResponse response1;
        private long formUnixTime;

        public InsertNotificationAsyncTask(NotificationDao notificationDao, List<Notification> notifications, ServiceResponse response1, long formUnixTime) {
            this.notificationDao = notificationDao;
            this.notifications = notifications;
            this.response1 = response1;
            this.formUnixTime = formUnixTime;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A null list skips all database work, but onPostExecute still runs and posts the
            // response.
            if (notifications == null) {
                return null;
            }
            List<Notification> oldNotificationList = new ArrayList<>();

            for (Notification notification : notifications) {
                // A seen value of "1" means read. Any other non-empty value, such as "0", means
                // unread, and null or empty also starts as unread.
                if (notification.getIsSeen() == null || notification.getIsSeen().equals("")) {
                    notification.setIsread(false);
                } else {
                    notification.setIsread(notification.getIsSeen().equals("1") ? true : false);
                }
                // A missing deleted flag becomes the string "false", so stored rows never hold
                // null there.
                if (notification.getIsDeleted() == null) {
                    notification.setIsDeleted("false");
                }

                // For a notification already stored, its row id is copied so update() targets it.
                // If the reply carries no seen value, the stored read flag is kept, so a local
                // read mark survives a refresh without seen data.
                List<Notification> oldNotificationTable = notificationDao.getNotification(notification.getNotification_unkid());
                if (oldNotificationTable != null && oldNotificationTable.size() != 0) {
                    notification.setNotification_id(oldNotificationTable.get(0).getNotification_id());
                    if (notification.getIsSeen() == null || notification.getIsSeen().equals("")) {
                        notification.setIsread(oldNotificationTable.get(0).isIsread());
                    } else {
                        notification.setIsread(notification.getIsSeen().equals("1") ? true : false);
                    }
                    oldNotificationList.add(notification);
                }
                notification.setUnixtime(Long.valueOf(notification.getTimestamp()));
            }


            // At or below the cap, matched rows are updated and only new ones inserted. Above it,
            // every stored notification is deleted and the full reply is inserted, which also
            // drops any locally kept read flags.
            if (notificationDao.getAllNotification() == null || notificationDao.getAllNotification().size() <= Constants.MAXIMUM_NOTIFICATION) {
                for (Notification notification : oldNotificationList) {
                    notificationDao.update(notification);
                    notifications.remove(notification);
                }
            } else {
                notificationDao.deleteAllNotification();
            }


            notificationDao.insert(notifications);

            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            post(response1);
            super.onPostExecute(aVoid);
        }

    }


    /**
     * Upserts school messages by ukid. Nothing is deleted and there is no cap, so the table only
     * grows or changes in place.
     */
    private class InsertSchoolMessageToDb extends AsyncTask<Void, Void, Void> {
        private SchoolMessageDao schoolMessageDao;
        private List<SchoolMessage> schoolMessages;
        private ServiceResponse response;

        public InsertSchoolMessageToDb(SchoolMessageDao schoolMessageDao, List<SchoolMessage> schoolMessages, ServiceResponse response) {
            this.schoolMessageDao = schoolMessageDao;
            this.schoolMessages = schoolMessages;
            this.response = response;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<SchoolMessage> onlyOldScholMessgetList = new ArrayList<>();
            for (SchoolMessage schoolMessage : schoolMessages) {
                List<SchoolMessage> oldScholMessgetList = schoolMessageDao.getSchoolMessage(schoolMessage.getUkid());
                if (oldScholMessgetList != null && !oldScholMessgetList.isEmpty()) {
                    // Copying the stored dbid is what makes update() overwrite the existing row
                    // instead of matching nothing.
                    schoolMessage.setDbid(oldScholMessgetList.get(0).getDbid());
                    onlyOldScholMessgetList.add(schoolMessage);
                }
            }
            // Updates and removals happen in a second pass. Removing from schoolMessages inside
            // the first for-each would throw ConcurrentModificationException.
            for (SchoolMessage schoolMessage : onlyOldScholMessgetList) {
                schoolMessageDao.update(schoolMessage);
                schoolMessages.remove(schoolMessage);
            }

            // After the removals only unmatched messages remain, so this insert adds new rows
            // only.
            schoolMessageDao.insertList(schoolMessages);


            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);

        }
    }

    /**
     * Upserts school rules by ukid the same way as messages, with no deletion and no cap.
     */
    private class InsertSchoolRulesToDb extends AsyncTask<Void, Void, Void> {
        private SchoolRulesDao schoolRuleDao;
        private List<SchoolRule> schoolRules;
        private ServiceResponse response;

        public InsertSchoolRulesToDb(SchoolRulesDao schoolRuleDao, List<SchoolRule> schoolRules, ServiceResponse response) {
            this.schoolRuleDao = schoolRuleDao;
            this.schoolRules = schoolRules;
            this.response = response;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<SchoolRule> onlyOldSchoolRulesList = new ArrayList<>();
            for (SchoolRule schoolRule : schoolRules) {
                List<SchoolRule> oldSchoolRulesList = schoolRuleDao.getSchoolRule(schoolRule.getUkid());
                if (oldSchoolRulesList != null && !oldSchoolRulesList.isEmpty()) {
                    schoolRule.setDbId(oldSchoolRulesList.get(0).getDbId());
                    onlyOldSchoolRulesList.add(schoolRule);
                }
            }
            // The second pass updates matched rules and removes them from the list, so the insert
            // that follows adds only new ones.
            for (SchoolRule schoolMessage : onlyOldSchoolRulesList) {
                schoolRuleDao.update(schoolMessage);
                schoolRules.remove(schoolMessage);
            }

            schoolRuleDao.insertList(schoolRules);


            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);

        }
    }

    /**
     * Inserts or updates school detail rows under the requested school code.
     */
    private class UpdateSchoolToDb extends AsyncTask<Void, Void, Void> {
        private SchoolDao schooleDao;
        private List<School> schools;
        private ServiceResponse response;
        private String reqScoolCode;

        public UpdateSchoolToDb(SchoolDao schooleDao, List<School> schools, ServiceResponse response, String reqScoolCode) {
            this.schooleDao = schooleDao;
            this.schools = schools;
            this.response = response;
            this.reqScoolCode = reqScoolCode;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            for (School school : schools) {
                // The lookup runs inside the loop, so rows written earlier in the same run are
                // visible. With two entries in the reply, the first is inserted when none is
                // stored and the second finds that row and overwrites it.
                List<School> summaries = schooleDao.getSchool(reqScoolCode);
                // Each entry is stamped with the requested code before saving, so the lookup and
                // the stored row always agree on the code.
                school.setSchool_code(reqScoolCode);
                if (summaries == null || summaries.isEmpty()) {
                    schooleDao.insertSchool(school);
                } else {
                    school.setSchoolDb_id(summaries.get(0).getSchoolDb_id());
                    schooleDao.updateSchool(school);

                }


            }

            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);

        }
    }

    /**
     * Enriches each assignment with split date fields, upserts assignments under
     * MAXIMUM_TEAHCER_ASSIGNMENTS, and rewrites each assignment's documents.
     */
    private class InsertTeachersAssignments extends AsyncTask<Void, Void, Void> {
        private TeacherAssignmentDao dao;
        private List<TeacherAssignment> teacherAssignments;
        private ServiceResponse response;
        private TeacherAssignmentDocumentDao documentDao;

        public InsertTeachersAssignments(TeacherAssignmentDao dao, TeacherAssignmentDocumentDao documentDao, List<TeacherAssignment> teacherAssignments, ServiceResponse response) {
            this.dao = dao;
            this.teacherAssignments = teacherAssignments;
            this.response = response;
            this.documentDao = documentDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<TeacherAssignment> atobeUpdted = new ArrayList<>();
            List<TeacherAssignmentDocument> assignmentDocuments = new ArrayList<>();
            for (TeacherAssignment assignment : teacherAssignments) {
                // A missing deleted flag is stored as the string "false".
                if (assignment.isDeleted == null) {
                    assignment.isDeleted = "false";
                }
                // These strings give year, month and day in the order getDatesFromNp returns them.
                // An empty string or one without a separator yields null, and the matching fields
                // below are then left unset.
                List<Integer> initialNepDates = getDatesFromNp(assignment.getInitialDateNp());
                List<Integer> endNepDates = getDatesFromNp(assignment.getLastsubmitiondate_nep());


                // Both timestamps are strings of seconds, turned into UTC dates here. They are
                // also stored as int through Integer.valueOf, so they must parse within int range.
                List<Integer> initalEngDates = getDateFromSecs(assignment.getTimestamp());
                assignment.setTimesecs(Integer.valueOf(assignment.getTimestamp()));
                List<Integer> endEngDates = getDateFromSecs(assignment.getLasesubmitiontimestamp());
                assignment.setEndDatetimeSecs(Integer.valueOf(assignment.getLasesubmitiontimestamp()));


                if (initialNepDates != null && !initialNepDates.isEmpty()) {
                    assignment.setInitialYearNp(initialNepDates.get(0));
                    assignment.setInitialMonthNp(initialNepDates.get(1));
                    assignment.setInitialDayNp(initialNepDates.get(2));
                    // The month name comes from the second element, the month. A month outside 1
                    // to 12 stores the text "null".
                    assignment.setInitialMonthNameNp(getNepaliMonthName(initialNepDates.get(1)));
                }


                assignment.setInitialYear(initalEngDates.get(0));
                assignment.setInitialMonth(initalEngDates.get(1));
                assignment.setInitialDay(initalEngDates.get(2));
                AssignDate assignDate = new AssignDate(initalEngDates.get(0), initalEngDates.get(1), initalEngDates.get(2));


                // The month name comes from the UTC month, so a month of 9 stores "September".
                assignment.setInitialMonthName(getMonthName(initalEngDates.get(1)));
                if (endNepDates != null && !endNepDates.isEmpty()) {
                    assignment.setEndYearNp(endNepDates.get(0));
                    assignment.setEndMonthNp(endNepDates.get(1));
                    assignment.setEndMonthNameNp(getNepaliMonthName(endNepDates.get(1)));
                    assignment.setEndDayNp(endNepDates.get(2));
                }

                assignment.setEndYear(endEngDates.get(0));
                assignment.setEndMonth(endEngDates.get(1));
                assignment.setEndMonthName(getMonthName(endEngDates.get(1)));

                assignment.setEndDay(endEngDates.get(2));


                // An assignment already stored keeps its database id, so the update further down
                // replaces that row.
                List<TeacherAssignment> oldTeacherAssignmentTables = dao.geUniqueTeacherAssignments(assignment.getAssignmentid());
                if (oldTeacherAssignmentTables != null && !oldTeacherAssignmentTables.isEmpty()) {
                    assignment.setAssignmentDbid(oldTeacherAssignmentTables.get(0).getAssignmentDbid());
                    atobeUpdted.add(assignment);

                }
                // Old documents for this assignment are deleted before its new ones are collected.
                // That way a refetched assignment does not pile up duplicate documents, and all
                // new documents are inserted together after the loop.
                documentDao.delete(assignment.getAssignmentid());
                for (TeacherAssignmentDocument document : assignment.getDocument()) {
                    document.setAssignmentId(assignment.getAssignmentid());
                    assignmentDocuments.add(document);
                }
            }
            List<TeacherAssignment> teacherAssignmentList = dao.getAllTeacherAssignment();
            // At or above the cap, or when the table read returns null, all assignments are
            // cleared and every fetched one is inserted. Below the cap, matched ones are updated
            // and removed, so only new ones are inserted. Documents are only deleted per
            // assignment, in the loop above.
            if (teacherAssignmentList == null || teacherAssignmentList.size() >= Constants.MAXIMUM_TEAHCER_ASSIGNMENTS) {
                dao.deleteAll();
            } else {
                for (TeacherAssignment assignment : atobeUpdted) {
                    dao.update(assignment);
                    teacherAssignments.remove(assignment);

                }
            }
            // Documents are inserted before assignments. Each document already carries its
            // assignment id from the loop.
            documentDao.insertList(assignmentDocuments);
            dao.insert(teacherAssignments);
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            post(response);

        }
    }


    /**
     * Maps 1 to 12 to English month names. Any other value returns an empty string, so events and
     * assignments with an odd month store an empty name.
     */
    private String getMonthName(int month) {
        String monthname = "";
        switch (month) {
            case 1:
                monthname = "January";
                break;
            case 2:
                monthname = "February";
                break;
            case 3:
                monthname = "March";
                break;
            case 4:
                monthname = "April";
                break;
            case 5:
                monthname = "May";
                break;
            case 6:
                monthname = "June";
                break;
            case 7:
                monthname = "July";
                break;
            case 8:
                monthname = "August";
                break;
            case 9:
                monthname = "September";
                break;
            case 10:
                monthname = "October";
                break;
            case 11:
                monthname = "November";
                break;
            case 12:
                monthname = "December";
                break;
        }
        return monthname;


    }

    /**
     * Maps 1 to 12 to names from a fixed twelve-entry table. Any other value returns the text
     * "null", unlike getMonthName, which returns an empty string.
     */
    private String getNepaliMonthName(int month) {
        String monthname = "";
        switch (month) {
            case 1:
                monthname = "बैशाख";
                break;
            case 2:
                monthname = "जेष्ठ";
                break;
            case 3:
                monthname = "आषाढ";
                break;
            case 4:
                monthname = "श्रावण ";
                break;
            case 5:
                monthname = "भाद्र";
                break;
            case 6:
                monthname = "आश्विन";
                break;
            case 7:
                monthname = "कार्तिक";
                break;
            case 8:
                monthname = "मार्ग";
                break;
            case 9:
                monthname = "पौष";
                break;
            case 10:
                monthname = "माघ";
                break;
            case 11:
                monthname = "फाल्गुन";
                break;
            case 12:
                monthname = "चैत्र";
                break;
            default:
                monthname = "null";
                break;
        }


        return monthname;


    }


    /**
     * Scans the list in order and stops at the first date equal to the given one. An empty list
     * gives false.
     */
    private boolean hasDateOnList(List<AssignDate> dates, AssignDate date) {
        boolean flag = false;
        for (AssignDate assignDate : dates) {
            if (assignDate.equals(date)) {
                flag = true;
                break;

            }
        }
        return flag;

    }

    /**
     * Holds a year, month and day. Two instances count as equal when all three fields match, which
     * is what hasDateOnList relies on.
     */
    private class AssignDate {
        int year;
        int month;
        int day;

        public AssignDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public boolean equals(Object obj) {

            // instanceof is false for null, so equals(null) returns false without a cast.
            if (obj instanceof AssignDate) {
                AssignDate assignDate = (AssignDate) obj;
                if (assignDate.year == this.year && assignDate.month == this.month && assignDate.day == this.day) {
                    return true;
                }
            }
            return false;
        }
    }

}
