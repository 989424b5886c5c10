/*
 * One fine ledger row: a description, issue and return dates, a day count, and integer debit and
 * credit.
 */
package com.cyreno.studentexpressinsoft.models;

public class LibraryFineSummary {

    public String particular;
    public String return_de;
    public String issue_de;
    public String days;
    public int dr;
    public int cr;

}
