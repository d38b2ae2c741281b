package com.ixronix.luna.ui.car_trade_intro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.car_trade_intro.additional_service.AdditionalServicePagerFragment;
import com.ixronix.luna.ui.car_trade_intro.feature.FeaturePagerFragment;
import com.ixronix.luna.ui.car_trade_intro.query_price.QueryPricePagerFragment;
import com.ixronix.luna.ui.car_trade_intro.seek_car.SeekCarPagerFragment;

/**
 * The car trade intro: one tab each for selling and buying, wanted cars, price check and the
 * premium services; close leaves the screen.
 */
public final class CarTradeIntroFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public CarTradeIntroFragment newInstance() {
            CarTradeIntroFragment fragment = new CarTradeIntroFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    private static final int[] TITLES = {
            R.string.carTradeIntro_tab_feature,
            R.string.carTradeIntro_tab_seekCar,
            R.string.carTradeIntro_tab_queryPrice,
            R.string.carTradeIntro_additionalService
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_trade_intro;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tv_carTradeIntro_title)).setText(R.string.carTradeIntro_title);
        view.findViewById(R.id.ib_carTradeIntro_close).setOnClickListener(v -> requireActivity().finish());
        ViewPager pager = view.findViewById(R.id.vp_carTradeIntro);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return SeekCarPagerFragment.companion.create();
                    case 2:
                        return new QueryPricePagerFragment();
                    case 3:
                        return AdditionalServicePagerFragment.companion.create();
                    default:
                        return FeaturePagerFragment.companion.create();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        ((TabLayout) view.findViewById(R.id.tl_carTradeIntro)).setupWithViewPager(pager);
    }
}
