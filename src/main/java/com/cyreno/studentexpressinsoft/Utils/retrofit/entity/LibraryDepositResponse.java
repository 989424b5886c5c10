/*
 * Adds a list of LibraryDeposit entries under depositsummary to success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.models.LibraryDeposit;

import java.util.List;

public class LibraryDepositResponse extends ResponseData {
    public List<LibraryDeposit> depositsummary;
}
