package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** School menu jobs (E7–E11): gallery, bus, bill, library, school information. */
@RunWith(RobolectricTestRunner.class)
public class SchoolMenuJobsTest {

    /** Signs in as the parent, opens the main screen's menu tab and taps one of its buttons. */
    private static Activity openFromMenu(int button) {
        Screens.server();
        Activity main = Screens.signIn("parent1", "parent123", false);
        ((BottomNavigationView) main.findViewById(R.id.activity_main_bottom_navigation_view))
                .setSelectedItemId(R.id.menu_main_bottom_menu);
        Screens.idle();
        main.findViewById(button).performClick();
        return Screens.next();
    }

    private static void tap(RecyclerView list, int position) {
        Screens.waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
    }

    @Test
    public void galleryAlbumPhotosInGridAndPagerAndSaveOne() {
        Activity gallery = openFromMenu(R.id.fragment_main_school_menu_gallery_btn);
        RecyclerView albums = gallery.findViewById(R.id.activity_gallery_albums);
        Screens.waitFor("the albums", () -> Screens.texts(gallery).contains("Science exhibition"));
        assertTrue(Screens.texts(gallery).contains("Sports week"));
        tap(albums, 0);
        Activity album = Screens.next();
        RecyclerView grid = album.findViewById(R.id.activity_image_list);
        ViewPager pager = album.findViewById(R.id.activity_image_view_pager);
        Screens.waitFor("the photos", () -> grid.getAdapter().getItemCount() > 0);
        assertEquals(pager.getAdapter().getCount(), grid.getAdapter().getItemCount());
        tap(grid, 1);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(1, pager.getCurrentItem());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(album).clickMenuItem(R.id.activity_image_menu_file_download);
        Screens.waitFor("the photo in the media store", () -> !shadowOf(album.getContentResolver())
                .getInsertStatements().isEmpty());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(album.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
