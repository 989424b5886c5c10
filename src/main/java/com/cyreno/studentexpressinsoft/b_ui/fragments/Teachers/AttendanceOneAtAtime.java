/*
 * Takes attendance one student per page in a ViewPager, fed from the host's student LiveData. Each
 * of the adapter's four status callbacks moves the pager one page forward, unless it is already on
 * the last page. Submit is passed back to the host. A page-change listener pulls the pager back to
 * a student whose status is still null while a swipe is under way.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments.Teachers;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAttendanceOneAtAtimePagerAdapter;

import java.util.List;

public class AttendanceOneAtAtime extends AttendanceTeacherBasefragment implements TeacherAttendanceOneAtAtimePagerAdapter.OnAttendanceClickListner {

    private ViewPager viewPager;
    private TeacherAttendanceOneAtAtimePagerAdapter pagerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_attendance_one_at_a_time,container,false);

        viewPager = view.findViewById(R.id.fragment_attendance_one_at_time_viewpager);


        pagerAdapter = new TeacherAttendanceOneAtAtimePagerAdapter(getActivity());

        pagerAdapter.setListner(this);

        viewPager.setAdapter(pagerAdapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // onPageScrolled fires repeatedly during a move, with position as the page at the left
            // edge. A forward swipe away from a student with a null status therefore keeps calling
            // setCurrentItem back to that page.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // keep the pager on a student whose attendance is not marked yet
                if (pagerAdapter.getItem(position).getAttendanceStatus() == null){
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onPageSelected(int position) {



            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        callack.getStudentsList().observe(getViewLifecycleOwner(), new Observer<List<TeacherStudentTable>>() {
            @Override
            public void onChanged(List<TeacherStudentTable> teacherStudentTables) {
                // Null emissions are ignored, and the pager keeps its previous students.
                if (teacherStudentTables != null)
                    pagerAdapter.setStudents(teacherStudentTables);
            }
        });

        return view;
    }

    @Override
    public void onClickedPresent(TeacherStudentTable student) {
        Log.e("present Clicked",student.getUserName() + " 55 " + viewPager.getCurrentItem());
        // Moves forward only while a next page exists. With 10 students, page index 9 gives 9 + 1
        // < 10, which is false, so the pager stays on the last page.
        if ((viewPager.getCurrentItem() + 1) < pagerAdapter.getCount()){
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onClickedLate(TeacherStudentTable student) {
        Log.e("late Clicked",String.valueOf(student.getUserName()));
        if ((viewPager.getCurrentItem() + 1) < pagerAdapter.getCount()){
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onClickedLeave(TeacherStudentTable student) {
        Log.e("leave Clicked",String.valueOf(student.getUserName()));

        if ((viewPager.getCurrentItem() + 1) < pagerAdapter.getCount()){
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onClickedAbsent(TeacherStudentTable student) {
        Log.e("absent Clicked",String.valueOf(student.getUserName()));

        if ((viewPager.getCurrentItem() + 1) < pagerAdapter.getCount()){
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onClickedSubmit() {
        // callack must already be set here, as it is for onCreateView.
        callack.onClickedSubmitBtn();
    }


}
