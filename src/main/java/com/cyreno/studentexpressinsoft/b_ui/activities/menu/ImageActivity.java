/*
 * Shows one album's images in two modes: a grid and a full-screen pager, both fed from the same
 * list. onCreate reads the album id (finishing if it is absent), asks ImageViewModel to load the
 * images, and pushes each delivered list into the field, the grid adapter and the pager adapter.
 * The view model's activity state decides which view is visible and whether the download item
 * shows. A grid tap switches the state to SHOW_PAGER, and back returns it to DEFAULT. Download
 * first needs write-storage permission, then loads the selected image with Picasso and inserts it
 * into the media store.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.menu;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.GalleryImagePagerAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ImageRecylerAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.ImageViewModel;
import com.cyreno.studentexpressinsoft.models.Image;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class ImageActivity extends BaseActivity implements ImageRecylerAdapter.OnItemClickListener {
    /**
     * These extra keys are the ones GalleryActivity fills when it opens an album.
     */
    public static final String EXTRA_ALBUM_ID = "ALBUMID";
    public static final String EXTRA_ALBUM_NAME = "ALBUM_NAME";
    /**
     * Request code that onRequestPermissionsResult matches in order to resume the download.
     */
    private static final int PERMISSION_EXTERNAL_STORAGE = 252;
    private ViewPager viewPager;
    private RecyclerView recyclerView;
    private Menu menu;
    private View parentView;
    /**
     * Latest list delivered by the view model, and null until the first delivery. Pager positions
     * and grid taps are mapped through it by index.
     */
    private List<Image> images;
    private ImageViewModel imageViewModel;
    private ImageRecylerAdapter recylerAdapter;
    private GalleryImagePagerAdapter adapter;
    private Toolbar toolbar;
    private MenuItem download;
    private String albumName;
    /**
     * Kept in a field because Picasso holds Targets only weakly, so an unreferenced target could
     * be collected before the bitmap arrives.
     */
    private Target downloadTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        viewPager = findViewById(R.id.activity_image_view_pager);
        recyclerView = findViewById(R.id.activity_image_list);
        toolbar = findViewById(R.id.include_image_toolbar);
        parentView = findViewById(R.id.image_activity_parent);
        setSupportActionBar(toolbar);
        albumName = getIntent().getStringExtra(EXTRA_ALBUM_NAME);
        if (albumName != null) {
            getSupportActionBar().setTitle(albumName);
        } else {
            getSupportActionBar().setTitle("Photos");
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // The activity starts in grid mode. After the menu exists, the state observer set up in
        // onCreateOptionsMenu takes over visibility.
        viewPager.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recylerAdapter = new ImageRecylerAdapter();
        recyclerView.setAdapter(recylerAdapter);
        recylerAdapter.setListener(this);
        adapter = new GalleryImagePagerAdapter(this);
        viewPager.setAdapter(adapter);
        // When a pager image fails to load, onBackPressed sends a pager view back to the grid, and
        // a snackbar explains the failure.
        adapter.setErrorListener(new GalleryImagePagerAdapter.ErrorloadingItemListener() {
            @Override
            public void onError(Image image) {
                onBackPressed();
                Snackbar.make(parentView, "Cannot get the Required Image.Please check the Internet", Snackbar.LENGTH_LONG).show();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (images != null) {
                    imageViewModel.setSelectedPagerImage(images.get(position));
                    getSupportActionBar().setTitle(images.get(position).imagename);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        String albumid = getIntent().getStringExtra(EXTRA_ALBUM_ID);
        // Without an album id nothing is requested or observed, and the activity closes.
        if (albumid == null) {
            finish();
            return;
        }
        // Loading is started before the observer is attached, and the result arrives through
        // getImagesLive.
        imageViewModel.getImages(albumid);
        imageViewModel.getImagesLive().observe(this, new Observer<List<Image>>() {
            @Override
            public void onChanged(List<Image> images) {
                ImageActivity.this.images = images;
                recylerAdapter.submitList(images);
                adapter.setImages(images);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The state observer is registered here rather than in onCreate because it toggles the
        // download item, which exists only after the menu is inflated.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.activity_show_image_menu, menu);
        download = menu.findItem(R.id.activity_image_menu_file_download);
        imageViewModel.getImageAtivityStateLiveData().observe(this, new Observer<ImageViewModel.ImageAtivityState>() {
            @Override
            public void onChanged(ImageViewModel.ImageAtivityState imageAtivityState) {
                // DEFAULT means grid mode with no download item. Every other state shows the pager
                // and enables download.
                if (imageAtivityState.equals(ImageViewModel.ImageAtivityState.DEFAULT)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    download.setVisible(false);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    download.setVisible(true);
                }
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.activity_image_menu_file_download) {
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    != PackageManager.PERMISSION_GRANTED) {
                Log.e("Image persmission ","gaurented");
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, PERMISSION_EXTERNAL_STORAGE);
                // Returning false here leaves the download to onRequestPermissionsResult, which
                // runs it only if the permission is granted.
                return false;
            }
            downloadImage();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_EXTERNAL_STORAGE:
                // An empty result array, which happens when the request is interrupted, counts as
                // a denial. Only index 0 is checked because a single permission is requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    downloadImage();
                else
                    Toast.makeText(ImageActivity.this, "Storage permission Denied", Toast.LENGTH_LONG).show();
                break;
        }
    }


    /**
     * Does nothing when no image is selected. The selection is set by a grid tap or by a pager
     * swipe.
     */
    private void downloadImage() {
        if (imageViewModel.getSelectedPagerImage() != null) {
            Log.e("Image Acctivity","clicked download");
            // The toast appears as soon as the load starts, before any bitmap has arrived.
            Toast.makeText(this, "Added to media", Toast.LENGTH_LONG).show();
            Picasso.get().load(imageViewModel.getSelectedPagerImage().imageurl).into(downloadTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    Log.e("Image Activity","showing toast");
                    Snackbar.make(parentView, "download completed", Snackbar.LENGTH_SHORT).show();
                    // The bitmap is inserted with the image name plus ".jpeg" as its title and a
                    // null description. A failed load only reaches the empty onBitmapFailed, so
                    // nothing is saved or reported.
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, imageViewModel.getSelectedPagerImage().imagename + ".jpeg", null);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only from grid mode. From pager mode it switches the state to
        // DEFAULT, which makes the observer show the grid, and restores the album title.
        ImageViewModel.ImageAtivityState state = imageViewModel.getImageAtivityStateLiveData().getValue();
        if (state.equals(ImageViewModel.ImageAtivityState.DEFAULT)) {
            super.onBackPressed();
        } else {
            imageViewModel.getImageAtivityStateLiveData().setValue(ImageViewModel.ImageAtivityState.DEFAULT);
            if(albumName!=null){
                getSupportActionBar().setTitle(albumName);
            }else{
                getSupportActionBar().setTitle("PHOTOS");
            }
        }
    }

    @Override
    public void onItemClick(Image image) {
        // The state is set first so the observer reveals the pager. The pager is then moved to the
        // tapped image's index in the current list, which relies on Image equality for indexOf.
        imageViewModel.getImageAtivityStateLiveData().setValue(ImageViewModel.ImageAtivityState.SHOW_PAGER);
        imageViewModel.setSelectedPagerImage(image);
        viewPager.setCurrentItem(images.indexOf(image));
        getSupportActionBar().setTitle(image.imagename);

    }
}
