/*
 * Lists photo albums in a grid and opens the chosen album's images. onCreate builds the grid, gets
 * a GalleryViewModel and subscribes to two of its streams. The album list goes straight into the
 * adapter. Fetch errors drive a single indefinite snackbar that is shown once and dismissed when
 * the error is cleared. Tapping an album starts ImageActivity with that album's id and name.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.GalleryAlbumAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.GalleryViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Album;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

/**
 * The adapter reports album taps back to this activity through onItemClick, once setListener has
 * been called in onCreate.
 */
public class GalleryActivity extends BaseActivity implements GalleryAlbumAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private GalleryAlbumAdapter albumAdapter;
    private GalleryViewModel viewModel;
    private Toolbar toolbar;
    private View parent;
    /**
     * Holds the error snackbar that is currently on screen. The error observer and the snackbar's
     * own DISMISS action both reach it, so a later cleared error can close it.
     */
    private Snackbar Errorsnackbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        recyclerView = findViewById(R.id.activity_gallery_albums);
        toolbar = findViewById(R.id.include_gallery_toolbar);
        parent = findViewById(R.id.activity_gallery_parent);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Gallery");
        // The column count is chosen once per onCreate: 3 columns in landscape and 2 in any other
        // orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        albumAdapter = new GalleryAlbumAdapter();
        recyclerView.setAdapter(albumAdapter);
        albumAdapter.setListener(this);
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // and its data outlive configuration changes.
        viewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        viewModel.getAlbumLive().observe(this, new Observer<List<Album>>() {
            @Override
            public void onChanged(List<Album> albums) {
                albumAdapter.submitList(albums);
                Log.e("GOt album",albums.size()+"fsad");
            }
        });
        viewModel.getErrorsLive().observe(this, new Observer<Error>() {
            // Observer-local flag that stops a second snackbar from stacking while one is up. For
            // example, two failed fetches in a row show only one snackbar. It is reset when the
            // snackbar is closed by its button or by a cleared error.
            boolean isShown = false;

            @Override
            public void onChanged(Error error) {
                if (error != null) {
                    // Only ERROR_FETCHING_INFORMATION is acted on, and any other error id is
                    // ignored. A null error does nothing.
                    if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION)) {
                        // A nullified error means the fetch problem has cleared, so an open
                        // snackbar is closed.
                        if (error.isNullified()) {
                            if (Errorsnackbar != null && Errorsnackbar.isShown()) {
                                Errorsnackbar.dismiss();
                                isShown = false;
                            }
                        } else {
                            if (!isShown) {
                                Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                                Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Errorsnackbar.dismiss();
                                        isShown = false;
                                    }
                                });
                                Errorsnackbar.show();
                                isShown = true;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(Album album) {
        // ImageActivity finishes at once if the album id extra is missing. The name extra only
        // sets its title.
        Intent intent= new Intent(this,ImageActivity.class);
        intent.putExtra(ImageActivity.EXTRA_ALBUM_ID,album.albumid);
        intent.putExtra(ImageActivity.EXTRA_ALBUM_NAME,album.albumname);
        startActivity(intent);
    }
}
