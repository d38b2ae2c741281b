/*
 * Shows two road-traffic pages and pushes a location update, a reload, or a locate-and-scroll
 * action into the pages that already exist. Each public trigger records a mode, and for
 * updateLocation also a location, then calls notifyDataSetChanged. The pager then calls
 * getItemPosition for each attached page, and that callback forwards the recorded action. The mode
 * is never cleared, so any later notifyDataSetChanged repeats the last action.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class RoadTypePagerAdapter extends FragmentPagerAdapter {

    /**
     * Chooses what getItemPosition forwards to each page; while it is still null, nothing is
     * forwarded.
     */
    private enum TrafficUpdateMode {
        UpdateLocation,
        RefreshData,
        Locate
    }

    private final List<String> tabs;
    private TrafficUpdateMode mode;
    /**
     * Holds the last value given to updateLocation; Locate also forwards it, so calling locate()
     * before any updateLocation forwards null.
     */
    private Location location;

    public void updateLocation(Location location){
        mode = TrafficUpdateMode.UpdateLocation;
        this.location = location;
        notifyDataSetChanged();
    }

    public void refreshData(){
        mode = TrafficUpdateMode.RefreshData;
        notifyDataSetChanged();
    }

    public RoadTypePagerAdapter(List<String> tabs, FragmentManager fm) {
        super(fm);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Page 0 is built with true and page 1 with false; getCount stops at 2, so the blank
        // Fragment default is not reached through the pager.
        switch (position){
            case 0:
                return RoadTrafficPagerFragment.Companion.newInstance(true);
            case 1:
                return RoadTrafficPagerFragment.Companion.newInstance(false);
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabs must hold at least getCount entries, or get throws IndexOutOfBoundsException for
        // the missing position.
        return tabs.get(position);
    }

    // Each page is asked for its position on notifyDataSetChanged, which is used to forward the pending update.
    @Override
    public int getItemPosition(@NonNull Object object) {
        RoadTrafficPagerFragment fragment = null;
        if (object instanceof RoadTrafficPagerFragment){
            fragment = (RoadTrafficPagerFragment) object;
        }
        // fragment is null for pages of any other type, and every case checks for that before
        // forwarding.
        if (mode != null){
            switch (mode){
                case RefreshData:
                    if (fragment != null) {
                        fragment.loadRoads();
                    }
                    break;
                case UpdateLocation:
                    if (fragment != null) {
                        fragment.updateLocation(location);
                    }
                    break;
                case Locate:
                    if (fragment != null) {
                        fragment.updateLocation(location);
                    }
                    if (fragment != null) {
                        fragment.scrollToSelectedRoad();
                    }
                    break;
            }
        }
        // The default result keeps every page in place instead of recreating it, so pages receive
        // the update and keep their state.
        return super.getItemPosition(object);
    }

    public void locate() {
        mode = TrafficUpdateMode.Locate;
        notifyDataSetChanged();
    }
}
