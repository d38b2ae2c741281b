/*
 * Shows one chat room's name, description, encryption flag and members, and lets the user save
 * edits, leave the room or kick a member. onCreate reads the room id and title from the arguments
 * and decides simple mode. onCreateView caches the views and, in simple mode, hides the editable
 * parts. onStart wires the member list and queries the local Realm store for the room, binding the
 * first match and registering a change listener on the results. Saving writes the local room
 * inside a transaction and then calls updateRoom. Leaving and kicking both go through
 * deleteMember. onStop detaches the change listeners.
 */
package com.garrivex.widget.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.IMInitListener;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;
import com.garrivex.widget.recyclerview.RoomMemberRecyclerViewAdapter;
import com.garrivex.widget.recyclerview.RoomMemberRecyclerViewHolder;

import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RoomInfoFragment extends Fragment implements IRoomInfoFragment, IMInitListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_ROOM_ID = "room_id";
    public static final String ARG_TITLE = "title";

    public View rootView;
    public RecyclerView recyclerView;
    public EditText nameEdit;
    public EditText descriptionEdit;
    public View nameView;
    public View descriptionView;
    public TextView leaveView;
    public SwitchCompat encryptedSwitch;
    public String roomId;
    public String title;
    public Room room;
    /**
     * Live query result created in onStart; its change listeners are removed before each new query
     * and in onStop, so they do not pile up.
     */
    public RealmResults<Room> roomResults;
    public RoomMemberRecyclerViewAdapter memberAdapter;
    public RoomInfoFragmentListener listener;
    /**
     * Read from preferences in onCreate; when true, the name, description and encryption views are
     * hidden and no options menu is inflated.
     */
    public boolean simpleMode;

    /**
     * Puts the room id and title in the arguments bundle rather than in fields, so onCreate can
     * read them again when the fragment is recreated.
     */
    public static RoomInfoFragment newInstance(String roomId, String title) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        args.putString(ARG_TITLE, title);

        RoomInfoFragment fragment = new RoomInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On confirm, the current client is removed from this room through deleteMember; with no
     * current client nothing happens. Cancel only dismisses the dialog.
     */
    public final void showExitConfirmDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.im_confirm_exit_room)
                .setPositiveButton(R.string.im_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IMKit.logD(RoomInfoFragment.class.getSimpleName(), "confirm to exit room");
                        if (IMKit.instance().currentClient() != null) {
                            deleteMember(IMKit.instance().currentClient().getId());
                        }
                    }
                })
                .setNegativeButton(R.string.im_cancel, null)
                .show();
    }

    /**
     * A null room is only logged, and the views keep their old content even though the field is
     * cleared. The adapter and switch are checked for null because the adapter is created only in
     * onStart.
     */
    public final void bindRoom(Room room) {
        this.room = room;
        if (this.room == null) {
            Log.e(RoomInfoFragment.class.getSimpleName(), "null room");
        } else {
            setRoomName(this.room.getName());
            setRoomDescription(this.room.getDescription());
            if (memberAdapter != null) {
                memberAdapter.setData(this.room.getMembers());
            }
            if (encryptedSwitch != null) {
                encryptedSwitch.setChecked(room.isEncrypted());
            }
        }
    }

    /**
     * Sends the removal with the flag set to true. On a non-null response the fragment reacts only
     * when the removed user is the current client: it empties the list, goes back and notifies the
     * listener. Removing another member changes nothing here, and failures are only printed.
     */
    public void deleteMember(String userId) {
        IMKit.instance().deleteMember(roomId, userId, true, new IMRestCallback() {
            @Override
            public void onResult(Object response) {
                Room r = (Room) response;
                if (r != null) {
                    // The current client is dereferenced without a check here, unlike in
                    // showExitConfirmDialog.
                    if (userId.equals(IMKit.instance().currentClient().getId())) {
                        memberAdapter.setData(null);
                        getActivity().onBackPressed();
                        listener.roomLeaved();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call restErrorCode, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomId = getArguments().getString(ARG_ROOM_ID);
            title = getArguments().getString(ARG_TITLE);
        }
        // Evaluated once per onCreate, so a preference change takes effect only when the fragment
        // is created again.
        simpleMode = IMWidgetPreferences.getInstance().getRoomInfoType().equals(IMWidgetPreferences.RoomInfoType.SIMPLE);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here (false); the fragment manager attaches the
        // returned view.
        rootView = inflater.inflate(R.layout.fragment_roominfo, container, false);
        recyclerView = rootView.findViewById(R.id.im_roominfo_recycler_view);
        nameEdit = rootView.findViewById(R.id.im_roominfo_name);
        descriptionEdit = rootView.findViewById(R.id.im_roominfo_description);
        nameView = rootView.findViewById(R.id.im_roominfo_name_view);
        descriptionView = rootView.findViewById(R.id.im_roominfo_description_view);
        leaveView = rootView.findViewById(R.id.im_roominfo_leave);
        encryptedSwitch = rootView.findViewById(R.id.im_roominfo_encrypted_switch);
        leaveView.setOnClickListener(new RoomInfoClickListener(this));
        if (simpleMode) {
            nameView.setVisibility(View.GONE);
            descriptionView.setVisibility(View.GONE);
            encryptedSwitch.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // In simple mode no items are added, so save and exit cannot be reached from the menu.
        if (!simpleMode) {
            inflater.inflate(R.menu.im_roominfo, menu);

            MenuItem item = menu.findItem(R.id.im_roominfo_save);
            if (item != null && item.getIcon() != null) {
                // Tints the save icon white, keeping only its shape (SRC_IN).
                item.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Override
    public void onIMKitInitialized(IMKit client) {
        Log.w(RoomInfoFragment.class.getSimpleName(), "onIMKitInitialized");
        if (getActivity() != null) {
            // Recreating the host activity rebuilds this fragment, so onStart queries the store
            // again once the kit is ready.
            getActivity().recreate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two handled items, including a rejected save, and false otherwise
        // so other handlers can take the item.
        if (item.getItemId() == R.id.im_roominfo_exit) {
            IMKit.logD(RoomInfoFragment.class.getSimpleName(), "select exit");
            showExitConfirmDialog();
            return true;
        } else if (item.getItemId() == R.id.im_roominfo_save) {
            IMKit.logD(RoomInfoFragment.class.getSimpleName(), "select save");
            String name = nameEdit.getText().toString();
            // An empty name, for example "", is only logged; the room is left unchanged and no
            // message is shown.
            if (TextUtils.isEmpty(name)) {
                Log.e(RoomInfoFragment.class.getSimpleName(), "empty room name");
                return true;
            }
            String description = descriptionEdit.getText().toString();
            saveRoomInfo(name, description);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        IMKit.logD(RoomInfoFragment.class.getSimpleName(), "onStart");
        super.onStart();
        setTitle(title);
        IMKit.logD(RoomInfoFragment.class.getSimpleName(), "loadRecyclerView");

        // The adapter is kept across stop and start; only the first start creates it.
        if (memberAdapter == null) {
            memberAdapter = new RoomMemberRecyclerViewAdapter(getContext());
        }

        memberAdapter.setItemListener(itemListener);
        // The adapter and layout manager are set only when missing, so a restart keeps the
        // existing ones.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(memberAdapter);
        }

        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }

        recyclerView.invalidateItemDecorations();
        RecyclerView.ItemDecoration decoration = IMWidgetPreferences.getInstance().getRoomMemberItemDecoration();
        if (decoration != null) {
            // Removing before adding keeps the shared decoration from being added twice when
            // onStart runs again.
            recyclerView.removeItemDecoration(decoration);
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setItemAnimator(null);

        IMKit.logD(RoomInfoFragment.class.getSimpleName(), "loadRoom");
        try {
            // Drops the listener from the previous start before the results are replaced.
            if (roomResults != null) {
                roomResults.removeAllChangeListeners();
            }
            RealmQuery<Room> query = IMKit.instance().realm().where(Room.class);
            query.equalTo("id", roomId);
            roomResults = query.findAll();
            roomResults.addChangeListener(new RoomInfoChangeListener(this));
            // first() throws on an empty result, so an unknown room id ends in the catch below and
            // leaves the views unbound.
            bindRoom(roomResults.first());
        } catch (Exception ex) {
            Log.e(RoomInfoFragment.class.getSimpleName(), "loadRooms", ex);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clears the init listener only when this fragment holds it, so a listener registered
        // elsewhere is left in place.
        if (IMKit.instance().getInitListener() == this) {
            IMKit.instance().setInitListener(null);
        }
        if (roomResults != null) {
            roomResults.removeAllChangeListeners();
        }
    }

    /**
     * The local store is written first, inside a transaction, and then the room is sent to the
     * server. If the local write fails it is logged and rolled back, and updateRoom is not called. The
     * encryption flag is written only when the switch exists.
     */
    public void saveRoomInfo(String name, String description) {
        try {
            IMKit.instance().realm().beginTransaction();
            // room must be the object bound from the store; Realm allows changes to it only inside
            // the open transaction.
            room.setName(name);
            room.setDescription(description);
            if (encryptedSwitch != null) {
                room.setEncrypted(encryptedSwitch.isChecked());
            }
            IMKit.instance().realm().commitTransaction();
        } catch (Exception ex) {
            Log.e(RoomInfoFragment.class.getSimpleName(), "saveRoomInfo", ex);
            // The transaction may already be closed if commitTransaction itself threw, so it is
            // cancelled only while still open.
            if (IMKit.instance().realm().isInTransaction()) {
                IMKit.instance().realm().cancelTransaction();
            }
            return;
        }
        IMKit.instance().updateRoom(room, new IMRestCallback() {
            @Override
            public void onResult(Object response) {
                Room room = (Room) response;
                if (room != null) {
                    // The edit screen is popped only when the server returns a non-null room.
                    getFragmentManager().popBackStack();
                }
            }

            @Override
            public void onFailure(retrofit2.Call restErrorCode, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public RoomInfoFragment setListener(RoomInfoFragmentListener listener) {
        this.listener = listener;
        return this;
    }

    public void setRoomDescription(String description) {
        descriptionEdit.setText(description);
    }

    public void setRoomName(String name) {
        nameEdit.setText(name);
    }

    /**
     * Uses the support action bar for AppCompatActivity hosts and the platform action bar
     * otherwise; a missing bar is skipped.
     */
    @Override
    public void setTitle(String title) {
        Activity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity ca = (AppCompatActivity) activity;
            if (ca.getSupportActionBar() != null) {
                ca.getSupportActionBar().setTitle(title);
            }
        } else {
            if (activity.getActionBar() != null) {
                activity.getActionBar().setTitle(title);
            }
        }
    }

    /**
     * Opens a popup anchored to the member row with the kick item. Nothing is shown when the host
     * is not an AppCompatActivity, because the support menu classes need it.
     */
    public RoomMemberRecyclerViewHolder.ItemListener itemListener = new RoomMemberRecyclerViewHolder.ItemListener() {

        @Override
        public void onClickItemMore(RoomMemberRecyclerViewHolder holder, Client client) {
            IMKit.logD(RoomInfoFragment.class.getSimpleName(), "onClickItemMore:" + client.getId());
            FragmentActivity activity = getActivity();
            if (activity instanceof AppCompatActivity) {
                MenuBuilder menu = new MenuBuilder(activity);
                SupportMenuInflater inflater = new SupportMenuInflater(activity);
                inflater.inflate(R.menu.im_member, menu);
                menu.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        // Kick removes the tapped member through deleteMember; any other item is
                        // left unhandled by returning false.
                        if (item.getItemId() == R.id.im_member_kick) {
                            IMKit.logD(RoomInfoFragment.class.getSimpleName(), "click menu item kick");
                            deleteMember(client.getId());
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {

                    }
                });
                MenuPopupHelper popup = new MenuPopupHelper(activity, menu, holder.itemView);
                popup.setForceShowIcon(true);
                // Aligns the popup with the right edge of the row.
                popup.setGravity(Gravity.RIGHT);
                popup.show();
            }
        }
    };

    /**
     * Callback fired by deleteMember after the current user has left the room.
     */
    public interface RoomInfoFragmentListener {
        void roomLeaved();
    }
}
