/*
 * Shows the documents a student has picked for an assignment submission, together with a
 * submit-button row, in one list. Each item's isSumittedBtn flag chooses the row type: 1 gives the
 * button layout, and any other value gives a document row with name, size, preview and a cancel
 * icon. Taps go out through OnCancelClickListner, with that row's document, and through
 * OnSubmitClickListener, with no data. The caller sets the listeners and submits a list in which
 * the button is an ordinary item.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.models.StudentSubmissionAssignmentDocument;
import com.squareup.picasso.Picasso;

public class StudentAssignmentSubmissionDocAdapter extends ListAdapter<StudentSubmissionAssignmentDocument, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<StudentSubmissionAssignmentDocument> DIFF_CALLBACK = new DiffUtil.ItemCallback<StudentSubmissionAssignmentDocument>() {
        @Override
        public boolean areItemsTheSame(StudentSubmissionAssignmentDocument oldItem, StudentSubmissionAssignmentDocument newItem) {
            // Identity and content both rest on the model's equals. If that method compares
            // references, a rebuilt document with the same data counts as a new item.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(StudentSubmissionAssignmentDocument oldItem, StudentSubmissionAssignmentDocument newItem) {
            return oldItem.equals(newItem);
        }
    };

    public interface OnCancelClickListner {
        void onCancelDoc(StudentSubmissionAssignmentDocument document);
    }

    public interface OnSubmitClickListener {
        void onSubmitClick();
    }

    private OnSubmitClickListener onSubmitClickListener;
    private OnCancelClickListner onCancelClickListner;
    /**
     * The two values only need to differ from each other. getItemViewType and onCreateViewHolder
     * both compare against these constants.
     */
    private final int VIEW_TYPE_SUBMITTED = 12;
    private final int VIEW_TYPE_OTHER = 21;

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public void setOnCancelClickListner(OnCancelClickListner onCancelClickListner) {
        this.onCancelClickListner = onCancelClickListner;
    }

    public StudentAssignmentSubmissionDocAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        StudentSubmissionAssignmentDocument document = getItem(position);
        // Only the exact value 1 gives the button row.
        if (document.isSumittedBtn == 1) {
            return VIEW_TYPE_SUBMITTED;
        } else {
            return VIEW_TYPE_OTHER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every type other than VIEW_TYPE_OTHER gets the button layout.
        if (viewType == VIEW_TYPE_OTHER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_teacher_document_item, parent, false);
            return new StudentAssignmentDocumentViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_student_assinment_submission_btn_layout, parent, false);
            return new StudentAssignmentSubmitBtnViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Button rows need nothing bound here: their click handler is attached at creation and
        // reads the listener field only when tapped.
        if (getItem(position).isSumittedBtn == 0) {
            StudentSubmissionAssignmentDocument document = getItem(position);
            StudentAssignmentDocumentViewHolder viewHolder = (StudentAssignmentDocumentViewHolder) holder;

            viewHolder.fileName.setText(document.getDocumentname());
            viewHolder.fileSize.setText(document.getFileSize());

            // Only images get a preview; other files show the generic file icon.
            if (checkIsImage(document.getDoctype())) {
                Picasso.get()
                        .load(document.getFileUri())
                        .fit()
                        .placeholder(R.drawable.file)
                        .into(viewHolder.fileImage);
            } else {
                // Cancelling stops a pending load from an image document previously bound to this
                // recycled view, which would otherwise finish later and replace the file icon.
                Picasso.get().cancelRequest(viewHolder.fileImage);
                viewHolder.fileImage.setImageResource(R.drawable.file);
            }
        }
    }

    public boolean checkIsImage(String docType) {
        // A null type gives false. The match is case-sensitive, so "PNG" is not treated as an
        // image.
        return docType != null && (docType.equals("png") || docType.equals("jpg") || docType.equals("jpeg"));
    }

    public class StudentAssignmentDocumentViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        ProgressBar progressBar;
        TextView fileName;
        TextView fileSize;
        ImageView fileImage;
        ImageView fileStatus;

        public StudentAssignmentDocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            progressBar = itemView.findViewById(R.id.adapter_teacher_document_item_file_progress);
            fileName = itemView.findViewById(R.id.adapter_teacher_document_item_file_name);
            fileSize = itemView.findViewById(R.id.adapter_teacher_document_item_file_size);
            fileImage = itemView.findViewById(R.id.adapter_teacher_document_item_file_image);
            fileStatus = itemView.findViewById(R.id.adapter_teacher_document_item_file_stat);

            // Every document row uses the same cancel icon, so it is set once at creation instead
            // of on each bind.
            fileStatus.setImageResource(R.drawable.icon_cancel_upload);
            fileStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCancelClickListner != null) {
                        // The position is read when the click happens, not captured at bind time,
                        // so it stays correct after earlier rows are removed. NO_POSITION is
                        // skipped.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            onCancelClickListner.onCancelDoc(getItem(pos));
                        }
                    }
                }
            });

        }
    }

    public class StudentAssignmentSubmitBtnViewHolder extends RecyclerView.ViewHolder {

        private Button button;

        public StudentAssignmentSubmitBtnViewHolder(@NonNull View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.adapter_student_assn_submission_btn);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the button rows were
                    // created still receives clicks.
                    if (onSubmitClickListener != null) {
                        onSubmitClickListener.onSubmitClick();
                    }
                }
            });
        }
    }
}
