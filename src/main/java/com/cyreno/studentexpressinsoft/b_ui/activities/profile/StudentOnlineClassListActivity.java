/*
 * Lists the student's online classes and, on a tap, requests attendance and opens the class's join
 * link. The view model supplies the class list, which goes straight into
 * StudentOnlineClassAdapter. A separate error stream either forces re-login on session expiry or
 * shows a single indefinite snackbar for fetch failures. Tapping the info text opens the store
 * listing for the package held in ZOOM_APP_PACAKGE, trying a market: URI before the web store
 * page.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.StudentOnlineClassAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.OnlineClassListViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.StudentOnlineClass;

import java.util.List;

public class StudentOnlineClassListActivity extends BaseAuthenticatedActivity implements View.OnClickListener, StudentOnlineClassAdapter.OnItemClickListner {

    private TextView infoText;
    private RecyclerView recyclerView;
    private StudentOnlineClassAdapter adapter;
    private OnlineClassListViewModel viewModel;
    private Toolbar toolbar;
    private View parent;
    private CardView infoCard;
    private Snackbar Errorsnackbar;
    /**
     * Package id passed to openPlayStore when the info text is tapped.
     */
    private static String ZOOM_APP_PACAKGE = "us.zoom.videomeetings";



    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_student_online_class);


        parent = findViewById(R.id.activity_student_online_class_parent);
        infoCard = findViewById(R.id.activity_student_online_class_info_card);
        toolbar = findViewById(R.id.include_toolbar);
        recyclerView = findViewById(R.id.activity_student_online_class_recyler_view);
        infoText = findViewById(R.id.activity_student_online_class_text);
        // The toolbar is installed as the action bar before getSupportActionBar() is used below,
        // and that call depends on setSupportActionBar having run.
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Online Classes");

        infoText.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudentOnlineClassAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListner(this);

        viewModel = ViewModelProviders.of(this).get(OnlineClassListViewModel.class);
        viewModel.getOnlineClassees().observe(this, new Observer<List<StudentOnlineClass>>() {
            @Override
            public void onChanged(List<StudentOnlineClass> studentOnlineClasses) {
                // Unlike the error stream, class lists are submitted without a null check.
                adapter.submitList(studentOnlineClasses);
            }
        });
        viewModel.getErrorMutableLiveData().observe(this, new Observer<Error>() {
            // The flag is kept inside the observer across emissions. It is true while a session
            // alert or fetch snackbar is up, so repeated fetch errors produce no second snackbar.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {

                if (error != null) {
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                        Log.e("Token", "expired");
                        // Dismissing the alert finishes this screen, logs out and starts
                        // LoginActivity.
                        UiTools.showAlertDialog(StudentOnlineClassListActivity.this, "EXPRIRED", error.getErrorMessage(), "Login").setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                finish();
                                application.getAuth().loggout();
                                Intent intent = new Intent(StudentOnlineClassListActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        isShown = true;
                    } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                        // A nullified error only clears: any visible snackbar is dismissed and the
                        // flag reset, and nothing new is shown.
                        if (error.isNullified()) {
                            if (Errorsnackbar != null) {
                                if (Errorsnackbar.isShown()) {
                                    Errorsnackbar.dismiss();
                                    isShown = false;
                                }
                            }
                            return;
                        }
                        if (!isShown) {
                            Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                            Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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

    }

    /**
     * There are three cases: null or empty does nothing, the literal "Not Assigned" shows a toast,
     * and anything else is parsed into an ACTION_VIEW intent. Example: "Not Assigned" gives the
     * toast, while any other non-empty link opens in whichever app handles it.
     */
    private void openlink(String url) {
        Log.e("url", String.valueOf(url));
        if (url == null || "".equals(url)) {
        } else if (url.equals("Not Assigned")) {
            Toast.makeText(this, " Not Assigned", Toast.LENGTH_LONG).show();
        } else {
            startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
        }
    }

    private void openPlayStore(String apppackageName) {
        // The market: URI needs an installed store app. If none handles it,
        // ActivityNotFoundException falls back to the https store page for the same id. Example:
        // package p becomes details?id=p in both forms.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + apppackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + apppackageName)));
        }
    }


    @Override
    public void onClick(View view) {

        if (view == infoText) {
            openPlayStore(ZOOM_APP_PACAKGE);
        }

    }

    @Override
    public void onItemClick(StudentOnlineClass onlineClass) {
        viewModel.performAttendance(onlineClass);
        openlink(onlineClass.getJoinUrl());
    }
}
