/*
 * Holds one student bill: English and Nepali dates, outstanding balance, bill month and number,
 * payment link, due amount, and a list of StudentBillDetail line items. The constructor sets every
 * field at once, and getters and setters expose each field afterwards.
 */
package com.cyreno.studentexpressinsoft.models.NewModels;

import java.util.ArrayList;
import java.util.List;

public class StudentBillInfo {
    /**
     * Every field starts as an empty string or an empty list. The only constructor assigns all
     * eight fields, so it replaces those defaults, even with null arguments.
     */
    private  String englishDate="";
    private String nepaliDate="";
    private  String outstandingBalance="";

    public StudentBillInfo(String englishDate, String nepaliDate, String outstandingBalance,String billMonth, String billNumber, String paymentLink, String dueAmount,List<StudentBillDetail> billDetail) {
        this.englishDate = englishDate;
        this.nepaliDate = nepaliDate;
        this.outstandingBalance = outstandingBalance;
        this.billMonth = billMonth;
        this.billNumber = billNumber;
        this.paymentLink = paymentLink;
        this.dueAmount = dueAmount;
        this.billDetail = billDetail;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this bill.
     */
    public List<StudentBillDetail> getBillDetail() {
        return billDetail;
    }

    public void setBillDetail(List<StudentBillDetail> billDetail) {
        this.billDetail = billDetail;
    }

    /**
     * Although these are declared below the constructor, their initializers run before the
     * constructor body, so the constructor's assignments win.
     */
    private String billMonth="";
    private String billNumber="";
    private String paymentLink="";
    private String dueAmount="";
    private List<StudentBillDetail> billDetail=new ArrayList<>();

    public String getEnglishDate() {
        return englishDate;
    }

    public void setEnglishDate(String englishDate) {
        this.englishDate = englishDate;
    }

    public String getNepaliDate() {
        return nepaliDate;
    }

    public void setNepaliDate(String nepaliDate) {
        this.nepaliDate = nepaliDate;
    }

    public String getOutstandingBalance() {
        return outstandingBalance;
    }

    public void setOutstandingBalance(String outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getPaymentLink() {
        return paymentLink;
    }

    public void setPaymentLink(String paymentLink) {
        this.paymentLink = paymentLink;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }
}
