/*
 * Defines the concrete Room database behind ExpressDatabase: it creates, drops, validates and
 * clears 25 SQLite tables, and hands out one lazily built DAO object per table group. Room's open
 * helper drives the schema callbacks in order: createAllTables on first creation, then onCreate,
 * and onOpen on every open. On an upgrade with migrations it runs onPreMigrate, the migrations,
 * validateMigration and then onPostMigrate. The table names appear in four places that must agree:
 * the CREATE statements, the DROP statements, the validation blocks, the invalidation tracker list
 * and clearAllTables. Every DAO getter shares one lock, the database instance itself, and passes
 * that same instance to the DAO it builds.
 */
package com.cyreno.studentexpressinsoft.Utils.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDocumnetDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AssignmentDocumnetDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendanceSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendanceSummaryDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendenceDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.AttendenceDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusPointsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusPointsDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusRoutesDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.BusRoutesDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ChatsConvoDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ChatsConvoDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.EventsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.EventsDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamRoutineDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamRoutineDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamTermDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ExamTermDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.LibraryItemDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.LibraryItemDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NewsNoticeDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NewsNoticeDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NotificationDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.NotificationDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ProgressAndAchivementDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ProgressAndAchivementDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolMessageDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolMessageDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolRulesDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolRulesDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolStaffDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolStaffDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SubjectDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SubjectDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDocumentDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAssignmentDocumentDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendancSummaryDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendancSummaryDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendanceDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherAttendanceDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherClassDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherClassDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherStudentTableDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherStudentTableDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherSubjectsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TeacherSubjectsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Silences unchecked-conversion warnings for the whole class. The class is final and only
 * overrides the schema, tracker, clear and DAO hooks that ExpressDatabase declares.
 */
@SuppressWarnings("unchecked")
public final class ExpressDatabase_Impl extends ExpressDatabase {
  /**
   * Holds the NotificationDao once notificationDao() has built it. It stays null until that first
   * call. It is volatile so that the unlocked null check in the getter sees a fully constructed
   * object when another thread published it inside the synchronized block.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Holds the NewsNoticeDao built lazily by newsNoticeDao(). It is written once under the instance
   * lock and read without the lock afterwards, which is why it is volatile.
   */
  private volatile NewsNoticeDao _newsNoticeDao;

  /**
   * Holds the TeacherClassDao instance. It is null until teacherClassDao() first runs and is never
   * reset afterwards, so every caller gets the same object.
   */
  private volatile TeacherClassDao _teacherClassDao;

  /**
   * Holds the TeacherStudentTableDao returned by teacherStudentTableDao(). The volatile modifier
   * lets the double-checked locking in that getter work without taking the lock on every call.
   */
  private volatile TeacherStudentTableDao _teacherStudentTableDao;

  /**
   * Holds the TeacherAttendancSummaryDao, spelled as the type is named. It is filled once by
   * teacherAttendancSummaryDao() and then reused.
   */
  private volatile TeacherAttendancSummaryDao _teacherAttendancSummaryDao;

  /**
   * Holds the TeacherSubjectsDao. teacherSubjectsDao() creates it under the shared instance lock
   * on first use.
   */
  private volatile TeacherSubjectsDao _teacherSubjectsDao;

  /**
   * Holds the TeacherAssignmentDao built by teacherAssignmentDao(). Like the other DAO fields, it
   * is volatile for the unlocked fast-path read.
   */
  private volatile TeacherAssignmentDao _teacherAssignmentDao;

  /**
   * Holds the TeacherAssignmentDocumentDao. It stays null until teacherAssignmentDocumentDao() is
   * first called.
   */
  private volatile TeacherAssignmentDocumentDao _teacherAssignmentDocumentDao;

  /**
   * Holds the TeacherAttendanceDao. It is published once by teacherAttendanceDao() and read
   * lock-free after that.
   */
  private volatile TeacherAttendanceDao _teacherAttendanceDao;

  /**
   * Holds the EventsDao built on the first eventsDao() call and returned unchanged on later calls.
   */
  private volatile EventsDao _eventsDao;

  /**
   * Holds the ChatsConvoDao that chatsConvoDao() creates lazily under the instance lock.
   */
  private volatile ChatsConvoDao _chatsConvoDao;

  /**
   * Holds the BusRoutesDao. It is filled by busRoutesDao() and never cleared, not even by
   * clearAllTables.
   */
  private volatile BusRoutesDao _busRoutesDao;

  /**
   * Holds the BusPointsDao that busPointsDao() builds and publishes through this volatile field.
   */
  private volatile BusPointsDao _busPointsDao;

  /**
   * Holds the AttendenceDao, spelled as the type is named. It is created on demand by
   * attendenceDao().
   */
  private volatile AttendenceDao _attendenceDao;

  /**
   * Holds the AssignmentDao. The getter that fills it is named assingmentDao(), so the field name
   * and the getter name differ.
   */
  private volatile AssignmentDao _assignmentDao;

  /**
   * Holds the SchoolMessageDao that schoolMessageDao() creates once and then shares.
   */
  private volatile SchoolMessageDao _schoolMessageDao;

  /**
   * Holds the SchoolRulesDao. It is null until schoolRulesDao() first runs.
   */
  private volatile SchoolRulesDao _schoolRulesDao;

  /**
   * Holds the SchoolStaffDao built by schoolStaffDao() under the shared lock.
   */
  private volatile SchoolStaffDao _schoolStaffDao;

  /**
   * Holds the SubjectDao that subjectDao() creates on first request.
   */
  private volatile SubjectDao _subjectDao;

  /**
   * Holds the AssignmentDocumnetDao, spelled as the type is named. It is lazily set by
   * assignmentDocumnetDao().
   */
  private volatile AssignmentDocumnetDao _assignmentDocumnetDao;

  /**
   * Holds the AttendanceSummaryDao. attendanceSummaryDao() creates it on first use.
   */
  private volatile AttendanceSummaryDao _attendanceSummaryDao;

  /**
   * Holds the ProgressAndAchivementDao that progressAndAchivementDao() fills once.
   */
  private volatile ProgressAndAchivementDao _progressAndAchivementDao;

  /**
   * Holds the ExamTermDao published by examTermDao() through this volatile field.
   */
  private volatile ExamTermDao _examTermDao;

  /**
   * Holds the ExamRoutineDao that examRoutineDao() builds lazily.
   */
  private volatile ExamRoutineDao _examRoutineDao;

  /**
   * Holds the LibraryItemDao, which is the last of the 25 lazily created DAO instances. It is
   * filled by libraryItemDao().
   */
  private volatile LibraryItemDao _libraryItemDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection. A RoomOpenHelper
   * callback is wrapped around an anonymous Delegate that carries the schema, then passed to the
   * factory from the configuration. The Delegate's methods are never called here directly; the
   * helper invokes them when the database is created, opened or upgraded.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate is built with schema version 51, and the two hash strings passed at the end of
    // this expression are the identity hash and the legacy hash. On open, RoomOpenHelper compares
    // the hash stored in room_master_table with these. A mismatch at the same version makes
    // opening fail with an IllegalStateException, so any schema edit needs a new version and
    // matching hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(51) {
      // Runs once, when the database file has no tables yet, or after a destructive drop. Every
      // statement uses IF NOT EXISTS, so re-running it over existing tables leaves their data and
      // shape untouched. This means it cannot repair a table whose columns differ.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Notification has 13 columns. AUTOINCREMENT on notification_id means SQLite never hands
        // out an id again, even after rows are deleted, because the high-water mark kept in
        // sqlite_sequence survives a DELETE. isread and unixtime are NOT NULL, so every insert
        // must bind them. isSeen is TEXT here, unlike the INTEGER isSeen in ChatConversation and
        // Assignment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`notification_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_unkid` TEXT, `tittle` TEXT, `description` TEXT, `key` TEXT, `toid` TEXT, `time` TEXT, `day` TEXT, `isDeleted` TEXT, `timestamp` TEXT, `isread` INTEGER NOT NULL, `unixtime` INTEGER NOT NULL, `isSeen` TEXT)");
        // NewsNotice has 21 columns and keeps the news* and notice* column groups side by side in
        // one row, next to the NOT NULL integer isNews. Only id, unixtime and isNews reject null;
        // every text column may be left empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsNotice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unixtime` INTEGER NOT NULL, `isNews` INTEGER NOT NULL, `newsid` TEXT, `newsTittle` TEXT, `newsbody` TEXT, `date` TEXT, `weekday` TEXT, `date_number` TEXT, `hasImage` TEXT, `imageurl` TEXT, `hasvedio` TEXT, `vediourl` TEXT, `isDeleted` TEXT, `timestamp` TEXT, `noticeid` TEXT, `noticeTittle` TEXT, `hasDocument` TEXT, `documentUrl` TEXT, `noticebody` TEXT, `noticeFrom` TEXT)");
        // Events declares event_id INTEGER NOT NULL with a table-level PRIMARY KEY and no
        // AUTOINCREMENT. SQLite still treats it as the rowid alias, but ids can be reused after
        // deletes. Inserting an event_id that already exists fails the primary-key constraint
        // unless the statement carries a conflict clause.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Events` (`event_id` INTEGER NOT NULL, `eventtype` TEXT, `colourcode` TEXT, `eventTittle` TEXT, `monthNum` INTEGER NOT NULL, `year` INTEGER NOT NULL, `day` INTEGER NOT NULL, `monthName` TEXT, `date` TEXT, `imageUrl` TEXT, `endDate` TEXT, `location` TEXT, `remarks` TEXT, `hasImage` TEXT, `dayname` TEXT, PRIMARY KEY(`event_id`))");
        // bus_points is snake_case, unlike most tables here, and every name written for it must
        // match exactly. Latitude, longitude and the pick-up and drop times are TEXT, so SQL
        // ordering or range tests on them compare strings. For example, '10.5' sorts before '9.2'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bus_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bus_route_id` TEXT, `bus_point_id` TEXT, `bus_point_adress` TEXT, `bus_point_latitude` TEXT, `bus_point_longitude` TEXT, `bus_point_isStation` TEXT, `bus_point_pick_up_time` TEXT, `bus_point_drop_time` TEXT)");
        // bus_routes is keyed by a TEXT NOT NULL bus_route_id. This is not a rowid alias, so a
        // second insert with the same route id violates the key. bus_points carries a bus_route_id
        // text column, but no foreign key ties the two tables together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bus_routes` (`bus_route_id` TEXT NOT NULL, `bus_route_discription` TEXT, `bus_route_discription_from` TEXT, `bus_route_discription_to` TEXT, `bus_route_vehicalalias` TEXT, `bus_route_vehicaltype` TEXT, `imei_no` TEXT, `drivername` TEXT, `drivermobile` TEXT, PRIMARY KEY(`bus_route_id`))");
        // ChatConversation requires messageId to be non-null, but it has no UNIQUE constraint or
        // index. The same messageId can therefore be stored twice, and each copy gets a different
        // id. isSeen and byMe are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatConversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSeen` INTEGER NOT NULL, `message` TEXT, `messageId` TEXT NOT NULL, `messageType` TEXT, `attachment_url` TEXT, `attachment_type` TEXT, `is_read` TEXT, `isedited` TEXT, `c_date` TEXT, `time` TEXT, `msgstatus` TEXT, `convoSatus` TEXT, `byMe` INTEGER NOT NULL)");
        // SchoolStaff has only its autoincrement key and a nullable schoolcode. Both its CREATE
        // statement and its validation block list exactly these two columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolStaff` (`dbid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolcode` TEXT)");
        // SchoolRule requires ukid to be non-null, but ukid is not unique, so duplicate rule ids
        // are accepted. dbId is the only key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolRule` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ukid` TEXT NOT NULL, `rule` TEXT, `type` TEXT, `schoolcode` TEXT)");
        // Subject is keyed by subjectDbId. classcode and subjectcode are plain nullable text with
        // no index, so lookups by code scan the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`subjectDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classcode` TEXT, `subjectcode` TEXT, `subject` TEXT)");
        // Attendence, spelled as shown, has 21 columns. It holds a text month next to a NOT NULL
        // integer monthNum and a NOT NULL integer year. It has two date columns, date and
        // date_nep, both TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attendence` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attendancecode` TEXT, `studentid` TEXT, `studentregcode` TEXT, `programid` TEXT, `classname` TEXT, `rollno` TEXT, `subjectwiseattendance` TEXT, `date` TEXT, `date_nep` TEXT, `presentstatus` TEXT, `latetime` TEXT, `ispreinformed` TEXT, `informedby` TEXT, `absentremarks` TEXT, `subjectcode` TEXT, `subject` TEXT, `monthNum` INTEGER NOT NULL, `month` TEXT, `year` INTEGER NOT NULL, `weekday` TEXT)");
        // Assignment is the widest table, with 45 columns. Each start and end date is kept twice,
        // as integer year, month and day parts with and without the Np suffix, plus text month
        // names. All 14 of those integer parts, along with timesecs, endDatetimeSecs and isSeen,
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assignment` (`assignmentDbid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assignmentid` TEXT, `title` TEXT, `description` TEXT, `submissionmode` TEXT, `initialDateNp` TEXT, `lasesubmitiontimestamp` TEXT, `lastsubmitiondate_nep` TEXT, `assignment_date` TEXT, `timestamp` TEXT, `aClass` TEXT, `sem` TEXT, `section` TEXT, `subject` TEXT, `subjectcode` TEXT, `hasDocument` TEXT, `documentname` TEXT, `doctype` TEXT, `teacher` TEXT, `timesecs` INTEGER NOT NULL, `endDatetimeSecs` INTEGER NOT NULL, `initialYear` INTEGER NOT NULL, `initialMonth` INTEGER NOT NULL, `initialDay` INTEGER NOT NULL, `initialYearNp` INTEGER NOT NULL, `initialMonthNp` INTEGER NOT NULL, `initialDayNp` INTEGER NOT NULL, `initialMonthName` TEXT, `initialMonthNameNp` TEXT, `endYear` INTEGER NOT NULL, `endMonth` INTEGER NOT NULL, `endDay` INTEGER NOT NULL, `endYearNp` INTEGER NOT NULL, `endMonthNp` INTEGER NOT NULL, `endDayNp` INTEGER NOT NULL, `endMonthName` TEXT, `endMonthNameNp` TEXT, `googleDoc` TEXT, `isSeen` INTEGER NOT NULL, `stdregno` TEXT, `submitted` TEXT, `Verified` TEXT, `teachercomment` TEXT, `teacherGrade` TEXT, `isDeleted` TEXT)");
        // AttendenceSummary has 18 columns. The counts total, present, absent, late and leave are
        // TEXT, and so are the month boundary columns, including the one spelled
        // montthStartMillisecs. monthNum and year are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttendenceSummary` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stdid` TEXT, `stdregno` TEXT, `programid` TEXT, `classname` TEXT, `subjectwiseattendance` TEXT, `subjectcode` TEXT, `subject` TEXT, `total` TEXT, `present` TEXT, `absent` TEXT, `late` TEXT, `leave` TEXT, `month` TEXT, `monthNum` INTEGER NOT NULL, `montthStartMillisecs` TEXT, `monthEndMillisecs` TEXT, `year` INTEGER NOT NULL)");
        // AssignmentDocument refers to an assignment only through the text assignmentId, with no
        // foreign key. Clearing or deleting Assignment rows therefore leaves these document rows
        // in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssignmentDocument` (`docDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `documenturl` TEXT, `documentname` TEXT, `doctype` TEXT, `stdRegno` TEXT, `assignmentId` TEXT)");
        // ProgressAndAchivements has 18 columns. It keeps a text datetimestamp and a separate NOT
        // NULL integer timeStamp. SQLite column names ignore case, so no further column spelled
        // timestamp could be added here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressAndAchivements` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `performanceid` TEXT, `stdregno` TEXT, `date_eng` TEXT, `datetimestamp` TEXT, `date_nep` TEXT, `performancetypeid` TEXT, `performancetype` TEXT, `title` TEXT, `remarks` TEXT, `hasfile` TEXT, `fileurl` TEXT, `filenamename` TEXT, `filetype` TEXT, `programid` TEXT, `classname` TEXT, `semester` TEXT, `timeStamp` INTEGER NOT NULL)");
        // ExamRoutine has 14 columns. It stores its time as the text timestamp and also as the NOT
        // NULL integer timeStampInt, along with two text dates, date_eng and ExamDate_N.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamRoutine` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programid` TEXT, `classname` TEXT, `semid` TEXT, `semester` TEXT, `termid` TEXT, `examterm` TEXT, `subjectcode` TEXT, `subjectname` TEXT, `examtime` TEXT, `date_eng` TEXT, `timestamp` TEXT, `ExamDate_N` TEXT, `timeStampInt` INTEGER NOT NULL)");
        // ExamTerm has four columns. termid and programid are nullable text with no uniqueness, so
        // the same term can appear more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamTerm` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `termid` TEXT, `examterm` TEXT, `programid` TEXT)");
        // TeacherClass has 10 columns. The program column is spelled programmid here, while
        // sibling tables use programid or programId, so queries must use each table's own
        // spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherClass` (`dbid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` TEXT, `programmid` TEXT, `className` TEXT, `classId` TEXT, `sec` TEXT, `secId` TEXT, `semester` TEXT, `semesterId` TEXT, `subWiseAttendance` TEXT)");
        // TeacherAttendanceSummary has 22 columns. Unlike AttendenceSummary, month, day and year
        // are NOT NULL integers here. The counts total, present, absent, late and leave remain
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherAttendanceSummary` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programid` TEXT, `secId` TEXT, `semId` TEXT, `classname` TEXT, `subjectwiseattendance` TEXT, `subjectcode` TEXT, `subject` TEXT, `total` TEXT, `present` TEXT, `absent` TEXT, `late` TEXT, `leave` TEXT, `classId` TEXT, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `year` INTEGER NOT NULL, `teacherId` TEXT, `sectionName` TEXT, `semesterName` TEXT, `dateStamp` TEXT, `teachername` TEXT)");
        // TeacherStudentTable has 26 columns. isStudent is the only NOT NULL column besides the
        // key. UserName and AttendanceStatus are capitalized, but SQLite matches column names
        // without regard to case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherStudentTable` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `UserName` TEXT, `imageUrl` TEXT, `isStudent` INTEGER NOT NULL, `regno` TEXT, `gender` TEXT, `rollno` TEXT, `boardId` TEXT, `levelid` TEXT, `facultyId` TEXT, `programId` TEXT, `semester` TEXT, `dob_nep` TEXT, `dob_eng` TEXT, `classname` TEXT, `section` TEXT, `faculty` TEXT, `studentimage` TEXT, `studenttype` TEXT, `house` TEXT, `routeid` TEXT, `routeDiscription` TEXT, `secId` TEXT, `semId` TEXT, `AttendanceStatus` TEXT)");
        // TeacherSubjects has nine columns. Because SQLite column names ignore case, SubCode would
        // clash with any new column spelled subcode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherSubjects` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherSubjectId` TEXT, `subId` TEXT, `programcode` TEXT, `programname` TEXT, `semcode` TEXT, `semname` TEXT, `SubCode` TEXT, `subjectname` TEXT)");
        // TeacherAssignment has 42 columns and mirrors Assignment, with className in place of
        // aClass. It adds teacherId, programId, semId and secId, and it drops googleDoc, isSeen,
        // stdregno, submitted, Verified, teachercomment and teacherGrade. That accounts for the
        // column counts: 45 - 7 + 4 = 42.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherAssignment` (`assignmentDbid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assignmentid` TEXT, `title` TEXT, `description` TEXT, `submissionmode` TEXT, `initialDateNp` TEXT, `lasesubmitiontimestamp` TEXT, `lastsubmitiondate_nep` TEXT, `assignment_date` TEXT, `timestamp` TEXT, `className` TEXT, `sem` TEXT, `section` TEXT, `subject` TEXT, `subjectcode` TEXT, `hasDocument` TEXT, `documentname` TEXT, `doctype` TEXT, `teacher` TEXT, `teacherId` TEXT, `timesecs` INTEGER NOT NULL, `endDatetimeSecs` INTEGER NOT NULL, `initialYear` INTEGER NOT NULL, `initialMonth` INTEGER NOT NULL, `initialDay` INTEGER NOT NULL, `initialYearNp` INTEGER NOT NULL, `initialMonthNp` INTEGER NOT NULL, `initialDayNp` INTEGER NOT NULL, `initialMonthName` TEXT, `initialMonthNameNp` TEXT, `endYear` INTEGER NOT NULL, `endMonth` INTEGER NOT NULL, `endDay` INTEGER NOT NULL, `endYearNp` INTEGER NOT NULL, `endMonthNp` INTEGER NOT NULL, `endDayNp` INTEGER NOT NULL, `endMonthName` TEXT, `endMonthNameNp` TEXT, `programId` TEXT, `semId` TEXT, `secId` TEXT, `isDeleted` TEXT)");
        // TeacherAssignmentDocument matches AssignmentDocument column for column, except that
        // teacherId takes the place of stdRegno. As there, the link to an assignment is an
        // unchecked text assignmentId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherAssignmentDocument` (`docDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `documenturl` TEXT, `documentname` TEXT, `doctype` TEXT, `teacherId` TEXT, `assignmentId` TEXT)");
        // TeacherAttendance has 19 columns and carries both attendanceStatus and presentStatus
        // text columns. year, month and day are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherAttendance` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studentRegno` TEXT, `studentName` TEXT, `studentImageUrl` TEXT, `attendanceStatus` TEXT, `teacherId` TEXT, `classname` TEXT, `programID` TEXT, `secId` TEXT, `semesterId` TEXT, `date` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `rollno` TEXT, `presentStatus` TEXT, `subjectCode` TEXT, `subjectName` TEXT, `attendancecode` TEXT)");
        // LibraryItem has 29 columns. Issue, return and due times appear as the TEXT columns
        // ending in S and also as the NOT NULL integers issuedTimeStamp, returnedTimeStamp and
        // dueTimeStamp. Its key is the capitalized DbId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LibraryItem` (`DbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transCode` TEXT, `catelogName` TEXT, `accesionNumber` TEXT, `callNumber` TEXT, `author` TEXT, `subject` TEXT, `publisher` TEXT, `collectiontype` TEXT, `volume` TEXT, `deposit` TEXT, `issuednepaliDate` TEXT, `issuedateeng` TEXT, `issuedTimeStampS` TEXT, `retuendTimeStampS` TEXT, `duedateTimeS` TEXT, `dudateEng` TEXT, `duedateNep` TEXT, `returnedDateEng` TEXT, `returndateNep` TEXT, `retunStatus` TEXT, `fine` TEXT, `itemType` TEXT, `stdRegNo` TEXT, `catelogeImageUrl` TEXT, `edition` TEXT, `issuedTimeStamp` INTEGER NOT NULL, `returnedTimeStamp` INTEGER NOT NULL, `dueTimeStamp` INTEGER NOT NULL)");
        // SchoolMessage has eight columns. Its schoolcode and ukid are nullable here, whereas
        // SchoolRule requires ukid to be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolMessage` (`dbid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolcode` TEXT, `ukid` TEXT, `title` TEXT, `remarks` TEXT, `photo` TEXT, `messagefrom` TEXT, `post` TEXT)");
        // room_master_table is Room's bookkeeping table, not an entity. It is created here but
        // left out of dropAllTables, clearAllTables and the invalidation tracker, so the stored
        // hash survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id. This hash must match the
        // first hash string passed to the Delegate constructor, or the next open fails the
        // identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3e7fa300e00829d4a7a0c8812bd5a908\")");
      }

      // Called by RoomOpenHelper before createAllTables when a destructive fallback is allowed and
      // no migration path exists, so all local rows are lost. No table declares a foreign key, so
      // the drop order does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsNotice`");
        _db.execSQL("DROP TABLE IF EXISTS `Events`");
        _db.execSQL("DROP TABLE IF EXISTS `bus_points`");
        _db.execSQL("DROP TABLE IF EXISTS `bus_routes`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolStaff`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolRule`");
        _db.execSQL("DROP TABLE IF EXISTS `Subject`");
        _db.execSQL("DROP TABLE IF EXISTS `Attendence`");
        _db.execSQL("DROP TABLE IF EXISTS `Assignment`");
        _db.execSQL("DROP TABLE IF EXISTS `AttendenceSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `AssignmentDocument`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgressAndAchivements`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamRoutine`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamTerm`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherClass`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherAttendanceSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherStudentTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherSubjects`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherAssignment`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherAssignmentDocument`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherAttendance`");
        _db.execSQL("DROP TABLE IF EXISTS `LibraryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolMessage`");
      }

      // Runs after createAllTables on a brand-new database. It forwards to each
      // RoomDatabase.Callback registered on the builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks, so this check avoids a
        // NullPointerException in that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open. It must publish the database and start invalidation
      // tracking before user callbacks run, because those callbacks may issue queries that rely on
      // both.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the RoomDatabase field that the base class reads for its
        // own database access.
        mDatabase = _db;
        // Sets up the tracking that lets observers learn which of the tables listed in
        // createInvalidationTracker changed. If this call is skipped, observed queries would never
        // refresh.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, this removes any FTS content-sync triggers so that a migration
      // cannot trip over them. This schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: with no FTS tables, there are no sync triggers to recreate after
      // migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called by RoomOpenHelper after a migration runs. For each of the 25 tables, in CREATE
      // order, it builds the expected TableInfo and reads the actual one from the file. It throws
      // on the first mismatch, so a failure names only the earliest wrong table even if later ones
      // are also wrong.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each map is sized to its column count; for Notification that is 13. Because the columns
        // are keyed by name, the order of the put calls does not have to match the column order in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(13);
        // The Column arguments are name, declared type, notNull and primary-key position. Here the
        // values are INTEGER, notNull true and position 1, which matches `notification_id` INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL. Non-key columns use position 0.
        _columnsNotification.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 1));
        _columnsNotification.put("notification_unkid", new TableInfo.Column("notification_unkid", "TEXT", false, 0));
        _columnsNotification.put("tittle", new TableInfo.Column("tittle", "TEXT", false, 0));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsNotification.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsNotification.put("toid", new TableInfo.Column("toid", "TEXT", false, 0));
        _columnsNotification.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsNotification.put("day", new TableInfo.Column("day", "TEXT", false, 0));
        _columnsNotification.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsNotification.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        // A NOT NULL INTEGER column is recorded as notNull true. If a migration re-creates isread
        // without NOT NULL, the read schema shows false and validation fails.
        _columnsNotification.put("isread", new TableInfo.Column("isread", "INTEGER", true, 0));
        _columnsNotification.put("unixtime", new TableInfo.Column("unixtime", "INTEGER", true, 0));
        _columnsNotification.put("isSeen", new TableInfo.Column("isSeen", "TEXT", false, 0));
        // An empty foreign-key set means the migrated table must have no foreign keys at all.
        // Adding one in a migration without listing it here causes a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set requires that no index exists on Notification after migrating.
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        // The expected description combines the table name with the three collections built above.
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        // TableInfo equality compares the table name and, for each column, its name, type
        // affinity, nullability and primary-key position. As a result, a TEXT column declared as
        // VARCHAR would still match.
        if (!_infoNotification.equals(_existingNotification)) {
          // The exception message prints both descriptions, so the differing column can be read
          // straight from the Expected and Found parts.
          throw new IllegalStateException("Migration didn't properly handle Notification(com.cyreno.studentexpressinsoft.Utils.database.tables.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // NewsNotice's expected columns cover all 21 created above. Only id, unixtime and isNews
        // are marked notNull, and this must track the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsNewsNotice = new HashMap<String, TableInfo.Column>(21);
        _columnsNewsNotice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNewsNotice.put("unixtime", new TableInfo.Column("unixtime", "INTEGER", true, 0));
        _columnsNewsNotice.put("isNews", new TableInfo.Column("isNews", "INTEGER", true, 0));
        _columnsNewsNotice.put("newsid", new TableInfo.Column("newsid", "TEXT", false, 0));
        _columnsNewsNotice.put("newsTittle", new TableInfo.Column("newsTittle", "TEXT", false, 0));
        _columnsNewsNotice.put("newsbody", new TableInfo.Column("newsbody", "TEXT", false, 0));
        _columnsNewsNotice.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNewsNotice.put("weekday", new TableInfo.Column("weekday", "TEXT", false, 0));
        _columnsNewsNotice.put("date_number", new TableInfo.Column("date_number", "TEXT", false, 0));
        _columnsNewsNotice.put("hasImage", new TableInfo.Column("hasImage", "TEXT", false, 0));
        _columnsNewsNotice.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0));
        _columnsNewsNotice.put("hasvedio", new TableInfo.Column("hasvedio", "TEXT", false, 0));
        _columnsNewsNotice.put("vediourl", new TableInfo.Column("vediourl", "TEXT", false, 0));
        _columnsNewsNotice.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsNewsNotice.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsNewsNotice.put("noticeid", new TableInfo.Column("noticeid", "TEXT", false, 0));
        _columnsNewsNotice.put("noticeTittle", new TableInfo.Column("noticeTittle", "TEXT", false, 0));
        _columnsNewsNotice.put("hasDocument", new TableInfo.Column("hasDocument", "TEXT", false, 0));
        _columnsNewsNotice.put("documentUrl", new TableInfo.Column("documentUrl", "TEXT", false, 0));
        _columnsNewsNotice.put("noticebody", new TableInfo.Column("noticebody", "TEXT", false, 0));
        _columnsNewsNotice.put("noticeFrom", new TableInfo.Column("noticeFrom", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsNotice = new TableInfo("NewsNotice", _columnsNewsNotice, _foreignKeysNewsNotice, _indicesNewsNotice);
        final TableInfo _existingNewsNotice = TableInfo.read(_db, "NewsNotice");
        if (!_infoNewsNotice.equals(_existingNewsNotice)) {
          throw new IllegalStateException("Migration didn't properly handle NewsNotice(com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice).\n"
                  + " Expected:\n" + _infoNewsNotice + "\n"
                  + " Found:\n" + _existingNewsNotice);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(15);
        _columnsEvents.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1));
        _columnsEvents.put("eventtype", new TableInfo.Column("eventtype", "TEXT", false, 0));
        _columnsEvents.put("colourcode", new TableInfo.Column("colourcode", "TEXT", false, 0));
        _columnsEvents.put("eventTittle", new TableInfo.Column("eventTittle", "TEXT", false, 0));
        _columnsEvents.put("monthNum", new TableInfo.Column("monthNum", "INTEGER", true, 0));
        _columnsEvents.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsEvents.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsEvents.put("monthName", new TableInfo.Column("monthName", "TEXT", false, 0));
        _columnsEvents.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsEvents.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsEvents.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsEvents.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsEvents.put("hasImage", new TableInfo.Column("hasImage", "TEXT", false, 0));
        _columnsEvents.put("dayname", new TableInfo.Column("dayname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("Events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "Events");
        if (!_infoEvents.equals(_existingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle Events(com.cyreno.studentexpressinsoft.Utils.database.tables.Events).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // The bus_points block checks nine columns. The table name passed to TableInfo.read must
        // be the snake_case name, or the read finds no columns and the comparison fails.
        final HashMap<String, TableInfo.Column> _columnsBusPoints = new HashMap<String, TableInfo.Column>(9);
        _columnsBusPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBusPoints.put("bus_route_id", new TableInfo.Column("bus_route_id", "TEXT", false, 0));
        _columnsBusPoints.put("bus_point_id", new TableInfo.Column("bus_point_id", "TEXT", false, 0));
        _columnsBusPoints.put("bus_point_adress", new TableInfo.Column("bus_point_adress", "TEXT", false, 0));
        _columnsBusPoints.put("bus_point_latitude", new TableInfo.Column("bus_point_latitude", "TEXT", false, 0));
        _columnsBusPoints.put("bus_point_longitude", new TableInfo.Column("bus_point_longitude", "TEXT", false, 0));
        _columnsBusPoints.put("bus_point_isStation", new TableInfo.Column("bus_point_isStation", "TEXT", false, 0));
        _columnsBusPoints.put("bus_point_pick_up_time", new TableInfo.Column("bus_point_pick_up_time", "TEXT", false, 0));
        _columnsBusPoints.put("bus_point_drop_time", new TableInfo.Column("bus_point_drop_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusPoints = new TableInfo("bus_points", _columnsBusPoints, _foreignKeysBusPoints, _indicesBusPoints);
        final TableInfo _existingBusPoints = TableInfo.read(_db, "bus_points");
        if (!_infoBusPoints.equals(_existingBusPoints)) {
          throw new IllegalStateException("Migration didn't properly handle bus_points(com.cyreno.studentexpressinsoft.Utils.database.tables.BusPointsTable).\n"
                  + " Expected:\n" + _infoBusPoints + "\n"
                  + " Found:\n" + _existingBusPoints);
        }
        // bus_routes is the only table whose key column is TEXT with notNull true and position 1.
        // Switching it to an INTEGER key in a migration would fail here.
        final HashMap<String, TableInfo.Column> _columnsBusRoutes = new HashMap<String, TableInfo.Column>(9);
        _columnsBusRoutes.put("bus_route_id", new TableInfo.Column("bus_route_id", "TEXT", true, 1));
        _columnsBusRoutes.put("bus_route_discription", new TableInfo.Column("bus_route_discription", "TEXT", false, 0));
        _columnsBusRoutes.put("bus_route_discription_from", new TableInfo.Column("bus_route_discription_from", "TEXT", false, 0));
        _columnsBusRoutes.put("bus_route_discription_to", new TableInfo.Column("bus_route_discription_to", "TEXT", false, 0));
        _columnsBusRoutes.put("bus_route_vehicalalias", new TableInfo.Column("bus_route_vehicalalias", "TEXT", false, 0));
        _columnsBusRoutes.put("bus_route_vehicaltype", new TableInfo.Column("bus_route_vehicaltype", "TEXT", false, 0));
        _columnsBusRoutes.put("imei_no", new TableInfo.Column("imei_no", "TEXT", false, 0));
        _columnsBusRoutes.put("drivername", new TableInfo.Column("drivername", "TEXT", false, 0));
        _columnsBusRoutes.put("drivermobile", new TableInfo.Column("drivermobile", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusRoutes = new TableInfo("bus_routes", _columnsBusRoutes, _foreignKeysBusRoutes, _indicesBusRoutes);
        final TableInfo _existingBusRoutes = TableInfo.read(_db, "bus_routes");
        if (!_infoBusRoutes.equals(_existingBusRoutes)) {
          throw new IllegalStateException("Migration didn't properly handle bus_routes(com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable).\n"
                  + " Expected:\n" + _infoBusRoutes + "\n"
                  + " Found:\n" + _existingBusRoutes);
        }
        // In ChatConversation, messageId is the only TEXT column expected to be notNull. A
        // migration that copies rows holding a null messageId into the new table would fail during
        // the copy itself, before this check runs.
        final HashMap<String, TableInfo.Column> _columnsChatConversation = new HashMap<String, TableInfo.Column>(14);
        _columnsChatConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChatConversation.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0));
        _columnsChatConversation.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsChatConversation.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0));
        _columnsChatConversation.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0));
        _columnsChatConversation.put("attachment_url", new TableInfo.Column("attachment_url", "TEXT", false, 0));
        _columnsChatConversation.put("attachment_type", new TableInfo.Column("attachment_type", "TEXT", false, 0));
        _columnsChatConversation.put("is_read", new TableInfo.Column("is_read", "TEXT", false, 0));
        _columnsChatConversation.put("isedited", new TableInfo.Column("isedited", "TEXT", false, 0));
        _columnsChatConversation.put("c_date", new TableInfo.Column("c_date", "TEXT", false, 0));
        _columnsChatConversation.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsChatConversation.put("msgstatus", new TableInfo.Column("msgstatus", "TEXT", false, 0));
        _columnsChatConversation.put("convoSatus", new TableInfo.Column("convoSatus", "TEXT", false, 0));
        _columnsChatConversation.put("byMe", new TableInfo.Column("byMe", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatConversation = new TableInfo("ChatConversation", _columnsChatConversation, _foreignKeysChatConversation, _indicesChatConversation);
        final TableInfo _existingChatConversation = TableInfo.read(_db, "ChatConversation");
        if (!_infoChatConversation.equals(_existingChatConversation)) {
          throw new IllegalStateException("Migration didn't properly handle ChatConversation(com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation).\n"
                  + " Expected:\n" + _infoChatConversation + "\n"
                  + " Found:\n" + _existingChatConversation);
        }
        // SchoolStaff expects only two columns, so a migration that adds any column must add it
        // here too.
        final HashMap<String, TableInfo.Column> _columnsSchoolStaff = new HashMap<String, TableInfo.Column>(2);
        _columnsSchoolStaff.put("dbid", new TableInfo.Column("dbid", "INTEGER", true, 1));
        _columnsSchoolStaff.put("schoolcode", new TableInfo.Column("schoolcode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolStaff = new TableInfo("SchoolStaff", _columnsSchoolStaff, _foreignKeysSchoolStaff, _indicesSchoolStaff);
        final TableInfo _existingSchoolStaff = TableInfo.read(_db, "SchoolStaff");
        if (!_infoSchoolStaff.equals(_existingSchoolStaff)) {
          throw new IllegalStateException("Migration didn't properly handle SchoolStaff(com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolStaff).\n"
                  + " Expected:\n" + _infoSchoolStaff + "\n"
                  + " Found:\n" + _existingSchoolStaff);
        }
        // SchoolRule expects ukid to be notNull true. The matching CREATE line carries TEXT NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsSchoolRule = new HashMap<String, TableInfo.Column>(5);
        _columnsSchoolRule.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsSchoolRule.put("ukid", new TableInfo.Column("ukid", "TEXT", true, 0));
        _columnsSchoolRule.put("rule", new TableInfo.Column("rule", "TEXT", false, 0));
        _columnsSchoolRule.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsSchoolRule.put("schoolcode", new TableInfo.Column("schoolcode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolRule = new TableInfo("SchoolRule", _columnsSchoolRule, _foreignKeysSchoolRule, _indicesSchoolRule);
        final TableInfo _existingSchoolRule = TableInfo.read(_db, "SchoolRule");
        if (!_infoSchoolRule.equals(_existingSchoolRule)) {
          throw new IllegalStateException("Migration didn't properly handle SchoolRule(com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule).\n"
                  + " Expected:\n" + _infoSchoolRule + "\n"
                  + " Found:\n" + _existingSchoolRule);
        }
        // Subject expects four columns, keyed on subjectDbId at position 1.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(4);
        _columnsSubject.put("subjectDbId", new TableInfo.Column("subjectDbId", "INTEGER", true, 1));
        _columnsSubject.put("classcode", new TableInfo.Column("classcode", "TEXT", false, 0));
        _columnsSubject.put("subjectcode", new TableInfo.Column("subjectcode", "TEXT", false, 0));
        _columnsSubject.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(_db, "Subject");
        if (!_infoSubject.equals(_existingSubject)) {
          throw new IllegalStateException("Migration didn't properly handle Subject(com.cyreno.studentexpressinsoft.Utils.database.tables.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        // Attendence expects 21 columns. Of these, only dbId, monthNum and year are marked
        // notNull.
        final HashMap<String, TableInfo.Column> _columnsAttendence = new HashMap<String, TableInfo.Column>(21);
        _columnsAttendence.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsAttendence.put("attendancecode", new TableInfo.Column("attendancecode", "TEXT", false, 0));
        _columnsAttendence.put("studentid", new TableInfo.Column("studentid", "TEXT", false, 0));
        _columnsAttendence.put("studentregcode", new TableInfo.Column("studentregcode", "TEXT", false, 0));
        _columnsAttendence.put("programid", new TableInfo.Column("programid", "TEXT", false, 0));
        _columnsAttendence.put("classname", new TableInfo.Column("classname", "TEXT", false, 0));
        _columnsAttendence.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsAttendence.put("subjectwiseattendance", new TableInfo.Column("subjectwiseattendance", "TEXT", false, 0));
        _columnsAttendence.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsAttendence.put("date_nep", new TableInfo.Column("date_nep", "TEXT", false, 0));
        _columnsAttendence.put("presentstatus", new TableInfo.Column("presentstatus", "TEXT", false, 0));
        _columnsAttendence.put("latetime", new TableInfo.Column("latetime", "TEXT", false, 0));
        _columnsAttendence.put("ispreinformed", new TableInfo.Column("ispreinformed", "TEXT", false, 0));
        _columnsAttendence.put("informedby", new TableInfo.Column("informedby", "TEXT", false, 0));
        _columnsAttendence.put("absentremarks", new TableInfo.Column("absentremarks", "TEXT", false, 0));
        _columnsAttendence.put("subjectcode", new TableInfo.Column("subjectcode", "TEXT", false, 0));
        _columnsAttendence.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsAttendence.put("monthNum", new TableInfo.Column("monthNum", "INTEGER", true, 0));
        _columnsAttendence.put("month", new TableInfo.Column("month", "TEXT", false, 0));
        _columnsAttendence.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsAttendence.put("weekday", new TableInfo.Column("weekday", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendence = new TableInfo("Attendence", _columnsAttendence, _foreignKeysAttendence, _indicesAttendence);
        final TableInfo _existingAttendence = TableInfo.read(_db, "Attendence");
        if (!_infoAttendence.equals(_existingAttendence)) {
          throw new IllegalStateException("Migration didn't properly handle Attendence(com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence).\n"
                  + " Expected:\n" + _infoAttendence + "\n"
                  + " Found:\n" + _existingAttendence);
        }
        // Assignment's map holds 45 entries. Every integer date part is notNull, so a migration
        // that adds these columns to an existing table needs a NOT NULL DEFAULT for existing rows.
        final HashMap<String, TableInfo.Column> _columnsAssignment = new HashMap<String, TableInfo.Column>(45);
        _columnsAssignment.put("assignmentDbid", new TableInfo.Column("assignmentDbid", "INTEGER", true, 1));
        _columnsAssignment.put("assignmentid", new TableInfo.Column("assignmentid", "TEXT", false, 0));
        _columnsAssignment.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsAssignment.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsAssignment.put("submissionmode", new TableInfo.Column("submissionmode", "TEXT", false, 0));
        _columnsAssignment.put("initialDateNp", new TableInfo.Column("initialDateNp", "TEXT", false, 0));
        _columnsAssignment.put("lasesubmitiontimestamp", new TableInfo.Column("lasesubmitiontimestamp", "TEXT", false, 0));
        _columnsAssignment.put("lastsubmitiondate_nep", new TableInfo.Column("lastsubmitiondate_nep", "TEXT", false, 0));
        _columnsAssignment.put("assignment_date", new TableInfo.Column("assignment_date", "TEXT", false, 0));
        _columnsAssignment.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsAssignment.put("aClass", new TableInfo.Column("aClass", "TEXT", false, 0));
        _columnsAssignment.put("sem", new TableInfo.Column("sem", "TEXT", false, 0));
        _columnsAssignment.put("section", new TableInfo.Column("section", "TEXT", false, 0));
        _columnsAssignment.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsAssignment.put("subjectcode", new TableInfo.Column("subjectcode", "TEXT", false, 0));
        _columnsAssignment.put("hasDocument", new TableInfo.Column("hasDocument", "TEXT", false, 0));
        _columnsAssignment.put("documentname", new TableInfo.Column("documentname", "TEXT", false, 0));
        _columnsAssignment.put("doctype", new TableInfo.Column("doctype", "TEXT", false, 0));
        _columnsAssignment.put("teacher", new TableInfo.Column("teacher", "TEXT", false, 0));
        _columnsAssignment.put("timesecs", new TableInfo.Column("timesecs", "INTEGER", true, 0));
        _columnsAssignment.put("endDatetimeSecs", new TableInfo.Column("endDatetimeSecs", "INTEGER", true, 0));
        _columnsAssignment.put("initialYear", new TableInfo.Column("initialYear", "INTEGER", true, 0));
        _columnsAssignment.put("initialMonth", new TableInfo.Column("initialMonth", "INTEGER", true, 0));
        _columnsAssignment.put("initialDay", new TableInfo.Column("initialDay", "INTEGER", true, 0));
        _columnsAssignment.put("initialYearNp", new TableInfo.Column("initialYearNp", "INTEGER", true, 0));
        _columnsAssignment.put("initialMonthNp", new TableInfo.Column("initialMonthNp", "INTEGER", true, 0));
        _columnsAssignment.put("initialDayNp", new TableInfo.Column("initialDayNp", "INTEGER", true, 0));
        _columnsAssignment.put("initialMonthName", new TableInfo.Column("initialMonthName", "TEXT", false, 0));
        _columnsAssignment.put("initialMonthNameNp", new TableInfo.Column("initialMonthNameNp", "TEXT", false, 0));
        _columnsAssignment.put("endYear", new TableInfo.Column("endYear", "INTEGER", true, 0));
        _columnsAssignment.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", true, 0));
        _columnsAssignment.put("endDay", new TableInfo.Column("endDay", "INTEGER", true, 0));
        _columnsAssignment.put("endYearNp", new TableInfo.Column("endYearNp", "INTEGER", true, 0));
        _columnsAssignment.put("endMonthNp", new TableInfo.Column("endMonthNp", "INTEGER", true, 0));
        _columnsAssignment.put("endDayNp", new TableInfo.Column("endDayNp", "INTEGER", true, 0));
        _columnsAssignment.put("endMonthName", new TableInfo.Column("endMonthName", "TEXT", false, 0));
        _columnsAssignment.put("endMonthNameNp", new TableInfo.Column("endMonthNameNp", "TEXT", false, 0));
        _columnsAssignment.put("googleDoc", new TableInfo.Column("googleDoc", "TEXT", false, 0));
        _columnsAssignment.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0));
        _columnsAssignment.put("stdregno", new TableInfo.Column("stdregno", "TEXT", false, 0));
        _columnsAssignment.put("submitted", new TableInfo.Column("submitted", "TEXT", false, 0));
        _columnsAssignment.put("Verified", new TableInfo.Column("Verified", "TEXT", false, 0));
        _columnsAssignment.put("teachercomment", new TableInfo.Column("teachercomment", "TEXT", false, 0));
        _columnsAssignment.put("teacherGrade", new TableInfo.Column("teacherGrade", "TEXT", false, 0));
        _columnsAssignment.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignment = new TableInfo("Assignment", _columnsAssignment, _foreignKeysAssignment, _indicesAssignment);
        final TableInfo _existingAssignment = TableInfo.read(_db, "Assignment");
        if (!_infoAssignment.equals(_existingAssignment)) {
          throw new IllegalStateException("Migration didn't properly handle Assignment(com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment).\n"
                  + " Expected:\n" + _infoAssignment + "\n"
                  + " Found:\n" + _existingAssignment);
        }
        // AttendenceSummary's month is TEXT and monthNum is INTEGER. Swapping their types in a
        // migration would fail this check.
        final HashMap<String, TableInfo.Column> _columnsAttendenceSummary = new HashMap<String, TableInfo.Column>(18);
        _columnsAttendenceSummary.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsAttendenceSummary.put("stdid", new TableInfo.Column("stdid", "TEXT", false, 0));
        _columnsAttendenceSummary.put("stdregno", new TableInfo.Column("stdregno", "TEXT", false, 0));
        _columnsAttendenceSummary.put("programid", new TableInfo.Column("programid", "TEXT", false, 0));
        _columnsAttendenceSummary.put("classname", new TableInfo.Column("classname", "TEXT", false, 0));
        _columnsAttendenceSummary.put("subjectwiseattendance", new TableInfo.Column("subjectwiseattendance", "TEXT", false, 0));
        _columnsAttendenceSummary.put("subjectcode", new TableInfo.Column("subjectcode", "TEXT", false, 0));
        _columnsAttendenceSummary.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsAttendenceSummary.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsAttendenceSummary.put("present", new TableInfo.Column("present", "TEXT", false, 0));
        _columnsAttendenceSummary.put("absent", new TableInfo.Column("absent", "TEXT", false, 0));
        _columnsAttendenceSummary.put("late", new TableInfo.Column("late", "TEXT", false, 0));
        _columnsAttendenceSummary.put("leave", new TableInfo.Column("leave", "TEXT", false, 0));
        _columnsAttendenceSummary.put("month", new TableInfo.Column("month", "TEXT", false, 0));
        _columnsAttendenceSummary.put("monthNum", new TableInfo.Column("monthNum", "INTEGER", true, 0));
        _columnsAttendenceSummary.put("montthStartMillisecs", new TableInfo.Column("montthStartMillisecs", "TEXT", false, 0));
        _columnsAttendenceSummary.put("monthEndMillisecs", new TableInfo.Column("monthEndMillisecs", "TEXT", false, 0));
        _columnsAttendenceSummary.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendenceSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendenceSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendenceSummary = new TableInfo("AttendenceSummary", _columnsAttendenceSummary, _foreignKeysAttendenceSummary, _indicesAttendenceSummary);
        final TableInfo _existingAttendenceSummary = TableInfo.read(_db, "AttendenceSummary");
        if (!_infoAttendenceSummary.equals(_existingAttendenceSummary)) {
          throw new IllegalStateException("Migration didn't properly handle AttendenceSummary(com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary).\n"
                  + " Expected:\n" + _infoAttendenceSummary + "\n"
                  + " Found:\n" + _existingAttendenceSummary);
        }
        // AssignmentDocument expects six columns, keyed on docDbId.
        final HashMap<String, TableInfo.Column> _columnsAssignmentDocument = new HashMap<String, TableInfo.Column>(6);
        _columnsAssignmentDocument.put("docDbId", new TableInfo.Column("docDbId", "INTEGER", true, 1));
        _columnsAssignmentDocument.put("documenturl", new TableInfo.Column("documenturl", "TEXT", false, 0));
        _columnsAssignmentDocument.put("documentname", new TableInfo.Column("documentname", "TEXT", false, 0));
        _columnsAssignmentDocument.put("doctype", new TableInfo.Column("doctype", "TEXT", false, 0));
        _columnsAssignmentDocument.put("stdRegno", new TableInfo.Column("stdRegno", "TEXT", false, 0));
        _columnsAssignmentDocument.put("assignmentId", new TableInfo.Column("assignmentId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignmentDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignmentDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignmentDocument = new TableInfo("AssignmentDocument", _columnsAssignmentDocument, _foreignKeysAssignmentDocument, _indicesAssignmentDocument);
        final TableInfo _existingAssignmentDocument = TableInfo.read(_db, "AssignmentDocument");
        if (!_infoAssignmentDocument.equals(_existingAssignmentDocument)) {
          throw new IllegalStateException("Migration didn't properly handle AssignmentDocument(com.cyreno.studentexpressinsoft.Utils.database.tables.AssignmentDocument).\n"
                  + " Expected:\n" + _infoAssignmentDocument + "\n"
                  + " Found:\n" + _existingAssignmentDocument);
        }
        // ProgressAndAchivements expects timeStamp as INTEGER notNull. Its text datetimestamp
        // stays nullable.
        final HashMap<String, TableInfo.Column> _columnsProgressAndAchivements = new HashMap<String, TableInfo.Column>(18);
        _columnsProgressAndAchivements.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsProgressAndAchivements.put("performanceid", new TableInfo.Column("performanceid", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("stdregno", new TableInfo.Column("stdregno", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("date_eng", new TableInfo.Column("date_eng", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("datetimestamp", new TableInfo.Column("datetimestamp", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("date_nep", new TableInfo.Column("date_nep", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("performancetypeid", new TableInfo.Column("performancetypeid", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("performancetype", new TableInfo.Column("performancetype", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("hasfile", new TableInfo.Column("hasfile", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("fileurl", new TableInfo.Column("fileurl", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("filenamename", new TableInfo.Column("filenamename", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("programid", new TableInfo.Column("programid", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("classname", new TableInfo.Column("classname", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("semester", new TableInfo.Column("semester", "TEXT", false, 0));
        _columnsProgressAndAchivements.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressAndAchivements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressAndAchivements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressAndAchivements = new TableInfo("ProgressAndAchivements", _columnsProgressAndAchivements, _foreignKeysProgressAndAchivements, _indicesProgressAndAchivements);
        final TableInfo _existingProgressAndAchivements = TableInfo.read(_db, "ProgressAndAchivements");
        if (!_infoProgressAndAchivements.equals(_existingProgressAndAchivements)) {
          throw new IllegalStateException("Migration didn't properly handle ProgressAndAchivements(com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements).\n"
                  + " Expected:\n" + _infoProgressAndAchivements + "\n"
                  + " Found:\n" + _existingProgressAndAchivements);
        }
        // ExamRoutine expects 14 columns. Only dbId and timeStampInt are marked notNull.
        final HashMap<String, TableInfo.Column> _columnsExamRoutine = new HashMap<String, TableInfo.Column>(14);
        _columnsExamRoutine.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsExamRoutine.put("programid", new TableInfo.Column("programid", "TEXT", false, 0));
        _columnsExamRoutine.put("classname", new TableInfo.Column("classname", "TEXT", false, 0));
        _columnsExamRoutine.put("semid", new TableInfo.Column("semid", "TEXT", false, 0));
        _columnsExamRoutine.put("semester", new TableInfo.Column("semester", "TEXT", false, 0));
        _columnsExamRoutine.put("termid", new TableInfo.Column("termid", "TEXT", false, 0));
        _columnsExamRoutine.put("examterm", new TableInfo.Column("examterm", "TEXT", false, 0));
        _columnsExamRoutine.put("subjectcode", new TableInfo.Column("subjectcode", "TEXT", false, 0));
        _columnsExamRoutine.put("subjectname", new TableInfo.Column("subjectname", "TEXT", false, 0));
        _columnsExamRoutine.put("examtime", new TableInfo.Column("examtime", "TEXT", false, 0));
        _columnsExamRoutine.put("date_eng", new TableInfo.Column("date_eng", "TEXT", false, 0));
        _columnsExamRoutine.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsExamRoutine.put("ExamDate_N", new TableInfo.Column("ExamDate_N", "TEXT", false, 0));
        _columnsExamRoutine.put("timeStampInt", new TableInfo.Column("timeStampInt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamRoutine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamRoutine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamRoutine = new TableInfo("ExamRoutine", _columnsExamRoutine, _foreignKeysExamRoutine, _indicesExamRoutine);
        final TableInfo _existingExamRoutine = TableInfo.read(_db, "ExamRoutine");
        if (!_infoExamRoutine.equals(_existingExamRoutine)) {
          throw new IllegalStateException("Migration didn't properly handle ExamRoutine(com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine).\n"
                  + " Expected:\n" + _infoExamRoutine + "\n"
                  + " Found:\n" + _existingExamRoutine);
        }
        // ExamTerm expects four columns, and only the key is notNull.
        final HashMap<String, TableInfo.Column> _columnsExamTerm = new HashMap<String, TableInfo.Column>(4);
        _columnsExamTerm.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsExamTerm.put("termid", new TableInfo.Column("termid", "TEXT", false, 0));
        _columnsExamTerm.put("examterm", new TableInfo.Column("examterm", "TEXT", false, 0));
        _columnsExamTerm.put("programid", new TableInfo.Column("programid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamTerm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamTerm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamTerm = new TableInfo("ExamTerm", _columnsExamTerm, _foreignKeysExamTerm, _indicesExamTerm);
        final TableInfo _existingExamTerm = TableInfo.read(_db, "ExamTerm");
        if (!_infoExamTerm.equals(_existingExamTerm)) {
          throw new IllegalStateException("Migration didn't properly handle ExamTerm(com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm).\n"
                  + " Expected:\n" + _infoExamTerm + "\n"
                  + " Found:\n" + _existingExamTerm);
        }
        // TeacherClass expects ten columns, with programmid spelled exactly as in its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTeacherClass = new HashMap<String, TableInfo.Column>(10);
        _columnsTeacherClass.put("dbid", new TableInfo.Column("dbid", "INTEGER", true, 1));
        _columnsTeacherClass.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0));
        _columnsTeacherClass.put("programmid", new TableInfo.Column("programmid", "TEXT", false, 0));
        _columnsTeacherClass.put("className", new TableInfo.Column("className", "TEXT", false, 0));
        _columnsTeacherClass.put("classId", new TableInfo.Column("classId", "TEXT", false, 0));
        _columnsTeacherClass.put("sec", new TableInfo.Column("sec", "TEXT", false, 0));
        _columnsTeacherClass.put("secId", new TableInfo.Column("secId", "TEXT", false, 0));
        _columnsTeacherClass.put("semester", new TableInfo.Column("semester", "TEXT", false, 0));
        _columnsTeacherClass.put("semesterId", new TableInfo.Column("semesterId", "TEXT", false, 0));
        _columnsTeacherClass.put("subWiseAttendance", new TableInfo.Column("subWiseAttendance", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherClass = new TableInfo("TeacherClass", _columnsTeacherClass, _foreignKeysTeacherClass, _indicesTeacherClass);
        final TableInfo _existingTeacherClass = TableInfo.read(_db, "TeacherClass");
        if (!_infoTeacherClass.equals(_existingTeacherClass)) {
          throw new IllegalStateException("Migration didn't properly handle TeacherClass(com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass).\n"
                  + " Expected:\n" + _infoTeacherClass + "\n"
                  + " Found:\n" + _existingTeacherClass);
        }
        // TeacherAttendanceSummary expects month, day and year as notNull integers. It has 22
        // columns in total.
        final HashMap<String, TableInfo.Column> _columnsTeacherAttendanceSummary = new HashMap<String, TableInfo.Column>(22);
        _columnsTeacherAttendanceSummary.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsTeacherAttendanceSummary.put("programid", new TableInfo.Column("programid", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("secId", new TableInfo.Column("secId", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("semId", new TableInfo.Column("semId", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("classname", new TableInfo.Column("classname", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("subjectwiseattendance", new TableInfo.Column("subjectwiseattendance", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("subjectcode", new TableInfo.Column("subjectcode", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("present", new TableInfo.Column("present", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("absent", new TableInfo.Column("absent", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("late", new TableInfo.Column("late", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("leave", new TableInfo.Column("leave", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("classId", new TableInfo.Column("classId", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("month", new TableInfo.Column("month", "INTEGER", true, 0));
        _columnsTeacherAttendanceSummary.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsTeacherAttendanceSummary.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsTeacherAttendanceSummary.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("semesterName", new TableInfo.Column("semesterName", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("dateStamp", new TableInfo.Column("dateStamp", "TEXT", false, 0));
        _columnsTeacherAttendanceSummary.put("teachername", new TableInfo.Column("teachername", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherAttendanceSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherAttendanceSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherAttendanceSummary = new TableInfo("TeacherAttendanceSummary", _columnsTeacherAttendanceSummary, _foreignKeysTeacherAttendanceSummary, _indicesTeacherAttendanceSummary);
        final TableInfo _existingTeacherAttendanceSummary = TableInfo.read(_db, "TeacherAttendanceSummary");
        if (!_infoTeacherAttendanceSummary.equals(_existingTeacherAttendanceSummary)) {
          throw new IllegalStateException("Migration didn't properly handle TeacherAttendanceSummary(com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary).\n"
                  + " Expected:\n" + _infoTeacherAttendanceSummary + "\n"
                  + " Found:\n" + _existingTeacherAttendanceSummary);
        }
        // TeacherStudentTable expects 26 columns, with isStudent as the only notNull column
        // besides dbId.
        final HashMap<String, TableInfo.Column> _columnsTeacherStudentTable = new HashMap<String, TableInfo.Column>(26);
        _columnsTeacherStudentTable.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsTeacherStudentTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("isStudent", new TableInfo.Column("isStudent", "INTEGER", true, 0));
        _columnsTeacherStudentTable.put("regno", new TableInfo.Column("regno", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("boardId", new TableInfo.Column("boardId", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("levelid", new TableInfo.Column("levelid", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("facultyId", new TableInfo.Column("facultyId", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("programId", new TableInfo.Column("programId", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("semester", new TableInfo.Column("semester", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("dob_nep", new TableInfo.Column("dob_nep", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("dob_eng", new TableInfo.Column("dob_eng", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("classname", new TableInfo.Column("classname", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("section", new TableInfo.Column("section", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("faculty", new TableInfo.Column("faculty", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("studentimage", new TableInfo.Column("studentimage", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("studenttype", new TableInfo.Column("studenttype", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("house", new TableInfo.Column("house", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("routeid", new TableInfo.Column("routeid", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("routeDiscription", new TableInfo.Column("routeDiscription", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("secId", new TableInfo.Column("secId", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("semId", new TableInfo.Column("semId", "TEXT", false, 0));
        _columnsTeacherStudentTable.put("AttendanceStatus", new TableInfo.Column("AttendanceStatus", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherStudentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherStudentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherStudentTable = new TableInfo("TeacherStudentTable", _columnsTeacherStudentTable, _foreignKeysTeacherStudentTable, _indicesTeacherStudentTable);
        final TableInfo _existingTeacherStudentTable = TableInfo.read(_db, "TeacherStudentTable");
        if (!_infoTeacherStudentTable.equals(_existingTeacherStudentTable)) {
          throw new IllegalStateException("Migration didn't properly handle TeacherStudentTable(com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable).\n"
                  + " Expected:\n" + _infoTeacherStudentTable + "\n"
                  + " Found:\n" + _existingTeacherStudentTable);
        }
        // TeacherSubjects expects nine columns, all TEXT except the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsTeacherSubjects = new HashMap<String, TableInfo.Column>(9);
        _columnsTeacherSubjects.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsTeacherSubjects.put("teacherSubjectId", new TableInfo.Column("teacherSubjectId", "TEXT", false, 0));
        _columnsTeacherSubjects.put("subId", new TableInfo.Column("subId", "TEXT", false, 0));
        _columnsTeacherSubjects.put("programcode", new TableInfo.Column("programcode", "TEXT", false, 0));
        _columnsTeacherSubjects.put("programname", new TableInfo.Column("programname", "TEXT", false, 0));
        _columnsTeacherSubjects.put("semcode", new TableInfo.Column("semcode", "TEXT", false, 0));
        _columnsTeacherSubjects.put("semname", new TableInfo.Column("semname", "TEXT", false, 0));
        _columnsTeacherSubjects.put("SubCode", new TableInfo.Column("SubCode", "TEXT", false, 0));
        _columnsTeacherSubjects.put("subjectname", new TableInfo.Column("subjectname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherSubjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherSubjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherSubjects = new TableInfo("TeacherSubjects", _columnsTeacherSubjects, _foreignKeysTeacherSubjects, _indicesTeacherSubjects);
        final TableInfo _existingTeacherSubjects = TableInfo.read(_db, "TeacherSubjects");
        if (!_infoTeacherSubjects.equals(_existingTeacherSubjects)) {
          throw new IllegalStateException("Migration didn't properly handle TeacherSubjects(com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects).\n"
                  + " Expected:\n" + _infoTeacherSubjects + "\n"
                  + " Found:\n" + _existingTeacherSubjects);
        }
        // TeacherAssignment's map holds 42 entries, keyed on assignmentDbid at position 1, the
        // same key name Assignment uses.
        final HashMap<String, TableInfo.Column> _columnsTeacherAssignment = new HashMap<String, TableInfo.Column>(42);
        _columnsTeacherAssignment.put("assignmentDbid", new TableInfo.Column("assignmentDbid", "INTEGER", true, 1));
        _columnsTeacherAssignment.put("assignmentid", new TableInfo.Column("assignmentid", "TEXT", false, 0));
        _columnsTeacherAssignment.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTeacherAssignment.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTeacherAssignment.put("submissionmode", new TableInfo.Column("submissionmode", "TEXT", false, 0));
        _columnsTeacherAssignment.put("initialDateNp", new TableInfo.Column("initialDateNp", "TEXT", false, 0));
        _columnsTeacherAssignment.put("lasesubmitiontimestamp", new TableInfo.Column("lasesubmitiontimestamp", "TEXT", false, 0));
        _columnsTeacherAssignment.put("lastsubmitiondate_nep", new TableInfo.Column("lastsubmitiondate_nep", "TEXT", false, 0));
        _columnsTeacherAssignment.put("assignment_date", new TableInfo.Column("assignment_date", "TEXT", false, 0));
        _columnsTeacherAssignment.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsTeacherAssignment.put("className", new TableInfo.Column("className", "TEXT", false, 0));
        _columnsTeacherAssignment.put("sem", new TableInfo.Column("sem", "TEXT", false, 0));
        _columnsTeacherAssignment.put("section", new TableInfo.Column("section", "TEXT", false, 0));
        _columnsTeacherAssignment.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsTeacherAssignment.put("subjectcode", new TableInfo.Column("subjectcode", "TEXT", false, 0));
        _columnsTeacherAssignment.put("hasDocument", new TableInfo.Column("hasDocument", "TEXT", false, 0));
        _columnsTeacherAssignment.put("documentname", new TableInfo.Column("documentname", "TEXT", false, 0));
        _columnsTeacherAssignment.put("doctype", new TableInfo.Column("doctype", "TEXT", false, 0));
        _columnsTeacherAssignment.put("teacher", new TableInfo.Column("teacher", "TEXT", false, 0));
        _columnsTeacherAssignment.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0));
        _columnsTeacherAssignment.put("timesecs", new TableInfo.Column("timesecs", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("endDatetimeSecs", new TableInfo.Column("endDatetimeSecs", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("initialYear", new TableInfo.Column("initialYear", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("initialMonth", new TableInfo.Column("initialMonth", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("initialDay", new TableInfo.Column("initialDay", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("initialYearNp", new TableInfo.Column("initialYearNp", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("initialMonthNp", new TableInfo.Column("initialMonthNp", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("initialDayNp", new TableInfo.Column("initialDayNp", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("initialMonthName", new TableInfo.Column("initialMonthName", "TEXT", false, 0));
        _columnsTeacherAssignment.put("initialMonthNameNp", new TableInfo.Column("initialMonthNameNp", "TEXT", false, 0));
        _columnsTeacherAssignment.put("endYear", new TableInfo.Column("endYear", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("endDay", new TableInfo.Column("endDay", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("endYearNp", new TableInfo.Column("endYearNp", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("endMonthNp", new TableInfo.Column("endMonthNp", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("endDayNp", new TableInfo.Column("endDayNp", "INTEGER", true, 0));
        _columnsTeacherAssignment.put("endMonthName", new TableInfo.Column("endMonthName", "TEXT", false, 0));
        _columnsTeacherAssignment.put("endMonthNameNp", new TableInfo.Column("endMonthNameNp", "TEXT", false, 0));
        _columnsTeacherAssignment.put("programId", new TableInfo.Column("programId", "TEXT", false, 0));
        _columnsTeacherAssignment.put("semId", new TableInfo.Column("semId", "TEXT", false, 0));
        _columnsTeacherAssignment.put("secId", new TableInfo.Column("secId", "TEXT", false, 0));
        _columnsTeacherAssignment.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherAssignment = new TableInfo("TeacherAssignment", _columnsTeacherAssignment, _foreignKeysTeacherAssignment, _indicesTeacherAssignment);
        final TableInfo _existingTeacherAssignment = TableInfo.read(_db, "TeacherAssignment");
        if (!_infoTeacherAssignment.equals(_existingTeacherAssignment)) {
          throw new IllegalStateException("Migration didn't properly handle TeacherAssignment(com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment).\n"
                  + " Expected:\n" + _infoTeacherAssignment + "\n"
                  + " Found:\n" + _existingTeacherAssignment);
        }
        // TeacherAssignmentDocument expects six columns, mirroring AssignmentDocument but with
        // teacherId.
        final HashMap<String, TableInfo.Column> _columnsTeacherAssignmentDocument = new HashMap<String, TableInfo.Column>(6);
        _columnsTeacherAssignmentDocument.put("docDbId", new TableInfo.Column("docDbId", "INTEGER", true, 1));
        _columnsTeacherAssignmentDocument.put("documenturl", new TableInfo.Column("documenturl", "TEXT", false, 0));
        _columnsTeacherAssignmentDocument.put("documentname", new TableInfo.Column("documentname", "TEXT", false, 0));
        _columnsTeacherAssignmentDocument.put("doctype", new TableInfo.Column("doctype", "TEXT", false, 0));
        _columnsTeacherAssignmentDocument.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0));
        _columnsTeacherAssignmentDocument.put("assignmentId", new TableInfo.Column("assignmentId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherAssignmentDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherAssignmentDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherAssignmentDocument = new TableInfo("TeacherAssignmentDocument", _columnsTeacherAssignmentDocument, _foreignKeysTeacherAssignmentDocument, _indicesTeacherAssignmentDocument);
        final TableInfo _existingTeacherAssignmentDocument = TableInfo.read(_db, "TeacherAssignmentDocument");
        if (!_infoTeacherAssignmentDocument.equals(_existingTeacherAssignmentDocument)) {
          throw new IllegalStateException("Migration didn't properly handle TeacherAssignmentDocument(com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument).\n"
                  + " Expected:\n" + _infoTeacherAssignmentDocument + "\n"
                  + " Found:\n" + _existingTeacherAssignmentDocument);
        }
        // TeacherAttendance expects 19 columns. Its year, month and day are notNull integers.
        final HashMap<String, TableInfo.Column> _columnsTeacherAttendance = new HashMap<String, TableInfo.Column>(19);
        _columnsTeacherAttendance.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1));
        _columnsTeacherAttendance.put("studentRegno", new TableInfo.Column("studentRegno", "TEXT", false, 0));
        _columnsTeacherAttendance.put("studentName", new TableInfo.Column("studentName", "TEXT", false, 0));
        _columnsTeacherAttendance.put("studentImageUrl", new TableInfo.Column("studentImageUrl", "TEXT", false, 0));
        _columnsTeacherAttendance.put("attendanceStatus", new TableInfo.Column("attendanceStatus", "TEXT", false, 0));
        _columnsTeacherAttendance.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0));
        _columnsTeacherAttendance.put("classname", new TableInfo.Column("classname", "TEXT", false, 0));
        _columnsTeacherAttendance.put("programID", new TableInfo.Column("programID", "TEXT", false, 0));
        _columnsTeacherAttendance.put("secId", new TableInfo.Column("secId", "TEXT", false, 0));
        _columnsTeacherAttendance.put("semesterId", new TableInfo.Column("semesterId", "TEXT", false, 0));
        _columnsTeacherAttendance.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsTeacherAttendance.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsTeacherAttendance.put("month", new TableInfo.Column("month", "INTEGER", true, 0));
        _columnsTeacherAttendance.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsTeacherAttendance.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsTeacherAttendance.put("presentStatus", new TableInfo.Column("presentStatus", "TEXT", false, 0));
        _columnsTeacherAttendance.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0));
        _columnsTeacherAttendance.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0));
        _columnsTeacherAttendance.put("attendancecode", new TableInfo.Column("attendancecode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherAttendance = new TableInfo("TeacherAttendance", _columnsTeacherAttendance, _foreignKeysTeacherAttendance, _indicesTeacherAttendance);
        final TableInfo _existingTeacherAttendance = TableInfo.read(_db, "TeacherAttendance");
        if (!_infoTeacherAttendance.equals(_existingTeacherAttendance)) {
          throw new IllegalStateException("Migration didn't properly handle TeacherAttendance(com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance).\n"
                  + " Expected:\n" + _infoTeacherAttendance + "\n"
                  + " Found:\n" + _existingTeacherAttendance);
        }
        // LibraryItem's map holds 29 entries, and its three integer timestamps must be notNull.
        final HashMap<String, TableInfo.Column> _columnsLibraryItem = new HashMap<String, TableInfo.Column>(29);
        _columnsLibraryItem.put("DbId", new TableInfo.Column("DbId", "INTEGER", true, 1));
        _columnsLibraryItem.put("transCode", new TableInfo.Column("transCode", "TEXT", false, 0));
        _columnsLibraryItem.put("catelogName", new TableInfo.Column("catelogName", "TEXT", false, 0));
        _columnsLibraryItem.put("accesionNumber", new TableInfo.Column("accesionNumber", "TEXT", false, 0));
        _columnsLibraryItem.put("callNumber", new TableInfo.Column("callNumber", "TEXT", false, 0));
        _columnsLibraryItem.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsLibraryItem.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsLibraryItem.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0));
        _columnsLibraryItem.put("collectiontype", new TableInfo.Column("collectiontype", "TEXT", false, 0));
        _columnsLibraryItem.put("volume", new TableInfo.Column("volume", "TEXT", false, 0));
        _columnsLibraryItem.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0));
        _columnsLibraryItem.put("issuednepaliDate", new TableInfo.Column("issuednepaliDate", "TEXT", false, 0));
        _columnsLibraryItem.put("issuedateeng", new TableInfo.Column("issuedateeng", "TEXT", false, 0));
        _columnsLibraryItem.put("issuedTimeStampS", new TableInfo.Column("issuedTimeStampS", "TEXT", false, 0));
        _columnsLibraryItem.put("retuendTimeStampS", new TableInfo.Column("retuendTimeStampS", "TEXT", false, 0));
        _columnsLibraryItem.put("duedateTimeS", new TableInfo.Column("duedateTimeS", "TEXT", false, 0));
        _columnsLibraryItem.put("dudateEng", new TableInfo.Column("dudateEng", "TEXT", false, 0));
        _columnsLibraryItem.put("duedateNep", new TableInfo.Column("duedateNep", "TEXT", false, 0));
        _columnsLibraryItem.put("returnedDateEng", new TableInfo.Column("returnedDateEng", "TEXT", false, 0));
        _columnsLibraryItem.put("returndateNep", new TableInfo.Column("returndateNep", "TEXT", false, 0));
        _columnsLibraryItem.put("retunStatus", new TableInfo.Column("retunStatus", "TEXT", false, 0));
        _columnsLibraryItem.put("fine", new TableInfo.Column("fine", "TEXT", false, 0));
        _columnsLibraryItem.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0));
        _columnsLibraryItem.put("stdRegNo", new TableInfo.Column("stdRegNo", "TEXT", false, 0));
        _columnsLibraryItem.put("catelogeImageUrl", new TableInfo.Column("catelogeImageUrl", "TEXT", false, 0));
        _columnsLibraryItem.put("edition", new TableInfo.Column("edition", "TEXT", false, 0));
        _columnsLibraryItem.put("issuedTimeStamp", new TableInfo.Column("issuedTimeStamp", "INTEGER", true, 0));
        _columnsLibraryItem.put("returnedTimeStamp", new TableInfo.Column("returnedTimeStamp", "INTEGER", true, 0));
        _columnsLibraryItem.put("dueTimeStamp", new TableInfo.Column("dueTimeStamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryItem = new TableInfo("LibraryItem", _columnsLibraryItem, _foreignKeysLibraryItem, _indicesLibraryItem);
        final TableInfo _existingLibraryItem = TableInfo.read(_db, "LibraryItem");
        if (!_infoLibraryItem.equals(_existingLibraryItem)) {
          throw new IllegalStateException("Migration didn't properly handle LibraryItem(com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem).\n"
                  + " Expected:\n" + _infoLibraryItem + "\n"
                  + " Found:\n" + _existingLibraryItem);
        }
        // SchoolMessage is validated last. Once this check passes without a throw, RoomOpenHelper
        // moves on to onPostMigrate.
        final HashMap<String, TableInfo.Column> _columnsSchoolMessage = new HashMap<String, TableInfo.Column>(8);
        _columnsSchoolMessage.put("dbid", new TableInfo.Column("dbid", "INTEGER", true, 1));
        _columnsSchoolMessage.put("schoolcode", new TableInfo.Column("schoolcode", "TEXT", false, 0));
        _columnsSchoolMessage.put("ukid", new TableInfo.Column("ukid", "TEXT", false, 0));
        _columnsSchoolMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSchoolMessage.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsSchoolMessage.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsSchoolMessage.put("messagefrom", new TableInfo.Column("messagefrom", "TEXT", false, 0));
        _columnsSchoolMessage.put("post", new TableInfo.Column("post", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolMessage = new TableInfo("SchoolMessage", _columnsSchoolMessage, _foreignKeysSchoolMessage, _indicesSchoolMessage);
        final TableInfo _existingSchoolMessage = TableInfo.read(_db, "SchoolMessage");
        if (!_infoSchoolMessage.equals(_existingSchoolMessage)) {
          throw new IllegalStateException("Migration didn't properly handle SchoolMessage(com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage).\n"
                  + " Expected:\n" + _infoSchoolMessage + "\n"
                  + " Found:\n" + _existingSchoolMessage);
        }
      }
    }, "3e7fa300e00829d4a7a0c8812bd5a908", "fc865cdc4625710a01dd051f6c3541d1");
    // Carries over the context and file name from Room's configuration and attaches the
    // RoomOpenHelper callback. With a null name, the helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory, chosen through the database builder, decides the concrete helper class. No
    // connection is opened here; the callback only runs on the first readable or writable database
    // request.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the 25 tables whose writes should notify observers. A table created above but missing
   * from this list would never trigger observer refreshes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table backed by a shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no database views, so there is no view-to-table mapping to
    // expand.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Notification","NewsNotice","Events","bus_points","bus_routes","ChatConversation","SchoolStaff","SchoolRule","Subject","Attendence","Assignment","AttendenceSummary","AssignmentDocument","ProgressAndAchivements","ExamRoutine","ExamTerm","TeacherClass","TeacherAttendanceSummary","TeacherStudentTable","TeacherSubjects","TeacherAssignment","TeacherAssignmentDocument","TeacherAttendance","LibraryItem","SchoolMessage");
  }

  /**
   * Deletes every row of all 25 tables in one transaction, then checkpoints and compacts the file.
   * DELETE does not reset sqlite_sequence, so after clearing, the AUTOINCREMENT ids keep counting
   * up from their previous maximum.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open and, if needed, create or migrate the file before any
    // delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opening the transaction through the base class, rather than directly on the connection,
      // keeps Room's invalidation tracking in step with these deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `NewsNotice`");
      _db.execSQL("DELETE FROM `Events`");
      _db.execSQL("DELETE FROM `bus_points`");
      _db.execSQL("DELETE FROM `bus_routes`");
      _db.execSQL("DELETE FROM `ChatConversation`");
      _db.execSQL("DELETE FROM `SchoolStaff`");
      _db.execSQL("DELETE FROM `SchoolRule`");
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `Attendence`");
      _db.execSQL("DELETE FROM `Assignment`");
      _db.execSQL("DELETE FROM `AttendenceSummary`");
      _db.execSQL("DELETE FROM `AssignmentDocument`");
      _db.execSQL("DELETE FROM `ProgressAndAchivements`");
      _db.execSQL("DELETE FROM `ExamRoutine`");
      _db.execSQL("DELETE FROM `ExamTerm`");
      _db.execSQL("DELETE FROM `TeacherClass`");
      _db.execSQL("DELETE FROM `TeacherAttendanceSummary`");
      _db.execSQL("DELETE FROM `TeacherStudentTable`");
      _db.execSQL("DELETE FROM `TeacherSubjects`");
      _db.execSQL("DELETE FROM `TeacherAssignment`");
      _db.execSQL("DELETE FROM `TeacherAssignmentDocument`");
      _db.execSQL("DELETE FROM `TeacherAttendance`");
      _db.execSQL("DELETE FROM `LibraryItem`");
      _db.execSQL("DELETE FROM `SchoolMessage`");
      // This line is reached only when all 25 DELETE statements succeed. If any throws,
      // endTransaction rolls back and none of the tables are cleared.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded, so the connection is never left inside
      // it.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deleted pages reach the main file. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If clearAllTables ran while the caller held an outer
      // transaction, the nested begin left that transaction open, so the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked locking: a lock-free read returns the cached DAO, and only the first
   * callers take the lock. Inside the lock the null check repeats, so two threads racing here
   * still get one shared NotificationDao_Impl.
   */
  @Override
  public NotificationDao notificationDao() {
    // The fast path: once the field is set, no lock is taken.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // Every DAO getter locks on this same database object, so building one DAO briefly blocks
      // the first-time creation of the others.
      synchronized(this) {
        // The second check catches a thread that waited on the lock while another thread already
        // built the DAO.
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Returns the single NewsNoticeDao, building NewsNoticeDao_Impl with this database on first call
   * under the shared lock.
   */
  @Override
  public NewsNoticeDao newsNoticeDao() {
    if (_newsNoticeDao != null) {
      return _newsNoticeDao;
    } else {
      synchronized(this) {
        if(_newsNoticeDao == null) {
          _newsNoticeDao = new NewsNoticeDao_Impl(this);
        }
        return _newsNoticeDao;
      }
    }
  }

  /**
   * Returns the cached TeacherClassDao, or builds TeacherClassDao_Impl once when the field is
   * still null after the locked recheck.
   */
  @Override
  public TeacherClassDao teacherClassDao() {
    if (_teacherClassDao != null) {
      return _teacherClassDao;
    } else {
      synchronized(this) {
        if(_teacherClassDao == null) {
          _teacherClassDao = new TeacherClassDao_Impl(this);
        }
        return _teacherClassDao;
      }
    }
  }

  /**
   * Hands out one TeacherStudentTableDao per database instance. The first caller constructs it and
   * later callers read the volatile field without locking.
   */
  @Override
  public TeacherStudentTableDao teacherStudentTableDao() {
    if (_teacherStudentTableDao != null) {
      return _teacherStudentTableDao;
    } else {
      synchronized(this) {
        if(_teacherStudentTableDao == null) {
          _teacherStudentTableDao = new TeacherStudentTableDao_Impl(this);
        }
        return _teacherStudentTableDao;
      }
    }
  }

  /**
   * Lazily builds the TeacherAttendancSummaryDao. The implementation receives this database so its
   * queries run through the same open helper.
   */
  @Override
  public TeacherAttendancSummaryDao teacherAttendancSummaryDao() {
    if (_teacherAttendancSummaryDao != null) {
      return _teacherAttendancSummaryDao;
    } else {
      synchronized(this) {
        if(_teacherAttendancSummaryDao == null) {
          _teacherAttendancSummaryDao = new TeacherAttendancSummaryDao_Impl(this);
        }
        return _teacherAttendancSummaryDao;
      }
    }
  }

  /**
   * Returns the one TeacherSubjectsDao, created inside the synchronized block only while the field
   * is still null.
   */
  @Override
  public TeacherSubjectsDao teacherSubjectsDao() {
    if (_teacherSubjectsDao != null) {
      return _teacherSubjectsDao;
    } else {
      synchronized(this) {
        if(_teacherSubjectsDao == null) {
          _teacherSubjectsDao = new TeacherSubjectsDao_Impl(this);
        }
        return _teacherSubjectsDao;
      }
    }
  }

  /**
   * Returns the shared TeacherAssignmentDao. Concurrent first calls are serialized by the instance
   * lock, so only one TeacherAssignmentDao_Impl is ever made.
   */
  @Override
  public TeacherAssignmentDao teacherAssignmentDao() {
    if (_teacherAssignmentDao != null) {
      return _teacherAssignmentDao;
    } else {
      synchronized(this) {
        if(_teacherAssignmentDao == null) {
          _teacherAssignmentDao = new TeacherAssignmentDao_Impl(this);
        }
        return _teacherAssignmentDao;
      }
    }
  }

  /**
   * Builds TeacherAssignmentDocumentDao_Impl once and returns that same object on every later
   * call.
   */
  @Override
  public TeacherAssignmentDocumentDao teacherAssignmentDocumentDao() {
    if (_teacherAssignmentDocumentDao != null) {
      return _teacherAssignmentDocumentDao;
    } else {
      synchronized(this) {
        if(_teacherAssignmentDocumentDao == null) {
          _teacherAssignmentDocumentDao = new TeacherAssignmentDocumentDao_Impl(this);
        }
        return _teacherAssignmentDocumentDao;
      }
    }
  }

  /**
   * Returns the TeacherAttendanceDao, following the same lock-free read then locked
   * create-and-recheck pattern as every other getter.
   */
  @Override
  public TeacherAttendanceDao teacherAttendanceDao() {
    if (_teacherAttendanceDao != null) {
      return _teacherAttendanceDao;
    } else {
      synchronized(this) {
        if(_teacherAttendanceDao == null) {
          _teacherAttendanceDao = new TeacherAttendanceDao_Impl(this);
        }
        return _teacherAttendanceDao;
      }
    }
  }

  /**
   * Returns the one EventsDao. The unlocked read relies on the field being volatile to see a fully
   * constructed object.
   */
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  /**
   * Lazily builds the ChatsConvoDao bound to this database and caches it for all later callers.
   */
  @Override
  public ChatsConvoDao chatsConvoDao() {
    if (_chatsConvoDao != null) {
      return _chatsConvoDao;
    } else {
      synchronized(this) {
        if(_chatsConvoDao == null) {
          _chatsConvoDao = new ChatsConvoDao_Impl(this);
        }
        return _chatsConvoDao;
      }
    }
  }

  /**
   * Returns the BusRoutesDao, constructing BusRoutesDao_Impl under the shared lock on first use.
   */
  @Override
  public BusRoutesDao busRoutesDao() {
    if (_busRoutesDao != null) {
      return _busRoutesDao;
    } else {
      synchronized(this) {
        if(_busRoutesDao == null) {
          _busRoutesDao = new BusRoutesDao_Impl(this);
        }
        return _busRoutesDao;
      }
    }
  }

  /**
   * Returns the single BusPointsDao. Its creation is guarded by the same lock as the other 24
   * getters.
   */
  @Override
  public BusPointsDao busPointsDao() {
    if (_busPointsDao != null) {
      return _busPointsDao;
    } else {
      synchronized(this) {
        if(_busPointsDao == null) {
          _busPointsDao = new BusPointsDao_Impl(this);
        }
        return _busPointsDao;
      }
    }
  }

  /**
   * Returns the cached AttendenceDao, building AttendenceDao_Impl the first time the field is
   * found null inside the lock.
   */
  @Override
  public AttendenceDao attendenceDao() {
    if (_attendenceDao != null) {
      return _attendenceDao;
    } else {
      synchronized(this) {
        if(_attendenceDao == null) {
          _attendenceDao = new AttendenceDao_Impl(this);
        }
        return _attendenceDao;
      }
    }
  }

  /**
   * This getter is spelled assingmentDao, as the abstract method it overrides is named, while the
   * field and type use Assignment. It follows the same lazy, locked creation as the others.
   */
  @Override
  public AssignmentDao assingmentDao() {
    if (_assignmentDao != null) {
      return _assignmentDao;
    } else {
      synchronized(this) {
        if(_assignmentDao == null) {
          _assignmentDao = new AssignmentDao_Impl(this);
        }
        return _assignmentDao;
      }
    }
  }

  /**
   * Returns one SchoolMessageDao per database, created on first call and never replaced
   * afterwards.
   */
  @Override
  public SchoolMessageDao schoolMessageDao() {
    if (_schoolMessageDao != null) {
      return _schoolMessageDao;
    } else {
      synchronized(this) {
        if(_schoolMessageDao == null) {
          _schoolMessageDao = new SchoolMessageDao_Impl(this);
        }
        return _schoolMessageDao;
      }
    }
  }

  /**
   * Lazily builds the SchoolRulesDao. Later calls skip the lock because the volatile field is
   * already non-null.
   */
  @Override
  public SchoolRulesDao schoolRulesDao() {
    if (_schoolRulesDao != null) {
      return _schoolRulesDao;
    } else {
      synchronized(this) {
        if(_schoolRulesDao == null) {
          _schoolRulesDao = new SchoolRulesDao_Impl(this);
        }
        return _schoolRulesDao;
      }
    }
  }

  /**
   * Returns the shared SchoolStaffDao, creating SchoolStaffDao_Impl under the instance lock on
   * first request.
   */
  @Override
  public SchoolStaffDao schoolStaffDao() {
    if (_schoolStaffDao != null) {
      return _schoolStaffDao;
    } else {
      synchronized(this) {
        if(_schoolStaffDao == null) {
          _schoolStaffDao = new SchoolStaffDao_Impl(this);
        }
        return _schoolStaffDao;
      }
    }
  }

  /**
   * Returns the single SubjectDao, built once and then read lock-free.
   */
  @Override
  public SubjectDao subjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  /**
   * Returns the AssignmentDocumnetDao, spelled as the type is named, constructing its
   * implementation only when the field is still null after the locked recheck.
   */
  @Override
  public AssignmentDocumnetDao assignmentDocumnetDao() {
    if (_assignmentDocumnetDao != null) {
      return _assignmentDocumnetDao;
    } else {
      synchronized(this) {
        if(_assignmentDocumnetDao == null) {
          _assignmentDocumnetDao = new AssignmentDocumnetDao_Impl(this);
        }
        return _assignmentDocumnetDao;
      }
    }
  }

  /**
   * Lazily builds the AttendanceSummaryDao bound to this database and reuses it afterwards.
   */
  @Override
  public AttendanceSummaryDao attendanceSummaryDao() {
    if (_attendanceSummaryDao != null) {
      return _attendanceSummaryDao;
    } else {
      synchronized(this) {
        if(_attendanceSummaryDao == null) {
          _attendanceSummaryDao = new AttendanceSummaryDao_Impl(this);
        }
        return _attendanceSummaryDao;
      }
    }
  }

  /**
   * Returns the one ProgressAndAchivementDao, created under the shared lock on first call.
   */
  @Override
  public ProgressAndAchivementDao progressAndAchivementDao() {
    if (_progressAndAchivementDao != null) {
      return _progressAndAchivementDao;
    } else {
      synchronized(this) {
        if(_progressAndAchivementDao == null) {
          _progressAndAchivementDao = new ProgressAndAchivementDao_Impl(this);
        }
        return _progressAndAchivementDao;
      }
    }
  }

  /**
   * Returns the cached ExamTermDao, or builds ExamTermDao_Impl once when it is still absent.
   */
  @Override
  public ExamTermDao examTermDao() {
    if (_examTermDao != null) {
      return _examTermDao;
    } else {
      synchronized(this) {
        if(_examTermDao == null) {
          _examTermDao = new ExamTermDao_Impl(this);
        }
        return _examTermDao;
      }
    }
  }

  /**
   * Returns the single ExamRoutineDao, following the same double-checked pattern.
   */
  @Override
  public ExamRoutineDao examRoutineDao() {
    if (_examRoutineDao != null) {
      return _examRoutineDao;
    } else {
      synchronized(this) {
        if(_examRoutineDao == null) {
          _examRoutineDao = new ExamRoutineDao_Impl(this);
        }
        return _examRoutineDao;
      }
    }
  }

  /**
   * The last DAO getter: it builds LibraryItemDao_Impl once under the instance lock and returns
   * the cached object on later calls.
   */
  @Override
  public LibraryItemDao libraryItemDao() {
    if (_libraryItemDao != null) {
      return _libraryItemDao;
    } else {
      synchronized(this) {
        if(_libraryItemDao == null) {
          _libraryItemDao = new LibraryItemDao_Impl(this);
        }
        return _libraryItemDao;
      }
    }
  }
}
