/*
 * Shows one progress-and-achievement record, chosen by the "id" intent extra, with the student's
 * name as the toolbar title. onExpressCreate binds the views and observes the record's LiveData
 * from ShowProgressViewModel. Each non-empty emission goes to initializeProgress, which fills the
 * title, date and attachment views and then calls getuserNAme to find the owner's registration
 * number in the users list. The progress frame stays visible until the first non-empty record
 * arrives.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.vipulasri.timelineview.TimelineView;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.c_viewModels.ShowProgressViewModel;
import com.squareup.picasso.Picasso;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ShowProgressActivity extends BaseAuthenticatedActivity {

    public TimelineView timelineView;
    public AutofitTextView title;
    public TextView date;
    public TextView file;
    public ImageView imageView;

    public Toolbar toolbar;
    public FrameLayout frameLayout;
    public ShowProgressViewModel viewModel;
    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_progress_activity);


        // The ViewModel is scoped to this activity, so it survives configuration changes and hands
        // back the same LiveData.
        viewModel = ViewModelProviders.of(this).get(ShowProgressViewModel.class);
        timelineView = findViewById(R.id.adapter_progress_timeline);
        title = findViewById(R.id.adapter_progress_item_title);
        date = findViewById(R.id.adapter_progress_item_date);
        file = findViewById(R.id.adapter_progress_item_document_url);
        imageView = findViewById(R.id.adapter_progress_item_image);
        toolbar=findViewById(R.id.include_toolbar);
        frameLayout=findViewById(R.id.activity_show_progress_details_progress_frame);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The title starts empty; getuserNAme fills it in once the matching user is found.
        getSupportActionBar().setTitle("");
        frameLayout.setVisibility(View.VISIBLE);


        String id=getIntent().getStringExtra("id");
        // With a null or empty id nothing is observed, so the progress frame stays on screen and
        // the fields stay blank.
        if(id!=null&&!id.equals("")){
            LiveData<List<ProgressAndAchivements>> progressLive= viewModel.getProgressLive(id);
            progressLive.observe(this, new Observer<List<ProgressAndAchivements>>() {
                @Override
                public void onChanged(List<ProgressAndAchivements> progressAndAchivements) {
                    if(progressAndAchivements!=null&&!progressAndAchivements.isEmpty()){
                        // Only the first row is shown; any further rows in the list are ignored.
                        initializeProgress(progressAndAchivements.get(0));
                    }

                }
            });
        }

    }




    /**
     * Runs on every non-empty emission, so later database changes redraw the same views.
     */
    private void initializeProgress(ProgressAndAchivements progressAndAchivements){
        title.setText(progressAndAchivements.getTitle());
        frameLayout.setVisibility(View.GONE);
        // Joins the two date strings with the second in brackets, so "A" and "B" give "A(B)".
        String sdate=progressAndAchivements.getDate_eng()+"("+ progressAndAchivements.getDate_nep()+")";
        date.setText(sdate);


        // The match is exact and case-sensitive, so "JPG" or "PNG" falls to the document branch
        // below. An image type whose URL is null or empty leaves both views as the layout set
        // them.
        if (progressAndAchivements.getFiletype().equals("jpg")
                || progressAndAchivements.getFiletype().equals("png")
                || progressAndAchivements.getFiletype().equals("jpeg")) {
            if(progressAndAchivements.getFileurl()!=null&&!progressAndAchivements.getFileurl().equals("")){
                imageView .setVisibility(View.VISIBLE);
                file.setVisibility(View.GONE);
                Picasso.get().load(progressAndAchivements.getFileurl()).into(imageView);
            }

        } else {
            // hasfile is a string flag, and only the exact text "true" shows a link.
            if (progressAndAchivements.getHasfile().equals("true")) {
                imageView.setVisibility(View.GONE);
                file.setVisibility(View.VISIBLE);
                // Builds an HTML anchor such as File <a href="u"> name</a>. The movement method
                // set after it is what makes the link respond to taps.
                String filurl = "File <a href=\"" + progressAndAchivements.getFileurl() + "\"> " + progressAndAchivements.getFilenamename() + "</a>";
                file.setText(Html.fromHtml(filurl));
                file.setMovementMethod(LinkMovementMethod.getInstance());
            }else {
                imageView.setVisibility(View.GONE);
                file.setVisibility(View.GONE);
            }

        }
        getuserNAme(progressAndAchivements.getStdregno());


    }

    /**
     * Observes the full users list and sets the toolbar title to the name whose regno equals the
     * given one. If several rows match, the last one in the list wins; with no match the title
     * stays empty.
     */
    public void getuserNAme(final String regno) {

        viewModel.getUsers().observe(this, new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables) {

            if(usersTables!=null&&!usersTables.isEmpty()) {
                for (UsersTable table : usersTables) {
                    if (table.getRegno().equals(regno)) {
                        getSupportActionBar().setTitle(table.getUserName());

                    }

                }
            }
            }
        });
    }
}
