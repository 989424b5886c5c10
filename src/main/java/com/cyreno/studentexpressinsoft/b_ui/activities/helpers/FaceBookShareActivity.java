/*
 * Declares an empty activity adding nothing to BaseActivity's behaviour.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;

public class FaceBookShareActivity extends BaseActivity {
}
