/*
 * Adds NewsNotice table rows, read from newslist, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;

import java.util.List;

public class NewsResponse extends NewResponseData {
    public List<NewsNotice> newslist;
}
