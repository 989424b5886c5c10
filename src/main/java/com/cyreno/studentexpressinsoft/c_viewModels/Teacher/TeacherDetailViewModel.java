/*
 * An AndroidViewModel with no fields or behaviour of its own; it only passes the application to
 * the superclass.
 */
package com.cyreno.studentexpressinsoft.c_viewModels.Teacher;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TeacherDetailViewModel extends AndroidViewModel {
    public TeacherDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
