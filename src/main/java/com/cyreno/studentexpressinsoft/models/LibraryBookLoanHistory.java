/*
 * One book-loan history row: book details, issue, due and return dates, overdue days, fine and
 * status, all strings.
 */
package com.cyreno.studentexpressinsoft.models;

public class LibraryBookLoanHistory {

    public String bookname;
    public String author;
    public String accessionno;
    public String issueDate;
    public String duedate;
    public String duedays;
    public String fine;
    public String returndate;
    public String status;
}
