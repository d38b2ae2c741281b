/*
 * Hosts the warranty screens in one container. It starts with the maintenance plant list for the
 * car id from the intent. It then swaps in the detail or multi-selection fragment when the
 * reservation list asks for them, and the toolbar's up arrow acts as back.
 */
package com.ixronix.luna.ui.warranty;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.WarrantyItem;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.ui.maintenance_plant.list.MaintenancePlantListFragment;
import com.ixronix.luna.ui.multi_selection_page.MultiSelectionFragment;
import com.ixronix.luna.ui.warranty.detail.WarrantyDetailFragment;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListFragment;

import java.util.ArrayList;
import java.util.List;

public final class WarrantyActivity extends BaseActivity implements WarrantyReservationListFragment.NavigationListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_warranty;
    }

    private Integer userCarId;

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // getIntExtra gives -1 when the extra is absent. The value is boxed into an Integer, so it
        // is never null here.
        userCarId = super.getIntent().getIntExtra("userCarId", -1);

        setupToolbar(findViewById(R.id.toolbar), R.string.warranty_title, true);
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar this returns early, which also skips adding the first fragment.
        if (actionBar == null) return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);


        // The fragment is added only on first creation. After a restore the fragment manager
        // already holds the screens, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.warranty_container,
                    MaintenancePlantListFragment.Companion.newInstance(userCarId != null ? userCarId : -1));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu; fragments change its items in their own onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow behaves like the back button, popping the current screen.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWarrantyDetailRequested(@NonNull List<? extends WarrantyItem> items, @NonNull WarrantyReservation warrantyReservation) {
        // The items are copied into a new ArrayList for the detail fragment.
        showFragmentTagged(R.id.warranty_container,
                WarrantyDetailFragment.Companion.getInstance(new ArrayList<>(items), warrantyReservation),
                true,
                WarrantyDetailFragment.class.getSimpleName());

    }

    @Override
    public void onMultiSelectionRequested(@Nullable List<String> multiSelectTitles, @NonNull List<String> checkedItems) {
        // Null titles stay null, and the checked items are copied into a new ArrayList.
        showFragmentTagged(R.id.warranty_container,
                MultiSelectionFragment.newInstanceWithChecked("MULTI_SELECTION_SHOW_WARRANTY"
                        , (multiSelectTitles == null) ? null : new ArrayList<>(multiSelectTitles), new ArrayList<>(checkedItems)
                ),
                true,
                MultiSelectionFragment.class.getSimpleName());
    }
}
