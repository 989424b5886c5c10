package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;

/**
 * Gives every screen the application, which holds the bus and Auth.
 */
public class BaseActivity extends AppCompatActivity {
    protected ExpressApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        application = (ExpressApplication) getApplication();
        super.onCreate(savedInstanceState);
    }
}
