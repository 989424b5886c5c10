/*
 * Room DAO for the documents attached to assignments. Rows are keyed by the student and assignment
 * identifiers they carry. Documents can be inserted, updated or deleted one at a time, deleted in
 * bulk for a student/assignment pair, or wiped entirely, and they are read either once or as
 * LiveData that refreshes on table changes.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.AssignmentDocument;

import java.util.List;

@Dao
public interface AssignmentDocumnetDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(AssignmentDocument assignmentDocument);
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertList(List<AssignmentDocument> assignmentDocument);
    @Delete
    void delete(AssignmentDocument assignmentDocument);
    @Update
    void update(AssignmentDocument assignmentDocument);
    @Query("delete from AssignmentDocument")
    void deleteALl();
    /**
     * Deletes every document attached to one assignment for one student; this overload takes key
     * strings instead of an entity.
     */
    @Query("delete from AssignmentDocument where stdRegno=:stdRegno and assignmentId=:assignmentId")
    void delete(String stdRegno, String assignmentId);
    @Query("select*from AssignmentDocument where stdRegno=:stdRegno and assignmentId=:assignmentId")
    LiveData<List<AssignmentDocument>> getAssignmentDocumnetLive(String stdRegno, String assignmentId);
    @Query("select*from AssignmentDocument where stdRegno=:stdRegno and assignmentId=:assignmentId")
    List<AssignmentDocument> getAssignmentDocument(String stdRegno, String assignmentId);

}
