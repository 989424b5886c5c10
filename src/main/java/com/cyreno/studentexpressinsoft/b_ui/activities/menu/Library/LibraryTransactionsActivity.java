/*
 * Activity whose onExpressCreate does nothing, so it sets no layout and registers no observers.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library;

import android.os.Bundle;

import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;

public class LibraryTransactionsActivity extends BaseAuthenticatedActivity {
    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
    }
}
