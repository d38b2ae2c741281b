/*
 * Shows the warranty plans for the car id passed in the fragment arguments. A presenter created in
 * onCreate loads plans when the adapter is first created, on pull-to-refresh and when scrolling
 * reaches the end; results arrive in showPlanList and the loading callbacks. Tapping a plan opens
 * the detail activity, and an OK result from it becomes the hosting activity's result. Views are
 * looked up through an id cache emptied in onDestroyView.
 */
package com.ixronix.luna.ui.warranty.plan.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.ui.warranty.plan.detail.WarrantyPlanDetailActivity;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WarrantyPlanListFragment extends BaseFragment
        implements WarrantyPlanListView, WarrantyPlanListAdapter.OnPlanClickListener {

    private WarrantyPlanListPresenter presenter;

    private SwipeRefreshLayout refreshLayout;
    private EndlessScrollListener scrollListener;

    private WarrantyPlanListAdapter adapter;
    private View emptyView;

    /**
     * Stays -1 when the argument is missing; it is forwarded unchanged to the detail screen.
     */
    private int userCarId = -1;

    /**
     * Maps view ids to views of the current hierarchy; emptied when that hierarchy is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new WarrantyPlanListPresenter(this);
        }
        userCarId = fragmentArgs.getInt("userCarId", -1);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        refreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.sl_warrantyPlanList);
        refreshLayout.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.loadPlans();
            }
        });
        final RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rv_warrantyPlanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter outlives the view hierarchy, so when the view is recreated the old items are
        // reattached and only the first creation triggers a load.
        if (adapter == null) {
            adapter = new WarrantyPlanListAdapter(this);
            if (presenter != null) {
                presenter.loadPlans();
            }
        }
        // A new listener is made for each new RecyclerView. loadPlans takes no page argument, so
        // reaching the end requests the same list again and showPlanList replaces the data.
        scrollListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                if (presenter != null) {
                    presenter.loadPlans();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(adapter);
        final View emptyView = findCachedView(ViewIds.v_warrantyPlanList_emptyData);
        ((TextView) emptyView.findViewById(ViewIds.tv_emptyData_hint))
                .setText(getString(R.string.warrantyPlanList_emptyData_hint));
        this.emptyView = emptyView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_warranty_plan_list;
    }

    @Override
    public void showLoading() {
        // Pull-to-refresh already shows its own indicator
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            return;
        }
        // Otherwise the full-screen loading page is shown and touches on the window are blocked
        // until hideLoading.
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showPlanList(List<? extends WarrantyPlan> data) {
        // Null or empty data shows the empty view; null then leaves the adapter's items as they
        // were, while an empty list clears them.
        boolean isEmptyData = data == null || data.isEmpty();
        if (emptyView != null) {
            emptyView.setVisibility(isEmptyData ? View.VISIBLE : View.GONE);
        }
        if (data == null) {
            return;
        }
        if (adapter != null) {
            adapter.setData((List<WarrantyPlan>) data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPlanClick(WarrantyPlan item) {
        Intent intent = new Intent(getActivity(), WarrantyPlanDetailActivity.class);
        intent.putExtra("userCarId", userCarId);
        intent.putExtra("warrantyPlan", item);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored; an OK result for request 0 becomes the host activity's
        // result, which its caller sees once that activity finishes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else if (requestCode == 0) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they must not be returned after the
        // view is recreated.
        clearViewCache();
    }

    @Override
    protected void onAttachActivity(Activity activity) {

    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns a cached view, else searches the root view and caches a hit; gives null when no view
     * exists, and misses are never cached, so a later call searches again.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(id);
        if (view != null) {
            viewCache.put(id, view);
        }
        return view;
    }
}
