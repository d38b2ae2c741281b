/*
 * Lets the user pick a brand and then a series for a wish car, either adding a new car or editing
 * the one passed in the "WISH_CAR" extra. A brand SelectionFragment comes first, preset to the
 * existing brand id. Choosing a brand swaps in a series selection filtered by that brand's id.
 * Choosing a series sends an add or an update through AddWishCarPresenter. On success the car,
 * plus the list position for edits, goes back with RESULT_OK and the activity finishes.
 */
package com.ixronix.luna.ui.profile.wish_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.UserWishCar;
import com.ixronix.luna.ui.selection_page.SelectionFragment;

public class AddWishCarActivity extends BaseActivity implements AddWishCarView, SelectionFragment.SelectionListener {

    // ================================
    // MEMBERS
    // ================================

    private int position;
    /**
     * True when no car came in the intent; picks add rather than update once a series is chosen.
     */
    private boolean isNewCar;
    /**
     * Carried across the two selection steps; seriesName is cleared when a different brand is
     * picked.
     */
    private String brandName, seriesName;
    private UserWishCar wishCar;

    // ================================
    // VIEW MEMBERS
    // ================================

    private AddWishCarPresenter presenter;

    // ================================
    // PUBLIC METHOD
    // ================================

    @Override
    public void showLoading() {
        if (transparentLoadingLayout != null && transparentLoadingLayout.getVisibility() != View.VISIBLE) {
            transparentLoadingLayout.setVisibility(View.VISIBLE);
        }

        setSecureScreen(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingLayout != null && transparentLoadingLayout.getVisibility() == View.VISIBLE) {
            transparentLoadingLayout.setVisibility(View.GONE);
        }

        setSecureScreen(false);
    }

    /**
     * Returns only "WISH_CAR"; the list fragment matches it by request code 0 and appends the car.
     */
    @Override
    public void onWishCarAdded(UserWishCar wishCar) {
        Intent data = new Intent();
        data.putExtra("WISH_CAR", wishCar);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onWishCarUpdated(UserWishCar wishCar) {
        Intent data = new Intent();
        // The position from the launching intent goes back so the caller can replace that row; it
        // is -1 when the intent had none.
        data.putExtra("POSITION", position);
        data.putExtra("WISH_CAR", wishCar);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    // ================================
    // BASE OVERRIDE
    // ================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new AddWishCarPresenter(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_wish_car;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        position = getIntent().getIntExtra("POSITION", -1);
        wishCar = getIntent().getParcelableExtra("WISH_CAR");
        // In add mode the isNewCar checks below short-circuit before wishCar is dereferenced.
        isNewCar = (wishCar == null);

        brandName = (isNewCar || wishCar.getBrands() == null || wishCar.getBrands().getName() == null) ?
                "" : wishCar.getBrands().getName();
        // A negative brand id gives an empty preset; for example, id 12 becomes "12".
        String brandId = isNewCar || wishCar.getBrands_id() < 0 ? "" : String.valueOf(wishCar.getBrands_id());

        seriesName = (isNewCar || wishCar.getSeries() == null || wishCar.getSeries().getName() == null) ?
                "" : wishCar.getSeries().getName();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", true);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        }

        // Only on first creation, so a restored fragment isn't added a second time.
        if (savedInstanceState == null) {
            addFragment(R.id.addWishCar_container, SelectionFragment
                    .newInstance("SELECTION_BRAND_AND_SERIES", brandId));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // ================================
    // DELEGATE
    // ================================

    @Override
    public void onSelectionChanged(String type, Integer id, String name) {
        if ("SELECTION_BRAND_AND_SERIES".equals(type)) {
            // Compares with the old brandName before overwriting it. Example: editing a car of
            // brand A with series X, picking A again keeps X as the preset, while picking B clears
            // it to "".
            seriesName = (name.equals(brandName)) ? seriesName : "";
            brandName = name;
            // The series list is queried with the chosen brand id, which must be non-null because
            // unboxing it into the int array throws otherwise.
            showFragmentTagged(R.id.addWishCar_container, SelectionFragment
                    .newInstanceWithQueryAndPreset("SELECTION_SERIES", new int[] { id }, seriesName),
                    true, "SELECTION_SERIES");
        } else if ("SELECTION_SERIES".equals(type)) {
            seriesName = name;
            // In add mode name is passed directly; it equals seriesName, which was just set.
            if (isNewCar) {
                presenter.addWishCar(brandName, name);
            } else {
                presenter.updateWishCar(wishCar == null ? -1 : wishCar.getId(), brandName, seriesName);
            }
        }
    }

    @Override
    public void onSelectionCleared(String type) {
        // No action
    }
}
