/*
 * Lists returned library items in a vertical RecyclerView, fed from the host's returned-items
 * LiveData through the callback set in BaseLibraryOrderFragement.onAttach.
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
import com.cyreno.studentexpressinsoft.b_ui.adapters.LibraryOrderReturnedAdapter;

import java.util.List;

public class LibraryOrderReturnedFragment extends BaseLibraryOrderFragement {
    private RecyclerView recyclerView;
    private LibraryOrderReturnedAdapter returnedAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_order_returned,container,false);
        recyclerView = view.findViewById(R.id.fragment_library_order_returned_recyler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        returnedAdapter  = new LibraryOrderReturnedAdapter();
        recyclerView.setAdapter(returnedAdapter);
        // callback is set in onAttach, which runs before onCreateView. Observing with the view
        // lifecycle owner stops updates when the view is destroyed, so a recreated view registers
        // a fresh observer.
        callback.getReturnedLive().observe(getViewLifecycleOwner(), new Observer<List<LibraryItem>>() {
            @Override
            public void onChanged(List<LibraryItem> libraryItems) {
                // A null emission is skipped, and the adapter keeps its previous list.
                if(libraryItems != null){
                    returnedAdapter.submitList(libraryItems);
                }
            }
        });
        return view;
    }
}
