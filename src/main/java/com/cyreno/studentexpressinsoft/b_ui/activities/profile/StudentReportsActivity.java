/*
 * Shows a student's exam report for a chosen term, with class, section, roll number and school
 * name, and lets the user switch accounts. A StudentReportViewModel supplies three streams. The
 * users list picks the authenticated student and stores that student's registration number. The
 * exam terms enable the term button once at least one is available. The report result is rendered
 * only when it belongs to the current registration number and selected term. A term picked in
 * TermSectionDialog comes back through onSelectedTerm, which stores it and asks for the report;
 * choosing another account replaces the authenticated user and restarts the activity.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProfileUsersAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.StudentReportRecylerAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.AccountsBottomSheetDialog;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.TermSectionDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.StudentReportViewModel;
import com.cyreno.studentexpressinsoft.d_repository.ReportRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentReportSummary;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentSubjectMarks;
import com.cyreno.studentexpressinsoft.models.RecylerModel.RecylerViewWithFourViewTypeModel;
import com.cyreno.studentexpressinsoft.models.RecylerModel.StudentPersonalDevelopmentModel;
import com.cyreno.studentexpressinsoft.models.RecylerModel.StudentReportDetailCardModel;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Acts as the click listener for its own views, the account sheet callback, the account list's
 * item listener and the term dialog's callback.
 */
public class StudentReportsActivity extends BaseAuthenticatedActivity implements View.OnClickListener, AccountsBottomSheetDialog.Callback, ProfileUsersAdapter.OnItemClickListener, TermSectionDialog.TermSeclectionCallback {
    private TextView username;
    private RecyclerView recyclerView;
    private FragmentTransaction transactiontoUsers;
    private AccountsBottomSheetDialog dialog;
    private StudentReportRecylerAdapter adapter;
    private View parent;

    private Button termBtn;

    private ProgressBar progressBar;
    private ProfileUsersAdapter profileUsersAdapter;
    /**
     * Latest user list, kept so adapter() can fill the account sheet's list even if the sheet
     * attaches after the list arrived.
     */
    private List<UsersTable> users;
    private StudentReportViewModel viewModel;

    /// School Info View declaration
    private AutofitTextView classNameView;
    private AutofitTextView secNameView;
    private AutofitTextView schoolNameView;
    private AutofitTextView rollNameView;

    private ImageButton backPresssedButton;

    private Snackbar Errorsnackbar;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_student_report);
        recyclerView= findViewById(R.id.activity_student_report_recyler_view);
        username= findViewById(R.id.activity_student_report_username);
        classNameView= findViewById(R.id.activity_student_report_school_classname);
        secNameView= findViewById(R.id.activity_student_report_school_sec_name);
        rollNameView= findViewById(R.id.activity_student_report_school_rollno);
        schoolNameView= findViewById(R.id.activity_student_report_school_name);
        termBtn= findViewById(R.id.activity_student_report_term_name_btn);
        parent= findViewById(R.id.activity_student_report);
        // Placeholder label until onSelectedTerm replaces it with the chosen term's name.
        termBtn.setText("Choose Exam Term");

        progressBar= findViewById(R.id.activity_student_report_progress_bar);
        backPresssedButton= findViewById(R.id.activity_student_assingment_back_navigation);
        backPresssedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The screen starts waiting: spinner visible and term button disabled until the terms
        // observer gets a non-empty list, so the term dialog cannot open with nothing to pick.
        progressBar.setVisibility(View.VISIBLE);
        termBtn.setEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        username.setOnClickListener(this);
        termBtn.setOnClickListener(this);
        adapter = new StudentReportRecylerAdapter();
        recyclerView.setAdapter(adapter);
        dialog= new AccountsBottomSheetDialog();

        // Scoped to this activity, so the selected user, registration number, term list and chosen
        // term survive configuration changes.
        viewModel= ViewModelProviders.of(this).get(StudentReportViewModel.class);



        viewModel.getUsers().observe(this, new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {
                if (usersTables !=null)
                {
                    users = usersTables;
                    for (UsersTable users1 : usersTables) {
                        if (profileUsersAdapter!=null)
                            profileUsersAdapter.submitList(usersTables);
                        // Matching on the authenticated user's id selects the student and fills
                        // the header from that record; unlike the progress screen, the auth user
                        // is not rewritten here.
                        if (users1.getUserId().equals(application.getAuth().getUser().getUserId())) {
                            viewModel.setSelectedUser(users1);
                            username.setText(users1.getUserName());
                            initailzeUser(users1);

                        }
                    }
                }
            }
        });

        viewModel.getReportExamTerms().observe(this, new Observer<List<ExamTerm>>() {
            @Override
            public void onChanged(List<ExamTerm> examTerms) {
                // A null or empty term list puts the screen back into the waiting state; a
                // non-empty list is stored in the view model, where the term dialog reads it.
                if (examTerms !=null && !examTerms.isEmpty()){
                    termBtn.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    viewModel.setTermList(examTerms);

                }else {
                    termBtn.setEnabled(false);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getResultMutableLiveData().observe(this, new Observer<ReportRepository.StudentResult>() {
            @Override
            public void onChanged(ReportRepository.StudentResult result) {
                // A null result swaps in a new adapter with an empty list, clearing whatever
                // report was displayed.
                if (result ==null){
                    adapter=new StudentReportRecylerAdapter();
                    recyclerView.setAdapter(adapter);
                    adapter.submitList(new ArrayList<>());
                }else {
                    List<RecylerViewWithFourViewTypeModel> list = new ArrayList<>();
                    if (result !=null) {
                        // Results are checked against both the current registration number and the
                        // selected term, so a response for another student or term is discarded.
                        // Example: with term A selected, a result carrying term B leaves list
                        // empty, and the submit below clears the screen.
                        if (result.getRegNo()
                                .equals(viewModel.getRegno())) {
                            if (viewModel.getSeletedExamTerm() !=null && viewModel.getSeletedExamTerm().getTermid().equals(result.getTermId())) {
                                // The three rows always come in this order: summary, subject
                                // marks, personal development. Each wrapper carries only the
                                // payload for its own view type and null for the others.
                                list.add(new RecylerViewWithFourViewTypeModel(RecylerViewWithFourViewTypeModel.ViewType.REPORT_SUMMARY, result.getSummary(), null, null));
                                list.add(new RecylerViewWithFourViewTypeModel(RecylerViewWithFourViewTypeModel.ViewType.REPORT_DETAIL, null, new StudentReportDetailCardModel(result.getMarks()), null));
                                list.add(new RecylerViewWithFourViewTypeModel(RecylerViewWithFourViewTypeModel.ViewType.REPORT_PERSONAL_DEVELOPMENT, null, null, new StudentPersonalDevelopmentModel(result.getPersonalAchive())));
                            }
                        }
                    }
                    adapter.submitList(list);
                }
            }
        });

        viewModel.getErrotsLive().observe(this, new Observer<Error>() {
            // Held in the observer instance to track whether an error UI is up, so repeated fetch
            // errors do not stack snackbars.
            boolean isShown=false;
            @Override
            public void onChanged(Error error) {
                if (error !=null) {

                    // An expired session ends this screen: dismissing the dialog finishes the
                    // activity, logs out and opens LoginActivity. Setting isShown also blocks
                    // later fetch snackbars over the dialog.
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)){
                        Log.e("Token","expired");
                        UiTools.showAlertDialog(StudentReportsActivity.this, "EXPRIRED", error.getErrorMessage(), "Login")
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                                application.getAuth().loggout();
                                Intent intent = new Intent(StudentReportsActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        isShown=true;
                    }
                    else
                    if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)){

                        // A nullified error means the fetch failure has cleared: any open snackbar
                        // is dismissed, the flag is reset, and nothing new is shown.
                        if (error.isNullified()){
                            if (Errorsnackbar!=null){
                                if (Errorsnackbar.isShown()){
                                    Errorsnackbar.dismiss();
                                    isShown=false;
                                }
                            }
                            return;
                        }
                        // Only one indefinite snackbar at a time; further fetch errors are dropped
                        // until DISMISS or a nullified error clears isShown.
                        if (!isShown) {
                            Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), BaseTransientBottomBar.LENGTH_INDEFINITE);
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
        // The sheet uses this to hand back its adapter through adapter() and to reach onItemClick
        // when an account is chosen.
        dialog.setCallback(this);
    }


    /**
     * Fills the header from the user record and the authenticated school, then stores the
     * registration number that the result observer compares against. A null user changes nothing.
     */
    private void initailzeUser(UsersTable users){
        if (users !=null){
            classNameView.setText(users.classname);
            schoolNameView.setText( application.getAuth().getSchool().getName());
            secNameView.setText(users.section);
            rollNameView.setText(users.getRollno());
            viewModel.setRegno(users.getRegno());

        }
    }

    private void generaterest(){
        List<RecylerViewWithFourViewTypeModel> list = new ArrayList<>();
       StudentReportSummary model = new StudentReportSummary("First",
                "A", "59.3","3",
                "1", "3.8", "55");
       List list1= new ArrayList<>();

       for (int a=0;a<10;a++)
            list1.add(new StudentSubjectMarks("Subject"+a,""+(a*10)));

        list.add(new RecylerViewWithFourViewTypeModel(RecylerViewWithFourViewTypeModel.ViewType.REPORT_SUMMARY,model,null,null));
        list.add(new RecylerViewWithFourViewTypeModel(RecylerViewWithFourViewTypeModel.ViewType.REPORT_DETAIL,null,new StudentReportDetailCardModel(list1),null));
        list.add(new RecylerViewWithFourViewTypeModel(RecylerViewWithFourViewTypeModel.ViewType.REPORT_PERSONAL_DEVELOPMENT,null,null,new StudentPersonalDevelopmentModel(list1)));
        adapter.submitList(list);

    }

    @Override
    public void onClick(View v) {
        // The username opens the account sheet. The term button opens a fresh TermSectionDialog
        // seeded with the view model's terms and current selection. Both go on back-stacked
        // transactions, so Back closes them first.
        if (v== username){
            transactiontoUsers = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            dialog.show(transactiontoUsers,null);
        }else if (v== termBtn){
            TermSectionDialog dialog = new TermSectionDialog();
            dialog.setTermList(viewModel.getTermList());
            dialog.setSelectedExamTerm(viewModel.getSeletedExamTerm());
            dialog.show(getSupportFragmentManager().beginTransaction().addToBackStack(null),null);
        }
    }

    @Override
    public void adapter(ProfileUsersAdapter adapter) {
        this.profileUsersAdapter= adapter;
        if (adapter!=null) {
            if (users !=null)
                adapter.submitList(users);
        }
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(UsersTable users) {
        // Switching accounts changes the authenticated user and relaunches this activity, so the
        // users observer matches the new id and the term and report state start over.
        application.getAuth().setUser(users);
        dialog.dismiss();
        startActivity(new Intent(this, StudentReportsActivity.class));
        finish();
    }

    @Override
    public void onSelectedTerm(ExamTerm examTerm) {
        viewModel.setSeletedExamTerm(examTerm);
        viewModel.getStudentReprot();
        termBtn.setText(examTerm.getExamterm());
    }
}
