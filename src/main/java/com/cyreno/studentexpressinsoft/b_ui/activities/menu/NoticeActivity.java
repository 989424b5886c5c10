/*
 * Shows a scrolling feed of notices in a RecyclerView, fed by LiveData from NoticeViewModel, with
 * entries whose deleted flag is the string "true" filtered out. onCreate wires the views, then
 * registers the refresh and scroll listeners, then gets the view model and subscribes at the end.
 * Both listeners check that notices is non-null before using the view model. Pull-to-refresh swaps
 * in a new LiveData, and reaching the bottom of the list asks the view model for more. A separate
 * error stream drives a single indefinite snackbar, and item callbacks from the adapter open image
 * or video screens or share the text.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.ShareHelper;
import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowImageWithDetailActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowNewNoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowYoutubeVideoActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.MainNewsFeedAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.NoticeViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements MainNewsFeedAdapter.OnItemClickListener {

    private RecyclerView recyclerView;

    private MainNewsFeedAdapter adapter;

    private NoticeViewModel noticeViewModel;
    /**
     * This is the current subscription. A refresh replaces it, so observers must be removed from
     * the old one before the swap.
     */
    private LiveData<List<NewsNotice>> notices;

    private Toolbar toolbar;

    /**
     * The snackbar is kept so that the error observer can dismiss the one it showed earlier.
     */
    private Snackbar Errorsnackbar;

    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        recyclerView = findViewById(R.id.activity_notice_recyler_view);
        toolbar = findViewById(R.id.include_toolbar);
        refreshLayout = findViewById(R.id.activity_notice_swipe_refresh);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);



        adapter = new MainNewsFeedAdapter();

        // calling toolbar and other functionality
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Notice");

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // notices is null only before the subscription at the end of onCreate. The old
                // LiveData's observers are removed first so that two subscriptions don't both push
                // lists into the adapter.
                if(notices!=null){
                    notices.removeObservers(NoticeActivity.this);
                    notices=noticeViewModel.getNotice(0);
                    notices.observe(NoticeActivity.this, new Observer<List<NewsNotice>>() {
                        @Override
                        public void onChanged(List<NewsNotice> newsNotices) {
                            if(newsNotices!=null){
                                // drop notices flagged as deleted before showing them
                                List<NewsNotice>todelete=new ArrayList<>();
                                // Matches are collected first and removed after the loop, because
                                // removing inside the for-each would throw
                                // ConcurrentModificationException. The comparison is
                                // case-sensitive, so "TRUE" stays. The emitted list itself is
                                // changed in place.
                                for(NewsNotice newsNotice: newsNotices){
                                    if(newsNotice.getIsDeleted()!=null){
                                        if(newsNotice.getIsDeleted().equals("true")){
                                            todelete.add(newsNotice);
                                        }
                                    }
                                }
                                for(NewsNotice x: todelete){
                                    newsNotices.remove(x);
                                }
                                // Only non-null lists reach the adapter here.
                                adapter.submitList(newsNotices);

                            }
                        }
                    });
                }
                // The spinner is cleared after a fixed 2000 ms, whether or not new data has
                // arrived, and also when notices was null.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                },2000);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list can't move further down. This
                // check therefore runs on every scroll callback while the list is at the bottom,
                // and each of those calls requestMoreNotices.
                if(!recyclerView.canScrollVertically(1)){
                    if(notices!=null){
                        // 45*60*1000 is 2,700,000, so the threshold is the fragment time minus
                        // 2,700,000. The last time is moved back only while it is still above that
                        // threshold. The request below runs either way.
                        long lastDayTimeMillis=noticeViewModel.getFragmentUnixTime()-45*60*1000;
                        if(noticeViewModel.getLastUnixTime()>lastDayTimeMillis){
                            Snackbar.make(refreshLayout,"Fetching More Feed if Available...",Snackbar.LENGTH_LONG).show();

                            // The stored time is in seconds (NoticeRepository), so this is five days.
                            long newTime=noticeViewModel.getLastUnixTime()-(5*24*60*60);
                            noticeViewModel.setLastUnixTime(newTime);
                        }

                        noticeViewModel.requestMoreNotices();
                    }
                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        noticeViewModel= ViewModelProviders.of(this).get(NoticeViewModel.class);
        notices=noticeViewModel.getNotice(0);

        // Like the refresh observer, this one drops notices flagged as deleted before showing them.
        notices.observe(this, new Observer<List<NewsNotice>>() {
            @Override
            public void onChanged(List<NewsNotice> newsNotices) {
                if(newsNotices!=null){
                    List<NewsNotice>todelete=new ArrayList<>();
                    for(NewsNotice newsNotice: newsNotices){
                        if(newsNotice.getIsDeleted()!=null && newsNotice.getIsDeleted().equals("true")){
                            todelete.add(newsNotice);
                        }
                    }
                    for(NewsNotice x: todelete){
                        newsNotices.remove(x);
                    }
                }
                // Unlike the refresh observer, this one calls submitList even when the emitted
                // list is null.
                adapter.submitList(newsNotices);
            }
        });
        // isShown is a field of this observer instance, so it persists across emissions and stops
        // a repeated error from creating a second snackbar. Only errors whose id is
        // ERROR_FETCHING_INFORMATION are handled; all others are ignored.
        noticeViewModel.getErrotsLive().observe(this, new Observer<Error>() {
            boolean isShown=false;
            @Override
            public void onChanged(Error error) {
                if(error!=null){
                    if(error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)){
                        // A nullified error clears the message. A visible snackbar is dismissed
                        // and isShown is reset so that the next error can show again.
                        if(error.isNullified()){
                            if(Errorsnackbar!=null){
                                if(Errorsnackbar.isShown()){
                                    Errorsnackbar.dismiss();
                                    isShown=false;
                                }
                            }
                            return;
                        }
                        if(!isShown){Errorsnackbar=Snackbar.make(recyclerView,error.getErrorMessage(),Snackbar.LENGTH_INDEFINITE);
                            // Only this button and a nullified error reset isShown. If the
                            // snackbar goes away any other way, isShown stays true and later
                            // errors are not shown.
                            Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Errorsnackbar.dismiss();
                                    isShown=false;
                                }
                            });
                            Errorsnackbar.show();
                            isShown=true;}
                    }
                }
            }
        });

        // The adapter calls back into the click methods below once this listener is set.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(NewsNotice note) {

    }

    @Override
    public void onItemImageClicked(NewsNotice note) {
        Intent intent=new Intent(this, ShowImageWithDetailActivity.class);
        intent.putExtra("eimurl",note.getImageurl());
        // getIsNews()==1 selects the news title and body, and any other value uses the notice
        // fields. onViedioClicked makes the same choice for the video screen.
        if(note.getIsNews()==1){
            intent.putExtra("imtitle",note.getNewsTittle());
            intent.putExtra("imdetail",note.getNewsbody());
        }else{
            intent.putExtra("imtitle",note.getNoticeTittle());
            intent.putExtra("imdetail",note.getNoticebody());
        }
        startActivity(intent);
    }

    @Override
    public void onViedioClicked(NewsNotice note) {
        Intent intent=new Intent(this, ShowYoutubeVideoActivity.class);
        // This takes the text after the last "v=" as the video key. If "v=" is absent, the text
        // after the last "/" is passed; any further parameters are cut off. A null video URL throws
        // here.
        intent.putExtra("exrakey",ShowNewNoticeActivity.videoKey(note.getVediourl()));
        if(note.getIsNews()==1){
            intent.putExtra("extraYoutubeTittle",note.getNewsTittle());
            intent.putExtra("extraYoutubeDetail",note.getNewsbody());
        }else{
            intent.putExtra("extraYoutubeTittle",note.getNoticeTittle());
            intent.putExtra("extraYoutubeDetail",note.getNoticebody());

        }
        startActivity(intent);
    }

    @Override
    public void onShareTextClicked(NewsNotice note) {
        ShareHelper.ShareNewsNoticeText(this,note);
    }
}
