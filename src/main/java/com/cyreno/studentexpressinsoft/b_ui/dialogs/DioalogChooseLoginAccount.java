/*
 * Shows a list of login accounts in a dialog that stays open when touched outside. The host
 * activity must implement ChooseLoginCallback, because onAttach casts the context and takes the
 * adapter from it. The host therefore owns the list contents, and this class only displays them.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ChooseLoginAccountAdapter;

public class DioalogChooseLoginAccount extends BasedialogFragment {


    private AlertDialog dialog;

    private RecyclerView chooseRecyler;

    private ChooseLoginAccountAdapter accountAdapter;

    private ChooseLoginCallback callback;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        LayoutInflater inflater = getActivity().getLayoutInflater();


        View view = inflater.inflate(R.layout.dialog_choose_accont, null, false);


        chooseRecyler = view.findViewById(R.id.dialog_choose_login_account_list);
        chooseRecyler.setLayoutManager(new LinearLayoutManager(getContext()));
        chooseRecyler.setAdapter(accountAdapter);


        dialog = builder.setView(view)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callback = (ChooseLoginCallback) context;
        // Fetched in onAttach, before onCreateDialog attaches it. The host keeps its own
        // reference, so it can update the list while the dialog is open.
        accountAdapter = callback.getChooseLoginAccountAdapter();

    }

    public interface ChooseLoginCallback {
        ChooseLoginAccountAdapter getChooseLoginAccountAdapter();
    }
}
