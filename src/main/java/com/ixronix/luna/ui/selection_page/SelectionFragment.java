/*
 * Shows one single-choice list, whose kind is set by the SELECTION_TYPE argument, and reports the
 * user's pick to the parent fragment or activity that implements SelectionListener. Arguments are
 * read in onCreate. initViews then picks an adapter, a title and action bar settings for that
 * kind, and for car data it asks SelectionPresenter to load the items. The presenter answers
 * through the SelectionView show methods, which fill the adapter created earlier. Adapter
 * callbacks pass the picked id and name on, with the selection type as the title. For a few kinds
 * the options menu offers a clear action, confirmed by a dialog.
 */
package com.ixronix.luna.ui.selection_page;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.selection_page.adapter.CarFilterAdapter;
import com.ixronix.luna.ui.selection_page.adapter.CarOptionAdapter;
import com.ixronix.luna.ui.selection_page.adapter.CarSelectionAdapter;
import com.ixronix.luna.ui.selection_page.adapter.CityAdapter;
import com.ixronix.luna.ui.selection_page.adapter.IconSelectionAdapter;
import com.ixronix.luna.ui.selection_page.adapter.ListSelectionAdapter;
import com.ixronix.luna.ui.selection_page.adapter.StringAdapter;
import com.ixronix.luna.ui.selection_page.adapter.TextSelectionAdapter;
import com.ixronix.luna.ui.selection_page.adapter.ValueSelectionAdapter;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Contract:
 *
 * Dependent Activity or parent Fragment should implement SelectionListener.
 * In this way, allows user to answer selection to Activity or parent Fragment.
 */

public class SelectionFragment extends BaseFragment implements SelectionView, CarFilterAdapter.CarClickListener,
        CarSelectionAdapter.CarSelectListener,
        ValueSelectionAdapter.ValueListener,
        CarOptionAdapter.CarOptionListener,
        StringAdapter.StringListener,
        ListSelectionAdapter.ListItemListener,
        TextSelectionAdapter.TextListener,
        CityAdapter.CityListener,
        IconSelectionAdapter.IconListener,
        SimpleDialogFragment.OnResultListener {

    /**
     * Receiver of the user's answer; title is always the fragment's selection type string, and id
     * is null or 0 for plain text choices.
     */
    public interface SelectionListener {
        /**
         * Usually called once per pick, but a car type pick that goes through showCar calls it
         * four times: for type, displacement, energy and door.
         */
        void onSelectionChanged(String title, Integer id, String name);

        /**
         * Called only when the user confirms the clear dialog opened from the options menu.
         */
        void onSelectionCleared(String title);
    }

    /**
     * Set in onAttachActivity and left null when neither the parent fragment nor the activity
     * implements SelectionListener; the pick callbacks then return without doing anything.
     */
    private SelectionListener listener;
    /**
     * Parameters
     */
    private String selectionType;
    /**
     * Ids from the QUERY argument, read by position: [0] for series search, [0] and [1] for years,
     * [0] to [2] for the car filter, and [3] for loading one car or a car list; a case whose array
     * is too short loads nothing.
     */
    private int[] query;
    /**
     * Name of the value to show as already chosen; null when the PRESET argument is missing,
     * though newInstanceWithQuery always stores an empty string.
     */
    private String preset;
    /**
     * Items for the plain text option kinds, read from LIST_DATA; when null, those lists stay
     * without items.
     */
    private ArrayList<String> listData;

    /**
     * Views
     */
    private TextView titleView;
    private TextView hintView;
    private RecyclerView recyclerView;

    /**
     * Each adapter is created in initViews only while it is null, so when the view is rebuilt the
     * existing adapter and its loaded data are reattached without a second presenter request.
     */
    private CarFilterAdapter brandAdapter;
    private CarSelectionAdapter seriesAdapter;
    private ValueSelectionAdapter yearAdapter;
    private CarOptionAdapter carTypeAdapter;
    private StringAdapter displacementAdapter;
    private ListSelectionAdapter energyAdapter;

    private CityAdapter cityAdapter;
    private IconSelectionAdapter categoryAdapter;
    private TextSelectionAdapter optionAdapter;

    /**
     * Made once in onCreate; its results come back through this fragment's SelectionView methods.
     */
    private SelectionPresenter presenter;

    /**
     * No QUERY is stored, so kinds that need ids leave their adapter null and show an empty list.
     */
    public static SelectionFragment newInstance(String what, String preset) {
        Bundle args = new Bundle();
        args.putString("SELECTION_TYPE", what);
        args.putString("PRESET", preset);
        SelectionFragment fragment = new SelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SelectionFragment newInstanceWithQuery(String what, int[] query) {
        // Passes an empty preset, so preset is never null on this path.
        return newInstanceWithQueryAndPreset(what, query, "");
    }

    public static SelectionFragment newInstanceWithQueryAndPreset(String what, int[] query, String preset) {
        Bundle args = new Bundle();
        args.putString("SELECTION_TYPE", what);
        // QUERY is left out when null, so onCreate reads null back and the query-dependent cases
        // skip loading.
        if (query != null) {
            args.putIntArray("QUERY", query);
        }
        args.putString("PRESET", preset);
        SelectionFragment fragment = new SelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_selection;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment is checked first, so a nested fragment answers its parent even when
        // the activity also implements the listener.
        if (getParentFragment() instanceof SelectionListener) {
            listener = (SelectionListener) getParentFragment();
        } else if (activity instanceof SelectionListener) {
            listener = (SelectionListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read here, before initViews runs, because every branch there depends on
        // selectionType, query and preset.
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new SelectionPresenter(this);
        }

        // Needed for onPrepareOptionsMenu to run and reveal the clear item.
        setHasOptionsMenu(true);

        // Defaults to an empty string so the string switches never see null; a type matching no
        // case gets no adapter and no action bar title.
        selectionType = fragmentArgs.getString("SELECTION_TYPE", "");
        query = fragmentArgs.getIntArray("QUERY");
        fragmentArgs.getParcelableArrayList("DATA");
        listData = fragmentArgs.getStringArrayList("LIST_DATA");
        preset = fragmentArgs.getString("PRESET");
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        titleView = rootView.findViewById(R.id.tv_selection_title);
        recyclerView = rootView.findViewById(R.id.rv_selection);
        recyclerView.setNestedScrollingEnabled(false);
        hintView = rootView.findViewById(R.id.tv_selection_hint);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // Runs before the switch, so the setActionBarDisplayOptions calls inside the series cases
        // below set the icon last.
        setupActionBar(selectionType);

        // Each case creates its adapter if absent, starts the load whose result arrives in a show
        // method, and sets the title text.
        switch (selectionType) {
            case "SELECTION_BRAND":
            case "SELECTION_BRAND_AND_SERIES":
                if (brandAdapter == null) {
                    brandAdapter = new CarFilterAdapter(0,
                            fragmentArgs.getString("PRESET", ""), this);
                    // Brand and brand-and-series load with false; the price query and seek car
                    // kinds pass true, and seek car also gives the adapter an extra true flag.
                    presenter.loadCarInfo(false);
                }

                titleView.setText(R.string.selection_title_brand);
                recyclerView.setAdapter(brandAdapter);
                break;
            case "SELECTION_BRAND_QUERY_PRICE":
                if (brandAdapter == null) {
                    brandAdapter = new CarFilterAdapter(0,
                            fragmentArgs.getString("PRESET", ""), this);
                    presenter.loadCarInfo(true);
                }

                titleView.setText(R.string.selection_title_brand);
                recyclerView.setAdapter(brandAdapter);
                break;
            case "SELECTION_BRAND_SEEK_CAR":
                if (brandAdapter == null) {
                    brandAdapter = new CarFilterAdapter(0,
                            fragmentArgs.getString("PRESET", ""), true, this);
                    presenter.loadCarInfo(true);
                }

                titleView.setText(R.string.selection_title_brand);
                recyclerView.setAdapter(brandAdapter);
                break;
            // The series kinds differ only in icon and in the two flags passed to
            // loadCarInfoSearch: SERIES true, true; WITHOUT_ALL and ONLY_AND_WITHOUT_ALL true,
            // false; WITHOUT_OTHER false, true; WITHOUT_OTHER_ALL false, false.
            case "SELECTION_SERIES":
                setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
                if (seriesAdapter == null) {
                    if (query != null && query.length >= 1) {
                        seriesAdapter = new CarSelectionAdapter(0, preset, this);
                        presenter.loadCarInfoSearch(query[0], true, true);
                    }
                }

                titleView.setText(R.string.selection_title_series);
                recyclerView.setAdapter(seriesAdapter);
                break;
            case "SELECTION_SERIES_WITHOUT_ALL":
                setActionBarDisplayOptions(R.drawable.navbar_add_car_back_01);
                if (seriesAdapter == null) {
                    if (query != null && query.length >= 1) {
                        seriesAdapter = new CarSelectionAdapter(0, preset, this);
                        presenter.loadCarInfoSearch(query[0], true, false);
                    }
                }

                titleView.setText(R.string.selection_title_series);
                recyclerView.setAdapter(seriesAdapter);
                break;
            case "SELECTION_SERIES_ONLY_AND_WITHOUT_ALL":
                if (seriesAdapter == null) {
                    if (query != null && query.length >= 1) {
                        seriesAdapter = new CarSelectionAdapter(0, preset, this);
                        presenter.loadCarInfoSearch(query[0], true, false);
                    }
                }

                titleView.setText(R.string.selection_title_series);
                recyclerView.setAdapter(seriesAdapter);
                break;
            case "SELECTION_SERIES_WITHOUT_OTHER":
                setActionBarDisplayOptions(R.drawable.navbar_add_car_back_01);
                if (seriesAdapter == null) {
                    if (query != null && query.length >= 1) {
                        seriesAdapter = new CarSelectionAdapter(0, preset, this);
                        presenter.loadCarInfoSearch(query[0], false, true);
                    }
                }

                titleView.setText(R.string.selection_title_series);
                recyclerView.setAdapter(seriesAdapter);
                break;
            case "SELECTION_SERIES_WITHOUT_OTHER_ALL":
                setActionBarDisplayOptions(R.drawable.navbar_add_car_back_01);
                if (seriesAdapter == null) {
                    if (query != null && query.length >= 1) {
                        seriesAdapter = new CarSelectionAdapter(0, preset, this);
                        presenter.loadCarInfoSearch(query[0], false, false);
                    }
                }

                titleView.setText(R.string.selection_title_series);
                recyclerView.setAdapter(seriesAdapter);
                break;
            case "SELECTION_YEAR":
            case "SELECTION_YEAR_SEEK_CAR":
                if (yearAdapter == null) {
                    // Years need the first two query ids; with fewer, yearAdapter stays null and
                    // the list is empty.
                    if (query != null && query.length >= 2) {
                        yearAdapter = new ValueSelectionAdapter(fragmentArgs.getString("PRESET"), this);
                        presenter.loadYears(query[0], query[1]);
                    }
                }

                titleView.setText(R.string.selection_title_year);
                recyclerView.setAdapter(yearAdapter);
                break;
            case "SELECTION_CAR_TYPE":
                // Show hints text
                hintView.setVisibility(View.VISIBLE);

                if (carTypeAdapter == null) {
                    // Needs three query ids; the hint made visible above gets its text later in
                    // showCarInfos.
                    if (query != null && query.length >= 3) {
                        carTypeAdapter = new CarOptionAdapter(preset, true, this);
                        presenter.loadCarInfoByFilter(query[0], query[1], query[2]);
                    }
                }

                titleView.setText(R.string.selection_title_type);
                recyclerView.setAdapter(carTypeAdapter);
                break;
            case "SELECTION_CAR_TYPE_SEEK_CAR":
                if (carTypeAdapter == null) {
                    if (query != null && query.length >= 3) {
                        carTypeAdapter = new CarOptionAdapter(preset, false, this);
                        presenter.loadCarInfoByFilter(query[0], query[1], query[2]);
                    }
                }

                titleView.setText(R.string.selection_title_type);
                recyclerView.setAdapter(carTypeAdapter);
                break;
            case "SELECTION_DISPLACEMENT":
                if (displacementAdapter == null) {
                    // Only query[3] is used; showCar then fills this list with that one car's
                    // displacement.
                    if (query != null && query.length >= 4) {
                        displacementAdapter = new StringAdapter(this);
                        presenter.loadCar(query[3]);
                    }
                }

                titleView.setText(R.string.selection_title_displacement);
                recyclerView.setAdapter(displacementAdapter);
                break;
            case "SELECTION_ENERGY":
                // Unlike the other cases, the load runs each time the view is built, and without a
                // fourth query id it falls back to the default car info.
                if (energyAdapter == null) {
                    energyAdapter = new ListSelectionAdapter(this);
                }
                if (query != null && query.length >= 4) {
                    presenter.loadCarList(query[3]);
                } else {
                    presenter.loadDefaultCarInfo();
                }

                titleView.setText(R.string.selection_title_energy);
                recyclerView.setAdapter(energyAdapter);
                break;
            case "SELECTION_CITY":
                if (cityAdapter == null) {
                    cityAdapter = new CityAdapter(this);
                    // City data comes straight from the presenter, so no loading callback is
                    // involved.
                    cityAdapter.setData(presenter.getCities());
                    if (preset != null) {
                        // Select city by name
                        cityAdapter.selectCityByName(preset);
                    }
                }

                titleView.setVisibility(View.GONE);
                recyclerView.setAdapter(cityAdapter);
                break;
            case "SELECTION_USER_CITY":
                if (cityAdapter == null) {
                    cityAdapter = new CityAdapter(this);
                    // Works on a copy, so removing the first entry does not alter the list
                    // getCities returned; an empty city list makes remove(0) throw.
                    List<UserCar.City> dataA = new ArrayList<>();
                    dataA.addAll(presenter.getCities());
                    dataA.remove(0);
                    cityAdapter.setData(dataA);
                    if (preset != null) {
                        // Select city by name
                        cityAdapter.selectCityByName(preset);
                    }
                }

                titleView.setVisibility(View.GONE);
                recyclerView.setAdapter(cityAdapter);
                break;
            case "SELECTION_CATEGORY":
                if(categoryAdapter == null) {
                    categoryAdapter = new IconSelectionAdapter(getContext(), fragmentArgs.getString("PRESET", ""), this);
                    // Category names come from the shapes string array resource rather than the
                    // presenter.
                    categoryAdapter.setData(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.shapes))));
                    categoryAdapter.notifyDataSetChanged();
                }

                titleView.setVisibility(View.GONE);
                recyclerView.setAdapter(categoryAdapter);
                break;
            case "SELECTION_CATEGORY_SEEK_CAR":
                if(categoryAdapter == null) {
                    categoryAdapter = new IconSelectionAdapter(getContext(), fragmentArgs.getString("PRESET", ""), this);
                    categoryAdapter.setData(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.shapes))));
                    categoryAdapter.notifyDataSetChanged();
                }

                titleView.setVisibility(View.GONE);
                recyclerView.setAdapter(categoryAdapter);
                break;
            case "SELECTION_CAR_LOG_TYPE":
                if (optionAdapter == null) {
                    optionAdapter = new TextSelectionAdapter(fragmentArgs.getString("PRESET", ""), this);

                    // The log type names come from the car_log_type string array resource.
                    String [] stateArr = getResources().getStringArray(R.array.car_log_type);
                    optionAdapter.setData(new ArrayList<>(Arrays.asList(stateArr)));
                }

                titleView.setVisibility(View.GONE);
                recyclerView.setAdapter(optionAdapter);
                break;
            case "SELECTION_COLOR":
            case "SELECTION_DRIVE_MODE":
            case "SELECTION_PASSENGER":
            case "SELECTION_DOOR":
            case "SELECTION_DOOR_CUSTOM":
            case "SELECTION_AIRBAG":
            case "SELECTION_SEAT_MATERIAL":
                if (optionAdapter == null) {
                    optionAdapter = new TextSelectionAdapter(fragmentArgs.getString("PRESET", ""), this);

                    // When listData is null the option list stays empty.
                    if (listData != null) {
                        optionAdapter.setData(listData);
                        optionAdapter.notifyDataSetChanged();
                    }
                }

                titleView.setVisibility(View.GONE);
                recyclerView.setAdapter(optionAdapter);
                break;
        }
    }

    private void setupActionBar(String selectionType) {
        // Without an activity there is no action bar to set, so nothing is done.
        if (getActivity() == null) {
            return;
        }

        // NO_ID marks that no case matched, and then the current title is left unchanged.
        int actionBarTitleRes = View.NO_ID;
        // Default back icon; only the displacement kind picks a different one.
        int iconResId = R.drawable.icon_btn_nav_arrow;
        switch (selectionType) {
            case "SELECTION_BRAND":
            case "SELECTION_BRAND_SEEK_CAR":
            case "SELECTION_BRAND_AND_SERIES":
            case "SELECTION_BRAND_QUERY_PRICE": {
                actionBarTitleRes = R.string.selection_actionBarTitle_brand;
            }
            break;

            case "SELECTION_SERIES":
            case "SELECTION_SERIES_WITHOUT_ALL":
            case "SELECTION_SERIES_ONLY_AND_WITHOUT_ALL":
            case "SELECTION_SERIES_WITHOUT_OTHER":
            case "SELECTION_SERIES_WITHOUT_OTHER_ALL": {
                // These three kinds set the alternate back icon here, but the unconditional call
                // at the end sets iconResId again, and initViews sets the alternate icon once more
                // afterwards.
                if (selectionType.equals("SELECTION_SERIES_WITHOUT_ALL")
                        || selectionType.equals("SELECTION_SERIES_WITHOUT_OTHER")
                        || selectionType.equals("SELECTION_SERIES_WITHOUT_OTHER_ALL")) {
                    setActionBarDisplayOptions(R.drawable.navbar_add_car_back_01);
                } else {
                    iconResId = R.drawable.icon_btn_nav_arrow;
                }
                actionBarTitleRes = R.string.selection_actionBarTitle_series;
            }
                break;
            case "SELECTION_YEAR":
            case "SELECTION_YEAR_SEEK_CAR": {
                actionBarTitleRes = R.string.selection_actionBarTitle_year;
            }
            break;
            case "SELECTION_CAR_TYPE":
            case "SELECTION_CAR_TYPE_SEEK_CAR": {
                actionBarTitleRes = R.string.selection_actionBarTitle_type;
            }
            break;
            case "SELECTION_DISPLACEMENT": {
                iconResId = R.drawable.navbar_add_car_back_04;
                actionBarTitleRes = R.string.selection_actionBarTitle_displacement;
            }
            break;
            case "SELECTION_ENERGY": {
                actionBarTitleRes = R.string.selection_actionBarTitle_energy;
            }
            break;
            case "SELECTION_CITY": {
                actionBarTitleRes = R.string.selection_select_city_title;
            }
            break;
            case "SELECTION_USER_CITY": {
                actionBarTitleRes = R.string.profile_title_city;
            }
            break;
            case "SELECTION_CATEGORY":
            case "SELECTION_CATEGORY_SEEK_CAR": {
                actionBarTitleRes = R.string.selection_actionBarTitle_category;
            }
            break;
            case "SELECTION_COLOR": {
                actionBarTitleRes = R.string.selection_actionBarTitle_color;
            }
            break;
            case "SELECTION_DRIVE_MODE": {
                actionBarTitleRes = R.string.selection_actionBarTitle_driveMode;
            }
            break;
            case "SELECTION_PASSENGER": {
                actionBarTitleRes = R.string.selection_actionBarTitle_passenger;
            }
            break;
            case "SELECTION_DOOR":
            case "SELECTION_DOOR_CUSTOM": {
                actionBarTitleRes = R.string.selection_actionBarTitle_door;
            }
            break;
            case "SELECTION_AIRBAG": {
                actionBarTitleRes = R.string.selection_actionBarTitle_airbag;
            }
            break;
            case "SELECTION_SEAT_MATERIAL":
                actionBarTitleRes = R.string.selection_actionBarTitle_seatMaterial;
                break;
            case "SELECTION_CAR_LOG_TYPE":
                actionBarTitleRes = R.string.selection_actionBarTitle_carLogType;
                break;
        }

        if (actionBarTitleRes != View.NO_ID) {
            setActionBarTitleRes(actionBarTitleRes);
        }

        // Runs for every type, matched or not.
        setActionBarDisplayOptions(iconResId);
    }

    /**
     * Destroy presenter.
     */
    @Override
    public void onDestroy() {
        // Detaches only when the view is still attached, so a presenter that was never attached is
        // not detached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // transparentLoadingPage may be null; the window is still made untouchable so no pick can
        // start while data loads.
        ViewGroup loadingPage = transparentLoadingPage;
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }

        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        // Restores touch even when the loading page is null or already hidden.
        ViewGroup loadingPage = transparentLoadingPage;
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    @Override
    public void showBrands(List<CarInfo> data) {
        // brandAdapter exists because each brand case creates it before asking for the data.
        brandAdapter.setData(data);
        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSeries(List<CarInfo> data) {
        // Only this series kind shows the hint, and only after data arrives.
        if ("SELECTION_SERIES_WITHOUT_ALL".equals(selectionType)) {
            hintView.setVisibility(View.VISIBLE);
        }

        seriesAdapter.setData(data);
        seriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showYears(List<String> data) {
        yearAdapter.setData(data);
        yearAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCarInfos(List<CarInfo> data) {
        if ("SELECTION_CAR_TYPE".equals(selectionType)) {
            // Replaces the hint text for the plain car type kind; the seek car kind shows no hint.
            hintView.setText(getString(R.string.selection_noSuggestedPrice_hint));
            hintView.setVisibility(View.VISIBLE);
        }
        carTypeAdapter.setData(data);
        carTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCheckableOptions(List<Pair<Boolean, CarInfo>> data) {
        // A null list is ignored and the adapter keeps its old data.
        if (data == null) {
            return;
        }

        // Collect the names and remember the checked one
        String selectItemName = "";
        List<String> sortList = new ArrayList<>();
        for (Pair<Boolean, CarInfo> p: data) {
            sortList.add(p.second.getName());

            if (p.first) {
                selectItemName = p.second.getName();
            }
        }

        energyAdapter.setDataAndSelect(sortList, selectItemName);
        energyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEnergy(List<CarInfo> data) {
        // The hint is shown whatever the data; preset, possibly null, is the name to preselect.
        hintView.setText(getString(R.string.selection_fuel_noSuggestedPrice_hint));
        hintView.setVisibility(View.VISIBLE);
        List<String> names = new ArrayList<>();
        for (CarInfo info: data) {
            names.add(info.getName());
        }
        energyAdapter.setDataAndSelect(names, preset);
        energyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCar(Car car) {
        if(car == null) {
            return;
        }
        // Only two kinds use the loaded car; any other kind ignores it.
        List<String> data = new ArrayList<>();
        switch (selectionType) {
            case "SELECTION_DISPLACEMENT":
                // Show this only
                data.add(car.getDisplacement());
                displacementAdapter.setData(data);
                displacementAdapter.notifyDataSetChanged();
                break;
            case "SELECTION_CAR_TYPE":
                // Reached after onCarSelected asked the presenter for the car: one pick is sent as
                // four answers, and only the type carries an id.
                Integer id = car.getId();
                String name = car.getType();
                String displacement = car.getDisplacement();
                String energy = car.getEnergy();
                String door = car.getDoors();

                listener.onSelectionChanged("SELECTION_CAR_TYPE", id, name);
                listener.onSelectionChanged("SELECTION_DISPLACEMENT", null, displacement);
                listener.onSelectionChanged("SELECTION_ENERGY", null, energy);
                listener.onSelectionChanged("SELECTION_DOOR", null, door);
                break;
        }
    }


    @Override
    public void onCarClick(CarInfo info) {
        // Without a listener the pick is dropped.
        if (listener == null) {
            return;
        }

        listener.onSelectionChanged(selectionType, info.getId(), info.getName());
    }

    /**
     * Unless seeking a car, loads the chosen car's details instead of answering directly.
     *
     * @param info the CarInfo
     */
    @Override
    public void onCarSelected(CarInfo info) {
        if (listener == null) {
            return;
        }

        if (info == null) {
            return;
        }

        // Example: the car type kind with id 5 calls loadCar(5) and answers later through showCar;
        // the seek car kind, or a null id, answers at once with the item's name.
        Integer id = info.getId();
        if (id != null
                && !"SELECTION_CAR_TYPE_SEEK_CAR".equals(selectionType)) {
            presenter.loadCar(id);
            return;
        }

        listener.onSelectionChanged(selectionType, id, info.getName());
    }

    @Override
    public void onCarPicked(CarInfo info) {
        // Answers at once with the item's id and name, without loading anything.
        if (listener == null) {
            return;
        }

        listener.onSelectionChanged(selectionType, info.getId(), info.getName());
    }

    @Override
    public void onValueSelected(String year) {
        if (listener == null) {
            return;
        }

        // Plain value picks such as years carry no id.
        listener.onSelectionChanged(selectionType, null, year);
    }

    @Override
    public void onSelected(String string) {
        if (listener == null) {
            return;
        }

        listener.onSelectionChanged(selectionType, null, string);
    }

    @Override
    public void onItemSelected(String s) {
        if (listener == null) {
            return;
        }

        // Unlike the other text callbacks, this one sends 0 rather than null as the id.
        listener.onSelectionChanged(selectionType, 0, s);
    }

    @Override
    public void onValueChosen(String item) {
        if (listener == null) {
            return;
        }

        listener.onSelectionChanged(selectionType, null, item);
    }

    @Override
    public void onCitySelected(UserCar.City city) {
        if (listener == null) {
            return;
        }

        // City picks send the city's own id and name.
        listener.onSelectionChanged(selectionType, city.getId(), city.getName());
    }

    /**
     * Result of the confirm dialog shown from the options menu; code is not used, and a false
     * remove does nothing.
     */
    @Override
    public void onResult(boolean remove, int code) {
        if (listener == null) {
            return;
        }

        if (remove) {
            listener.onSelectionCleared(selectionType);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes back through the activity.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }

        if (item.getItemId() == R.id.menuItem_0) {
            String confirm = null;
            // Only four kinds open the dialog: city uses the delete location message, the three
            // seek car kinds the clear info message, and any other kind consumes the click without
            // action.
            switch (selectionType) {
                case "SELECTION_CITY":
                    confirm = getString(R.string.delete_location);
                    break;
                case "SELECTION_YEAR_SEEK_CAR":
                case "SELECTION_CAR_TYPE_SEEK_CAR":
                case "SELECTION_CATEGORY_SEEK_CAR":
                    break;
                default:
                    return true;
            }

            SimpleDialogFragment.newPositiveDialog(confirm != null ? confirm :
                    getString(R.string.selection_clearInfo_message),
                    getString(R.string.dialog_confirm), getString(R.string.cancel))
                    .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The clear item is shown only for the kinds that handle it in onOptionsItemSelected; the
        // menu must already contain menuItem_0, or setTitle fails on null.
        switch (selectionType) {
            case "SELECTION_CITY":
            case "SELECTION_YEAR_SEEK_CAR":
            case "SELECTION_CAR_TYPE_SEEK_CAR":
            case "SELECTION_CATEGORY_SEEK_CAR":
                MenuItem item = menu.findItem(R.id.menuItem_0);
                item.setTitle(R.string.clear_all);
                item.setVisible(true);
                break;
        }
    }
}
