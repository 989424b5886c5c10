/*
 * Makes the host activity supply the signed-in user to assignment fragments, read through
 * baseCallback once attached.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments;

import android.content.Context;

import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;

public class AssignmentBaseFragment extends BaseFragment {

    public AssignmentBaseCallback baseCallback;

    public interface AssignmentBaseCallback{
         UsersTable getCurrentUser();
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement AssignmentBaseCallback or this cast throws.
        baseCallback= (AssignmentBaseCallback) context;
        super.onAttach(context);
    }
}
