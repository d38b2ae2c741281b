package com.ixronix.luna.ui.wash_car_ticket.intro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentWashCarTicketIntroBinding;
import com.ixronix.luna.databinding.ItemWashCarTicketIntroFeatureBinding;

/**
 * What wash tickets are: four features, a note, and the guarantee the server states.
 */
public final class WashCarTicketIntroFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public WashCarTicketIntroFragment newInstance(String guarantee) {
            Bundle args = new Bundle();
            args.putString("KEY_GUARANTEE", guarantee);
            WashCarTicketIntroFragment fragment = new WashCarTicketIntroFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_ticket_intro;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentWashCarTicketIntroBinding binding = FragmentWashCarTicketIntroBinding.bind(view);
        binding.tvContent.setText(R.string.washCarTicketIntro_content);
        binding.tvNotice.setText(R.string.washCarTicketIntro_notice);
        binding.itemWashCarTicketGuarantee.tvGuarantee.setText(requireArguments().getString("KEY_GUARANTEE"));
        feature(binding.itemWashCarTicketIntroFeature1, R.string.washCarTicketIntro_feature1_title, R.string.washCarTicketIntro_feature1_content);
        feature(binding.itemWashCarTicketIntroFeature2, R.string.washCarTicketIntro_feature2_title, R.string.washCarTicketIntro_feature2_content);
        feature(binding.itemWashCarTicketIntroFeature3, R.string.washCarTicketIntro_feature3_title, R.string.washCarTicketIntro_feature3_content);
        feature(binding.itemWashCarTicketIntroFeature4, R.string.washCarTicketIntro_feature4_title, R.string.washCarTicketIntro_feature4_content);
    }

    private static void feature(ItemWashCarTicketIntroFeatureBinding item, int title, int content) {
        item.tvTitle.setText(title);
        item.tvContent.setText(content);
    }
}
