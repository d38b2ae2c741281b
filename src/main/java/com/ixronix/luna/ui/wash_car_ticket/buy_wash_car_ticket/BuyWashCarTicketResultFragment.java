package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

/**
 * How buying wash tickets ended: success leads to the member's tickets, failure lets them pay again.
 */
public final class BuyWashCarTicketResultFragment extends BaseFragment {

    private static final String KEY_PAID = "KEY_PAID";

    public static BuyWashCarTicketResultFragment newInstance(boolean paid) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_PAID, paid);
        BuyWashCarTicketResultFragment fragment = new BuyWashCarTicketResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return getArguments().getBoolean(KEY_PAID) ? R.layout.fragment_buy_wash_car_ticket_success
                : R.layout.fragment_buy_wash_car_ticket_fail;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.btn_go_to_home_page).setOnClickListener(v -> requireActivity().finish());
        if (getArguments().getBoolean(KEY_PAID)) {
            view.findViewById(R.id.btn_go_to_my_wash_car_ticket).setOnClickListener(v -> {
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            });
        } else {
            view.findViewById(R.id.btn_retry).setOnClickListener(v -> requireActivity().onBackPressed());
        }
    }
}
