/*
 * Hosts the public seek-car list fragment and collects the search keyword and filter criteria that
 * drive it. Filter values come back from the filter dialog through onFilterSearch and the keyword
 * from the search view. Both paths end in applyFilterToFragment, which converts the budgets and
 * hands the criteria to the fragment for a fresh load. The fields outlive each dialog, so it
 * reopens with the previous choices. When launched from a notification, back navigation opens the
 * main screen instead of only closing.
 */
package com.ixronix.luna.ui.seek_car.public_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.car_list.car_filter.CarFilterDialogFragment;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicSeekCarListActivity extends BaseActivity implements CarFilterDialogFragment.OnFilterSearchListener {

    /**
     * Current filter state, as last returned by the filter dialog; null means that criterion is
     * unset. Budgets stay as text until applyFilterToFragment parses them.
     */
    private Integer yearFrom;
    private Integer yearTo;
    private String brand;
    private String series;
    private String carType;
    private String budgetFrom;
    private String budgetTo;
    private String displacementFrom;
    private String displacementTo;
    private String keyword;
    /**
     * Launch source from the ROUTE_FROM extra; only the value ROUTE_FROM_NOTIFICATION changes back
     * navigation.
     */
    private String routeSource;
    /**
     * Post ids from the SEEK_CAR_IDS extra, passed on to the fragment's arguments.
     */
    private ArrayList<Integer> seekCarIds;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_public_seek_car_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        routeSource = getIntent().getStringExtra("ROUTE_FROM");
        seekCarIds = getIntent().getIntegerArrayListExtra("SEEK_CAR_IDS");

        Toolbar toolbar = findViewById(R.id.tb_publicSeekCarList);
        setupToolbarTitle(toolbar, "", true);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        }

        SearchView searchView = findViewById(R.id.sv_publicSeekCarList);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only records the keyword; the list reloads on the keyboard search action
                // or a filter change, and both of those pick up the latest text.
                keyword = newText;
                return false;
            }
        });
        // The search view's inner text field is found by the support library's id, so that its
        // keyboard action can be handled here.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);

        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                UiUtils.hideKeyboard(this, v);
                keyword = v.getText().toString();
                applyFilterToFragment();
            }

            // Returning false leaves the default editor handling in place for every action.
            return false;
        });

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            PublicSeekCarListFragment publicSeekCarListFragment = PublicSeekCarListFragment.newInstance(seekCarIds);
            addFragment(R.id.publicSeekCarList_container, publicSeekCarListFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // The constant comes first, so a missing extra (null routeSource) falls through to the
        // default behaviour.
        if ("ROUTE_FROM_NOTIFICATION".equals(routeSource)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_tool_bar, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared toolbar menu's first item serves as the filter button by taking the filter
        // icon and being made visible.
        MenuItem filterMenuItem = menu.findItem(R.id.menuItem_0);
        filterMenuItem.setIcon(R.drawable.icon_btn_filter);
        filterMenuItem.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menuItem_0) {
            // The dialog is prefilled with the current criteria, so the user edits the previous
            // filter instead of starting over.
            CarFilterDialogFragment carFilterDialogFragment = CarFilterDialogFragment.newInstance("SEEK_CAR", yearFrom, brand, yearTo, series, carType, budgetFrom, budgetTo, displacementFrom, displacementTo, null, false);

            carFilterDialogFragment.show(getSupportFragmentManager(), CarFilterDialogFragment.class.getSimpleName());
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void applyFilterToFragment() {
        // Returns with no effect when no fragment is found under its class-name tag.
        PublicSeekCarListFragment publicSeekCarListFragment = (PublicSeekCarListFragment) findFragmentByTag(PublicSeekCarListFragment.class.getSimpleName());

        if (publicSeekCarListFragment == null) {
            return;
        }

        // Budgets must be numeric text or null, because any other text makes parseDouble throw;
        // for example budgetFrom "30" becomes 30.0 and a null budgetTo stays null.
        Double budgetMin = budgetFrom == null ? null : Double.parseDouble(budgetFrom);
        Double budgetMax = budgetTo == null ? null : Double.parseDouble(budgetTo);
        publicSeekCarListFragment.applyFilter(budgetMin, budgetMax, yearFrom, yearTo, carType, keyword, brand, series, displacementFrom, displacementTo);
    }

    /**
     * The selected cities are not stored. Every other value replaces the previous one, null
     * included, before the list is reloaded.
     */
    @Override
    public void onFilterSearch(Integer yearFrom, String brand, Integer yearTo, String series, String carType, String budgetFrom, String budgetTo, String displacementFrom, String displacementTo, List<CarFilterCity> cities) {
        this.yearFrom = yearFrom;
        this.brand = brand;
        this.yearTo = yearTo;
        this.series = series;
        this.carType = carType;
        this.budgetFrom = budgetFrom;
        this.budgetTo = budgetTo;
        this.displacementFrom = displacementFrom;
        this.displacementTo = displacementTo;

        applyFilterToFragment();
    }

}
