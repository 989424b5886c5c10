/*
 * Displays the school page: a ViewPager of tabs from SchoolTabAdapter linked to a TabLayout, a
 * toolbar whose navigation icon goes back, and a header with the school name, motto and logo. The
 * header is filled in onResume from the school returned by application.getAuth(), so it is read
 * again each time the screen returns to the foreground.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.SchoolTabAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.AboutSchoolViewModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class SchoolActivity extends BaseActivity {

    private ViewPager schoolViewPager;
    private TabLayout schoolTablayout;
    private SchoolTabAdapter pagerAdapter;

    private Toolbar toolbar;

    private TextView schooolName,schoolBanner;
    private CircleImageView schoollogo;

    private boolean isOpned;

    private AboutSchoolViewModel aboutSchoolViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);

        schoolTablayout=findViewById(R.id.aactivity_school_tab_layout);
        schoolViewPager=findViewById(R.id.activity_school_view_pager);
        toolbar=findViewById(R.id.include_toolbar);
        schooolName=findViewById(R.id.activity_school_school_name);
        schoolBanner=findViewById(R.id.activity_school_banner);
        schoollogo=findViewById(R.id.activity_school_school_image);

        pagerAdapter =new SchoolTabAdapter(getSupportFragmentManager());
        schoolViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab selection and
        // swiping in step, so the adapter has to be set on the pager first.
        schoolTablayout.setupWithViewPager(schoolViewPager);

        setSupportActionBar(toolbar);
        // An empty title keeps the toolbar text blank, and the school name shows in the header
        // TextView instead.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        String name=application.getAuth().getSchool().getName();
        String schoolmotto=application.getAuth().getSchool().getSchoolmotto();
        String logourl=application.getAuth().getSchool().getLogoUrl();
        // Each value is applied only when it is non-null and non-empty. Otherwise the view keeps
        // whatever text or image it already had, such as the layout default.
        if(name!=null && !name.equals("")){
            schooolName.setText(name);
        }
        if(schoolmotto!=null && !schoolmotto.equals("")){
            schoolBanner.setText(schoolmotto);
        }
        if(logourl!=null && !logourl.equals("")){
            // Picasso loads the logo asynchronously into the circular view. If the URL is blank,
            // nothing is requested.
            Picasso.get().load(logourl).into(schoollogo);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_school_menu, menu);
        // Returning true makes the inflated menu appear in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // No item is handled here, so every selection falls through to the default handling of the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}
