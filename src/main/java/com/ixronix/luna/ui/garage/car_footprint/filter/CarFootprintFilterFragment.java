/*
 * Shows the filter choices as four chips and a month dropdown, and keeps them in step with a
 * presenter that owns the CarFootprintFilter. onCreate builds the presenter, loads the filter from
 * the arguments or from saved state, and builds the month list, and initViews then reads that
 * state into the views and wires the listeners. Each chip change and dropdown pick writes straight
 * into the presenter's filter. Confirm returns the filter to the hosting activity as a RESULT_OK
 * extra.
 */
package com.ixronix.luna.ui.garage.car_footprint.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CarFootprintFilterFragment extends BaseFragment implements CarFootprintFilterView {
    /**
     * Single entry point for creating the fragment, so the filter always arrives under the
     * "carFootprintFilter" argument key that onCreate reads.
     */
    public static final Factory FACTORY = new Factory();

    private Chip fuelingChip;
    private Chip parkingChip;
    private Chip washCarChip;
    private Chip warrantyChip;
    private MaterialAutoCompleteTextView timeIntervalView;
    private CarFootprintFilterPresenter presenter;
    /**
     * Filled once in onCreate and shared with the dropdown adapter, so the list must be built
     * before initViews runs.
     */
    private List<String> timeIntervalOptions = new ArrayList<>();
    /**
     * Maps view ids to views already looked up; it is emptied in onDestroyView so that no view
     * from a destroyed hierarchy is handed out.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_footprint_filter;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Chip fueling = (Chip) parent.findViewById(ViewIds.chip_carFootprintFilter_fueling);
        CarFootprintFilterPresenter fuelingPresenter = this.presenter;
        CarFootprintFilter fuelingFilter;
        // The chip starts unchecked when there is no presenter or filter. The state is set before
        // the listener is attached, so restoring it does not call back into the presenter.
        fueling.setChecked(fuelingPresenter != null
                && (fuelingFilter = fuelingPresenter.getFilter()) != null
                && fuelingFilter.getFueling());
        fueling.setOnCheckedChangeListener((button, isChecked) -> onFuelingChanged(this, button, isChecked));
        fuelingChip = fueling;

        Chip parking = (Chip) parent.findViewById(ViewIds.chip_carFootprintFilter_parking);
        CarFootprintFilterPresenter parkingPresenter = this.presenter;
        CarFootprintFilter parkingFilter;
        parking.setChecked(parkingPresenter != null
                && (parkingFilter = parkingPresenter.getFilter()) != null
                && parkingFilter.getParking());
        parking.setOnCheckedChangeListener((button, isChecked) -> onParkingChanged(this, button, isChecked));
        parkingChip = parking;

        Chip washCar = (Chip) parent.findViewById(ViewIds.chip_carFootprintFilter_washCar);
        CarFootprintFilterPresenter washCarPresenter = this.presenter;
        CarFootprintFilter washCarFilter;
        washCar.setChecked(washCarPresenter != null
                && (washCarFilter = washCarPresenter.getFilter()) != null
                && washCarFilter.getWashCar());
        washCar.setOnCheckedChangeListener((button, isChecked) -> onWashCarChanged(this, button, isChecked));
        washCarChip = washCar;

        Chip warranty = (Chip) parent.findViewById(ViewIds.chip_carFootprintFilter_warranty);
        CarFootprintFilterPresenter warrantyPresenter = this.presenter;
        CarFootprintFilter warrantyFilter;
        warranty.setChecked(warrantyPresenter != null
                && (warrantyFilter = warrantyPresenter.getFilter()) != null
                && warrantyFilter.getWarranty());
        warranty.setOnCheckedChangeListener((button, isChecked) -> onWarrantyChanged(this, button, isChecked));
        warrantyChip = warranty;

        MaterialAutoCompleteTextView timeInterval =
                (MaterialAutoCompleteTextView) parent.findViewById(ViewIds.actv_carFootprintFilter_timeInterval);
        // The dropdown text is filled only when an interval is already chosen; it is formatted
        // with the same string resource as the options so that onTimeIntervalSelected can parse it
        // back.
        Pair<Integer, Integer> selectedInterval = null;
        CarFootprintFilterPresenter intervalPresenter = this.presenter;
        if (intervalPresenter != null) {
            CarFootprintFilter intervalFilter = intervalPresenter.getFilter();
            if (intervalFilter != null) {
                selectedInterval = intervalFilter.getTimeInterval();
            }
        }
        if (selectedInterval != null) {
            // Passing false to setText sets the text without filtering, so the dropdown list does
            // not pop open on restore.
            timeInterval.setText(
                    getString(R.string.carFootprintFilter_timeInterval, selectedInterval.getFirst(), selectedInterval.getSecond()),
                    false);
        }
        timeInterval.setAdapter(new ArrayAdapter<>(
                timeInterval.getContext(),
                R.layout.support_simple_spinner_dropdown_item,
                timeIntervalOptions));
        timeInterval.setOnItemClickListener((adapterView, view, position, id) ->
                onTimeIntervalSelected(this, adapterView, view, position, id));
        timeIntervalView = timeInterval;

        ((MaterialButton) getCachedView(ViewIds.btn_carFootprintFilter_confirm))
                .setOnClickListener(view -> onConfirmClicked(this, view));
    }

    /**
     * Runs before initViews reads the presenter, so the filter is in place before the views are
     * bound to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (this.presenter == null) {
            this.presenter = new CarFootprintFilterPresenter(this);
        }

        // Saved state wins over the fragment arguments, which keeps edits made before a recreation
        // instead of resetting to the filter the screen was opened with.
        CarFootprintFilter filter = (CarFootprintFilter) (savedInstanceState == null ? fragmentArgs : savedInstanceState)
                .getParcelable("carFootprintFilter");
        CarFootprintFilterPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.setFilter(filter);
        }

        // The last twelve months, newest first
        if (this.timeIntervalOptions.isEmpty()) {
            Calendar cal = Calendar.getInstance();
            int count = 0;
            while (count < 12) {
                count++;
                int year = cal.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so one is added to get months 1 to 12.
                int month = cal.get(Calendar.MONTH) + 1;
                timeIntervalOptions.add(getString(R.string.carFootprintFilter_timeInterval, year, month));
                // Stepping back one month also moves the year back when the current month is
                // January, so the twelve entries can span two years.
                cal.add(Calendar.MONTH, -1);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key onCreate reads back after recreation.
        CarFootprintFilterPresenter presenter = this.presenter;
        if (presenter != null) {
            outState.putParcelable("carFootprintFilter", presenter.getFilter());
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // menuItem_0 comes from the menu_tool_bar menu that the activity inflates; here it is
        // relabelled as clear all and made visible.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        item.setTitle(R.string.clear_all);
        item.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuItem_0) {
            // Unchecking a chip that is checked fires its listener, which sets that flag to false
            // in the presenter; a chip that is already unchecked fires nothing and needs nothing.
            if (fuelingChip != null) {
                fuelingChip.setChecked(false);
            }
            if (parkingChip != null) {
                parkingChip.setChecked(false);
            }
            if (washCarChip != null) {
                washCarChip.setChecked(false);
            }
            if (warrantyChip != null) {
                warrantyChip.setChecked(false);
            }
            if (timeIntervalView != null) {
                // Clearing the text does not fire the item-click listener, so the interval is
                // cleared in the presenter directly below.
                timeIntervalView.setText("", false);
            }
            if (presenter != null) {
                presenter.setTimeInterval(null);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Looks the view up under the fragment's root only on a cache miss, and stores only lookups
     * that found a view. It returns null while there is no view hierarchy or when the id is not
     * found.
     */
    public View getCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    /**
     * Detaches the presenter when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * The four chip handlers each pass their own value in that flag's slot of updateFilterType,
     * (fueling, washCar, parking, warranty), and pass null in every other slot so those flags stay
     * unchanged.
     */
    private static void onFuelingChanged(CarFootprintFilterFragment fragment, CompoundButton button, boolean checked) {
        CarFootprintFilterPresenter presenter = fragment.presenter;
        if (presenter != null) {
            presenter.updateFilterType(checked, null, null, null);
        }
    }

    private static void onParkingChanged(CarFootprintFilterFragment fragment, CompoundButton button, boolean checked) {
        CarFootprintFilterPresenter presenter = fragment.presenter;
        if (presenter != null) {
            presenter.updateFilterType(null, null, checked, null);
        }
    }

    private static void onWashCarChanged(CarFootprintFilterFragment fragment, CompoundButton button, boolean checked) {
        CarFootprintFilterPresenter presenter = fragment.presenter;
        if (presenter != null) {
            presenter.updateFilterType(null, checked, null, null);
        }
    }

    private static void onWarrantyChanged(CarFootprintFilterFragment fragment, CompoundButton button, boolean checked) {
        CarFootprintFilterPresenter presenter = fragment.presenter;
        if (presenter != null) {
            presenter.updateFilterType(null, null, null, checked);
        }
    }

    /**
     * Reads the interval back from the displayed text, not from the options list. This relies on
     * the formatted text holding the year and then the month as separate space-delimited integer
     * tokens.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void onTimeIntervalSelected(
            CarFootprintFilterFragment fragment,
            AdapterView<?> adapterView,
            View view,
            int position,
            long id) {
        Pair<Integer, Integer> timeInterval = null;
        MaterialAutoCompleteTextView textView = fragment.timeIntervalView;
        if (textView != null) {
            Editable text = textView.getText();
            if (text != null) {
                String value = text.toString();
                // Splits on single spaces, so a number fused to other characters, such as "3," or
                // "3月", fails toIntOrNull and is dropped.
                Iterable parts = StringsKt.split(value, new String[]{" "}, false, 0);
                if (parts != null) {
                    // Keep only the numeric parts of the selected text
                    ArrayList numbers = new ArrayList<>();
                    for (Object part : parts) {
                        if (StringsKt.toIntOrNull((String) part) != null) {
                            numbers.add(part);
                        }
                    }
                    Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                    for (Object number : numbers) {
                        values.add(Integer.parseInt((String) number));
                    }
                    // zipWithNext turns the numbers [a, b, c] into pairs (a, b) and (b, c), and
                    // only the first is kept. With fewer than two numbers the list is empty and
                    // the interval becomes null.
                    List valueList = CollectionsKt.zipWithNext(values);
                    if (valueList != null) {
                        timeInterval = (Pair) CollectionsKt.firstOrNull(valueList);
                    }
                }
            }
        }
        CarFootprintFilterPresenter presenter = fragment.presenter;
        if (presenter != null) {
            presenter.setTimeInterval(timeInterval);
        }
    }

    /**
     * Sends the presenter's live filter object as the result and closes the screen; the filter is
     * null only if no presenter exists.
     */
    private static void onConfirmClicked(CarFootprintFilterFragment fragment, View view) {
        CarFootprintFilterPresenter presenter = fragment.presenter;
        CarFootprintFilter filter = presenter == null ? null : presenter.getFilter();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("carFootprintFilter", filter);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Stores the filter, possibly null, under the key that onCreate reads from the arguments.
         */
        public final CarFootprintFilterFragment newInstance(CarFootprintFilter filter) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("carFootprintFilter", filter);
            CarFootprintFilterFragment fragment = new CarFootprintFilterFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
