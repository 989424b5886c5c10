/*
 * One library ledger entry with a date, a description, and integer debit and credit amounts.
 */
package com.cyreno.studentexpressinsoft.models;

public class LibraryDeposit {

    public String date;
    public String particular;
    public int dr;
    public int cr;
}
