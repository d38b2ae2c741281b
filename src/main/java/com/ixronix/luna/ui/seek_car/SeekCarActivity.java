/*
 * Runs a multi-step car request form. The main SeekCarFragment sits in seekCar_container, and each
 * picker (brand, series, year, type, category, and a separate year picker) is shown in the same
 * container under its own tag. Pickers report back through the listener methods here. These map
 * the tag to a slot index from 0 to 4, update the cached selectionIds, forward the value to
 * SeekCarFragment.onSelectionResult, clear the slots that depend on a changed choice, and pop the
 * back stack to return to the form. selectionIds is shared state that pickers receive as their
 * query preset, so its slots must be written before a picker is opened. After submission a success
 * page is shown, and onFinishClicked either returns the result to the caller or opens
 * FindCarActivity.
 */
package com.ixronix.luna.ui.seek_car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.ui.find_car.FindCarActivity;
import com.ixronix.luna.ui.selection_page.OtherInfoFragment;
import com.ixronix.luna.ui.selection_page.SelectYearFragment;
import com.ixronix.luna.ui.selection_page.SelectionFragment;

public class SeekCarActivity extends BaseActivity implements
        SeekCarFragment.SeekCarCallbacks,
        SelectionFragment.SelectionListener,
        OtherInfoFragment.OtherInfoListener,
        SelectYearFragment.OnYearSelectedListener,
        SeekCarSuccessFragment.SuccessListener {
    /**
     * Holds the brand id and name picked last; a non-null brand is not sent to the form when
     * chosen, only after a series comes back, so the SERIES branch reads the brand name from here.
     */
    private Pair<Integer, String> brandSelection; //作為型號結果的傳回

    /**
     * From the DIRECT_NAV_BACK extra: true ends the flow by returning a result to the caller,
     * false ends it by starting FindCarActivity; it is also passed to the success page.
     */
    private boolean directNavBack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seek_car;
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
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            //點返回鍵的時候
            Fragment visibleFragment = getVisibleFragment();
            // Returning false on the form lets the up-arrow event continue to the fragments' own
            // handlers instead of leaving the screen here.
            if(visibleFragment != null && visibleFragment instanceof SeekCarFragment){
                return false;
            }else{
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 代表上個Activity傳進來的位置
     */
    private int position;

    /**
     * 找車結果
     */
    private SeekCar seekCar;

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow); //自訂返回圖示
        }

        // Defaults to -1 when the caller sends no position, and onFinishClicked then leaves
        // POSITION out of the result.
        position = getIntent().getIntExtra("POSITION", -1);
        boolean isEditing = getIntent().getBooleanExtra("IS_EDITING", false);
        SeekCar editingSeekCar = (SeekCar) getIntent().getParcelableExtra("SEEK_CAR");
        directNavBack = getIntent().getBooleanExtra("DIRECT_NAV_BACK", false);

        // On recreation the fragment manager restores the form itself, so adding it again would
        // stack a second copy.
        if(savedInstanceState==null){
            SeekCarFragment fragment = SeekCarFragment.newInstance(editingSeekCar, isEditing);
            addFragment(R.id.seekCar_container, fragment);
        }
    }

    @Override
    public void onBackPressed(){
        Fragment visibleFragment = getVisibleFragment();
        // The form decides for itself what back means, the success page counts as finishing, and
        // any picker is simply popped.
        if(visibleFragment != null && visibleFragment instanceof SeekCarFragment){
            ((SeekCarFragment)visibleFragment).handleBackPress();
        } else if(visibleFragment != null && visibleFragment instanceof SeekCarSuccessFragment){
            onFinishClicked();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * 型號對應的參數: key -> brandId, seriesId, yearId, typeId
     */
    private int[] selectionIds = new int[4];

    @Override
    public void onSelectionChanged(String tag, Integer id, String name) {
        // If the form fragment is not found, the picked value is dropped.
        SeekCarFragment seekCarFragment = (SeekCarFragment) findFragmentByTag(SeekCarFragment.class.getSimpleName());
        if(seekCarFragment == null){
            return;
        }

        // These indices must match the slots SeekCarFragment expects; the same numbers appear as
        // literals 2, 3 and 4 in onSelectionCleared and onYearSelected.
        final int BRAND = 0, SERIES = 1, YEAR = 2, TYPE = 3, CATEGORY = 4;
        int target = -1;

        // A tag not listed leaves target at -1, so no branch below runs.
        switch (tag){
            case "SELECTION_BRAND_SEEK_CAR":
                target = BRAND;
                break;
            case "SELECTION_SERIES_WITHOUT_OTHER":
                target = SERIES;
                break;
            case "SELECTION_YEAR_SEEK_CAR":
                target = YEAR;
                break;
            case "SELECTION_CAR_TYPE_SEEK_CAR":
                target = TYPE;
                break;
            case "SELECTION_CATEGORY_SEEK_CAR":
                target = CATEGORY;
                break;
        }

        switch (target){
            case BRAND: {
                //選完品牌會直接帶到車系
                brandSelection = new Pair<>(id, name);
                // A cleared brand is cached as -1 so later pickers get a plain int.
                selectionIds[0] = id==null ? -1 : id;

                // Clearing the brand empties series, year and type on the form and returns to it
                // without opening the series picker.
                if(id==null){
                    seekCarFragment.onSelectionResult(BRAND, id, name);
                    seekCarFragment.onSelectionResult(SERIES, null, null);
                    seekCarFragment.onSelectionResult(YEAR, null, null);
                    seekCarFragment.onSelectionResult(TYPE, null, null);

                    popBackStackIfAny();
                    return;
                }

                // The series picker is opened on top of the brand picker and queried with the
                // whole array; e.g. picking brand 7 gives {7, s, y, t}, where s, y and t are
                // whatever earlier picks stored, because they are not reset here.
                SelectionFragment fragment = SelectionFragment.newInstanceWithQueryAndPreset(
                        "SELECTION_SERIES_WITHOUT_OTHER", selectionIds, "");
                showFragmentTagged(R.id.seekCar_container, fragment, true,
                        "SELECTION_SERIES_WITHOUT_OTHER");
            }break;
            case SERIES: {
                // Falls back to an empty name when no brand was recorded.
                String brandNotice = ((brandSelection != null ? brandSelection.second : ""));
                seekCarFragment.onSelectionResult(BRAND, selectionIds[0], brandNotice);

                //以下是車系的選後處理
                if(id!=null){
                    // A null series leaves the old id in slot 1 while the form receives null.
                    selectionIds[1] = id;
                }
                //因為車系結果即將回傳，先記錄id方便下一個page可以帶入
                seekCarFragment.onSelectionResult(SERIES, id, name);
                //結果異動，其餘下游亦清空
                seekCarFragment.onSelectionResult(YEAR, null, null);
                seekCarFragment.onSelectionResult(TYPE, null, null);

                // Removes the brand and series pickers together, since the series picker was
                // stacked on the brand picker.
                boolean isToPop = popBackStackTo("SELECTION_BRAND_SEEK_CAR",
                        "SELECTION_SERIES_WITHOUT_OTHER", true);
            }break;
            // The year arrives as the name text and is parsed into slot 2 with Integer.valueOf, so
            // it must be a decimal number; the form gets only the text.
            case YEAR: {
                //年份結果回傳到seekCar activity
                selectionIds[2] = Integer.valueOf(name);

                seekCarFragment.onSelectionResult(YEAR, null, name);
                //結果異動，其餘下游亦清空
                seekCarFragment.onSelectionResult(TYPE, null, null);

                popBackStackIfAny();
            }break;
            case TYPE: {
                // A missing type id becomes -1 both in the cache and in what the form receives.
                Integer typeId = id != null ? id : -1;
                selectionIds[3] = typeId;

                seekCarFragment.onSelectionResult(TYPE, typeId, name);
                //選完CAR TYPE直接返回
                popBackStackIfAny();
            }break;
            case CATEGORY:{
                // Category is sent by name only and is not kept in selectionIds.
                seekCarFragment.onSelectionResult(CATEGORY, null, name);
                popBackStackIfAny();
            }break;
        }
    }

    @Override
    public void onBrandPickerRequested(Integer currentBrandId) {
        // A null current brand is passed as an empty preset.
        SelectionFragment fragment = SelectionFragment.newInstance(
                "SELECTION_BRAND_SEEK_CAR",
                currentBrandId == null ? "" : String.valueOf(currentBrandId));
        showFragmentTagged(R.id.seekCar_container, fragment, true,
                "SELECTION_BRAND_SEEK_CAR");
    }

    @Override
    public void onSeekCarResult(boolean result, SeekCar seekCar){
        // Kept for onFinishClicked; only the success flag goes to the success page.
        this.seekCar = seekCar;
        SeekCarSuccessFragment fragment = SeekCarSuccessFragment.newInstance(result, directNavBack);
        showFragmentTagged(R.id.seekCar_container, fragment, true,
                SeekCarSuccessFragment.class.getSimpleName());
    }

    @Override
    public void onYearPickerRequested(Integer brandId, Integer seriesId, String currentYear){
        // Nulls become -1 before the cache is written, since unboxing null into the int array
        // would throw.
        brandId = brandId == null ? -1 : brandId;
        seriesId = seriesId ==null ? -1 : seriesId;

        selectionIds[0] = brandId;
        selectionIds[1] = seriesId;

        SelectionFragment fragment = SelectionFragment.newInstanceWithQueryAndPreset(
                "SELECTION_YEAR_SEEK_CAR", selectionIds, currentYear);
        showFragmentTagged(R.id.seekCar_container, fragment, true,
                "SELECTION_YEAR_SEEK_CAR");
    }

    @Override
    public void onSelectionCleared(String tag) {
        SeekCarFragment seekCarFragment = (SeekCarFragment) findFragmentByTag(SeekCarFragment.class.getSimpleName());
        if(seekCarFragment == null){
            return;
        }

        // Switching on a null String throws NullPointerException, so null is mapped to "" and
        // handled by the default branch.
        tag = tag==null ? "" : tag;
        switch (tag){
            case "SELECTION_YEAR_SEEK_CAR":{
                // Clearing the year resets slot 2 and empties year and type on the form, but slot
                // 3 of the cache keeps its old value.
                selectionIds[2] = -1;

                seekCarFragment.onSelectionResult(2, null, null);
                seekCarFragment.onSelectionResult(3, null, null);

                popBackStackTo("SELECTION_YEAR_SEEK_CAR", "SELECTION_YEAR_SEEK_CAR",true);
            }break;
            case "SELECTION_CAR_TYPE_SEEK_CAR":{
                // Only the form slot is emptied; selectionIds[3] is left unchanged.
                seekCarFragment.onSelectionResult(3, null, null);
                popBackStackTo("SELECTION_CAR_TYPE_SEEK_CAR", "SELECTION_CAR_TYPE_SEEK_CAR",true);
            }break;
            case "SELECTION_CATEGORY_SEEK_CAR":{
                seekCarFragment.onSelectionResult(4, null, null);
                popBackStackTo("SELECTION_CATEGORY_SEEK_CAR", "SELECTION_CATEGORY_SEEK_CAR",true);
            }break;
            default:
                break;
        }
    }

    @Override
    public void onYearPickerBlocked(String currentYear){
        // The tag is passed through so onYearSelected later knows which slot the entered year
        // belongs to.
        showFragmentTagged(R.id.seekCar_container,
                SelectYearFragment.newInstance("SELECTION_YEAR_SEEK_CAR", currentYear), true,
                SelectYearFragment.class.getSimpleName());
    }

    @Override
    public void onYearSelected(String tag, String year) {
        SeekCarFragment seekCarFragment = (SeekCarFragment) findFragmentByTag(SeekCarFragment.class.getSimpleName());
        if(seekCarFragment == null){
            return;
        }

        // For the year tag the text goes to slot 2 and clears type, without touching
        // selectionIds[2]; for the car-type tag the entered text becomes the type value.
        switch (tag){
            case "SELECTION_YEAR_SEEK_CAR":{
                seekCarFragment.onSelectionResult(2, null, year);
                seekCarFragment.onSelectionResult(3, null, null);
                popBackStackIfAny();
            }break;
            case "SELECTION_CAR_TYPE_SEEK_CAR":{
                seekCarFragment.onSelectionResult(3, null, year);
                // Tries to return past both the type picker and OtherInfoFragment; if that call
                // reports false, a single pop is done instead.
                boolean isToPop = popBackStackTo("SELECTION_CAR_TYPE_SEEK_CAR", OtherInfoFragment.class.getSimpleName(), true);
                if(!isToPop){
                    popBackStackIfAny();
                }
            }break;
            default:
                break;
        }
    }

    @Override
    public void onTypePickerRequested(Integer brandId, Integer seriesId, String currentYear, String typeName) {
        brandId = brandId == null ? -1 : brandId;
        seriesId = seriesId ==null ? -1 : seriesId;
        // With no year, 1970 is used so slot 2 can still be parsed; e.g. "" becomes "1970", which
        // sets selectionIds[2] = 1970.
        currentYear = TextUtils.isEmpty(currentYear) ? String.valueOf(1970) : currentYear;

        selectionIds[0] = brandId;
        selectionIds[1] = seriesId;
        selectionIds[2] = Integer.valueOf(currentYear);

        SelectionFragment fragment = SelectionFragment.newInstanceWithQueryAndPreset(
                "SELECTION_CAR_TYPE_SEEK_CAR", selectionIds, typeName);
        showFragmentTagged(R.id.seekCar_container, fragment, true,
                "SELECTION_CAR_TYPE_SEEK_CAR");
    }

    @Override
    public void onCategoryPickerRequested(String category) {
        SelectionFragment fragment = SelectionFragment.newInstance(
                "SELECTION_CATEGORY_SEEK_CAR", category);
        showFragmentTagged(R.id.seekCar_container, fragment, true,
                "SELECTION_CATEGORY_SEEK_CAR");
    }

    @Override
    public void onFinishClicked() {
        // With no stored seekCar the data Intent stays null, so the caller gets RESULT_OK with no
        // extras.
        if(directNavBack) {
            Intent data = null;
            if(seekCar != null){
                data = new Intent();
                if(position >= 0) {
                    data.putExtra("POSITION", position);
                }
                data.putExtra("SEEK_CAR", seekCar);
            }
            setResult(RESULT_OK, data);
            finish();
        }else{
            // Without direct navigation back, the flow moves on to the find-car screen and this
            // screen is closed.
            startActivity(new Intent(SeekCarActivity.this, FindCarActivity.class));
            finish();
        }
    }
}
