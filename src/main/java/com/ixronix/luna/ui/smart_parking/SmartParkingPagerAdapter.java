/*
 * Supplies the five fragments of the smart parking pager, one per position, building each through
 * its class's factory. Tab titles in SmartParkingActivity follow the same order.
 */
package com.ixronix.luna.ui.smart_parking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixronix.luna.ui.smart_parking.parking_intro.ParkingIntroFragment;
import com.ixronix.luna.ui.smart_parking.parking_list.ParkingListFragment;
import com.ixronix.luna.ui.smart_parking.parking_note.ParkingNoteFragment;
import com.ixronix.luna.ui.smart_parking.parking_order.ParkingOrderFragment;
import com.ixronix.luna.ui.smart_parking.parking_process.ParkingProcessFragment;

public final class SmartParkingPagerAdapter extends FragmentStateAdapter {

    public SmartParkingPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 asks only for positions 0 to 4, bounded by getItemCount; the default branch
        // returns the order page for any other value.
        switch (position) {
            case 0:
                return ParkingListFragment.factory.create();
            case 1:
                return ParkingIntroFragment.factory.create();
            case 2:
                return ParkingProcessFragment.factory.create();
            case 3:
                return ParkingNoteFragment.factory.newInstance();
            case 4:
                return ParkingOrderFragment.factory.newInstance();
            default:
                return ParkingOrderFragment.factory.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the number of tab titles in SmartParkingActivity, which the tab mediator
        // reads by position.
        return 5;
    }
}
