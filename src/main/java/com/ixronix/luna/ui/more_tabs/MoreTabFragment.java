/*
 * Fills the five link rows of the "more" screen and opens each one in WebViewActivity, passing the
 * page address under "SOURCE" and the screen title under "TITLE". Every row reuses one item layout
 * whose icon and label are set here. The fan-page address comes whole from a string resource,
 * while the other four join a fixed host with a per-page suffix resource. The title and action-bar
 * visibility are applied each time the options menu is prepared.
 */
package com.ixronix.luna.ui.more_tabs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.webview.WebViewActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MoreTabFragment extends BaseFragment implements MoreTabView {
    public static final Companion Companion = new Companion();

    /**
     * Created in onCreate when absent and kept for the fragment's lifetime.
     */
    private MoreTabPresenter presenter;

    /**
     * Cleared in onDestroyView, while initViews finds its rows through parent.findViewById rather
     * than this map.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // Rows are looked up under the parent view passed in, so this does not rely on getView.
        LinearLayout fanPageButton = parent.findViewById(R.id.btn_moreTab_fanPage);
        ImageView fanPageIcon = fanPageButton.findViewById(R.id.iv_car_info_action_icon);
        fanPageIcon.setImageResource(R.drawable.icon_btn_nav_fb_darkgrey);
        // Greys the fan-page icon with a tint list; the next three rows keep their drawables
        // untinted.
        fanPageIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorNeutral_tone4)));
        ((TextView) fanPageButton.findViewById(R.id.tv_car_info_action_name)).setText(R.string.moreTabs_fanPage);
        fanPageButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                onFanPageClick(MoreTabFragment.this, it);
            }
        });
        LinearLayout aboutButton = parent.findViewById(R.id.btn_moreTab_about);
        ((ImageView) aboutButton.findViewById(R.id.iv_car_info_action_icon)).setImageResource(R.drawable.icon_aboutcarguru);
        ((TextView) aboutButton.findViewById(R.id.tv_car_info_action_name)).setText(R.string.moreTabs_about_ixronix);
        aboutButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                onAboutClick(MoreTabFragment.this, it);
            }
        });
        LinearLayout termsButton = parent.findViewById(R.id.btn_moreTab_termsOfService);
        ((ImageView) termsButton.findViewById(R.id.iv_car_info_action_icon)).setImageResource(R.drawable.icon_servicepolicy);
        ((TextView) termsButton.findViewById(R.id.tv_car_info_action_name)).setText(R.string.moreTabs_termsOfService);
        termsButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                onTermsClick(MoreTabFragment.this, it);
            }
        });
        LinearLayout privacyButton = parent.findViewById(R.id.btn_moreTab_privacy);
        ((ImageView) privacyButton.findViewById(R.id.iv_car_info_action_icon)).setImageResource(R.drawable.icon_btn_nav_file_darkgrey);
        ((TextView) privacyButton.findViewById(R.id.tv_car_info_action_name)).setText(R.string.moreTabs_privacy);
        privacyButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                onPrivacyClick(MoreTabFragment.this, it);
            }
        });
        LinearLayout disclaimerButton = parent.findViewById(R.id.btn_moreTab_disclaimer);
        ((ImageView) disclaimerButton.findViewById(R.id.iv_car_info_action_icon)).setImageResource(R.drawable.icon_disclaimer);
        ((TextView) disclaimerButton.findViewById(R.id.tv_car_info_action_name)).setText(R.string.moreTabs_disclaimer);
        disclaimerButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                onDisclaimerClick(MoreTabFragment.this, it);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.presenter == null) {
            this.presenter = new MoreTabPresenter(this);
        }

        // Taking part in the options menu is what makes onPrepareOptionsMenu below get called.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs on every menu preparation, so the title and action bar are reapplied each time the
        // host invalidates the menu.
        this.setActionBarTitleRes(R.string.moreTabs_title);
        this.setActionBarVisible(true);
    }

    private static final void onFanPageClick(MoreTabFragment fragment, View it) {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        // "TITLE" and "SOURCE" are the extra keys shared by all five rows' intents.
        intent.putExtra("TITLE", fragment.getString(R.string.moreTabs_fanPage));
        String url = fragment.getString(R.string.moreTabs_fb_url);
        intent.putExtra("SOURCE", url);
        fragment.startActivity(intent);
    }

    private static final void onAboutClick(MoreTabFragment fragment, View it) {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        // The address is the fixed host followed by a suffix string resource. The three handlers
        // below follow the same pattern, changing only the suffix and title resources.
        String host = "https://www.app-host.example/";
        intent.putExtra("SOURCE", host + fragment.getString(R.string.webView_suffix_about_ixronix));
        intent.putExtra("TITLE", fragment.getString(R.string.moreTabs_about_ixronix));
        fragment.startActivity(intent);
    }

    private static final void onTermsClick(MoreTabFragment fragment, View it) {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        String host = "https://www.app-host.example/";
        // The same host plus the terms-of-service suffix.
        intent.putExtra("SOURCE", host + fragment.getString(R.string.webView_suffix_termsOfService));
        intent.putExtra("TITLE", fragment.getString(R.string.moreTabs_termsOfService));
        fragment.startActivity(intent);
    }

    private static final void onPrivacyClick(MoreTabFragment fragment, View it) {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        String host = "https://www.app-host.example/";
        // The same host plus the privacy-policy suffix.
        intent.putExtra("SOURCE", host + fragment.getString(R.string.webView_suffix_privacyPolicy));
        intent.putExtra("TITLE", fragment.getString(R.string.moreTabs_privacy));
        fragment.startActivity(intent);
    }

    private static final void onDisclaimerClick(MoreTabFragment fragment, View it) {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        String host = "https://www.app-host.example/";
        // The same host plus the disclaimer suffix.
        intent.putExtra("SOURCE", host + fragment.getString(R.string.webView_suffix_disclaimer));
        intent.putExtra("TITLE", fragment.getString(R.string.moreTabs_disclaimer));
        fragment.startActivity(intent);
    }

    /**
     * Empties viewCache, which onDestroyView calls after the view is torn down.
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Left empty, as this screen has no loading state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_more_tab;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Sets an empty arguments bundle, so getArguments returns a bundle rather than null.
         */
        public final MoreTabFragment newInstance() {
            Bundle args = new Bundle();
            MoreTabFragment fragment = new MoreTabFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
