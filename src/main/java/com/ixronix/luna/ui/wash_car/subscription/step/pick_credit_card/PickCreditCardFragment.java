/*
 * Shows the credit cards for one wash plant so the user can choose one, or lets the user add a
 * card when there are none. onCreate creates the presenter and reads the plant id. initViews sets
 * up the list and asks the presenter to load; the presenter shows loading, and its subscriber then
 * calls showCreditCards and hideLoading. showCreditCards switches the action button between two
 * modes: opening AddCreditCardActivity, after which a successful result reloads the list, and
 * handing the selected card to the pick listener.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.pick_credit_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;
import com.ixronix.luna.ui.wash_car.wash_car_step.payment_hint.CreditCardAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PickCreditCardFragment extends BaseFragment implements PickCreditCardView, CreditCardAdapter.CreditCardSelectListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Argument key under which newInstance stores the plant id that onCreate reads back.
     */
    private static final String KEY_WASH_CAR_PLANT_ID = "KEY_WASH_CAR_PLANT_ID";

    public interface CreditCardPickListener {

        void onCreditCardPicked(CreditCard card);

    }

    private PickCreditCardPresenter presenter;

    private ScrollView emptyView;
    private Button actionButton;
    private CreditCardAdapter cardAdapter;

    /**
     * getInt returns 0 when the key is absent, so this is non-null once onCreate has run; the null
     * checks only matter before that.
     */
    private Integer plantId;

    private CreditCardPickListener listener;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created only once per fragment instance and is detached in onDestroy.
        if (presenter == null) presenter = new PickCreditCardPresenter(this);

        Bundle arguments = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        plantId = arguments.getInt(KEY_WASH_CAR_PLANT_ID);
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy stops results from a pending load from reaching this
        // fragment.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        //解析父Fragment, 优先选用父Fragment, 若父Fragment为空再选用activity
        Fragment delegateFragment = getParentFragment();
        // If neither the parent fragment nor the activity implements CreditCardPickListener,
        // listener stays null and confirming a card does nothing.
        CreditCardPickListener fragmentDelegate = delegateFragment instanceof CreditCardPickListener
                ? (CreditCardPickListener) delegateFragment : null;
        listener = fragmentDelegate == null
                ? (activity instanceof CreditCardPickListener ? (CreditCardPickListener) activity : null)
                : fragmentDelegate;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pick_credit_card;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        emptyView = parent.findViewById(ViewIds.sv_pickCreditCard_emptyData);
        RecyclerView cardList = parent.findViewById(ViewIds.rv_pickCreditCard_creditCard);
        cardList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in a field, so a rebuilt view reuses the same card list and
        // selection.
        if (cardAdapter == null) cardAdapter = new CreditCardAdapter(false, this);
        cardList.setAdapter(cardAdapter);

        Button next = parent.findViewById(ViewIds.btn_pickCreditCard_action);
        // The button starts disabled until a card is selected.
        next.setEnabled(cardAdapter != null && cardAdapter.getSelectedCard() != null);
        actionButton = next;

        // A load starts each time the view is created.
        if (presenter != null && plantId != null) {
            presenter.loadCreditCards(plantId);
        }
    }

    /**
     * addCard is the isEmpty value captured by showCreditCards: true opens the add-card screen,
     * false reports the selected card.
     */
    private static void onActionClick(final boolean addCard, final PickCreditCardFragment self, final View v) {
        if (addCard) {
            Context context = self.requireContext();

            //备注: 这里的requestCode一定要传, 不传会导致onActivityResult无法被触发
            self.startActivityForResult(AddCreditCardActivity.Companion.createIntent(context, false, null), 0);
            return;
        }

        if (self.listener != null) {
            // The selected card can be null if nothing is selected, and the listener receives it
            // as is.
            self.listener.onCreditCardPicked(self.cardAdapter == null ? null : self.cardAdapter.getSelectedCard());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Request code 0 matches the add-card launch in
        // onActionClick, and reloading makes the new card appear.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 0) {
            if (presenter != null && plantId != null) {
                presenter.loadCreditCards(plantId);
            }
        }
    }

    @Override
    public void showCreditCards(List<? extends CreditCard> cards) {
        if (cardAdapter != null) {
            // Unchecked cast from the wildcard list that the view interface declares.
            cardAdapter.setData((List<CreditCard>) cards);
            cardAdapter.notifyDataSetChanged();
        }

        // Null and empty lists are treated alike.
        boolean isEmpty = cards == null || cards.isEmpty();
        if (emptyView != null) emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        if (actionButton != null) {
            // Example: an empty list enables the button as "add card"; with three cards it is
            // enabled only if the adapter already has a selected card id.
            actionButton.setEnabled(isEmpty || (cardAdapter != null && cardAdapter.getSelectedCardId() != null));
            actionButton.setText(getString(
                    isEmpty ? R.string.pickCreditCard_addCreditCard : R.string.pickCreditCard_pickCreditCard));
            // The click handler is replaced on every call, so the button always acts on the most
            // recently shown list.
            actionButton.setOnClickListener(v -> onActionClick(isEmpty, this, v));
        }
    }

    @Override
    public void onCardSelected(CreditCard card) {
        // Deselecting a card (null) disables the button again.
        if (actionButton != null) actionButton.setEnabled(card != null);
    }

    @Override
    public void showLoading() {
        if (loadingPage != null) loadingPage.setVisibility(View.VISIBLE);
        // Touches are blocked while loading, and hideLoading restores them.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null) loadingPage.setVisibility(View.GONE);
        // Both the normal and the transparent loading page are hidden.
        if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PickCreditCardFragment newInstance(final int plantId) {
            Bundle args = new Bundle();
            // The plant id travels in the arguments bundle so that onCreate can read it after the
            // fragment is recreated.
            args.putInt(KEY_WASH_CAR_PLANT_ID, plantId);

            PickCreditCardFragment result = new PickCreditCardFragment();
            result.setArguments(args);

            return result;
        }

    }

}
