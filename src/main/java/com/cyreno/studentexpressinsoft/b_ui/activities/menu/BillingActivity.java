/*
 * Shows the signed-in student's fee statement and opens payment links from it. On creation the
 * activity wires the toolbar and list, attaches an observer to the view model's bill LiveData, and
 * only then asks the view model to load the bill. Each response either shows an error text or is
 * flattened into a typed row list for the adapter. Pay-now taps from the adapter come back through
 * payNow, which opens the link outside the app.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Service.Students;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.BillInfoAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.BillInfoViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentBillDetail;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentBillInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's pay-now listener, so adapter rows call payNow on this
 * activity.
 */
public class BillingActivity extends BaseAuthenticatedActivity implements BillInfoAdapter.OnPayNowClickListner {
    private BillInfoViewModel billInfoViewModel;
    private MutableLiveData<Students.GetStudentBillInfoRespose> billResponse;
    private Toolbar toolbar;
    private BillInfoAdapter adapter;
    private RecyclerView recyclerView;
    private TextView errorView;
    private ProgressBar progressBar;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_billing_activity);
        toolbar = findViewById(R.id.include_toolbar);
        recyclerView = findViewById(R.id.activity_billing_activity_recyler_view);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        errorView = findViewById(R.id.activity_billing_activity_errror_view);
        progressBar = findViewById(R.id.activity_billing_activity_progressBar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Fee Statement");
        // ViewModelProviders ties the view model to this activity, so the same instance and its
        // LiveData are kept across configuration changes.
        billInfoViewModel = ViewModelProviders.of(this).get(BillInfoViewModel.class);
        adapter = new BillInfoAdapter();
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        billResponse = billInfoViewModel.getBillInfoLive();
        // The observer is bound to this activity's lifecycle, so updates only arrive while it is
        // active and it is removed on destroy.
        billInfoViewModel.getBillInfoLive().observe(this, new Observer<Students.GetStudentBillInfoRespose>() {
            @Override
            public void onChanged(Students.GetStudentBillInfoRespose respose) {
                // A null value is ignored, which leaves the progress bar showing.
                if (respose == null)
                    return;
                // The spinner is hidden for both the failure and the success outcome.
                progressBar.setVisibility(View.GONE);
                if (!respose.didSuceed()) {

                    Log.e("Response",""+respose.operationError );
                    // Concatenating with an empty string turns a null error into the text "null"
                    // instead of throwing.
                    String error = respose.operationError+"";
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(error);
                } else {
                    errorView.setVisibility(View.GONE);
                    StudentBillInfo info = respose.billInfo;
                    // Row order is the amount, the general info, one detail title, and then the
                    // details. The first two rows share the same bill info object.
                    List<BillInfoAdapter.BillInfoElement> elements = new ArrayList<>();
                    elements.add(new BillInfoAdapter.BillInfoElement(
                            BillInfoAdapter.BillInfoElementType.BILL_AMOUNT,
                            null,
                            info
                    ));
                    elements.add(new BillInfoAdapter.BillInfoElement(
                            BillInfoAdapter.BillInfoElementType.BILL_INFO,
                            null,
                            info
                    ));
                    elements.add(new BillInfoAdapter.BillInfoElement(
                            BillInfoAdapter.BillInfoElementType.BillDETAIL_TITLE,
                            null,
                            null
                    ));
                    // There is one row per bill detail, so a bill with three details yields six
                    // rows in total.
                    for (StudentBillDetail detail : info.getBillDetail()) {
                        elements.add(new BillInfoAdapter.BillInfoElement(
                                BillInfoAdapter.BillInfoElementType.BILL_DETAIL,
                                detail,
                                null
                        ));
                    }
                    // submitList hands the adapter a fresh list on every successful response.
                    adapter.submitList(elements);
                }
            }
        });
        // Starts the fetch; the result reaches the UI only through the observer above.
        billInfoViewModel.getBillInfo();
    }

    @Override
    public void payNow(String url) {
        Log.e("url",url);
        // Only a URL that URLUtil accepts is opened; any other is silently ignored apart from the
        // log line.
        if (URLUtil.isValidUrl(url)) {
            // ACTION_VIEW lets the system pick an app for the URI, such as a browser for an http
            // link.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }
}
