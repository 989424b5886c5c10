// Stand-in for com.google.android.youtube.player.YouTubeBaseActivity (YouTube Android Player API):
// the activity base class for screens holding a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
