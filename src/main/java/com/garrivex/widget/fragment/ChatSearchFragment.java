/*
 * Searches one room's stored messages for a keyword and lists the matches newest first. Room id
 * and starting keyword come from the arguments. onStart runs the first search only while the list
 * is empty, and each search-bar submit replaces the keyword and searches again. loadMessages
 * queries Realm, passes the results to the adapter, and swaps an empty-state view into the
 * fragment's root layout when there are no hits. Tapping a hit sends the keyword, the chosen
 * message and every hit, oldest first, to the optional ChatSearchResultListener.
 */
package com.garrivex.widget.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.IMMessageSearchViewHolder;
import com.garrivex.widget.R;
import com.garrivex.widget.recyclerview.MessageSearchAdapter;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;

public class ChatSearchFragment extends Fragment implements IChatSearchFragment {
    public static final String ARG_ROOM_ID = "room_id";
    public static final String ARG_KEYWORD = "keyword";
    public RecyclerView recyclerView;
    public MessageSearchAdapter adapter;
    /**
     * Optional; it can supply a custom empty-state view and receives the selected message.
     */
    public ChatSearchResultListener resultListener;
    /**
     * Holds the fragment's own inflated root layout, not the parent passed to onCreateView;
     * empty-state views are added to and removed from it.
     */
    public ViewGroup container;
    /**
     * Tracks the empty-state view currently shown, so a later search can remove or replace it.
     */
    public View emptyView;
    public String keyword;

    /**
     * Needs arguments and the root layout from onCreateView; any exception, including a missing
     * view, is logged rather than thrown. The match is case-insensitive, so keyword "hi" matches
     * "Hi there".
     */
    public final void loadMessages() {
        IMKit.logD("ChatSearchFragment", "loadMessages");

        try {
            RealmQuery<Message> query = IMKit.instance().realm().where(Message.class);
            query.equalTo("room", getArguments().getString("room_id"));
            query.contains("message", keyword, Case.INSENSITIVE);
            query.sort("messageTimeMS", Sort.DESCENDING);
            RealmResults<Message> results = query.findAll();
            adapter.setKeyword(keyword);
            adapter.setData(results);
            if (results.size() == 0) {
                View view = null;
                if (this.resultListener != null) {
                    // A null from the listener falls back to the default empty layout below.
                    view = resultListener.onCreateSearchEmptyView(container);
                }
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.im_search_empty, container, false);
                }
                // Removes an older empty view only when a different one replaces it and it is
                // still attached, so at most one is shown.
                if (emptyView != null && emptyView != view && emptyView.getParent() == container) {
                    container.removeView(emptyView);
                }
                emptyView = view;
                // Adds the view only if it is not already a child; addView throws when the view
                // still has another parent, which is caught and logged.
                if (emptyView.getParent() != container) {
                    try {
                        container.addView(emptyView);
                    } catch (Exception e) {
                        Log.e("ChatSearchFragment", "add empty list view", e);
                    }
                }
            } else {
                // With hits present, any shown empty view is detached and forgotten.
                if (emptyView != null && emptyView.getParent() == container) {
                    container.removeView(emptyView);
                }
                emptyView = null;
            }
        } catch (Exception e) {
            Log.e("ChatSearchFragment", "loadMessages", e);
        }
    }

    /**
     * Empties the text field and the result list without running a new search.
     */
    private void clearSearchInput(SearchView searchView, View v) {
        EditText editText = searchView.findViewById(R.id.search_src_text);
        if (editText != null && editText.getText().length() > 0) {
            editText.setText("");
        }
        adapter.setData(null);
    }

    public static ChatSearchFragment newInstance(String roomId, String keyword) {
        Bundle args = new Bundle();
        args.putString("room_id", roomId);
        args.putString("keyword", keyword);
        ChatSearchFragment fragment = new ChatSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu would not be called, and the search bar would
        // never be set up.
        setHasOptionsMenu(true);
        adapter = new MessageSearchAdapter();
        adapter.setItemListener(itemListener);
        getArguments().getString("room_id");
        keyword = getArguments().getString("keyword");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu != null) {
            // Drops the items already in the menu so only the search item from im_search is shown.
            menu.clear();
        }

        inflater.inflate(R.menu.im_search, menu);
        MenuItem searchItem = menu.findItem(R.id.im_search);
        if (searchItem != null) {
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            setupSearchView(searchView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = (ViewGroup) inflater.inflate(R.layout.fragment_chat_search, container, false);
        recyclerView = this.container.findViewById(R.id.im_chat_search_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(adapter);
        return this.container;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-empty list means results already exist, for example when the fragment is shown
        // again, so they are kept instead of re-queried.
        if (adapter.getItemCount() == 0) {
            loadMessages();
        }
    }

    @Override
    public void setSearchResultListener(ChatSearchResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Expands the search bar and sets its hint, then clears focus so it does not start focused.
     */
    public void setupSearchView(SearchView searchView) {
        if (searchView == null) {
            return;
        }
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.im_chat_search));
        searchView.clearFocus();
        SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                String logMsg = "onQueryTextSubmit: " + query;
                keyword = query;
                loadMessages();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the default handling; a search runs only on
                // submit.
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryListener);
        View closeButton = searchView.findViewById(R.id.search_close_btn);
        if (closeButton != null) {
            // Replaces the close button's own click handling, so tapping it clears the text and
            // the results.
            closeButton.setOnClickListener((v) -> {
                clearSearchInput(searchView, v);
            });
        }
    }

    /**
     * Runs only when a listener is set; it builds the hit list from the adapter's current data, so
     * the list matches what is on screen.
     */
    public IMMessageSearchViewHolder.ItemListener itemListener = new IMMessageSearchViewHolder.ItemListener() {
        @Override
        public void onClickItem(IMMessageSearchViewHolder holder, Message message) {
            if (resultListener != null) {
                RealmResults<Message> messages = adapter.getData();
                ArrayList<Message> arrayList = new ArrayList(messages.size());
                Iterator<Message> messageIterator = messages.iterator();

                // results are sorted newest first; hand them over in reverse order
                while (messageIterator.hasNext()) {
                    Message m = (Message) messageIterator.next();
                    // Inserting each item at index 0 reverses the order: hits [c, b, a] become [a,
                    // b, c].
                    arrayList.add(0, m);
                }

                resultListener.onSelectMessage(ChatSearchFragment.this.keyword, message, arrayList);
            }
        }
    };
}
