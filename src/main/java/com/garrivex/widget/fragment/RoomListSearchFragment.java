/*
 * Searches the local room store by display name while the user types, switching the list between
 * search history and results. onViewCreated sets up the search view and the list, starting with
 * the history adapter. Each text change calls search, which queries Realm for the current user's
 * visible rooms, switches to the result adapter and shows an empty view when nothing matches.
 * Submitting a non-empty query stores it in history. Tapping a history entry puts it back in the
 * search box, which reruns search through the text listener. onStop saves the list's scroll state
 * and detaches the result listeners.
 */
package com.garrivex.widget.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRoomSearchUtil;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.IMRoomSearchHistoryViewHolder;
import com.garrivex.widget.IMRoomSearchViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;
import com.garrivex.widget.recyclerview.RoomSearchAdapter;
import com.garrivex.widget.recyclerview.RoomSearchHistoryAdapter;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RoomListSearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public SearchView searchView;
    /**
     * Only one of these two adapters is attached at a time: history for an empty query, search
     * results otherwise.
     */
    public RoomSearchAdapter searchAdapter = new RoomSearchAdapter();
    public RoomSearchHistoryAdapter historyAdapter = new RoomSearchHistoryAdapter();
    public RoomListSearchListener listener;
    public View emptyView;
    /**
     * The inflated root; the empty view is added to and removed from it.
     */
    public ViewGroup container;
    /**
     * Saved in onStop and applied only when onViewCreated has to create a new layout manager.
     */
    public Parcelable savedLayoutState;

    public static RoomListSearchFragment newInstance() {
        Bundle args = new Bundle();

        RoomListSearchFragment fragment = new RoomListSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.im_roomlist_recycler_view);
        searchView = view.findViewById(R.id.im_roomlist_search_view);
        if (searchView != null) {
            ImageView searchButton = searchView.findViewById(androidx.appcompat.R.id.search_button);
            ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
            // Both icons use the preference tint; the field is dereferenced without a check, so
            // the layout must contain both buttons.
            searchButton.setColorFilter(IMWidgetPreferences.getInstance().getButtonTint());
            closeButton.setColorFilter(IMWidgetPreferences.getInstance().getButtonTint());
            // Keeps the search field expanded instead of collapsing it to an icon.
            searchView.setIconified(false);
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Hides the keyboard after a submit; requireContext and requireActivity throw
                    // when the fragment is detached, so failures are only printed.
                    searchView.clearFocus();
                    // Hide Keyboard
                    try {
                        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View focusedView = requireActivity().getCurrentFocus();
                        if (focusedView != null) {
                            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                            focusedView.clearFocus();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // addSearchHistory returns the updated list, which replaces the shown history;
                    // an empty submit is not stored.
                    if (!TextUtils.isEmpty(query)) {
                        List<String> histories = IMRoomSearchUtil.addSearchHistory(query);
                        historyAdapter.setHistoryItems(histories);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    search(newText);
                    return true;
                }
            });
        }
        loadSearchHistory();

        IMKit.logD(RoomListSearchFragment.class.getSimpleName(), "loadRecyclerView");
        searchAdapter.setItemListener(roomItemListener);
        // The list starts on history; search switches it to results.
        recyclerView.setAdapter(historyAdapter);
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            // Restores the scroll position saved by the previous onStop.
            if (savedLayoutState != null) {
                // Restore state.
                layoutManager.onRestoreInstanceState(savedLayoutState);
            }
            recyclerView.setLayoutManager(layoutManager);
        }

        recyclerView.invalidateItemDecorations();
        if (IMWidgetPreferences.getInstance().getRoomItemDecoration() != null) {
            recyclerView.addItemDecoration(IMWidgetPreferences.getInstance().getRoomItemDecoration());
        }
        recyclerView.setItemAnimator(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = (ViewGroup) inflater.inflate(R.layout.fragment_roomlist_search, container, false);
        return this.container;
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // A missing layout manager throws here and is only logged, so the listener removal is
            // skipped too.
            savedLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
            if (searchAdapter.getData() != null) {
                searchAdapter.getData().removeAllChangeListeners();
            }
        } catch (Exception ex) {
            Log.e(RoomListSearchFragment.class.getSimpleName(), "onStop", ex);
        }
    }

    /**
     * Detaches the empty view from whatever parent holds it; does nothing when no empty view
     * exists.
     */
    public final void removeEmptyView() {
        if (emptyView != null) {
            ((ViewGroup)emptyView.getParent()).removeView(emptyView);
            emptyView = null;
        }
    }

    /**
     * Returns early when the view is already shown. Otherwise it asks the listener for a view
     * first and falls back to the default layout when there is no listener or it returns null.
     */
    public final void showEmptyView() {
        if (emptyView != null && emptyView.getParent() == container) {
            // No need to re-show
            return;
        }

        removeEmptyView();

        if (listener != null) {
            // Call the application first.
            emptyView = listener.onCreateRoomListEmptyView(container);
        }
        // Use default one, or user's custom view is null.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.im_room_list_empty, container, false);
        }
        // The default layout is inflated without attaching, so it is added here. A view that
        // already has another parent makes addView throw, which is only logged.
        if (emptyView != null && emptyView.getParent() != container) {
            try {
                // Reattach to container.
                container.addView(emptyView);
            } catch (Exception ex) {
                Log.e(RoomListSearchFragment.class.getSimpleName(), "add empty list view", ex);
            }
        }
    }

    public void search(String key) {
        // An empty key returns to the history list and hides the empty view without querying.
        if (TextUtils.isEmpty(key)) {
            recyclerView.setAdapter(historyAdapter);
            removeEmptyView();
            return;
        }
        try {
            ArrayList<String> fieldNames = new ArrayList<>();
            ArrayList<Sort> sortOrders = new ArrayList<>();
            // With pinning on, rooms sort by priority first and then by timestamp, both
            // descending; for example, a priority 1 room comes before a newer priority 0 room.
            // With pinning off, only timestamp is used.
            if (IMWidgetPreferences.getInstance().isRoomPinEnable()) {
                fieldNames.add("priority");
                sortOrders.add(Sort.DESCENDING);
            }
            fieldNames.add("timestamp");
            sortOrders.add(Sort.DESCENDING);

            String clientId = null;
            Client client = IMKit.instance().currentClient();
            if (client != null) {
                clientId = client.getId();
            } else {
                // Without a current client, the user filter gets an empty id instead of null.
                clientId = "";
            }
            RealmQuery<Room> query = IMKit.instance().realm().where(Room.class);
            query.equalTo("user", clientId);
            // Case-insensitive substring match; for example, the key "dev" matches "Dev Team".
            // Rooms with localStatus -1 or marked hidden are left out.
            query.contains("localDisplayName", key, Case.INSENSITIVE);
            query.notEqualTo("localStatus", -1);
            query.notEqualTo("hidden", true);
            // The field and order lists are built side by side, so index i of each array describes
            // the same sort key.
            RealmResults<Room> data = query.findAll().sort((String[]) fieldNames.toArray(new String[0]), (Sort[])sortOrders.toArray(new Sort[0]));
            searchAdapter.setData(data, key);
            recyclerView.setAdapter(searchAdapter);

            // The query is counted again here; zero matches shows the empty view and any match
            // removes it.
            if (query.count() == 0) {
                showEmptyView();
            } else {
                removeEmptyView();
            }
        } catch (Exception ex) {
            Log.e(RoomListSearchFragment.class.getSimpleName(), "loadRooms", ex);
        }
    }

    public RoomListSearchFragment setListener(RoomListSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public void loadSearchHistory() {
        List<String> histories = IMRoomSearchUtil.getSearchHistory();
        historyAdapter.setHistoryItems(histories);
        historyAdapter.setHistoryItemListener(historyItemListener);
    }

    /**
     * Ignores clicks less than 1000 ms after the last accepted one. lastClickTime starts when the
     * listener is created and changes only on an accepted click; for example, clicks at 0 and 400
     * ms after acceptance pass only the first, while one at 1200 ms passes.
     */
    public IMRoomSearchViewHolder.ItemListener roomItemListener = new IMRoomSearchViewHolder.ItemListener() {
        private long lastClickTime = System.currentTimeMillis();
        @Override
        public void onClickItem(IMRoomSearchViewHolder holder, Room room) {
            IMKit.logD(RoomListSearchFragment.class.getSimpleName(), "onClickItem: " + room.getId());
            long time = System.currentTimeMillis();
            long deltaTime = time - lastClickTime;
            if (deltaTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onRoomSelect(room);
            }
        }
    };

    /**
     * A history tap only fills in the query without submitting it; the text change then runs
     * search. A delete removes the entry and shows the returned list.
     */
    public IMRoomSearchHistoryViewHolder.ItemListener historyItemListener = new IMRoomSearchHistoryViewHolder.ItemListener() {

        @Override
        public void onClickItem(IMRoomSearchHistoryViewHolder holder, String key) {
            searchView.setQuery(key, false);
        }

        @Override
        public void onDeleteItem(IMRoomSearchHistoryViewHolder holder, String key) {
            List<String> histories = IMRoomSearchUtil.deleteSearchHistory(key);
            historyAdapter.setHistoryItems(histories);
        }

    };

    /**
     * onCreateRoomListEmptyView may return null to use the default empty view.
     */
    public interface RoomListSearchListener {
        void onRoomSelect(Room room);
        View onCreateRoomListEmptyView(ViewGroup parent);
    }
}
