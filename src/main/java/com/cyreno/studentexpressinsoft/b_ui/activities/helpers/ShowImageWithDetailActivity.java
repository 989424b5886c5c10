package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;
import com.squareup.picasso.Picasso;

/**
 * Shows one image with an optional title and text, all passed in the intent ("eimurl", "imtitle",
 * "imdetail"); callers that pass only the image URL get an image alone.
 */
public class ShowImageWithDetailActivity extends BaseActivity {
    private Toolbar toolbar;
    private ImageView imageView;
    private TextView titleTextView, detailTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_with_detail);
        toolbar = findViewById(R.id.include_toolbar);
        imageView = findViewById(R.id.activity_show_image_with_detail_image);
        titleTextView = findViewById(R.id.activity_show_image_with_detail_title);
        detailTextView = findViewById(R.id.activity_show_image_with_detail_detail);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Image");

        // Any of the three extras may be missing, and each is then null.
        String url = getIntent().getStringExtra("eimurl");
        String title = getIntent().getStringExtra("imtitle");
        String detail = getIntent().getStringExtra("imdetail");

        // Picasso rejects an empty path, so a null or empty URL shows the empty gallery frame.
        if (url != null && !url.equals("")) {
            // The gallery frame also shows while Picasso is still loading the image.
            Picasso.get().load(url).placeholder(R.drawable.gallery_empty).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.gallery_empty);
        }

        // A missing or empty title hides its view, so no blank line is left above the image.
        if (title != null && !title.equals(""))
            titleTextView.setText(title);
        else
            titleTextView.setVisibility(View.GONE);

        // The detail text is hidden the same way when missing or empty.
        if (detail != null && !detail.equals(""))
            detailTextView.setText(detail);
        else
            detailTextView.setVisibility(View.GONE);
    }
}
