/*
 * Provides one process-wide Room database, stored as express_database, that exposes a DAO for each
 * kind of locally kept school data, from notifications, news and attendance to assignments, chats,
 * bus routes, exams and library items. getInstance builds it once with destructive fallback and a
 * creation callback, and callers then reach every table through the abstract DAO getters on that
 * shared instance. A nested AsyncTask type takes the notification DAO from a given database
 * instance.
 */
package com.cyreno.studentexpressinsoft.Utils.database;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDocumnetDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendanceSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendenceDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusPointsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusRoutesDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ChatsConvoDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.EventsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamRoutineDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamTermDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.LibraryItemDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NewsNoticeDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NotificationDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ProgressAndAchivementDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolMessageDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolRulesDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolStaffDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SubjectDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDocumentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendancSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendanceDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherClassDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherStudentTableDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherSubjectsDao;

public abstract class ExpressDatabase extends RoomDatabase {

    private static ExpressDatabase instance;

    /**
     * Only the first caller's context is used; later calls ignore their argument and return the
     * same instance. With fallbackToDestructiveMigration, a version change without a matching
     * migration drops the tables and their stored rows instead of failing to open.
     */
    public static synchronized ExpressDatabase getInstance(Context context) {

        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    ExpressDatabase.class, "express_database")
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .build();
        }
        return instance;
    }

    /**
     * Added on the builder, so its onCreate runs only when the database file is first created, not
     * on later opens; the override does nothing beyond the base call.
     */
    private static RoomDatabase.Callback roomCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
        }
    };

    /**
     * Each getter returns the DAO for one group of tables; the instance from getInstance is the
     * one to call them on, so all screens share the same connection and change tracking.
     */
    public abstract NotificationDao notificationDao();
    public abstract NewsNoticeDao newsNoticeDao();
    public abstract AttendenceDao attendenceDao();
    public abstract TeacherAttendanceDao teacherAttendanceDao();
    public abstract AttendanceSummaryDao attendanceSummaryDao();
    public abstract TeacherAttendancSummaryDao teacherAttendancSummaryDao();
    public abstract EventsDao eventsDao();
    public abstract AssignmentDao assingmentDao();
    public abstract TeacherAssignmentDao teacherAssignmentDao();
    public abstract ProgressAndAchivementDao progressAndAchivementDao();
    public abstract SchoolMessageDao schoolMessageDao();
    public abstract TeacherClassDao teacherClassDao();
    public abstract TeacherStudentTableDao teacherStudentTableDao();
    public abstract ChatsConvoDao chatsConvoDao();
    public abstract SubjectDao subjectDao();
    public abstract TeacherSubjectsDao teacherSubjectsDao();
    public abstract AssignmentDocumnetDao assignmentDocumnetDao();
    public abstract TeacherAssignmentDocumentDao teacherAssignmentDocumentDao();
    public abstract SchoolRulesDao schoolRulesDao();
    public abstract BusRoutesDao busRoutesDao();
    public abstract BusPointsDao busPointsDao();
    public abstract SchoolStaffDao schoolStaffDao();
    public abstract ExamTermDao examTermDao();
    public abstract ExamRoutineDao examRoutineDao();
    public abstract LibraryItemDao libraryItemDao();

    /**
     * An AsyncTask with no input, progress or result types: the constructor runs on the calling
     * thread, while doInBackground runs on a worker thread.
     */
    private static class PopulateDbAsyncTask extends AsyncTask<Void, Void, Void> {
        private NotificationDao notificationDao;

        public PopulateDbAsyncTask(ExpressDatabase db) {
            // The DAO is taken from the database passed in, so that instance must already exist
            // when the task is created.
            notificationDao = db.notificationDao();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Returns null as the Void result; the background step does no database work.
            return null;
        }
    }
}
