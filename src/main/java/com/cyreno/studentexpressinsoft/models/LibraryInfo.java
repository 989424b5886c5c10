/*
 * Library contact details: name, phone, address, email, logo and catalog URL, all as strings.
 */
package com.cyreno.studentexpressinsoft.models;

public class LibraryInfo {
    public String libraryname;
    public  String libphone;
    public  String libraryaddress;
    public String libemail;
    public String librarylogo;
    public  String catlogurl;
}
