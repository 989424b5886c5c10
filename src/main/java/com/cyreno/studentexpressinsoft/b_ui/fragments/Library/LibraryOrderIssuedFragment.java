/*
 * Shows the host's issued library items in a list. It fetches nothing itself: it observes the
 * LiveData obtained through callback, inherited from BaseLibraryOrderFragement, and submits each
 * non-null list to a LibraryOrderIssuedAdapter.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.cyreno.studentexpressinsoft.b_ui.adapters.LibraryOrderIssuedAdapter;

import java.util.List;

/**
 * Lists issued library items from the host's issued-items LiveData.
 */
public class LibraryOrderIssuedFragment extends BaseLibraryOrderFragement {
    private RecyclerView recyclerView;
    private LibraryOrderIssuedAdapter issuedAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_library_order_issued,container,false);
        recyclerView = view.findViewById(R.id.fragment_library_order_issued_recyler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter comes with each view. The observer below is bound to the view's lifecycle
        // owner, so it is removed when this view is destroyed, and a recreated view registers a
        // fresh observer instead of stacking duplicates.
        issuedAdapter = new LibraryOrderIssuedAdapter();
        recyclerView.setAdapter(issuedAdapter);
        // callback is set in onAttach, which runs before onCreateView.
        callback.getIssuedLive().observe(getViewLifecycleOwner(), new Observer<List<LibraryItem>>() {
            @Override
            public void onChanged(List<LibraryItem> libraryItems) {
                // A null emission leaves the previous list on screen.
                if(libraryItems != null){
                    issuedAdapter.submitList(libraryItems);
                }
            }
        });
        return view;
    }
}
