/*
 * Lists school messages and reports load errors. onAttach creates the adapter and
 * SchoolMessageViewModel, and onCreateView attaches the adapter to a vertical RecyclerView and
 * observes two LiveData streams. The message list hides the progress frame and is handed to the
 * adapter. An Error stream sends the user to login on an expired session, or shows and hides an
 * indefinite snackbar for fetch failures.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.SchoolMessageAdapter;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.SchoolMessageViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class SchoolMessageFragment extends BaseFragment {
    private Snackbar Errorsnackbar;
    private FrameLayout progressFrame;
    private RecyclerView recyclerView;
    private SchoolMessageViewModel viewModel;
    private SchoolMessageAdapter messageAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_school_message,container,false);
        recyclerView = view.findViewById(R.id.school_message_recyler_view);
        progressFrame = view.findViewById(R.id.fragment_school_message_progress_frame);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // messageAdapter was created in onAttach, which runs before this method, so the
        // RecyclerView gets a non-null adapter.
        recyclerView.setAdapter(messageAdapter);
        progressFrame.setVisibility(View.VISIBLE);

        viewModel.getSchoolDetailLiveData().observe(getViewLifecycleOwner(), new Observer<List<SchoolMessage>>() {
            @Override
            public void onChanged(List<SchoolMessage> schoolMessages) {
                // Unlike a null value, an empty list still hides the progress frame and is
                // submitted to the adapter.
                if(schoolMessages!=null){
                    progressFrame.setVisibility(View.GONE);
                    Log.e("got School mssage",""+schoolMessages);
                    messageAdapter.submitList(schoolMessages);

                }
            }
        });

        viewModel.getError().observe(getViewLifecycleOwner(),new Observer<Error>() {
            // Tracks whether an error is already shown on this view, so repeated fetch errors do
            // not open a second snackbar. Each new view brings a new observer, and so a fresh
            // false flag.
            boolean isShown = false;
            @Override
            public void onChanged(Error error) {
                if(error != null){
                    if(error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)){
                        Log.e("Token","expired");
                        // Dismissing the dialog finishes the current activity, logs out through
                        // the application's auth object and opens LoginActivity. Setting isShown
                        // afterwards also suppresses fetch-error snackbars.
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

                        // A nullified fetch error acts only if a snackbar is on screen: it
                        // dismisses it and clears the flag.
                        if(error.isNullified()){
                            if(Errorsnackbar != null && Errorsnackbar.isShown()){
                                Errorsnackbar.dismiss();
                                isShown=false;
                            }
                        }else{
                            if(!isShown){
                                // LENGTH_INDEFINITE keeps the snackbar up until the DISMISS action
                                // or a nullified error removes it.
                                Errorsnackbar = Snackbar.make(view,error.getErrorMessage(),Snackbar.LENGTH_INDEFINITE);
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
                }

            }
        });
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both the adapter and the view model are created here because onCreateView uses them
        // right away. ViewModelProviders.of(this) scopes the view model to this fragment.
        messageAdapter = new SchoolMessageAdapter();
        viewModel = ViewModelProviders.of(this).get(SchoolMessageViewModel.class);
    }
}
