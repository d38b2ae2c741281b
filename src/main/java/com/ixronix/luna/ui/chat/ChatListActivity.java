/*
 * Hosts the chat room list as a fragment and opens a chat room activity when a room is tapped.
 * onCreate shows a room list fragment built by createRoomListFragment and registers a receiver for
 * badge broadcasts, which onDestroy unregisters. onStart logs in to the chat helper whenever the
 * repository holds an access token, and subscribes with the Firebase token when one exists. On
 * room selection, a car ID is parsed from the room ID or its description and passed with the other
 * member's nickname to ChatRoomActivity.
 */
package com.ixronix.luna.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.fragment.RoomListFragment;
import com.ixronix.imkit.CustomRoomListFragment;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.util.EmailValidator;

public class ChatListActivity extends BaseActivity {

    /**
     * The receiver reads the badge count from the broadcast off the main thread.
     */
    private BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // goAsync keeps the broadcast pending after onReceive returns; the background task
            // calls finish on it once the badge has been read.
            final BroadcastReceiver.PendingResult pendingResult = goAsync();
            new AsyncTask<Void, Integer, Integer>() {
                @Override
                protected Integer doInBackground(Void... params) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Action: " + intent.getAction() + "\n");
                    int badge = intent.getIntExtra("badge", 0);
                    sb.append("badge = " + badge);
                    pendingResult.finish();
                    return badge;
                }

                @Override
                protected void onPostExecute(Integer result) {

                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // Set up toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Sets the title from the string resource, and the final true flag is passed on to
        // setupToolbar.
        setupToolbar(toolbar, R.string.chat_list_title, true);

        ActionBar actionBar = getSupportActionBar();

        // Without an action bar there is nothing to configure, so the custom up arrow is skipped.
        if (actionBar == null) {
            return;
        }

        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
    }

    public Fragment getCurrentFragment() {
        // Returns whatever fragment currently fills the container, or null before the first one is
        // shown.
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public CustomRoomListFragment createRoomListFragment() {
        CustomRoomListFragment fragment = CustomRoomListFragment.newInstance();
        // The listener supplies an empty-state view and handles room taps; the search-click
        // callback does nothing.
        fragment.setListener(new RoomListFragment.RoomListFragmentListener() {
            @Override
            public void onRoomListSearchClick() {

            }

            @Override
            public View onCreateRoomListEmptyView(ViewGroup parent) {
                final View emptyView = LayoutInflater.from(ChatListActivity.this).inflate(R.layout.im_room_list_empty, parent, false);
                // Assumes the empty layout's root is a ViewGroup whose first child is an
                // ImageView, which is then tinted with the primary color.
                ImageView emptyImageView = (ImageView) ((ViewGroup) emptyView).getChildAt(0);
                emptyImageView.setColorFilter(ContextCompat.getColor(ChatListActivity.this, R.color.colorPrimary));
                return emptyView;
            }

            @Override
            public void onRoomSelect(Room room) {
                String roomId = room.getId();
                String description = room.getDescription();
                int userCarId = 0;

                // The car ID comes from the room ID when one is present, and from the description
                // only when the room ID is empty. For example, "42_a_b" splits into three parts
                // and yields 42, while "42_a" has two parts and leaves the ID at 0.
                if (!TextUtils.isEmpty(roomId)) {
                    String[] parts = roomId.split("_");

                    if (parts.length == 3 && !TextUtils.isEmpty(parts[0]) && TextUtils.isDigitsOnly(parts[0])) {
                        userCarId = Integer.parseInt(parts[0]);
                    }
                } else if (!TextUtils.isEmpty(description)) {
                    // The first segment before "::" is used when it is numeric; for example,
                    // "17::Sedan" yields 17.
                    String[] parts = room.getDescription().split("::");

                    if (parts.length > 0 && !TextUtils.isEmpty(parts[0]) && EmailValidator.isNumber(parts[0])) {
                        userCarId = Integer.parseInt(parts[0]);
                    }
                }

                Intent intent = new Intent(ChatListActivity.this, ChatRoomActivity.class);
                intent.putExtra("roomId", room.getId());
                intent.putExtra("ROOM_TITLE", getOtherMemberNickname(room));
                intent.putExtra("ROOM_DESCRIPTION", room.getDescription());
                // When no numeric car ID was found, USER_CAR_ID is sent as 0.
                intent.putExtra("USER_CAR_ID", userCarId);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }
        });

        return fragment;
    }

    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The fragment is tagged with its class's canonical name, and the back-stack entry is
        // named after the fragment being replaced, or null if none was shown.
        fragmentTransaction.replace(R.id.container, fragment, fragment.getClass().getCanonicalName());

        Fragment prevFragment = getCurrentFragment();

        if (addToBackStack) {
            String stackName = prevFragment != null ? prevFragment.getClass().getCanonicalName() : null;
            fragmentTransaction.addToBackStack(stackName);
        }

        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        // Back closes the activity directly instead of popping the fragment back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a restore, the fragment manager brings back the existing fragment, so a new one is
        // added only on first creation; the badge receiver is registered every time.
        if (savedInstanceState == null) {
            showFragment(createRoomListFragment(), true);
        }

        // register badge receiver
        registerReceiver(badgeReceiver, new IntentFilter("com.garrivex.sdk.BADGE_NOTIFICATION"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering is wrapped because it throws if the receiver is not registered, and that
        // error is ignored.
        try {
            unregisterReceiver(badgeReceiver);
        } catch (Exception e) {
            // receiver may not be registered
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();

            return true;
        }

        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Login runs on each start while a token is stored; subscribing additionally needs a
        // non-empty Firebase token.
        if (DataRepository.getInstance().hasToken()) {

            IMKitHelper.login(DataRepository.getInstance().getAccessToken());

            if (!TextUtils.isEmpty(DataRepository.getInstance().getFirebaseToken())) {
                IMKitHelper.subscribeRoom(DataRepository.getInstance().getFirebaseToken());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private String getOtherMemberNickname(Room room) {
        // The current user's numeric ID is turned into a string so it can be compared with member
        // IDs without regard to case.
        String userId = String.valueOf(DataRepository.getInstance().getUserId());

        if (room.getMembers() != null) {
            for (Client client : room.getMembers()) {
                String id = client.getId();
                // The first member whose ID differs from the current user's supplies the nickname.
                if (id.equalsIgnoreCase(userId))
                    continue;
                return client.getNickname();
            }
        }

        // Returned when the member list is null or contains only the current user.
        return "NO NAME";
    }
}
