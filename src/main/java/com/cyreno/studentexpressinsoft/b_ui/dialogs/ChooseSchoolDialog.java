/*
 * Shows schools in a searchable grid fed by DialogChooseSchoolViewModel's LiveData. Tapping a
 * school passes it to the host's CallBack and closes the dialog. The host activity must implement
 * CallBack, because onAttach casts the context to it and asks it for a school list. The grid
 * itself is filled only by the view model observer.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ChooseSchoolAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.DialogChooseSchoolViewModel;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ChooseSchoolDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private AlertDialog dialog;

    private GridView gridView;

    private AutofitTextView title;

    private CallBack callBack;

    private ImageButton closeBtn;

    private ChooseSchoolAdapter adapter;

    private SearchView searchView;


    /**
     * Filled from the host's getSchools in onAttach.
     */
    List<School> schools;

    private DialogChooseSchoolViewModel viewModel;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_basic_with_recyler_view, null, false);

        title = view.findViewById(R.id.dialog_with_recyler_view_title);
        closeBtn = view.findViewById(R.id.dialog_with_recyler_view_close_btn);
        gridView = view.findViewById(R.id.dialog_with_recyler_view_recyler_view);
        searchView = view.findViewById(R.id.choose_school_search_view);

        viewModel = ViewModelProviders.of(this).get(DialogChooseSchoolViewModel.class);
        // LiveData delivers only once the fragment is started, after this method returns, so the
        // adapter assigned below already exists when onChanged runs. Null lists are ignored.
        viewModel.getSchoolLive().observe(this, new Observer<List<School>>() {
            @Override
            public void onChanged(List<School> schools) {
                if (schools != null) {
                    adapter.setSchools(schools);
                }
            }
        });


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke passes the query to the adapter. Returning false keeps
                // SearchView's default handling.
                adapter.searchParams(s);
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search view tells the adapter to leave search mode.
                adapter.closeSearch();
                return false;
            }
        });

        adapter = new ChooseSchoolAdapter(getContext());
        gridView.setAdapter(adapter);


        closeBtn.setOnClickListener(this);
        gridView.setOnItemClickListener(this);

        title.setText("ChooseSchool");
        // Shown here, so the returned dialog is already visible.
        dialog = new AlertDialog
                .Builder(getActivity())
                .setView(view)
                .show();
        return dialog;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Replaces any callback set through setCallBack, and throws ClassCastException if the host
        // doesn't implement CallBack.
        callBack = (CallBack) context;
        schools = callBack.getSchools();


    }

    /**
     * Fills the adapter with ten School objects whose first field is school0 through school9 and
     * whose other fields are all "school".
     */
    private void generateTestItem() {
        List<School> schools = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            schools.add(new School("school" + i, "school", "school", "school", "school", "school", "school", "school", "school", "school", "school", "school", "school"));

        adapter.setSchools(schools);
    }


    @Override
    public void onClick(View view) {
        if (view == closeBtn) {
            dismiss();
        }
    }

    /**
     * When no callback is set, a tap does nothing and the dialog stays open; otherwise the school
     * at position i is handed over before dismissing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (callBack != null) {

            School school = adapter.getItem(i);
            callBack.onSelectedItem(school);
            dismiss();
        }
    }

    public interface CallBack {
        List<School> getSchools();

        void onSelectedItem(School school);
    }
}
