package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.ShareHelper;
import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.MainActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.MainNewsFeedAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.ShowNewsNoticeViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

import static com.cyreno.studentexpressinsoft.Utils.UI.NotificationHelper.EXTRA_FROM_HELPER;
import static com.cyreno.studentexpressinsoft.Utils.UI.NotificationHelper.EXTRA_ID;
import static com.cyreno.studentexpressinsoft.Utils.UI.NotificationHelper.EXTRA_IS_NEWS;

/**
 * Shows one news item or notice, fetched by the "id" extra; "isNews" (1/0) picks the kind. The
 * item is drawn by the feed adapter, so image, video, document link and share act as in the feed.
 */
public class ShowNewNoticeActivity extends BaseActivity implements MainNewsFeedAdapter.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_new_notice);
        // A missing extra counts as 0, so the item is shown as a notice.
        boolean isNews = getIntent().getIntExtra(EXTRA_IS_NEWS, 0) == 1;
        String id = getIntent().getStringExtra(EXTRA_ID);

        Toolbar toolbar = findViewById(R.id.include_toolbar);
        View parentView = findViewById(R.id.activity_show_new_notice_parent);
        RecyclerView recyclerView = findViewById(R.id.activity_show_new_notice_recyler_view);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(isNews ? "News" : "Notice");

        MainNewsFeedAdapter adapter = new MainNewsFeedAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // With no id nothing is fetched. The adapter is already set, so the list simply stays
        // empty.
        if (id == null)
            return;
        ShowNewsNoticeViewModel viewModel = ViewModelProviders.of(this).get(ShowNewsNoticeViewModel.class);
        viewModel.getNewsNotice(isNews, id).observe(this, new Observer<List<NewsNotice>>() {
            @Override
            public void onChanged(List<NewsNotice> newsNotices) {
                // The list holds the one item asked for, or nothing until it is fetched.
                adapter.submitList(newsNotices);
            }
        });
        // Read after getNewsNotice, which switches the error stream to the repository asked. The
        // item is asked for once, so its error stays until dismissed: a nullified error comes from
        // the repository's feed poll and says nothing of the item.
        viewModel.getErrotsLive().observe(this, new Observer<Error>() {
            @Override
            public void onChanged(Error error) {
                if (error != null && !error.isNullified() && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION))
                    showFetchError(parentView, error);
            }
        });
    }

    /**
     * Opened straight from a notification (FromHELPER 1) nothing lies below, so back opens the
     * main screen.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getIntExtra(EXTRA_FROM_HELPER, 0) == 1)
            startActivity(new Intent(this, MainActivity.class));
        // After MainActivity is started, super still finishes this screen.
        super.onBackPressed();
    }

    /**
     * Only the single item is shown here, so a tap on it has nothing to open.
     */
    @Override
    public void onItemClick(NewsNotice news) {

    }

    @Override
    public void onItemImageClicked(NewsNotice news) {
        Intent imIntent = new Intent(this, ShowImageWithDetailActivity.class);
        imIntent.putExtra("eimurl", news.getImageurl());
        // isNews 1 takes the news title and body; any other value takes the notice fields.
        imIntent.putExtra("imtitle", news.getIsNews() == 1 ? news.getNewsTittle() : news.getNoticeTittle());
        imIntent.putExtra("imdetail", news.getIsNews() == 1 ? news.getNewsbody() : news.getNoticebody());
        startActivity(imIntent);
    }

    @Override
    public void onViedioClicked(NewsNotice news) {
        Intent youtubeIntent = new Intent(this, ShowYoutubeVideoActivity.class);
        // The video key is the text after the last "v=", or else the last path part, up to any further parameter.
        youtubeIntent.putExtra("exrakey", videoKey(news.getVediourl()));
        youtubeIntent.putExtra("extraYoutubeTittle", news.getIsNews() == 1 ? news.getNewsTittle() : news.getNoticeTittle());
        youtubeIntent.putExtra("extraYoutubeDetail", news.getIsNews() == 1 ? news.getNewsbody() : news.getNoticebody());
        startActivity(youtubeIntent);
    }

    /**
     * Examples: "watch?v=abc&t=5" gives "abc", "/embed/abc?t=5" gives "abc", and "abc" with no '/'
     * gives "abc". The url must not be null.
     */
    public static String videoKey(String url) {
        int v = url.lastIndexOf("v=");
        int q = url.indexOf('?');
        String key = url.substring(v >= 0 ? v + 2 : (q >= 0 ? url.substring(0, q) : url).lastIndexOf('/') + 1);
        // Cuts the key at the first '&', '?' or '#'.
        for (int i = 0; i < key.length(); i++)
            if ("&?#".indexOf(key.charAt(i)) >= 0)
                return key.substring(0, i);
        return key;
    }

    @Override
    public void onShareTextClicked(NewsNotice news) {
        ShareHelper.ShareNewsNoticeText(this, news);
    }
}
