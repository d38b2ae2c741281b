/*
 * Shows five location slots, each holding a city and the zones chosen in it, and hands the whole
 * list back to the host activity. onCreate copies the "PRESET" cities from the arguments and pads
 * the list to five entries. initViews, which reads that list, then fills each slot with either a
 * placeholder or a label built by formatCityLabel. Tapping a slot reports its index and current
 * city through LocationListener2, and the toolbar home button sends all five cities back through
 * onLocationsConfirmed. The listener is set only when the attached activity implements
 * LocationListener2.
 */
package com.ixronix.luna.ui.garage.car_market_info.location_select;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends BaseFragment implements LocationView{
    private LocationPresenter presenter;
    /**
     * Always holds at least five entries after onCreate, and index i backs slot i+1 on screen.
     */
    private List<UserCar.City> cities;
    private TextView location1Value;
    private TextView location2Value;
    private TextView location3Value;
    private TextView location4Value;
    private TextView location5Value;

    /**
     * Stays null if the host activity does not implement LocationListener2.
     */
    private LocationListener2 listener;
    //------------------------------EVENTS-----------------------------------

    public interface LocationListener2{
        /**
         * Carries the slot index from 0 to 4 together with the city currently stored in that slot.
         */
        void onLocationClicked(int position, UserCar.City city);
        void onLocationsConfirmed(List<UserCar.City> cities);
    }

    /**
     * Builds the slot text from the city's selected zones, compared with the full zone list that
     * LocationPresenter finds by the same id.
     */
    private String formatCityLabel(UserCar.City city) {
        StringBuilder sb = new StringBuilder(city.getName());
        // The city with id 1 is shown by name only, without zones
        if(city.getId() == 1) {
            return sb.toString();
        } else {
            sb.append(getString(R.string.colon));
            // The label collapses to the all-zones text when the selected count equals the city's
            // full zone count. For example, 4 of 4 zones selected gives "Name" plus the colon and
            // the all-zones string.
            if(city.getZone().size() == presenter.findCityById(city.getId()).getZone().size()) {
                sb.append(getString(R.string.all_zone));
            } else {
                // With a partial selection the zone names are joined, each followed by a space, so
                // 2 of 5 zones gives "Name", the colon, "ZoneA ZoneB " with a trailing space.
                for (UserCar.Zone zone : city.getZone()) {
                    sb.append(zone.getName()).append(" ");
                }
            }
            return sb.toString();
        }
    }

    /**
     * Sends the list as it stands, including padded empty cities. Nothing happens when no listener
     * is attached.
     */
    public void confirmSelection() {
        if(listener != null) {
            listener.onLocationsConfirmed(cities);
        }
    }

    //------------------------------OVERRIDES-----------------------------------

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof LocationFragment.LocationListener2) {
            listener = (LocationFragment.LocationListener2) activity;
        }
    }

    @Override
    protected void initViews(View inflatedView, Bundle savedInstanceState) {
        View location1 = inflatedView.findViewById(R.id.btn_location1);
        location1Value = location1.findViewById(R.id.tv_labelValueArrow_value);
        // A slot whose city has no zones shows the select-location placeholder in the layout's
        // default color. Any zone selection switches the text to black.
        if (cities.get(0).getZone().size() == 0) {
            location1Value.setText(R.string.location_title_select_location);
        } else {
            location1Value.setText(formatCityLabel(cities.get(0)));
            location1Value.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
        }
        TextView location1Label = location1.findViewById(R.id.tv_labelValueArrow_label);
        location1Label.setText(R.string.location_title_location1);
        // The index is fixed per slot, but cities.get(0) is read when the click happens, so it
        // reflects the list at that moment.
        location1.setOnClickListener(v -> listener.onLocationClicked(0, cities.get(0)));


        View location2 = inflatedView.findViewById(R.id.btn_location2);
        location2Value = location2.findViewById(R.id.tv_labelValueArrow_value);
        if (cities.get(1).getZone().size() == 0) {
            location2Value.setText(R.string.location_title_select_location);
        } else {
            location2Value.setText(formatCityLabel(cities.get(1)));
            location2Value.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
        }
        TextView location2Label = location2.findViewById(R.id.tv_labelValueArrow_label);
        location2Label.setText(R.string.location_title_location2);
        location2.setOnClickListener(v -> listener.onLocationClicked(1, cities.get(1)));

        View location3 = inflatedView.findViewById(R.id.btn_location3);
        location3Value = location3.findViewById(R.id.tv_labelValueArrow_value);
        if (cities.get(2).getZone().size() == 0) {
            location3Value.setText(R.string.location_title_select_location);
        } else {
            location3Value.setText(formatCityLabel(cities.get(2)));
            location3Value.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
        }
        TextView location3Label = location3.findViewById(R.id.tv_labelValueArrow_label);
        location3Label.setText(R.string.location_title_location3);
        location3.setOnClickListener(v -> listener.onLocationClicked(2, cities.get(2)));

        View location4 = inflatedView.findViewById(R.id.btn_location4);
        location4Value = location4.findViewById(R.id.tv_labelValueArrow_value);
        if (cities.get(3).getZone().size() == 0) {
            location4Value.setText(R.string.location_title_select_location);
        } else {
            location4Value.setText(formatCityLabel(cities.get(3)));
            location4Value.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
        }
        TextView location4Label = location4.findViewById(R.id.tv_labelValueArrow_label);
        location4Label.setText(R.string.location_title_location4);
        location4.setOnClickListener(v -> listener.onLocationClicked(3, cities.get(3)));

        View location5 = inflatedView.findViewById(R.id.btn_location5);
        location5Value = location5.findViewById(R.id.tv_labelValueArrow_value);
        if (cities.get(4).getZone().size() == 0) {
            location5Value.setText(R.string.location_title_select_location);
        } else {
            location5Value.setText(formatCityLabel(cities.get(4)));
            location5Value.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
        }
        TextView location5Label = location5.findViewById(R.id.tv_labelValueArrow_label);
        location5Label.setText(R.string.location_title_location5);
        location5.setOnClickListener(v -> listener.onLocationClicked(4, cities.get(4)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(presenter == null) {
            presenter = new LocationPresenter(this);
        }
        // Required so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        List<UserCar.City> preset = fragmentArgs.getParcelableArrayList("PRESET");
        if(preset == null) {
            cities = new ArrayList<>();
        } else {
            // Copies the preset so that padding it does not change the list held in the arguments.
            cities = new ArrayList<>(preset);
        }
        // Pads to five empty cities, so initViews can read indices 0 to 4. A preset of 2 gains 3
        // new City objects at indices 2, 3 and 4. A preset longer than five is kept whole, but
        // only the first five entries are shown.
        for (int i = 0; i < 5; i++) {
            if(cities.size() <= i) {
                cities.add(i, new UserCar.City());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow confirms the selection, and returning true consumes the event so
        // the default handling is skipped.
        if(item.getItemId() == android.R.id.home){
            confirmSelection();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs every time the menu is prepared, so the arrow icon and title are set again whenever
        // this fragment's menu is shown.
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        setActionBarTitleRes(R.string.location_title_select_location);
    }

    /**
     * No loading indicator is shown here, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_location;
    }
}
