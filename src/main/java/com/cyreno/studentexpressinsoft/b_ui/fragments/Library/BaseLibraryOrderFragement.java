/*
 * Shared parent for the library order tabs: on attach it takes the host context as a
 * LibraryOrderCallback, giving subclasses the live lists of issued and returned items.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Library;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;

import java.util.List;

public class BaseLibraryOrderFragement extends BaseFragment {
    public LibraryOrderCallback callback;

    public interface LibraryOrderCallback{
        LiveData<List<LibraryItem>> getReturnedLive();
        LiveData<List<LibraryItem>> getIssuedLive();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement LibraryOrderCallback, or this cast throws ClassCastException.
        callback = ((LibraryOrderCallback)context);
    }
}
