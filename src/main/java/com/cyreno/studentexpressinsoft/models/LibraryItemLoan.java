/*
 * One current loan item: transaction id, serial number, book, author, due date, accession number,
 * publisher and issue date.
 */
package com.cyreno.studentexpressinsoft.models;

public class LibraryItemLoan {
    public String tranID;
    public String sno;
    public String bookname;
    public String author;
    public String  duedate;
    public String accessionno;
    public String publicationname;
    public String issuedate;

}
