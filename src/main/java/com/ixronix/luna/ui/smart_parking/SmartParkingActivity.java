/*
 * Hosts a five-page ViewPager2 tied to a TabLayout and answers its pages' requests. Pages enable
 * or disable swiping through ParkingListFragment.PagerControl. They ask through
 * SmartParkingCallback to open ParkingSetActivity for a result, and an OK result returns the pager
 * to its first page. Views are looked up once by id and kept in viewCache.
 */
package com.ixronix.luna.ui.smart_parking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.smart_parking.parking_list.ParkingListFragment;
import com.ixronix.luna.ui.smart_parking.parking_set.ParkingSetActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SmartParkingActivity extends BaseActivity implements ParkingListFragment.PagerControl,
        SmartParkingCallback {
    /**
     * Matched in onActivityResult to tell the parking set result apart from other results.
     */
    private static final int RC_PARKING_SET = 0x01;

    public static final Launcher LAUNCHER = new Launcher();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void setSwipeEnabled(boolean enabled) {
        ((ViewPager2) findCachedView(ViewIds.vp_smart_parking)).setUserInputEnabled(enabled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the current page as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Page 0 holds ParkingListFragment, per SmartParkingPagerAdapter.
        if (requestCode == RC_PARKING_SET) {
            ((ViewPager2) findCachedView(ViewIds.vp_smart_parking)).setCurrentItem(0);
        }
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        findCachedView(ViewIds.iv_close).setOnClickListener(view -> finish());

        ViewPager2 pager = (ViewPager2) findCachedView(ViewIds.vp_smart_parking);
        // The adapter must be set before the mediator attaches below. Offscreen limit 3 keeps up
        // to three pages on each side alive, so from page 2 all five pages stay created.
        pager.setAdapter(new SmartParkingPagerAdapter(this));
        ((ViewPager2) findCachedView(ViewIds.vp_smart_parking)).setOffscreenPageLimit(3);

        // Indexed by tab position, so the order and count must match the adapter's pages; a sixth
        // page with no title here would throw in the mediator lambda.
        List<Integer> titleList = CollectionsKt.listOf(new Integer[]{
                R.string.parkingList_title,
                R.string.parkingIntro_title,
                R.string.parkingProcess_title,
                R.string.parking_note_title,
                R.string.parkingOrder_title
        });

        new TabLayoutMediator((TabLayout) findCachedView(ViewIds.tb_smart_parking),
                (ViewPager2) findCachedView(ViewIds.vp_smart_parking),
                (tab, position) -> tab.setText(getString(titleList.get(position)))).attach();
    }

    /**
     * Only non-null views are cached, so an id missing from the layout is searched again on every
     * call; nothing in this class clears the cache.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public static final class Launcher {
        private Launcher() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, SmartParkingActivity.class);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_smart_parking;
    }

    @Override
    public void onParkingSetRequested() {
        startActivityForResult(ParkingSetActivity.LAUNCHER.createIntent(this), RC_PARKING_SET);
    }
}
