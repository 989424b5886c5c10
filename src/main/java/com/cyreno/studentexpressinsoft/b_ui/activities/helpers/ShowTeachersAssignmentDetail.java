/*
 * Shows a teacher's assignment with its class, date range, teacher, description and attached
 * files, and lets the teacher delete it from the options menu. onExpressCreate resolves the
 * assignment id and observes the assignment from ShowTeacherAsignmentDetailsViewModel. On each
 * non-empty emission it stores the assignment in the ViewModel, fills the text views and calls
 * inititleUserName, which observes that assignment's documents into a horizontal file list.
 * Deletion starts from a confirmation dialog. After that, the ViewModel's delete-success LiveData
 * drives a waiting dialog and then a success dialog that closes the screen, while its error
 * LiveData shows a snackbar for fetch errors.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.AssignmentTeacherFilesAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.ShowTeacherAsignmentDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Implementing the adapter's click listener means that tapping a file reaches onItemClick.
 */
public class ShowTeachersAssignmentDetail extends BaseAuthenticatedActivity  implements AssignmentTeacherFilesAdapter.OnItemClickListener {

    /**
     * Intent extra key for the assignment id; the plain "id" extra is read as a fallback when this
     * one is absent.
     */
    public static final String EXTRA_TEACHER_ASSIGNMENT_ID = "EXTRA_TEACHER_ASSIGNMENT_ID";
    private View parent;
    private Toolbar toolbar;
    private RecyclerView photoRecylerView;
    private TextView descriptionTextView, dateRangeTextView, aClassTextView, techerTextView,documenttextView;
    private AutofitTextView titleView;
    private AssignmentTeacherFilesAdapter assignmentFilesAdapter;
    /**
     * Kept in a field so the error observer can later dismiss the same snackbar it showed.
     */
    private Snackbar Errorsnackbar;
    private FrameLayout progressFrame;
    /**
     * Built on the first in-progress delete state and reused after that; the error observer also
     * dismisses it.
     */
    AlertDialog deletedProgessDialog;
    /**
     * These two fields let inititleUserName detach the previous documents observer before it
     * attaches a new one.
     */
    private LiveData<List<TeacherAssignmentDocument>> assignemtnDocLive;
    private Observer<List<TeacherAssignmentDocument>> assignemtDouumentObserver;

    private ShowTeacherAsignmentDetailsViewModel viewModel;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_helper_show_teacher_homework_details);


        toolbar = findViewById(R.id.include_toolbar);
        parent = findViewById(R.id.activity_teacher_assignment_detail_parent);
        aClassTextView = findViewById(R.id.activity_helper_show_home_work_class);
        dateRangeTextView = findViewById(R.id.activity_helper_show_home_work_date_range);
        techerTextView = findViewById(R.id.activity_helper_show_home_work_teacher);
        documenttextView = findViewById(R.id.activity_helper_show_home_work_document);
        titleView = findViewById(R.id.activity_helper_show_home_work_title);
        photoRecylerView = findViewById(R.id.activity_helper_show_home_work_image_recyler_view);
        progressFrame = findViewById(R.id.activity_show_homework_details_progress_frame);
        // Hidden until at least one document arrives.
        photoRecylerView.setVisibility(View.GONE);

        descriptionTextView = findViewById(R.id.activity_helper_show_home_work_image_discription);
        // The adapter starts empty and gets its list later through submitList in the documents
        // observer.
        assignmentFilesAdapter = new AssignmentTeacherFilesAdapter();
        assignmentFilesAdapter.setOnItemClickListener(this);
        photoRecylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoRecylerView.setAdapter(assignmentFilesAdapter);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        progressFrame.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("");

        viewModel = ViewModelProviders.of(this).get(ShowTeacherAsignmentDetailsViewModel.class);


        // The dedicated extra takes priority. When it is absent the "id" extra is used, so either
        // launch path reaches the same lookup.
        String id = getIntent().getStringExtra(EXTRA_TEACHER_ASSIGNMENT_ID);
        String notificationId=getIntent().getStringExtra("id");
        if(id==null){
            id=notificationId;
        }
        Log.e("SHow Assignment","with assignmentId"+id);

        Observer<List<TeacherAssignment>> assignmentObserver = new Observer<List<TeacherAssignment>>() {
            @Override
            public void onChanged(List<TeacherAssignment> assignments) {
                // A null or empty list leaves the progress frame showing.
                if (assignments != null && !assignments.isEmpty()) {
                    progressFrame.setVisibility(View.GONE);
                    TeacherAssignment assignment = assignments.get(0);
                    // Handed to the ViewModel, whose deleteAssignment call takes no id of its own.
                    viewModel.setShowinAssignment(assignment);
                    String aClass = assignment.getClassName();
                    // Loads the documents with the row's own assignment id field, not with the id
                    // from the intent.
                    inititleUserName(assignment.getAssignmentid());
                    // For example, class "10" with sem "2" and section "A" gives "10( Sem 2- A )".
                    if (assignment.getSem() != null && !assignment.getSem().equals("")) {
                        aClass = aClass + "( Sem " + assignment.getSem();
                    }
                    if (assignment.getSection() != null && !assignment.getSection().equals("")) {
                        aClass = aClass + "- " + assignment.getSection() + " )";
                    } else {
                        aClass = aClass + ")";
                    }
                    aClassTextView.setText(aClass);
                    // Both halves take the form "month name, day".
                    String daterange = assignment.getInitialMonthName() + " " + assignment.getInitialDay() + " - " +
                            assignment.getEndMonthName() + " " + assignment.getEndDay() + "(" +
                            assignment.getInitialMonthNameNp() + " " + assignment.getInitialDayNp() + " - " +
                            assignment.getEndMonthNameNp() + " " + assignment.getEndDayNp() + ")";
                    dateRangeTextView.setText(daterange);
                    techerTextView.setText(assignment.getTeacher());

                    // An empty or missing description hides the view rather than leaving a blank
                    // gap. Web URLs inside a description become tappable.
                    if (assignment.getDescription() != null && !assignment.getDescription().equals("")) {
                        descriptionTextView.setText(assignment.getDescription());
                        Linkify.addLinks(descriptionTextView, Linkify.WEB_URLS);

                    } else {
                        descriptionTextView.setVisibility(View.GONE);
                    }
                    // This is an exact match on the string "false". The documents observer later
                    // hides this view if any documents arrive.
                    if (assignment.getHasDocument().equals("false")) {
                        documenttextView.setText("no docs");
                    }
                    titleView.setText(assignment.getTitle());

                }

            }
        };
        // Without an id nothing is loaded and the progress frame stays up.
        if (id != null && !id.equals("")) {
            Log.e("Extra Id", "extra" + id);
            LiveData<List<TeacherAssignment>> assignmentLiveData = viewModel.getAssignment(id);
            assignmentLiveData.observe(this, assignmentObserver);

        }


        // Only ERROR_FETCHING_INFORMATION is handled. The isShown flag lives in this observer
        // instance and keeps a second snackbar from opening over one already showing. A nullified
        // error dismisses the snackbar, and a new error also closes the deleting dialog.
        viewModel.getErrotsLive().observe(this, new Observer<com.cyreno.studentexpressinsoft.models.NewModels.Error>() {
            boolean isShown = false;

            @Override
            public void onChanged(com.cyreno.studentexpressinsoft.models.NewModels.Error error) {

                if (error != null) {

                    if (error.getErrorId().equals(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION)) {
                        if (error.isNullified()) {
                            if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                Errorsnackbar.dismiss();
                                isShown = false;

                            }
                        } else {
                            if(deletedProgessDialog!=null&&deletedProgessDialog.isShowing())deletedProgessDialog.dismiss();
                            if (!isShown) {
                                // The snackbar has indefinite length, so it stays until its
                                // DISMISS action or a nullified error closes it.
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

            }
        });
        // A false value means a delete is in progress and shows a waiting dialog that a touch
        // outside it cannot close. A true value closes that dialog and shows a success dialog.
        viewModel.getDeleteSucessLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    if(deletedProgessDialog!=null){
                        deletedProgessDialog.dismiss();

                    }
                    AlertDialog alertDialog = new AlertDialog.Builder(ShowTeachersAssignmentDetail.this)
                            .setTitle("Success")
                            .setMessage("Assignment was succesfully deleted")
                            .setNegativeButton("Dismiss", null).create();

                    // However the success dialog is closed, including through its button, the
                    // activity goes back and leaves the deleted assignment's screen.
                    alertDialog.setOnDismissListener(di -> {
                        onBackPressed();

                    });
                    alertDialog.show();

                }else {
                    // The waiting dialog is built once and shown again on later false values
                    // rather than created anew.
                    if(deletedProgessDialog==null){
                        deletedProgessDialog = new AlertDialog.Builder(ShowTeachersAssignmentDetail.this).setMessage("deleting please wait ....").create();
                        deletedProgessDialog.setCanceledOnTouchOutside(false);
                        deletedProgessDialog.show();
                    }else {
                        if(!deletedProgessDialog.isShowing())deletedProgessDialog.show();
                    }
                }
            }
        });
    }




    /**
     * Removing the old observer first keeps repeated assignment emissions from leaving several
     * document observers that all feed the same views.
     */
    private void inititleUserName(String assignmentId){
        if(assignemtnDocLive!=null&&assignemtDouumentObserver!=null)assignemtnDocLive.removeObserver(assignemtDouumentObserver);
        assignemtnDocLive = viewModel.getAssignmentDocument(assignmentId);
        assignemtDouumentObserver=new Observer<List<TeacherAssignmentDocument>>() {
            @Override
            public void onChanged(List<TeacherAssignmentDocument> assignmentDocuments) {
                // An empty list changes nothing, so "no docs" or the layout's document text stays
                // visible.
                if (assignmentDocuments != null && !assignmentDocuments.isEmpty()) {

                    List<String> names = new ArrayList<>();
                    documenttextView.setVisibility(View.GONE);

                    if(!assignmentDocuments.isEmpty()){
                        photoRecylerView.setVisibility(View.VISIBLE);
                        // Arriving documents make the file list visible, and the no-documents
                        // label was hidden just above.
                        assignmentFilesAdapter.submitList(assignmentDocuments);

                    }else {
                        photoRecylerView.setVisibility(View.GONE);

                    }

                }

            }
        };
        assignemtnDocLive.observe(this, assignemtDouumentObserver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.activity_teacher_assignment_detail_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete item is handled. True is returned for every item, so no item falls
        // through to default handling.
        switch (item.getItemId()){
            case R.id.menu_teaher_detail_delete:
                AlertDialog alertDialog=new AlertDialog.Builder(this).setTitle("Confirm Delete")
                        .setMessage("Assignment will be deleted.")
                        .setNegativeButton("Dismiss",null)
                        .setPositiveButton("Confirm",(DialogInterface di,int i)->{
                            // Deletion starts only on Confirm; Dismiss just closes the dialog.
                            viewModel.deleteAssignment();
                        }).create();

                alertDialog.show();
                break;
        }
        return true;
    }

    /**
     * isImage is ignored, so every file URL opens in ShowImageWithDetailActivity under the
     * "eimurl" extra.
     */
    @Override
    public void onItemClick(String url, boolean isImage) {
        Intent intent=new Intent(ShowTeachersAssignmentDetail.this,ShowImageWithDetailActivity.class);
        intent.putExtra("eimurl",url);
        startActivity(intent);
    }
}
