/*
 * Shows one homework assignment to a student through ShowHomeWorkDetailViewModel. The assignment
 * is looked up by the id from the intent and, when given, the student's registration number. Each
 * non-empty result updates the texts and stores the assignment in the view model, and the about
 * button, submit button and file clicks read it back from there. The attached documents come from
 * a second LiveData that is observed once and shown in a three-column grid. Images open in
 * ShowImageWithDetailActivity and other files in IframeScreenActivity. Fetch errors hide the
 * loading frame and show a single snackbar until a nullified error clears it.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AssignmentDocument;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentAssignemtSubmitActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.AssignmentFilesAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.helpers.AboutHomeWorkDetailDetailDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.ShowHomeWorkDetailViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Student-side homework detail: title, description and attached files, an about dialog (class,
 * dates, teacher) and the way into the submission screen.
 */
public class ShowHomeworkDetailsActivity extends BaseAuthenticatedActivity implements View.OnClickListener, AssignmentFilesAdapter.OnItemClickListener {

    /**
     * Keys as the list screens write them, spelling included. Notifications pass only EXTRA_ID,
     * and then the assignment is looked up by its id alone.
     */
    public static final String EXTRA_TEACHER_ASSIGNMENT_ID = "EXTRA_TEACHER_ASSIGNMENT_ID";
    public static final String EXTEA_REGNO = "EXTEA_REGNO";
    public static final String EXTRA_ID = "id";
    /**
     * Lets onActivityResult recognise the result of the submission screen.
     */
    private static final int REQUEST_SUBMIT = 1444;

    private View parent;
    private FrameLayout progressFrame;
    private AutofitTextView titleView;
    private TextView descriptionTextView, documenttextView;
    private RecyclerView photoRecylerView;
    private ImageButton aboutButton;
    private Button submitButton;
    private AssignmentFilesAdapter assignmentFilesAdapter;
    private Snackbar Errorsnackbar;
    /**
     * Stays null until the first assignment arrives; once set, it shows that the documents are
     * already observed.
     */
    private LiveData<List<AssignmentDocument>> assignmentDocLive;

    private ShowHomeWorkDetailViewModel viewModel;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_homework_details);

        Toolbar toolbar = findViewById(R.id.include_toolbar);
        parent = findViewById(R.id.activity_show_homework_details_parent);
        progressFrame = findViewById(R.id.activity_show_homework_details_progress_frame);
        titleView = findViewById(R.id.activity_helper_show_home_work_title);
        descriptionTextView = findViewById(R.id.activity_helper_show_home_work_image_discription);
        documenttextView = findViewById(R.id.activity_helper_show_home_work_document);
        photoRecylerView = findViewById(R.id.activity_helper_show_home_work_image_recyler_view);
        aboutButton = findViewById(R.id.activity_show_homework_details_about_btn);
        submitButton = findViewById(R.id.activity_show_homework_details_submit_btn);

        aboutButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Hidden until documents arrive.
        photoRecylerView.setVisibility(View.GONE);
        assignmentFilesAdapter = new AssignmentFilesAdapter();
        assignmentFilesAdapter.setOnItemClickListener(this);
        photoRecylerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoRecylerView.setAdapter(assignmentFilesAdapter);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("");
        progressFrame.setVisibility(View.VISIBLE);

        viewModel = ViewModelProviders.of(this).get(ShowHomeWorkDetailViewModel.class);

        String id = getIntent().getStringExtra(EXTRA_TEACHER_ASSIGNMENT_ID);
        String regno = getIntent().getStringExtra(EXTEA_REGNO);
        // EXTRA_TEACHER_ASSIGNMENT_ID wins when both keys are present; otherwise the value is
        // taken from "id".
        if (id == null) {
            id = getIntent().getStringExtra(EXTRA_ID);
        }

        // With no id nothing is observed, and the loading frame stays until a fetching error hides
        // it.
        if (id != null && !id.equals("")) {
            // The repository fetches the list at once and every minute, so an assignment that is
            // not stored yet (opened from a notification) shows up when the fetch lands.
            LiveData<List<Assignment>> assignmentLive = regno != null
                    ? viewModel.getAssignment(regno, id) : viewModel.getAssignment(id);
            assignmentLive.observe(this, new Observer<List<Assignment>>() {
                @Override
                public void onChanged(List<Assignment> assignments) {
                    // An empty list means the assignment is not stored yet, so the frame stays up.
                    // Only the first row is shown.
                    if (assignments != null && !assignments.isEmpty()) {
                        progressFrame.setVisibility(View.GONE);
                        showAssignment(assignments.get(0));
                    }
                }
            });
        }

        viewModel.getErrorsLive().observe(this, new Observer<Error>() {
            // Per-observer flag, so repeated fetch errors do not stack snackbars.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                // Errors with other ids are ignored here, nullified ones included.
                if (error == null || !error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION))
                    return;
                // A nullified error clears a visible snackbar, which lets the next real error show
                // a new one.
                if (error.isNullified()) {
                    if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                        Errorsnackbar.dismiss();
                        isShown = false;
                    }
                    return;
                }
                progressFrame.setVisibility(View.GONE);
                if (!isShown) {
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
        });
    }

    private void showAssignment(Assignment assignment) {
        // Stored first, so the click handlers always act on the latest row shown.
        viewModel.setAssignment(assignment);
        titleView.setText(assignment.getTitle());
        if (assignment.getDescription() != null && !assignment.getDescription().equals("")) {
            descriptionTextView.setText(assignment.getDescription());
            Linkify.addLinks(descriptionTextView, Linkify.WEB_URLS);
            descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }
        // "no docs" appears only for the exact string "false"; any other value leaves the layout
        // text. Documents that arrive later hide this view anyway.
        if ("false".equals(assignment.getHasDocument())) {
            documenttextView.setText("no docs");
        }
        aboutButton.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);

        // The rows are rewritten on every refresh; the documents are keyed by the same student and
        // assignment, so they are observed only once.
        if (assignmentDocLive == null) {
            assignmentDocLive = viewModel.getAssignmentDocument(assignment.stdregno, assignment.getAssignmentid());
            assignmentDocLive.observe(this, new Observer<List<AssignmentDocument>>() {
                @Override
                public void onChanged(List<AssignmentDocument> documents) {
                    // An empty or null list leaves the grid hidden, or keeps the files already
                    // shown.
                    if (documents != null && !documents.isEmpty()) {
                        documenttextView.setVisibility(View.GONE);
                        photoRecylerView.setVisibility(View.VISIBLE);
                        assignmentFilesAdapter.submitList(documents);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        Assignment assignment = viewModel.getAssignment();
        // Clicks do nothing until an assignment has loaded.
        if (assignment == null) return;
        if (v == aboutButton) {
            new AboutHomeWorkDetailDetailDialog(assignment).show(getSupportFragmentManager(), null);
        } else if (v == submitButton) {
            // The submission screen picks the files (camera or file) and hands them to the upload
            // service; it starts with no documents.
            Intent intent = new Intent(this, StudentAssignemtSubmitActivity.class);
            intent.putExtra(StudentAssignemtSubmitActivity.EXTRA_ASSIGNMENT, assignment);
            intent.putParcelableArrayListExtra(StudentAssignemtSubmitActivity.EXTRA_STUDENT_SUBMISSION_DOCUMENT,
                    viewModel.getDocumentsSubmittedLive().getValue());
            // Started for a result so the upload notice below appears only when the submission
            // screen returns RESULT_OK.
            startActivityForResult(intent, REQUEST_SUBMIT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means the upload service was started; its result arrives as a notification.
        if (requestCode == REQUEST_SUBMIT && resultCode == RESULT_OK) {
            Snackbar.make(parent, "Uploading assignment, see the notification for the result", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemClick(String url, boolean isImage) {
        Intent intent;
        if (isImage) {
            intent = new Intent(this, ShowImageWithDetailActivity.class);
            // Only the image URL is passed under "eimurl", the key ShowImageWithDetailActivity
            // reads, so the image is shown without a title or text.
            intent.putExtra("eimurl", url);
        } else {
            intent = new Intent(this, IframeScreenActivity.class);
            intent.putExtra(IframeScreenActivity.EXTRA_DOCUMENT_URL, url);
            // The viewer's title is taken from the assignment stored in the view model.
            intent.putExtra(IframeScreenActivity.EXTRA_TITLE, viewModel.getAssignment().getTitle());
        }
        startActivity(intent);
    }
}
