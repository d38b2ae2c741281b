/*
 * Shows the service list and turns each tap into an analytics event, a backend click event and a
 * web page for that service. The presenter is created in onCreate, the adapter is wired in
 * initViews, and the presenter is detached in onDestroy. View lookups go through a small cache
 * that is cleared in onDestroyView, so views from a destroyed layout are not returned.
 */
package com.ixronix.luna.ui.maintenance_service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.AnalyticsHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MaintenanceServiceFragment extends BaseFragment
        implements MaintenanceServiceView, MaintenanceServiceAdapter.ServiceClickListener {
    public static final Companion Companion = new Companion();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_maintenance_service;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created only when none exists, so an existing one is kept.
        if (presenter == null) {
            presenter = new MaintenanceServicePresenter(this);
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        ((RecyclerView) findCachedViewById(ViewIds.rv_maintenanceService)).setAdapter(new MaintenanceServiceAdapter(this));
    }

    @Override
    public void onServiceClicked(MaintenanceService service) {
        // The localized label serves as the analytics name, the backend event name and the web
        // page title.
        String title = getString(service.getTextId());
        trackMenuClick(title);

        // Each constant maps to a fixed news id that becomes the last path segment of the page
        // address. For example, TIRE_CHASSIS opens the page ending in 149.
        switch (service) {
            case ENGINE_MAINTENANCE:
                openNews(title, "148");
                break;
            case TIRE_CHASSIS:
                openNews(title, "149");
                break;
            case AIR_CONDITION:
                openNews(title, "150");
                break;
            case REGULAR_MAINTENANCE:
                openNews(title, "151");
                break;
            case CAR_PAINTING:
                openNews(title, "152");
                break;
            case CAR_ADAPTATIONS:
                openNews(title, "153");
                break;
            case CAR_DETAILING:
                openNews(title, "154");
                break;
        }
    }

    private void openNews(String title, String newsId) {
        // The title and page address travel as extras under the keys TITLE and SOURCE.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("SOURCE", "https://www.app.example/news/" + newsId);
        startActivity(intent);
    }

    private void trackMenuClick(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_param_userId),
                String.valueOf(presenter == null ? null : presenter.getUserId()));
        bundle.putString(getString(R.string.analytics_param_name), title);
        // Milliseconds since the epoch at the moment of the tap.
        bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent(getActivity(), "ClickAssistantMenu", bundle);
        // The backend event is sent only when a presenter exists. The analytics event above is
        // logged either way.
        if (presenter != null) {
            presenter.sendEvent(title);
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
    protected void onAttachActivity(Activity activity) {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed layout, so the cache is cleared to make the next
        // view creation look them up afresh.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for the id. Otherwise it searches the fragment's root view and
     * caches a hit. With no root view yet, or no match, it returns null without caching, so a
     * later call tries again.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    private MaintenanceServicePresenter presenter;
    /**
     * Maps a view id to the view found for it in the current layout. It is filled by
     * findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final class Companion {
        private Companion() {}

        /**
         * Creates the fragment with an empty argument bundle.
         */
        public final MaintenanceServiceFragment newInstance() {
            Bundle bundle = new Bundle();
            MaintenanceServiceFragment fragment = new MaintenanceServiceFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
