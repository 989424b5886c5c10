/*
 * Lists exam terms for the user to pick one, marks a previously chosen term, and reports the pick
 * to the host before closing. The list and the selected term are passed in through setters and
 * copied into the adapter when the view is created, so both must be set before the dialog is
 * shown. The host activity itself receives the choice, because onAttach casts its context to
 * TermSeclectionCallback.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ReportTermAdapter;

import java.util.List;

public class TermSectionDialog extends BasedialogFragment implements ReportTermAdapter.OnItemClickListener{
    private RecyclerView recyclerView;
    private ReportTermAdapter adapter;
    private List<ExamTerm> termList;
    private  TermSeclectionCallback callback;
    private ExamTerm selectedExamTerm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_term_section,container);
        recyclerView=view.findViewById(R.id.dialog_term_section_recyler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new ReportTermAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        // With no list set, the adapter stays empty.
        if (termList!=null){
            adapter.submitList(termList);
        }
        if (selectedExamTerm!=null){
            adapter.setSelectedExamTerm(selectedExamTerm);
        }
        return view;
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement TermSeclectionCallback, or this cast throws
        // ClassCastException when the dialog attaches.
        callback= (TermSeclectionCallback) context;
    }

    @Override
    public void onclickTerm(ExamTerm term) {
        // Reports the tapped term and then closes, so a single tap both selects and dismisses.
        callback.onSelectedTerm(term);
        dismiss();
    }

    public void setTermList(List<ExamTerm> termList) {
        this.termList = termList;
    }

    public  interface TermSeclectionCallback {
        void onSelectedTerm(ExamTerm term);
    }

    public void setSelectedExamTerm(ExamTerm selectedExamTerm) {
        this.selectedExamTerm = selectedExamTerm;
    }
}
