/*
 * Pager adapter that creates one BannerFragment per entry in its title list, every page sharing
 * the scale mode and rounded-corner flag given to the constructor. setData copies the caller's
 * lists into three internal parallel lists, and getCount follows the title list. getItem reads the
 * lists at the requested index to build a page, and getItemPosition keeps or drops existing pages
 * after the lists change.
 */
package com.ixronix.luna.ui.banner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    private boolean fitCenter;
    private boolean roundedCorner;

    /**
     * Leaves both flags false, so pages use center-crop without rounded corners.
     */
    public BannerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public BannerPagerAdapter(FragmentManager fm, boolean fitCenter, boolean rounded) {
        super(fm);
        this.fitCenter = fitCenter;
        this.roundedCorner = rounded;
    }

    public void setTitles(List<String> titles) {
        setData(titles, null, null);
    }

    /**
     * Copies are taken, so later changes to the caller's lists do not reach the adapter. Each null
     * list stops the update there: null titles changes nothing, and null imageUrls leaves
     * imageUrls and urls with their previous contents. No notifyDataSetChanged is called here.
     */
    public void setData(List<String> titles, List<String> imageUrls, List<String> urls) {
        if (titles == null) {
            return;
        }

        this.titles.clear();
        this.titles.addAll(titles);

        if (imageUrls == null) {
            return;
        }

        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);

        if (urls == null) {
            return;
        }

        this.urls.clear();
        this.urls.addAll(urls);
    }

    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        String scaleType = "CENTER_CROP";

        if (fitCenter) {
            scaleType = "FIT_CENTER";
        }

        // An empty imageUrls list selects the short factory. When imageUrls is not empty it must
        // hold at least as many entries as titles, because it is indexed below without a size
        // check.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return BannerFragment.newInstance(position, titles.get(position), scaleType, roundedCorner);
        }

        String url = null;

        // A urls list too short for this index leaves url null for the page, e.g. with two urls,
        // index 2 gets null.
        if (urls != null
                && !urls.isEmpty()
                && urls.size() > position) {
            url = urls.get(position);
        }

        return BannerFragment.newInstanceWithArgs(
                position,
                scaleType,
                roundedCorner,
                url,
                titles.get(position),
                imageUrls.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof BannerFragment) {
            BannerFragment fragment = (BannerFragment) object;
            int position = fragment.getPosition();

            // A page whose stored position is past the end of the new title list, e.g. position 4
            // after the list shrinks to 3 titles, is reported as POSITION_NONE so the ViewPager
            // removes it.
            if (position >= titles.size()) {
                return POSITION_NONE;
            }

            // Remaining pages stay in place, since super returns POSITION_UNCHANGED; only the
            // fields their click handler reads are updated, and the image already loaded is not
            // reloaded.
            fragment.setImageUrl(titles.get(position));

            if (imageUrls != null && !imageUrls.isEmpty()) {
                fragment.setUrl(imageUrls.get(position));
            }
        }
        return super.getItemPosition(object);
    }
}
