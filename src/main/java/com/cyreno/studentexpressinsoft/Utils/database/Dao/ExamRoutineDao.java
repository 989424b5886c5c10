/*
 * Declares insert, update, delete and query operations for ExamRoutine rows; the LiveData queries
 * take a class id plus an optional end date or term id for observing, while the List queries
 * return a one-off result.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine;

import java.util.List;

public interface ExamRoutineDao {

    void insertList (List<ExamRoutine> data);

    void insert(ExamRoutine data);

    void delete(ExamRoutine data);

    public void update(ExamRoutine data);

    public void deleteAllExamRotines();

    LiveData<List<ExamRoutine>> getExamRoutinesLive(String class_id);

    LiveData<List<ExamRoutine>> getExamRoutinesLive(String class_id,String end_date);

    LiveData<List<ExamRoutine>> getExamRoutineLive(String class_id,String term_id);

    List<ExamRoutine> getAllExamRoutine();

    List<ExamRoutine> getExapmUniqueRoutine(String class_id,String subject_id,String term_id);
}
