/*
 * Declares a public class with no fields or methods, so it holds no state and has no behaviour.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

public class SchoolStaffAdapter {

}
