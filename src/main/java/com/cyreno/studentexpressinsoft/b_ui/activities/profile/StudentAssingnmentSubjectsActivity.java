/*
 * Lists the assignments of one subject, named by the subject code and name passed in the intent,
 * and opens a details screen for a tapped assignment. The view model supplies the assignment list
 * and a separate stream of errors, both observed in onExpressCreate. The progress frame shown at
 * start is hidden by the first non-null list or by any error. A session-expired error shows an
 * alert that, once dismissed, closes this screen, logs out and opens the login screen. A fetching
 * error shows at most one indefinite snackbar until it is dismissed or a nullified error clears
 * it.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowHomeworkDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.AsssignmentAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.StudentSubjectsAssignmentViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class StudentAssingnmentSubjectsActivity extends BaseAuthenticatedActivity implements AsssignmentAdapter.onItemClickListner {

    private RecyclerView recyclerView;
    /**
     * Intent extra keys callers use to pass the subject; the code selects the assignments and the
     * name becomes the toolbar title.
     */
    public static final String EXTRA_SUBJECT_CODE = "subject_code";
    public static final String EXTRA_SUBJECT_NAME = "subject_name";
    private AsssignmentAdapter asssignmentAdapter;
    private StudentSubjectsAssignmentViewModel viewModel;
    private FrameLayout progresFrame;
    private Toolbar toolbar;
    private View parent;
    private Snackbar Errorsnackbar ;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_student_subject_assignment);
        recyclerView = findViewById(R.id.activity_student_assignment_subject_recyler_view);
        progresFrame = findViewById(R.id.activity_student_subject_assignment_progress);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        asssignmentAdapter = new AsssignmentAdapter();
        recyclerView.setAdapter(asssignmentAdapter);
        asssignmentAdapter.setOnItemClickListner(this);

        toolbar = findViewById(R.id.include_toolbar);
        parent = findViewById(R.id.activity_student_assignment_subject_parent);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);

        progresFrame.setVisibility(View.VISIBLE);

        // The toolbar must be the support action bar before getSupportActionBar() is used below
        // for the title.
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        viewModel = ViewModelProviders.of(this).get(StudentSubjectsAssignmentViewModel.class);

        String subjectCode = getIntent().getStringExtra(EXTRA_SUBJECT_CODE);
        String subjectName = getIntent().getStringExtra(EXTRA_SUBJECT_NAME);

        // Without a non-empty code nothing is loaded and no list arrives to hide the progress
        // frame; only the brace-less observe call depends on this check, while the title and error
        // handling run either way.
        if (subjectCode != null && !subjectCode.equals(""))


            viewModel.getAssignmentList(subjectCode).observe(this, new Observer<List<Assignment>>() {
                @Override
                public void onChanged(List<Assignment> assignments) {

                    // A null list leaves the progress frame up; an empty one hides it and clears
                    // the old items.
                    if (assignments != null){
                        progresFrame.setVisibility(View.GONE);
                        asssignmentAdapter.submitList(assignments);}
                }
            });

        if(subjectName !=null)

            getSupportActionBar().setTitle(subjectName);

        // isShown lives in this observer object, so it carries across emissions and tracks whether
        // an error is already on screen.
        viewModel.getErrotsLive().observe(this, new Observer<Error>() {

            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if(error==null)return;

                // Any non-null error, including a nullified one, ends the loading state.
                progresFrame.setVisibility(View.GONE);

                if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {

                    Log.e("Token" , "expired");

                    UiTools.showAlertDialog(StudentAssingnmentSubjectsActivity.this,
                            "EXPRIRED", error.getErrorMessage(), "Login").setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();

                            application.getAuth().loggout();
                            Intent intent = new Intent(StudentAssingnmentSubjectsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    // Setting isShown here keeps a later fetching error from stacking a snackbar
                    // over the expiry alert.
                    isShown = true;

                } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {

                    // A nullified fetching error clears a visible snackbar and resets isShown so a
                    // fresh error can show again; it never shows a snackbar itself.
                    if (error.isNullified()) {

                        if (Errorsnackbar != null && Errorsnackbar.isShown()){
                            Errorsnackbar.dismiss();
                            isShown = false;
                        }


                        return;
                    }



                    // While a snackbar is up, further fetching errors are dropped rather than
                    // replacing its message.
                    if (!isShown) {
                        // LENGTH_INDEFINITE keeps the message until the DISMISS action or a
                        // nullified error removes it.
                        Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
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
        });
    }

    @Override
    public void onItemClick(Assignment assignment) {

        Intent intent = new Intent(this, ShowHomeworkDetailsActivity.class);
        // The extra keys are literal strings here, so the details activity must read the same
        // spellings, including EXTEA_REGNO as written.
        intent.putExtra("EXTRA_TEACHER_ASSIGNMENT_ID", assignment.getAssignmentid());
        intent.putExtra("EXTEA_REGNO", assignment.getStdregno());
        startActivity(intent);

    }
}
