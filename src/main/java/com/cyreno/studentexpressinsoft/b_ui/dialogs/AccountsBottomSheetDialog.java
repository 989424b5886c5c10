/*
 * Shows the account list as a bottom sheet with a vertical RecyclerView. The adapter is created in
 * onAttach and attached in onCreateView, then handed to the Callback so the host can fill it.
 * setCallback must be called before the view is created, or the host never receives the adapter.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProfileUsersAdapter;

public class AccountsBottomSheetDialog extends BottomSheetDialogFragment {

    private Callback callback;
    private RecyclerView recyclerView;
    private ProfileUsersAdapter adapter;


    public AccountsBottomSheetDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_bottom_sheet_dialog, container, false);
        recyclerView = view.findViewById(R.id.account_bottom_sheet_dialog_recyler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Runs once per view creation, so a recreated view hands its adapter to the callback
        // again.
        if (callback != null) {
            callback.adapter(adapter);
        }
        return view;
    }


    @Override
    public void onAttach(Context context) {
        // Created before onCreateView runs, so the RecyclerView always gets a non-null adapter.
        adapter = new ProfileUsersAdapter();
        super.onAttach(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void adapter(ProfileUsersAdapter usersAdapter);
    }
}
