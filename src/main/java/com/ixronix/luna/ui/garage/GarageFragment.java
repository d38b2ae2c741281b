/*
 * Shows the user's cars as a paged list with pull-to-refresh, an empty state and an add-car
 * action. GaragePresenter fetches the data and calls back showCars or updateCarAt. A tap stores
 * the tapped group and child positions and asks the host to open car info. When the view is
 * rebuilt on return, the adapter survives, so only the remembered car's market info is reloaded.
 * Both a successful add-car result and reloadCarList clear those positions and call
 * loadCars(true).
 */
package com.ixronix.luna.ui.garage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.garage.add_car.AddCarActivity;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.List;

public class GarageFragment extends BaseFragment implements GarageView, GarageAdapter.OnCarClickListener {

    private GarageAdapter adapter;
    /**
     * Stays null when neither the parent fragment nor the activity implements
     * GarageFragmentListener, and car taps are then ignored.
     */
    private GarageFragmentListener listener;
    private GaragePresenter presenter;
    private EndlessScrollListener loadMoreListener;
    private ConstraintLayout emptyView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set by a first page so the next view build scrolls to the top. A car tap clears it so that
     * returning keeps the scroll position.
     */
    private boolean scrollToTopPending;
    /**
     * -1 means no car is remembered. Both positions must be set before initViews reloads market
     * info.
     */
    private int groupPosition = -1;
    private int childPosition = -1;

    public static GarageFragment newInstance() {
        Bundle bundle = new Bundle();
        GarageFragment fragment = new GarageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment is checked first, so inside GarageContainerFragment that fragment
        // wins even if the activity is a listener too.
        if (getParentFragment() instanceof GarageFragmentListener) {
            listener = (GarageFragmentListener) getParentFragment();
        } else if (activity instanceof GarageFragmentListener) {
            listener = (GarageFragmentListener) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        emptyView = view.findViewById(R.id.v_garage_emptyUserCar);
        refreshLayout = view.findViewById(R.id.sl_garage);
        // Pull-to-refresh passes true, while the first load and endless scrolling pass false.
        refreshLayout.setOnRefreshListener(() -> presenter.loadCars(true));

        RecyclerView carListView = view.findViewById(R.id.rv_garage);
        carListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A null adapter means this instance's first view. The adapter and its data outlive later
        // view rebuilds, such as coming back from the back stack.
        if (adapter == null) {
            adapter = new GarageAdapter(this);
            presenter.loadCars(false);
        } else if (groupPosition != -1 && childPosition != -1) {
            presenter.loadMarketInfo(groupPosition, childPosition);
        }

        carListView.setAdapter(adapter);
        if (scrollToTopPending) {
            // Posted so the scroll runs after the RecyclerView has laid out the adapter's items.
            carListView.post(() -> carListView.scrollToPosition(0));
        }
        // A new listener is made for each view build. showCars resets it on a first page so paging
        // starts over.
        loadMoreListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                // Paging is skipped during a pull-to-refresh so two loads don't overlap.
                if (refreshLayout.isRefreshing()) return;
                presenter.loadCars(false);
            }
        };
        carListView.addOnScrollListener(loadMoreListener);

        ((Button) emptyView.findViewById(R.id.btn_emptyUserCar_addCar))
                .setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), AddCarActivity.class), 1));
    }

    /**
     * Clearing the positions stops a later view rebuild from reloading market info for a row that
     * may have moved.
     */
    public void reloadCarList() {
        groupPosition = -1;
        childPosition = -1;
        presenter.loadCars(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_garage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only once per fragment instance, so it survives view rebuilds with the adapter.
        if (presenter == null) {
            presenter = new GaragePresenter(this);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void showCars(List<UserCar> cars, boolean isLastPage, boolean isFirstPage) {
        // A null list changes nothing, not even the refresh spinner.
        if (cars == null) return;
        if (isFirstPage) {
            scrollToTopPending = true;
            loadMoreListener.reset();
        }
        refreshLayout.setRefreshing(false);
        adapter.setCars(cars, isFirstPage, isLastPage);
        adapter.notifyDataSetChanged();
        // The empty state appears only when the adapter holds no items after the update, for
        // example a first page with zero cars.
        emptyView.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateCarAt(int index, UserCar car) {
        if (car == null) return;
        adapter.updateCar(index, car);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void showLoading() {
        // Shows the base class's transparent overlay and blocks touches until hideLoading runs.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        // Also stops a pull-to-refresh spinner, so it ends even when no showCars call follows.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        setWindowTouchable(true);
    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached, before the base teardown.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tool_bar, menu);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // menuItem_0 from the shared toolbar menu serves as the add-car button on this screen.
        MenuItem add = menu.findItem(R.id.menuItem_0);
        add.setIcon(R.drawable.icon_btn_plus_red);
        add.setVisible(true);
        setActionBarTitleRes(R.string.garage_title);
        setActionBarVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Request code 1 is the one onActivityResult checks.
            case R.id.menuItem_0:
                startActivityForResult(new Intent(getActivity(), AddCarActivity.class), 1);
                return true;
            case android.R.id.home:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add-car screen reloads; a cancelled add leaves the list and
        // positions untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            reloadCarList();
        }
    }

    @Override
    public void onCarClick(int groupPosition, int childPosition) {
        if (listener == null) return;
        scrollToTopPending = false;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        // The child position is passed as the car id: a tap on group 0, child 3 asks for car info
        // with id 3.
        listener.onCarInfoRequested(childPosition);
    }

    public interface GarageFragmentListener {
        void onCarInfoRequested(int carId);

    }
}
