/*
 * Screen for choosing a maintenance date at one location. It reads the location id and preset date
 * from its arguments, builds a radio-list adapter and asks the presenter to load the dates when
 * its views are set up. Results arrive through showMaintenanceTimes, which fills the list or shows
 * an empty hint. A tapped date goes from the adapter through onDateSelected to the host activity,
 * if that activity implements OnDateSelectedListener.
 */
package com.ixronix.luna.ui.car_reservation.pick_meetting_date;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.MaintenanceTime;

import java.util.List;

public class PickMeetingDateFragment extends BaseFragment implements PickMeetingDateView, PickMeetingDateAdapter.DateSelectionListener {
    private int locationId;
    private String preset;
    private PickMeetingDatePresenter presenter;
    private PickMeetingDateAdapter adapter;
    private View emptyHintView;
    private OnDateSelectedListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that an existing presenter is reused rather than replaced.
        if (presenter == null) {
            presenter = new PickMeetingDatePresenter(this);
        }

        // A missing LOCATION_ID gives -1, which reaches the presenter unchanged. A missing or null
        // PRESET gives an empty string, which keeps the adapter's equals call off a null
        // reference.
        locationId = fragmentArgs.getInt("LOCATION_ID", -1);
        preset = fragmentArgs.getString("PRESET", "");

        setHasOptionsMenu(true);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A host that does not implement the interface leaves listener null, and date taps are
        // then dropped.
        if (activity instanceof PickMeetingDateFragment.OnDateSelectedListener) {
            listener = ((OnDateSelectedListener) activity);
        }
    }

    @Override
    public void onDestroy() {
        // Detached only while attached; results that arrive later are ignored by the subscriber's
        // isViewAttached check.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pick_meeting_date;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setActionBarTitleRes(R.string.pickMeetingDate_title);
        setActionBarDisplayOptions(R.drawable.navbar_meet_back_1);
        setActionBarHomeEnabled(true);

        emptyHintView = view.findViewById(R.id.view_pickMeetingDate_emptyHint);
        TextView emptyHintText = emptyHintView.findViewById(R.id.tv_emptyData_hint);
        emptyHintText.setText(R.string.pickMeetingDate_emptyHint);

        RecyclerView recyclerView = view.findViewById(R.id.rv_pickMeetingDate);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reusing the adapter across repeated initViews calls keeps its current data and
        // selection, but the load below runs again each time.
        if (adapter == null) {
            adapter = new PickMeetingDateAdapter(preset, this);
        }
        recyclerView.setAdapter(adapter);

        presenter.loadMaintenanceTimes(locationId);
    }

    @Override
    public void showLoading() {
        // Showing the overlay and disabling window touches go together, and hideLoading undoes
        // both, so the two calls must be paired or the screen stays untouchable.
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

        setWindowTouchable(true);
    }

    @Override
    public void onDateSelected(MaintenanceTime maintenanceTime) {
        if (listener != null) {
            listener.onMeetingTimesLoaded(maintenanceTime);
        }
    }

    @Override
    public void showMaintenanceTimes(List<MaintenanceTime> list) {
        // A null list leaves the previous items and the hint state unchanged.
        if(list == null) return;

        adapter.setData(list);
        adapter.notifyDataSetChanged();

        // The hint follows the adapter's count after setData, so an empty list from the server
        // shows it.
        if (adapter.getItemCount() == 0) {
            emptyHintView.setVisibility(View.VISIBLE);
        } else {
            emptyHintView.setVisibility(View.GONE);
        }
    }

    public static PickMeetingDateFragment newInstance(int locationId, String preset) {
        Bundle args = new Bundle();
        args.putInt("LOCATION_ID", locationId);
        args.putString("PRESET", preset);

        PickMeetingDateFragment fragment = new PickMeetingDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnDateSelectedListener {
        void onMeetingTimesLoaded(MaintenanceTime maintenanceTime);
    }
}
