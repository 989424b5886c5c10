package com.cyreno.studentexpressinsoft.Utils.database.tables;

/**
 * One school rule, filled by Gson from the JSON keys ukid, rule, type and schoolcode, which match
 * the field names. dbId is the local key and is not sent by the server.
 */
public class SchoolRule {
    /**
     * Stays 0 on objects parsed from JSON, since no key matches it; only setDbId gives it a value.
     */
    private int dbId;
    private String ukid;
    private String rule;
    private String type;
    private String schoolcode;

    /**
     * The argument order puts schoolcode before type, unlike the fields. Swapping these two String
     * arguments still compiles.
     */
    public SchoolRule(String ukid, String rule, String schoolcode, String type) {
        this.ukid = ukid;
        this.rule = rule;
        this.schoolcode = schoolcode;
        this.type = type;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getUkid() {
        return ukid;
    }

    public String getRule() {
        return rule;
    }

    public String getType() {
        return type;
    }

    public String getSchoolcode() {
        return schoolcode;
    }
}
