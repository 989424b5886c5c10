/*
 * Plays a YouTube video whose key arrives in an intent extra, with an optional title and
 * description shown alongside. onCreate reads the extras, builds an OnInitializedListener and
 * initializes the player view with it. On success the listener hides the progress frame and loads
 * the video; on failure it shows the result in a toast.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.cyreno.studentexpressinsoft.R;

/**
 * YouTubePlayerView needs its host activity to extend YouTubeBaseActivity, so this screen does not
 * use the app's authenticated base activity.
 */
public class ShowYoutubeVideoActivity extends YouTubeBaseActivity {

    private static final String TAG ="ShowYoutubeVideoActivity" ;
    public static final String EXTRA_YOUTUBE_KEY="exrakey";
    public static final String EXTRA_YOUTUBE_TITTLE="extraYoutubeTittle";
    public static final String EXTRA_YOUTUBE_DETAIL="extraYoutubeDetail";
    private String key, tittle, discription;
    private TextView tittleView, detailView;
    private YouTubePlayerView youTubePlayerView;
    private FrameLayout progressFrame;

    private YouTubePlayer.OnInitializedListener onInitializedListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper_show_youtube);
        youTubePlayerView = findViewById(R.id.activity_helper_youtube_view);
        progressFrame = findViewById(R.id.activity_helper_youtube_progress_frame);

        tittleView = findViewById(R.id.activity_helper_show_youtube_tittle);
        detailView = findViewById(R.id.activity_helper_show_youtube_detail);
        key=getIntent().getStringExtra(EXTRA_YOUTUBE_KEY);
        tittle=getIntent().getStringExtra(EXTRA_YOUTUBE_TITTLE);
        discription = getIntent().getStringExtra(EXTRA_YOUTUBE_DETAIL);

        // With no key the screen stays on its bare layout and the player is never initialized.
        if(key==null){
            return;
        }
        // Both texts are hidden if either one is missing, so a title never shows without its
        // description.
        if(tittle==null||discription==null){
            tittleView.setVisibility(View.GONE);
            detailView.setVisibility(View.GONE);

        }else {
            tittleView.setText(tittle);
            detailView.setText(discription);

        }

        onInitializedListener=new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                progressFrame.setVisibility(View.GONE);
                youTubePlayerView.setVisibility(View.VISIBLE);
                // When nothing is playing yet, the video for the key is loaded and then paused at
                // once.
                if(!youTubePlayer.isPlaying()){
                    youTubePlayer.loadVideo(key);
                    youTubePlayer.pause();
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                progressFrame.setVisibility(View.GONE);
                Toast.makeText(ShowYoutubeVideoActivity.this, youTubeInitializationResult.toString(), Toast.LENGTH_LONG).show();
            }
        };

        // On a fresh start the player stays invisible behind the progress frame until
        // initialization succeeds. When the activity is recreated, the frame is hidden at once.
        if(savedInstanceState==null){
            progressFrame.setVisibility(View.VISIBLE);
            youTubePlayerView.setVisibility(View.INVISIBLE);

        }else {
            progressFrame.setVisibility(View.GONE);

        }

        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY",onInitializedListener);

    }
}
