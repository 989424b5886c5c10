/*
 * Shows the LibraryItem list from LibraryLostDamageViewModel under a "Lost/Damage" title, for
 * student accounts only. onExpressCreate first sets up the toolbar and RecyclerView, then checks
 * the user type from application.getAuth(). Any other type goes through onBackPressed before a
 * view model is created, so no data is loaded. For a student it observes the view model's item
 * list, passing each non-null list to the adapter. It also observes the error stream, which shows
 * or clears one indefinite Snackbar.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.LibraryLostdamagedAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Menu.LibraryLostDamageViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class LibraryLostOrDamageActivity extends BaseAuthenticatedActivity {
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private LibraryLostdamagedAdapter adapter;
    private LibraryLostDamageViewModel viewModel;
    private Snackbar errorsnackbar;
    private View parentView;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_library_lost_or_damage);
        toolbar = findViewById(R.id.include_toolbar);
        parentView = findViewById(R.id.activity_lost_fine_parent);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getSupportActionBar returns the toolbar here because setSupportActionBar ran just above.
        getSupportActionBar().setTitle("Lost/Damage");
        recyclerView = findViewById(R.id.activity_library_lost_or_damaged_recyler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LibraryLostdamagedAdapter();
        recyclerView.setAdapter(adapter);
        // This is a case-sensitive comparison with the literal "student". On a mismatch the view
        // model is never created, so neither the list observer nor the error observer is
        // registered.
        if (!application.getAuth().getUserType().equals("student")){
            // The adapter is already attached but receives no list in this branch.
            onBackPressed();
        }else {
            viewModel = ViewModelProviders.of(this).get(LibraryLostDamageViewModel.class);
            viewModel.getLostLive().observe(this, new Observer<List<LibraryItem>>() {
                @Override
                public void onChanged(List<LibraryItem> libraryItems) {
                    // A null emission is skipped, so the adapter keeps its last list.
                    if (libraryItems!=null){
                        Log.e("Got Lost Times",libraryItems.size()+"dddsdsdsdsdsd-d-d-d-d-d-d--d ");
                        adapter.submitList(libraryItems);
                    }
                }
            });
            viewModel.getErrorMutableLiveData().observe(LibraryLostOrDamageActivity.this, new Observer<Error>() {
                // isShown belongs to this observer, so at most one Snackbar is raised until it is
                // dismissed by its action or by a nullified error.
                boolean isShown = false;
                @Override
                public void onChanged(Error error) {
                    if (error!=null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)){
                        // A nullified error clears a visible bar and resets isShown, so the next
                        // real error can show a bar again.
                        if (error.isNullified()){
                            if (errorsnackbar!=null){
                                if (errorsnackbar.isShown()){
                                    errorsnackbar.dismiss();
                                    isShown = false;
                                }
                            }
                        }
                        else {
                            if (!isShown){
                                // The bar is anchored to parentView and does not time out, so it
                                // stays until its DISMISS action or a nullified error.
                                errorsnackbar = Snackbar.make(parentView,error.getErrorMessage(),Snackbar.LENGTH_INDEFINITE);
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
    }
}
