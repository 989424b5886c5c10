package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.google.android.material.snackbar.Snackbar;

/**
 * Gives every screen the application, which holds the bus and Auth.
 */
public class BaseActivity extends AppCompatActivity {
    protected ExpressApplication application;
    private Snackbar errorBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is ready if anything the superclass restores, such as
        // fragments, reaches for it.
        application = (ExpressApplication) getApplication();
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows a fetch error at the foot of the screen until its DISMISS is tapped or a nullified
     * error clears it; one is shown at a time.
     */
    protected void showFetchError(View parent, Error error) {
        // error must not be null. A nullified error only hides the current bar and never shows
        // one.
        if (error.isNullified()) {
            if (errorBar != null)
                errorBar.dismiss();
        } else if (errorBar == null || !errorBar.isShownOrQueued()) {
            // Reached only when no bar is showing or queued, so a new error arriving meanwhile is
            // dropped and the first message stays.
            errorBar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
            // The bar hides itself once its action is tapped.
            errorBar.setAction("DISMISS", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            errorBar.show();
        }
    }
}
