/*
 * A screen that prompts the user to pick or add a default credit card. It reads the user's default
 * card id through the presenter, preselects that card in a CreditCardAdapter and asks the
 * presenter for the card list. When cards are shown, the action button either opens the add-card
 * screen (no cards) or, once a card other than the default is picked, a confirmation dialog. The
 * dialog is hosted by the child fragment manager, so its result returns to onDefaultCardResult,
 * which passes the selected id to the presenter to save. Ignore and add-card requests go to a
 * parent fragment or activity listener.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.payment_hint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PaymentHintFragment extends BaseFragment implements PaymentHintView,
        CreditCardAdapter.CreditCardSelectListener,
        SetDefaultCreditCardDialogFragment.SetDefaultCreditCardListener {

    public static final PaymentHintFragmentFactory FACTORY = new PaymentHintFragmentFactory();

    /**
     * Bundle key under which the default card id is written with the instance state.
     */
    private static final String DEFAULT_CREDIT_CARD_ID = "defaultCreditCardId";

    private ScrollView scrollView;
    private Button actionButton;
    private CreditCardAdapter adapter;
    private PaymentHintPresenter presenter;
    private PaymentHintListener listener;

    /**
     * The user's default card id as read in initViews, or null when there is none. It decides both
     * the preselection and whether the action button can be enabled.
     */
    private Integer defaultCardId;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public interface PaymentHintListener {
        void onIgnored();

        void onAddCard();
    }

    @Override
    protected void initViews(View parent, Bundle savedState) {
        scrollView = parent.findViewById(ViewIds.sv_paymentHint);
        // If the presenter or the user is missing, the default id stays null and nothing is
        // preselected.
        User user = presenter != null ? presenter.getUserInfo() : null;
        defaultCardId = user != null ? user.getDefault_credit_card_id() : null;

        RecyclerView recyclerView = parent.findViewById(ViewIds.rv_paymentHint_creditCard);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An existing adapter is reused, so it is reattached to the new list together with
        // whatever cards and selection it already holds.
        if (adapter == null) {
            adapter = new CreditCardAdapter(true, this);
        }
        // The default card starts out as the selection, so the button stays disabled until a
        // different card is picked.
        adapter.setSelectedCardId(defaultCardId);
        adapter.setDefaultCardId(defaultCardId);
        recyclerView.setAdapter(adapter);

        Button button = parent.findViewById(ViewIds.btn_paymentHint_action);
        // If no cards are loaded yet, no card matches and the button starts disabled. If the
        // loaded cards include the default, for example 7, then the selection equals the default
        // and the button is also disabled.
        CreditCard selectedCard = adapter.getSelectedCard();
        Integer selectedId = selectedCard != null ? Integer.valueOf(selectedCard.getId()) : null;
        button.setEnabled(selectedId != null && !Objects.equals(selectedId, defaultCardId));
        actionButton = button;

        ((Button) parent.findViewById(ViewIds.btn_paymentHint_ignore)).setOnClickListener(view -> {
            if (listener != null) {
                listener.onIgnored();
            }
        });

        if (presenter != null) {
            // The adapter, list and button are set up above first, so they exist whenever
            // showCreditCards is called with the result.
            presenter.loadCreditCards();
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // An existing presenter is reused; it is detached in onDestroy.
        if (presenter == null) {
            presenter = new PaymentHintPresenter(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 0 is the one used when launching the add-card screen from the action
        // button; a successful return reloads the card list.
        if (requestCode == 0) {
            if (presenter != null) {
                presenter.loadCreditCards();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null id is written, so with no default card the key is absent.
        Integer id = defaultCardId;
        if (id != null) {
            outState.putInt(DEFAULT_CREDIT_CARD_ID, id);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views together with the view hierarchy they belong to.
        clearViewCache();
    }

    @Override
    public void onDismissed() {}

    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment that implements the listener takes precedence over the activity. If
        // neither implements it, listener stays null and the ignore and add-card events are
        // dropped.
        Fragment parentFragment = getParentFragment();
        PaymentHintListener parentListener = parentFragment instanceof PaymentHintListener
                ? (PaymentHintListener) parentFragment : null;
        if (parentListener == null) {
            listener = activity instanceof PaymentHintListener ? (PaymentHintListener) activity : null;
        } else {
            listener = parentListener;
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // The presenter is detached here, before the fragment finishes destroying.
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_hint;
    }

    @Override
    public void showLoading() {
        ViewGroup page = loadingPage;
        if (page != null) {
            page.setVisibility(View.VISIBLE);
        }
        // Blocks touches while loading so the list and buttons can't be used mid-request;
        // hideLoading turns touches back on.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        ViewGroup page = loadingPage;
        if (page != null) {
            page.setVisibility(View.GONE);
        }
        // Both overlays are hidden, because showErrorState may have shown the transparent one.
        ViewGroup transparentPage = transparentLoadingPage;
        if (transparentPage != null) {
            transparentPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showCreditCards(List<? extends CreditCard> cards) {
        if (adapter != null) {
            // Replaces the cards and rebinds every row. The stored selection id is kept, so a
            // previously chosen card stays checked if it is still present.
            adapter.setData((List<CreditCard>) cards);
            adapter.notifyDataSetChanged();
        }

        boolean noCards = cards == null || cards.isEmpty();
        if (scrollView != null) {
            // The scroll view is visible only for a null or empty list and is hidden once cards
            // exist.
            scrollView.setVisibility(noCards ? View.VISIBLE : View.GONE);
        }

        Button button = actionButton;
        if (button != null) {
            // Without cards the button adds one; otherwise it needs a selection other than the default.
            boolean enabled = true;
            // Worked cases with cards present: with default 7 and selection 7 the button is
            // disabled; with default 7 and selection 9 it is enabled; with no default it is
            // disabled until onCardSelected receives a card.
            if (!noCards) {
                if (defaultCardId != null) {
                    Integer selectedId = adapter == null ? null : adapter.getSelectedCardId();
                    if (Objects.equals(selectedId, defaultCardId)) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            }
            button.setEnabled(enabled);
            button.setText(getString(noCards ? R.string.paymentHint_bindDefaultCreditCard
                    : R.string.paymentHint_pickDefaultCreditCard));
            // The listener is replaced on every call and captures this call's noCards, so a click
            // always follows the most recent list.
            button.setOnClickListener(view -> {
                if (noCards) {
                    Context context = requireContext();
                    // Request code 0 ties the result back to the reload in onActivityResult.
                    startActivityForResult(AddCreditCardActivity.Companion.createIntent(context, false, null), 0);
                } else {
                    // The dialog is shown through the child fragment manager so that its parent
                    // fragment is this one and its result reaches onDefaultCardResult. Passing
                    // false asks for the set-default message.
                    SetDefaultCreditCardDialogFragment.FACTORY.newInstance(false)
                            .show(getChildFragmentManager(), SetDefaultCreditCardDialogFragment.class.getSimpleName());
                }
            });
        }
    }

    @Override
    public void showErrorState() {
        ViewGroup transparentPage = transparentLoadingPage;
        if (transparentPage != null) {
            transparentPage.setVisibility(View.VISIBLE);
        }
        // Blocks touches under the transparent overlay until hideLoading restores them.
        setWindowTouchable(false);
    }

    @Override
    public void onCardSelected(CreditCard card) {
        Button button = actionButton;
        if (button != null) {
            // A null card means the row was unchecked. Example: with default 7, picking 9 enables
            // the button, while picking 7 or unchecking disables it; with no default, any picked
            // card enables it.
            button.setEnabled(card != null && (defaultCardId == null || card.getId() != defaultCardId.intValue()));
        }
    }

    @Override
    public void onAddCardRequested() {
        // Forwarded to the host listener; nothing happens if none was found on attach.
        if (listener != null) {
            listener.onAddCard();
        }
    }

    @Override
    public void onDefaultCardResult(boolean confirmed, boolean isCanceling) {
        // Only a confirmation of the set-default dialog saves. Dismissals, cancel-mode results and
        // a confirmation with no card selected all do nothing.
        if (confirmed && !isCanceling) {
            Integer selectedId = adapter == null ? null : adapter.getSelectedCardId();
            if (selectedId == null) {
                return;
            }
            if (presenter != null) {
                presenter.saveDefaultCard(selectedId);
            }
        }
    }

    public static final class PaymentHintFragmentFactory {
        private PaymentHintFragmentFactory() {}

        public final PaymentHintFragment newInstance() {
            Bundle bundle = new Bundle();
            PaymentHintFragment fragment = new PaymentHintFragment();
            // The arguments start as an empty bundle.
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
