package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.WashCarTicket;

/**
 * The last step of buying wash tickets: the ticket, count, card and points with the amount to pay;
 * confirming makes the order.
 */
public final class BuyWashCarTicketPreviewFragment extends BaseFragment implements BuyWashCarTicketView {

    /** The activity that shows how the order went. */
    public interface ResultListener {
        void onOrderResult(boolean paid);
    }

    private static final String KEY_TICKET = "KEY_TICKET";
    private static final String KEY_COUNT = "KEY_COUNT";
    private static final String KEY_CARD = "KEY_CARD";
    private static final String KEY_BONUS = "KEY_BONUS";

    private BuyWashCarTicketPresenter presenter;
    private View progress;

    public static BuyWashCarTicketPreviewFragment newInstance(WashCarTicket ticket, int count, CreditCard card, int bonus) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_TICKET, ticket);
        args.putInt(KEY_COUNT, count);
        args.putParcelable(KEY_CARD, card);
        args.putInt(KEY_BONUS, bonus);
        BuyWashCarTicketPreviewFragment fragment = new BuyWashCarTicketPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** What one ticket costs now: its discounted price, else its original one. */
    public static int unitPrice(WashCarTicket ticket) {
        Integer price = ticket.getDiscountedPrice() != null ? ticket.getDiscountedPrice() : ticket.getOriginalPrice();
        return price == null ? 0 : price;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_buy_wash_car_ticket_preview;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        WashCarTicket ticket = args.getParcelable(KEY_TICKET);
        CreditCard card = args.getParcelable(KEY_CARD);
        int count = args.getInt(KEY_COUNT);
        int bonus = args.getInt(KEY_BONUS);
        int subtotal = unitPrice(ticket) * count;
        ((TextView) view.findViewById(R.id.item_buy_wash_car_ticket).findViewById(R.id.tv_title)).setText(ticket.getName());
        content(view, R.id.layout_discount_price, unitPrice(ticket));
        content(view, R.id.layout_buy_count, count);
        content(view, R.id.layout_subtotal, subtotal);
        content(view, R.id.layout_bonus_discount, bonus);
        content(view, R.id.layout_total_amount, subtotal - bonus);
        ((TextView) view.findViewById(R.id.tv_bank_name)).setText(card.getBank());
        ((TextView) view.findViewById(R.id.tv_credit_card_number))
                .setText(getString(R.string.buyWashCarTicket_creditCardNumber, card.getLast_4_number()));
        progress = view.findViewById(R.id.layout_transparent_progress_bar);
        EditText sales = view.findViewById(R.id.et_sales);
        view.findViewById(R.id.btn_pre_step).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.btn_confirm_pay).setOnClickListener(v ->
                presenter.createOrder(ticket.getId(), count, card.getId(), sales.getText().toString().trim(), bonus));
        presenter = new BuyWashCarTicketPresenter(this);
    }

    private static void content(View view, int includeId, int value) {
        ((TextView) view.findViewById(includeId).findViewById(R.id.tv_content)).setText(String.valueOf(value));
    }

    @Override
    public void showOrderResult(boolean paid) {
        ((ResultListener) requireActivity()).onOrderResult(paid);
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
