/*
 * Uses the same NewsNotice item type as the news response, but reads noticelist.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;

import java.util.List;

public class NoticeResponse extends NewResponseData {
    public List<NewsNotice> noticelist;
}
