/*
 * Shows one student per ViewPager page with four attendance buttons, and a submit button on the
 * last page. A click writes the chosen status string into the shown TeacherStudentTable item,
 * swaps the four button icons by hand and forwards the item to the OnAttendanceClickListner;
 * submit forwards only the event. The student list is shared state: clicks change its items in
 * place, and pages read those items back when they are created again. setListner or setStudents
 * must run before the pager asks for a count.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendanceOneAtAtimePagerAdapter extends PagerAdapter {
    /**
     * Used only to get a LayoutInflater for each page.
     */
    private Context context;
    /**
     * Holds the caller's list itself, so status changes made by clicks are visible through the
     * reference the caller passed in.
     */
    private List<TeacherStudentTable> students;
    /**
     * While this is null, all five buttons do nothing, and a tap does not even record the status
     * on the item.
     */
    private OnAttendanceClickListner listner;

    public TeacherAttendanceOneAtAtimePagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The student list is created here, not in the constructor, so getCount throws until
     * setListner or setStudents has run. Calling setListner after setStudents keeps the loaded
     * list.
     */
    public void setListner(OnAttendanceClickListner listner) {
        this.listner = listner;
        if (students == null) {
            students = new ArrayList<>();
        }
    }

    /**
     * Replaces the whole list and asks the pager to refresh; a null list makes the next getCount
     * throw.
     */
    public void setStudents(List<TeacherStudentTable> students) {
        this.students = students;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return students.size();
    }

    /**
     * Indexes the list directly, so a position outside 0..getCount()-1 throws.
     */
    public TeacherStudentTable getItem(int pos) {
        return students.get(pos);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_teacher_attendace_one_at_a_time, container, false);
        ImageView image = view.findViewById(R.id.adapter_teacher_one_at_time_image_view);
        TextView studentName = view.findViewById(R.id.adapter_teacher_one_at_time_name_view);
        TextView studentRoll = view.findViewById(R.id.adapter_teacher_one_at_time_roll_view);
        CardView presentBtn = view.findViewById(R.id.adapter_teacher_one_at_time_present_view);
        CardView absentBtn = view.findViewById(R.id.adapter_teacher_one_at_time_absent_view);
        CardView lateBtn = view.findViewById(R.id.adapter_teacher_one_at_time_late_view);
        CardView leaveBtn = view.findViewById(R.id.adapter_teacher_one_at_time_leave_view);
        Button submitBtn = view.findViewById(R.id.adapter_teacher_one_at_time_image_submit_btn);
        ImageView presentBtnImage = view.findViewById(R.id.adapter_teacher_one_at_time_image_present_view);
        ImageView lateBtnImage = view.findViewById(R.id.adapter_teacher_one_at_time_image_late_view);
        ImageView absentBtnImage = view.findViewById(R.id.adapter_teacher_one_at_time_image_absent_view);
        ImageView leaveBtnImage = view.findViewById(R.id.adapter_teacher_one_at_time_image_leave_view);

        // Status icons are set here once, from the stored status; only the matching icon gets its
        // selected drawable, and the other three keep what the layout inflates.
        TeacherStudentTable student = getItem(position);
        // A null or empty image path loads the local profile drawable; otherwise the URL is
        // loaded, with that same drawable shown until it arrives.
        if (student.studentimage == null || student.studentimage.equals("")) {
            Picasso.get()
                    .load(R.drawable.profile_circle)
                    .into(image);
        } else {
            Picasso.get()
                    .load(student.studentimage)
                    .placeholder(R.drawable.profile_circle)
                    .into(image);
        }
        // Only the final page offers submit: with 30 students, only position 29 shows the button.
        if (position == getCount() - 1) {
            submitBtn.setVisibility(View.VISIBLE);
        } else {
            submitBtn.setVisibility(View.GONE);
        }
        studentName.setText(student.getUserName());
        studentRoll.setText(student.getRollno());
        if (student.getAttendanceStatus() != null) {
            // These four strings are the same ones the click handlers write, so a page rebuilt
            // after a click shows the saved choice.
            switch (student.getAttendanceStatus()) {
                case "present":
                    presentBtnImage.setImageResource(R.drawable.attendace_present_btn_seleted);
                    break;
                case "absent":
                    absentBtnImage.setImageResource(R.drawable.attendace_absent_btn_selected);
                    break;
                case "late":
                    lateBtnImage.setImageResource(R.drawable.attendace_late_btn_selected);
                    break;
                case "leave":
                    leaveBtnImage.setImageResource(R.drawable.attendace_leave_btn_selected);
                    break;
            }
        }


        // The handlers capture this page's position, so each one edits the student the page was
        // built for.
        presentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    // The status is set before the listener is called, so onClickedPresent sees
                    // "present" already stored on the item.
                    TeacherStudentTable Item = getItem(position);
                    Item.setAttendanceStatus("present");
                    presentBtnImage.setImageResource(R.drawable.attendace_present_btn_seleted);
                    listner.onClickedPresent(getItem(position));
                    lateBtnImage.setImageResource(R.drawable.attendace_late_btn);
                    leaveBtnImage.setImageResource(R.drawable.attendace_leave_btn);
                    absentBtnImage.setImageResource(R.drawable.attendace_absent_btn);
                    // The inherited getItemPosition keeps existing pages as they are, so this
                    // refresh does not rebuild the page; that is why the icons above are swapped
                    // by hand.
                    notifyDataSetChanged();
                }
            }
        });
        lateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null) {
                    getItem(position).setAttendanceStatus("late");
                    listner.onClickedLate(getItem(position));
                    lateBtnImage.setImageResource(R.drawable.attendace_late_btn_selected);
                    presentBtnImage.setImageResource(R.drawable.attendace_present_btn);
                    leaveBtnImage.setImageResource(R.drawable.attendace_leave_btn);
                    absentBtnImage.setImageResource(R.drawable.attendace_absent_btn);
                    notifyDataSetChanged();
                }
            }
        });
        leaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null) {
                    // Here the listener runs before the status is written, so it sees the item's
                    // previous status.
                    listner.onClickedLeave(getItem(position));
                    getItem(position).setAttendanceStatus("leave");
                    leaveBtnImage.setImageResource(R.drawable.attendace_leave_btn_selected);
                    presentBtnImage.setImageResource(R.drawable.attendace_present_btn);
                    lateBtnImage.setImageResource(R.drawable.attendace_late_btn);
                    absentBtnImage.setImageResource(R.drawable.attendace_absent_btn);
                    notifyDataSetChanged();
                }
            }
        });
        absentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    // As with leave, the listener is called before the status changes to "absent".
                    listner.onClickedAbsent(getItem(position));
                    getItem(position).setAttendanceStatus("absent");
                    absentBtnImage.setImageResource(R.drawable.attendace_absent_btn_selected);
                    presentBtnImage.setImageResource(R.drawable.attendace_present_btn);
                    lateBtnImage.setImageResource(R.drawable.attendace_late_btn);
                    leaveBtnImage.setImageResource(R.drawable.attendace_leave_btn);
                    notifyDataSetChanged();
                }
            }
        });

        // Passes no student; by the time it is tapped, the chosen statuses are already stored on
        // the list's items.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null) {
                    listner.onClickedSubmit();
                }
            }
        });

        // A PagerAdapter must add the page to the container itself, and the view is returned as
        // the key that isViewFromObject compares against.
        container.addView(view);


        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key passed back is the view returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Each status callback receives the item held in the adapter's list, so any change the
     * listener makes to it also shows up in the adapter.
     */
    public interface OnAttendanceClickListner {
        void onClickedPresent(TeacherStudentTable student);

        void onClickedLate(TeacherStudentTable student);

        void onClickedLeave(TeacherStudentTable student);

        void onClickedAbsent(TeacherStudentTable student);

        void onClickedSubmit();
    }


}
