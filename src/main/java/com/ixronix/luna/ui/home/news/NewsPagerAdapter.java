package com.ixronix.luna.ui.home.news;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixronix.luna.data.model.response.News;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home news pager, one HomeNewsPagerFragment per news.
 */
public final class NewsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<News> news = new ArrayList<>();

    public NewsPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setData(List<? extends News> news) {
        this.news.clear();
        this.news.addAll(news);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HomeNewsPagerFragment.newInstance(news.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // New data rebuilds every page rather than keeping pages of the old list.
        return POSITION_NONE;
    }
}
