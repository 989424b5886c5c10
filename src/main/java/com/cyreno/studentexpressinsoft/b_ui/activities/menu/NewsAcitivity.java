/*
 * Shows a vertical news and notice feed with pull-to-refresh and more loading at the end of the
 * list. The feed is the LiveData returned by NewsViewModel.getNews(0). Each observer strips items
 * whose isDeleted is "true" before handing the list to the adapter. Refresh detaches the old
 * LiveData and observes a fresh one, while reaching the bottom moves the view model's last time
 * back and requests more. Fetch errors drive one indefinite snackbar. Tapping an item's image or
 * video opens a detail activity, and share passes the item to ShareHelper.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.cyreno.studentexpressinsoft.c_viewModels.NewsViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class NewsAcitivity extends BaseActivity implements MainNewsFeedAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private MainNewsFeedAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private NewsViewModel newsViewModel;
    /**
     * The feed currently observed. Refresh replaces it, and the scroll and refresh handlers do
     * nothing while it is still null.
     */
    private LiveData<List<NewsNotice>> news;
    private Toolbar toolbar;
    private View parentView;
    private Snackbar Errorsnackbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        recyclerView = findViewById(R.id.activity_new_recyler_view);
        toolbar = findViewById(R.id.include_toolbar);
        refreshLayout = findViewById(R.id.activity_news_swipe_refresh);
        parentView = findViewById(R.id.activity_news_parent);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        adapter = new MainNewsFeedAdapter();
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("News");
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old observers are removed before the LiveData is replaced; otherwise both old
                // and new lists would keep feeding the adapter.
                if (news != null) {
                    news.removeObservers(NewsAcitivity.this);
                    news = newsViewModel.getNews(0);
                    news.observe(NewsAcitivity.this, new Observer<List<NewsNotice>>() {
                        @Override
                        public void onChanged(List<NewsNotice> newsNotices) {
                            if (newsNotices != null) {
                                // Deleted items are collected first and removed afterwards,
                                // because removing from the list inside the for-each loop would
                                // throw ConcurrentModificationException.
                                List<NewsNotice> deletedItems = new ArrayList<>();
                                for (NewsNotice news : newsNotices) {
                                    // isDeleted is a string, and only an exact "true" counts. A
                                    // null value keeps the item.
                                    if (news.getIsDeleted() != null && news.getIsDeleted().equals("true")) {
                                        deletedItems.add(news);
                                    }
                                }
                                for (NewsNotice news : deletedItems) {
                                    newsNotices.remove(news);
                                }
                                adapter.submitList(newsNotices);
                            }
                        }
                    });
                }
                // The spinner is hidden after a fixed 2000 ms, whether or not the new data has
                // arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down. Every
                // scroll callback at the bottom therefore runs this block again.
                if (!recyclerView.canScrollVertically(1)) {
                    if (news != null) {
                        // move the fetch window further back while it is still recent
                        if (newsViewModel.getLastUnixTime() > newsViewModel.getFragmentUnixTime() - 2700000L) {
                            Snackbar.make(refreshLayout, "Fetching More Feed if Available...", Snackbar.LENGTH_LONG).show();
                            newsViewModel.setLastUnixTime(newsViewModel.getLastUnixTime() - 432000L);
                        }
                        // More news is requested on every bottom callback, even after the time
                        // window has stopped moving.
                        newsViewModel.requestMoreNews();
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        // The 0 argument is the same one refresh passes, so both paths observe equivalent feeds.
        news = newsViewModel.getNews(0);
        // The initial observer filters out deleted items in the same way as refreshed lists.
        news.observe(this, new Observer<List<NewsNotice>>() {
            @Override
            public void onChanged(List<NewsNotice> newsNotices) {
                if (newsNotices != null) {
                    List<NewsNotice> deletedItems = new ArrayList<>();
                    for (NewsNotice item : newsNotices) {
                        if (item.getIsDeleted() != null && item.getIsDeleted().equals("true")) {
                            deletedItems.add(item);
                        }
                    }
                    newsNotices.removeAll(deletedItems);
                }
                // Unlike the refresh observer, this one still passes a null list on to the
                // adapter.
                adapter.submitList(newsNotices);
            }
        });
        newsViewModel.getErrotsLive().observe(this, new Observer<Error>() {
            // Same single-snackbar rule as in the gallery: the flag blocks duplicates until the
            // snackbar is dismissed or the error is nullified.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null) {
                    if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                        if (error.isNullified()) {
                            if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                Errorsnackbar.dismiss();
                                isShown = false;
                            }
                        } else {
                            if (!isShown) {
                                Errorsnackbar = Snackbar.make(parentView, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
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
            }
        });
        // The listener is attached last, after the adapter, feed and error observers are all in
        // place.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Taps on the item body are deliberately left with no action here.
     */
    @Override
    public void onItemClick(NewsNotice news) {

    }

    @Override
    public void onItemImageClicked(NewsNotice news) {
        Intent imIntent = new Intent(NewsAcitivity.this, ShowImageWithDetailActivity.class);
        imIntent.putExtra("eimurl", news.getImageurl());
        // getIsNews() equal to 1 selects the news title and body, and any other value selects the
        // notice fields.
        if (news.getIsNews() == 1) {
            imIntent.putExtra("imtitle", news.getNewsTittle());
            imIntent.putExtra("imdetail", news.getNewsbody());
        } else {
            imIntent.putExtra("imtitle", news.getNoticeTittle());
            imIntent.putExtra("imdetail", news.getNoticebody());
        }
        startActivity(imIntent);
    }

    @Override
    public void onViedioClicked(NewsNotice news) {
        Intent youtubeIntent = new Intent(NewsAcitivity.this, ShowYoutubeVideoActivity.class);
        // The key is the text after the last "v="; for ".../watch?v=abc123" this gives "abc123".
        // With no "v=", the key is the text after the last "/"; any further parameters are cut off.
        youtubeIntent.putExtra("exrakey", ShowNewNoticeActivity.videoKey(news.getVediourl()));
        // The title and detail follow the same news-or-notice choice as the image click.
        if (news.getIsNews() == 1) {
            youtubeIntent.putExtra("extraYoutubeTittle", news.getNewsTittle());
            youtubeIntent.putExtra("extraYoutubeDetail", news.getNewsbody());
        } else {
            youtubeIntent.putExtra("extraYoutubeTittle", news.getNoticeTittle());
            youtubeIntent.putExtra("extraYoutubeDetail", news.getNoticebody());
        }
        startActivity(youtubeIntent);
    }

    @Override
    public void onShareTextClicked(NewsNotice news) {
        // ShareHelper builds and starts the share itself from the whole item.
        ShareHelper.ShareNewsNoticeText(this, news);
    }
}
