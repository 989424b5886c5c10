/*
 * A loan detail row with the same nine string fields as LibraryBookLoanHistory, declared in a
 * different order.
 */
package com.cyreno.studentexpressinsoft.models;

public class LibraryHistoryDetail {
    public String issueDate;
    public String duedate;
    public String bookname;
    public String returndate;
    public String status;
    public String author;
    public String fine;
    public String accessionno;
    public String duedays;


}
