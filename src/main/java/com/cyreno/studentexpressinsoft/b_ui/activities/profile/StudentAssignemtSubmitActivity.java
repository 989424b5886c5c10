/*
 * Lets a student review the documents picked for an assignment, add more from a file picker,
 * camera or gallery, remove them, and send them off for upload. The activity receives the
 * assignment and a first document list as intent extras, hands both to a
 * StudentAssignmentSubmissionViewModel, and from then on reads the list only through that view
 * model's live data. Picker and camera results come back through onActivityResult, are turned into
 * document objects with a name, type and size, and are appended to the view model. Submitting
 * checks the total size, then passes the auth token, assignment identifiers and document list to a
 * foreground service and finishes with RESULT_OK.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Service.androidService.StudentAssignmentSubmissionService;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.StudentAssignmentSubmissionDocAdapter;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.SubmitAssignBottomSheetFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.StudentAssignmentSubmissionViewModel;
import com.cyreno.studentexpressinsoft.models.StudentSubmissionAssignmentDocument;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Implements the adapter's submit and cancel callbacks and the bottom sheet's callback, so the
 * list rows and the sheet report their clicks back to this activity.
 */
public class StudentAssignemtSubmitActivity
        extends BaseAuthenticatedActivity
        implements View.OnClickListener, StudentAssignmentSubmissionDocAdapter.OnSubmitClickListener, SubmitAssignBottomSheetFragment.SubmitBottomSheetCallBack, StudentAssignmentSubmissionDocAdapter.OnCancelClickListner {

    /**
     * Request codes that tell the file picker, the camera chooser and the two permission requests
     * apart when their results arrive; each value is distinct.
     */
    private static final int ACTIVITY_CHOOSE_FILE = 1333;
    private static final int PERMISSION_CAMERA = 343;
    private static final int REQUEST_TAKE_PIC = 223;
    private static final int PERMISSION_FILE = 666;
    /**
     * Keys the launching screen must use for the first document list (a parcelable ArrayList) and
     * the Assignment; onExpressCreate closes the screen if either is absent.
     */
    public static final String EXTRA_STUDENT_SUBMISSION_DOCUMENT = "extra_student_sub_doc";
    public static final String EXTRA_ASSIGNMENT = "Extra Assignment";

    //UI Live
    private ImageButton backPresssedButton;
    private TextView username, title, classNameView, dateView, teacherName;
    private Button addAssignmentDocs;
    private RecyclerView docsRecylerView;
    private StudentAssignmentSubmissionDocAdapter adapter;
    /**
     * Kept so onBottomSheetItemClick can dismiss the sheet that called it; it stays null until the
     * add button has been clicked once.
     */
    private SubmitAssignBottomSheetFragment submitAssignBottomSheetFragment;

    private View parent;
    /**
     * Holds the indefinite snackbar for fetch errors so that a later nullified error or the
     * DISMISS action can close it.
     */
    private Snackbar Errorsnackbar = null;
    private List<UsersTable> users;
    /**
     * File that camera apps are told to write into; set by getCameraImage, read back in
     * onActivityResult, and cleared when a gallery image is returned instead.
     */
    private File currentImageFile;
    private StudentAssignmentSubmissionViewModel viewModel;


    /**
     * Runs once per creation: binds views, wires the adapter's submit and cancel callbacks and the
     * add button to this activity, reads the intent extras, then connects the view model's live
     * data to the UI.
     */
    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_student_assignment_submition);
        //Getting User UI
        username = findViewById(R.id.activity_student_assingment_username);
        backPresssedButton = findViewById(R.id.activity_student_assingment_back_navigation);
        title = findViewById(R.id.activity_student_assigment_submission_title);
        classNameView = findViewById(R.id.activity_student_assigment_submission_class);
        dateView = findViewById(R.id.activity_student_assigment_submission_date);
        teacherName = findViewById(R.id.activity_student_assigment_submission_teacher);
        addAssignmentDocs = findViewById(R.id.activity_student_assigment_submission_add_btn);
        docsRecylerView = findViewById(R.id.activity_student_assigment_submission_doc_recyler_view);
        parent = findViewById(R.id.activity_student_assigment_submission_parent);
        //initialize Recyler VIew
        docsRecylerView.setLayoutManager(new LinearLayoutManager(this));
        addAssignmentDocs.setOnClickListener(this);
        adapter = new StudentAssignmentSubmissionDocAdapter();
        adapter.setOnSubmitClickListener(this);
        adapter.setOnCancelClickListner(this);
        docsRecylerView.setAdapter(adapter);


        //Back Pressed Button On click
        backPresssedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        ArrayList<StudentSubmissionAssignmentDocument> docs = getIntent().getParcelableArrayListExtra(EXTRA_STUDENT_SUBMISSION_DOCUMENT);

        Assignment assignment = getIntent().getParcelableExtra(EXTRA_ASSIGNMENT);

        //Errror Possibilities Check
        if (assignment == null || docs == null) {
            UiTools.showAlertDialog(this, "Error", "Error Got No Docs or assignmetts", "Dismiss");
            finish();
            return;
        }
        // Captured by the users observer below to pick the account whose registration number owns
        // this assignment.
        final String regno = assignment.stdregno;


        initializeViews(assignment);
        viewModel = ViewModelProviders.of(this).get(StudentAssignmentSubmissionViewModel.class);

        // The assignment is set before the documents are added, so the view model already knows
        // which assignment they belong to.
        viewModel.setAssignment(assignment);
        viewModel.addDocumentsToViewModel(docs);

        //Selecting the user

        viewModel.getUsers().observe(this, new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {
                if (usersTables == null) {
                    return;
                }
                if (!application.getAuth().isLoggedin()) {
                    return;
                }
                for (UsersTable s : usersTables) {
                    if (s.getRegno().equals(regno)) {
                        viewModel.setSelectedUser(s);
                        username.setText(s.getUserName());
                        application.getAuth().setUser(s);
                    }
                }

            }
        });
        //Error Live Handling
        viewModel.getErrotsLive().observe(this, new Observer<com.cyreno.studentexpressinsoft.models.NewModels.Error>() {
            boolean isShown = false;

            @Override
            public void onChanged(final com.cyreno.studentexpressinsoft.models.NewModels.Error error) {
                if (error == null) return;
                if (!error.getErrorId().equals(com.cyreno.studentexpressinsoft.models.NewModels.Error.ERROR_FETCHING_INFORMATION))
                    return;
                if (error.isNullified()) {
                    if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                        Errorsnackbar.dismiss();
                        isShown = false;
                    }
                    return;
                }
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

        // A null or empty list leaves the adapter's previous rows on screen, which is why
        // onCancelDoc closes the screen before the last document is removed.
        viewModel.getDocumentsLive().observe(StudentAssignemtSubmitActivity.this, new Observer<List<StudentSubmissionAssignmentDocument>>() {
            @Override
            public void onChanged(List<StudentSubmissionAssignmentDocument> documents) {

                if (documents != null && !documents.isEmpty()) {
                    Log.e("Addoin####gdddd", "******** " + documents.size());
                    // Extra trailing item rendered as the submit button
                    StudentSubmissionAssignmentDocument newDoc = new StudentSubmissionAssignmentDocument("", "", "", "", null, 0.0);
                    newDoc.isSumittedBtn = 1;
                    // The placeholder goes into a copy, so the view model's own list never
                    // contains it, and the size total and the upload list read only real
                    // documents.
                    List<StudentSubmissionAssignmentDocument> sendList = new ArrayList<>();
                    sendList.addAll(documents);
                    sendList.add(newDoc);
                    adapter.submitList(sendList);
                }
            }
        });

        // Fires when the view model reports a finished submission; the dialog's Dismiss button
        // closes the screen. A false value does nothing.
        viewModel.getSubmiitedLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    new AlertDialog.Builder(StudentAssignemtSubmitActivity.this)
                            .setTitle("Submission successful")
                            .setMessage("Your Assignment was successfully submitted")
                            .setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).create().show();
                }
            }
        });
    }


    /**
     * Fills the header from the assignment. The date line shows the start and end month and day,
     * followed in parentheses by the same range built from the second set of month and day
     * getters.
     */
    private void initializeViews(Assignment assignment) {

        //Assignment
        teacherName.setText(assignment.getTeacher());
        String date = assignment.getInitialMonthName() + " " + assignment.getInitialDay() + " - " + assignment.getEndMonthName() + " " + assignment.getEndDay() + "(" + assignment.getInitialMonthNameNp() + " " + assignment.getInitialDayNp() + " - " + assignment.getEndMonthNameNp() + " " + assignment.getEndDayNp() + ")";
        this.dateView.setText(date);

        // Parts are joined with no separator before them: class "BCA", sem "3" and section "A"
        // give "BCA3SEMSection A"; a null or empty sem or section is left out.
        String className = assignment.getaClass();
        if (assignment.getSem() != null && !assignment.getSem().equals("")) className += assignment.getSem() + "SEM";
        if (assignment.getSection()!=null && !assignment.getSection().equals(""))
            className += "Section " + assignment.getSection();
        classNameView.setText(className);
        title.setText(assignment.getTitle());
    }


    /**
     * Only the add button is routed here. The bottom sheet is shown through a transaction added to
     * the back stack, so Back pops it like a screen.
     */
    @Override
    public void onClick(View v) {
        if (v == addAssignmentDocs) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().addToBackStack(null);
            submitAssignBottomSheetFragment = new SubmitAssignBottomSheetFragment();
            submitAssignBottomSheetFragment.show(transaction, null);

        }

    }

    /**
     * Called from the trailing submit row. Document sizes are in KB, so the sum is divided by 1024
     * to get MB before the 25 MB check; for example three documents of 10240 KB give 30720 / 1024
     * = 30 MB and the upload is refused.
     */
    @Override
    public void onSubmitClick() {


        //Get the total Size
        double size = 0;
        // requireNonNull throws if the view model holds no list yet, instead of treating that as
        // an empty submission.
        for (StudentSubmissionAssignmentDocument s : Objects.requireNonNull(viewModel.getDocumentsLive().getValue())) {
            size += s.getaDoubleSize();
        }
        size = size / 1024;
        Log.e("total size", "" + size);
        final double max_size = 25;
        if (size > max_size) {
            UiTools.showAlertDialog(this, "Max upload Size crossed", "Please keep the total file size less than 25 Mb", "Dismiss");
            return;
        }

        //Confirmation of submission dialog
        new AlertDialog.Builder(this)
                .setTitle("Confirm")
                .setMessage("Selected documents shall be uploaded ")
                .setNegativeButton("Cancel", null).setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Order matters: the service is started while the view model still holds the
                // document list, and the result is set before finish so the caller receives
                // RESULT_OK with the extra.
                dialog.dismiss();
                startAssignemntUploadService();
                Intent data = new Intent();
                data.putExtra("see _ ntofication", 1);
                setResult(RESULT_OK, data);
                finish();
            }
        }).create().show();
    }


    /**
     * Everything the upload needs is packed into the intent, because the service keeps running
     * after this activity finishes. The extra keys are plain strings and must be read back with
     * exactly the same spelling.
     */
    public void startAssignemntUploadService() {
        Intent intent = new Intent(this, StudentAssignmentSubmissionService.class);
        intent.putExtra("TOKEN_ EXTRA", application.getAuth().getAuthToken());
        intent.putExtra("regno", viewModel.getAssignment().stdregno);
        intent.putExtra("assignment_id", viewModel.getAssignment().getAssignmentid());
        intent.putExtra("subcode_studnet", viewModel.getAssignment().getSubjectcode());
        intent.putParcelableArrayListExtra("Student_assignment_docs", (ArrayList<? extends Parcelable>) viewModel.getDocumentsLive().getValue());
        // ContextCompat picks startForegroundService on Android versions that limit background
        // service starts and plain startService on older ones.
        ContextCompat.startForegroundService(this, intent);
    }

    /**
     * Delegates to the Context overload with an intent naming the upload service class, which
     * stops that service if it is running.
     */
    public void stopService() {
        Intent intent = new Intent(this, StudentAssignmentSubmissionService.class);
        stopService(intent);
    }

    /**
     * Called from a document row's cancel action. With a single document left the screen is
     * finished, since an empty list is never rendered by the documents observer; the removal still
     * runs afterwards.
     */
    @Override
    public void onCancelDoc(StudentSubmissionAssignmentDocument doc) {

        if (viewModel.getDocumentsLive().getValue() != null && viewModel.getDocumentsLive().getValue().size() == 1) {
            finish();
        }
        viewModel.removeDoc(doc);
    }


    /**
     * Dispatches the bottom sheet choice. TEXT only shows a notice. CAMERA and FILE either launch
     * their picker or request permissions and return early, leaving the sheet open; when the
     * method does not return early, the sheet is dismissed at the end.
     */
    @Override
    public void onBottomSheetItemClick(SubmitAssignBottomSheetFragment.SubmitMenuItemType type) {

        switch (type) {
            case TEXT:
                UiTools.showAlertDialog(this, "Comming Soon", "Sending text only will be available in near future", "Dismiss");
                break;


            case CAMERA:
                // When the request is made, the answer arrives in onRequestPermissionsResult under
                // PERMISSION_CAMERA, which opens the camera chooser if it was granted.
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.e("no persmission ", "gaurented");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                    return;
                } else {
                    getCameraImage();
                }


                break;
            case FILE:


                // When the request is made, a grant leads to the same multi-select picker through
                // onRequestPermissionsResult under PERMISSION_FILE.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.e("no persmission ", "gaurented");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_FILE);
                    return;
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setType("*/*");
                    startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);

                }


                break;
        }
        submitAssignBottomSheetFragment.dismiss();

    }

    /**
     * Creates an empty, uniquely named .jpg in the app's own external Pictures directory;
     * createTempFile adds a random part after the JPEG_yyyyMMdd_HHmmss_ prefix, so two photos
     * taken in the same second still get different files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Builds one chooser whose main choice is a gallery pick, with each installed camera activity
     * added as an extra entry. Every camera intent carries EXTRA_OUTPUT pointing at the new file,
     * so the photo is written there and is not returned in the result intent.
     */
    void getCameraImage() {
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            // Error occurred while creating the File
            e.printStackTrace();
        }
        File pictureFile = null;
        pictureFile = photoFile;
        // The file is kept in the field because onActivityResult has no other way to learn where
        // the camera wrote the photo.
        currentImageFile = null;
        currentImageFile = pictureFile;

        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        List<Intent> cameraIntents = new ArrayList<Intent>();
        android.content.pm.PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final Intent intent = new Intent(captureIntent);
            intent.setClassName(res.activityInfo.packageName, res.activityInfo.name);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile));
            cameraIntents.add(intent);
        }


        final Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");

        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Choose Camera (use UPLOAD BUTTON  for multiple files)");
        // EXTRA_INITIAL_INTENTS lists the camera intents in the chooser alongside the gallery
        // option.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[listCam.size()]));
        startActivityForResult(chooserIntent, REQUEST_TAKE_PIC);
    }

    /**
     * Turns picker or camera results into a list of URIs for prepareFileUriDocuments. For the file
     * picker only the presence of data is checked, not the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("On activity Result ", "done");
        if (requestCode == ACTIVITY_CHOOSE_FILE && data != null) {

            // Several selections arrive as ClipData with one item per file; a single selection
            // arrives in getData.
            if (data.getClipData() != null) {
                int totalItemsSelected = data.getClipData().getItemCount();
                List<Uri> fileList = new ArrayList<>();
                for (int i = 0; i < totalItemsSelected; i++) {
                    fileList.add(data.getClipData().getItemAt(i).getUri());
                }
                prepareFileUriDocuments(fileList);
            } else {
                List<Uri> fileList = new ArrayList<>();
                Uri fileUri = data.getData();
                fileList.add(fileUri);
                prepareFileUriDocuments(fileList);
            }
        } else if (requestCode == REQUEST_TAKE_PIC && resultCode == Activity.RESULT_OK) {
            Uri fileUri;
            // Defaults to the file the camera was told to write; it is replaced below only when
            // the result carries a gallery data URI.
            fileUri = currentImageFile != null ? Uri.fromFile(currentImageFile) : null;
            List<Uri> fileList = new ArrayList<>();
            if (data != null) {
                // A camera app can return an Intent with the capture action; in that case the
                // image was written to currentImageFile through EXTRA_OUTPUT. Any other returned
                // Intent with a data URI is treated as a gallery pick, and that URI is used instead.
                boolean fromCam = data.getAction() != null && data.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE);
                if (fromCam || data.getData() == null) {
                    fileList.add(fileUri);
                } else {
                    currentImageFile = null;
                    fileUri = data.getData();
                    fileList.add(fileUri);
                }
            } else {
                // Some camera apps return no intent at all when EXTRA_OUTPUT is used, so a missing
                // intent is also read as a photo stored in currentImageFile.
                fileList.add(fileUri);
            }

            prepareFileUriDocuments(fileList);
        }
    }

    /**
     * Converts URIs into documents and appends them to the view model in one batch. A null URI is
     * skipped. A file over 10 MB ends the method before the batch is added, so none of the files
     * picked in that action are added.
     */
    private void prepareFileUriDocuments(List<Uri> fileUris) {
        ArrayList<StudentSubmissionAssignmentDocument> docs = new ArrayList<>();


        for (Uri fileUri : fileUris) {
            if (fileUri == null) continue;
            /*---------------------------------------------------------Find The FIle size OF the Document */
            Cursor returnCursor = null;
            String result = "";
            String docsize = "";
            String size1 = "";
            Log.e("fileUri: ", String.valueOf(fileUri.getPath()));
            final String fileUriString = fileUri.toString();
            File file = new File(fileUriString);
            Log.e("fileUriString: ", String.valueOf(fileUri.toString()));
            if (fileUriString.startsWith("content://")) {
                try {
                    returnCursor = getContentResolver().query(fileUri, null, null, null, null);
                    if (returnCursor != null && returnCursor.moveToFirst()) {

                        result = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        docsize = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.SIZE));

                    }
                } finally {
                    if (returnCursor != null) {
                        returnCursor.close();
                    }
                }
            } else if (fileUriString.startsWith("file://")) {
                result = file.getName();
                File sizeFile = new File(fileUri.getPath());
                docsize = "" + sizeFile.length();
                Log.e("Size wrt string", "_________________");
            }
            Log.e("File Size:", "" + docsize);
            // Size in KB; this is the value stored on the document
            float size = (docsize == null || docsize.isEmpty() ? 0F : Float.valueOf(docsize)) / (1024);
            if (size < 1024) {
                size = (float) Math.round(size * 100) / 100;
                size1 = (size) + "KB";
            } else {
                // Only the label is converted to MB; size itself stays in KB, the unit
                // onSubmitClick expects when it sums the documents.
                float sizeMb = (float) Math.round(size / 1024 * 100) / 100;
                size1 = (sizeMb) + "MB";
                // The 10 MB limit is checked on the rounded value, so 10.004 MB rounds to 10.0 and
                // passes while 10.01 MB is refused.
                if (sizeMb > 10) {
                    UiTools.showAlertDialog(this, "FileSize Error", "Maximum File of 10 MB allowed", "Dismiss");

                    return;
                }
            }
            // The document id is left empty; the display name, its extension, the size label, the
            // URI and the size in KB are stored.
            docs.add(new StudentSubmissionAssignmentDocument("", result, getdocType(result), size1, fileUri, size));

        }
        Log.e("Addoing", "******** " + docs.size());
        viewModel.addDocumentsToViewModel(docs);
    }

    /**
     * Retries the action that was blocked by the permission request; only the first entry of
     * grantResults is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getCameraImage();
                }
                break;
            case PERMISSION_FILE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setType("*/*");
                    startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);

                }
                break;
        }
    }

    // Returns the extension of a name with exactly one dot, otherwise "null1"
    private String getdocType(String result) {
        // Examples: "report.pdf" splits into two parts and gives "pdf"; ".pdf" gives "" and "pdf",
        // so also "pdf"; "a.b.pdf" gives three parts and "name." drops its empty trailing part to
        // one, so both return "null1".
        if (result.contains(".")) {
            String[] parts = result.split("\\.");
            int len = parts.length;
            if (len == 2) {
                return parts[1];
            }
        }
        return "null1";
    }

}
