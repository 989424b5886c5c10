/*
 * Shows the current user's assignments as a scrolling list that asks the view model for more
 * whenever the user reaches the bottom, and supports pull-to-refresh. onAttach creates the view
 * model and adapter, so both exist before onCreateView wires the list and sets the user. A
 * progress overlay stays up until the first list or error arrives, is shown again when an item is
 * tapped, and is hidden in onResume on return. Errors either end the session and go to login or
 * raise one dismissable snackbar for fetch failures.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowHomeworkDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.AsssignmentAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.AssignmentListAllViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class FramentAssignmentListAll extends AssignmentBaseFragment implements AsssignmentAdapter.onItemClickListner {

    private static final String TAG = "FramentAssignmentListAl";

    private AssignmentListAllViewModel viewModel;
    private RecyclerView recyclerView;
    private AsssignmentAdapter asssignmentAdapter;
    private FrameLayout progressFrame;
    private View parent;
    private SwipeRefreshLayout refreshLayout;
    private Snackbar Errorsnackbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_list_all, container, false);
        // Snackbar anchor; errors are shown against this view rather than the root.
        parent = view.findViewById(R.id.fragment_assignment_list_all_parent);
        recyclerView = view.findViewById(R.id.fragment_assignment_list_all_recyler_view);
        progressFrame = view.findViewById(R.id.fragment_assignment_list_all_progressframe);
        refreshLayout = view.findViewById(R.id.fragment_assignment_list_all_swipe_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(asssignmentAdapter);
        // The user is set before the list is observed.
        viewModel.setSelectedUser(baseCallback.getCurrentUser());
        // Hidden again by the first non-null list, by any error, or by onResume.
        progressFrame.setVisibility(View.VISIBLE);

        viewModel.getAssignmentList().observe(getViewLifecycleOwner(), new Observer<List<Assignment>>() {
            @Override
            public void onChanged(List<Assignment> assignmentList) {
                // A null list is ignored; an empty list hides the spinner and clears the
                // adapter.
                if (assignmentList == null) return;
                progressFrame.setVisibility(View.GONE);
                Log.e(TAG, "onChanged: @@@@@@@@@@@@@@@@@@@@@@@@@@@ " + assignmentList.size());
                asssignmentAdapter.submitList(assignmentList);
            }
        });

        // Only onScrolled matters here; onScrollStateChanged just defers to the default.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down, so each
                // onScrolled call made while the bottom is reached calls requestMoreAssignments.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.requestMoreAssignments();
                }
            }
        });
        viewModel.getErrotsLive().observe(getViewLifecycleOwner(), new Observer<Error>() {
            // Flag local to this observer; the expiry path sets it too, so after the login dialog
            // no fetch-error snackbar appears.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error == null) return;
                // Any error, whatever its id, ends the loading overlay.
                progressFrame.setVisibility(View.GONE);
                if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)) {
                    Log.e("Token", "expired");
                    // On dismiss the host activity is finished, the user is logged out and
                    // LoginActivity is started.
                    UiTools.showAlertDialog(getActivity(), "EXPRIRED", error.getErrorMessage(), "Login")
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
                } else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    // A nullified error closes an open snackbar and clears the flag; otherwise it
                    // has no effect.
                    if (error.isNullified()) {
                        if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                            Errorsnackbar.dismiss();
                            isShown = false;
                        }
                    } else {
                        if (!isShown) {
                            // LENGTH_INDEFINITE keeps it up until its action or a nullified error
                            // removes it.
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
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is turned off after a fixed 1000 ms, whenever manualRefresh's
                // data actually lands.
                viewModel.manualRefresh();
                // new Handler() binds to the current thread's looper, here the main thread, so
                // setRefreshing runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ViewModelProviders.of(this) scopes the view model to this fragment; creating it on
        // attach lets onCreateView use it at once.
        viewModel = ViewModelProviders.of(this).get(AssignmentListAllViewModel.class);
        asssignmentAdapter = new AsssignmentAdapter();
        asssignmentAdapter.setOnItemClickListner(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // progressFrame is null until onCreateView runs; on return from the details screen this
        // hides the overlay that onItemClick showed.
        if (progressFrame != null) {
            progressFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(Assignment assignment) {
        // The overlay covers the list while the details activity starts; onResume removes it.
        progressFrame.setVisibility(View.VISIBLE);
        Intent intent = new Intent(getActivity(), ShowHomeworkDetailsActivity.class);
        intent.putExtra("EXTRA_TEACHER_ASSIGNMENT_ID", assignment.getAssignmentid());
        // Uses the same extra keys as the calendar screen, so both lists open the details screen
        // the same way.
        intent.putExtra("EXTEA_REGNO", assignment.getStdregno());
        startActivity(intent);
    }
}
