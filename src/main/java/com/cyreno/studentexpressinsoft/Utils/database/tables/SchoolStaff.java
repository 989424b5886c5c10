/*
 * Holds only a school code and a local dbid. The constructor takes the code, and dbid stays 0
 * until setDbid is called.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

public class SchoolStaff {
    private int dbid;
    private String schoolcode;

    public SchoolStaff(String schoolcode) {
        this.schoolcode = schoolcode;
    }

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public String getSchoolcode() {
        return schoolcode;
    }

    public void setSchoolcode(String schoolcode) {
        this.schoolcode = schoolcode;
    }
}
