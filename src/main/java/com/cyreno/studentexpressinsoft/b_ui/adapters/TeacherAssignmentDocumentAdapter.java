/*
 * Lists the documents being uploaded for a teacher assignment, showing each file's name, size,
 * thumbnail and upload progress, and offering a cancel icon while the upload runs. Submitted lists
 * are diffed with the assignment id as identity and the upload fields compared by checkContainsts,
 * so progress updates rebind only the rows that changed. Binding hides cancelled documents, loads
 * a Picasso thumbnail for image types, and switches between the progress and cancel view and the
 * done view according to isUploaded. A tap on the status icon reaches OnclickListner.onClickCancel
 * with the document and its position.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.squareup.picasso.Picasso;

public class TeacherAssignmentDocumentAdapter extends ListAdapter<TeacherAssignmentDocument, RecyclerView.ViewHolder> {


    /**
     * May be set or replaced at any time, because each tap reads the field afresh.
     */
    public void setListner(OnclickListner listner) {
        this.listner = listner;
    }

    private OnclickListner listner;
    private static final DiffUtil.ItemCallback<TeacherAssignmentDocument> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<TeacherAssignmentDocument>() {
                @Override
                public boolean areItemsTheSame(@NonNull TeacherAssignmentDocument oldItem, @NonNull TeacherAssignmentDocument newItem) {
                    // Identity comes only from getAssignmentId(), compared with equals on the old
                    // item's value.
                    return oldItem.getAssignmentId().equals(newItem.getAssignmentId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull TeacherAssignmentDocument oldItem, @NonNull TeacherAssignmentDocument newItem) {
                    // Upload state, percent, cancellation and error presence count as content, so
                    // those updates rebind the row while name or size changes do not.
                    return checkContainsts(oldItem,newItem);
                }
            };

    /**
     * Returns false at the first field that differs. For example, an old upload percent of 40
     * against a new 60 returns false, so the row is rebound with the new progress. The error is
     * compared only by presence, so replacing one error message with another does not rebind the
     * row.
     */
    private static boolean checkContainsts(TeacherAssignmentDocument old, TeacherAssignmentDocument teacherAssignmentDocument) {
        if (old.isUploaded() != teacherAssignmentDocument.isUploaded()) return false;
        if (old.getUploadPercent() != teacherAssignmentDocument.getUploadPercent()) return false;
        if (old.isCancelled() != teacherAssignmentDocument.isCancelled()) return false;
        if ((old.getError() == null) != (teacherAssignmentDocument.getError() == null)) return false;
        return true;
    }

    public TeacherAssignmentDocumentAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_teacher_document_item, parent, false);
        return new TeacherAssignmentDocumentAdapter.TeacherAssignmentDocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherAssignmentDocument currentDocument = getItem(position);
        TeacherAssignmentDocumentViewHolder documentViewHolder = ((TeacherAssignmentDocumentViewHolder) holder);
        if (currentDocument.isCancelled()) {
            // A cancelled document keeps its slot but collapses to zero height. Binding any other
            // document makes a recycled holder visible again.
            documentViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        documentViewHolder.itemView.setVisibility(View.VISIBLE);


        // When the document has an error, the file name set here is later replaced by the error
        // text.
        documentViewHolder.fileName.setText(currentDocument.getDocumentname());
        documentViewHolder.fileSize.setText(currentDocument.getFileSize());
        Log.e("doc is File", checkIsImage(currentDocument.getDoctype()) + "dd:"+currentDocument.getDoctype());
        // Image types load the file URI fitted to the view, with the generic file icon as
        // placeholder. Other types first cancel any pending Picasso request on the recycled
        // ImageView, so an earlier image load cannot land on this row.
        if (checkIsImage(currentDocument.getDoctype()))
            Picasso.get().load(currentDocument.getFileUri()).fit().placeholder(R.drawable.file).into(documentViewHolder.fileImage);
        else {
            Picasso.get().cancelRequest(documentViewHolder.fileImage);
            documentViewHolder.fileImage.setImageResource(R.drawable.file);
        }
        Log.e("documentUploaded", currentDocument.isUploaded() + "");
        if (!currentDocument.isUploaded()) {
            // Progress is taken straight from getUploadPercent(). The status icon becomes the
            // tappable cancel icon.
            documentViewHolder.progressBar.setProgress(currentDocument.getUploadPercent());
            Picasso.get().load(R.drawable.icon_cancel_upload).into(documentViewHolder.fileStatus);
            documentViewHolder.fileStatus.setClickable(true);
            if (currentDocument.getError() != null) {

                // For an error message "timeout" on "report.pdf" the name view shows " !!Error :
                // timeout !! " followed by a new line and "report.pdf".
                String error =  " !!Error : " +currentDocument.getError().getErrorMessage() + " !! \n" +currentDocument.getDocumentname();
                documentViewHolder.fileName.setText(error);
            }
        } else {
            // A finished upload hides the bar and shows the done icon. The status icon is made
            // non-clickable, so the cancel listener cannot fire for that row.
            documentViewHolder.progressBar.setVisibility(View.GONE);
            Picasso.get().load(R.drawable.icon_done_upload).into(documentViewHolder.fileStatus);
            documentViewHolder.fileStatus.setClickable(false);
        }

    }

    /**
     * The match is exact and case-sensitive. "PNG", "gif" or null all return false.
     */
    public boolean checkIsImage(String doctype) {
        return doctype != null && (doctype.equals("png")||doctype.equals("jpg")||doctype.equals("jpeg"));
    }

    public class TeacherAssignmentDocumentViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView fileName;
        TextView fileSize;
        ImageView fileImage;
        ImageView fileStatus;
        /**
         * Shadows RecyclerView.ViewHolder.itemView and is assigned the same view.
         */
        View itemView;

        public TeacherAssignmentDocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            progressBar = itemView.findViewById(R.id.adapter_teacher_document_item_file_progress);
            fileName = itemView.findViewById(R.id.adapter_teacher_document_item_file_name);
            fileSize = itemView.findViewById(R.id.adapter_teacher_document_item_file_size);
            fileImage = itemView.findViewById(R.id.adapter_teacher_document_item_file_image);
            fileStatus = itemView.findViewById(R.id.adapter_teacher_document_item_file_stat);
            // Only the status icon reacts to taps, not the whole row. The NO_POSITION check keeps
            // getItem away from rows being removed.
            fileStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listner != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION)
                            listner.onClickCancel(getItem(position),position);
                    }

                }
            });
        }
    }

    /**
     * Receives the document and its adapter position when the cancel icon is tapped.
     */
    public interface OnclickListner{
        void onClickCancel(TeacherAssignmentDocument document, int position);
    }

}
