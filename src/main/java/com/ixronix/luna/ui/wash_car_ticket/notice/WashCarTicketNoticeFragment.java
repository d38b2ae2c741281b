package com.ixronix.luna.ui.wash_car_ticket.notice;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentWashCarTicketNoticeBinding;
import com.ixronix.luna.databinding.ItemWashCarTicketNoticeBinding;

/**
 * Terms of the wash tickets: the guarantee the server states and eight notices.
 */
public final class WashCarTicketNoticeFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public WashCarTicketNoticeFragment newInstance(String guarantee) {
            Bundle args = new Bundle();
            args.putString("KEY_GUARANTEE", guarantee);
            WashCarTicketNoticeFragment fragment = new WashCarTicketNoticeFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_ticket_notice;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentWashCarTicketNoticeBinding binding = FragmentWashCarTicketNoticeBinding.bind(view);
        binding.itemWashCarTicketGuarantee.tvGuarantee.setText(requireArguments().getString("KEY_GUARANTEE"));
        binding.itemWashCarTicketInfo1.tvGuarantee.setText(R.string.washCarTicketNotice_info);
        binding.tvServiceEmail.setText(R.string.washCarTicketNotice_serviceEmail);
        ItemWashCarTicketNoticeBinding[] items = {binding.itemWashCarTicketNotice1, binding.itemWashCarTicketNotice2,
                binding.itemWashCarTicketNotice3, binding.itemWashCarTicketNotice4, binding.itemWashCarTicketNotice5,
                binding.itemWashCarTicketNotice6, binding.itemWashCarTicketNotice7, binding.itemWashCarTicketNotice8};
        int[] titles = {R.string.washCarTicketNotice_1_title, R.string.washCarTicketNotice_2_title, R.string.washCarTicketNotice_3_title,
                R.string.washCarTicketNotice_4_title, R.string.washCarTicketNotice_5_title, R.string.washCarTicketNotice_6_title,
                R.string.washCarTicketNotice_7_title, R.string.washCarTicketNotice_8_title};
        int[] contents = {R.string.washCarTicketNotice_1_content, R.string.washCarTicketNotice_2_content, R.string.washCarTicketNotice_3_content,
                R.string.washCarTicketNotice_4_content, R.string.washCarTicketNotice_5_content, R.string.washCarTicketNotice_6_content,
                R.string.washCarTicketNotice_7_content, R.string.washCarTicketNotice_8_content};
        for (int i = 0; i < items.length; i++) {
            items[i].tvTitle.setText(titles[i]);
            items[i].tvContent.setText(contents[i]);
        }
    }
}
