package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card.ChooseCreditCardFragment;
import com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_program.ChooseProgramFragment;
import com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data.InputUserDataNewFragment;

/**
 * Buying wash tickets, step by step: program and count, the buyer's name and e-mail, the card and
 * points, the preview that makes the order, and its result (RESULT_OK once the tickets are bought).
 */
public class BuyWashCarTicketActivity extends BaseActivity implements ChooseProgramFragment.ProgramListener,
        InputUserDataNewFragment.NextStepListener, ChooseCreditCardFragment.CardListener,
        BuyWashCarTicketPreviewFragment.ResultListener {

    public static final Factory FACTORY = new Factory();

    private WashCarTicket ticket;
    private int count;

    private static final String KEY_TICKET = "ticket";
    private static final String KEY_COUNT = "count";

    public static final class Factory {
        private Factory() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, BuyWashCarTicketActivity.class);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_buy_wash_car_ticket;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.buyWashCarTicket_container, new ChooseProgramFragment());
        } else {
            ticket = savedInstanceState.getParcelable(KEY_TICKET);
            count = savedInstanceState.getInt(KEY_COUNT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_TICKET, ticket);
        outState.putInt(KEY_COUNT, count);
    }

    @Override
    public void onProgramChosen(WashCarTicket ticket, int count) {
        this.ticket = ticket;
        this.count = count;
        showFragment(R.id.buyWashCarTicket_container, InputUserDataNewFragment.Companion.getInstance(), true);
    }

    @Override
    public void onNextStep() {
        showFragment(R.id.buyWashCarTicket_container,
                ChooseCreditCardFragment.newInstance(BuyWashCarTicketPreviewFragment.unitPrice(ticket) * count), true);
    }

    @Override
    public void onCardChosen(CreditCard creditCard, int bonus) {
        showFragment(R.id.buyWashCarTicket_container, BuyWashCarTicketPreviewFragment.newInstance(ticket, count, creditCard, bonus), true);
    }

    @Override
    public void onOrderResult(boolean paid) {
        showFragment(R.id.buyWashCarTicket_container, BuyWashCarTicketResultFragment.newInstance(paid), true);
    }
}
