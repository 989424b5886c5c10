/*
 * Shows the logo with a half-second fade, then picks the first screen. When the launch intent
 * carries a non-null "key" extra, gotoRequiredActivities turns that key into a target screen at
 * once and passes on the "id" extra. Otherwise a one-second delayed task sets the logged-in flag
 * on the application's auth object from whether a token exists. It then opens school selection
 * when no school id is stored, or the main screen when one is.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowAttendanceNotification;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowHomeworkDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowNewNoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowProgressActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BillingActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BusActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library.LibraryAcitivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentExamRoutineActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ImageView companyLogo = findViewById(R.id.activity_splash_company_logo);


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // Replaces whatever duration the fade_in resource declares, so the logo fade lasts 500 ms.
        animation.setDuration(500);
        companyLogo.startAnimation(animation);

        // A non-null "key" extra marks a launch from a notification; that path skips auto login
        // and the delay entirely.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("key") != null) {

                gotoRequiredActivities(extras);
                return;
            }
        }

        // new Handler() binds to the main thread's looper because onCreate runs there, so run()
        // executes on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                ExpressApplication application = (ExpressApplication) getApplication();
                // Runs before either screen is started, so the logged-in flag is already set when
                // the next activity starts.
                autoLoggin(application);


                // Only a null school id counts as "no school chosen"; any non-null value, even an
                // empty string, leads to MainActivity.
                if (application.getAuth().getSchool_id() == null) {
                    Intent i = new Intent(SplashActivity.this, ChooseSchoolActivity.class);
                    startActivity(i);
                    // Finishing the splash keeps it off the back stack, so Back from the next
                    // screen does not show it again.
                    finish();
                } else {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }


            }
        }, 1000);

    }

    /**
     * Marks the session logged in whenever a token exists; MainActivity then renews the session.
     */
    private void autoLoggin(ExpressApplication application) {
        // The flag is set both ways, so a true value left from earlier is cleared when no token is
        // present.
        if (application.getAuth().hasAuthToken()) {
            application.getAuth().setLoggedin(true);
        } else {
            application.getAuth().setLoggedin(false);
        }
    }

    /**
     * Builds one intent from the notification's "key" and "id" extras and replaces the splash with
     * it. The switch matches case-sensitively, so "Attendance" is capitalised while the other keys
     * are lowercase. Any unknown key falls back to MainActivity with the id attached.
     */
    private void gotoRequiredActivities(Bundle bundle) {
        String id = bundle.getString("id");
        String key = bundle.getString("key");
        //key contains notification key that is required to determine to which activity to show
        if (key == null) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            finish();
            startActivity(intent);
            return;
        }
        Log.e("displayNotifications: ", "key" + key);
        Intent myIntent;
        switch (key) {
            case "billing":
                myIntent = new Intent(SplashActivity.this, BillingActivity.class);
                myIntent.putExtra("id", id);
                break;

            case "progress":
                myIntent = new Intent(SplashActivity.this, ShowProgressActivity.class);
                myIntent.putExtra("id", id);
                break;
            case "homework":
                myIntent = new Intent(SplashActivity.this, ShowHomeworkDetailsActivity.class);
                myIntent.putExtra("id", id);
                break;
            case "library":
                myIntent = new Intent(SplashActivity.this, LibraryAcitivity.class);
                myIntent.putExtra("id", id);
                break;
            case "bus":
                myIntent = new Intent(SplashActivity.this, BusActivity.class);
                myIntent.putExtra("id", id);
                break;
            case "examroutine":
                myIntent = new Intent(SplashActivity.this, StudentExamRoutineActivity.class);
                myIntent.putExtra("id", id);
                break;

            // "news" and "notice" open the same activity; the int extra isNews, 1 here and 0 for
            // notice, tells it which kind to load.
            case "news":
                myIntent = new Intent(SplashActivity.this, ShowNewNoticeActivity.class);
                myIntent.putExtra("id", id);
                myIntent.putExtra("isNews", 1);
                break;

            case "notice":
                Log.e("gonna show notice", "true");
                myIntent = new Intent(SplashActivity.this, ShowNewNoticeActivity.class);
                myIntent.putExtra("id", id);
                myIntent.putExtra("isNews", 0);
                break;

            // Attendance notifications carry their text instead of an id, so the title and body
            // extras are copied under the keys ShowAttendanceNotification reads.
            case "Attendance":
                myIntent = new Intent(SplashActivity.this, ShowAttendanceNotification.class);
                myIntent.putExtra("key_tittle", bundle.getString("title"));
                myIntent.putExtra("key_discription", bundle.getString("body"));
                break;

            case "update_app":


                // For update_app the id extra holds a package name appended to the store details
                // URL; an id of "a.b" gives ".../details?id=a.b". setPackage limits resolution to
                // the store app's package.
                myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
                myIntent.setPackage("com.android.vending");
                break;
            default:
                myIntent = new Intent(SplashActivity.this, MainActivity.class);
                myIntent.putExtra("id", id);
        }
        // finish() only schedules teardown, so startActivity after it still launches the target
        // from this context.
        finish();
        startActivity(myIntent);

    }
}
