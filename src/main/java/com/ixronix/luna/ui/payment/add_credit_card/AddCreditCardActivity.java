package com.ixronix.luna.ui.payment.add_credit_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.response.CheckPaymentVerify;
import com.ixronix.luna.data.model.response.ServiceInfoResponse;
import com.ixronix.luna.ui.payment.add_credit_card.select_service_area.SelectServiceAreaFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adds a card: card input, then (when asked for) the services it pays for, then the server's
 * verification and its result. With a wash plant id and no service step, the card is bound to
 * that plant. Finishes with RESULT_OK once a card was added.
 */
public final class AddCreditCardActivity extends BaseActivity implements AddCreditCardView,
        InputCreditCardInfoFragment.Listener, SelectServiceAreaFragment.OnServiceAreaSelectedListener,
        AddCreditCardResultFragment.Listener {

    public static final Companion Companion = new Companion();

    private AddCreditCardPresenter presenter;
    private InputCreditCard card;
    private Integer cardId;
    private int approximatelySeconds;

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, boolean selectServiceArea, Integer washCarPlantId) {
            Intent intent = new Intent(context, AddCreditCardActivity.class);
            intent.putExtra("KEY_SELECT_SERVICE_AREA", selectServiceArea);
            if (washCarPlantId != null) {
                intent.putExtra("KEY_WASH_CAR_PLANT_ID", washCarPlantId.intValue());
            }
            return intent;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_credit_card;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.addCreditCard_title, true);
        presenter = new AddCreditCardPresenter(this);
        if (savedInstanceState == null) {
            addFragment(R.id.addCreditCard_container, new InputCreditCardInfoFragment());
        } else {
            card = savedInstanceState.getParcelable("KEY_CARD");
            cardId = (Integer) savedInstanceState.getSerializable("KEY_CARD_ID");
            approximatelySeconds = savedInstanceState.getInt("KEY_APPROXIMATELY_SECONDS");
            if (cardId != null) {
                setResult(Activity.RESULT_OK);
            }
            // The verification waited for went with the old instance's presenter; the restored waiting screen asks again.
            if (getSupportFragmentManager().findFragmentById(R.id.addCreditCard_container) instanceof CreditCardBindingFragment) {
                presenter.checkVerify(cardId, approximatelySeconds);
            }
        }
    }

    private Integer washCarPlantId() {
        Intent intent = getIntent();
        return intent.hasExtra("KEY_WASH_CAR_PLANT_ID") ? Integer.valueOf(intent.getIntExtra("KEY_WASH_CAR_PLANT_ID", -1)) : null;
    }

    @Override
    public void onCardEntered(InputCreditCard card) {
        this.card = card;
        Integer plantId = washCarPlantId();
        if (getIntent().getBooleanExtra("KEY_SELECT_SERVICE_AREA", false)) {
            showFragment(R.id.addCreditCard_container, SelectServiceAreaFragment.Factory.newInstance(null, plantId), true);
        } else {
            presenter.addCard(card, plantId == null ? Collections.emptyList() : Collections.singletonList(plantId));
        }
    }

    @Override
    public void onServiceAreaSelected(List<ServiceInfoResponse> selectedServiceInfos) {
        List<Integer> ids = new ArrayList<>();
        for (ServiceInfoResponse info : selectedServiceInfos) {
            if (info.getId() != null) {
                ids.add(info.getId());
            }
        }
        presenter.addCard(card, ids);
    }

    @Override
    public void onCardAdded(int cardId, int approximatelySeconds) {
        this.cardId = cardId;
        this.approximatelySeconds = approximatelySeconds;
        setResult(Activity.RESULT_OK);
        showFragment(R.id.addCreditCard_container, new CreditCardBindingFragment(), false);
        presenter.checkVerify(cardId, approximatelySeconds);
    }

    @Override
    public void showAddFailed(String message) {
        showFragment(R.id.addCreditCard_container, AddCreditCardResultFragment.newInstance(false, message), true);
    }

    @Override
    public void showVerifyResult(List<CheckPaymentVerify> failedWashCarPlants) {
        StringBuilder names = new StringBuilder();
        for (CheckPaymentVerify plant : failedWashCarPlants) {
            if (names.length() > 0) {
                names.append('\n');
            }
            names.append(plant.getName());
        }
        boolean success = failedWashCarPlants.isEmpty();
        showFragment(R.id.addCreditCard_container, AddCreditCardResultFragment.newInstance(success,
                success ? null : getString(R.string.addCreditCard_result_failedPlants, names.toString())), false);
    }

    @Override
    public void onResultConfirmed(boolean success) {
        finish();
    }

    @Override
    public void onRetry() {
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showFragment(R.id.addCreditCard_container, new InputCreditCardInfoFragment(), false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("KEY_CARD", card);
        outState.putSerializable("KEY_CARD_ID", cardId);
        outState.putInt("KEY_APPROXIMATELY_SECONDS", approximatelySeconds);
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
