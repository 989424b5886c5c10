/*
 * Declares the Room queries for NewsNotice. Both kinds of row share one table and are told apart
 * by isnum: the News-named methods filter isnum=1 and the Notice-named ones isnum=0. Many methods
 * take a dbId threshold: deletes act below it or from it onward, and reads return rows from it
 * onward. Inserts replace conflicting rows.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;

import java.util.List;

@Dao
public interface NewsNoticeDao {
    /**
     * With REPLACE, a row that conflicts on a unique key is removed and the new one is written in
     * its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(NewsNotice newsNotice);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertList(List<NewsNotice> newsNotices);

    @Delete
    public void delete(NewsNotice newsNotice);

    @Update
    public void update(NewsNotice newsNotice);

    /**
     * The comparison is strict and ignores isnum. A call with 100 removes dbIds below 100 of both
     * kinds and keeps 100.
     */
    @Query("delete from NewsNotice  where   dbId<:number1")
    public void deleteNewsNoticeTo(long number1);

    /**
     * Keeps isnum=1 rows and any row below the threshold.
     */
    @Query("delete  from NewsNotice where   dbId>=:number1  and  isnum=0 ")
    public void deleteNoticefrm(long number1);

    @Query("delete from NewsNotice where   dbId >=:number1 and isnum=1 ")
    public void deleteNewsfrm(long number1);

    @Query("delete from NewsNotice ")
    public void deleteAllNewsNotice();


    @Query("select * from NewsNotice where  dbId>=:from  and  isnum=1 ")
    public LiveData<List<NewsNotice>> getNewsLive(long from);



    @Query("select * from NewsNotice where  dbId>=:from  and  isnum=1 ")
    public List<NewsNotice> getAllNews(long from);

    @Query("select * from NewsNotice where  dbId>=:from  and  isnum=0 ")
    public List<NewsNotice> getAllNotices(long from);

    @Query("select * from NewsNotice where  dbId>=:from  and  isnum=0 ")
    public LiveData<List<NewsNotice>> getNoticesLive(long from);


    @Query("select * from NewsNotice where  dbId>=:from   ")
    public LiveData<List<NewsNotice>> getAllNewsNoticesLive(long from);

    @Query("select * from NewsNotice ")
    public List<NewsNotice> getAllNewsNotices();

    @Query("delete from NewsNotice where isnum=1 ")
    public void deleteAllNews();

    @Query("delete from NewsNotice where isnum=0 ")
    public void deleteAllNotice();


    /**
     * Only the title column is selected, so returned objects carry just title. With title fixed by
     * the argument, the list holds at most one element.
     */
    @Query("select distinct title from NewsNotice where  isNum= 1 and title=:news ")
    public List<NewsNotice> getUnquieNews(String news);

    /**
     * No isnum filter, so rows of both kinds with this title are returned. The query matches
     * getNoticeLive exactly.
     */
    @Query("select * from NewsNotice where   title=:title ")
    public  LiveData<List<NewsNotice>> getNewsLive(String title);

    @Query("select * from NewsNotice where  title=:title ")
    public  LiveData<List<NewsNotice>> getNoticeLive(String title);



    @Query("select distinct title from NewsNotice where  isNum=0 and title=:news ")
    public List<NewsNotice> getUniqueNotice(String news);



}
