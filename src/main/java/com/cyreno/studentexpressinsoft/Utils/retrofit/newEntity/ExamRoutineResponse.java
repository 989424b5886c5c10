/*
 * Adds ExamRoutine table rows, read from the routine key, to status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine;

import java.util.List;

public class ExamRoutineResponse extends NewResponseData {
    public List<ExamRoutine> routine;
}
