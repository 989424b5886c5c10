/*
 * Hosts a tabbed ViewPager of library order pages for student accounts and acts as their data
 * source. onExpressCreate wires the toolbar and links the TabLayout to the ViewPager. For a
 * non-student user type it calls onBackPressed without setting an adapter or view model. For a
 * student it sets a LibraryOrderPagerAdapter, gets a LibraryOrderViewModel and observes its error
 * stream, which shows or clears one indefinite Snackbar. The LibraryOrderCallback methods return
 * the view model's issued and returned LiveData to their callers.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.LibraryOrderPagerAdapter;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Library.BaseLibraryOrderFragement;
import com.cyreno.studentexpressinsoft.c_viewModels.Menu.LibraryOrderViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class LibraryOrdersActivity extends BaseAuthenticatedActivity implements BaseLibraryOrderFragement.LibraryOrderCallback {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar toolbar;
    private LibraryOrderViewModel viewModel;
    private LibraryOrderPagerAdapter pagerAdapter;
    private View parentView;
    private Snackbar errorsnackbar;
    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_library_order);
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
        tabLayout = findViewById(R.id.activity_library_order_tab_layout);
        viewPager = findViewById(R.id.activity_library_order_tab_viewpager);
        // setupWithViewPager runs before the pager has an adapter; TabLayout listens for adapter
        // changes, so tabs appear once setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        parentView = findViewById(R.id.activity_library_order_parent);
        // This is a case-sensitive match on "student"; any other type skips the adapter, the view
        // model and the error observer.
        if (!application.getAuth().getUserType().equals("student")){
            onBackPressed();
        }else {
            // The pager adapter is given the activity's support FragmentManager, so its page
            // fragments are managed by this activity.
            pagerAdapter = new LibraryOrderPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            viewModel = ViewModelProviders.of(this).get(LibraryOrderViewModel.class);
            viewModel.getErrorMutableLiveData().observe(LibraryOrdersActivity.this, new Observer<Error>() {
            // isShown is state of this observer instance and stops repeated errors from stacking
            // bars while one is up.
            boolean isShown = false;
            @Override
            public void onChanged(Error error) {
                // Only errors with the ERROR_FETCHING_INFORMATION id are acted on; a nullified one
                // clears the bar and the others raise it once.
                if (error!=null && error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)){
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

    /**
     * Both callback methods read viewModel, which is assigned only in the student branch of
     * onExpressCreate, so they depend on that branch having run. Each returns the LiveData object
     * itself, so a caller can observe later updates.
     */
    @Override
    public LiveData<List<LibraryItem>> getIssuedLive() {
        return viewModel.getIssuedLive();
    }

    @Override
    public LiveData<List<LibraryItem>> getReturnedLive() {
        return viewModel.getReturendLive();
    }
}
