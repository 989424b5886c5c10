/*
 * Shows a screen whose only control is a login button, and opens LoginActivity when it is tapped.
 * onCreateView inflates the layout, keeps the button in a field and registers the fragment itself
 * as its click listener; onClick then checks which view was clicked before starting the activity.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.utility;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseFragment;

public class MainLoginRequestFragment extends BaseFragment implements View.OnClickListener{


    private Button loginBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frament_login_request,container,false);
        // The button is kept in a field so onClick can compare the clicked view against it.
        loginBtn = view.findViewById(R.id.fragment_login_request_login_button);
        loginBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Reference comparison, so clicks from any other view sent to this listener are ignored.
        if(loginBtn == view){
            showLoggingPage();
        }
    }

    private void showLoggingPage() {
       // Uses the host activity as context, so this runs only while the fragment is attached.
       Intent intent = new Intent(getActivity(), LoginActivity.class);
       startActivity(intent);
    }
}
