/*
 * Shows a detail card for each TeacherStudentTable record: name, class, section, roll, birth date,
 * mobile number, parents' names and a photo. Rows are matched by registration number during
 * diffing. onBindViewHolder copies each field into views that the holder looked up once. The
 * adapter has no click handling.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;
import com.squareup.picasso.Picasso;

public class TeacherStudentDetailAdapter extends ListAdapter<TeacherStudentTable, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<TeacherStudentTable> DIFF_CALLBACK = new DiffUtil.ItemCallback<TeacherStudentTable>() {
        @Override
        public boolean areItemsTheSame(TeacherStudentTable oldItem, TeacherStudentTable newItem) {
            // The registration number identifies a student across list updates. It must be
            // non-null on the old item, because equals is called on it.
            return oldItem.getRegno().equals(newItem.getRegno());
        }

        @Override
        public boolean areContentsTheSame(TeacherStudentTable oldItem, TeacherStudentTable newItem) {
            // When either section is null the contents count as different, so that row is rebound
            // on every new list. The other four fields are compared with equals and must be
            // non-null on the old item.
            return oldItem.getUserName().equals(newItem.getUserName()) &&
                    oldItem.getRollno().equals(newItem.getRollno()) &&
                    (oldItem.getSection() != null && newItem.getSection() != null && oldItem.getSection().equals(newItem.getSection())) &&   // section can be null
                    oldItem.getClassname().equals(newItem.getClassname()) &&
                    oldItem.getSemester().equals(newItem.getSemester());
        }
    };

    public TeacherStudentDetailAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_teacher_student_detail_item,parent,false);
        return new TeacherStudentDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TeacherStudentDetailViewHolder viewHolder = (TeacherStudentDetailViewHolder) holder;
        TeacherStudentTable model = getItem(position);
        viewHolder.className.setText(model.getClassname());
        viewHolder.mothername.setText(model.getMothername());
        viewHolder.name.setText(model.getUserName());
        viewHolder.mobileNo.setText(model.getMobileno());
        viewHolder.fatherName.setText(model.getFathername());
        viewHolder.roll.setText(model.getRollno());
        // The section may be null, and TextView shows null text as empty.
        viewHolder.sec.setText(model.getSection() );
        viewHolder.dateOfBirth.setText(model.getDateofbirth_n());
        // A length greater than 3 is the test for a usable image path, so null, empty and very
        // short values get the grey avatar. A real path shows that avatar while the image loads.
        if (model.studentimage != null && model.studentimage.length() > 3){
            Picasso.get().load(model.studentimage).placeholder(R.drawable.avatar_icon_gray).into(viewHolder.studentImage);
        }else {
            Picasso.get().load(R.drawable.avatar_icon_gray).into(viewHolder.studentImage);
        }



    }

    public class TeacherStudentDetailViewHolder extends RecyclerView.ViewHolder{

        public TextView sem,name,className,sec,roll,dateOfBirth,mobileNo,fatherName,mothername;
        ImageView studentImage;

        /**
         * Views are found once here, so onBindViewHolder only sets their contents.
         */
        public TeacherStudentDetailViewHolder(@NonNull View itemView) {

            super(itemView);
            name = itemView.findViewById(R.id.adapter_teacher_student_detail_name);
            className = itemView.findViewById(R.id.adapter_teacher_student_detail_class_name);
            sec = itemView.findViewById(R.id.adapter_teacher_student_detail_sec);
            roll = itemView.findViewById(R.id.adapter_teacher_student_detail_roll);
            dateOfBirth = itemView.findViewById(R.id.adapter_teacher_student_detail_dob);
            mobileNo = itemView.findViewById(R.id.adapter_teacher_student_detail_mobile_no);
            fatherName = itemView.findViewById(R.id.adapter_teacher_student_detail_father_name);
            mothername = itemView.findViewById(R.id.adapter_teacher_student_detail_mother_name);
            studentImage = itemView.findViewById(R.id.adapter_teacher_student_detail_image);
        }
    }
}
