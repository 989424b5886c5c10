/*
 * Sets the homework layout as its content view through the base activity's onExpressCreate hook
 * and does nothing more.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.os.Bundle;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseAuthenticatedActivity;

public class ToShowHomeWorkActivity extends BaseAuthenticatedActivity {

    @Override
    public void onExpressCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_to_show_homework);
    }
}
