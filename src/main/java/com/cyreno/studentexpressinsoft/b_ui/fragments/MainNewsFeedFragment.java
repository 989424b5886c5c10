/*
 * Shows the news and notice feed in a RecyclerView backed by FeedViewModel LiveData. onAttach
 * builds the adapter before onCreateView attaches it. onCreateView then wires pull-to-refresh,
 * bottom-of-list paging that moves the view model's time window back, a feed observer that drops
 * entries flagged deleted, and an error observer that keeps at most one indefinite snackbar up.
 * Image and video clicks open detail screens with the title and body taken from either the news or
 * the notice fields. A GestureDetector watches touches passed through the item touch listener, so
 * a leftward fling asks the host, through the callback, to switch screens.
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
import android.widget.Toast;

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
import com.cyreno.studentexpressinsoft.Utils.UI.ShareHelper;
import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowImageWithDetailActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowNewNoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowYoutubeVideoActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.MainNewsFeedAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.FeedViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment acts as its own adapter click listener, item touch listener and gesture listener,
 * so all three roles share the fields below.
 */
public class MainNewsFeedFragment extends BaseMainScreenFragment implements MainNewsFeedAdapter.OnItemClickListener, RecyclerView.OnItemTouchListener, GestureDetector.OnGestureListener {

    private RecyclerView recyclerView;
    private MainNewsFeedAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private GestureDetector detector;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Holds the snackbar last made for a fetch error, so a later nullified error or the DISMISS
     * action can close that same snackbar.
     */
    private Snackbar Errorsnackbar;
    /**
     * Assigned only after feedViewModel in onCreateView, so the refresh and scroll listeners,
     * which are registered earlier, use a non-null check on it to know the view model is ready.
     */
    private LiveData<List<NewsNotice>> newsNotices;
    /**
     * True only when a scroll settles with the list unable to move further up, that is, at the
     * first item; any other scroll state change sets it false.
     */
    private boolean scrolledToTop = true;

    private FeedViewModel feedViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_main_news_feed, container, false);
        recyclerView = view.findViewById(R.id.fragment_news_feed_recylerView);
        swipeRefreshLayout = view.findViewById(R.id.fragment_news_feed_swipe_refresh_layout);
        coordinatorLayout = view.findViewById(R.id.myCoordinatorLayout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Requests news from the fragment's time only once newsNotices is set, which also
                // guarantees feedViewModel is no longer null.
                if(newsNotices!=null)feedViewModel.requestNewsNotice(feedViewModel.getFragmentUnixTime());
                // The spinner is cleared on a fixed 2000 ms timer, independent of when the request
                // completes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });

        detector = new GestureDetector(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Direction -1 tests upward scrolling, so the flag becomes true only when the list
                // is idle at its top.
                if (!recyclerView.canScrollVertically(-1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolledToTop = true;
                } else {
                    scrolledToTop = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Direction 1 tests downward scrolling, so this block runs on every scroll
                // callback while the list sits at its bottom.
                if (!recyclerView.canScrollVertically(1) && newsNotices != null) {
                    // With F as the fragment time, the window starts at F - 432000, and each pass
                    // lowers it by 432000: F - 864000, F - 1296000 and so on. Once it reaches F -
                    // 3024000, it is no longer above F - 2700000, so the snackbar and the lowering
                    // stop after six steps.
                    if (feedViewModel.getLastUnixTime() > (feedViewModel.getFragmentUnixTime() - 2700000L)) {
                        Snackbar.make(coordinatorLayout, "Fetching More Feed if Available...", Snackbar.LENGTH_LONG).show();
                        feedViewModel.setLastUnixTime(feedViewModel.getLastUnixTime() - 432000L);
                    }
                    // More items are requested on each bottom callback, whether or not the window
                    // was lowered just above.
                    feedViewModel.requestMoreNewsNotice();
                }
            }
        });

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        feedViewModel = ViewModelProviders.of(this).get(FeedViewModel.class);
        // Starts the paging window one step back from the fragment time, at F - 432000, which the
        // scroll listener then lowers further.
        feedViewModel.setLastUnixTime(feedViewModel.getFragmentUnixTime() - 432000L);
        newsNotices = feedViewModel.getNewsNotices(0);
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // avoids stacking observers when the view is recreated.
        newsNotices.observe(getViewLifecycleOwner(), new Observer<List<NewsNotice>>() {
            @Override
            public void onChanged(List<NewsNotice> newsNotices) {


                if (newsNotices != null) {
                    Log.e("News Notice", "onChanged: " + newsNotices.size());
                    // Deleted entries are gathered first and removed after the loop, because
                    // removing from a list inside a for-each loop throws
                    // ConcurrentModificationException.
                    List<NewsNotice> deletedNotices = new ArrayList<>();


                    for (NewsNotice newsNotice : newsNotices) {
                        // Only the exact string "true" marks an entry deleted; a null flag or any
                        // other value keeps the entry.
                        if (newsNotice.getIsDeleted() != null && newsNotice.getIsDeleted().equals("true")) {
                            deletedNotices.add(newsNotice);
                        }
                    }
                    for (NewsNotice newsNotice : deletedNotices) {
                        newsNotices.remove(newsNotice);
                    }


                }
                // If the adapter already shows items and the update is longer, for example 10
                // shown and 12 arriving, the list is submitted and scrolled back to position 0
                // after 2000 ms. The first load (0 shown) or an equal or shorter list is submitted
                // without scrolling.
                if (newsNotices != null && (adapter.getCurrentList().size() < newsNotices.size() && adapter.getCurrentList().size() != 0)) {
                    adapter.submitList(newsNotices);
                    (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(0);
                        }
                    }, 2000);
                } else {
                    // This branch also receives a null list when the LiveData emits null.
                    adapter.submitList(newsNotices);

                }
            }
        });


        // Only errors whose id is ERROR_FETCHING_INFORMATION are acted on; any other error value
        // is ignored.
        feedViewModel.getErrotsLive().observe(getViewLifecycleOwner(), new Observer<Error>() {
            // Per-observer flag that stops a second snackbar from being made while one is up;
            // either dismissal path resets it.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    // A nullified error closes the snackbar if it is showing; otherwise nothing
                    // changes.
                    if (error.isNullified()) {
                        if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                            Errorsnackbar.dismiss();
                            isShown = false;
                        }
                    } else {
                        if (!isShown) {
                            // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed
                            // by the button or by a nullified error.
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


        return view;

    }

    /**
     * Passes the same flag to both the navigation and toolbar animations on the host, so the two
     * always move together.
     */
    private void animateHide(boolean isHidden) {
        callback.animateNavigation(isHidden);
        callback.animateToolbar(isHidden);

    }

    @Override
    public void onItemClick(NewsNotice newsNotice) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here, before onCreateView runs, so setAdapter in onCreateView receives a
        // non-null adapter; each attach makes a fresh adapter.
        adapter = new MainNewsFeedAdapter();
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemImageClicked(NewsNotice newsNotice) {
        Intent intent = new Intent(getActivity(), ShowImageWithDetailActivity.class);
        intent.putExtra("eimurl", newsNotice.getImageurl());
        // An isNews value of 1 selects the news title and body; any other value uses the notice
        // fields.
        if (newsNotice.getIsNews() == 1) {
            intent.putExtra("imtitle", newsNotice.getNewsTittle());
            intent.putExtra("imdetail", newsNotice.getNewsbody());
        } else {
            intent.putExtra("imtitle", newsNotice.getNoticeTittle());
            intent.putExtra("imdetail", newsNotice.getNoticebody());

        }
        startActivity(intent);
    }


    @Override
    public void onViedioClicked(NewsNotice newsNotice) {
        Intent intent = new Intent(getActivity(), ShowYoutubeVideoActivity.class);
        // The key passed under "exrakey" is derived from the stored video URL by
        // ShowNewNoticeActivity.videoKey.
        intent.putExtra("exrakey", ShowNewNoticeActivity.videoKey(newsNotice.getVediourl()));
        if (newsNotice.getIsNews() == 1) {
            intent.putExtra("extraYoutubeTittle", newsNotice.getNewsTittle());
            intent.putExtra("extraYoutubeDetail", newsNotice.getNewsbody());
        } else {
            intent.putExtra("extraYoutubeTittle", newsNotice.getNoticeTittle());
            intent.putExtra("extraYoutubeDetail", newsNotice.getNoticebody());

        }
        startActivity(intent);
    }

    @Override
    public void onShareTextClicked(NewsNotice newsNotice) {
        // Building and launching the share is handed entirely to ShareHelper.
        ShareHelper.ShareNewsNoticeText(getActivity(), newsNotice);


    }

    /**
     * Fills the subject, title and text extras of the given intent and starts it through a system
     * chooser. The action and type are not set here, so they must already be on the intent.
     */
    private void showChoose(NewsNotice newsNotice, Intent intent) {
        try {
            String textDes;
            if (newsNotice.getIsNews() == 1) {
                // For news, the text puts the title between two control characters, then a blank
                // line and the body. For notices, it is a newline and the body, and the title
                // travels only in the subject and title extras.
                textDes = "" + (char) 8 + " " + newsNotice.getNewsTittle() + "\b\n\n" + newsNotice.getNewsbody();
                intent.putExtra(Intent.EXTRA_SUBJECT, newsNotice.getNewsTittle());
                intent.putExtra(Intent.EXTRA_TITLE, newsNotice.getNewsTittle());


            } else {
                intent.putExtra(Intent.EXTRA_TITLE, newsNotice.getNoticeTittle());
                textDes = "" + "\n" + newsNotice.getNoticebody();
                intent.putExtra(Intent.EXTRA_SUBJECT, newsNotice.getNoticeTittle());

            }
            intent.putExtra(Intent.EXTRA_TEXT, textDes);
            startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            Log.e("chooser", "cannot", e);
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector only observes each event; returning false leaves the RecyclerView and its
        // children to handle every touch as usual.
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
        float sloap = (Math.abs(velocityY) / velocityX);
        // Example: velocityX -1000 and velocityY 300 give a slope of -0.3, which passes. A start x
        // of 600 and an end x of 300 differ by 300, which is over 200 pixels, so swipe() runs. A
        // rightward fling has a positive velocityX and fails.
        float frDiff = e1.getX();
        float dDiff = e2.getX();
        // When velocityX is 0, the quotient is infinite or NaN, and both comparisons fail.
        if (sloap < 0 && sloap > -0.5) {
            if (frDiff - dDiff > 200) {

              callback.swipe();


            }

        }


        // Returns false even after a swipe; onInterceptTouchEvent ignores the detector's result in
        // any case.
        return false;
    }
}
