/*
 * Groups one month's attendance summaries and subjects with the month's name and number for
 * display.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;

import java.util.List;

public class ToShowMontlySummary {
    public List<AttendenceSummary> attendenceSummariesWithSameMonth;
    public List<Subject> subjectsOfMonth;
    public String month;
    public int monthNum;

    /**
     * Stores the given lists themselves rather than copies, so later changes to them show through
     * here, and null arguments are stored as they are.
     */
    public ToShowMontlySummary(List<AttendenceSummary> attendenceSummariesWithSameMonth, List<Subject> subjectsOfMonth, String month, int monthNum) {
        this.attendenceSummariesWithSameMonth = attendenceSummariesWithSameMonth;
        this.subjectsOfMonth = subjectsOfMonth;
        this.month = month;
        this.monthNum = monthNum;
    }
}
