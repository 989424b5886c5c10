/*
 * Runs the screen where a teacher writes an assignment: they pick a class, semester, section and
 * subject from four spinners, enter a title, an optional body and a submission date, attach files,
 * and submit. Most of the work is observing LiveData from TeacherAddAssignementViewModel: lists of
 * models are passed back into the view model, separate lists of names fill the four
 * StringSpinnerAdapters, and spinner selections call the view model to load the next level or to
 * record the choice. Picked files go through onActivityResult and setUploadFiles, become
 * TeacherAssignmentDocument rows that are uploaded one at a time, and the document list the view
 * model publishes drives the recycler. Submit builds a TeacherAssignment from the recorded
 * selections, and only once the view model reports every upload done; the outcome comes back
 * through observers that show dialogs or a single snackbar that several observers share.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.StringSpinnerAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAssignmentDocumentAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherAddAssignementViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSecModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSemesterModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class TeaherAddAssignmentActivity extends BaseAuthenticatedActivity implements TeacherAssignmentDocumentAdapter.OnclickListner, View.OnClickListener, TeacherAddAssignementViewModel.AddAssignmentCallBack, DatePickerDialog.OnDateSetListener {
    /**
     * Request code for the file picker; onActivityResult only handles results that carry this
     * code.
     */
    private static final int ACTIVITY_CHOOSE_FILE = 1223;
    private View parent;
    private Spinner classSpinnner;
    private Spinner secSpinner;
    private Spinner semesterSpinner;
    private Spinner subjectSpinner;
    private RecyclerView recyclerView;
    private EditText titleEditText;
    private EditText bodyEditText;
    private Button addFiles;
    private Button submitBtn;
    private TextView selectDate;

    private FrameLayout progressFrame;
    private StringSpinnerAdapter classAdapter;
    private StringSpinnerAdapter secAdapter;
    private StringSpinnerAdapter semesterAdapter;
    private StringSpinnerAdapter subjectAdapter;
    /**
     * The current subjects LiveData, paired with the observer field below so that
     * refreshLiveTeacherSubjects can detach the old source before it attaches a new one.
     */
    private LiveData<List<TeacherSubjects>> subjectsLive;
    private TeacherAssignmentDocumentAdapter assignmentDocumentAdapter;
    /**
     * Kept in a field so the same instance can be passed to removeObserver; an anonymous observer
     * created inline could not be removed later.
     */
    private Observer<List<TeacherSubjects>> subjectsLiveObserber;
    /**
     * One snackbar shared by every error observer. Whichever observer built one last owns this
     * reference, and a nullified error from any observer dismisses it.
     */
    private Snackbar errorsnackbar;
    private Boolean refreshSubjects = false;
    private TeacherAddAssignementViewModel viewModel;
    /**
     * Cleared while a submission is in flight so fetch errors raise no snackbar, and set back to
     * true when a submission error arrives.
     */
    private boolean showSnackBars = true;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        // Wires all views, adapters, observers and spinner listeners. Observers are registered
        // with this activity as lifecycle owner, so they only receive updates while it is active.
        setContentView(R.layout.activity_add_teacher_assignment);

        Toolbar toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is only non-null after setSupportActionBar on the line above, so
        // these two calls must stay in this order.
        getSupportActionBar().setTitle("New Assignment");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        parent = findViewById(R.id.activity_add_teacher_assignment_parent);
        classSpinnner = findViewById(R.id.acivity_add_teacher_assignnment_class);
        secSpinner = findViewById(R.id.acivity_add_teacher_assignnment_sec);
        semesterSpinner = findViewById(R.id.acivity_add_teacher_assignnment_semester);
        subjectSpinner = findViewById(R.id.acivity_add_teacher_assignnment_subject);
        recyclerView = findViewById(R.id.acivity_add_teacher_assignnment_files_recylers);
        titleEditText = findViewById(R.id.acivity_add_teacher_assignnment_title);
        bodyEditText = findViewById(R.id.acivity_add_teacher_assignnment_body);
        addFiles = findViewById(R.id.activity_add_teacher_assignment_add_files_btn);
        selectDate = findViewById(R.id.activity_add_teacher_assignment_select_submittion_date);
        submitBtn = findViewById(R.id.include_toolbar_add_teacher_assignment_submit_button);
        progressFrame = findViewById(R.id.activity_add_teacher_assignment_progress_btn);
        // The progress overlay stays up until the first non-empty subjects list arrives, or until
        // a submission error hides it.
        progressFrame.setVisibility(View.VISIBLE);

        classAdapter = new StringSpinnerAdapter(this);
        secAdapter = new StringSpinnerAdapter(this);
        semesterAdapter = new StringSpinnerAdapter(this);
        subjectAdapter = new StringSpinnerAdapter(this);

        selectDate.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        assignmentDocumentAdapter = new TeacherAssignmentDocumentAdapter();
        assignmentDocumentAdapter.setListner(this);
        recyclerView.setAdapter(assignmentDocumentAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        addFiles.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        classSpinnner.setAdapter(classAdapter);
        semesterSpinner.setAdapter(semesterAdapter);
        subjectSpinner.setAdapter(subjectAdapter);
        secSpinner.setAdapter(secAdapter);

        // Keeps the soft keyboard closed when the screen opens, even though the title field can
        // take focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        // The view model is scoped to this activity, so it outlives configuration changes, while
        // the observers below are registered again on each create.
        viewModel = ViewModelProviders.of(this).get(TeacherAddAssignementViewModel.class);
        // Registers this activity as the view model's callback; refreshLiveTeacherSubjects below
        // is the method reached through it.
        viewModel.setCallBack(this);
        viewModel.getLiveTeacherClassModel().observe(this, new Observer<List<TeacherClassModel>>() {
            @Override
            public void onChanged(List<TeacherClassModel> teacherClassModels) {
                // Empty and null lists are ignored, so the view model only ever receives a
                // non-empty class list; the two observers that follow use the same guard for
                // semesters and sections.
                if (teacherClassModels != null && !teacherClassModels.isEmpty()) {
                    Log.e("OnGeting Classs", "" + teacherClassModels.get(0).getClassName());
                    viewModel.ongettingClass(teacherClassModels);
                }

            }
        });
        viewModel.getLiveSemesterModel().observe(this, new Observer<List<TeacherSemesterModel>>() {
            @Override
            public void onChanged(List<TeacherSemesterModel> teacherSemesterModels) {
                if (teacherSemesterModels != null && !teacherSemesterModels.isEmpty()) {
                    Log.e("OnGeting Sem", "" + teacherSemesterModels.get(0).getSemester());
                    viewModel.onGettingSemester(teacherSemesterModels);
                }
            }
        });
        viewModel.getLiveSecClassModel().observe(this, new Observer<List<TeacherSecModel>>() {
            @Override
            public void onChanged(List<TeacherSecModel> teacherSecModels) {
                if (teacherSecModels != null && !teacherSecModels.isEmpty()) {
                    Log.e("OnGeting Sec", "" + teacherSecModels.get(0).getSec());
                    viewModel.onGettingSec(teacherSecModels);
                }
            }
        });
        // Defined here but not attached yet; it is only observed inside
        // refreshLiveTeacherSubjects. Its first non-empty list is what hides the progress overlay.
        subjectsLiveObserber = new Observer<List<TeacherSubjects>>() {
            @Override
            public void onChanged(List<TeacherSubjects> teacherSubjects) {
                if (teacherSubjects != null && !teacherSubjects.isEmpty()) {
                    progressFrame.setVisibility(View.GONE);
                    Log.e("Geing Seubjects", "" + teacherSubjects.size() + " Subject Adapter" + subjectAdapter.getCount());
                    viewModel.onGettingSubjects(teacherSubjects);
                }
            }
        };
        viewModel.getClassNameLive().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // A list with the same number of entries as the adapter already holds is not
                // applied. For example, re-emitting three class names while three are shown leaves
                // the spinner untouched, which avoids resetting its selection.
                if (strings != null && !strings.isEmpty() && strings.size() != classAdapter.getCount()) {
                    Log.e("Live ClassName", "" + strings.get(0));
                    classAdapter.setStrings(strings);
                }
            }
        });
        viewModel.getSemesterNameLive().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                if (strings != null && !strings.isEmpty()) {
                    Log.e("Live Semester Name", "" + strings.get(0));
                    semesterAdapter.setStrings(strings);
                    semesterAdapter.notifyDataSetChanged();
                    // The first semester is used at once to load sections, so sections appear
                    // without waiting for a spinner selection callback.
                    viewModel.getSections(strings.get(0));
                }

            }
        });
        viewModel.getSecNameLive().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                if (strings != null && !strings.isEmpty()) {
                    Log.e("Live Sec Name", "" + strings.get(0));
                    secAdapter.setStrings(strings);
                    // The first section is recorded as selected right away, so submit has a
                    // section even if the user never touches that spinner.
                    viewModel.setSelectedSecModel(strings.get(0));
                }
            }
        });
        viewModel.getSubjectNameLive().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                if (strings != null && !strings.isEmpty()) {
                    int position = 0;
                    for (String s : strings) {
                        if (subjectAdapter.getCount() != 0 && position <= subjectAdapter.getCount()) {
                            s.equals(subjectAdapter.getItem(position));
                        }
                        position++;
                    }
                    Log.e("Update Adpater", "[][][]true" + "Subject Adater " + subjectAdapter.getCount());
                    Log.e("Setting nEw Sub Stings", "[][][]");
                    // Replaces the subject names with the whole new list every time a non-empty
                    // list arrives.
                    subjectAdapter.setStrings(strings);
                }
            }
        });

        viewModel.getTeacherAssignmentDocumentlive().observe(this, new Observer<List<TeacherAssignmentDocument>>() {
            @Override
            public void onChanged(List<TeacherAssignmentDocument> teacherAssignmentDocuments) {
                // An empty list still passes this check, so removing the last document clears the
                // recycler; only null is skipped.
                if (teacherAssignmentDocuments != null) {
                    // The view model receives the list before the adapter does, so its own view of
                    // the documents is current before the rows are redrawn.
                    viewModel.onGettingAssignementsDocuments(teacherAssignmentDocuments);
                    assignmentDocumentAdapter.submitList(teacherAssignmentDocuments);
                }
            }
        });


        classSpinnner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Asks the view model for the semesters of the chosen class name; the answer
                // arrives through the semester observers above.
                if (i != -1) {
                    Log.e("Get Semester Db ", "for class" + classAdapter.getItem(i));
                    viewModel.getSemester(classAdapter.getItem(i));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        semesterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != -1) {
                    Log.e("Get Sections Db ", "for class" + semesterAdapter.getItem(i));
                    // Asks for the sections of the chosen semester; they arrive through
                    // getSecNameLive.
                    viewModel.getSections(semesterAdapter.getItem(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        secSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("SecAdapter", secAdapter.getCount() + " Positon " + i);
                if (i != -1 && secAdapter.getCount() >= i) {
                    // Records the chosen section and empties the title field each time a section
                    // is selected, including the selection the spinner fires after its list is
                    // filled.
                    viewModel.setSelectedSecModel(secAdapter.getItem(i));
                    titleEditText.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("Selected", subjectAdapter.getItem(i) + "");
                // The chosen subject name goes to the view model, which later returns the matching
                // model through getSelectedSubject for the submit check.
                viewModel.setSelectedSubject(subjectAdapter.getItem(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        viewModel.getSubmittedAssignmentStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value reacts. The dialog is opened with backPress set, so dismissing
                // it returns RESULT_OK and closes the screen.
                if (aBoolean) {
                    createMessageAlertDialog("Assignment Was Successfully Submitted", null, true);
                }
            }
        });
        // First of two observers on the same error LiveData. This one only handles submission
        // errors and reports them with a dialog rather than a snackbar.
        viewModel.getErrorsAddAssignment().observe(this, new Observer<Error>() {
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null && error.getErrorId().equals(Error.ERROR_SUBMITTION_ASSIGNMENT)) {
                    // A nullified error means the condition has cleared; the shared snackbar is
                    // dismissed if it is visible and nothing else is shown.
                    if (error.isNullified()) {
                        if (errorsnackbar != null && errorsnackbar.isShown()) {
                            errorsnackbar.dismiss();
                            isShown = false;
                        }
                        return;
                    }
                    progressFrame.setVisibility(View.GONE);
                    // Re-enables fetch-error snackbars that the submit click turned off, since no
                    // submission is pending any more.
                    showSnackBars = true;
                    createMessageAlertDialog("Error ", "Assignment was not submitted sucessfully reason :" + error.getErrorMessage(), false);
                    if (!isShown) {
                        isShown = true;
                    }
                }
            }
        });
        // Error observer for class, semester and section fetching. Its isShown flag belongs to
        // this observer only, so each source can show one snackbar at a time.
        viewModel.getErrorsTeachersClassLive().observe(this, new Observer<Error>() {
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    if (error.isNullified()) {
                        if (errorsnackbar != null && errorsnackbar.isShown()) {
                            errorsnackbar.dismiss();
                            isShown = false;
                        }
                        return;
                    }
                    // A new snackbar is built only if this observer has none showing and no
                    // submission is pending. Repeated errors while one is up are dropped rather
                    // than stacked.
                    if (!isShown) {
                        if (showSnackBars) {
                            // LENGTH_INDEFINITE keeps the message on screen until the DISMISS
                            // action is tapped or a nullified error dismisses it.
                            errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                            errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errorsnackbar.dismiss();
                                    // Resets only this observer's flag, so its next error can show
                                    // a snackbar again.
                                    isShown = false;
                                }
                            });
                            errorsnackbar.show();
                            isShown = true;
                        }
                    }
                }
            }
        });
        // Same snackbar handling for errors from loading subjects, with its own isShown flag.
        viewModel.getErrorteacherSubjectsLive().observe(this, new Observer<Error>() {
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    if (error.isNullified()) {
                        if (errorsnackbar != null && errorsnackbar.isShown()) {
                            errorsnackbar.dismiss();
                            isShown = false;
                        }
                        return;
                    }
                    if (!isShown) {
                        if (showSnackBars) {
                            errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                            errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errorsnackbar.dismiss();
                                    isShown = false;
                                }
                            });
                            errorsnackbar.show();
                            isShown = true;
                        }
                    }
                }
            }
        });
        // Second observer on the submission error LiveData. It ignores submission errors and shows
        // the fetch-error snackbar for ERROR_FETCHING_INFORMATION posted there.
        viewModel.getErrorsAddAssignment().observe(this, new Observer<Error>() {
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    if (error.isNullified()) {
                        if (errorsnackbar != null && errorsnackbar.isShown()) {
                            errorsnackbar.dismiss();
                            isShown = false;
                        }
                        return;
                    }
                    if (!isShown) {
                        if (showSnackBars) {
                            errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                            errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errorsnackbar.dismiss();
                                    isShown = false;
                                }
                            });
                            errorsnackbar.show();
                            isShown = true;
                        }
                    }
                }
            }
        });
    }


    /**
     * Opens a date picker preset to today. This activity is the listener, so the chosen date
     * arrives in onDateSet.
     */
    private void showCalendarDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, year, month, date);
        datePickerDialog.show();
    }

    private void setupTestElements() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add("test" + i);
        }
        classAdapter.setStrings(strings);
        secAdapter.setStrings(strings);
        semesterAdapter.setStrings(strings);
        subjectAdapter.setStrings(strings);
    }

    /**
     * Marks the document cancelled before the view model gets it, so the cancel call already sees
     * the flag set. The position argument is not used.
     */
    @Override
    public void onClickCancel(TeacherAssignmentDocument document, int postion) {
        document.setCancelled(true);
        viewModel.cancelUpload(document);
    }

    @Override
    public void onClick(View view) {
        if (addFiles == view) {
            Intent chooseFile;
            chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
            chooseFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            chooseFile.setType("*/*");
            startActivityForResult(chooseFile, ACTIVITY_CHOOSE_FILE);
        } else if (selectDate == view) {
            showCalendarDatePicker();
        } else if (submitBtn == view) {
            Log.e("SUMIT BTN", "cLICKED" + viewModel.getSelectedSubject());
            // If any of the four selections is still null, the click does nothing and shows no
            // message.
            if (viewModel.getSelectedClassModel() == null || viewModel.getSelectedSecModel() == null || viewModel.getSelectedSemesterModel() == null || viewModel.getSelectedSubject() == null) {
            } else if (!selectDate.getText().toString().contains("2")) {
                createMessageAlertDialog("Please Select Submission Date", null, false);
            } else if (this.titleEditText.getText() == null || this.titleEditText.getText().toString().equals("")) {
                createMessageAlertDialog("Please Add Title To Your Assignment", null, false);
            } else {
                // The ids come from the selected class, section, semester and subject models. The
                // submission date is the text onDateSet wrote, in year-month-day form.
                TeacherAssignment teacherAssignment = new TeacherAssignment();
                teacherAssignment.setProgramId(viewModel.getSelectedClassModel().getProgrammid());
                teacherAssignment.setSecId(viewModel.getSelectedSecModel().getSecId());
                teacherAssignment.setSemId(viewModel.getSelectedSemesterModel().getSemesterId());
                teacherAssignment.setSubjectcode(viewModel.getSelectedSubject().getSubCode());
                teacherAssignment.submissionDate = selectDate.getText().toString();
                teacherAssignment.setTitle(this.titleEditText.getText().toString());
                // The description defaults to an empty string and is only replaced when the body
                // field has text.
                teacherAssignment.setDescription("");
                if (this.bodyEditText.getText() != null && !this.bodyEditText.getText().toString().equals("")) {
                    teacherAssignment.setDescription(this.bodyEditText.getText().toString());
                }
                // Submission waits until the view model reports every attached document uploaded;
                // otherwise the user is asked to tap again later.
                if (viewModel.isAllDocumentsUploaded()) {
                    viewModel.giveAssignment(teacherAssignment);
                    progressFrame.setVisibility(View.VISIBLE);
                    // Suppresses fetch-error snackbars while the request runs; the
                    // submission-error observer turns them back on.
                    showSnackBars = false;
                } else {
                    createMessageAlertDialog("Please Wait", "please confirm again after files are uploaded", false);
                }

            }
        }
    }

    /**
     * Shows a dialog with a single DISSMISS button. A null message leaves the dialog with only a
     * title. With backPress true, any dismissal sets RESULT_OK and navigates back.
     */
    public void createMessageAlertDialog(String title, String message, final boolean backPress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("DISSMISS", null);
        AlertDialog dialog = builder.create();
        if (backPress) {
            // The listener is on dismissal, not on the button, so tapping outside the dialog or
            // pressing back also triggers the result and navigation.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setResult(RESULT_OK);
                    onBackPressed();
                }
            });
        }
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("On activity Result ", "done");
        // Only results for the file picker with a non-null Intent are handled; a picker closed
        // without a choice returns no data and is skipped.
        if (requestCode == ACTIVITY_CHOOSE_FILE && data != null) {
            // Several picked files arrive as ClipData, a single file as getData(); either way each
            // Uri is passed to setUploadFiles separately.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri fileUri = data.getClipData().getItemAt(i).getUri();
                    setUploadFiles(fileUri);
                }
            } else {
                Uri fileUri = data.getData();
                setUploadFiles(fileUri);
            }
        }
    }

    private void setUploadFiles(Uri fileUri) {
        Log.e("fileUri: ", String.valueOf(fileUri.getPath()));
        String uriString = fileUri.toString();
        File myFile = new File(uriString);
        String displayName = "";
        String size = "";
        if (uriString.startsWith("content://")) {
            Cursor cursor = null;
            try {
                // For content URIs the provider is asked for its OpenableColumns, and only the
                // first row is read for the display name and the size in bytes.
                cursor = this.getContentResolver().query(fileUri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    size = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));
                }
            } finally {
                // The cursor is closed in finally when query returned one.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (uriString.startsWith("file://")) {
            // For file URIs the name is taken from the Uri string and the size from the file
            // length on disk.
            displayName = myFile.getName();
            size = "" + new File(fileUri.getPath()).length();
        }
        // The id is the epoch milliseconds followed by a random UUID, which is far longer than 25
        // characters, so the check below always trims it to its last 10 characters. Those are
        // hex digits of the UUID, not of the timestamp.
        String futureStudioId = Calendar.getInstance().getTimeInMillis() + UUID.randomUUID().toString();
        // Only the random tail is kept.
        if (futureStudioId.length() > 25) {
            futureStudioId = futureStudioId.substring(futureStudioId.length() - 10);
        }

        // The first constructor argument is passed as null and the owner is the logged-in user's
        // id. The document type comes from getdocType.
        TeacherAssignmentDocument doc = new TeacherAssignmentDocument(null, displayName, getdocType(displayName), application.getAuth().getUser().getUserId(), String.valueOf(futureStudioId));
        doc.setFileUri(fileUri);
        // Each new document starts as not uploaded at 0 percent; the view model's progress updates
        // are then shown through the documents observer.
        doc.setUploaded(false);
        doc.setUploadPercent(0);
        // size is in bytes; shown as KB below 1024 KB, otherwise as MB, rounded to two decimals
        float roundval = (size == null || size.isEmpty() ? 0F : Float.valueOf(size)) / 1024;
        // For example, a size of 5000 bytes gives 4.8828125, which becomes 488 after ×100 and
        // rounding, so 4.88KB. A size of 2048000 gives 2000 KB, which is not below 1024, so
        // 2000/1024 = 1.953125, which becomes 195 after ×100 and rounding, so 1.95MB.
        if (roundval < 1024) {
            roundval = Math.round(roundval * 100) / 100.0F;
            doc.setFileSize(roundval + "KB");
        } else {
            roundval = Math.round((roundval / 1024) * 100) / 100.0F;
            doc.setFileSize(roundval + "MB");
        }

        // Each file is uploaded in its own single-element list, so a multi-select produces one
        // upload call per file.
        List<TeacherAssignmentDocument> documents = new ArrayList<>();
        documents.add(doc);
        viewModel.upload(documents, this);
        Log.e("UrlString", uriString);
        Log.e("fileName", displayName);
    }

    /**
     * Returns the text after the dot only when the name has exactly one dot. For example,
     * report.pdf gives pdf, while a.b.pdf or a name with no dot gives the fixed fallback string.
     */
    private String getdocType(String displayName) {
        String document = "null1";
        if (displayName.contains(".")) {

            // The dot is escaped because split takes a regular expression, in which a bare dot
            // matches any character.
            String[] split = displayName.split("\\.");
            if (split.length == 2) {
                return split[1];
            }
        }
        return document;
    }

    private String getUriRealPathAboveKitkat(Context ctx, Uri uri) {
        String realPath = "";
        if (ctx != null && uri != null) {
            if (isContentUri(uri)) {
                if (isGooglePhotoDoc(uri.getAuthority())) {
                    realPath = uri.getLastPathSegment();
                } else {
                    realPath = getImageRealPath(getContentResolver(), uri, null);
                }
            } else if (isFileUri(uri)) {
                realPath = uri.getPath();
            } else if (isDocumentUri(ctx, uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String uriAuthority = uri.getAuthority();
                if (isMediaDoc(uriAuthority)) {
                    String[] idArr = documentId.split(":");
                    if (idArr.length == 2) {
                        String docType = idArr[0];
                        String realDocId = idArr[1];
                        Uri mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        if ("image".equals(docType)) {
                            mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(docType)) {
                            mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(docType)) {
                            mediaContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        String whereClause = "_id = " + realDocId;
                        realPath = getImageRealPath(getContentResolver(), mediaContentUri, whereClause);
                    }
                } else if (isDownloadDoc(uriAuthority)) {
                    Uri downloadUri = Uri.parse("content://downloads/public_downloads");
                    Uri downloadUriAppendId = ContentUris.withAppendedId(downloadUri, Long.valueOf(documentId));
                    realPath = getImageRealPath(getContentResolver(), downloadUriAppendId, null);
                } else if (isExternalStoreDoc(uriAuthority)) {
                    String[] idArr = documentId.split(":");
                    if (idArr.length == 2) {
                        String type = idArr[0];
                        String realDocId = idArr[1];
                        if ("primary".equalsIgnoreCase(type)) {
                            realPath = Environment.getExternalStorageDirectory() + "/" + realDocId;
                        }
                    }
                }
            }
        }
        return realPath;
    }

    private boolean isDocumentUri(Context ctx, Uri uri) {
        boolean ret = false;
        if (ctx != null && uri != null) {
            ret = DocumentsContract.isDocumentUri(ctx, uri);
        }
        return ret;
    }

    private boolean isContentUri(Uri uri) {
        boolean ret = false;
        if (uri != null) {
            String uriSchema = uri.getScheme();
            if ("content".equalsIgnoreCase(uriSchema)) {
                ret = true;
            }
        }
        Log.e("is Content Uri", "" + ret);
        return ret;
    }

    private boolean isFileUri(Uri uri) {
        boolean ret = false;
        if (uri != null) {
            String uriSchema = uri.getScheme();
            if ("file".equalsIgnoreCase(uriSchema)) {
                ret = true;
            }
        }
        Log.e("is file Uri", "" + ret);
        return ret;
    }

    private String getImageRealPath(ContentResolver contentResolver, Uri uri, String whereClause) {
        String ret = "";
        Cursor cursor = contentResolver.query(uri, null, whereClause, null, null);
        if (cursor != null) {
            boolean moveToFirst = cursor.moveToFirst();
            if (moveToFirst) {
                if (uri != MediaStore.Images.Media.EXTERNAL_CONTENT_URI && uri != MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {
                    Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                int imageColumnIndex = cursor.getColumnIndex("_data");
                ret = cursor.getString(imageColumnIndex);
            }
        }
        Log.e("get image real path ", "" + ret);
        return ret;
    }

    private boolean isExternalStoreDoc(String uriAuthority) {
        boolean ret = "com.android.externalstorage.documents".equals(uriAuthority);
        Log.e("is external res doc", "" + ret);
        return ret;
    }

    private boolean isDownloadDoc(String uriAuthority) {
        boolean ret = "com.android.providers.downloads.documents".equals(uriAuthority);
        Log.e("is download Doc ", "" + ret);
        return ret;
    }

    private boolean isMediaDoc(String uriAuthority) {
        boolean ret = "com.android.providers.media.documents".equals(uriAuthority);
        Log.e("is Media Doc", "" + ret);
        return ret;
    }

    private boolean isGooglePhotoDoc(String uriAuthority) {
        boolean ret = "com.google.android.apps.photos.content".equals(uriAuthority);
        Log.e("is google photo", "" + ret);
        return ret;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, so one is added. Month and day are not zero-padded, so
        // month index 2 and day 5 end the string in -3-5.
        String selectedDate = year + "-" + (month + 1) + "-" + day;
        selectDate.setText(selectedDate);

    }

    /**
     * Reached through the view model callback. Any earlier subjects source is detached and the
     * subject spinner emptied first, so a stale source cannot refill it after the new one is
     * attached.
     */
    @Override
    public void refreshLiveTeacherSubjects() {
        Log.e("Teacher Subjects", "Called");
        if (subjectsLive != null) {
            subjectsLive.removeObserver(subjectsLiveObserber);
            this.subjectAdapter.clearAdapter();
            subjectsLive = null;
        }
        // The same observer instance is attached to the new source, which keeps its removal on the
        // next refresh possible.
        subjectsLive = viewModel.getLiveTeacherSubjects();
        subjectsLive.observe(this, subjectsLiveObserber);
    }

}
