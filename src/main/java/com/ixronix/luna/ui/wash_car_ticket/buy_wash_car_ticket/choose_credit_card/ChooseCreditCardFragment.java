package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;

import java.util.List;

/**
 * The card step of buying wash tickets: the card that pays, and points taken off the price.
 */
public final class ChooseCreditCardFragment extends BaseFragment implements CreditCardView,
        CreditCardAdapter.CreditCardListener, BonusDiscountAdapter.BonusSelectionListener {

    private static final String KEY_PRICE = "KEY_PRICE";

    /** The activity that takes the card and points to the preview. */
    public interface CardListener {
        void onCardChosen(CreditCard creditCard, int bonus);
    }

    private CreditCardPresenter presenter;
    private CreditCardAdapter cardAdapter;
    private BonusDiscountAdapter bonusAdapter;
    private RecyclerView bonusList;
    private TextView bonusText;
    private View noPayment;
    private View progress;

    public static ChooseCreditCardFragment newInstance(int price) {
        Bundle args = new Bundle();
        args.putInt(KEY_PRICE, price);
        ChooseCreditCardFragment fragment = new ChooseCreditCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_credit_card;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        RecyclerView cards = view.findViewById(R.id.rv_credit_card);
        cards.setLayoutManager(new LinearLayoutManager(getContext()));
        cardAdapter = new CreditCardAdapter(this);
        cards.setAdapter(cardAdapter);
        bonusList = view.findViewById(R.id.rv_bonus_discount);
        bonusList.setLayoutManager(new LinearLayoutManager(getContext()));
        bonusText = view.findViewById(R.id.tv_bonus);
        noPayment = view.findViewById(R.id.layout_no_payment);
        progress = view.findViewById(R.id.layout_transparent_progress_bar);
        view.findViewById(R.id.btn_pre_step).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.btn_next_step).setOnClickListener(v -> onNextClick());
        presenter = new CreditCardPresenter(this);
        presenter.loadCreditCards();
        presenter.loadUserBonus();
    }

    private void onNextClick() {
        CreditCard card = cardAdapter.getSelectedCreditCard();
        if (card == null) {
            showToastRes(R.string.buyWashCarTicket_error_noCreditCard, Toast.LENGTH_SHORT);
            return;
        }
        ((CardListener) requireActivity()).onCardChosen(card, bonusAdapter == null ? 0 : bonusAdapter.getSelectedBonus());
    }

    @Override
    public void showCreditCards(List<? extends CreditCard> creditCardList) {
        cardAdapter.setData(creditCardList);
        noPayment.setVisibility(creditCardList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Points can take off at most the price. */
    @Override
    public void showUserBonus(double bonus) {
        bonusText.setText(String.valueOf((int) bonus));
        bonusAdapter = new BonusDiscountAdapter(bonus, getArguments().getInt(KEY_PRICE), this);
        bonusList.setAdapter(bonusAdapter);
    }

    @Override
    public void onAddCardClick() {
        startActivityForResult(AddCreditCardActivity.Companion.createIntent(requireContext(), true, null), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            presenter.loadCreditCards();
        }
    }

    @Override
    public void onCardSelected() {
    }

    @Override
    public void onBonusChanged() {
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
