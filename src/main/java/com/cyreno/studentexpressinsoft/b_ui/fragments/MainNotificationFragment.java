/*
 * Lists the user's notifications from NotificationViewModel LiveData in a RecyclerView, with
 * bottom-of-list paging, a fetch-error snackbar and a leftward fling that asks the host to switch
 * screens. The adapter is built in onAttach so onCreateView can attach it, and the list observer
 * drops entries flagged deleted before submitting the rest. Tapping an entry maps its key string
 * to a destination activity and extras. It then marks the entry read, both on screen and through
 * the view model, and starts that activity.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.b_ui.activities.MainActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowAttendanceNotification;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowHomeworkDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowNewNoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BillingActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BusActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library.LibraryAcitivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentExamRoutineActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentOnlineClassListActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentProgressActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.MainNotificationAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.NotificationViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * As in the news feed, the fragment is its own click listener, item touch listener and gesture
 * listener, sharing the fields below across those roles.
 */
public class MainNotificationFragment extends BaseMainScreenFragment implements MainNotificationAdapter.OnItemClickListener, RecyclerView.OnItemTouchListener, GestureDetector.OnGestureListener {
    private RecyclerView recyclerView;
    private MainNotificationAdapter notificationadapter;
    private NotificationViewModel notificationViewModel;
    private CoordinatorLayout coordinatorLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private GestureDetector detector;
    /**
     * Kept so that a later nullified error or the DISMISS action can close the same snackbar that
     * was shown.
     */
    private Snackbar Errorsnackbar;
    private LiveData<List<Notification>> allNotification;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_nofitifcation, container, false);
        recyclerView = view.findViewById(R.id.fragment_main_notification_recycler_view);
        swipeRefreshLayout = view.findViewById(R.id.fragment_notification_swipe_refresh_layout);
        coordinatorLayout = view.findViewById(R.id.sanck_bar_coodinator);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture's only effect here is clearing the spinner after a fixed 2000
                // ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(notificationadapter);
        // The detector receives touch events only through onInterceptTouchEvent and reports flings
        // back to this fragment.
        detector = new GestureDetector(getActivity(), this);
        recyclerView.addOnItemTouchListener(this);
        // Assigned before the scroll listener is added, so onScrolled can use it without a null
        // check; it is scoped to this fragment.
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Direction 1 tests downward scrolling, so each scroll callback while the list is
                // at its bottom issues a new request.
                if (!recyclerView.canScrollVertically(1)) {
                    notificationViewModel.requestMoreNotification();

                }
            }
        });
        notificationViewModel.getErrotsLive().observe(getViewLifecycleOwner(), new Observer<Error>() {
            // Records whether this observer's snackbar is up, so repeated errors don't stack
            // snackbars; it is reset on either dismissal path.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                // Errors with any other id, and null emissions, leave the snackbar untouched.
                if (error != null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    if (error.isNullified()) {
                        if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                            Errorsnackbar.dismiss();
                            isShown = false;
                        }
                    } else {


                        if (!isShown) {
                            // Indefinite length keeps it visible until the DISMISS button or a
                            // nullified error closes it.
                            Errorsnackbar = Snackbar.make(coordinatorLayout, error.getErrorMessage(), BaseTransientBottomBar.LENGTH_INDEFINITE);
                            Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Errorsnackbar.dismiss();
                                    isShown = false;
                                }
                            });
                            Errorsnackbar.show();
                            isShown = true;
                        }

                    }
                }

            }
        });

        // Tied to the view lifecycle, so updates stop once the view is destroyed and no duplicate
        // observers build up.
        notificationViewModel.getNotification().observe(getViewLifecycleOwner(), new Observer<List<Notification>>() {
            @Override
            public void onChanged(List<Notification> notifications) {
                // A null emission is skipped entirely, so the list already on screen stays as it
                // is.
                if (notifications != null) {
                    // Gathered first and removed after the loop, because removing inside a
                    // for-each loop throws ConcurrentModificationException.
                    List<Notification>removedNotification=new ArrayList<>();
                    for (Notification notification : notifications) {
                        Log.e("notificatiion", notification.getTittle());
                         // Only the exact string "true" counts as deleted; null or any other value
                         // keeps the entry.
                         if(notification.getIsDeleted()!=null&&notification.getIsDeleted().equals("true")){
                             removedNotification.add(notification);
                         }

                    }
                    for (Notification notification:removedNotification){
                        notifications.remove(notification);
                    }
                    notificationadapter.submitList(notifications);
                }

            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created before onCreateView, so setAdapter there receives a non-null adapter; each
        // attach makes a fresh one.
        notificationadapter = new MainNotificationAdapter();
        notificationadapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(Notification notification) {
        Intent intent;
        Log.e("on item click", notification.getTittle() + "key" + notification.getKey() + "toid" + notification.getToid());
        // Keys match case-sensitively: "Attendance" and "Online" are capitalised, while the other
        // keys are lower case. A null key throws NullPointerException, because a switch on a
        // String calls hashCode.
        switch (notification.getKey()) {
            case "news":
                // News and notices open the same detail screen; the isNews extra, 1 or 0,
                // distinguishes the two.
                intent = new Intent(getActivity(), ShowNewNoticeActivity.class);
                intent.putExtra("id", notification.getToid());
                intent.putExtra("isNews", 1);
                break;
            case "notice":
                intent = new Intent(getActivity(), ShowNewNoticeActivity.class);
                intent.putExtra("id", notification.getToid());
                intent.putExtra("isNews", 0);
                break;
            case "Attendance":
                // Attendance passes the title and description text itself instead of an id.
                intent = new Intent(getActivity(), ShowAttendanceNotification.class);
                intent.putExtra("key_tittle", notification.getTittle());
                intent.putExtra("key_discription", notification.getDescription());
                break;
            case "billing":
                intent = new Intent(getActivity(), BillingActivity.class);
                intent.putExtra("id", notification.getToid());
                break;
            case "progress":
                intent = new Intent(getActivity(), StudentProgressActivity.class);
                intent.putExtra("id", notification.getToid());
                break;
            case "homework":
                intent=new Intent(getActivity(), ShowHomeworkDetailsActivity.class);
                intent.putExtra("id",notification.getToid());
                break;
            case "bus":
                // The bus screen, like the online class list below, gets no id extra.
                intent = new Intent(getActivity(), BusActivity.class);
                break;
            case "examroutine":

                intent = new Intent(getActivity(), StudentExamRoutineActivity.class);
                intent.putExtra("id", notification.getToid());
                break;
            case "Online":

                intent = new Intent(getActivity(), StudentOnlineClassListActivity.class);
                break;
            case "library":

                intent = new Intent(getActivity(), LibraryAcitivity.class);
                intent.putExtra("id", notification.getToid());

                break;
            default:
                // Any unrecognised key falls back to the main activity, still carrying the target
                // id.
                intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("id", notification.getToid());

        }
        // The read flag is set on the displayed object and the list is redrawn before launching,
        // so the entry shows as read straight away. setSeenNotification records the same change
        // through the view model.
        notification.setIsread(true);
        notificationadapter.notifyDataSetChanged();
        notificationViewModel.setSeenNotification(notification);
        // Started through the host activity rather than the fragment.
        getActivity().startActivity(intent);

    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Touches are only fed to the detector; returning false lets the RecyclerView handle them
        // as usual.
        detector.onTouchEvent(e);

        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // a mostly horizontal right-to-left fling switches the screen
        float sloap = Math.abs(velocityY) / velocityX;
        // Example: velocityX -1200 and velocityY 400 give a slope of about -0.33, which passes.
        // Moving from x 700 to x 450 covers 250 pixels, which is over 200, so swipe() is called.
        float frDiff = e1.getX();
        float dDiff = e2.getX();
        // When velocityX is 0, the quotient is infinite or NaN, and neither comparison passes.
        if (sloap < 0 && sloap > -0.5) {
            if (frDiff - dDiff > 200) {
                callback.swipe();
                // Returning true here has no effect on touch handling, because
                // onInterceptTouchEvent discards the detector's result.
                return true;
            }

        }


        return false;
    }
}
