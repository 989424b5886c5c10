/*
 * Declares an AppCompatActivity subclass with no members and no overrides.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateHelperActivity extends AppCompatActivity {
}
