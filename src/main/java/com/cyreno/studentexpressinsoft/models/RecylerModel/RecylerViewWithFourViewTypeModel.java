/*
 * Holds one row of a RecyclerView list that mixes report layouts. The constructor stores a view
 * type tag and three payload objects, and the getters return them unchanged. Nothing links the tag
 * to the payloads, so callers choose which getter to read for each tag.
 */
package com.cyreno.studentexpressinsoft.models.RecylerModel;

import com.cyreno.studentexpressinsoft.models.NewModels.StudentReportSummary;

public class RecylerViewWithFourViewTypeModel {

    private ViewType viewType;
    private StudentReportSummary studentReportSummary;
    private StudentReportDetailCardModel studentReportDetailCardModel;
    private StudentPersonalDevelopmentModel studentPersonalDevelopmentModel;
    /**
     * Stores every argument as given, with no null checks, so a row may pass null for payloads it
     * does not use.
     */
    public RecylerViewWithFourViewTypeModel(ViewType viewType, StudentReportSummary studentReportSummary, StudentReportDetailCardModel studentReportDetailCardModel, StudentPersonalDevelopmentModel studentPersonalDevelopmentModel) {
        this.viewType = viewType;
        this.studentReportSummary = studentReportSummary;
        this.studentReportDetailCardModel = studentReportDetailCardModel;
        this.studentPersonalDevelopmentModel = studentPersonalDevelopmentModel;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public StudentReportSummary getStudentReportSummary() {
        return studentReportSummary;
    }

    public StudentReportDetailCardModel getStudentReportDetailCardModel() {
        return studentReportDetailCardModel;
    }

    public StudentPersonalDevelopmentModel getStudentPersonalDevelopmentModel() {
        return studentPersonalDevelopmentModel;
    }


    /**
     * The declared order fixes ordinal(): REPORT_SUMMARY is 0, REPORT_DETAIL is 1 and
     * REPORT_PERSONAL_DEVELOPMENT is 2.
     */
    public enum ViewType {
        REPORT_SUMMARY,REPORT_DETAIL,REPORT_PERSONAL_DEVELOPMENT
    }
}
