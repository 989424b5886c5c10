/*
 * Shows library deposit and fine entries in a list and puts their net balance in the toolbar.
 * onExpressCreate builds the toolbar and RecyclerView, then gets a LibraryDepositFineViewModel and
 * observes two LiveData streams from it. The summary list drives both the rows and the balance
 * text, which is the sum of cr amounts minus the sum of dr amounts. The error stream shows or
 * clears a single indefinite Snackbar. parseAmount turns each entry's string amount into a
 * BigDecimal for that sum.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.LibraryDepositFineSummaryAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.Menu.LibraryDepositFineViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.cyreno.studentexpressinsoft.models.NewModels.LibraryDepositFineSummary;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fields keep the views found in onExpressCreate so the observers can update them later;
 * errorsnackbar is kept so that a later nullified error can dismiss the same bar.
 */
public class LibraryDepositFineActiviity extends BaseAuthenticatedActivity {
    private RecyclerView recyclerView;
    private LibraryDepositFineSummaryAdapter summaryAdapter;
    private Toolbar toolbar;
    private LibraryDepositFineViewModel viewModel;
    private TextView title,balance;
    private Snackbar errorsnackbar;
    private View parentView;
    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
       // setContentView must run first, because every findViewById below looks up views in this
       // layout.
       setContentView(R.layout.activity_library_deposit_fine);
       toolbar = findViewById(R.id.include_toolbar);
       // The title and balance views are looked up inside the toolbar rather than across the whole
       // activity.
       title = toolbar.findViewById(R.id.toolbar_deposie_fine_title);
       parentView = findViewById(R.id.activity_deposit_summary_parent);
       balance = toolbar.findViewById(R.id.toolbar_deposie_fine_balance);
       title.setText("Deposit/Fine Summary");
       // The balance reads 0 until the first non-null list arrives.
       balance.setText("0");
       toolbar.setNavigationIcon(R.drawable.go_back_icon);
       setSupportActionBar(toolbar);
       toolbar.setNavigationOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               onBackPressed();
           }
       });
       recyclerView = findViewById(R.id.activity_library_deposite_fine_recyler_view);
       summaryAdapter = new LibraryDepositFineSummaryAdapter();
       recyclerView.setLayoutManager(new LinearLayoutManager(this));
       recyclerView.setAdapter(summaryAdapter);
       // The ViewModel is scoped to this activity, so it outlives a configuration change, and the
       // observers below get its latest values again after the activity is re-created.
       viewModel = ViewModelProviders.of(this).get(LibraryDepositFineViewModel.class);
        Log.e("Deoiste Activity","calling"+viewModel);
        // With this activity as lifecycle owner, updates arrive only while it is started, and the
        // observer is removed when it is destroyed.
        viewModel.getFineSummaruiesLive().observe(this, new Observer<List<LibraryDepositFineSummary>>() {
           @Override
           public void onChanged(List<LibraryDepositFineSummary> libraryDepositFineSummaries) {
               Log.e("library Deposites ","ACTITITy"+libraryDepositFineSummaries);
               // A null list is ignored, which leaves the previous balance and rows on screen.
               if (libraryDepositFineSummaries!=null){


                   Log.e("library Deposites ","ACTITITy"+libraryDepositFineSummaries.size());
                   // Sums are kept in BigDecimal so decimal amounts add without binary rounding.
                   // For example, entries cr 150.00/dr 40.50 and cr blank/dr 9.50 give cr 150.00
                   // and dr 50.00, so the balance is 100.00.
                   BigDecimal cr = BigDecimal.ZERO, dr = BigDecimal.ZERO;
                   if (!libraryDepositFineSummaries.isEmpty()) {
                       for (LibraryDepositFineSummary sum : libraryDepositFineSummaries) {
                           // Each cr and dr string is parsed as a decimal amount, and a blank
                           // value counts as zero.
                           dr = dr.add(parseAmount(sum.dr));
                           cr = cr.add(parseAmount(sum.cr));

                       }
                       // toPlainString keeps the text out of exponent form, so a total of 1E+3
                       // shows as 1000. A negative result means debits exceed credits.
                       balance.setText(cr.subtract(dr).toPlainString());
                   }else {
                       // An empty list resets the balance to 0 and is still passed to submitList
                       // below.
                       balance.setText("0");
                   }
                   summaryAdapter.submitList(libraryDepositFineSummaries);
               }

           }
       });
       viewModel.getErrorMutableLiveData().observe(LibraryDepositFineActiviity.this, new Observer<Error>() {
           // isShown lives in this observer instance and records whether it has raised a bar, so
           // repeated non-nullified errors do not stack new Snackbars.
           boolean isShown = false;
           @Override
           public void onChanged(Error error) {
               // Only errors whose id equals ERROR_FETCHING_INFORMATION are handled; any other id
               // is ignored.
               if (error!=null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)){
                    // A nullified error acts as a clear signal: it removes the bar if one is
                    // showing and resets isShown.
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
                            // LENGTH_INDEFINITE means the bar does not time out, so it stays until
                            // the DISMISS action or a nullified error removes it.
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

    /**
     * Returns zero for null or whitespace-only input; otherwise it trims before parsing, so " 12.5
     * " becomes 12.5. Text that is not a decimal number makes the BigDecimal constructor throw
     * NumberFormatException, and nothing in this method catches it.
     */
    private static BigDecimal parseAmount(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }
}
