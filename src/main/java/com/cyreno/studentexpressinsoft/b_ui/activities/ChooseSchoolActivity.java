/*
 * Lets the user pick a school from the list that ChooseSchoolViewModel loads. The view model's
 * school LiveData fills ChooseSchoolAdapter. The search view narrows the adapter's entries on each
 * text change and restores them when it closes. A fetching error shows a single indefinite
 * snackbar whose RETRY asks the view model to reload. Choosing a row subscribes to that school's
 * code, copies its details into the application's Auth and replaces this screen with MainActivity.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.cyreno.studentexpressinsoft.a_infrastructure.Auth;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ChooseSchoolAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.ChooseSchoolViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

/**
 * First screen when no school is stored: lists the schools from the server with a search box.
 * Tapping a school subscribes to it, stores it in Auth and opens MainActivity.
 */
public class ChooseSchoolActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ChooseSchoolViewModel viewModel;
    private ChooseSchoolAdapter adapter;
    private View parent;
    /**
     * Held in a field so the RETRY handler can dismiss the same snackbar it belongs to.
     */
    private Snackbar Errorsnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_school);
        Toolbar toolbar = findViewById(R.id.include_toolbar);
        parent = findViewById(R.id.activity_choose_school_parent);
        ListView listView = findViewById(R.id.activity_choose_school_list);
        SearchView searchView = findViewById(R.id.activity_choose_school_search_view);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Choose School");

        adapter = new ChooseSchoolAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling; the filtering
                // has already run on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Runs on every change, including the empty string after the field is cleared.
                adapter.searchParams(s);
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets SearchView still clear and collapse itself after the
                // adapter has left search mode.
                adapter.closeSearch();
                return false;
            }
        });

        viewModel = ViewModelProviders.of(this).get(ChooseSchoolViewModel.class);
        viewModel.getSchoolLive().observe(this, new Observer<List<School>>() {
            @Override
            public void onChanged(List<School> schools) {
                // A null value is skipped, so the adapter keeps the schools it already has.
                if (schools != null) {
                    adapter.setSchools(schools);
                }
            }
        });
        viewModel.getError().observe(this, new Observer<Error>() {
            // Keeps repeated polling errors from stacking snackbars.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                // Only ERROR_FETCHING_INFORMATION errors are shown. While isShown is true, later
                // errors are ignored until RETRY resets it.
                if (error != null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION) && !isShown) {
                    Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                    Errorsnackbar.setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Errorsnackbar.dismiss();
                            // Reset before the refresh so that a failure of the retried request
                            // can show a new snackbar.
                            isShown = false;
                            viewModel.refreshSchoolList();
                        }
                    });
                    Errorsnackbar.show();
                    isShown = true;
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        School school = adapter.getItem(position);
        // The subscription uses the school code, the same value stored as the school id below.
        viewModel.suscribeSchool(school.getSchool_code());
        Auth auth = application.getAuth();
        auth.setSchool_id(school.getSchool_code());
        auth.setSchoolName(school.getName());
        auth.setSchoolLogo(school.getLogoUrl());
        auth.setSchoolAdress(school.getAddress());
        auth.setSchoolBanner(school.getSchoolmotto());
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen from the back stack, so Back in MainActivity does not
        // return to the school list.
        finish();
    }
}
