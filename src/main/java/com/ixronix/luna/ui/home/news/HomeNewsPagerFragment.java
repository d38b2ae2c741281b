package com.ixronix.luna.ui.home.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.News;

/**
 * One news page of the home news pager; a tap hands the news to the host.
 */
public final class HomeNewsPagerFragment extends BaseFragment {

    public interface HostCallback {
        void onNewsClick(News news);
    }

    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_START_AT = "start_at";
    private static final String KEY_END_AT = "end_at";

    private HostCallback hostCallback;

    public static HomeNewsPagerFragment newInstance(News news) {
        Bundle args = new Bundle();
        args.putInt(KEY_ID, news.getId());
        args.putString(KEY_TITLE, news.getTitle());
        args.putString(KEY_START_AT, news.getStart_at());
        args.putString(KEY_END_AT, news.getEnd_at());
        HomeNewsPagerFragment fragment = new HomeNewsPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_home_news;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment that implements HostCallback takes precedence over the activity.
        Fragment parent = getParentFragment();
        if (parent instanceof HostCallback) {
            hostCallback = (HostCallback) parent;
        } else if (activity instanceof HostCallback) {
            hostCallback = (HostCallback) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        Bundle args = requireArguments();
        News news = new News(args.getInt(KEY_ID), args.getString(KEY_TITLE),
                args.getString(KEY_START_AT), args.getString(KEY_END_AT));
        ((TextView) view.findViewById(R.id.tv_home_news_title)).setText(news.getTitle() == null ? "" : news.getTitle());
        ((TextView) view.findViewById(R.id.tv_home_news_subtitle)).setText(getString(R.string.home_news_eventRecord_time,
                datePart(news.getStart_at()), datePart(news.getEnd_at())));
        view.setOnClickListener(v -> {
            if (hostCallback != null) {
                hostCallback.onNewsClick(news);
            }
        });
    }

    /**
     * "2021-03-01 10:00:00" becomes "2021/03/01"; null stays null.
     */
    private static String datePart(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        String date = dateTime.replace("-", "/");
        int space = date.indexOf(' ');
        return space < 0 ? date : date.substring(0, space);
    }
}
