/*
 * Provides one process-wide Room database, stored as express_auth_database, that exposes the user,
 * topic and school DAOs, built on first request by getInstance.
 */
package com.cyreno.studentexpressinsoft.Utils.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TopicsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;

public abstract class ExpressAuthDatabase extends RoomDatabase {


    private static ExpressAuthDatabase instance;

    /**
     * Synchronized so two threads cannot each build an instance; the application context avoids
     * holding a shorter-lived one, and destructive fallback drops stored data on an unmigrated
     * version change.
     */
    public static synchronized ExpressAuthDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    ExpressAuthDatabase.class, "express_auth_database")
                    .fallbackToDestructiveMigration()

                    .build();
        }
        return instance;
    }




    public abstract UsersDao usersDao();
    public abstract TopicsDao topicsDao();
    public abstract SchoolDao schoolDao();

}
