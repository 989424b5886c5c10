/*
 * Robolectric tests of the screens behind the main screen's menu tab: gallery, bus map, bill,
 * library and school information. Each test starts with Screens.server() in the @Before method and
 * reaches its screen as the parent account through openFromMenu; the library tests go one step
 * further through openLibraryScreen. The bus test reads private fields of the activity and of the
 * map objects through field, and moves the clock with nextPosition so the tracker poll runs again.
 * List rows are tapped only after Screens.waitFor has seen them laid out.
 */
package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** School menu jobs: gallery, bus, bill, library, school information. */
@RunWith(RobolectricTestRunner.class)
public class SchoolMenuJobsTest {

    @Before
    public void start() {
        Screens.server();
    }

    /** Signs in as the parent, opens the main screen's menu tab and taps one of its buttons. */
    private static Activity openFromMenu(int button) {
        // Each call signs in again, so every test begins from the same signed-in parent.
        Activity main = Screens.signIn("parent1", "parent123", false);
        main.findViewById(R.id.menu_main_bottom_menu).performClick();
        // The idle lets the menu fragment be created before its button is looked up.
        Screens.idle();
        main.findViewById(button).performClick();
        return Screens.next();
    }

    private static void tap(RecyclerView list, int position) {
        // The row exists only once the list has laid it out, so the wait must come before the
        // click; the idle after the click lets its result run.
        Screens.waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
    }

    /**
     * An album's photos must show in a grid and a pager of the same size, a tapped photo must open
     * in the pager at its index, and the download menu must save it.
     */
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
        // The grid and the pager must be fed the same photos, so their counts match.
        assertEquals(pager.getAdapter().getCount(), grid.getAdapter().getItemCount());
        tap(grid, 1);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // The second photo was tapped, so the pager must open at index 1.
        assertEquals(1, pager.getCurrentItem());
        // The storage permission is granted before the menu click, so saving runs without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(album).clickMenuItem(R.id.activity_image_menu_file_download);
        Screens.waitFor("the photo in the media store", () -> !shadowOf(album.getContentResolver())
                .getInsertStatements().isEmpty());
        // Only the first insert is checked, and it must go into the shared external images
        // collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(album.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    /**
     * The bus map must show the live bus, list routes with their stops, line and driver, and let
     * the follow button tie the camera to the bus and its trail.
     */
    @Test
    public void busRoutesStopsDriverLivePositionAndFollow() {
        // Location permission is granted before the screen opens, so the map is set up without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity bus = openFromMenu(R.id.fragment_main_school_menu_bus_btn);
        // The map is assigned once it is ready, so its field is polled until it is no longer null.
        Screens.waitFor("the map", () -> field(bus, "mMap") != null);
        GoogleMap shown = field(bus, "mMap");
        Marker busMarker = field(bus, "busmarker");
        // live position from the tracker, followed by the camera (follow is on for a signed-in user)
        Screens.waitFor("the bus on the map", () -> (Boolean) field(busMarker, "visible"));
        LatLng at = field(busMarker, "position");
        // Follow is on at the start, so the camera must already sit on the bus marker.
        assertEquals(at, (Object) field(shown, "cameraTarget"));
        // the routes drawer: a route's stops, line and driver
        bus.findViewById(R.id.activity_bus_navigation).performClick();
        RecyclerView routes = bus.findViewById(R.id.activity_bus_routes_reclyer_view);
        // Two routes are expected in the drawer before the first one is chosen.
        Screens.waitFor("the routes", () -> routes.getAdapter().getItemCount() == 2);
        tap(routes, 0);
        List<Marker> markers = field(shown, "markers");
        List<Polyline> lines = field(shown, "polylines");
        Screens.waitFor("the route's stops", () -> markers.size() == 4);
        // After a route is chosen the map holds four markers and three lines, and the marker at
        // index 1 carries the stop name checked next.
        assertEquals(3, lines.size());
        assertEquals("Lakeside Chowk", (Object) field(markers.get(1), "title"));
        assertTrue(Screens.texts(bus).contains("Hari Thapa\n9800000201"));
        // choosing a route released the camera; follow on: the camera goes back to the bus
        bus.findViewById(R.id.activity_bus_follow).performClick();
        nextPosition();
        assertEquals((Object) field(busMarker, "position"), field(shown, "cameraTarget"));
        // With follow on, one green line is drawn from the bus's last position.
        assertEquals("a trail from the last position", 1, trail(lines));
        // follow off: the camera no longer goes with the bus, and the trail goes
        bus.findViewById(R.id.activity_bus_follow).performClick();
        nextPosition();
        // With follow off, the next position moves only the marker, so the camera target no longer
        // matches it.
        assertNotEquals(field(busMarker, "position"), field(shown, "cameraTarget"));
        assertEquals(0, trail(lines));
    }

    /** The green lines: the bus's trail while it is followed. */
    private static int trail(List<Polyline> lines) {
        // Lines are told apart only by colour: a trail line has options.color equal to
        // Color.GREEN, and route lines in any other colour are not counted.
        int n = 0;
        for (Polyline line : lines) {
            if ((int) field(field(line, "options"), "color") == Color.GREEN) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void billWithItsLinesAndPayNowOpensTheLink() {
        Activity billing = openFromMenu(R.id.fragment_main_school_menu_billing_btn);
        RecyclerView bill = billing.findViewById(R.id.activity_billing_activity_recyler_view);
        // Six rows are expected in the bill before its text is read; the extra idle lets the rows
        // bind.
        Screens.waitFor("the bill", () -> bill.getAdapter().getItemCount() == 6);
        Screens.idle();
        // this month's lines, 6000, plus 800 still due from before
        String shown = Screens.texts(billing);
        assertTrue(shown, shown.contains("B-2081-0345\nMonth"));
        // The total is the 6000 of this month's lines plus the 800 still due, checked as the text
        // the screen shows.
        assertTrue(shown, shown.contains("Total : 6800"));
        billing.findViewById(R.id.activity_billing_item_info_pay_now).performClick();
        Intent opened = shadowOf(billing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Pay now opens a view intent whose link ends with the bill number.
        assertTrue(opened.getDataString().endsWith("/pay/B-2081-0345"));
        // The fee lines sit lower in the list, so it is scrolled to the last row before they are
        // read.
        bill.scrollToPosition(5);
        Screens.idle();
        shown = Screens.texts(billing);
        assertTrue(shown, shown.contains("Tuition fee") && shown.contains("4500") && shown.contains("Computer fee"));
    }

    /**
     * Searching the library for a word must show matching titles only, and a result must open a
     * dialog listing its copies with their status; the taller screen lets more rows be laid out at
     * once.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void librarySearchByAWordAndATitlesCopies() {
        Activity library = openFromMenu(R.id.fragment_main_school_menu_library_btn);
        // The recent items show a due date four days from now, written the way date builds it.
        Screens.waitFor("the recent items", () -> Screens.texts(library).contains("Due Date:" + date(LocalDate.now().plusDays(4))));
        SearchView search = library.findViewById(R.id.activity_library_search_view);
        RecyclerView results = library.findViewById(R.id.activity_library_search_recyler_view);
        search.setQuery("dinosaurs", true);
        // A fixed number of idles is used because an empty result is hidden from the start, and a
        // wait for GONE would pass before the answer came back.
        for (int i = 0; i < 20; i++) {
            Screens.idle();
        }
        assertEquals("a word that matches nothing finds nothing", View.GONE, results.getVisibility());
        search.setQuery("history", true);
        Screens.waitFor("the results", () -> results.getVisibility() == View.VISIBLE);
        Screens.idle();
        // "history" must find exactly one title.
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(Screens.texts(library).contains("A Brief History of Time"));
        tap(results, 0);
        // The copies dialog is the latest one shown after the tap, and its text is read from the
        // dialog window's decor view.
        Dialog copies = ShadowDialog.getLatestDialog();
        Screens.waitFor("the copies", () -> Screens.texts(copies.getWindow().getDecorView()).contains("ACC-004"));
        String shown = Screens.texts(copies.getWindow().getDecorView());
        // Each copy shows its status right before its number.
        assertTrue(shown, shown.contains("Available\nACC-003") && shown.contains("Issued\nACC-004"));
    }

    @Test
    public void libraryIssuedAndReturnedItems() {
        Activity orders = openLibraryScreen(R.id.activity_library_orders_btn);
        View issued = orders.findViewById(R.id.fragment_library_order_issued_recyler_view);
        // The issued tab is shown first and must hold the issued book.
        Screens.waitFor("the issued items", () -> Screens.texts(issued).contains("Charlotte's Web"));
        ((TabLayout) orders.findViewById(R.id.activity_library_order_tab_layout)).getTabAt(1).select();
        Screens.idle();
        View returned = orders.findViewById(R.id.fragment_library_order_returned_recyler_view);
        Screens.waitFor("the returned items", () -> Screens.texts(returned).contains("Mathematics Made Easy"));
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.activity_library_order_tab_viewpager)).getCurrentItem());
        // The returned list must not include the book that is still issued.
        assertTrue(!Screens.texts(returned).contains("Charlotte's Web"));
        // The returned date shown is 27 days before today.
        assertTrue(Screens.texts(returned).contains("Returned Date : " + date(LocalDate.now().minusDays(27))));
    }

    @Test
    public void libraryLostOrDamagedItems() {
        // The lost or damaged screen must list the lost book.
        Activity lost = openLibraryScreen(R.id.activity_library_lost_damage_btn);
        Screens.waitFor("the lost item", () -> Screens.texts(lost).contains("Charlotte's Web"));
    }

    @Test
    public void libraryFinesAndDeposit() {
        Activity fines = openLibraryScreen(R.id.activity_library_deposit_fine_btn);
        Screens.waitFor("the fines", () -> Screens.texts(fines).contains("Lost: Charlotte's Web"));
        String shown = Screens.texts(fines);
        // balance: 500 deposited less 450 for the lost book and 20 late fine
        assertTrue(shown, shown.contains("Deposit/Fine Summary\n30\n"));
        assertTrue(shown, shown.contains("Late fine: Mathematics Made Easy"));
        ((RecyclerView) fines.findViewById(R.id.activity_library_deposite_fine_recyler_view)).scrollToPosition(2);
        // The deposit row sits further down, so the list is scrolled and laid out before it is
        // read.
        Screens.idle();
        assertTrue(Screens.texts(fines).contains("Library deposit"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void schoolAboutMessagesRulesByTypeAndStaff() {
        // The school screen must show its about page, messages, rules grouped under their
        // headings, and a fourth tab.
        Activity school = openFromMenu(R.id.fragment_main_school_menu_school_btn);
        ViewPager pages = school.findViewById(R.id.activity_school_view_pager);
        TabLayout tabs = school.findViewById(R.id.aactivity_school_tab_layout);
        // Page 0 of the pager is the about page, and its text is read from that child view only.
        Screens.waitFor("about the school", () -> Screens.texts(pages.getChildAt(0)).contains("A co-educational day school"));
        assertTrue(Screens.texts(school).contains("Learn, Lead, Serve"));
        tabs.getTabAt(1).select();
        View messages = school.findViewById(R.id.school_message_recyler_view);
        Screens.waitFor("the messages", () -> Screens.texts(messages).contains("Laxmi Shrestha"));
        assertTrue(Screens.texts(messages).contains("We help every child grow in knowledge, character and confidence."));
        tabs.getTabAt(2).select();
        View rules = school.findViewById(R.id.fragment_school_rules_recyler_view);
        Screens.waitFor("the rules", () -> Screens.texts(rules).contains("Mobile phones are not allowed in class."));
        String shown = Screens.texts(rules);
        // Each heading must come before its own rules and after the rules of the heading above it,
        // so the rules are grouped by type in this order.
        assertTrue(shown, shown.indexOf("General Rule for student\n") < shown.indexOf("Mobile phones")
                && shown.indexOf("Mobile phones") < shown.indexOf("Library\n")
                && shown.indexOf("Library\n") < shown.indexOf("Books are lent")
                && shown.indexOf("Books are lent") < shown.indexOf("Admission\n")
                && shown.indexOf("Admission\n") < shown.indexOf("Admission forms"));
        tabs.getTabAt(3).select();
        Screens.idle();
        // Selecting the fourth tab must move the pager to index 3.
        assertEquals(3, pages.getCurrentItem());
    }

    /** A day as the library shows it, e.g. "2026-1-5". */
    private static String date(LocalDate day) {
        // Month and day are not zero padded, so single-digit values stay one digit, as the library
        // screens show them.
        return day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
    }

    private static Activity openLibraryScreen(int button) {
        // Every library sub-screen is opened from the library screen, which itself is reached from
        // the menu.
        Activity library = openFromMenu(R.id.fragment_main_school_menu_library_btn);
        library.findViewById(button).performClick();
        return Screens.next();
    }


    /** Lets the app's 5-minute poll of the tracker run once more and its answer arrive. */
    private static void nextPosition() {
        // Moving the main looper on by five minutes fires the repeating poll; the idles let its
        // answer reach the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        for (int i = 0; i < 20; i++) {
            Screens.idle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
