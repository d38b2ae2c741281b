/*
 * Lets the user pick zones inside one city and returns that city to the host activity. onCreate
 * resolves the city from the "CITY_ID" argument through LocationPresenter and reads the earlier
 * choice from "CHECKED". initViews loads the city's full zone list into ZoneAdapter, re-checks the
 * earlier zones and enables the done button only while at least one zone is checked. Pressing done
 * replaces the city's zone list with the selected zones and passes the city to
 * ZoneSelectionListener, and the select-all menu item checks every zone.
 */
package com.ixronix.luna.ui.garage.car_market_info.location_select;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;

public class ZoneSelectionFragment extends BaseFragment implements LocationView, ZoneAdapter.SelectionListener {
    private LocationPresenter presenter;
    private ZoneAdapter adapter;
    /**
     * The city with its complete zone list, as returned by LocationPresenter.
     */
    private UserCar.City city;
    /**
     * The earlier selection from the arguments, or null when none was passed. Only its zones are
     * read.
     */
    private UserCar.City checkedCity;
    private RecyclerView zoneList;
    private View doneButton;
    private ZoneSelectionListener listener;

    //------------------------------EVENTS-----------------------------------
    public interface ZoneSelectionListener {
        void onZonesConfirmed(UserCar.City city);
    }

    //------------------------------OVERRIDES-----------------------------------
    @Override
    public void onSelectionChanged() {
        // Guards against a selection callback arriving before initViews has created the adapter.
        if(adapter == null) {
            return;
        }
        doneButton.setEnabled(adapter.hasSelection());
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof ZoneSelectionFragment.ZoneSelectionListener) {
            listener = (ZoneSelectionFragment.ZoneSelectionListener) activity;
        }
    }

    @Override
    protected void initViews(View inflatedView, Bundle savedInstanceState) {
        zoneList = inflatedView.findViewById(R.id.rv_zone_selection);
        zoneList.setLayoutManager(new LinearLayoutManager(getContext()));

        doneButton = inflatedView.findViewById(R.id.btn_zone_selection_done);
        TextView doneButtonText = doneButton.findViewById(R.id.btn_wordIcon_text);
        doneButtonText.setText(R.string.finish);
        ImageView doneButtonIcon = inflatedView.findViewById(R.id.btn_wordIcon_icon);
        doneButtonIcon.setVisibility(View.GONE);

        doneButton.setEnabled(false);
        doneButton.setOnClickListener(v -> {
            // Overwrites the city's zones with only the checked ones before handing it on, so the
            // receiver sees the selection rather than the full list.
            city.setZone(adapter.getSelectedZones());
            listener.onZonesConfirmed(city);
        });
        if(adapter == null) {
            adapter = new ZoneAdapter(this);
        }
        zoneList.setAdapter(adapter);
        // setData resets every state to unchecked, so restoreSelection must follow it, or the
        // restored checks would be wiped.
        adapter.setData(city.getZone());
        adapter.restoreSelection(checkedCity == null ? null : checkedCity.getZone());
        adapter.notifyDataSetChanged();

        onSelectionChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(presenter == null) {
            presenter = new LocationPresenter(this);
        }
        setHasOptionsMenu(true);
        // A missing "CITY_ID" yields 0, and findCityById then returns an empty City if no city has
        // that id.
        int cityId = fragmentArgs.getInt("CITY_ID");
        city = presenter.findCityById(cityId);
        UserCar.City chckd = fragmentArgs.getParcelable("CHECKED");

        checkedCity = chckd;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu that holds the action_select_all item handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_zone_selection, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        // Detaches only when a view is still attached, which avoids a second detach.
        if(presenter != null && presenter.isViewAttached()){
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_select_all) {
            if(adapter != null) {
                adapter.selectAll();
                // Enabled directly because selectAll does not fire onSelectionChanged.
                doneButton.setEnabled(true);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Set on every menu preparation, so the zone-selection title replaces the one left by the
        // previous screen.
        setActionBarTitleRes(R.string.zoneSelection_title_select_zone);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_zone_selection;
    }
}
