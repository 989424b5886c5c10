/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

public class TeachetAttendanceAdapter {
}
