/*
 * Builds the library home screen around two view models scoped to this activity: LibraryViewModel
 * runs the keyword search and, for students, the recent-activity list, and
 * LibraryCatelogDetailViewModel loads the copies of one catalogue title. A submitted query goes to
 * LibraryViewModel. Its result LiveData fills the search list and swaps it with the student panel.
 * Tapping a result asks the detail view model for that title, and its LiveData fills the list
 * inside a reused dialog. Errors from both view models pass through observeErrors, which gives
 * each stream its own snackbar. isStudent is computed once before any observer is attached, and
 * the search observer reads it on every emission.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.LibraryItemSearchAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.LibraryRecentAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.LibrarySearchCatelogDetailAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Menu.LibraryCatelogDetailViewModel;
import com.cyreno.studentexpressinsoft.c_viewModels.Menu.LibraryViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatalogDetail;
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatelog;

import java.util.List;

/**
 * Library home: catalogue search by keyword (a tapped title shows its copies in a dialog) and, for
 * students, recent issues/returns plus links to the orders, lost/damage, deposit/fine and
 * transactions screens.
 */
public class LibraryAcitivity extends BaseAuthenticatedActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private View parentView, studentPanel;
    private SearchView searchView;
    private RecyclerView searchRecyclerView, recentRecyclerView;
    private Button ordersBtn, lostDamageBtn, depositFineBtn, transactionsBtn;
    private LibraryItemSearchAdapter searchAdapter;
    private LibraryRecentAdapter recentAdapter;
    private LibrarySearchCatelogDetailAdapter detailAdapter;
    /**
     * Built once in onExpressCreate and shown again for every tapped title; only its title and
     * list contents change between uses.
     */
    private AlertDialog detailDialog;
    private LibraryViewModel viewModel;
    private LibraryCatelogDetailViewModel detailViewModel;
    /**
     * Derived from the signed-in user's type. The search observer combines it with the result
     * state, so a non-student never sees the panel even when results are empty.
     */
    private boolean isStudent;

    /**
     * Steps run in a fixed order: views are bound first, then adapters and the detail dialog, then
     * isStudent, then observers and listeners. The search observer reads isStudent and the search
     * click listener shows detailDialog, so both must exist before those callbacks can fire.
     */
    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_library);
        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Library");
        parentView = findViewById(R.id.activity_library_parent);
        studentPanel = findViewById(R.id.activity_library_student_panel);
        searchView = findViewById(R.id.activity_library_search_view);
        searchRecyclerView = findViewById(R.id.activity_library_search_recyler_view);
        recentRecyclerView = findViewById(R.id.activity_library_recent_recyler_view);
        ordersBtn = findViewById(R.id.activity_library_orders_btn);
        lostDamageBtn = findViewById(R.id.activity_library_lost_damage_btn);
        depositFineBtn = findViewById(R.id.activity_library_deposit_fine_btn);
        transactionsBtn = findViewById(R.id.activity_library_transactions_btn);
        // All four buttons share this activity's onClick, which picks the target screen by
        // comparing view identity.
        ordersBtn.setOnClickListener(this);
        lostDamageBtn.setOnClickListener(this);
        depositFineBtn.setOnClickListener(this);
        transactionsBtn.setOnClickListener(this);

        searchAdapter = new LibraryItemSearchAdapter();
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchRecyclerView.setAdapter(searchAdapter);
        recentAdapter = new LibraryRecentAdapter();
        recentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recentRecyclerView.setAdapter(recentAdapter);

        // The copies of a tapped title are listed in a dialog built once and reused.
        detailAdapter = new LibrarySearchCatelogDetailAdapter();
        // The list is built in code rather than inflated, because it only ever lives inside the
        // detail dialog.
        RecyclerView detailRecyclerView = new RecyclerView(this);
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailRecyclerView.setAdapter(detailAdapter);
        // A null listener on the CLOSE button is enough: an AlertDialog button dismisses the
        // dialog on its own.
        detailDialog = new AlertDialog.Builder(this)
                .setView(detailRecyclerView)
                .setNegativeButton("CLOSE", null)
                .create();

        // Issued/returned items, and the screens linked here, exist only for students.
        isStudent = "student".equals(application.getAuth().getUserType());
        studentPanel.setVisibility(isStudent ? View.VISIBLE : View.GONE);

        // ViewModelProviders.of(this) scopes both view models to this activity, so they and their
        // LiveData outlive a configuration change.
        viewModel = ViewModelProviders.of(this).get(LibraryViewModel.class);
        detailViewModel = ViewModelProviders.of(this).get(LibraryCatelogDetailViewModel.class);

        viewModel.getSearchItems().observe(this, new Observer<List<LibrarySearchCatelog>>() {
            @Override
            public void onChanged(List<LibrarySearchCatelog> items) {
                searchAdapter.submitList(items);
                // Results take the place of the student panel; an empty list brings it back.
                boolean hasResults = items != null && !items.isEmpty();
                // Worked example: a search returning 3 titles shows the list and hides the panel.
                // A later null or empty emission hides the list and shows the panel only when
                // isStudent is true.
                searchRecyclerView.setVisibility(hasResults ? View.VISIBLE : View.GONE);
                studentPanel.setVisibility(!hasResults && isStudent ? View.VISIBLE : View.GONE);
            }
        });
        if (isStudent) {
            // Asking for recent activity also starts the polling of the student's items.
            viewModel.getRecentActivity().observe(this, new Observer<List<LibraryItem>>() {
                @Override
                public void onChanged(List<LibraryItem> libraryItems) {
                    // A null emission leaves the previously shown recent items in place.
                    if (libraryItems != null) {
                        recentAdapter.submitList(libraryItems);
                    }
                }
            });
        }
        detailViewModel.getSearchCatelogDetailLive().observe(this, new Observer<List<LibrarySearchCatalogDetail>>() {
            @Override
            public void onChanged(List<LibrarySearchCatalogDetail> details) {
                // A null list is passed through here as well, which empties the dialog; the click
                // listener below relies on this to clear the old title's copies.
                detailAdapter.submitList(details);
            }
        });
        // Each call registers its own observer with its own snackbar, so search errors and detail
        // errors never replace each other's message. Only detail errors close the dialog.
        observeErrors(viewModel.getSearchErrors(), false);
        observeErrors(detailViewModel.getErrorMutableLiveData(), true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A blank or whitespace-only query sends no request. A real query is trimmed
                // first, so "  math " searches for "math". Clearing focus drops the cursor from
                // the box.
                if (!query.trim().equals("")) {
                    viewModel.requestSearch(query.trim());
                    searchView.clearFocus();
                }
                // Returning true marks the submit as handled by this listener, so SearchView
                // performs no default search action of its own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the query (e.g. with the close button) empties the results.
                if (newText.trim().equals("")) {
                    viewModel.clearSearch();
                }
                // Returning false leaves SearchView free to apply its default behaviour for text
                // changes.
                return false;
            }
        });
        searchAdapter.setOnClickListner(new LibraryItemSearchAdapter.OnClickListner() {
            @Override
            public void onClick(LibrarySearchCatelog librarySearchCatelog) {
                // The previous title's copies are cleared before the new request is sent.
                detailAdapter.submitList(null);
                // The request goes out before the dialog opens, so its copies arrive into a dialog
                // that is already showing and was emptied just above.
                detailViewModel.getCatelogDetail(librarySearchCatelog);
                detailDialog.setTitle(librarySearchCatelog.getCat_name());
                detailDialog.show();
            }
        });
    }

    /**
     * Shows fetch errors in one indefinite snackbar until dismissed or until a later success
     * (a nullified error) clears it. Detail errors also close the detail dialog.
     */
    private void observeErrors(LiveData<Error> errors, final boolean closesDetail) {
        errors.observe(this, new Observer<Error>() {
            // One field per observer instance. It remembers the snackbar this stream showed, so a
            // later nullified error can dismiss exactly that one.
            private Snackbar errorsnackbar;

            @Override
            public void onChanged(Error error) {
                // Errors of any other id are ignored here, as are null values.
                if (error == null || !error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                    return;
                }
                if (error.isNullified()) {
                    if (errorsnackbar != null && errorsnackbar.isShown()) {
                        errorsnackbar.dismiss();
                    }
                    return;
                }
                if (closesDetail) {
                    detailDialog.dismiss();
                }
                // While a snackbar from this stream is showing or queued, a repeated error adds no
                // second one. Once it is gone, the next error builds a fresh snackbar with the new
                // message.
                if (errorsnackbar == null || !errorsnackbar.isShownOrQueued()) {
                    errorsnackbar = Snackbar.make(parentView, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                    errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissal only hides the message; the stream keeps its error until a
                            // nullified one or a new one arrives.
                            errorsnackbar.dismiss();
                        }
                    });
                    errorsnackbar.show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the stored buttons; a click from any other view
        // does nothing.
        if (v == ordersBtn) {
            startActivity(new Intent(this, LibraryOrdersActivity.class));
        } else if (v == lostDamageBtn) {
            startActivity(new Intent(this, LibraryLostOrDamageActivity.class));
        } else if (v == depositFineBtn) {
            startActivity(new Intent(this, LibraryDepositFineActiviity.class));
        } else if (v == transactionsBtn) {
            startActivity(new Intent(this, LibraryTransactionsActivity.class));
        }
    }
}
