/*
 * Groups school rules by type into titled sections for one RecyclerView and reports load errors.
 * onAttach creates the adapter, and onCreateView fetches SchoolRulesViewModel and observes its
 * rule list. That list is split into five type buckets, given a title row for each non-empty
 * bucket and flattened in a fixed section order before it is submitted. An Error stream from the
 * same view model sends the user to login on an expired session, or shows and hides an indefinite
 * snackbar for fetch failures.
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.SchoolRulesAdapter;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.SchoolRulesViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.ArrayList;
import java.util.List;

public class SchoolRulesFragment extends BaseFragment {
    private Snackbar Errorsnackbar;
    private RecyclerView generalRecyclerView;
    private SchoolRulesAdapter generaladapter;
    private FrameLayout progressFrame;
    private SchoolRulesViewModel viewModel;
    /**
     * Marker passed as the first constructor argument of the title rows built in onCreateView.
     */
    public static final String RULE_TITLE = "TITLE";



    /**
     * Each rule's getType() is compared against these exact strings, and a rule whose type matches
     * none of them is left out of the list.
     */
    private final String RULE_TYPE_GENERAL = "General Rule for student";
    private final String RULE_TYPE_LIBRARY = "Library";
    private final String RULE_TYPE_FEE = "Fee";
    private final String RULE_TYPE_ADMISSION = "Admission";
    private final String RULE_TYPE_GARDIANS = "Gardians";



    public SchoolRulesFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_school_rules,container,false);
        generalRecyclerView = view.findViewById(R.id.fragment_school_rules_recyler_view);
        progressFrame = view.findViewById(R.id.frament_school_rules_progress_frame);
        generalRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        generalRecyclerView.setAdapter(generaladapter);
        progressFrame.setVisibility(View.VISIBLE);
        // Fetched before the observers below need it; ViewModelProviders.of(this) returns the same
        // instance for this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this).get(SchoolRulesViewModel.class);
        viewModel.getAllSchoolRules().observe(getViewLifecycleOwner(), new Observer<List<SchoolRule>>() {
            @Override
            public void onChanged(List<SchoolRule> schoolRules) {
                // A null or empty list leaves the progress frame visible and the adapter
                // unchanged.
                if(schoolRules!=null && !schoolRules.isEmpty()){
                    Log.e("got School Rules", "" + schoolRules.size());
                    List<SchoolRule> submitList = new ArrayList<>();
                    List<SchoolRule> generalList = new ArrayList<>();
                    List<SchoolRule> libraryList = new ArrayList<>();
                    List<SchoolRule> admissionList = new ArrayList<>();
                    List<SchoolRule> gardiansList = new ArrayList<>();
                    List<SchoolRule> feeList = new ArrayList<>();

                    // Title rows are ordinary SchoolRule objects carrying RULE_TITLE and the group
                    // name, so the adapter receives headings and rules in one list.
                    SchoolRule generalTitle = new SchoolRule(RULE_TITLE, RULE_TYPE_GENERAL, "null",RULE_TYPE_GENERAL);
                    SchoolRule libraryTitle = new SchoolRule(RULE_TITLE, RULE_TYPE_LIBRARY, "null",RULE_TYPE_LIBRARY);
                    SchoolRule gardiansTitle = new SchoolRule(RULE_TITLE, RULE_TYPE_GARDIANS, "null",RULE_TYPE_GARDIANS);
                    SchoolRule admissionTitle = new SchoolRule(RULE_TITLE, RULE_TYPE_ADMISSION, "null",RULE_TYPE_ADMISSION);
                    SchoolRule feeTitle = new SchoolRule(RULE_TITLE, RULE_TYPE_FEE, "null",RULE_TYPE_FEE);
                    // Admission has no flag because its title is added once, when the buckets are
                    // merged, not inside the loop.
                    boolean isGeneralTitleMissing = true;
                    boolean isLibraryTitleMissing = true;
                    boolean isGardiansTitleMissing = true;
                    boolean isFeeTitleMissing = true;

                    // each group gets its title row before its first rule
                    for(SchoolRule schoolRule : schoolRules){
                        Log.e("Rule type",""+schoolRule.getType());
                        // Each rule's type must be non-null, since equals is called on it, and the
                        // comparison is case-sensitive.
                        if(schoolRule.getType().equals(RULE_TYPE_GENERAL)){
                            if(isGeneralTitleMissing){
                                generalList.add(generalTitle);
                                isGeneralTitleMissing = false;
                            }
                            generalList.add(schoolRule);
                        }else if(schoolRule.getType().equals(RULE_TYPE_LIBRARY)){
                            if(isLibraryTitleMissing){
                                libraryList.add(libraryTitle);
                                isLibraryTitleMissing = false;
                            }
                            libraryList.add(schoolRule);

                        }else if(schoolRule.getType().equals(RULE_TYPE_GARDIANS)){
                            if(isGardiansTitleMissing){
                                gardiansList.add(gardiansTitle);
                                isGardiansTitleMissing = false;
                            }
                            gardiansList.add(schoolRule);
                        }else if(schoolRule.getType().equals(RULE_TYPE_FEE)){
                            if(isFeeTitleMissing){
                                feeList.add(feeTitle);
                                isFeeTitleMissing = false;
                            }
                            feeList.add(schoolRule);
                        }else if(schoolRule.getType().equals(RULE_TYPE_ADMISSION)){
                            // Admission rules go in without a title here; admissionTitle is put in
                            // front of them at merge time.
                            admissionList.add(schoolRule);
                        }
                    }
                    Log.e("got General Rules", "" + gardiansList.size());
                    Log.e("got Fee Rules", "" + feeList.size());

                    // Sections always come out in the order general, library, admission,
                    // guardians, fee, whatever the input order. For example, input [Fee A, General
                    // B, Fee C] becomes [General title, B, Fee title, A, C]. Empty buckets hold no
                    // title either, and they are skipped.
                    if(!generalList.isEmpty()){
                        submitList.addAll(generalList);
                    }
                    if(!libraryList.isEmpty()){
                        submitList.addAll(libraryList);
                    }
                    if(!admissionList.isEmpty()){
                        submitList.add(admissionTitle);
                        submitList.addAll(admissionList);
                    }
                    if(!gardiansList.isEmpty()){
                        submitList.addAll(gardiansList);
                    }
                    if(!feeList.isEmpty()){
                        submitList.addAll(feeList);
                    }
                    Log.e("to Submit list", ""+submitList.size());

                    // Worked size: with 2 general and 3 fee rules, the submitted list has 7 rows,
                    // 5 rules plus 2 titles.
                    progressFrame.setVisibility(View.GONE);
                    // generaladapter comes from onAttach, which runs before onCreateView, so it is
                    // already set when data arrives.
                    generaladapter.submitList(submitList);
                }
            }
        });
        viewModel.getErrors().observe(getViewLifecycleOwner(),new Observer<Error>() {
            // This flag prevents a second fetch-error snackbar while one is showing. Each new view
            // registers a new observer, with the flag starting false.
            boolean isShown = false;
            @Override
            public void onChanged(Error error) {
                if(error != null){
                    if(error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)){
                        Log.e("Token","expired");
                         // After the user dismisses the dialog, the activity finishes, auth is
                         // logged out and LoginActivity starts. Marking isShown then also keeps
                         // fetch-error snackbars from appearing.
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
                        // When the fetch error is nullified, a snackbar on screen is dismissed and
                        // the flag cleared; with no snackbar showing, this does nothing.
                        if(error.isNullified()){
                            if(Errorsnackbar != null && Errorsnackbar.isShown()){
                                Errorsnackbar.dismiss();
                                isShown=false;
                            }
                        }else{
                            if(!isShown){
                                // Shown only when the flag is clear; LENGTH_INDEFINITE keeps it up
                                // until DISMISS is tapped or a nullified error arrives.
                                Errorsnackbar = Snackbar.make(view,error.getErrorMessage(),Snackbar.LENGTH_INDEFINITE);
                                Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Errorsnackbar.dismiss();
                                        // Clearing the flag here lets the next fetch error raise a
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created on attach so that onCreateView can hand it to the RecyclerView before any rules
        // load.
        generaladapter = new SchoolRulesAdapter();

    }
}
