/*
 * Shows the paged list of public seek-car posts and turns user actions into presenter calls. The
 * criteria set through applyFilter are kept in fields, so pull-to-refresh and endless scrolling
 * repeat the same query, either as a refresh or as a further page. The presenter answers through
 * the view callbacks: updateList feeds the adapter, the loading methods toggle overlays and touch
 * blocking, and the other two react to a contact request. The presenter is created in onCreate and
 * detached in onDestroy.
 */
package com.ixronix.luna.ui.seek_car.public_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.ui.chat.ChatRoomActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class PublicSeekCarListFragment extends BaseFragment implements PublicSeekCarListView, SeekCarAdapter.OnContactListener {

    private PublicSeekCarPresenter presenter;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ConstraintLayout noDataLayout;

    private SeekCarAdapter adapter;

    private EndlessScrollListener scrollListener;

    /**
     * Query criteria reused by refresh and load-more; they start as null, meaning no filter, and
     * change only through applyFilter.
     */
    private Double budgetMin;
    private Double budgetMax;
    private Integer yearFrom;
    private Integer yearTo;
    private String carType;
    private String keyword;

    /**
     * Post ids from the SEEK_CAR_IDS argument, passed along with every load.
     */
    private ArrayList<Integer> seekCarIds;

    public static PublicSeekCarListFragment newInstance(ArrayList<Integer> seekCarIds) {

        Bundle args = new Bundle();
        args.putIntegerArrayList("SEEK_CAR_IDS", seekCarIds);

        PublicSeekCarListFragment fragment = new PublicSeekCarListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_public_seek_car_list;
    }

    @Override
    protected void onAttachActivity(Activity activity) {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        noDataLayout = view.findViewById(R.id.view_publicSeekCarList_no_data);
        refreshLayout = view.findViewById(R.id.sl_publicSeekCarList);
        // A pull-to-refresh reloads with the refresh flag set and the current criteria.
        refreshLayout.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.loadSeekCars(true, budgetMin, budgetMax, yearFrom, yearTo,null, null, carType, keyword, seekCarIds);
            }
        });

        // Fetches another page with the same criteria, without the refresh flag, whenever the
        // listener calls loadMore.
        scrollListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                if (presenter != null) {
                    presenter.loadSeekCars(false, budgetMin, budgetMax, yearFrom, yearTo,null, null, carType, keyword, seekCarIds);
                }
            }
        };

        recyclerView = view.findViewById(R.id.rv_publicSeekCarList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(scrollListener);

        // The adapter survives view recreation, so the unfiltered first load runs only once and a
        // rebuilt view gets the existing rows back. The presenter is not null-checked here and
        // must already exist from onCreate.
        if (adapter == null) {
            adapter = new SeekCarAdapter(this);
            presenter.loadSeekCars(true,null, null,null, null, null, null, null, null, seekCarIds);
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new PublicSeekCarPresenter(this);
        }
        seekCarIds = fragmentArgs.getIntegerArrayList("SEEK_CAR_IDS");
    }

    @Override
    public void onDestroy() {

        // Detaching happens before the base teardown, and only while a view is still attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    /**
     * Only budget, year, car type and keyword become query criteria. Brand, series and
     * displacement reach analytics and submitEvent but are not part of the reload.
     */
    public void applyFilter(Double budgetMin, Double budgetMax, Integer yearFrom, Integer yearTo, String carType, String keyword, String brand, String series, String displacementFrom, String displacementTo) {

        this.budgetMin = budgetMin;
        this.budgetMax = budgetMax;
        this.yearFrom = yearFrom;
        this.yearTo = yearTo;
        this.carType = carType;
        this.keyword = keyword;

        if (presenter != null) {
            Bundle bundle = new Bundle();
            // Needs a current user with an id, since both are dereferenced directly.
            bundle.putString(getString(R.string.analytics_param_userId), presenter.getCurrentUser().getId().toString());
            bundle.putString(getString(R.string.analytics_param_brand), brand);
            bundle.putString(getString(R.string.analytics_param_carNo), series);
            // A null budget is logged as an empty string, otherwise as the Double's text; for
            // example 30.0 becomes "30.0".
            bundle.putString(getString(R.string.analytics_param_carBudgetMin), budgetMin == null ? "" : budgetMin.toString());
            bundle.putString(getString(R.string.analytics_param_carBudgetMax), budgetMax == null ? "" : budgetMax.toString());
            bundle.putString(getString(R.string.analytics_param_carDisp), getString(R.string.publicSeekCarList_displacement, displacementFrom, displacementTo));
            bundle.putString(getString(R.string.analytics_param_carCategory), carType);
            bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));

            AnalyticsHelper.logEvent(getActivity(), "SearchPublishCar", bundle);
            presenter.submitEvent(brand, series, budgetMin == null ? "" : budgetMin.toString(), budgetMax == null ? "" : budgetMax.toString(),
                    getString(R.string.publicSeekCarList_displacement, displacementFrom, displacementTo), carType);

            presenter.loadSeekCars(true, budgetMin, budgetMax, yearFrom, yearTo,null, null, carType, keyword, seekCarIds);
        }
    }

    @Override
    public void updateList(List<SeekCar> cars, boolean isLastPage, boolean isRefresh) {

        // A null list leaves the adapter and the no-data view as they are.
        if (cars == null) {
            return;
        }

        // The adapter's third parameter receives isLastPage here; the adapter shows its footer row
        // while that value is false.
        adapter.submitList(cars, isRefresh, isLastPage);

        if (isRefresh) {
            if (scrollListener != null && recyclerView != null) {
                // On refresh the listener's paging state is reset, and the scroll to the top is
                // posted so that it runs after the adapter's diff updates are laid out.
                scrollListener.reset();
                recyclerView.post(() -> {
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                });

                // The no-data view follows whether the refreshed page is empty, and it is updated
                // only when the listener and the list exist.
                noDataLayout.setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void showSameUserDialog() {
        SimpleDialogFragment.newMessageDialog(getString(R.string.publicSeekCarList_theSameUser_message), getString(R.string.confirm)).show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    /**
     * The chat screen gets roomName as its room id and description as its title, with an empty
     * description and a car id of 0.
     */
    @Override
    public void openChatRoom(String roomName, String description) {

        Intent intent = new Intent(getActivity(), ChatRoomActivity.class);

        intent.putExtra("roomId", roomName);
        intent.putExtra("ROOM_TITLE", description);
        intent.putExtra("ROOM_DESCRIPTION", "");
        intent.putExtra("USER_CAR_ID", 0);

        startActivity(intent);
    }

    @Override
    public void showLoading() {

        // While the swipe spinner shows it already signals loading, so the full-page overlay and
        // touch blocking are skipped.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            return;
        }

        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }

        if (noDataLayout != null && noDataLayout.getVisibility() == View.VISIBLE) {
            noDataLayout.setVisibility(View.GONE);
        }

        // Touches stay blocked until hideLoading restores them.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {

        // Clears whichever indicators are active, swipe spinner, full-page or transparent overlay,
        // and then re-enables touches.
        if (recyclerView != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }

        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    @Override
    public void onContact(SeekCar car) {
        // Nothing happens before the presenter exists; otherwise the contact is logged, user
        // events are loaded and the presenter opens the chat for this car.
        if (presenter != null) {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_param_userId), presenter.getCurrentUser().getId().toString());
            bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));

            AnalyticsHelper.logEvent(getActivity(), "ContactPublisher", bundle);
            presenter.loadUserEvents();
            presenter.openChat(car);
        }

    }
}
