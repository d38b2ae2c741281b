/*
 * Supplies one MarketPriceFragment per car to a ViewPager, using its own list that replaceCars
 * refills in place. After a refill, the pager's notifyDataSetChanged runs getItemPosition on each
 * live page, which either rebinds the page to the car now at its index or drops it.
 */
package com.ixronix.luna.ui.find_car.view_pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixronix.luna.data.model.response.Car;

import java.util.ArrayList;
import java.util.List;

public class MarketPriceAdapter extends FragmentPagerAdapter {

    private List<Car> cars;

    public MarketPriceAdapter(FragmentManager fm) {
        super(fm);
        this.cars = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current cars stay; the pager is not notified here, so callers
     * must do that themselves.
     */
    public void replaceCars(List<Car> cars) {
        if(cars == null) {
            return;
        }

        this.cars.clear();
        this.cars.addAll(cars);
    }

    @Override
    public int getCount() {
        return cars == null ? 0 : cars.size();
    }

    @Override
    public Fragment getItem(int position) {
        return MarketPriceFragment.newInstance(position, cars.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        if(cars.isEmpty() || !(object instanceof MarketPriceFragment)) {
            return POSITION_NONE;
        }

        MarketPriceFragment f = (MarketPriceFragment)object;
        int position = f.getPosition();

        // Example: the list shrinks from 5 cars to 3, so the page at index 4 gets POSITION_NONE
        // and is removed, while the page at 1 is rebound to cars.get(1) and kept.
        if(position >= getCount()) {
            return POSITION_NONE;
        }

        f.setCar(cars.get(position));

        return super.getItemPosition(object);
    }
}
