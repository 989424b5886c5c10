package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.os.Bundle;

/**
 * Base of the screens of a signed-in user; they build themselves in onExpressCreate.
 */
public abstract class BaseAuthenticatedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity's onCreate, so application is already set.
        onExpressCreate(savedInstanceState);
    }

    public abstract void onExpressCreate(Bundle savedInstanceState);
}
