/*
 * Declares insert, update, delete and query operations for ExamTerm rows; the LiveData queries
 * take a class id and optionally a session id, while the List queries return a one-off result.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;

import java.util.List;

public interface ExamTermDao {

    void insertList(List<ExamTerm> data);

    void insert(ExamTerm data);

    void delete(ExamTerm data);

    public void update(ExamTerm data);

    public void deleteAllExamTerms();

    LiveData<List<ExamTerm>> getExamTermLive(String class_id);

    LiveData<List<ExamTerm>> getExamTermLive(String class_id,String session_id);

    List<ExamTerm> getAllExamTerm();

    List<ExamTerm> getExapmUniqueTerm(String class_id,String exam_term_name);
}
