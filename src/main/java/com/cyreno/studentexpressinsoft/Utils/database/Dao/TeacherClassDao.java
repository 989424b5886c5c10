/*
 * Declares the operations on teacher class rows: insert, list insert, update and delete. It also
 * declares reads that return either TeacherClass rows or the TeacherClassModel,
 * TeacherSemesterModel and TeacherSecModel projections, some wrapped in LiveData.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSecModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSemesterModel;

import java.util.List;

public interface TeacherClassDao {



    public void insert(TeacherClass teacherClass);
    public void insertList(List<TeacherClass> teacherClass);
    public void update(TeacherClass teacherClass);
    void delete(TeacherClass schedule);
    public void deleteAll();
    public LiveData<List<TeacherClassModel>> getClassListLive();
    /**
     * Filters by program id and returns whole TeacherClass rows rather than the TeacherClassModel
     * projection.
     */
    public LiveData<List<TeacherClass>> getTeacherClassAccProgramId(String programId);

    public List<TeacherClassModel> getTeacherClassses(String teacherId);



    public LiveData<List<TeacherClassModel>> getTeacherClassListLive(String teacherId);


    public List<TeacherClass> getTeacherUniquesClass(String teacherId);


    /**
     * Semesters are looked up for one teacher within one program.
     */
    public List<TeacherSemesterModel> getTeacherSemester(String teacherId, String progId);


    /**
     * Sections narrow the semester lookup further by semester id, so a caller passes the program
     * and semester it already chose.
     */
    public List<TeacherSecModel> getTeacherSecList(String teacherId, String progId, String semesterId);

}
