/*
 * Screen that lists the user's credit cards for a wash-car plant and lets the user save one as the
 * default. Factory stores the plant id in the arguments, onCreate creates a CardPresenter and
 * gives it that id, and initViews wires the adapter and buttons before the first load. The
 * presenter answers through the ChooseCardView methods. The primary button sends the selected card
 * id to setDefaultCard, and a successful save is passed to a Listener found on the parent fragment
 * or the activity. The add-card button opens AddCreditCardActivity, and a successful result
 * reloads the list.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.databinding.FragmentChooseCardBinding;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.CreditCardListAdapter;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChooseCardFragment extends BaseFragment implements ChooseCardView,
        CreditCardListAdapter.CardSelectionListener {
    public interface Listener {
        void onCancelClicked();

        void onAddCardCanceled();

        void onDefaultCardChanged();
    }

    public static final class Factory {
        private Factory() {}

        /**
         * The plant id is stored in the arguments bundle, and onCreate reads it back into the
         * presenter.
         */
        public final ChooseCardFragment newInstance(int washCarPlantId) {
            Bundle args = new Bundle();
            args.putInt(KEY_WASH_CAR_PLANT_ID, washCarPlantId);

            ChooseCardFragment fragment = new ChooseCardFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private static final String KEY_WASH_CAR_PLANT_ID = "KEY_WASH_CAR_PLANT_ID";

    // Property reference handed to the binding delegate
    static final KProperty<Object>[] DELEGATED_PROPERTIES;

    static {
        // Names the binding property and its getter signature. getBinding passes this reference to
        // the delegate as entry 0.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ChooseCardFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentChooseCardBinding;", 0);
        Reflection.property1(bindingProperty);
        DELEGATED_PROPERTIES = new KProperty[]{bindingProperty};
    }

    public static final Factory FACTORY = new Factory();

    private CardPresenter presenter;
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentChooseCardBinding.class);
    private CreditCardListAdapter adapter;
    private Listener listener;
    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. RESULT_OK means a card was added, so the list is reloaded.
     * RESULT_CANCELED is passed to the listener, and any other result code does nothing.
     */
    private final ActivityResultLauncher<Intent> addCardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (presenter != null) {
                        presenter.loadCards();
                    }
                }
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    if (listener != null) {
                        listener.onAddCardCanceled();
                    }
                }
            });
    /**
     * This map is emptied by onDestroyView through clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private FragmentChooseCardBinding getBinding() {
        return (FragmentChooseCardBinding) bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        if (presenter == null) {
            presenter = new CardPresenter(this);
        }

        // Without arguments the presenter keeps a null plant id, so neither loadCards nor
        // setDefaultCard sends a request. With arguments but no stored key, getInt yields 0.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        int washCarPlantId = arguments.getInt(KEY_WASH_CAR_PLANT_ID);
        if (presenter != null) {
            presenter.setPlantId(washCarPlantId);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only while it is still attached to this view.
        if (presenter != null && presenter.isViewAttached()) presenter.detach();

        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Showing the progress overlay goes together with setWindowTouchable(false), and
        // hideLoading undoes both steps.
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showCreditCards(List<? extends CreditCard> creditCardList) {
        // An empty list only shows the no-card layout. The unchecked cast lets the wildcard list
        // reach submitList, which takes a List<CreditCard>.
        if (creditCardList.isEmpty()) {
            getBinding().svNoCreditCard.setVisibility(View.VISIBLE);
        } else {
            getBinding().svNoCreditCard.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.submitList((List<CreditCard>) creditCardList);
            }
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        FragmentChooseCardBinding binding = getBinding();
        // The adapter is created before loadCards runs at the end of this method, so the first
        // result has an adapter to fill. Selection changes come back through onSelectionChanged.
        adapter = new CreditCardListAdapter(null, this);
        binding.rvCards.setAdapter(adapter);
        binding.ebvButtons.addBtnPrimaryClickedListener(view -> {
            // With no card selected the click does nothing. Otherwise the presenter saves that
            // card and later calls onDefaultCardSaved.
            Integer selectedCardId = adapter == null ? null : adapter.getSelectedCardId();
            if (selectedCardId == null) {
                return;
            }
            if (presenter != null) {
                presenter.setDefaultCard(selectedCardId);
            }
        });
        binding.ebvButtons.addBtnSecondaryClickedListener(view -> {
            if (listener != null) {
                listener.onCancelClicked();
            }
        });
        binding.layoutNoCreditCard.btnAddCreditCard.setOnClickListener(view -> {
            // Opens the add-card screen for this plant, and its result arrives in addCardLauncher.
            Context context = requireContext();
            // The fourth launch parameter keeps its default value (mask 8)
            addCardLauncher.launch(AddCreditCardActivity.Companion.createIntent(context, false, presenter == null ? null : presenter.getPlantId()));
        });
        if (presenter != null) {
            presenter.loadCards();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_card;
    }

    @Override
    public void onSelectionChanged(Integer cardId) {
        // The save button is enabled only while a card is selected, so a null id disables it.
        getBinding().ebvButtons.setBtnPrimaryIsEnabled(cardId != null);
    }

    @Override
    public void onDefaultCardSaved() {
        if (listener != null) {
            listener.onDefaultCardChanged();
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        // A parent fragment that implements Listener takes priority over the activity. If neither
        // implements it, listener stays null and its callbacks are skipped.
        Listener parentListener = parentFragment instanceof Listener ? (Listener) parentFragment : null;
        if (parentListener != null) {
            listener = parentListener;
        } else {
            listener = activity instanceof Listener ? (Listener) activity : null;
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
