/*
 * Shows the school's profile fields and reports load errors. onAttach fetches
 * AboutSchoolViewModel, and onCreateView binds the text views and observes two LiveData streams
 * from it. The first is the school list, whose first entry fills the fields and hides the progress
 * frame. The second is an Error stream that sends the user back to login when the session has
 * expired, or shows and hides a snackbar for fetch failures.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.School;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.AboutSchoolViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class AboutSchoolFragment extends BaseFragment {
    private Snackbar Errorsnackbar;
    private TextView aboutUs,schoolName,adress,website,email;
    private FrameLayout progressFrame;
    private AboutSchoolViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_school_about,container,false);
        aboutUs = view.findViewById(R.id.fragment_school_about_about_school);
        schoolName = view.findViewById(R.id.fragment_school_about_school_name);
        adress = view.findViewById(R.id.fragment_school_about_school_adress);
        website = view.findViewById(R.id.fragment_school_about_school_website);
        email = view.findViewById(R.id.fragment_school_about_school_email);
        progressFrame = view.findViewById(R.id.fragment_school_about_progress_bar);
        // The progress frame stays visible until a non-empty school list arrives; null or empty
        // lists leave it up.
        progressFrame.setVisibility(View.VISIBLE);
        viewModel.getSchoolDetailLiveData().observe(getViewLifecycleOwner(), new Observer<List<School>>() {
            @Override
            public void onChanged(List<School> schools) {
                if(schools != null && !schools.isEmpty()){
                    // Only the first school is shown, and any further entries are ignored.
                    School schoolItem = schools.get(0);
                    progressFrame.setVisibility(View.GONE);
                    aboutUs.setText(schoolItem.getAboutus());
                    schoolName.setText(schoolItem.getName());
                    adress.setText(schoolItem.getAddress());
                    website.setText(schoolItem.getSchoolwebsite());
                    email.setText(schoolItem.getSchoolemail());
                }
            }
        });


        viewModel.getError().observe(getViewLifecycleOwner(),new Observer<Error>() {
            // This per-observer flag starts false for each new view and keeps a second fetch-error
            // snackbar from stacking on one already on screen. It is also set after the
            // session-expired dialog, which holds back fetch-error snackbars from then on; only
            // dismissing a snackbar that is on screen clears it.
            boolean isShown = false;
                    @Override
                    public void onChanged(Error error) {
                        if(error != null){
                            if(error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)){
                                Log.e("Token","expired");
                                // Nothing more happens until the dialog is dismissed; then the
                                // current activity is finished, the session is logged out and
                                // LoginActivity is opened.
                                UiTools.showAlertDialog(getActivity(),"EXPRIRED",error.getErrorMessage(),"Login")
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                getActivity().finish();
                                                application.getAuth().loggout();
                                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                isShown = true;

                            }else if(error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)){
                                // A nullified fetch error removes a snackbar that is on screen and
                                // clears the flag; if none is showing, nothing changes.
                                if(error.isNullified()){
                                    if(Errorsnackbar != null && Errorsnackbar.isShown()){
                                        Errorsnackbar.dismiss();
                                        isShown = false;
                                    }
                                }else{
                                    if(!isShown){
                                        // LENGTH_INDEFINITE gives the snackbar no timeout, so it
                                        // stays until dismissed; it is anchored to this fragment's
                                        // root view.
                                        Errorsnackbar = Snackbar.make(view,error.getErrorMessage(),Snackbar.LENGTH_INDEFINITE);
                                        Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Errorsnackbar.dismiss();
                                                // Clearing the flag lets the next fetch error show a
                                                // new snackbar.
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
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view model must exist before onCreateView observes it, so it is fetched here.
        // ViewModelProviders.of(this) scopes it to this fragment and keeps the same instance
        // across configuration changes.
        viewModel = ViewModelProviders.of(this).get(AboutSchoolViewModel.class);
    }
}
