package com.ixronix.luna.ui.maintenance_service.attraction.filter;

import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionFilter;

/**
 * Hosts AttractionFilterFragment with the filter passed in the "filter" extra.
 */
public final class AttractionFilterActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attraction_filter;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            AttractionFilter filter = getIntent().getParcelableExtra("filter");
            addFragment(R.id.attractionFilter_container, AttractionFilterFragment.newInstance(filter));
        }
    }
}
