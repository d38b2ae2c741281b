/*
 * Supplies the two pages of the tour screen, both TourPackageFragment instances for the same tour
 * key: the first is created with false, the second with true. refresh sets a one-shot flag and
 * calls notifyDataSetChanged, and the pager then queries getItemPosition for its pages. The first
 * page found with isPrivateTour true reloads its tours and clears the flag.
 */
package com.ixronix.luna.ui.maintenance_service.tour;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixronix.luna.ui.maintenance_service.tour.pack.TourPackageFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TourPagerAdapter extends FragmentPagerAdapter {
    private final List<String> tabTitles;
    private final String tourKey;
    private boolean needsRefresh;

    public TourPagerAdapter(
            String tourKey,
            List<String> tabTitles,
            FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(tabTitles, "tabs");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.tourKey = tourKey;
        this.tabTitles = tabTitles;
    }

    public final void refresh() {
        needsRefresh = true;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment tourPackageFragment;
        // Positions other than 0 and 1 yield an empty Fragment. With getCount fixed at 2 they are
        // not requested.
        if (position != 0) {
            if (position != 1) {
                tourPackageFragment = new Fragment();
            } else {
                tourPackageFragment = TourPackageFragment.factory.newInstance(tourKey, true);
            }
        } else {
            tourPackageFragment = TourPackageFragment.factory.newInstance(tourKey, false);
        }
        return tourPackageFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        TourPackageFragment tourPackageFragment = object instanceof TourPackageFragment ? (TourPackageFragment) object : null;
        // The flag is cleared only after a private-tour page has reloaded, so a call for a
        // non-private page leaves it set for the next page checked.
        if (needsRefresh && tourPackageFragment != null && tourPackageFragment.isPrivateTour()) {
            tourPackageFragment.reloadTours();
            needsRefresh = false;
        }
        // Returns the base result, which is POSITION_UNCHANGED, so existing fragments are reloaded
        // in place rather than recreated.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitles must hold at least two entries. A shorter list throws
        // IndexOutOfBoundsException for a missing title.
        return tabTitles.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
