/*
 * Shows a bottom sheet with camera and file buttons and reports which one was tapped to the
 * hosting context through SubmitBottomSheetCallBack. onAttach stores the host as the callback,
 * onCreateView wires both buttons to this fragment, and onClick maps the tapped button to a
 * SubmitMenuItemType.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyreno.studentexpressinsoft.R;

public class SubmitAssignBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private ImageButton camera,file;
    private SubmitBottomSheetCallBack callBack;

    /**
     * These are the choices passed to the callback; onClick sends only CAMERA or FILE.
     */
    public enum SubmitMenuItemType{
        CAMERA,FILE, TEXT
    }
    public interface SubmitBottomSheetCallBack{
        void onBottomSheetItemClick(SubmitMenuItemType itemType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.submit_bottom_sheet_fragment,container,false);
        camera = view.findViewById(R.id.fragment_submit_assignment_bottom_sheet_camera_btn);
        file = view.findViewById(R.id.fragment_submit_assignment_bottom_sheet_upload_btn);

        camera.setOnClickListener(this);
        file.setOnClickListener(this);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host context must implement SubmitBottomSheetCallBack, or this cast throws
        // ClassCastException when the sheet is attached.
        callBack = (SubmitBottomSheetCallBack) context;
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by reference to the views kept from onCreateView, and a click
        // from any other view is ignored.
        if(v == camera){
            callBack.onBottomSheetItemClick(SubmitMenuItemType.CAMERA);

        }
        else if(v == file){
            callBack.onBottomSheetItemClick(SubmitMenuItemType.FILE);
        }
    }
}
