/*
 * Shows a feed of mixed news and notice records in a RecyclerView, using ListAdapter with a
 * DiffUtil callback so that a newly submitted list updates only the rows that changed. Each bind
 * first hides every optional view. It then fills the title, date and body, and shows an image, a
 * video thumbnail with a play button, a sender label or a document link, depending on the item's
 * isNews flag and its fields. Taps on the row, image, play button and copy button, and a long
 * press on the body, all go to one registered OnItemClickListener with the item at the holder's
 * current position. Private helpers collapse and expand a TextView behind a clickable Read More or
 * Read Less span.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowNewNoticeActivity;
import com.squareup.picasso.Picasso;

import me.grantland.widget.AutofitTextView;

public class MainNewsFeedAdapter extends ListAdapter<NewsNotice, MainNewsFeedAdapter.NewsFeedHolder> {

    /**
     * Receives all row events; while it is null, every tap and long press is ignored.
     */
    private OnItemClickListener listener;

    public MainNewsFeedAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Both checks choose the news or the notice fields by the old item's isNews flag: an isNews of
     * 1 means news, and any other value means notice.
     */
    private static final DiffUtil.ItemCallback<NewsNotice> DIFF_CALLBACK = new DiffUtil.ItemCallback<NewsNotice>() {
        @Override
        public boolean areItemsTheSame(@NonNull NewsNotice oldItem, @NonNull NewsNotice newItem) {
            if(oldItem.getIsNews()==1){

                // News rows count as the same item when their news ids match, so two lists that
                // both hold news id 7 keep one row for it.
                return oldItem.getNewsid().equals(newItem.getNewsid());
            }else {

                return oldItem.getNoticeid().equals(newItem.getNoticeid());

            }        }

        @Override
        public boolean areContentsTheSame(@NonNull NewsNotice oldItem, @NonNull NewsNotice newItem) {
            if(oldItem.getIsNews()==1){
                // Title, body and image URL decide whether a rebind is needed, so a change only in
                // the date or the video URL does not rebind the row; two null image URLs count as
                // equal.
                return oldItem.getNewsTittle().equals(newItem.getNewsTittle()) &&
                        oldItem.getNewsbody().equals(newItem.getNewsbody()) &&
                        (oldItem.getImageurl()==null ? newItem.getImageurl()==null : oldItem.getImageurl().equals(newItem.getImageurl()));
            }else {
                // Notice content compares title and body with equals, so a null title or body
                // on the old item throws rather than reporting a change.
                return oldItem.getNoticeTittle().equals(newItem.getNoticeTittle()) &&
                        oldItem.getNoticebody().equals(newItem.getNoticebody()) &&
                        (oldItem.getImageurl()==null ? newItem.getImageurl()==null : oldItem.getImageurl().equals(newItem.getImageurl()));
            }
        }
    };

    @NonNull
    @Override
    public NewsFeedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the view to the parent
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_news_feed_list_item, parent, false);
        return new NewsFeedHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsFeedHolder holder, int position) {
        NewsNotice newsNotice = getItem(position);

        // Holders are recycled, so every optional view is reset before binding; otherwise an
        // image, video or link from the previous item would stay visible. The download link goes
        // INVISIBLE and keeps its space, while the other views go GONE.
        holder.noticeType.setVisibility(View.GONE);
        holder.downloadUrl.setVisibility(View.INVISIBLE);
        holder.imageView.setVisibility(View.GONE);
        holder.youTubePlayerView.setVisibility(View.GONE);
        holder.playButton.setVisibility(View.GONE);

        if(newsNotice.getIsNews()==1){
            holder.tittle.setText(newsNotice.getNewsTittle());
            holder.time.setText(newsNotice.getDate());

            // A null body clears the recycled view's previous body text.
            if(newsNotice.getNewsbody()!=null){
                holder.body.setText(newsNotice.getNewsbody());

            }else {
                holder.body.setText("");
            }

            // An image wins over a video, because the thumbnail branch runs only when no usable
            // image is flagged. A usable image needs a non-null, non-empty URL and hasImage
            // exactly "true"; fit() scales it to the view's bounds.
            if(newsNotice.getImageurl()!=null && newsNotice.getHasImage().equals("true")
                    && !newsNotice.getImageurl().equals("")){
                holder.imageView.setVisibility(View.VISIBLE);
                Picasso.get().load(newsNotice.getImageurl()).fit().into(holder.imageView);
            }else if(newsNotice.getVediourl()!=null && !newsNotice.getVediourl().equals("")){


                Log.e("got viedio Url",""+newsNotice.getNewsTittle());
                holder.youTubePlayerView.setVisibility(View.VISIBLE);
                holder.playButton.setVisibility(View.VISIBLE);
                // Builds a YouTube thumbnail URL from the key that videoKey extracts from the
                // stored video URL and loads it into youTubePlayerView, which holds only an image;
                // taps on the play button report onViedioClicked.
                String youtubeVedioId = ShowNewNoticeActivity.videoKey(newsNotice.getVediourl());

                Picasso.get().load("https://img.youtube.com/vi/"+youtubeVedioId+"/0.jpg").fit().into(holder.youTubePlayerView);

            }

        }else {

            // Notice rows never show a video thumbnail; they may show a sender label, a document
            // link and an image.
            holder.tittle.setText(newsNotice.getNoticeTittle());
            holder.time.setText(newsNotice.getDate());
            if(newsNotice.getNoticebody()!=null){
                holder.body.setText(newsNotice.getNoticebody());
            }else {
                holder.body.setText("");
            }
            // When noticeFrom is null or empty, the label stays GONE from the reset above.
            if(newsNotice.getNoticeFrom()!=null && !newsNotice.getNoticeFrom().equals("")) {
                holder.noticeType.setVisibility(View.VISIBLE);
                holder.noticeType.setText(newsNotice.getNoticeFrom());
            }
            Log.e("Doc url",""+newsNotice.getDocumentUrl());
            if(newsNotice.getDocumentUrl()!=null && !newsNotice.getDocumentUrl().equals("")
                    && newsNotice.getHasDocument().equals("true")){
                holder.downloadUrl.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the anchor into a URL span, and LinkMovementMethod makes
                // that span respond to taps.
                String text = "File <a href=\""+newsNotice.getDocumentUrl()+"\"> available here</a>";
                holder.downloadUrl.setText(Html.fromHtml(text));
                holder.downloadUrl.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if(newsNotice.getImageurl()!=null && !newsNotice.getImageurl().equals("") &&
                    newsNotice.getHasImage().equals("true")){
                holder.imageView.setVisibility(View.VISIBLE);
                // Unlike the news branch, this load has no fit(), so Picasso does not resize the
                // image to the view bounds.
                Picasso.get().load(newsNotice.getImageurl()).into(holder.imageView);
            }
        }
    }

    /**
     * Callbacks for each tappable part of a row; each one receives the item at the holder's
     * adapter position.
     */
    public interface OnItemClickListener{
        void onItemClick(NewsNotice notice);
        void onItemImageClicked(NewsNotice notice);
        void onViedioClicked(NewsNotice notice);
        void onShareTextClicked(NewsNotice notice);
    }

    public class NewsFeedHolder extends RecyclerView.ViewHolder{
        private AutofitTextView tittle;
        private TextView time,body,noticeType,downloadUrl;
        private Button copyBtn;
        private ImageView imageView,youTubePlayerView;
        private ImageButton playButton;
        private View.OnClickListener clickListener;
        public NewsFeedHolder(@NonNull final View itemView) {
            super(itemView);
            this.tittle =itemView.findViewById(R.id.fragment_news_feed_list_item_tittle);
            this.time =itemView.findViewById(R.id.fragment_news_feed_list_item_time);
            this.imageView =itemView.findViewById(R.id.fragment_news_feed_list_item_image);
            this.body =itemView.findViewById(R.id.fragment_news_feed_list_item_body);
            this.youTubePlayerView =itemView.findViewById(R.id.fragment_news_feed_list_youtube_player);
            this.playButton =itemView.findViewById(R.id.fragment_news_feed_list_youtube_player_play_button);
            this.downloadUrl =itemView.findViewById(R.id.fragment_news_feed_list_item_download_link);
            this.noticeType =itemView.findViewById(R.id.fragment_news_feed_list_item_notice_type);
            this.copyBtn =itemView.findViewById(R.id.fragment_news_feed_list_item_copy_icon);



            // One listener serves four views and picks the callback by comparing the identity of
            // the clicked view.
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(view == itemView){
                        // getAdapterPosition returns NO_POSITION when the holder has no current
                        // item, for example while its item is being removed; such taps are dropped
                        // rather than reading another item.
                        int position = getAdapterPosition();
                        if(listener!=null && position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(getItem(position));
                        }
                    } else if(view == imageView){
                        int position = getAdapterPosition();
                        if(listener!=null && position!=RecyclerView.NO_POSITION){
                            listener.onItemImageClicked(getItem(position));
                        }
                    }else if (view == playButton){
                        int position = getAdapterPosition();
                        Log.e("youtube","clicked");
                        if(listener!=null && position!=RecyclerView.NO_POSITION){

                            listener.onViedioClicked(getItem(position));
                        }
                    } else if(view == copyBtn){
                        int position = getAdapterPosition();
                        Log.e("share","clicked");
                        if(listener!=null && position!=RecyclerView.NO_POSITION){
                            listener.onShareTextClicked(getItem(position));
                        }
                    }
                }
            };

            itemView.setOnClickListener(clickListener);
            imageView.setOnClickListener(clickListener);
            playButton.setOnClickListener(clickListener);
            copyBtn.setOnClickListener(clickListener);

            // Returns true only when the event reached the listener; otherwise the long press
            // stays unconsumed and can reach other handlers.
            body.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = getAdapterPosition();
                    Log.e("share","clicked");
                    if(listener!=null && position!=RecyclerView.NO_POSITION){
                        listener.onShareTextClicked(getItem(position));
                        return true;
                    }
                    return false;
                }
            });

            itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * Replaces any earlier listener; holders read the field at click time, so a listener set after
     * rows exist still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }


    /**
     * Returns a copy of strSpanned with a clickable span over the first occurrence of
     * spanableText; when that text is absent, the copy carries no new span.
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                     final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            // Tapping the span restores the full text saved in the tag and runs the layout pass
            // again. From a Read More state it shows all lines with Read Less, and from Read Less
            // it cuts back to three lines with Read More.
            ssb.setSpan(new MySpannable(true){

                @Override
                public void onClick(View widget) {
                    tv.setLayoutParams(tv.getLayoutParams());
                    tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                    tv.invalidate();
                    if (viewMore) {
                        makeTextViewResizable(tv, -1, "Read Less", false);
                    } else {
                        makeTextViewResizable(tv, 3, "Read More", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Clickable span with a fixed text colour and an optional underline; its own onClick does
     * nothing, so the action comes from an overriding subclass.
     */
    public class MySpannable extends ClickableSpan {

        private boolean isUnderline = false;

        public MySpannable(boolean isUnderline) {
            this.isUnderline = isUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(isUnderline);
            ds.setColor(Color.parseColor("#343434"));
        }

        @Override
        public void onClick(View widget) {

        }
    }

    /**
     * Truncates tv to maxLine lines and appends expandText as a tap target. The first call saves
     * the full text in the view's tag, which later calls and the span's click read to restore it.
     */
    private void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // Line ends are known only after layout, so the work waits for the next global layout
        // pass; the listener removes itself first so that it runs only once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                String text;
                int lineEndIndex;
                // A maxLine of 0 keeps one line. The cut leaves room for expandText: with maxLine
                // 3, a third line ending at index 120 and "Read More" (9 characters), characters 0
                // to 111 are kept, followed by a space and the label.
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else {
                    // This branch runs when maxLine is negative or the text has fewer lines than
                    // maxLine, so all the text is kept and the label is appended.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                tv.setText(text);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The text is re-parsed with Html.fromHtml before the span is added; the
                // LinkMovementMethod set just above is what lets the span receive taps.
                tv.setText(
                        addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }
}
