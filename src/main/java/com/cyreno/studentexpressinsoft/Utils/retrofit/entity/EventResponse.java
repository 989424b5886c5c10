/*
 * Although it sits in the entity package, this class extends NewResponseData, so it carries status
 * and message rather than success and msg.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.entity;

import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;
import com.cyreno.studentexpressinsoft.models.NewModels.Event;

import java.util.List;

public class EventResponse extends NewResponseData {

    public List<Event> eventlist;
}
