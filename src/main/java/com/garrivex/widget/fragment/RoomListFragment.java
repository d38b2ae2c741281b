/*
 * Shows the current client's rooms from the local Realm in a RecyclerView, with pending
 * invitations merged in, and offers long-press menus to pin, mute, hide, tag and file rooms into
 * folders. onResume schedules fetchRooms, which requests pages from the server through
 * roomsCallback until the reported total is passed. loadRooms rebuilds the list from Realm on
 * start, on keyword change and after joining a room. onStart wires the adapter and starts polling,
 * onStop saves scroll state and stops it, and the adapter observer and invitation receiver live
 * between onResume and onPause. Bottom sheets edit folders and tags and hand the work to IMKit.
 */
package com.garrivex.widget.fragment;

import android.app.Activity;
import com.google.gson.JsonObject;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garrivex.sdk.ApiResponse;
import com.garrivex.sdk.IMInitListener;
import com.garrivex.sdk.IMInvitationEventListener;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.PrefHelper;
import com.garrivex.sdk.model.Badge;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Folder;
import com.garrivex.sdk.model.Invitation;
import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.Room;
import com.garrivex.sdk.model.Tag;
import com.garrivex.widget.IMRoomFilterViewHolder;
import com.garrivex.widget.IMRoomFolderViewHolder;
import com.garrivex.widget.IMRoomViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;
import com.garrivex.widget.recyclerview.AddToFolderAdapter;
import com.garrivex.widget.recyclerview.CreateFolderRoomAdapter;
import com.garrivex.widget.recyclerview.ManageTagAdapter;
import com.garrivex.widget.recyclerview.RoomRecyclerViewAdapter;
import com.garrivex.widget.utils.Utils;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;

public class RoomListFragment extends Fragment implements IRoomListFragment, IMInitListener {

    private static final String TAG = "RoomListFragment";

    public static final String ARG_ROOM_TAG = "roomTag";

    /**
     * Created in onStart only in polling connectivity mode and cancelled in onStop; null when not
     * polling.
     */
    public Timer pollingTimer;
    public RoomListFragmentListener listener;

    public ViewGroup mRootView;
    public RecyclerView mRecyclerView;
    public View searchView;
    public AppCompatImageView searchIcon;
    public RoomRecyclerViewAdapter adapter;
    public View emptyView;
    public View progress;

    public FloatingActionButton createFolderButton;

    /**
     * Current search text from the filter row, read by both loadRooms and filterInvitations; null
     * or empty means no filtering.
     */
    public String keyword;
    /**
     * Last invitation list from the server, kept unfiltered so filterInvitations can reapply the
     * keyword without a new request.
     */
    public List<Invitation> invitations;

    /**
     * While true, roomsCallback keeps requesting the next page; onCreate sets it and roomsCallback
     * clears it after the last page.
     */
    public boolean pagingEnabled = false;
    /**
     * Offset of the next page to request; advanced by pageSize for each non-empty result and reset
     * to 0 when paging stops.
     */
    public int pageOffset = 0;
    public int pageSize = 10;

    /**
     * Registered in onResume and unregistered in onPause; any broadcast of the pending-invitation
     * action reloads invitations from the server.
     */
    public BroadcastReceiver invitationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadPendingInvitations();
        }
    };

    /**
     * Row callbacks for rooms: tap opens the room, long press opens an action menu, and the pin
     * control toggles priority.
     */
    public IMRoomViewHolder.ItemListener itemListener = new IMRoomViewHolder.ItemListener() {
        long lastClickTime = System.currentTimeMillis();
        @Override
        public void onClickItem(IMRoomViewHolder viewHolder, Room room) {
            IMKit.logD(TAG, "onClickItem: " + room.getId());
            // 快點兩下不給重複點
            long currentTime = System.currentTimeMillis();
            // Clicks less than 1000 ms after the last accepted one are dropped; the time is only
            // updated on accepted clicks, so a quick double tap opens the room once.
            if (currentTime - lastClickTime < 1000) return;
            lastClickTime = System.currentTimeMillis();
            // 進入聊天室
            if (listener != null) {
                listener.onRoomSelect(room);
            }
        }

        // Builds a menu from whichever features are enabled and dispatches on the chosen label's
        // text, so the labels must be distinct strings.
        @Override
        public void onLongClickItem(IMRoomViewHolder viewHolder, Room room) {
            // 如果是尚在邀請階段，就不給動作
            if (room.isPendingInvitation()) return;
            // 檢查是否開啟 Sticky 功能
            boolean enablePriority = IMWidgetPreferences.getInstance().isRoomPinEnable();
            // 檢查是否開啟 Mute 功能
            boolean enableMute = room.getLocalStatus().equals(Integer.valueOf(0)) && IMWidgetPreferences.getInstance().isRoomMuteEnable();
            //檢查是否開啟 Hide Function
            boolean enableHide = IMWidgetPreferences.getInstance().isRoomHideEnable();
            // 顯示 Menu
            ArrayList<String> menuItems = new ArrayList<>();
            if (enablePriority) {
                // Priority 0 means unpinned; pinning writes 255, which sorts first because
                // loadRooms orders by priority descending.
                if (room.getPriority() == 0) {
                    menuItems.add(getString(R.string.im_room_sticky_on_top));
                } else {
                    menuItems.add(getString(R.string.im_room_cancel_sticky));
                }
            }
            if (enableMute) {
                if (room.isMuted()) {
                    menuItems.add(getString(R.string.im_room_unmute));
                } else {
                    menuItems.add(getString(R.string.im_room_mute));
                }
            }
            if (enableHide) {
                menuItems.add(getString(R.string.im_room_hide));
            }

            // Folder options depend on the room: not in a folder with no folders stored offers
            // create, not in a folder with folders stored offers add, and already in a folder
            // offers remove.
            if (IMWidgetPreferences.getInstance().isEnableRoomListFolder()) {
                if (room.getFolder() == null) {
                    if (PrefHelper.getFolders().size() == 0) {
                        menuItems.add(getString(R.string.im_room_create_folder));
                    } else {
                        menuItems.add(getString(R.string.im_room_add_to_folder));
                    }
                } else {
                    menuItems.add(getString(R.string.im_room_remove_from_folder));
                }
            }

            if (IMWidgetPreferences.getInstance().isEnableRoomListTag()) {
                menuItems.add(getString(R.string.im_room_tags));
            }

            // With every feature off the list is empty and no dialog is shown.
            if (!menuItems.isEmpty()) {
                new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                      .setItems(menuItems.toArray(new String[]{}), (dialog, which) -> {
                          // which indexes the same list that fed setItems, so the chosen label
                          // maps back to its action.
                          String actionText = menuItems.get(which);
                          if (actionText.equals(getString(R.string.im_room_unmute))) {
                              // 靜音還原
                              IMKit.instance().unmuteRoom(room.getId(), new IMRestCallback<Client>() {
                                  @Override
                                  public void onResult(Client result) {
                                      // The adapter is redrawn once the server answers.
                                      adapter.notifyDataSetChanged();
                                  }
                              });
                          } else if (actionText.equals(getString(R.string.im_room_mute))) {
                              // 忽略訊息
                              IMKit.instance().muteRoom(room.getId(), new IMRestCallback<Client>() {
                                  @Override
                                  public void onResult(Client result) {
                                      adapter.notifyDataSetChanged();
                                  }
                              });
                          } else if (actionText.equals(getString(R.string.im_room_sticky_on_top))) {
                              setRoomPriority(RoomListFragment.this, room, 255);
                          } else if (actionText.equals(getString(R.string.im_room_cancel_sticky))) {
                              setRoomPriority(RoomListFragment.this, room, 0);
                          } else if (actionText.equals(getString(R.string.im_room_hide))) {
                              // The hidden flag is stored in preferences and on the managed Realm
                              // object; changing a managed object needs the open transaction, and
                              // loadRooms excludes hidden rooms from then on.
                              try {
                                  PrefHelper.setRoomHidden(requireContext(), room.getId(), true);

                                  IMKit.instance().realm().beginTransaction();
                                  room.setHidden(true);
                                  IMKit.instance().realm().commitTransaction();
                                  adapter.notifyDataSetChanged();
                              } catch (Exception err) {
                                  Log.e(TAG, "setRoomHidden", err);
                              }
                          } else if (actionText.equals(getString(R.string.im_room_create_folder))) {
                              showAddFolderDialog(requireContext());

                          } else if (actionText.equals(getString(R.string.im_room_add_to_folder))){
                              showAddToFolderDialog(requireContext(), room.getId());
                          } else if (actionText.equals(getString(R.string.im_room_remove_from_folder))){
                              // Only the room's folder reference and id are sent; nothing here
                              // redraws the adapter.
                              IMKit.instance().removeFromFolder(room.getFolder(), room.getId(), new IMRestCallback<List<JsonObject>>() {
                                  @Override
                                  public void onResult(List<JsonObject> result) {
                                      dialog.dismiss();
                                  }
                              });
                          } else if (actionText.equals(getString(R.string.im_room_tags))) {
                              // Tags are counted by walking them. No tags opens the editor with no
                              // tag and no callback, so saveTag posts the new tag straight to the
                              // server; otherwise the tag manager opens.
                              int count = 0;
                              for (Tag tag : room.getTags()) {
                                  count = count + 1;
                              }
                              if (count == 0) {
                                  showTagEditor(room, null, null);
                              } else {
                                  showTagManager(room);
                              }
                          }
                      })
                      .show();
            }
        }

        @Override
        public void onClickItemPin(IMRoomViewHolder viewHolder, Room room) {
            // 如果是尚在邀請階段，就不給動作
            if (room.isPendingInvitation()) return;

            // Toggles the pin: 0 becomes 255, and any nonzero priority becomes 0.
            int priority = room.getPriority() == 0 ? 255 : 0;
            setRoomPriority(RoomListFragment.this, room, priority);
        }
    };

    public IMRoomFilterViewHolder.ItemListener filterListener = new IMRoomFilterViewHolder.ItemListener() {
        @Override
        public void onTextChanged(String keyword) {
            // The keyword is stored before loadRooms, which reads it for both the Realm query and
            // filterInvitations.
            RoomListFragment.this.keyword = keyword;
            loadRooms();
        }

        @Override
        public void onFunctionClick() {
            onFilterFunctionClicked();
        }
    };

    /**
     * Folder rows ignore taps; a long press offers edit and delete.
     */
    public IMRoomFolderViewHolder.ItemListener folderListener = new IMRoomFolderViewHolder.ItemListener() {
        @Override
        public void onClickItem(IMRoomFolderViewHolder viewHolder, Folder folder) {
        }

        @Override
        public void onLongClickItem(IMRoomFolderViewHolder viewHolder, Folder folder) {
            ArrayList<String> menuItems = new ArrayList<>();
            // Edit and delete only appear when folders are enabled; otherwise no menu opens.
            if (IMWidgetPreferences.getInstance().isEnableRoomListFolder()) {
                menuItems.add(getString(R.string.action_edit_folder));
                menuItems.add(getString(R.string.action_delete_folder));
            }

            if (!menuItems.isEmpty()) {
                new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setItems(menuItems.toArray(new String[]{}), (dialog, which) -> {
                        String actionText = menuItems.get(which);
                        if (actionText.equals(getString(R.string.action_edit_folder))) {
                            showEditFolderDialog(requireContext(), folder);
                        } else if (actionText.equals(getString(R.string.action_delete_folder))) {
                            // Deletion asks for confirmation first; only the positive button sends
                            // deleteRoomFolder.
                            androidx.appcompat.app.AlertDialog confirmDialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                                .setMessage(R.string.message_confirm_delete)
                                .setPositiveButton(R.string.action_confirm, (dialogInterface, i) -> {
                                    IMKit.instance().deleteRoomFolder(folder, new IMRestCallback<List<JsonObject>>() {
                                        @Override
                                        public void onResult(List<JsonObject> result) {
                                            dialog.dismiss();
                                        }
                                    });
                                })
                                .setNegativeButton(R.string.action_cancel, null)
                                .create();

                            // Button colours are set in the show listener because
                            // AlertDialog.getButton only returns the buttons once the dialog has
                            // been created and shown.
                            confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface shownDialog) {
                                    confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"));
                                    confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"));
                                }
                            });

                            confirmDialog.show();
                        }
                    })
                    .show();
            }
        }
    };

    /**
     * Either invitation event triggers a full reload from the server rather than a local change.
     */
    public IMInvitationEventListener invitationEventListener = new IMInvitationEventListener() {
        @Override
        public void onReceivedInvitation(Invitation invitation) {
            loadPendingInvitations();
        }

        @Override
        public void onCancelledInvitation() {
            loadPendingInvitations();
        }
    };

    /**
     * Attached in onResume: after each full data change it shows or removes the empty view. A null
     * context or root view means the fragment has no view, so it logs and returns.
     */
    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            String errorMessage = null;
            if (getContext() == null) errorMessage = "null context";
            else if (mRootView == null) errorMessage = "null root view";
            if (errorMessage != null) {
                Log.e(TAG, errorMessage);
                return;
            }

            boolean isEmpty = adapter.getItemCount() == 0;
            // && binds tighter than ||: the empty view shows when there are no items and either
            // the filter row is disabled or the keyword is non-null and empty; with the filter
            // enabled a null keyword never shows it.
            if (isEmpty && (!IMWidgetPreferences.getInstance().isRoomListFilterEnable() || adapter.getKeyword() != null && adapter.getKeyword().isEmpty())) {

                // The empty view is already attached, so nothing is rebuilt.
                if (emptyView != null && emptyView.getParent() == mRootView) {
                    return;
                }

                // The host listener may supply its own empty view; only when it returns null is
                // the default layout inflated and its create-room link wired.
                View customEmptyView = null;
                if (listener != null) {
                    customEmptyView = listener.onCreateRoomListEmptyView(mRootView);
                }

                if (customEmptyView == null) {
                    emptyView = LayoutInflater.from(getContext()).inflate(R.layout.im_room_list_empty, mRootView, false);
                    View createRoomView = emptyView.findViewById(R.id.im_txt_create_room);
                    if (createRoomView != null) {
                        createRoomView.setOnClickListener(v -> onCreateRoomClicked());
                    }
                } else {
                    emptyView = customEmptyView;
                }

                // addView throws if the view already has another parent, so failures are logged
                // instead of crashing.
                if (emptyView.getParent() != mRootView) {
                    try {
                        mRootView.addView(emptyView);
                    } catch (Exception err) {
                        Log.e(TAG, "add empty list view", err);
                    }
                }
            } else {

                // Items exist or a search is active: the empty view is dropped only if it is
                // attached to this root.
                if (emptyView != null) {
                    if (emptyView.getParent() == mRootView) {
                        mRootView.removeView(emptyView);
                        emptyView = null;
                    }
                }

            }
        }
    };

    /**
     * Handles each page from getRooms. It removes the spinner, shows the empty view if the first
     * page reports no rooms, and otherwise advances pageOffset and chains loadRoomPage while
     * paging is on and the total has not been passed.
     */
    public IMRestCallback roomsCallback = new IMRestCallback<ListResult<Room>>() {
        @Override
        public void onResult(ListResult<Room> result) {
            try {
                if (progress != null && progress.getParent() != null && progress.getParent() instanceof ViewGroup) {
                    ((ViewGroup) progress.getParent()).removeView(progress);
                }

                // Only a zero total at offset 0 counts as no rooms; a zero total on a later page
                // falls through to the paging branch.
                if (result.getTotalCount() == 0 && pageOffset == 0) {

                    if (emptyView != null && emptyView.getParent() == mRootView) {
                        return;
                    }

                    View customEmptyView = null;
                    if (listener != null) {
                        customEmptyView = listener.onCreateRoomListEmptyView(mRootView);
                    }

                    if (customEmptyView == null) {
                        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.im_room_list_empty, mRootView, false);
                        View createRoomView = emptyView.findViewById(R.id.im_txt_create_room);
                        if (createRoomView != null) {
                            createRoomView.setOnClickListener(v -> onCreateRoomClicked());
                        }
                    } else {
                        emptyView = customEmptyView;
                    }

                    if (emptyView.getParent() != mRootView) {
                        try {
                            mRootView.addView(emptyView);
                        } catch (Exception err) {
                            Log.e(TAG, "add room list empty view", err);
                        }
                    }
                } else {
                    if (emptyView != null) {
                        if (emptyView.getParent() == mRootView) {
                            mRootView.removeView(emptyView);
                            emptyView = null;
                        }
                    }

                    // Example with pageSize 10 and total 25: offsets 10 and 20 pass 25 >= offset
                    // and load again, 30 does not, so paging stops after three pages and the
                    // offset resets.
                    pageOffset += pageSize;

                    if (pagingEnabled && result.getTotalCount() >= pageOffset) {
                        loadRoomPage(RoomListFragment.this);
                    } else {
                        // After the last page paging is switched off, so later fetchRooms calls
                        // load just the page at offset 0 unless pagingEnabled is set again.
                        pageOffset = 0;
                        setPagingEnabled(RoomListFragment.this, false);

                    }
                }
            } catch (Exception err) {
                Log.e(TAG, "load rooms result", err);
            }
        }

        @Override
        public void onFailure(retrofit2.Call<ApiResponse<ListResult<Room>>> call, Throwable t) {
            // On failure only the spinner is removed; the paging state is left as it was.
            super.onFailure(call, t);
            try {
                if (progress != null && progress.getParent() != null && progress.getParent() instanceof ViewGroup) {
                    ((ViewGroup) progress.getParent()).removeView(progress);
                }
            } catch (Exception err) {
                Log.e(TAG, "remove progress view", err);
            }
        }
    };

    /**
     * Runs each time the fragment becomes visible, so its steps tolerate repeats: the adapter is
     * created once, attached only if missing, and its listeners are set again.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.setTitle(getString(R.string.app_name));

        IMKit.instance().setInvitationEventListener(invitationEventListener);

        IMKit.logD(TAG, "loadRecyclerView");
        if (adapter == null) adapter = new RoomRecyclerViewAdapter();
        adapter.setItemListener(itemListener);
        adapter.setFilterListener(filterListener);
        adapter.setFolderListener(folderListener);

        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(adapter);
        }

        if (mRecyclerView.getLayoutManager() == null) {
            LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            // layoutState is saved in onStop; it is only applied when a new layout manager is
            // made, which happens when the recycler view is fresh.
            if (layoutState != null) {
                llm.onRestoreInstanceState(layoutState);
            }

            mRecyclerView.setLayoutManager(llm);
        }

        // The configured decoration is removed before being added so repeated onStart calls don't
        // stack copies.
        mRecyclerView.invalidateItemDecorations();
        if (IMWidgetPreferences.getInstance().getRoomItemDecoration() != null) {
            mRecyclerView.removeItemDecoration(IMWidgetPreferences.getInstance().getRoomItemDecoration());
            mRecyclerView.addItemDecoration(IMWidgetPreferences.getInstance().getRoomItemDecoration());
        }

        // No item animator is used, so data changes redraw rows without animation.
        mRecyclerView.setItemAnimator(null);

        // The local list loads immediately from Realm; the server fetch waits for onResume.
        loadRooms();
        loadPendingInvitations();

        // In polling mode a timer runs RoomListPollingTask every 5000 ms after a 5000 ms delay;
        // any earlier timer is cancelled first so only one runs.
        if (IMKit.instance().getConnectivityMode() == IMKit.ConnectivityMode.Polling) {
            IMKit.logD(TAG, "startPolling");
            try {
                if (pollingTimer != null) {
                    pollingTimer.cancel();
                }

                pollingTimer = new Timer("Room List Polling");
                pollingTimer.scheduleAtFixedRate(new RoomListPollingTask(), 5000, 5000);
            } catch (Exception err) {
                Log.e(TAG, "startPolling", err);
            }
        }
    }

    /**
     * Scroll state of the room list, saved in onStop and restored in onStart.
     */
    public Parcelable layoutState;

    @Override
    public void onStop() {
        super.onStop();

        // The init listener is cleared only if it still points at this fragment, leaving another
        // owner's listener in place.
        if (IMKit.instance().getInitListener() == this) IMKit.instance().setInitListener(null);

        try {
            layoutState = mRecyclerView.getLayoutManager().onSaveInstanceState();
            if (adapter != null && adapter.getData() != null) {
                // Change listeners on the adapter's data are removed while the fragment is
                // stopped.
                adapter.getData().removeAllChangeListeners();
            }
        } catch (Exception err) {
            Log.e(TAG, "onStop", err);
        }

        // Cancelling and nulling the timer lets the next onStart create a new one.
        if (pollingTimer != null) {
            IMKit.logD(TAG, "stopPolling");
            try {
                pollingTimer.cancel();
                pollingTimer = null;
            } catch (Exception err) {
                Log.e(TAG, "stopPolling", err);
            }
        }
    }

    /**
     * Static so menu callbacks can call it with the fragment. The priority is stored in
     * preferences, then written on the managed Room inside a Realm transaction, then the adapter
     * redraws; any failure is logged.
     */
    public static void setRoomPriority(RoomListFragment fragment, Room room, int priority) {
        try {
            PrefHelper.setRoomPriority(fragment.getContext(), room.getId(), priority);

            IMKit.instance().realm().beginTransaction();
            room.setPriority(priority);
            IMKit.instance().realm().commitTransaction();
            fragment.adapter.notifyDataSetChanged();
        } catch (Exception err) {
            Log.e(TAG, "setRoomPinStatus", err);
        }
    }

    /**
     * Loads the first room page and quitted rooms from the server, first waiting for
     * loadCurrentClient to succeed when there is no current client yet.
     */
    private void fetchRooms() {
        if (IMKit.instance().currentClient() != null) {
            loadRoomPage(this);
            IMKit.instance().getQuittedRooms(0, 50, false, null);
        } else {
            IMKit.instance().loadCurrentClient(new IMRestCallback<Client>() {
                @Override
                public void onResult(Client result) {
                    loadRoomPage(RoomListFragment.this);
                    IMKit.instance().getQuittedRooms(0, 50, false, null);
                }

                @Override
                public void onFailure(retrofit2.Call<ApiResponse<Client>> call, Throwable t) {
                    Log.e(TAG, "loadCurrentClient", t);

                    // Without a client no page is requested, so the spinner is removed here.
                    if (progress != null && progress.getParent() != null && progress.getParent() instanceof ViewGroup) {
                        ((ViewGroup) progress.getParent()).removeView(progress);
                    }
                }
            });
        }
    }

    public RoomListFragment setListener(RoomListFragmentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets the title on the support action bar for AppCompat hosts, otherwise on the platform
     * action bar; a missing bar is skipped.
     */
    @Override
    public void setTitle(String title) {
        Activity activity = getActivity();
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) activity;
            if (appCompatActivity.getSupportActionBar() != null) {
                appCompatActivity.getSupportActionBar().setTitle(title);
            }
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().setTitle(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // 記得要在這裡事先設置，更新的時候才會連帶 paging 也能做處理
        pagingEnabled = true;
    }

    /**
     * Inflates the layout, places the draggable create-folder button, binds the search views and
     * inflates the spinner, which onResume attaches.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_roomlist, container, false);
        createFolderButton = mRootView.findViewById(R.id.im_roomlist_create_folder);
        if (createFolderButton != null) {
            createFolderButton.setVisibility(IMWidgetPreferences.getInstance().isEnableRoomListFolder() ? View.VISIBLE : View.GONE);
            // A saved position overrides the layout position only when neither coordinate is -1.
            Point location = PrefHelper.getCreateRoomLocation(requireContext());
            if (location.x != -1 && location.y != -1) {
                // The listener is never removed, so the saved position is reapplied after every
                // layout pass and layout cannot move the button back.
                createFolderButton.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            createFolderButton.setX(location.x);
                            createFolderButton.setY(location.y);
                        }
                    });

            }

            createFolderButton.setOnClickListener(v -> onCreateFolderButtonClicked(v));
            // A long press makes the button draggable; RoomDragTouchListener then saves where it
            // is dropped.
            createFolderButton.setOnLongClickListener(new RoomLongClickListener(this));
        }
        bindViews(mRootView);

        progress = LayoutInflater.from(getContext()).inflate(R.layout.progress, mRootView, false);

        return mRootView;
    }

    /**
     * Search controls show only when search is enabled; the icon is tinted with the configured
     * button tint.
     */
    public void bindViews(View view) {
        mRecyclerView = view.findViewById(R.id.im_roomlist_recycler_view);

        searchView = view.findViewById(R.id.im_roomlist_search_view);
        if (searchView != null) {
            searchView.setVisibility(IMWidgetPreferences.getInstance().isRoomListSearchEnabled() ? View.VISIBLE : View.GONE);
            searchView.setOnClickListener(v -> onSearchClicked(v));
        }

        searchIcon = view.findViewById(R.id.im_roomlist_search_icon);
        if (searchIcon != null) {
            searchIcon.setVisibility(IMWidgetPreferences.getInstance().isRoomListSearchEnabled() ? View.VISIBLE : View.GONE);

            int buttonTint = IMWidgetPreferences.getInstance().getButtonTint();
            searchIcon.setColorFilter(buttonTint);
        }
    }

    /**
     * Adds the data observer, shows the spinner if the list is empty, schedules the server fetch
     * and registers the invitation receiver; onPause undoes the observer and receiver.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            adapter.registerAdapterDataObserver(adapterObserver);
            // The spinner is only attached when it has no parent, so repeated resumes don't add it
            // twice; roomsCallback and fetchRooms remove it.
            if (progress != null && progress.getParent() == null && adapter.getItemCount() == 0) {
                mRootView.addView(progress);
            }
        } catch (Exception err) {
            Log.e(TAG, "onResume", err);
        }

        // The fetch runs 1000 ms later on IMKit's handler.
        IMKit.instance().handler().postDelayed(() -> fetchRooms(), 1000);
        // The badge result is only logged.
        IMKit.instance().getBadge(new IMRestCallback<Badge>() {
            @Override
            public void onResult(Badge result) {
                if (result != null) {
                    IMKit.logD(TAG, "badge = " + result.getBadge());
                }
            }
        });

        requireContext().registerReceiver(invitationReceiver, new IntentFilter("com.garrivex.sdk.PENDING_INVITATION_CHANGE"));
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Both unregistrations share one try, and errors such as a receiver that is not
            // registered are logged.
            adapter.unregisterAdapterDataObserver(adapterObserver);
            requireContext().unregisterReceiver(invitationReceiver);
        } catch (Exception err) {
            Log.e(TAG, "onPause", err);
        }
    }

    public void onCreateRoomClicked() {
        Toast.makeText(getActivity(), "on create room clicked", Toast.LENGTH_SHORT).show();
    }

    public void onFilterFunctionClicked() {
        Log.e("Filter", "onFilterFunctionClicked");
    }

    /**
     * Creates the fragment with an empty argument bundle; callers can add ARG_ROOM_TAG to limit
     * the list to one tag.
     */
    public static RoomListFragment newInstance() {
        Bundle args = new Bundle();
        RoomListFragment fragment = new RoomListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one page at the fragment's current offset and size, with roomsCallback handling the
     * reply, and also requests recent messages without a callback.
     */
    public static void loadRoomPage(RoomListFragment fragment) {
        IMKit.instance().getRooms(fragment.pageOffset, fragment.pageSize, true, fragment.roomsCallback);
        IMKit.instance().getMostRecentMessages(null);
    }

    /**
     * Returns the value it set.
     */
    public static boolean setPagingEnabled(RoomListFragment fragment, boolean enabled) {
        fragment.pagingEnabled = enabled;
        return enabled;
    }

    /**
     * When IMKit finishes initialising, the host activity is recreated so views pick up the new
     * context; with no activity nothing happens.
     */
    @Override
    public void onIMKitInitialized(IMKit kit) {
        Log.w(TAG, "onIMKitInitialized");
        // Refresh Activity context
        if (getActivity() != null) {
            getActivity().recreate();
        }
    }

    /**
     * Receives a tag built in the editor in place of the editor saving it to the server.
     */
    public interface TagCallback {

        void callback(Tag tag);
    }

    /**
     * Opens the tag editor sheet. A null tag starts empty with the first colour chosen, otherwise
     * the fields are prefilled; a null callback makes saveTag send a new tag for the room to the
     * server, otherwise the tag is handed back.
     */
    public final void showTagEditor(Room room, Tag tag, TagCallback callback) {
        if (!IMWidgetPreferences.getInstance().isEnableRoomListTag()) return;

        Context context = requireContext();
        final BottomSheetDialog dialog = new BottomSheetDialog(context);

        // A peek height equal to the screen height lets the sheet open at full height.
        int peekHeight = Utils.getScreenHeightInPx(getResources());
        dialog.getBehavior().setPeekHeight(peekHeight);

        String[] buttonColors = {"#02b13f",
            "#f2d700",
            "#ffa01a",
            "#eb5a47",
            "#995d1a",
            "#d9e756",
            "#007abf",
            "#00c2e0",
            "#d8d8d8",
            "#3c3c3c",
            "#ff85b0",
            "#cf93e6"};

        // A one-element array, so the text watcher can replace the value from inside an inner
        // class.
        final String[] selectedColor = {buttonColors[0]};
        View view = View.inflate(context, R.layout.bottom_sheet_add_tag, null);
        ImageButton btnClose = view.findViewById(R.id.btnClose);
        EditText edTagName = view.findViewById(R.id.edTagName);
        // Colour buttons in the same order as buttonColors; the shared index links each button to
        // its colour.
        ImageButton[] colorItems = new ImageButton[]{
            view.findViewById(R.id.btnColor1), view.findViewById(R.id.btnColor2), view.findViewById(R.id.btnColor3), view.findViewById(R.id.btnColor4),
            view.findViewById(R.id.btnColor5), view.findViewById(R.id.btnColor6), view.findViewById(R.id.btnColor7), view.findViewById(R.id.btnColor8),
            view.findViewById(R.id.btnColor9), view.findViewById(R.id.btnColor10), view.findViewById(R.id.btnColor11), view.findViewById(R.id.btnColor12)};
        ImageView imgSelectedColor = view.findViewById(R.id.imgSelectedColor);
        EditText edTagColor = view.findViewById(R.id.edTagColor);
        Button btnAddTag = view.findViewById(R.id.btnAddTag);
        btnClose.setOnClickListener(item -> dialog.dismiss());
        edTagName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Add is enabled only while the name is non-empty.
                btnAddTag.setEnabled(edTagName.getText().toString().length() > 0);
            }
        });

        for (int x = 0; x < 12; x++) {
            colorItems[x].setOnClickListener(item -> {
                // index of cliked item
                for (int i = 0; i < colorItems.length; i++) {
                    // Finds the clicked button's index and writes its colour into the text field,
                    // whose watcher updates the preview.
                    ImageButton ib = colorItems[i];
                    if (item == ib) {
                        edTagColor.setText(buttonColors[i]);
                        break;
                    }
                }

            });
        }

        edTagColor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that Color.parseColor rejects throws IllegalArgumentException, which is
                // ignored, so the preview keeps the last valid colour.
                try {
                    String color = edTagColor.getText().toString();
                    // 要輸入6碼色碼才開始setColor
                    if (color.length() == 7)  {
                        imgSelectedColor.setBackgroundColor(Color.parseColor(color));
                        selectedColor[0] = color;
                    }
                } catch (IllegalArgumentException err) {
                    //ignore...
                }
            }
        });

        //如果是新增的tag，就預設帶入第1個顏色
        if (tag == null) {
            // callOnClick runs the first colour button's listener, so a new tag starts with that
            // colour in the field and the preview.
            colorItems[0].callOnClick();
        }
        else {
            edTagName.setText(tag.getValue());
            edTagColor.setText(tag.getColor());
        }
        // saveTag reads the fields at click time, not when the sheet opened.
        btnAddTag.setOnClickListener(item -> saveTag(callback, room, edTagName, edTagColor, dialog, item));
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Opens the tag manager on a detached copy of the room's tags, so deletes and edits change
     * only this list until Save sends it with updateRoomTags.
     */
    public final void showTagManager(Room room) {
        if (!IMWidgetPreferences.getInstance().isEnableRoomListTag()) return;
        int peekHeight;
        peekHeight = Utils.getScreenHeightInPx(getResources());
        // copyFromRealm detaches the room, so changes to its tags don't write to Realm.
        Room roomCopy = IMKit.instance().realm().copyFromRealm(room);
        ArrayList<Tag> list = new ArrayList<Tag>(roomCopy.getTags());
        // tagList and list are the same list object.
        List<Tag> tagList = list;
        Context context = requireContext();

        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.getBehavior().setPeekHeight(peekHeight);
        ManageTagAdapter manageTagAdapter = new ManageTagAdapter();
        manageTagAdapter.setCallback(new ManageTagAdapter.TagCallback() {
            @Override
            public void onDeleteClicked(Tag tag) {
                //Do the delete
                androidx.appcompat.app.AlertDialog confirmDialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setMessage(R.string.message_confirm_delete)
                    .setPositiveButton(R.string.action_confirm, (dialogInterface, i) -> {

                        //delete
                        for (Tag t : tagList)
                        {
                            // A tag matches when both value and colour are equal; only the first
                            // match is removed.
                            if (t.getValue().equals(tag.getValue()))
                                if (t.getColor().equals(tag.getColor()))
                                {
                                    // Breaking right after remove ends the for-each before its
                                    // iterator sees the change, which would otherwise throw
                                    // ConcurrentModificationException.
                                    tagList.remove(t);
                                    break;
                                }
                        }

                        manageTagAdapter.setData(tagList);

                    })
                    .setNegativeButton(R.string.action_cancel, null)
                    .create();

                confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"));
                        confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"));
                    }
                });

                confirmDialog.show();

            }

            @Override
            public void onAddTagClicked() {
                //Do the editing (adding)
                showTagEditor(room, null, new TagCallback() {
                    @Override
                    public void callback(Tag result) {
                        // The trailing null entry is removed and re-added so it stays last, after
                        // the new tag.
                        tagList.remove(null);
                        tagList.add(result);
                        tagList.add(null);
                        manageTagAdapter.setData(tagList);
                    }

                });
            }

            @Override
            public void onEditClicked(Tag tag) {
                //Do the editing
                showTagEditor(room, tag, new TagCallback() {
                    @Override
                    public void callback(Tag result) {
                        // The edited tag is updated in place, so it keeps its position in the
                        // list.
                        tag.setValue(result.getValue());
                        tag.setColor(result.getColor());
                        manageTagAdapter.setData(tagList);
                    }

                });
            }
        });

        View bottomSheetView = View.inflate(context, R.layout.bottom_manage_tag, null);
        RecyclerView recyclerViewTag = bottomSheetView.findViewById(R.id.recyclerViewTags);
        Button btnSave = bottomSheetView.findViewById(R.id.btnSave);

        recyclerViewTag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewTag.setAdapter(manageTagAdapter);

        // Save sends tagList as it stands when clicked, with nulls stripped.
        btnSave.setOnClickListener(item -> saveRoomTags(tagList, room, dialog, item));


        // A null entry is appended at the end of the list given to the adapter; saveRoomTags drops
        // it.
        list.add(null);
        manageTagAdapter.setData(tagList);
        dialog.setContentView(bottomSheetView);
        dialog.show();
    }

    /**
     * Two modes: with no callback it posts the tag for the room via addRoomTag and dismisses when
     * the server answers; with a callback it builds a local Tag, hands it back and closes the
     * sheet at once without a request.
     */
    private void saveTag(TagCallback callback, Room room, EditText edTagName, EditText edTagColor, BottomSheetDialog dialog, View view) {
        if (callback == null) {
            IMKit.instance().addRoomTag(room, edTagName.getText().toString(), edTagColor.getText().toString(), new IMRestCallback<Object>() {
                @Override
                public void onResult(Object object) {
                    dialog.dismiss();

                }
            });
        } else {
            Tag tag = new Tag();
            tag.setValue(edTagName.getText().toString());
            tag.setColor(edTagColor.getText().toString());
            callback.callback(tag);
            dialog.dismiss();
        }

    }

    /**
     * Copies the non-null tags and replaces the room's tags on the server, closing the sheet when
     * the server answers.
     */
    private void saveRoomTags(List<Tag> tags, Room room, BottomSheetDialog dialog, View view) {

        List<Tag> roomTags = new ArrayList<>();
        for(Tag t : tags)
        {
            if (t != null)
                roomTags.add(t);
        }

        IMKit.instance().updateRoomTags(room, roomTags, new IMRestCallback<Object>() {
            @Override
            public void onResult(Object object) {
                dialog.dismiss();

            }
        });

    }

    /**
     * Adds one room to the chosen folder; the sheet closes on the server's answer.
     */
    private void addRoomToFolder(String roomId, BottomSheetDialog dialog, Folder folder) {
        IMKit.instance().addToFolder(folder, roomId, new IMRestCallback<List<JsonObject>>() {
            @Override
            public void onResult(List<JsonObject> result) {
                dialog.dismiss();
            }
        });
    }

    private void onCreateFolderButtonClicked(View v) {
        IMKit.logD(TAG, "onClick create folder fab");
        showAddFolderDialog(requireContext());
    }

    /**
     * Lists the stored folders, and picking one adds the room to it. A null context falls back to
     * the fragment's own.
     */
    public final void showAddToFolderDialog(Context context, String roomId) {
        if (!IMWidgetPreferences.getInstance().isEnableRoomListFolder()) return;
        if (context == null) context = requireContext();

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        int peekHeight = Utils.getScreenHeightInPx(getResources());
        dialog.getBehavior().setPeekHeight(peekHeight);

        AddToFolderAdapter adapter = new AddToFolderAdapter();
        View view = View.inflate(context, R.layout.bottom_sheet_add_to_folder, null);
        ImageButton btnClose = view.findViewById(R.id.btnClose);
        RecyclerView recyclerViewAvailableFolder = view.findViewById(R.id.recyclerViewAvailableFolder);

        btnClose.setOnClickListener(item -> dialog.dismiss());

        recyclerViewAvailableFolder.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewAvailableFolder.setAdapter(adapter);

        adapter.setFolderAdapterListener(folder -> addRoomToFolder(roomId, dialog, folder));
        // Folders come from stored preferences, not from a server request.
        adapter.setData(PrefHelper.getFolders());

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Opens the create-folder sheet. It offers rooms whose localStatus is 0 and that aren't in any
     * stored folder, and the confirm button, enabled only with a name, hands off to
     * CreateFolderClickListener.
     */
    public void showAddFolderDialog(Context context) {
        if (!IMWidgetPreferences.getInstance().isEnableRoomListFolder()) return;
        if (context == null) context = requireContext();

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        int peekHeight = Utils.getScreenHeightInPx(getResources());
        dialog.getBehavior().setPeekHeight(peekHeight);

        CreateFolderRoomAdapter adapter = new CreateFolderRoomAdapter();
        View view = View.inflate(context, R.layout.bottom_sheet_create_folder, null);
        ImageButton btnClose = view.findViewById(R.id.btnClose);
        EditText nameField = view.findViewById(R.id.edFolderName);
        RecyclerView recyclerViewAllRooms = view.findViewById(R.id.recyclerViewAvailableRoom);
        Button confirmButton = view.findViewById(R.id.btnCreateRoom);

        // Tapping the sheet background hides the keyboard.
        view.setOnClickListener(v -> hideKeyboard(view));
        btnClose.setOnClickListener(item -> dialog.dismiss());
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                confirmButton.setEnabled(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        recyclerViewAllRooms.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewAllRooms.setAdapter(adapter);

        // The listener reads the name field and the adapter's selection only when clicked.
        confirmButton.setOnClickListener(new CreateFolderClickListener(this, nameField, adapter, dialog));

        RealmQuery<Room> query = IMKit.instance().realm().where(Room.class);
        query.equalTo("localStatus", 0);
        RealmResults<Room> originalRoomList = query.findAll();

        // Ids of rooms already in some folder; a child counts only when its type is room, ignoring
        // case.
        HashSet<String> exist = new HashSet<>();
        for (Folder folder : PrefHelper.getFolders()) {
            for (Folder.Child child : folder.getChildren()) {
                if (child.getType().equalsIgnoreCase("room")) {
                    exist.add(child.getId());
                }
            }
        }

        List<Room> rooms = new ArrayList<>();
        // Rooms are detached copies, so the adapter holds plain objects rather than live Realm
        // rows.
        for (Room room : IMKit.instance().realm().copyFromRealm(originalRoomList)) {
            if (exist.contains(room.getId())) {
                continue;
            }
            rooms.add(room);
        }

        adapter.setData(rooms, false);

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Opens the edit sheet for one folder, prefilled with its name and offering only the rooms
     * already in it; confirm goes to EditFolderClickListener.
     */
    public void showEditFolderDialog(Context context, Folder folder) {
        if (!IMWidgetPreferences.getInstance().isEnableRoomListFolder()) return;
        if (context == null) context = requireContext();

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        int peekHeight = Utils.getScreenHeightInPx(getResources());
        dialog.getBehavior().setPeekHeight(peekHeight);

        CreateFolderRoomAdapter adapter = new CreateFolderRoomAdapter();
        View view = View.inflate(context, R.layout.bottom_sheet_edit_folder, null);
        ImageButton btnClose = view.findViewById(R.id.btnClose);
        EditText nameField = view.findViewById(R.id.edFolderName);
        RecyclerView recyclerViewAvailableRoom = view.findViewById(R.id.recyclerViewAvailableRoom);
        Button confirmButton = view.findViewById(R.id.btnConfirm);

        view.setOnClickListener(v -> hideKeyboard(view));
        btnClose.setOnClickListener(item -> dialog.dismiss());
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                confirmButton.setEnabled(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        recyclerViewAvailableRoom.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewAvailableRoom.setAdapter(adapter);

        confirmButton.setOnClickListener(new EditFolderClickListener(this, folder, nameField, adapter, dialog));

        // Setting the text fires the watcher added above, so the confirm button starts enabled
        // when the folder has a name.
        nameField.setText(folder.getName());

        RealmQuery<Room> query = IMKit.instance().realm().where(Room.class);
        query.equalTo("localStatus", 0);
        RealmResults<Room> originalRoomList = query.findAll();

        HashSet<String> exist = new HashSet<>();
        // Unlike the create sheet, only this folder's rooms are collected, and they are kept
        // rather than excluded.
        for (Folder.Child child : folder.getChildren()) {
            if (child.getType().equalsIgnoreCase("room")) {
                exist.add(child.getId());
            }
        }

        List<Room> rooms = new ArrayList<>();
        for (Room room : IMKit.instance().realm().copyFromRealm(originalRoomList)) {
            if (exist.contains(room.getId())) {
                rooms.add(room);
            }
        }
        adapter.setData(rooms, true);

        dialog.setContentView(view);
        dialog.show();
    }

    // ==================================================================================================================================
    // Search
    private void onSearchClicked(View v) {
        if (listener != null) listener.onRoomListSearchClick();
    }

    // ==================================================================================================================================
    // Invitation functions
    private void joinInvitedRoom(final Room room, DialogInterface dialog, int which) {
        // Joining reloads both invitations and rooms so both lists reflect the join.
        IMKit.instance().joinRoom(room.getId(), new IMRestCallback<Room>() {
            @Override
            public void onResult(Room result) {
                loadPendingInvitations();
                loadRooms();
            }
        });
    }

    private void rejectInvitation(Room room, DialogInterface dialog, int which) {
        IMKit.instance().rejectInvitations(room.getId(), new IMRestCallback<ListResult<Invitation>>() {
            @Override
            public void onResult(ListResult<Invitation> result) {
                // The server's remaining invitations replace the stored list, which is then
                // filtered again. A null result clears it.
                if (result == null) {
                    invitations = null;
                } else {
                    invitations = result.getData();
                }
                filterInvitations();
            }
        });
    }

    /**
     * The join and reject buttons route to joinInvitedRoom and rejectInvitation for this room.
     */
    public void showInvitationPopup(final Room room) {
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
              .setTitle(R.string.im_room_group_invitation_title)
              .setMessage(R.string.im_room_group_invitation_message)
              .setPositiveButton(R.string.im_room_group_invitation_join, (dialog, which) -> joinInvitedRoom(room, dialog, which))
              .setNegativeButton(R.string.im_room_group_invitation_reject, (dialog, which) -> rejectInvitation(room, dialog, which))
              .show();
    }

    // ==================================================================================================================================
    // Load invitations
    public void loadPendingInvitations() {
        // Replaces the stored invitations with the server's list, or with null on a null result,
        // then filters them into the adapter.
        IMKit.instance().getMyInvitations(new IMRestCallback<ListResult<Invitation>>() {
            @Override
            public void onResult(ListResult<Invitation> result) {
                if (result == null) {
                    invitations = null;
                } else {
                    invitations = result.getData();
                }
                filterInvitations();
            }
        });
    }

    /**
     * Passes invitations to the adapter filtered by keyword; null stays null. The match is a
     * case-sensitive contains on the room name, unlike the case-insensitive query in loadRooms:
     * keyword tea keeps steam but drops Tea room.
     */
    public final void filterInvitations() {
        List<Invitation> filtered = new ArrayList<>();
        if (invitations == null) {
            filtered = null;
        } else {
            for (Invitation invitation : invitations) {
                if (keyword != null && !keyword.isEmpty() && !invitation.getRoom().getName().contains(keyword)) {
                    continue;
                }
                filtered.add(invitation);
            }
        }
        adapter.setInvitations(filtered);
    }


    // ==================================================================================================================================
    // Load rooms
    public void loadRooms() {
        // Rebuilds the adapter's data from Realm: the client's non-hidden rooms filtered by
        // keyword, settings and an optional tag argument, sorted newest first with pinned rooms
        // ahead; any error is logged.
        try {
            List<String> sortFields = new ArrayList<>();
            List<Sort> sortOrders = new ArrayList<>();

            // Priority is the first sort key only when pinning is enabled; timestamp always
            // follows and breaks ties.
            if (IMWidgetPreferences.getInstance().isRoomPinEnable()) {
                sortFields.add("priority");
                sortOrders.add(Sort.DESCENDING);
            }

            sortFields.add("timestamp");
            sortOrders.add(Sort.DESCENDING);

            Client c = IMKit.instance().currentClient();
            String clientId = c != null ? c.getId() : "";
            RealmQuery<Room> query = IMKit.instance().realm().where(Room.class);
            query.equalTo("user", clientId);
            query.notEqualTo("hidden", true);

            if (!TextUtils.isEmpty(this.keyword)) {
                // If the keyword is part of the im_been_removed_room string, rooms with
                // localStatus 1 are included regardless of name, along with name matches whose
                // localStatus is not -1; otherwise only localStatus 0 rooms whose display name
                // contains the keyword, ignoring case, are kept.
                if (!getString(R.string.im_been_removed_room).contains(this.keyword)) {
                    query.equalTo("localStatus", 0);
                    query.contains("localDisplayName", this.keyword, Case.INSENSITIVE);
                } else {
                    query.beginGroup();
                    query.notEqualTo("localStatus", -1);
                    query.contains("localDisplayName", this.keyword, Case.INSENSITIVE);
                    query.or();
                    query.equalTo("localStatus", 1);
                    query.endGroup();
                }
            } else if(IMWidgetPreferences.getInstance().isShowAllNotUnavailableRoom()){
                query.notEqualTo("localStatus", -1);
            }else {
                query.equalTo("localStatus", 0);
            }

            // tags'
            if (getArguments() != null && getArguments().containsKey(ARG_ROOM_TAG)) {
                // With a tag argument, tagsStr must contain the tag text as a substring.
                query.contains("tagsStr", getArguments().getString(ARG_ROOM_TAG));
            }

            RealmResults<Room> rooms = query.findAll().sort(sortFields.toArray(new String[0]), sortOrders.toArray(new Sort[0]));
            // The keyword is passed along with the results, and invitations are filtered again
            // against the same keyword.
            adapter.setData(rooms, this.keyword);
            filterInvitations();
        } catch (Exception err) {
            Log.e(TAG, "loadRooms", err);
        }
    }

    /**
     * Hides the soft keyboard for the view's window and clears its focus; a null view is ignored
     * and errors are printed.
     */
    public final void hideKeyboard(View view) {
        try {
            if (null != view) {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.clearFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Host callbacks: room selection, an optional custom empty view (null gives the default one)
     * and search clicks.
     */
    public interface RoomListFragmentListener {

        void onRoomSelect(Room room);

        View onCreateRoomListEmptyView(ViewGroup parent);

        void onRoomListSearchClick();
    }

}
