/*
 * Shows progress and achievement entries as a vertical timeline in a RecyclerView. Each row has a
 * title, a combined date line, and either an inline image or a tappable file link. Lists arrive
 * through ListAdapter's submitList, and DIFF_CALLBACK decides which rows changed. getItemViewType
 * asks TimelineView for a type from the position and the item count. That type passes through
 * onCreateViewHolder into the holder constructor, which sets up the row's timeline line once.
 * onBindViewHolder then fills the holder with the item at that position.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;
import com.squareup.picasso.Picasso;

import me.grantland.widget.AutofitTextView;

public class ProgressAdapter extends ListAdapter<ProgressAndAchivements, RecyclerView.ViewHolder> {

    /**
     * Rows are matched by performance id. A matched row counts as unchanged while its timestamp
     * also matches, so a change to only the title or file does not rebind it. A null performance
     * id throws NullPointerException here.
     */
    private static final DiffUtil.ItemCallback<ProgressAndAchivements> DIFF_CALLBACK = new DiffUtil.ItemCallback<ProgressAndAchivements>() {
        @Override
        public boolean areItemsTheSame(ProgressAndAchivements oldItem, ProgressAndAchivements newItem) {
            return oldItem.getPerformanceid().equals(newItem.getPerformanceid());
        }

        @Override
        public boolean areContentsTheSame(ProgressAndAchivements oldItem, ProgressAndAchivements newItem) {
            return oldItem.getPerformanceid().equals(newItem.getPerformanceid())
                    && oldItem.getDatetimestamp().equals(newItem.getDatetimestamp());
        }
    };

    public ProgressAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_progress_item, parent,false);
        // The view type goes into the holder because initLine runs only at creation. A row whose
        // type differs is given a holder of that type rather than rebinding one of another type.
        return new ProgressViewHoder(view,viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both the position and the current item count, so the same entry can
        // get a different type after items are added or removed.
        return TimelineView.getTimeLineViewType(position,getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProgressViewHoder hoder = (ProgressViewHoder) holder;

        ProgressAndAchivements item = getItem(position);
        hoder.title.setText(item.getTitle());

        // The two date fields are joined as "A(B)". A null field prints as the text "null".
        String dateText = item.getDate_eng()+"("+item.getDate_nep()+")";
        hoder.date.setText(dateText);

        // The file type must match exactly, in lower case, so "JPG" goes to the file branch. A
        // null file type throws NullPointerException.
        if (item.getFiletype().equals("jpg") || item.getFiletype().equals("png") ||item.getFiletype().equals("jpeg")){
            if (item.getFileurl()!=null && !item.getFileurl().equals("")){
                hoder.imageView.setVisibility(View.VISIBLE);
                hoder.file.setVisibility(View.GONE);
                // Picasso loads the image asynchronously into the ImageView after this method
                // returns.
                Picasso.get().load(item.getFileurl()).into(hoder.imageView);
            }


        } else {
            // The has-file flag is compared with the string "true", not parsed as a boolean.
            if (item.getHasfile().equals("true")) {
                hoder.imageView.setVisibility(View.GONE);
                hoder.file.setVisibility(View.VISIBLE);
                // The anchor text is turned into a clickable span by Html.fromHtml. Without
                // LinkMovementMethod the link would show but taps would not open it.
                String text = "File <a href=\"" + item.getFileurl()+"\"> " + item.getFilenamename() + "</a>";
                hoder.file.setText(Html.fromHtml(text));
                hoder.file.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                hoder.imageView.setVisibility(View.GONE);
                hoder.file.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the row's views, found once per inflated layout so that binding does not repeat the
     * findViewById lookups.
     */
    public class ProgressViewHoder extends RecyclerView.ViewHolder {

        public TimelineView timelineView;
        public AutofitTextView title;
        public TextView date;
        public TextView file;
        public ImageView imageView;

        public ProgressViewHoder(@NonNull View itemView,int viewType) {
            super(itemView);
            timelineView = itemView.findViewById(R.id.adapter_progress_timeline);
            timelineView.initLine(viewType);
            title = itemView.findViewById(R.id.adapter_progress_item_title);
            date = itemView.findViewById(R.id.adapter_progress_item_date);
            file = itemView.findViewById(R.id.adapter_progress_item_document_url);
            imageView = itemView.findViewById(R.id.adapter_progress_item_image);
        }
    }
}
