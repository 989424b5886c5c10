/*
 * Empty class with no fields that does not extend NewResponseData.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

public class BusLocationResponse {
}
