/*
 * Supplies one RecommendCarFragment per user car to a ViewPager from a list that replaceUserCars
 * refills in place. On notifyDataSetChanged, getItemPosition keeps a page whose stored index is
 * still in range and pushes the current car into it. Otherwise it returns POSITION_NONE, so the
 * pager destroys that page.
 */
package com.ixronix.luna.ui.find_car.view_pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixronix.luna.data.model.response.UserCar;

import java.util.ArrayList;
import java.util.List;

public class RecommendCarAdapter extends FragmentPagerAdapter {
    private List<UserCar> userCars;

    public RecommendCarAdapter(FragmentManager fm) {
        super(fm);
        this.userCars = new ArrayList<>();
    }

    /**
     * Null keeps the old list; callers still need to notify the pager.
     */
    public void replaceUserCars(List<UserCar> userCars) {
        if (userCars == null) {
            return;
        }

        this.userCars.clear();
        this.userCars.addAll(userCars);
    }

    @Override
    public int getCount() {
        return userCars == null ? 0 : userCars.size();
    }

    @Override
    public Fragment getItem(int position) {
        return RecommendCarFragment.newInstance(position, userCars.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        if(userCars.isEmpty() || !(object instanceof RecommendCarFragment)) {
            return POSITION_NONE;
        }

        RecommendCarFragment f = (RecommendCarFragment)object;
        int position = f.getPosition();

        // For example, index 3 in a list of 3 cars is out of range.
        if(position >= getCount()) {
            return POSITION_NONE;
        }

        f.setUserCar(userCars.get(position));

        return super.getItemPosition(object);
    }
}
