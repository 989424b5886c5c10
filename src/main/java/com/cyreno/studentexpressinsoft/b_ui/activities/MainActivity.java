/*
 * Hosts the app's main screen, where a bottom navigation bar swaps one of six pre-built fragments
 * into a single container and a toolbar opens the chat and calendar screens. onCreate first
 * restores a session from a stored token. It then wires observers so the chat counter, the
 * notification badge and a session-expiry dialog follow the view models' live data. The first
 * fragment is chosen only on a fresh start, from login state and user type. After that,
 * onNavigationItemSelected does the swaps and records the shown fragment in selectedFragment,
 * which later decides slide directions.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.b_ui.fragments.BaseMainScreenFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.MainNewsFeedFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.MainNotificationFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.MainProfileFragement;
import com.cyreno.studentexpressinsoft.b_ui.fragments.MainProfileTeacherFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.MainSchoolMenuFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.utility.MainLoginRequestFragment;
import com.cyreno.studentexpressinsoft.c_viewModels.ChatsViewModel;
import com.cyreno.studentexpressinsoft.c_viewModels.MainViewModel;
import com.cyreno.studentexpressinsoft.c_viewModels.NotificationViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class MainActivity extends BaseActivity implements View.OnClickListener,
        BaseMainScreenFragment.MainScreenFragmentCallback,BottomNavigationView.OnNavigationItemSelectedListener {

    public static final String EXTRA_JUST_LOGIN = "justLogin";
    private TextView chatsNum;
    private BottomNavigationView bottomNavigationView;
    private Button toolbarChatBtn, toolbarCalendarBtn;
    private AutofitTextView schoolName;
    /**
     * The fragment last put in the container; onNavigationItemSelected compares it by reference to
     * choose which way the next fragment slides, and it stays null after a recreation until the
     * user taps an item.
     */
    private Fragment selectedFragment;
    private MainLoginRequestFragment mainLoginRequestFragment;
    private MainNewsFeedFragment newsFeedFragment;
    private MainNotificationFragment mainNotificationFragment;
    private MainProfileFragement mainProfileFragement;
    private MainProfileTeacherFragment mainProfileTeacherFragment;
    private MainSchoolMenuFragment mainSchoolMenuFragment;
    private MainViewModel mainViewModel;
    private View constraintLayout, top, toolbar;
    private NotificationViewModel notificationViewModel;
    private ChatsViewModel chatsViewModel;

    private final int SELECTED_BTN_NEWS_FEED = 111;
    private final int SELECTED_BTN_PROFILE = 222;
    private final int SELECTED_BTN_NOTIFICATION = 333;
    private final int SELECTED_BTN_MENU = 444;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.activity_main_bottom_navigation_view);
        // The badge is shown at once; the notification observer below hides it as soon as a list
        // with no unread items arrives.
        BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(R.id.menu_main_bottom_notification);
        badge.setVisible(true);
        chatsNum = findViewById(R.id.main_toolbar_chat_unseen_num);
        toolbar = findViewById(R.id.include_toolbar);
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // Must run after mainViewModel is assigned, because it may call doAutoLogin on it, and
        // before the isLoggedin check below, because a stored token sets the logged-in flag there.
        autoLoggin();
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        // The chat view model is created only for logged-in users; guests get a hidden counter and
        // chatsViewModel stays null.
        if (application.getAuth().isLoggedin()) {
            chatsViewModel = ViewModelProviders.of(this).get(ChatsViewModel.class);
            chatsViewModel.requestChatOnce();
            chatsViewModel.getUnseenChats().observe(this, new Observer<List<ChatConversation>>() {
                @Override
                public void onChanged(List<ChatConversation> chatConversations) {
                    // The counter shows how many unseen conversations there are, e.g. a list of
                    // three gives "3"; a null or empty list hides the counter instead of showing
                    // "0".
                    if(chatConversations == null || chatConversations.isEmpty()){
                        chatsNum.setVisibility(View.GONE);
                    }else{
                        chatsNum.setVisibility(View.VISIBLE);
                        chatsNum.setText(String.valueOf(chatConversations.size()));
                    }
                }
            });
        } else {
            chatsNum.setVisibility(View.GONE);
        }
        mainViewModel.getAccountErrors().observe(this, new Observer<Error>() {
            @Override
            public void onChanged(Error error) {
                // Only a session-expired error reacts; other error ids are ignored. Dismissing the
                // dialog finishes this activity before opening login, so back from login does not
                // return to this screen.
                if(error != null && error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED)){
                    Log.e("Token","expired");
                    UiTools.showAlertDialog(MainActivity.this,"EXPRIRED",error.getErrorMessage(),"Login")
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                            Intent intent = new Intent(MainActivity.this,LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
        notificationViewModel.getNotification().observe(this, new Observer<List<Notification>>() {
            @Override
            public void onChanged(List<com.cyreno.studentexpressinsoft.Utils.database.tables.Notification> notifications) {
                // Counts notifications whose read flag is false, and any non-zero count shows the
                // badge; e.g. read, unread, unread gives 2, so the badge is visible.
                int unreadCount=0;
                for (Notification notification : notifications) {
                    if (!notification.isIsread()) {
                        unreadCount++;
                    }
                }
                if (unreadCount != 0) {
                    badge.setVisible(true);
                } else {
                    badge.setVisible(false);
                }
            }
        });
        constraintLayout = findViewById(R.id.acitivity_main_layout);
        toolbarCalendarBtn = findViewById(R.id.main_toolbar_calendar);
        toolbarChatBtn = findViewById(R.id.main_toolbar_chat);
        schoolName = findViewById(R.id.main_toolbar_schoolName);
        toolbarChatBtn.setOnClickListener(this);
        toolbarCalendarBtn.setOnClickListener(this);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // New fragment instances are made on every onCreate; after a recreation the framework
        // restores whichever fragment was in the container, and these instances are used only for
        // later swaps.
        newsFeedFragment = new MainNewsFeedFragment();
        mainSchoolMenuFragment = new MainSchoolMenuFragment();
        mainProfileFragement = new MainProfileFragement();
        mainLoginRequestFragment = new MainLoginRequestFragment();
        mainNotificationFragment = new MainNotificationFragment();
        mainProfileTeacherFragment = new MainProfileTeacherFragment() ;
        // The first fragment is placed only on a fresh start; on recreation the restored container
        // is left as it is.
        if (savedInstanceState == null) {
            if (application.getAuth().isLoggedin() && application.getAuth().getUserType() != null) {
                // The navigation listener is already registered, so this selection may also run
                // onNavigationItemSelected; executePendingTransactions then flushes anything it
                // queued before the explicit replace below is committed.
                bottomNavigationView.setSelectedItemId(R.id.menu_main_bottom_profile);
                // Only "student" and "teacher" are handled; any other user type adds no fragment
                // in this branch.
                if (application.getAuth().getUserType().equals("student")) {
                    getSupportFragmentManager().executePendingTransactions();
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                            .replace(R.id.activity_main_fragment_container, mainProfileFragement).commit();
                    selectedFragment = mainProfileFragement;
                } else if (application.getAuth().getUserType().equals("teacher")) {
                    getSupportFragmentManager().executePendingTransactions();
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                            .replace(R.id.activity_main_fragment_container, mainProfileTeacherFragment).commit();
                    selectedFragment = mainProfileTeacherFragment;
                }
            } else {
                bottomNavigationView.setSelectedItemId(R.id.menu_main_bottom_feed);
                getSupportFragmentManager().executePendingTransactions();
                getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .replace(R.id.activity_main_fragment_container, newsFeedFragment).commit();
                selectedFragment = newsFeedFragment;
            }
        }
    }

    /**
     * A stored token marks the user as logged in right away, while the server auto-login request
     * goes out only once, guarded by a flag kept on the application object, so recreating this
     * activity does not send it again.
     */
    private void autoLoggin() {
        if (application.getAuth().hasAuthToken()) {
            application.getAuth().setLoggedin(true);
            if (!application.isAlreadyAutoLoggedIn()) {
                mainViewModel.doAutoLogin();
                application.setAlreadyAutoLoggedIn(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the buttons that onClick disabled, so they work again after returning from
        // chat, calendar or login; disabling them stops a quick double tap from launching two
        // activities.
        toolbarCalendarBtn.setEnabled(true);
        toolbarChatBtn.setEnabled(true);
        // Re-read on every resume so a school chosen on another screen shows when the user comes
        // back.
        schoolName.setText(application.getAuth().getSchool().getName());
    }

    @Override
    public void onClick(final View v) {
        if (v == toolbarChatBtn) {
            // The button is disabled before the login check, so for a guest it stays disabled
            // while the login page is open and becomes usable again in onResume.
            toolbarChatBtn.setEnabled(false);
            if (!application.getAuth().isLoggedin()) {
                showLoggingPage();
                return;
            }
            startActivity(new Intent(this, ChatActivity.class));
            overridePendingTransition(R.anim.skide_in_right, R.anim.slide_out_left);
        } else if (v == toolbarCalendarBtn) {
            toolbarCalendarBtn.setEnabled(false);
            startActivity(new Intent(this, CalendarActivity.class));
        }
    }

    private void showLoggingPage() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Called by a main-screen fragment; opens chat with the same slide as the toolbar button but
     * without the login check that onClick makes.
     */
    @Override
    public void swipe() {
        startActivity(new Intent(this, ChatActivity.class));
        overridePendingTransition(R.anim.skide_in_right, R.anim.slide_out_left);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // By default the new fragment slides in from the right; the notification and profile cases
        // flip this to slide in from the left depending on the current fragment.
        int start = R.anim.skide_in_right;
        int exit = R.anim.slide_out_left;
        switch (item.getItemId()){
            case R.id.menu_main_bottom_feed:
                // The feed always slides in from the left, whatever is currently shown.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right)
                        .replace(R.id.activity_main_fragment_container, newsFeedFragment).commit();
                selectedFragment = newsFeedFragment;
                break;
            case R.id.menu_main_bottom_menu:
                getSupportFragmentManager().executePendingTransactions();
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.skide_in_right, R.anim.slide_out_left)
                        .replace(R.id.activity_main_fragment_container,mainSchoolMenuFragment).commit();
                selectedFragment = mainSchoolMenuFragment;
                break;
            case R.id.menu_main_bottom_notification:
                // Notifications slide in from the left only when coming from the school menu;
                // coming from the feed or a profile they slide in from the right.
                if(selectedFragment == mainSchoolMenuFragment){
                    exit = R.anim.slide_out_right;
                    start = R.anim.slide_in_left;
                }
                getSupportFragmentManager().executePendingTransactions();
                getSupportFragmentManager().beginTransaction().setCustomAnimations(start,exit)
                        .replace(R.id.activity_main_fragment_container, mainNotificationFragment).commit();
                selectedFragment = mainNotificationFragment;
                break;
            case R.id.menu_main_bottom_profile:
                // The profile slides in from the right only when leaving the news feed; from any
                // other fragment, or when selectedFragment is null, it slides in from the left.
                if(selectedFragment != newsFeedFragment){
                    exit = R.anim.slide_out_right;
                    start = R.anim.slide_in_left;
                }
                // Guests get the login-request fragment. Logged-in users get the student or
                // teacher profile, and any other user type changes nothing while the item is still
                // reported as selected.
                if (application.getAuth().isLoggedin() && application.getAuth().getUserType() != null) {
                    if("student".equals(application.getAuth().getUserType())){
                        getSupportFragmentManager().executePendingTransactions();
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(start,exit)
                                .replace(R.id.activity_main_fragment_container, mainProfileFragement  ).commit();
                        selectedFragment = mainProfileFragement;
                    }else if("teacher".equals(application.getAuth().getUserType())){
                        getSupportFragmentManager().executePendingTransactions();
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(start,exit)
                                .replace(R.id.activity_main_fragment_container, mainProfileTeacherFragment).commit();
                        selectedFragment = mainProfileTeacherFragment;
                    }
                }else{
                    getSupportFragmentManager().executePendingTransactions();
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(start,exit)
                            .replace(R.id.activity_main_fragment_container, mainLoginRequestFragment).commit();
                    selectedFragment = mainLoginRequestFragment;
                }
                break;
        }
        // Returning true for every id, including unmatched ones, makes the bar highlight the
        // tapped item.
        return true;
    }

    boolean isNavigationHide = false;
    boolean isSearchBarHide = false;

    @Override
    public void animateNavigation(final boolean hide) {
    }

    @Override
    public void animateToolbar(boolean hide) {
    }

    // Consumes every touch event that reaches the activity.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

}
