/*
 * Shows a paged, pull-to-refresh list of car logs for one car through CarLogListPresenter. It
 * fetches from the owner endpoint when the user type is OWNER and from the user endpoint
 * otherwise. The first page loads when the adapter is first created, and further pages load as the
 * list scrolls near its end. A refresh or a successful create restarts from page one. Results come
 * back through showCarLogs, which fills the adapter and toggles the empty view, and owners also
 * get a create menu item opening CarLogModifyActivity with request code 1.
 */
package com.ixronix.luna.ui.car_log.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.ui.car_log.modify.CarLogModifyActivity;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.List;

public class CarLogListFragment extends BaseFragment implements CarLogListView, CarLogListAdapter.OnItemClickListener {

    private int userCarId;
    /**
     * OWNER selects the owner endpoint, the create menu item and the owner page title; any other
     * value selects the user endpoint.
     */
    private String userType;
    private SwipeRefreshLayout refreshLayout;
    @Nullable
    private Listener listener;
    private CarLogListAdapter adapter;
    private CarLogListPresenter presenter;
    private EndlessScrollListener scrollListener;

    private ConstraintLayout emptyView;

    public interface Listener {
        void onCarLogSelected(UserCarLog log);
    }

    public static CarLogListFragment newInstance(final String userType, final int userCarId) {
        final Bundle b = new Bundle();
        b.putString("USER_TYPE", userType);
        b.putInt("USER_CAR_ID", userCarId);

        final CarLogListFragment fragment = new CarLogListFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void showLoading() {
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts from page one; reload true makes the presenter reset its paging and makes the
     * result replace the list.
     */
    public void reload() {
        if (userType.equals("OWNER")) {
            presenter.loadOwnerCarLogs(userCarId, true);
        } else {
            presenter.loadUserCarLogs(userCarId, true);
        }
    }

    @Override
    public void onItemClick(final UserCarLog log) {
        // Clicks are dropped when no host implements Listener.
        if (listener != null) {
            listener.onCarLogSelected(log);
        }
    }

    @Override
    protected void onAttachActivity(final Activity activity) {
        if (getParentFragment() instanceof Listener) {
            this.listener = (Listener) getParentFragment();

        } else if (activity instanceof Listener) {
            this.listener = (Listener) activity;
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCarLogs(final List<UserCarLog> logs, final boolean isLastPage, final boolean reset) {
        // A null list changes nothing, not even the refresh spinner.
        if (logs == null) {
            return;
        }

        if (reset) {
            scrollListener.reset();
        }
        refreshLayout.setRefreshing(false);
        adapter.setItems(logs, reset, isLastPage);
        adapter.notifyDataSetChanged();

        // The count includes the footer row, so the empty view shows only when there are no items
        // and the last page has been reached.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_log_list;
    }

    @Override
    protected void initViews(final View view, final Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.sl_carLogList);
        // Pull-to-refresh reloads from page one, and the resulting list replaces the old one.
        refreshLayout.setOnRefreshListener(() -> {
            if (userType.equals("OWNER")) {
                presenter.loadOwnerCarLogs(userCarId, true);
            } else {
                presenter.loadUserCarLogs(userCarId, true);
            }
        });
        final RecyclerView recyclerView = view.findViewById(R.id.rv_carLogList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter field outlives a recreated view, so the first load is requested only once
        // and existing items are reattached instead of fetched again.
        if (adapter == null) {
            adapter = new CarLogListAdapter(this);
            if (userType.equals("OWNER")) {
                presenter.loadOwnerCarLogs(userCarId, false);
            } else {
                presenter.loadUserCarLogs(userCarId, false);
            }
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                // Load-more is skipped while a refresh is running, since the refresh restarts
                // paging.
                if (refreshLayout.isRefreshing()) {
                    return;
                }
                if (userType.equals("OWNER")) {
                    presenter.loadOwnerCarLogs(userCarId, false);
                } else {
                    presenter.loadUserCarLogs(userCarId, false);
                }
            }
        });

        //Empty page
        emptyView = view.findViewById(R.id.view_carLogList_no_data);
        final TextView emptyHint = emptyView.findViewById(R.id.tv_emptyData_hint);
        emptyHint.setText(R.string.carLog_no_data_hint);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Request code 1 comes from the create launch; a successful create reloads the
                // list.
                if (resultCode == Activity.RESULT_OK) {
                    reload();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter and arguments set here are used by initViews to start the first load.
        if (presenter == null) {
            presenter = new CarLogListPresenter(this);
        }
        setHasOptionsMenu(true);

        userCarId = fragmentArgs.getInt("USER_CAR_ID");
        userType = fragmentArgs.getString("USER_TYPE");
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menuItem_0) {
            final Intent intent = new Intent(getActivity(), CarLogModifyActivity.class);
            // TYPE 0 opens the modify screen to create a new log for this car.
            intent.putExtra("TYPE", 0);
            intent.putExtra("USER_CAR_ID", userCarId);
            startActivityForResult(intent, 1);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // menuItem_0 is only made visible for owners; for other types it keeps the state from the
        // menu resource.
        if ("OWNER".equals(userType)) {
            final MenuItem menuItem = menu.findItem(R.id.menuItem_0);
            menuItem.setTitle(R.string.action_create);
            menuItem.setVisible(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // The title is chosen by user type before the base class handles the created view.
        if ("OWNER".equals(userType)) {
            setActionBarTitleRes(R.string.carLog_page_title);
        } else {
            setActionBarTitleRes(R.string.publish_warranty_record);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
