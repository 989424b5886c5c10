/*
 * Pages an album's images through a ViewPager. instantiateItem creates one ImageView per page,
 * adds it to the container and starts a Picasso load, and destroyItem removes that same view.
 * setImages replaces the list, and getItemPosition returns POSITION_NONE so that every existing
 * page is rebuilt. Load failures are reported through ErrorloadingItemListener only for the page
 * currently on screen.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyreno.studentexpressinsoft.models.Image;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of an album's images, one image per page, loaded with Picasso.
 */
public class GalleryImagePagerAdapter extends PagerAdapter {
    private Context context;
    private List<Image> images = new ArrayList<>();
    private ErrorloadingItemListener errorListener;

    public interface ErrorloadingItemListener {
        void onError(Image image);
    }

    public GalleryImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void setImages(List<Image> images) {
        // A null list becomes an empty one, so getCount and instantiateItem can use images without
        // null checks.
        this.images = images != null ? images : new ArrayList<Image>();
        notifyDataSetChanged();
    }

    public void setErrorListener(ErrorloadingItemListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final Image image = images.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView);
        // An image with a null or empty url gets a blank page and no load, so no error is ever
        // reported for it.
        if (image.imageurl == null || image.imageurl.equals("")) {
            return imageView;
        }
        Picasso.get().load(image.imageurl).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                // Pages are also built next to the shown one and while the pager is hidden behind
                // the grid; only a failure of the page the user is looking at is reported.
                if (errorListener != null && container.getVisibility() == View.VISIBLE
                        && ((ViewPager) container).getCurrentItem() == position) {
                    errorListener.onError(image);
                }
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem for this position, so removing
        // it undoes exactly what that call added.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page keys are the views themselves, so identity is the whole match.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no page survives a data change. After setImages,
        // every visible page is destroyed and rebuilt from the new list instead of keeping an old
        // image.
        return POSITION_NONE;
    }
}
