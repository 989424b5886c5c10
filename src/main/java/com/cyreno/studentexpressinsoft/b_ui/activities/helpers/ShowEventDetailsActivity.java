/*
 * Displays one event's image, title, date, body and location. The event arrives either ready-made
 * as a Parcelable under EXTRA_EVENT or, failing that, as an "id" string extra that the view model
 * turns into observable data. With neither, the screen stays blank.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;
import com.cyreno.studentexpressinsoft.c_viewModels.ShowEventDetailViewModel;
import com.squareup.picasso.Picasso;

/*  This show the details of the events  */
public class ShowEventDetailsActivity extends BaseActivity {
    private ShowEventDetailViewModel viewModel;
    public static final String EXTRA_EVENT = "EXTRA_EVENT";

    private Events events;

    private String eventId;
    private ImageView imageView;
    private TextView tittleView, bodyView, dateView, locationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_event_detail);

        imageView = findViewById(R.id.activity_show_event_detail_image);

        tittleView = findViewById(R.id.activity_show_event_detail_tittle);

        dateView = findViewById(R.id.activity_show_event_detail_date);

        bodyView = findViewById(R.id.activity_show_event_detail_dody);

        locationView = findViewById(R.id.activity_show_event_detail_location);


        // The parcel takes priority; the id is read but only used when no parcel was passed.
        events = getIntent().getParcelableExtra(EXTRA_EVENT);
        eventId = getIntent().getStringExtra("id");

        if (events != null)
            showeEvent(events);
        else {
            if (eventId == null)
                return;


            viewModel = ViewModelProviders.of(ShowEventDetailsActivity.this).get(ShowEventDetailViewModel.class);
            // The observer redraws the views each time the event data changes.
            viewModel.getEventId(eventId).observe(this, new Observer<Events>() {
                @Override
                public void onChanged(Events events) {
                    showeEvent(events);
                }
            });

        }
    }

    private void showeEvent(Events events) {
        // The image loads only when hasImage is exactly the string "true" and a URL exists;
        // otherwise the image view keeps its layout default.
        if (events.getHasImage().equals("true") && events.getImageUrl() != null)
            Picasso.get().load(events.getImageUrl()).into(imageView);


        String tittle = events.getEventTittle();
        String body = events.getRemarks();
        String date = events.getDate();
        String location = events.getLocation();

        tittleView.setText(events.getEventTittle());

        if (tittle != null && !tittle.equals(""))
            tittleView.setText(tittle);

        // A null or empty body or date leaves the view's existing text in place instead of
        // blanking it.
        if (body != null && !body.equals(""))
            bodyView.setText(body);

        if (date != null && !date.equals(""))
            dateView.setText(date);

        // Location is the only field hidden when it is empty, so no blank row is left.
        if (location != null && !location.equals(""))
            locationView.setText(location);
        else
            locationView.setVisibility(View.GONE);


    }
}
