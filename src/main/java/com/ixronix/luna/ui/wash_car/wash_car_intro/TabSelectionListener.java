/*
 * Links tab clicks to the pager. Each selected tab is logged through the fragment, and the pager
 * then moves to the page at the same position.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final WashCarIntroFragment fragment;
    final ViewPager pager;

    TabSelectionListener(ViewPager viewPager, WashCarIntroFragment washCarIntroFragment) {
        super(viewPager);
        this.pager = viewPager;
        this.fragment = washCarIntroFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Logging runs before the page change, and it runs even when the pager is null.
        WashCarIntroFragment.logTabClickFor(this.fragment, tab.getPosition());
        ViewPager viewPager = this.pager;
        if (viewPager != null) {
            viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
