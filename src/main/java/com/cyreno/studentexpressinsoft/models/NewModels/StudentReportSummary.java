/*
 * Holds a student's result summary as strings: division, result, percentage, section and class
 * ranks, GPA and attendance. Equality is value-based and covers six of these seven fields.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

public class StudentReportSummary {
    private String division;
    private String result;
    private String percentage;
    private String rankSec;
    private String rankClass;
    private String gpa;
    private String attendance;

    /**
     * Takes the seven values in field order, with attendance last.
     */
    public StudentReportSummary(String division, String result, String percentage, String rankSec, String rankClass, String gpa,String attendance) {
        this.division = division;
        this.result = result;
        this.percentage = percentage;
        this.rankSec = rankSec;
        this.rankClass = rankClass;
        this.gpa = gpa;
        this.attendance=attendance;
    }

    /**
     * Returns true only when result, division, percentage, rankSec, rankClass and attendance each
     * equal the other object's values by String.equals, checked in that order through nested ifs.
     * A null in any of these fields on this object gives false. For example, if this.result is
     * null, the first check fails and the method returns false without looking at the rest.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof StudentReportSummary)) {
            return false;
        } else {
           StudentReportSummary o = (StudentReportSummary) obj;
            if (this.result != null && this.result.equals(o.result))
                if (this.division != null && this.division.equals(o.division))
                    if (this.percentage != null && this.percentage.equals(o.percentage))
                        if (this.rankSec != null && this.rankSec.equals(o.rankSec))
                            if (this.rankClass != null && this.rankClass.equals(o.rankClass))
                                if (this.attendance != null && this.attendance.equals(o.attendance)){
                                    return true;
                                }
        }
        return false;
    }

    /**
     * The accessors below do no checks, and the setters change fields that equals reads.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getRankSec() {
        return rankSec;
    }

    public void setRankSec(String rankSec) {
        this.rankSec = rankSec;
    }

    public String getRankClass() {
        return rankClass;
    }

    public void setRankClass(String rankClass) {
        this.rankClass = rankClass;
    }

    public String getGpa() {
        return gpa;
    }

    public void setGpa(String gpa) {
        this.gpa = gpa;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }
}
