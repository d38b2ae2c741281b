/*
 * Hosts a chain of selection screens and returns the chosen values to its caller as an activity
 * result. In the PRE_FILL_DATA scenario it walks through brand, then series, then year inside one
 * activity. Each step's id goes into selectedIds and each choice into a CarInfo field, and the
 * values are returned together through buildResultIntent. Brand-only and series-only requests in
 * that scenario, and every request in any other scenario, return a single choice and finish at
 * once. The collected values survive recreation through onSaveInstanceState and onCreate.
 */
package com.ixronix.luna.ui.selection_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.CarInfo;

public class SelectionActivity extends BaseActivity implements
        SelectionFragment.SelectionListener,
        SelectYearFragment.OnYearSelectedListener {

    private String scenario;
    private String selectionType;

    /**
     * Slot 0 holds the brand id, slot 1 the series id and slot 2 the year, and the array is passed
     * as query ids to the next step's fragment.
     */
    private int[] selectedIds = new int[3];
    private CarInfo brandAndSeries;
    private CarInfo seriesWithoutAll;
    private CarInfo yearInfo;

    /**
     * Used both for the final result and for saving state, so all three keys are always present,
     * with null for steps not yet reached.
     */
    private Intent buildResultIntent() {
        Intent i = new Intent();
        i.putExtra("SELECTION_BRAND_AND_SERIES", brandAndSeries);
        i.putExtra("SELECTION_SERIES_WITHOUT_ALL", seriesWithoutAll);
        i.putExtra("SELECTION_YEAR", yearInfo);
        return i;
    }

    @Override
    public void onYearSelected(String requestCode, String resultCode) {
        if ("PRE_FILL_DATA".equals(scenario) && "SELECTION_YEAR".equals(requestCode)) {
            yearInfo = new CarInfo(resultCode);
            setResult(RESULT_OK, buildResultIntent());
        }
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_selection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            int[] savedIds = savedInstanceState.getIntArray("SELECTED_IDS");
            if (savedIds != null) selectedIds = savedIds;
            Bundle info = savedInstanceState.getBundle("SELECTED_INFO");
            if (info != null) {
                // The class loader lets the bundle rebuild the parcelable CarInfo values.
                info.setClassLoader(CarInfo.class.getClassLoader());
                brandAndSeries = (CarInfo) info.get("SELECTION_BRAND_AND_SERIES");
                seriesWithoutAll = (CarInfo) info.get("SELECTION_SERIES_WITHOUT_ALL");
                yearInfo = (CarInfo) info.get("SELECTION_YEAR");
            }
        }

        // The intent extras are read on every create, including a recreation, while the saved
        // values above only exist after one.
        scenario = getIntent().getStringExtra("SCENARIO");
        selectionType = getIntent().getStringExtra("SELECTION_TYPE");
        int[] queryIds = getIntent().getIntArrayExtra("QUERY_IDS");
        String preSelected = getIntent().getStringExtra("PRESET");

        // After recreation the fragment manager restores the shown fragments, so the first step is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            addFragment(R.id.selection_container,
                    SelectionFragment.newInstanceWithQueryAndPreset(selectionType, queryIds, preSelected));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("SELECTED_IDS", selectedIds);
        // Saves the same three values that the result intent would carry.
        outState.putBundle("SELECTED_INFO", buildResultIntent().getExtras());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //navigation arrow goes back
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's navigation arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Starts with an empty title, which the fragments later set themselves.
        setupToolbarTitle(toolbar,"", true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        //set the navigation arrow icon
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
    }

    @Override
    public void onSelectionChanged(String requestCode, Integer resultCode, String resultName) {
        if ("PRE_FILL_DATA".equals(scenario)) {
            //handle selection combination: brand and series (one activity two steps)
            if ("SELECTION_BRAND_AND_SERIES".equals(requestCode)) {
                //build next step fragment and show
                selectedIds[0] = resultCode;
                brandAndSeries = new CarInfo(resultCode, resultName);
                showFragmentTagged(R.id.selection_container,
                        SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_SERIES_WITHOUT_ALL", selectedIds, ""),
                        true, "SELECTION_SERIES_WITHOUT_ALL");
            }
            //series selection, triggered call year selection
            else if ("SELECTION_SERIES_WITHOUT_ALL".equals(requestCode)) {
                if (resultCode != null) {
                    selectedIds[1] = resultCode;
                    seriesWithoutAll = new CarInfo(resultCode, resultName);
                    //handle other
                    if ("\u5176\u4ed6".equals(resultName)) {
                        showFragmentTagged(R.id.selection_container,
                                SelectYearFragment.newInstance("SELECTION_YEAR", ""),
                                true, SelectYearFragment.class.getSimpleName());
                    } else {
                        showFragmentTagged(R.id.selection_container,
                                SelectionFragment.newInstanceWithQueryAndPreset("SELECTION_YEAR", selectedIds, ""),
                                true, "SELECTION_YEAR");
                    }
                }
            }
            //year selection is the last step for brand and series combination
            else if ("SELECTION_YEAR".equals(requestCode)) {
                //handle the last step, either selection year fragment or selection fragment
                selectedIds[2] = Integer.valueOf(resultName);
                yearInfo = new CarInfo(resultName);
                //put extra to intent and return
                setResult(RESULT_OK, buildResultIntent());
                finish();
            }
            //brand only selection
            else if ("SELECTION_BRAND".equals(requestCode)) {
                // A brand-only request returns just the brand, stored under the request code as
                // its key.
                selectedIds[0] = resultCode;
                brandAndSeries = new CarInfo(resultCode, resultName);
                Intent i = new Intent();
                i.putExtra(requestCode, brandAndSeries);
                setResult(RESULT_OK, i);
                finish();
            }
            //standard series pre fill selection
            else if ("SELECTION_SERIES_ONLY_AND_WITHOUT_ALL".equals(requestCode)) {
                // A series-only request returns just the series, stored under the request code as
                // its key.
                selectedIds[1] = resultCode;
                seriesWithoutAll = new CarInfo(resultCode, resultName);
                //put extra to intent and return
                Intent resultIntent = new Intent();
                resultIntent.putExtra(requestCode, seriesWithoutAll);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        } else {
            // Outside the pre-fill scenario, any request finishes at once with its type, id and
            // name as separate extras.
            Intent i = new Intent();
            i.putExtra("SELECTION_TYPE", requestCode);
            i.putExtra("SELECTED_ID", resultCode);
            i.putExtra("SELECTED_NAME", resultName);
            setResult(RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void onSelectionCleared(String requestCode) {
    }
}
