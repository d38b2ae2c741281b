/*
 * Shows the campaign event list in a RecyclerView with pull-to-refresh and an empty placeholder,
 * fed by CampaignListPresenter through showEvents. The list loads once when the adapter is first
 * built in initViews and again on every swipe, with showLoading and hideLoading around each load.
 * Tapping an event logs an analytics event and reports the view through the presenter. It then
 * opens TaiSugarCampaignActivity for REFUEL events, or a WebViewActivity on the event URL for any
 * other type.
 */
package com.ixronix.luna.ui.campaign.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Event;
import com.ixronix.luna.ui.campaign.tai_sugar.TaiSugarCampaignActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class CampaignListFragment
        extends BaseFragment
        implements CampaignListView, CampaignListAdapter.OnEventClickListener {

    public static final Companion Companion = new Companion();

    private CampaignListPresenter presenter;

    private SwipeRefreshLayout swipeRefreshLayout;
    private CampaignListAdapter adapter;

    private View emptyPlaceholder;

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void showLoading() {
        // A swipe already shows its own spinner, so during pull-to-refresh the full-page overlay
        // and the touch block are skipped.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            return;
        }

        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }

        // Paired with setWindowTouchable(true) in hideLoading, so every showLoading that gets this
        // far needs a matching hideLoading.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            // Also stops the swipe spinner, because a refresh started by swiping ends here too.
            swipeRefreshLayout.setRefreshing(false);
        }

        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.sl_campaignList);
        // Each swipe reloads the whole list through the presenter.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.loadEvents();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rv_campaignList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter outlives view re-creation, for example when the fragment returns from the
        // back stack. Events are therefore loaded only when the adapter is first built, and later
        // the existing adapter and its rows are attached again.
        if (adapter == null) {
            adapter = new CampaignListAdapter(this);
            if (presenter != null) {
                presenter.loadEvents();
            }
        }
        recyclerView.setAdapter(adapter);

        // The placeholder is an empty-data layout whose hint text is set to the campaign message.
        emptyPlaceholder = findCachedView(ViewIds.v_campaignList_empty_placeholder);
        ((TextView)emptyPlaceholder.findViewById(ViewIds.tv_emptyData_hint)).setText(getString(R.string.campaign_empty_placeholder));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onPrepareOptionsMenu is called, which is where the toolbar title gets
        // set.
        setHasOptionsMenu(true);

        if (presenter == null) {
            presenter = new CampaignListPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_campaign_list;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        setActionBarTitleRes(R.string.campaign_title);
    }

    @Override
    public void showEvents(List<? extends Event> events) {
        if (adapter != null) {
            // The events are copied into a new list before they go to the adapter.
            adapter.setData(new ArrayList<Event>(events));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (emptyPlaceholder != null) {
            // The placeholder shows for an empty list and is hidden otherwise: 0 events gives
            // VISIBLE, 3 gives GONE.
            int flag = events == null || events.isEmpty() ? View.VISIBLE : View.GONE ;
            emptyPlaceholder.setVisibility(flag);
        }
    }

    @Override
    public void onEventClick(Event event) {
        String title = event == null ? null : event.getTitle();
        String name = event == null ? null : event.getName();
        String deadline = event == null ? null : event.getEnd_at();
        // Keeps only the text before the first space, so "day time" becomes "day"; a value with no
        // space is kept whole.
        if (deadline != null) deadline = StringsKt.substringBefore(deadline, " ", deadline);
        String activityId = String.valueOf(event == null ? null : event.getId());

        // Analytics parameter keys come from string resources, and every value is passed as a
        // string, including a timestamp in epoch milliseconds.
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_param_userId), String.valueOf(presenter == null ? null : presenter.getUserId()));
        bundle.putString(getString(R.string.analytics_param_vendor), title);
        bundle.putString(getString(R.string.analytics_param_name), name);
        bundle.putString(getString(R.string.analytics_param_deadline), deadline);
        bundle.putString(getString(R.string.analytics_param_activityId), activityId);
        bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent(getActivity(), "ViewActivity", bundle);

        if (presenter != null) {
            // The view report is sent before navigation, and the code does not wait for a reply.
            presenter.reportView(title, name, deadline, activityId);
        }

        // REFUEL events open a native screen that receives the whole Event in the intent; every
        // other type opens its URL in a web view.
        if ("REFUEL".equals(event == null ? null : event.getType())) {
            Intent intent = new Intent(getActivity(), TaiSugarCampaignActivity.class);
            intent.putExtra("event", event);
            startActivity(intent);
        } else {
            String eventTitle = event == null ? null : event.getTitle();
            String url = event == null ? null : event.getUrl();
            String token = presenter == null ? null : presenter.getToken();
            // A missing token becomes empty, so the query still reads token=&eventId=....
            if (token == null) token = "";
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("TITLE", eventTitle);
            // For example, url "U" with token "t" and id "7" gives
            // "U?source=app&token=t&eventId=7".
            intent.putExtra("SOURCE", url + "?source=app&token=" + token + "&eventId=" + activityId);
            startActivity(intent);
        }
    }

    public static final class Companion {

        private Companion() { }

        public final CampaignListFragment newInstance() {
            Bundle args = new Bundle();

            CampaignListFragment fragment = new CampaignListFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }

    public void clearViewCache() {
        cachedViews.clear();
    }

    /**
     * Returns a cached view by id, or else finds it under getView() and caches only hits that are
     * found. It returns null while the fragment has no view.
     */
    public View findCachedView(int resId) {
        View view;

        if (cachedViews.get(resId) != null) {
            return cachedViews.get(resId);
        } else {
            View findView;

            View v = getView();
            if (v == null) {
                view = null;
            } else {
                view = v.findViewById(resId);
            }
            findView = view;

            if (findView != null) {
                cachedViews.put(resId, findView);
            }

            return findView;
        }
    }

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

}
