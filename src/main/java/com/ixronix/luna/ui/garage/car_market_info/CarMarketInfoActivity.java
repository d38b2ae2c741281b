package com.ixronix.luna.ui.garage.car_market_info;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.pick_photo.PickPhotoFragment;
import com.ixronix.luna.ui.selection_page.OtherInfoFragment;
import com.ixronix.luna.ui.selection_page.SelectYearFragment;
import com.ixronix.luna.ui.selection_page.SelectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the sale information of car USER_CAR_ID. The pickers (brand, series, year, type,
 * displacement and fuel, photos) open over the form in the same container; each choice is written
 * back into the form, which then comes back to the top.
 */
public final class CarMarketInfoActivity extends BaseActivity implements
        CarMarketInfoFragment.CarMarketInfoListener,
        SelectionFragment.SelectionListener,
        SelectYearFragment.OnYearSelectedListener,
        OtherInfoFragment.OtherInfoListener,
        PickPhotoFragment.PhotoSaveListener {

    private static final String TAG_FORM = CarMarketInfoFragment.class.getSimpleName();

    /** Brand, series and year ids chosen so far; each picker step queries with the ones before it. */
    private final int[] selectedIds = new int[3];
    private String brandName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_market_info;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        if (savedInstanceState == null) {
            showFragmentTagged(R.id.carMarketInfo_container,
                    CarMarketInfoFragment.newInstance(getIntent().getIntExtra("USER_CAR_ID", -1)), false, TAG_FORM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private CarMarketInfoFragment form() {
        Fragment fragment = findFragmentByTag(TAG_FORM);
        return fragment instanceof CarMarketInfoFragment ? (CarMarketInfoFragment) fragment : null;
    }

    private void backToForm() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void showPicker(Fragment picker, String tag) {
        showFragmentTagged(R.id.carMarketInfo_container, picker, true, tag);
    }

    @Override
    public void openYearPicker(String selectedYear) {
        showPicker(SelectYearFragment.newInstance("SELECTION_YEAR", selectedYear), SelectYearFragment.class.getSimpleName());
    }

    @Override
    public void openBrandPicker(Integer selectedBrandId) {
        showPicker(SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_BRAND_AND_SERIES", null,
                selectedBrandId == null ? "" : String.valueOf(selectedBrandId)), "SELECTION_BRAND_AND_SERIES");
    }

    @Override
    public void openManufactureYearPicker(Integer brandId, Integer seriesId, String selectedYear) {
        selectedIds[0] = brandId == null ? -1 : brandId;
        selectedIds[1] = seriesId == null ? -1 : seriesId;
        showPicker(SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_YEAR", selectedIds, selectedYear), "SELECTION_YEAR");
    }

    @Override
    public void openCarTypePicker(Integer brandId, Integer seriesId, String year, String typeName) {
        selectedIds[0] = brandId == null ? -1 : brandId;
        selectedIds[1] = seriesId == null ? -1 : seriesId;
        selectedIds[2] = year == null ? 0 : Integer.parseInt(year);
        showPicker(SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_CAR_TYPE", selectedIds, typeName), "SELECTION_CAR_TYPE");
    }

    @Override
    public void openDisplacementPicker(String type, String selectedDisplacement, String selectedFuel) {
        showPicker(OtherInfoFragment.newInstance("SELECTION_CAR_TYPE", type, selectedDisplacement, selectedFuel),
                OtherInfoFragment.class.getSimpleName());
    }

    @Override
    public void openFuelPicker(Integer carId, String selectedFuel) {
        showPicker(OtherInfoFragment.newInstance("SELECTION_CAR_TYPE", null, null, selectedFuel),
                OtherInfoFragment.class.getSimpleName());
    }

    @Override
    public void openPhotoPicker(List<UserCar.Photo> photos) {
        showPicker(PickPhotoFragment.newInstance(photos == null ? new ArrayList<>() : new ArrayList<>(photos)),
                PickPhotoFragment.class.getSimpleName());
    }

    @Override
    public void saveCar() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cancelEditing() {
        finish();
    }

    @Override
    public void exitWithoutSaving() {
        finish();
    }

    @Override
    public void onSelectionChanged(String title, Integer id, String name) {
        CarMarketInfoFragment form = form();
        if (form == null) {
            return;
        }
        switch (title) {
            case "SELECTION_BRAND_AND_SERIES":
                selectedIds[0] = id == null ? -1 : id;
                brandName = name;
                form.updateCarField(0, id, name);
                showPicker(SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_SERIES_WITHOUT_ALL", selectedIds, ""),
                        "SELECTION_SERIES_WITHOUT_ALL");
                break;
            case "SELECTION_SERIES_WITHOUT_ALL":
                if (id == null) {
                    return;
                }
                selectedIds[1] = id;
                form.updateCarField(1, id, name);
                form.showBrandAndSeries(brandName, name);
                if ("\u5176\u4ed6".equals(name)) {
                    showPicker(SelectYearFragment.newInstance("SELECTION_YEAR", ""), SelectYearFragment.class.getSimpleName());
                } else {
                    showPicker(SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_YEAR", selectedIds, ""), "SELECTION_YEAR");
                }
                break;
            case "SELECTION_YEAR":
                form.updateCarTextField(2, name);
                backToForm();
                break;
            case "SELECTION_CAR_TYPE":
                form.updateCarField(3, id, name);
                break;
            case "SELECTION_DISPLACEMENT":
                form.updateCarTextField(4, name);
                break;
            case "SELECTION_ENERGY":
                form.updateCarTextField(5, name);
                break;
            case "SELECTION_DOOR":
                backToForm();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectionCleared(String title) {
    }

    @Override
    public void onYearSelected(String sourceType, String value) {
        CarMarketInfoFragment form = form();
        if (form == null) {
            return;
        }
        switch (sourceType) {
            case "SELECTION_YEAR":
                if (value != null) {
                    form.updateCarTextField(2, value);
                }
                backToForm();
                break;
            case "SELECTION_CAR_TYPE":
                form.updateCarTextField(3, value);
                break;
            case "SELECTION_DISPLACEMENT":
                form.updateCarTextField(4, value);
                break;
            case "SELECTION_ENERGY":
                form.updateCarTextField(5, value);
                break;
            case "SELECTION_DOOR_CUSTOM":
                backToForm();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPhotosSaved(List<UserCar.Photo> photos) {
        CarMarketInfoFragment form = form();
        if (form != null) {
            form.setPhotos(photos);
        }
        backToForm();
    }
}
