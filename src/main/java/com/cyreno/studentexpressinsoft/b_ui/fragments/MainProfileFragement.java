/*
 * Shows the logged-in student's profile card and sends taps on its buttons to the matching profile
 * screens. onCreateView binds the views, wires the listeners and subscribes to ProfileViewModel's
 * LiveData. From the users list, the entry whose id matches the auth user fills the card. Errors
 * raise either a session-expiry dialog or an indefinite snackbar, and a completed logout restarts
 * MainActivity. A long press on the photo, or the menu's change-profile item, opens
 * AccountsBottomSheetDialog, which hands back its ProfileUsersAdapter through adapter; picking an
 * account there replaces the auth user and refreshes the card. The change-password dialog calls
 * back into setErrorObsertver and requestChangePassword, and mostly horizontal leftward flings on
 * the scroll view are forwarded to callback.swipe.
 */
package com.cyreno.studentexpressinsoft.b_ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.UI.UiTools;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.MainActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentAssignmentActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentAttendanceActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentDetailActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentExamRoutineActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentOnlineClassListActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentProgressActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentReportsActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ProfileUsersAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.AccountsBottomSheetDialog;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.ChangePasswordDialog;
import com.cyreno.studentexpressinsoft.c_viewModels.ProfileViewModel;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * The fragment is its own listener for clicks, long clicks, popup items, touches and gestures, and
 * the callback for both dialogs, so each handler compares the source against the stored fields to
 * tell which view or item fired.
 */
public class MainProfileFragement extends BaseMainScreenFragment implements View.OnClickListener,
        View.OnLongClickListener, AccountsBottomSheetDialog.Callback, ProfileUsersAdapter.OnItemClickListener, PopupMenu.OnMenuItemClickListener, ChangePasswordDialog.ChangePasswordCallback, GestureDetector.OnGestureListener,View.OnTouchListener
{
    /**
     * Holds the snackbar for the current fetching error so that a later nullified error, or its
     * DISMISS action, can hide it.
     */
    private Snackbar Errorsnackbar;
    private FloatingActionButton assingnmentBtn;
    private FloatingActionButton attendanceBtn;
    private FloatingActionButton examRoutineBtn;
    private AutofitTextView nameTextView;
    private TextView classTextView, rollTextView, phoneTextView,secTextView;
    private ScrollView scrollView;
    private CircleImageView profileImage;
    private ProfileViewModel profileViewModel;
    /**
     * The account sheet shown last; onItemClick dismisses it, so it is set every time the sheet is
     * opened.
     */
    AccountsBottomSheetDialog dialog;
    private View parent;
    private FloatingActionButton progressBtn;
    private FloatingActionButton studentdetailsBtn;
    /**
     * Stays null until the account sheet supplies it through adapter; the users observer skips
     * submitting while it is null.
     */
    private ProfileUsersAdapter profileUsersAdapter;
    private ImageView profile_menu;
    private PopupMenu profilePopMenu;
    private MenuItem changeProfile, logoutMenu, changePasswordMenu;
    private FloatingActionButton loggoutbtn;
    private FrameLayout progressFrame;
    /**
     * The last list from the view model, kept so an adapter that arrives later can be filled at
     * once.
     */
    private List<UsersTable> users;
    private ChangePasswordDialog changePasswordDialog;
    private FloatingActionButton reportsBtn;
    /**
     * Receives every touch on the scroll view; only onFling acts on what it detects.
     */
    private GestureDetector detector;
    private FloatingActionButton onlineClassBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View root=inflater.inflate(R.layout.fragment_main_profile, container, false);
        assingnmentBtn =root.findViewById(R.id.fragment_main_profile_assigment_btn);
        progressBtn=root.findViewById(R.id.fragment_main_profile_profile_btn);
        loggoutbtn=root.findViewById(R.id.fragment_profile_loggout_button);

        profileImage=root.findViewById(R.id.card_profile_image);
        scrollView=root.findViewById(R.id.fragment_main_profile_scroll_view);

        classTextView=root.findViewById(R.id.card_profile_text_1);
        rollTextView=root.findViewById(R.id.card_profile_text_2);
        secTextView=root.findViewById(R.id.card_profile_text_3);

        phoneTextView=root.findViewById(R.id.card_profile_text_4);
        nameTextView=root.findViewById(R.id.card_profile_title);
        attendanceBtn=root.findViewById(R.id.fragment_main_profile_attendance_btn);
        examRoutineBtn=root.findViewById(R.id.fragment_main_profile_exam_routine_btn);
        profile_menu=root.findViewById(R.id.card_profile_text_menu_btn);
        progressFrame=root.findViewById(R.id.fragment_main_profile_progress_frame);
        studentdetailsBtn=root.findViewById(R.id.fragment_main_profile_student_details_btn);
        reportsBtn=root.findViewById(R.id.fragment_main_profile_reports_profile_btn);
        onlineClassBtn=root.findViewById(R.id.fragment_main_profile_online_class_btn);

        // The progress frame covers the card until initilizieUser runs for a matching user.
        progressFrame.setVisibility(View.VISIBLE);
        profile_menu.setOnClickListener(this);
        studentdetailsBtn.setOnClickListener(this);
        parent =root.findViewById(R.id.profile_fragment_parent);
        loggoutbtn.setOnClickListener(this);

        assingnmentBtn.setOnClickListener(this);
        // Gray avatar shown until a user's image is loaded.
        profileImage.setImageResource(R.drawable.avatar_icon_gray);
        profileImage.setOnLongClickListener(this);

        attendanceBtn.setOnClickListener(this);
        examRoutineBtn.setOnClickListener(this);

        reportsBtn.setOnClickListener(this);
        onlineClassBtn.setOnClickListener(this);
        detector=new GestureDetector(getActivity(),this);
        // Touches are only copied to the gesture detector, and onTouch returns false, so the
        // scroll view still scrolls normally.
        scrollView.setOnTouchListener(this);

        // Scoped to this fragment, so the view model outlives configuration changes but is not
        // shared with the host activity.
        profileViewModel= ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Observing with the view's lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not stack duplicates.
        profileViewModel.getTopicsLiveData().observe(getViewLifecycleOwner(), new Observer<List<Topics>>() {
            @Override
            public void onChanged(List<Topics> topics)
            {
                if (topics!=null){
                    for (Topics t:topics)
                    {
                        Log.e("Topic live",t.getTopic());
                    }
                    profileViewModel.setTopics(topics);
                }
            }
        });
        profileViewModel.getUsersLive().observe(getViewLifecycleOwner(), new Observer<List<UsersTable>>() {
            @Override
            public void onChanged(List<UsersTable> usersTables)
            {
                // Returns before the loop, which reads the auth user's id; a logged-out state
                // leaves the card and list untouched.
                if (!application.getAuth().isLoggedin())
                {
                    return;
                }
                if (usersTables!=null)
                {
                    Log.e("usersGot",""+usersTables.size());
                    // Kept even while no adapter exists, so adapter can submit it later.
                    users=usersTables;
                    for (UsersTable u:usersTables)
                    {
                        Log.e("\u00fcser fmr databse",u.getUserType()+u.getUserId()+"Auth "+application.getAuth().getUser().getUserId());
                        // Every row whose id equals the auth user's replaces that user with the
                        // database row and refills the card; if several rows match, the last one
                        // wins.
                        if (application.getAuth().getUser().getUserId()!=null && u.getUserId().equals(application.getAuth().getUser().getUserId()))
                        {
                            Log.e("\u00fcser fmr databse",u.getUserType()+u.getUserId());
                            application.getAuth().setUser(u);
                            initilizieUser(u);
                        }
                    }
                    // The adapter only exists after the account sheet has been opened at least
                    // once.
                    if (profileUsersAdapter!=null)
                    {
                        profileUsersAdapter.submitList(usersTables);
                    }
                }
            }
        });
        profileViewModel.getErrors().observe(getViewLifecycleOwner(), new Observer<Error>() {

            // A field of this anonymous observer, shared across its calls and with the DISMISS
            // click handler; while true it keeps a second snackbar from opening over one already
            // showing.
            boolean isShown=false;
            @Override
            public void onChanged(Error error)
            {
                if (error!=null)
                {
                    if (error.getErrorId().equals(Error.ERROR_SESSION_EXPIRED))
                    {
                        Log.e("Token","expired");
                        // Dismissing the expiry alert logs out, finishes the host activity and
                        // opens LoginActivity, in that order.
                        UiTools.showAlertDialog(getActivity(),"EXPRIRED",error.getErrorMessage(),"Login").setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                profileViewModel.loggout();
                                getActivity().finish();
                                Intent intent=new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        isShown=true;
                    }else if (error.getErrorId().equals(Error.ERROR_FETCHING_INFORMATION))
                    {
                        // A nullified fetching error means the problem has cleared: an open
                        // snackbar is hidden and the flag reset so a later error can show again.
                        if (error.isNullified())
                        {
                            if (Errorsnackbar!=null && Errorsnackbar.isShown())
                            {
                                Errorsnackbar.dismiss();
                                isShown=false;
                            }
                        }else {
                            if (!isShown)
                            {
                                // LENGTH_INDEFINITE keeps it on screen until DISMISS is tapped or
                                // a nullified error arrives.
                                Errorsnackbar = Snackbar.make(parent, error.getErrorMessage(), Snackbar.LENGTH_INDEFINITE);
                                Errorsnackbar.setAction("DISMISS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Errorsnackbar.dismiss();
                                        isShown=false;
                                    }
                                });
                                Errorsnackbar.show();
                                isShown=true;
                            }
                        }
                    }
                }
            }
        });
        // Needs profile_menu already bound, because the popup is anchored to it.
        instanciateMenu();
        progressBtn.setOnClickListener(this);
        // A true value starts MainActivity in a new, cleared task, so nothing from the logged-in
        // session stays on the back stack.
        profileViewModel.getLoggOutCompleted().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean)
            {
                if (aBoolean)
                {
                    Intent intent=new Intent(getActivity(),MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
        return root;
    }

    /**
     * Builds the popup once and caches its three items so that onMenuItemClick can compare them by
     * identity.
     */
    private void instanciateMenu()
    {
        profilePopMenu=new PopupMenu(getActivity(),profile_menu);
        profilePopMenu.getMenuInflater().inflate(R.menu.fragment_profile_menu,profilePopMenu.getMenu());
        changeProfile=profilePopMenu.getMenu().findItem(R.id.menu_profile_change);
        logoutMenu=profilePopMenu.getMenu().findItem(R.id.menu_profile_logout);
        changePasswordMenu=profilePopMenu.getMenu().findItem(R.id.menu_profile_change_password);
        profilePopMenu.setOnMenuItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
            // Undoes the disable done when the assignment screen was launched, once this screen is
            // back in front.
            assingnmentBtn.setEnabled(true);
    }

    /**
     * Hides the progress frame and copies name, class, roll, section and phone onto the card. A
     * null or empty image URL loads the gray drawable; any other value is loaded from the URL,
     * with the drawable as placeholder until it arrives.
     */
    private void initilizieUser(UsersTable user)
    {
        progressFrame.setVisibility(View.GONE);
        nameTextView.setText(user.getUserName());

        String classname=user.getClassname();
        classTextView.setText(classname);

        String rollno=user.getRollno();
        rollTextView.setText(rollno);

        String section=user.getSection();
        secTextView.setText(section);

        String phone=user.getMobileNo();
        phoneTextView.setText(phone);

        if (user.getStudentimage()!=null && !user.getStudentimage().equals(""))
        {
            Picasso.get().load(user.getStudentimage()).placeholder(R.drawable.avatar_icon_gray).into(profileImage);
        }else {
            Picasso.get().load(R.drawable.avatar_icon_gray).into(profileImage);
        }

    }
    @Override
    public void onClick(View v)
    {
        // Views not listed here are ignored.
        if (v==assingnmentBtn)
        {
            startActivity(new Intent(getActivity(),StudentAssignmentActivity.class));
            // Disabled right after launching so that repeated taps cannot start the screen twice;
            // onResume turns it back on.
            assingnmentBtn.setEnabled(false);
        }else if (v==progressBtn)
        {
            startActivity(new Intent(getActivity(),StudentProgressActivity.class));
        }else if (v==attendanceBtn)
        {
            startActivity(new Intent(getActivity(),StudentAttendanceActivity.class));
        }else if (v==examRoutineBtn)
        {
            startActivity(new Intent(getActivity(),StudentExamRoutineActivity.class));
        }else if (v==profile_menu)
        {
            profilePopMenu.show();
        }else if (v==studentdetailsBtn)
        {
            startActivity(new Intent(getActivity(),StudentDetailActivity.class));
        }
        else if (v==loggoutbtn)
        {
            // Only asks the view model to log out; navigation waits for the getLoggOutCompleted
            // observer.
            profileViewModel.loggout();
        }
        else if (v==reportsBtn)
        {
            startActivity(new Intent(getActivity(), StudentReportsActivity.class));
        }
        else if (v==onlineClassBtn){
            startActivity(new Intent(getActivity(), StudentOnlineClassListActivity.class));
        }
    }

    @Override
    public boolean onLongClick(View v)
    {
        Log.e("On clicke", "onLongClick:  profile image"+v.toString());
        if (v==profileImage)
        {
            // Added to the back stack so that the back key pops the sheet.
            FragmentTransaction ft= getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
            dialog=new AccountsBottomSheetDialog();
            dialog.setCallback(this);
            dialog.show(ft,null);
        }
        // Returns false, so the long click is not reported as consumed.
        return false;
    }


    /**
     * Called by the account sheet once its adapter exists: it is filled with the cached users, if
     * any, and this fragment is registered for item clicks.
     */
    @Override
    public void adapter(ProfileUsersAdapter adapter)
    {
            profileUsersAdapter=adapter;
            if (users!=null && profileUsersAdapter!=null)
            {
                profileUsersAdapter.submitList(users);
            }
            profileUsersAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(UsersTable users)
    {
        // Switches the auth user to the picked account and refreshes the card from that row
        // directly, without waiting on the view model.
        application.getAuth().setUser(users);
        initilizieUser(users);
        dialog.dismiss();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        if (item==changeProfile)
        {
            FragmentTransaction ft= getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
            dialog=new AccountsBottomSheetDialog();
            dialog.setCallback(this);
            dialog.show(ft,null);
        }
        else if (item==logoutMenu){
            // Unlike the logout button, this path does not wait for getLoggOutCompleted; it
            // finishes the activity and restarts MainActivity in a cleared task straight away.
            profileViewModel.loggout();
            getActivity().finish();
            Intent intent=new Intent(getActivity(),MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else if (item==changePasswordMenu)
        {
            // The change-password dialog goes on the back stack as well; its callback is this
            // fragment, which forwards requests to the view model.
            FragmentTransaction ft= getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null);
            changePasswordDialog=new ChangePasswordDialog();
            changePasswordDialog.show(ft,null);
            changePasswordDialog.setChangePasswordCallback(this);
        }
        // Returning false leaves the click unconsumed for the menu.
        return false;
    }

    /**
     * Called by the change-password dialog to receive its errors. Both observers are tied to the
     * fragment's own lifecycle rather than its view's, and each call registers another pair.
     */
    @Override
    public void setErrorObsertver(Observer<Error> obsertver)
    {
        profileViewModel.getChangedPassword().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showChangedDialog(aBoolean);
                }
            }
        });
        profileViewModel.getChangepasswordErrors().observe(this,obsertver);
    }

    /**
     * On success, the title asks the user to log in again, and dismissing the dialog logs out and
     * restarts MainActivity in a cleared task. On failure, it shows a connection message, and
     * dismissing does nothing. The only button is the negative one, labelled from positiveBtn.
     */
    @Override
    public void showChangedDialog(final boolean sucess) {
        String title;
        String positiveBtn;
        if (sucess)
        {
            title="Successfully Changed  Password \n Please login again";
            positiveBtn="Ok";
        }else {
            title="Cannot Connect To Server";
            positiveBtn="Dismiss";
        }
        AlertDialog dialog=new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setNegativeButton(positiveBtn,null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (sucess)
                {
                    profileViewModel.loggout();
                    getActivity().finish();
                    Intent intent=new Intent(getActivity(),MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void requestChangePassword(String oldPassword, String newPassword)
    {
        profileViewModel.requestChangePassword(oldPassword,newPassword);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        // Example: velocityX -1000 and velocityY 300 give a slope of -0.3, inside (-0.5, 0), so
        // swipe fires. A positive velocityX gives a slope of zero or more, and velocityY 600 with
        // the same X gives -0.6, so neither swipes. A zero velocityX yields infinity or NaN, which
        // fails both tests.
        float slope=Math.abs(velocityY)/velocityX;
        if (slope <0 && slope >-0.5)
        {
            callback.swipe();
        }
        // Not consuming the fling leaves scrolling unaffected.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        detector.onTouchEvent(event);
        return false;
    }

    /**
     * This and the remaining gesture callbacks are required by the interface; they report nothing
     * handled and do no work.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }
}
