/*
 * Shows the signed-in teacher's own profile: name, designation, department, birth date, phone,
 * both addresses, email, join date and photo. All setup runs in onExpressCreate, the creation hook
 * inherited from BaseAuthenticatedActivity. That method binds the views, installs a toolbar whose
 * back arrow calls onBackPressed, and reads a single UsersTable record from the application's auth
 * object. Each field becomes a labelled string such as "Email : ..." before it is written into its
 * TextView. The photo loads through Picasso, with a bundled avatar used when there is no image
 * URL.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;
import com.cyreno.studentexpressinsoft.c_viewModels.Teacher.TeacherDetailViewModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachersDetailsAcitivty extends BaseAuthenticatedActivity {

    /**
     * One TextView per labelled profile field; each is filled only once, at the end of
     * onExpressCreate.
     */
    private TextView mobileNo, teacherName, designation, email,
            dateOfjoin, perAdd, tempAdd, dob, department;
    private CircleImageView profileImage;

    private TeacherDetailViewModel viewModel;
    private Toolbar toolbar;

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_teacher_details);
        teacherName = findViewById(R.id.activity_teacher_details_teachers_name);
        designation = findViewById(R.id.activity_teacher_details_designation);
        department = findViewById(R.id.activity_teacher_details_department);
        dob = findViewById(R.id.activity_teacher_details_dob);
        mobileNo = findViewById(R.id.activity_teacher_details_mobile_no);
        perAdd = findViewById(R.id.activity_teacher_details_permanent_address);
        tempAdd = findViewById(R.id.activity_teacher_details_temporary_address);
        email = findViewById(R.id.activity_teacher_details_email);
        dateOfjoin = findViewById(R.id.activity_teacher_details_date_of_join);
        profileImage = findViewById(R.id.activity_teacher_details_image_view);

        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setTitle("My Details");




        viewModel = ViewModelProviders.of(this).get(TeacherDetailViewModel.class);

        // This one user record supplies every value below; nothing on this screen is fetched or
        // refreshed afterwards.
        UsersTable user = application.getAuth().getUser();
        String name = "Name : " + user.getUserName();
        String designation1 = "Designation : " + user.getDesignation();
        String dept = "Department : " + user.getDepartment();
        // The birth date comes from the public dob_nep field directly rather than through a getter
        // like the other values.
        String birthDay = "Date of Birth : " + user.dob_nep;
        String mobile = " MobileNo : " + user.getMobileNo();

        String permanentAdd = "Permanent Address : " + user.getPermanentaddress();
        String temaAAdd = "Temporary Address : " + user.getTemporaryaddress();
        String emailAddress = "Email : " + user.getEmail();
        String joinedDate = "Date of Join : " + user.getDateofjoin();
        //display image or default avatar
        if (user.getImageUrl() != null && !user.getImageUrl().equals("")) {
            // The grey avatar stays in place while the remote image loads, and fit() scales the
            // result to the view's measured size.
            Picasso.get().load(user.getImageUrl())
                    .placeholder(R.drawable.avatar_icon_gray)
                    .fit().into(profileImage);
        } else {
            // Loading the fallback avatar through Picasso as well means both branches size the
            // image the same way.
            Picasso.get().load(R.drawable.avatar_icon_gray)
                    .fit().into(profileImage);

        }


        // String concatenation turns a null value into the text "null", so a missing field shows,
        // for example, "Department : null".
        teacherName.setText(name);
        designation.setText(designation1);
        department.setText(dept);
        dob.setText(birthDay);
        mobileNo.setText(mobile);
        perAdd.setText(permanentAdd);
        tempAdd.setText(temaAAdd);
        email.setText(emailAddress);
        dateOfjoin.setText(joinedDate);
    }
}
