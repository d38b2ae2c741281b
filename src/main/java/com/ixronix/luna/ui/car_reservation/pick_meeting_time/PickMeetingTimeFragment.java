/*
 * Shows the time slots passed in its arguments and lets the user pick one. In onCreate it reads
 * the arguments and creates the presenter. initViews then builds the list and asks the presenter
 * to filter the slots, and the result comes back through showTimes. A tapped slot is forwarded to
 * the hosting activity as a create or a modify choice, depending on the reservation type argument.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_time;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.MaintenanceTime;

import java.util.ArrayList;
import java.util.List;

public class PickMeetingTimeFragment extends BaseFragment implements MeetingTimeView
        , MeetingTimeAdapter.TimeSelectListener {
    /**
     * Read from the arguments. Only "CREATE" or "MODIFY" lead to a host callback.
     */
    private String reservationType;
    private List<MaintenanceTime.Time> timeList;
    private String preset;

    /**
     * Stays null unless the activity implements TimeSelectionHost, in which case selections are
     * dropped.
     */
    private TimeSelectionHost host;

    private MeetingTimePresenter presenter;
    private MeetingTimeAdapter adapter;
    private View emptyView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pick_meeting_time;
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null
                && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        // Touches are blocked while loading, and hideLoading restores them.
        setWindowTouchable(false);
    }

    @Override
    public void showTimes(List<MaintenanceTime.Time> times) {
        if (times == null) {
            return;
        }
        adapter.setData(times);
        adapter.notifyDataSetChanged();
        // The empty hint reflects the filtered list, so it shows when every slot was unavailable.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTimeSelected(MaintenanceTime.Time time) {
        if (host != null) {
            if ("CREATE".equals(reservationType)) {
                host.onCreateTime(time);
            } else if ("MODIFY".equals(reservationType)) {
                host.onModifyTime(time);
            }
        }
    }

    @Override
    protected void onAttachActivity(Activity context) {
        if (context instanceof TimeSelectionHost) {
            host = (TimeSelectionHost) context;
        }
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null
                && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setActionBarTitleRes(R.string.pickMeetingTime_title);
        setActionBarDisplayOptions(R.drawable.navbar_meet_back_2);
        setActionBarHomeEnabled(true);

        emptyView = view.findViewById(R.id.view_pickMeetingTime_emptyHint);
        TextView tvEmptyHint = emptyView.findViewById(R.id.tv_emptyData_hint);
        tvEmptyHint.setText(R.string.pickMeetingTime_emptyHint);

        RecyclerView rvTimeList = view.findViewById(R.id.rv_pickMeetingTime);
        rvTimeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept across view recreation, so the label selected earlier survives.
        if (adapter == null) {
            adapter = new MeetingTimeAdapter(preset, this);
        }
        rvTimeList.setAdapter(adapter);

        // Filtering completes during this call and calls showTimes, so the adapter and emptyView
        // must be set before it.
        presenter.filterAvailable(timeList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created once here, because initViews relies on it existing.
        if (presenter == null) {
            presenter = new MeetingTimePresenter(this);
        }
        // The keys match those written in newInstance, and PRESET falls back to "" when it is
        // absent.
        reservationType = fragmentArgs.getString("RESERVATION_TYPE");
        timeList = fragmentArgs.getParcelableArrayList("TIME_DATA");
        preset = fragmentArgs.getString("PRESET", "");
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // detach is called only while a view is still attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    /**
     * The preset is the label to preselect, and it must match a slot's "from - to" text to show as
     * checked.
     */
    public static PickMeetingTimeFragment newInstance(String reservationType, ArrayList<MaintenanceTime.Time> timeList
            , String preset) {
        Bundle bundle = new Bundle();
        bundle.putString("RESERVATION_TYPE", reservationType);
        bundle.putString("PRESET", preset);
        bundle.putParcelableArrayList("TIME_DATA", timeList);
        PickMeetingTimeFragment fragment = new PickMeetingTimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface TimeSelectionHost {
        void onCreateTime(MaintenanceTime.Time time);

        void onModifyTime(MaintenanceTime.Time time);
    }
}
