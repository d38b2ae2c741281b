/*
 * Hosts the car search screen. It reads search criteria from the launching intent and wires a
 * toolbar with a search view and back, filter and favorite buttons. It swaps the result, car info,
 * hint and collection fragments in R.id.search_container. Filter dialog results arrive in
 * onFilterSearch, which rewrites the shared criteria fields, logs analytics and reports the search
 * through the presenter, then either refreshes the visible SearchFragment or pushes a
 * FindCarInfoFragment. Back stack changes set isShowingCarInfo and the toolbar and button
 * visibility, and the window insets listener reads that flag. The presenter is created before
 * super.onCreate, and initAfterCreate loads the extras before any view wiring that depends on
 * them.
 */
package com.ixronix.luna.ui.car_list.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.car_list.car_filter.CarFilterDialogFragment;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;
import com.ixronix.luna.ui.collection.CollectionFragment;
import com.ixronix.luna.ui.find_car.FindCarInfoFragment;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.UiUtils;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, UserCarView,
        SearchFragment.SearchHost, SearchHintFragment.HintSelectedListener, CarFilterDialogFragment.OnFilterSearchListener {

    /**
     * Navigation markers. A routeFrom of "FROM_NOTIFICATION" makes the final back press open
     * MainActivity, and a routeTo of "TO_RESULT_PAGE" shows the result list and the filter and
     * favorite buttons on first launch.
     */
    private String routeFrom;
    private String routeTo;
    private String brand;
    private String series;
    private String shape;
    private String maxPrice;
    private String minPrice;
    private String maxDisplacement;
    private String minDisplacement;
    /**
     * Free-text criterion, possibly of the form "brand/series". A filter search clears it so the
     * dialog's brand and series take over.
     */
    private String keyword;
    /**
     * Display text built from keyword, or from brand and series; onFilterSearch also writes it
     * into the search view.
     */
    private String searchText;
    private String sortBy;
    private String mode;
    private ArrayList<Integer> userCarIds;
    /**
     * Raw list, filled either from the intent's parcelable "CITY" extra or from the filter
     * dialog's CarFilterCity list, and handed on unchanged.
     */
    private List cities;

    /**
     * True while a FindCarInfoFragment is on top. The insets listener uses it to drop the top
     * margin, and the back stack listener sets it.
     */
    private boolean isShowingCarInfo;

    private Toolbar toolbar;
    private SearchView searchView;

    private Button filterButton;
    private Button favoriteButton;

    private CarCollectionPresenter presenter;

    /**
     * Copies launch extras into the criteria fields. With no extras every field stays null and the
     * screen opens on the empty search view.
     */
    private void loadIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;

        routeFrom = extras.getString("ROUTE_FROM");
        routeTo = extras.getString("ROUTE_TO");
        brand = extras.getString("BRAND");
        series = extras.getString("SERIES");
        shape = extras.getString("SHAPE");
        maxPrice = extras.getString("MAXPRICE");
        minPrice = extras.getString("MINPRICE");
        maxDisplacement = extras.getString("MAXDISPLACEMENT");
        minDisplacement = extras.getString("MINDISPLACEMENT");
        keyword = extras.getString("KEYWORD");
        sortBy = extras.getString("SORT_BY");
        mode = extras.getString("MODE");
        userCarIds = extras.getIntegerArrayList("USER_CAR_IDS");
        // Passing explicit car ids always routes to the result page, whatever ROUTE_TO said.
        if (userCarIds != null) {
            routeTo = "TO_RESULT_PAGE";
        }

        cities = extras.getParcelableArrayList("CITY");

        // A keyword "Audi/A4" becomes "Audi A4". With no keyword, brand "Audi" and series "A4"
        // give "Audi A4", and brand alone gives "Audi " with a trailing space. With neither,
        // searchText stays null.
        if (keyword != null) {
            searchText = keyword.replace("/", " ");
        } else {
            StringBuilder builder = new StringBuilder();
            if (brand != null) {
                builder.append(brand).append(" ");
            }
            if (series != null) {
                builder.append(series);
            }
            if (builder.length() != 0)
                searchText = builder.toString();
        }
    }

    /**
     * A picked hint becomes the keyword and opens a FindCarInfoFragment on the back stack. Only
     * the keyword argument is set; the ids and the other criteria are -1 or null.
     */
    @Override
    public void onHintSelected(String keyword) {
        this.keyword = keyword;
        showFragmentTagged(R.id.search_container,
                FindCarInfoFragment.newInstance(-1, -1, null, null, null, null, null, keyword),
                true,
                FindCarInfoFragment.class.getSimpleName());
    }

    @Override
    public void onBackStackChanged() {
        // Runs after every push or pop. Car info hides the whole toolbar, and a hint list hides
        // only the filter and favorite buttons. Any other top fragment, or none, shows both
        // buttons.
        Fragment fragment = getVisibleFragment();
        isShowingCarInfo = fragment != null && fragment instanceof FindCarInfoFragment;
        if (toolbar != null) {
            toolbar.setVisibility(isShowingCarInfo ? View.GONE : View.VISIBLE);
        }
        if (fragment != null && fragment instanceof SearchHintFragment) {
            filterButton.setVisibility(View.GONE);
            favoriteButton.setVisibility(View.GONE);
        } else {
            filterButton.setVisibility(View.VISIBLE);
            favoriteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Present to satisfy UserCarView, since the presenter is constructed with this activity as its
     * view; the activity ignores these callbacks.
     */
    @Override
    public void showUserCars(boolean refresh, boolean canShowLoadmore, List<UserCar> userCars) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFilterSearch(Integer brandId, String brandName, Integer seriesId, String seriesName,
                                     String shape, String minPrice, String maxPrice,
                                     String displacementMinText,
                                     String displacementMaxText,
                                     List<CarFilterCity> cities) {

        // Stores the dialog's choices in the shared fields so the next filter-button press reopens
        // the dialog with them.
        this.brand = brandName;
        this.series = seriesName;
        this.shape = shape;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minDisplacement = displacementMinText;
        this.maxDisplacement = displacementMaxText;
        this.cities = cities;

        // brand and series were just set from the names, so a missing name becomes "" in the text,
        // analytics and fragments while the fields stay null. For example, brand "Audi" with no
        // series gives searchText "Audi ".
        if (brand == null) brandName = "";
        if (series == null) seriesName = "";
        searchText = brandName + " " + seriesName;

        if (searchView != null) {
            searchView.setQuery(searchText, false);
        }
        // Clears any hint keyword so it doesn't narrow this search; the filter button then uses
        // brand and series directly.
        keyword = null;

        if (displacementMinText == null) displacementMinText = "";
        if (displacementMaxText == null) displacementMaxText = "";

        // Missing displacement bounds become "" before being formatted into the string used for
        // analytics and the car report.
        String displacement = getString(R.string.publicSeekCarList_displacement, displacementMinText, displacementMaxText);

        {
            Bundle bundle = new Bundle();
            // Logs a SearchCar analytics event; the user id is added only when someone is signed
            // in.
            if (presenter.getCurrentUser() != null)
                bundle.putString(getString(R.string.analytics_param_userId), presenter.getCurrentUser().getId().toString());
            bundle.putString(getString(R.string.analytics_param_carBrand), brandName);
            bundle.putString(getString(R.string.analytics_param_carNo), seriesName);
            bundle.putString(getString(R.string.analytics_param_carBudgetMin), minPrice);
            bundle.putString(getString(R.string.analytics_param_carBudgetMax), maxPrice);
            bundle.putString(getString(R.string.analytics_param_carDisp), displacement);
            bundle.putString(getString(R.string.analytics_param_carCategory), shape);
            bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
            AnalyticsHelper.logEvent(this, "SearchCar", bundle);
        }
        {
            if (presenter != null)
                presenter.submitCarReport(brandName, seriesName, minPrice, maxPrice, displacement, shape);
        }


        // When the result list is showing, it is updated in place and refreshed from the first
        // page, keeping its own sort and mode. Otherwise a FindCarInfoFragment is pushed.
        SearchFragment fragment = (SearchFragment) findFragmentByTag(SearchFragment.class.getSimpleName());
        if (fragment != null && fragment.isVisible()) {
            fragment.setSearchParams(brandName, seriesName, this.shape, maxPrice, minPrice, displacementMaxText, displacementMinText, keyword, userCarIds, this.cities);
            fragment.reloadSearch(true);
            return;
        }

        showFragmentTagged(R.id.search_container,
                FindCarInfoFragment.newInstance(-1, -1, brandName, seriesName, minPrice, maxPrice, this.shape, keyword),
                true,
                FindCarInfoFragment.class.getSimpleName());
        searchView.clearFocus();
    }

    @Override
    public void onCollectionError(int itemPosition) {

    }

    @Override
    public void onCollectionResult(int position, boolean isCollectedOrRemoved, int item_id) {

    }

    @Override
    public void hideTransparentLoading() {

    }

    @Override
    public void showTransparentLoading() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void onBackPressed() {
        // Pops one stacked fragment if there is one; only when nothing is left does Back leave the
        // activity.
        if (popBackStackIfAny()) {
            return;
        }
        // When started from a notification, MainActivity is opened before this activity finishes.
        if ("FROM_NOTIFICATION".equals(routeFrom)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so the presenter already exists while the base class's
        // onCreate runs.
        if (presenter == null) presenter = new CarCollectionPresenter(this);
        super.onCreate(savedInstanceState);
        // Registered after the base onCreate; from then on, back stack changes drive toolbar and
        // button visibility.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // Extras load first because routeTo and the criteria decide button visibility, the filter
        // dialog's defaults and the first fragment.
        loadIntentExtras();

        // Pads the root below the status bar except while car info is shown. The insets are
        // consumed so children don't apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.search_root), (v, insets) -> {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin
                    = isShowingCarInfo ? 0 : insets.getSystemWindowInsetTop();
            return insets.consumeSystemWindowInsets();
        });

        toolbar = findViewById(R.id.tb_search_container);
        searchView = toolbar.findViewById(R.id.sv_car_list);

        Button backBtn = toolbar.findViewById(R.id.btn_car_list_back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(v -> onBackPressed());

        filterButton = toolbar.findViewById(R.id.btn_car_list_filter);
        // Opens the filter dialog prefilled with the current criteria.
        filterButton.setOnClickListener(v -> {
            String selectedBrand = brand;
            String selectedSeries = series;

            // A keyword of the form "brand/series" overrides the current brand and series
            if (!TextUtils.isEmpty(keyword)) {
                // split drops trailing empty parts. "Audi/A4" gives brand Audi and series A4,
                // "Audi/" gives only Audi and keeps the stored series, and "/A4" gives an empty
                // brand. A bare "/" yields no parts and changes neither.
                if (keyword.contains("/")) {
                    String[] selected = keyword.split("/");
                    if (selected.length > 0) {
                        selectedBrand = selected[0];
                    }
                    if (selected.length > 1) {
                        selectedSeries = selected[1];
                    }
                }
            }
            CarFilterDialogFragment.newInstance("SEARCH_CAR", null, selectedBrand, null, selectedSeries, shape, minPrice, maxPrice, minDisplacement, maxDisplacement, cities, true)
                    .show(getSupportFragmentManager(), CarFilterDialogFragment.class.getSimpleName());
        });
        filterButton.setVisibility("TO_RESULT_PAGE".equals(routeTo) ? View.VISIBLE : View.GONE);

        favoriteButton = findViewById(R.id.btn_car_list_favorite);
        // Hides the keyboard and ignores taps while the collection is already on top. Signed-out
        // users go to LoginActivity with request code 2; otherwise the collection is pushed on the
        // back stack.
        favoriteButton.setOnClickListener(v -> {
            UiUtils.hideKeyboard(this, searchView);

            Fragment fragment = getVisibleFragment();
            if (fragment != null && fragment instanceof CollectionFragment) return;

            if (!presenter.isLoggedIn()) {
                startActivityForResult(new Intent(this, LoginActivity.class), 2);
                return;
            }
            showFragmentTagged(R.id.search_container, CollectionFragment.Companion.newInstance(), true, CollectionFragment.class.getSimpleName());
        });
        favoriteButton.setVisibility("TO_RESULT_PAGE".equals(routeTo) ? View.VISIBLE : View.GONE);

        // On recreation the fragment manager restores the fragments, so only the views and
        // listeners above are rebuilt and no second SearchFragment is added.
        if (savedInstanceState != null) return;

        // The result route shows the result list with the launch criteria; otherwise the search
        // view takes focus for typing.
        if ("TO_RESULT_PAGE".equals(routeTo)) {
            addFragment(R.id.search_container, SearchFragment.newInstance(brand, series, shape, maxPrice, minPrice, maxDisplacement, minDisplacement, keyword, sortBy, mode, userCarIds, cities));
        } else {
            searchView.requestFocus();
        }
    }
}
