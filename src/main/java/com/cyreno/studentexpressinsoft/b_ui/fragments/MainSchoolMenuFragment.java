/*
 * Shows the school menu layout and turns a tap on any of its seven buttons into the start of the
 * matching school screen. onCreateView inflates the layout, keeps each button in a field and
 * registers the fragment itself as the click listener of every button. onClick then compares the
 * tapped view by reference against those fields to choose which activity to open. The fields are
 * set before any click can arrive, because listeners are attached only after all seven lookups.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BillingActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BusActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.GalleryActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library.LibraryAcitivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.NewsAcitivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.NoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.SchoolActivity;

/**
 * School menu tab of MainActivity: one button per school screen.
 */
public class MainSchoolMenuFragment extends BaseMainScreenFragment implements View.OnClickListener {

    /**
     * Kept so onClick can tell the tapped button apart by identity; they point at the views of the
     * most recently inflated layout.
     */
    private Button newsBtn, noticeBtn, galleryBtn, schoolBtn, libraryBtn, billingBtn, busBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_main_school_menu, container, false);
        newsBtn = root.findViewById(R.id.fragment_main_school_menu_news_btn);
        noticeBtn = root.findViewById(R.id.fragment_main_school_menu_notice_btn);
        galleryBtn = root.findViewById(R.id.fragment_main_school_menu_gallery_btn);
        schoolBtn = root.findViewById(R.id.fragment_main_school_menu_school_btn);
        libraryBtn = root.findViewById(R.id.fragment_main_school_menu_library_btn);
        billingBtn = root.findViewById(R.id.fragment_main_school_menu_billing_btn);
        busBtn = root.findViewById(R.id.fragment_main_school_menu_bus_btn);
        // One listener serves every button, so each tap reaches onClick below, which picks the
        // screen from the view it is given.
        newsBtn.setOnClickListener(this);
        noticeBtn.setOnClickListener(this);
        galleryBtn.setOnClickListener(this);
        schoolBtn.setOnClickListener(this);
        libraryBtn.setOnClickListener(this);
        billingBtn.setOnClickListener(this);
        busBtn.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference to the stored fields, so a view that is not one of them
        // falls through every branch and nothing is started; each branch builds an explicit Intent
        // from the hosting activity.
        if (v == newsBtn) {
            startActivity(new Intent(getActivity(), NewsAcitivity.class));
        } else if (v == noticeBtn) {
            startActivity(new Intent(getActivity(), NoticeActivity.class));
        } else if (v == galleryBtn) {
            startActivity(new Intent(getActivity(), GalleryActivity.class));
        } else if (v == schoolBtn) {
            startActivity(new Intent(getActivity(), SchoolActivity.class));
        } else if (v == libraryBtn) {
            startActivity(new Intent(getActivity(), LibraryAcitivity.class));
        } else if (v == billingBtn) {
            startActivity(new Intent(getActivity(), BillingActivity.class));
        } else if (v == busBtn) {
            startActivity(new Intent(getActivity(), BusActivity.class));
        }
    }
}
