package com.ixronix.luna.ui.wash_car.wash_car_intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixronix.luna.data.model.response.WashCarIntro;
import com.ixronix.luna.ui.order_record.wash_car.OrderRecordWashCarPagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.default_service.DefaultServicePagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.feature.FeaturePagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.hint.HintPagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.plant_list.PlantListPagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.program.ProgramPagerFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.step.StepPagerFragment;

/**
 * The seven intro tabs in the order WashCarIntroFragment titles them: plants, features, steps,
 * programs, default service, hints, orders. Pages that show intro content are rebuilt when the
 * intro arrives.
 */
public final class WashCarIntroPagerAdapter extends FragmentStatePagerAdapter {

    private WashCarIntro intro;

    public WashCarIntroPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setIntro(WashCarIntro intro) {
        this.intro = intro;
    }

    @Override
    public int getCount() {
        return 7;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PlantListPagerFragment.Factory.createFragment();
            case 1:
                return FeaturePagerFragment.Factory.newInstance(intro == null ? null : intro.getFeature());
            case 2:
                return StepPagerFragment.Companion.newInstance(intro == null ? null : intro.getFlows());
            case 3:
                return ProgramPagerFragment.Companion.newInstance();
            case 4:
                return DefaultServicePagerFragment.Companion.newInstance();
            case 5:
                return HintPagerFragment.Companion.newInstance(intro == null ? null : intro.getPrecaution());
            default:
                return OrderRecordWashCarPagerFragment.FACTORY.create();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof FeaturePagerFragment || object instanceof StepPagerFragment || object instanceof HintPagerFragment) {
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }
}
