/*
 * Shows the title and body of an attendance notification under a toolbar titled "Attendance",
 * whose back arrow calls the superclass back handling. The texts come from the "key_tittle" and
 * "key_discription" extras set by the splash screen's notification routing; a missing extra leaves
 * its view empty.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;

public class ShowAttendanceNotification extends BaseAuthenticatedActivity {
    private Toolbar toolbar;
    private TextView titleTextView, discriptionTextView;


    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_attendance_notification);

        toolbar = findViewById(R.id.include_toolbar);

        // These key spellings must match the sender's exactly; changing only one side drops the
        // text.
        String title = getIntent().getStringExtra("key_tittle");
        String discription = getIntent().getStringExtra("key_discription");
        titleTextView = findViewById(R.id.activity_show_attendance_notification_title);
        discriptionTextView = findViewById(R.id.activity_show_attendance_notification_body);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAttendanceNotification.super.onBackPressed();

            }
        });
        getSupportActionBar().setTitle("Attendance");

        titleTextView.setText(title);
        discriptionTextView.setText(discription);


    }
}
