/*
 * Declares the operations on the TeacherAssignmentDocument table: a single insert that aborts on
 * conflict, a list insert that replaces conflicting rows, update, delete of one entity, clearing
 * the table, and reads by docomentCode as a one-off list or as LiveData.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;

import java.util.List;

@Dao
public interface TeacherAssignmentDocumentDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(TeacherAssignmentDocument assignmentDocument);

    /**
     * A conflicting document in the list overwrites the stored row rather than failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<TeacherAssignmentDocument> assignmentDocument);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void  update(TeacherAssignmentDocument assignmentDocument);

    @Delete
    void delete(TeacherAssignmentDocument assignmentDocument);

    @Query("select * from TeacherAssignmentDocument where docomentCode=:assignmentCode")
    LiveData<List<TeacherAssignmentDocument>> getAssignmentDocumnetLive(String assignmentCode);

    @Query("delete from TeacherAssignmentDocument")
    void deleteALl();

    @Query("select * from TeacherAssignmentDocument where docomentCode=:assignmentCode")
    List<TeacherAssignmentDocument> getAssignmentDocument(String assignmentCode);


    /**
     * Overloads delete with a String and removes every row whose assignmentCode column matches,
     * whereas both reads filter on the docomentCode column.
     */
    @Query("delete from TeacherAssignmentDocument where assignmentCode=:assignmentcode")
    void delete(String assignmentcode);

}
