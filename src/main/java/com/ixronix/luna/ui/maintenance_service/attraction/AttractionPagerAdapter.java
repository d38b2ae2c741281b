/*
 * Serves four pages for one attraction (contact, features, album and comments) and pushes new data
 * into existing pages instead of recreating them. setData stores the attraction and detail and
 * calls notifyDataSetChanged. The pager then calls getItemPosition for each live page, and that
 * method hands the stored data to the page and keeps it in place.
 */
package com.ixronix.luna.ui.maintenance_service.attraction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.ui.maintenance_service.attraction.album.AlbumPagerFragment;
import com.ixronix.luna.ui.maintenance_service.attraction.comment.CommentPagerFragment;
import com.ixronix.luna.ui.maintenance_service.attraction.contact.ContactPagerFragment;
import com.ixronix.luna.ui.maintenance_service.attraction.feature.FeaturePagerFragment;

public final class AttractionPagerAdapter extends FragmentPagerAdapter {
    public AttractionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ContactPagerFragment.FACTORY.newInstance(attraction, detail);
            case 1:
                return FeaturePagerFragment.FACTORY.invoke(detail);
            case 2:
                // The album page is keyed by the attraction's ukcode, or by null while no
                // attraction is set.
                return AlbumPagerFragment.FACTORY.invoke(attraction == null ? null : attraction.getUkcode());
            case 3:
                return CommentPagerFragment.FACTORY.invoke(attraction);
            default:
                // With getCount fixed at 4, positions other than 0 to 3 are not requested.
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public int getItemPosition(Object object) {
        // Each live page type gets the current attraction data in the same shape its factory took
        // in getItem.
        Fragment fragment = (Fragment) object;
        if (fragment instanceof ContactPagerFragment) {
            ((ContactPagerFragment) fragment).showAttraction(attraction, detail);
        } else if (fragment instanceof FeaturePagerFragment) {
            ((FeaturePagerFragment) fragment).setDetail(detail);
        } else if (fragment instanceof AlbumPagerFragment) {
            ((AlbumPagerFragment) fragment).reloadFor(attraction == null ? null : attraction.getUkcode());
        } else if (fragment instanceof CommentPagerFragment) {
            ((CommentPagerFragment) fragment).setAttraction(attraction);
        }
        // The default result keeps each fragment at its position, so the pages are updated rather
        // than destroyed and rebuilt.
        return super.getItemPosition(object);
    }

    private Attraction attraction;
    private Attraction.Detail detail;

    /**
     * Both values may be null. The pages receive whatever is stored here.
     */
    public final void setData(Attraction attraction, Attraction.Detail detail) {
        this.attraction = attraction;
        this.detail = detail;
        notifyDataSetChanged();
    }
}
