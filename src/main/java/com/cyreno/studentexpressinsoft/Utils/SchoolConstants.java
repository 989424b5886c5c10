/*
 * Holds one academy code string with package-private access in Utils.
 */
package com.cyreno.studentexpressinsoft.Utils;

public class SchoolConstants {

    static final String UNIVERSAL_ACADEMY_CODE = "8";

}
