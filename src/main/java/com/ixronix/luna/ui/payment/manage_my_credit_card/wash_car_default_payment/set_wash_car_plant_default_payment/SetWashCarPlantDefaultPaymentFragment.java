/*
 * Shows the plant's saved credit cards, lets the user pick one as the wash car plant's default
 * payment, and adds new cards from the toolbar. onCreate builds
 * SetWashCarPlantDefaultPaymentPresenter and gives it the plant id from the arguments. initViews
 * then sets up the adapter with the current default card and asks the presenter to load cards. The
 * presenter's observers call back into showCreditCards, onDefaultPaymentSaved and the loading
 * methods. Saving with no card selected goes through a confirm dialog whose answer arrives in
 * onResult.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.set_wash_car_plant_default_payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.databinding.FragmentSetWashCarPlantDefaultPaymentBinding;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.CreditCardListAdapter;
import com.ixronix.luna.util.FragmentBindingDelegate;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SetWashCarPlantDefaultPaymentFragment extends BaseFragment implements SetWashCarPlantDefaultPaymentView, SimpleDialogFragment.OnResultListener {
    /**
     * Holds the property reference that the binding delegate receives with each lookup; the static
     * block fills it once.
     */
    static final KProperty<Object>[] delegatedProperties;

    // property reference for the delegated "binding" property
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SetWashCarPlantDefaultPaymentFragment.class, "binding","getBinding()Lcom/ixronix/luna/databinding/FragmentSetWashCarPlantDefaultPaymentBinding;",0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public static final Companion Companion = new Companion();

    /**
     * Launches AddCreditCardActivity and routes its result to onAddCardResult.
     */
    private final ActivityResultLauncher<Intent> cardLauncher;
    private CreditCardListAdapter adapter;
    private SetWashCarPlantDefaultPaymentPresenter presenter;
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentSetWashCarPlantDefaultPaymentBinding.class);

    private final FragmentSetWashCarPlantDefaultPaymentBinding getBinding() {
        return (FragmentSetWashCarPlantDefaultPaymentBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * With no card selected in the adapter, the save button asks the user to confirm saving
     * without a card, using request code 1; otherwise it saves the selected card id at once.
     */
    private final void onSaveClick(SetWashCarPlantDefaultPaymentFragment fragment, View it) {
        CreditCardListAdapter creditCardListAdapter = adapter;
        Integer selectedCardId = creditCardListAdapter == null ? null : creditCardListAdapter.getSelectedCardId();
        if (selectedCardId == null) {
            SimpleDialogFragment instance = SimpleDialogFragment.newRequestCodeDialog(fragment.getString(R.string.setDefaultPayment_cancel_wash_car_default_card),
                    fragment.getString(R.string.confirm), fragment.getString(R.string.cancel),
                    1);
            instance.show(fragment.getChildFragmentManager(), null);
            return;
        }
        SetWashCarPlantDefaultPaymentPresenter setWashCarPlantDefaultPaymentPresenter = this.presenter;
        if (setWashCarPlantDefaultPaymentPresenter != null) {
            setWashCarPlantDefaultPaymentPresenter.saveDefaultCard(selectedCardId);
            return;
        }
    }

    private final void onAddCardResult(SetWashCarPlantDefaultPaymentFragment fragment, ActivityResult activityResult) {
        // Any result but RESULT_OK, such as a cancelled add, changes nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Reports RESULT_OK to whatever started the hosting activity, then reloads the
                // list so the new card appears.
                activity.setResult(Activity.RESULT_OK);
            }
            SetWashCarPlantDefaultPaymentPresenter setWashCarPlantDefaultPaymentPresenter = fragment.presenter;
            if (setWashCarPlantDefaultPaymentPresenter != null) {
                setWashCarPlantDefaultPaymentPresenter.loadCreditCards();
            }
        }
    }

    public SetWashCarPlantDefaultPaymentFragment() {
        // Registration is done in the constructor because the activity result API only accepts it
        // before the fragment is started.
        this.cardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> onAddCardResult(this, activityResult));
    }

    @Override 
    protected void onAttachActivity(Activity activity) {
    }

    @Override 
    protected void initViews(View view, Bundle savedInstanceState) {
        Integer passedCardId;
        FragmentSetWashCarPlantDefaultPaymentBinding binding = getBinding();
        Bundle arguments = getArguments();
        if (arguments == null) {
            passedCardId = null;
        } else {
            passedCardId = Integer.valueOf(arguments.getInt("KEY_DEFAULT_CREDIT_CARD_ID", -1));
        }
        // -1 means no default card was passed
        Integer defaultCardId = null;
        // Example: a passed id of 42 stays 42, while -1, the fallback when the key is absent,
        // becomes null; missing arguments also give null.
        if (passedCardId == null || passedCardId.intValue() != -1) {
            defaultCardId = passedCardId;
        }

        // defaultCardId is the passed default card id, or null when none was given.
        adapter = new CreditCardListAdapter(defaultCardId, null, 2, null);
        binding.rvCreditCard.setAdapter(adapter);
        binding.btnSave.setOnClickListener(it -> onSaveClick(this, it));
        // This relies on onCreate having already set the plant id, since loadCreditCards sends no
        // request while it is null.
        SetWashCarPlantDefaultPaymentPresenter setWashCarPlantDefaultPaymentPresenter = this.presenter;
        if (setWashCarPlantDefaultPaymentPresenter != null) {
            setWashCarPlantDefaultPaymentPresenter.loadCreditCards();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Integer washCarPlantId;
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called on this fragment.
        setHasOptionsMenu(true);
        // The null check keeps an existing presenter rather than replacing it.
        if (presenter == null) {
            presenter = new SetWashCarPlantDefaultPaymentPresenter(this);
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            washCarPlantId = null;
        } else {
            // getInt yields 0 when the key is absent, so only missing arguments leave the id null.
            washCarPlantId = Integer.valueOf(arguments.getInt("KEY_WASH_CAR_PLANT_ID"));
        }
        SetWashCarPlantDefaultPaymentPresenter setWashCarPlantDefaultPaymentPresenter = this.presenter;
        if (setWashCarPlantDefaultPaymentPresenter != null) {
            setWashCarPlantDefaultPaymentPresenter.setWashCarPlantId(washCarPlantId);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The activity inflates menu_tool_bar, and this fragment turns its first item into the
        // visible red plus that opens the add-card screen.
        MenuItem addItem = menu.findItem(R.id.menuItem_0);
        if (addItem != null) {
            addItem.setIcon(R.drawable.icon_btn_plus_red);
        }
        if (addItem != null) {
            addItem.setVisible(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        BasePresenter<SetWashCarPlantDefaultPaymentView> basePresenter = this.presenter;
        if (basePresenter != null) {
            // The presenter is detached only here, when the fragment itself is destroyed, and not
            // when just its view is.
            if (basePresenter.isViewAttached()) {
                basePresenter.detach();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        if (menuitem.getItemId() == R.id.menuItem_0) {
            Context requireContext = requireContext();
            // mask 12: the last two parameters take their default values
            this.cardLauncher.launch(AddCreditCardActivity.Companion.createIntent(requireContext, true, null));
        }
        return super.onOptionsItemSelected(menuitem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override 
    public void showCreditCards(List<? extends CreditCard> creditCardList) {
        CreditCardListAdapter creditCardListAdapter = adapter;
        if (creditCardListAdapter != null) {
            // The cast lets the wildcard list reach submitList, which takes List<CreditCard>.
            creditCardListAdapter.submitList((List<CreditCard>) creditCardList);
        }
    }

    @Override 
    public void onDefaultPaymentSaved() {
        Activity activity = getActivity();
        if (activity != null) {
            // RESULT_OK tells whatever started the activity that the default payment changed, and
            // finishing closes the screen.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override 
    public void showLoading() {
        // The transparent overlay covers the list while a request runs, and the window is made
        // untouchable until hideLoading restores it.
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override 
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    @Override 
    public void onResult(boolean result, int requestCode) {
        // A declined dialog does nothing; a confirmed request code 1, which comes from
        // onSaveClick, saves with a null card id, the no-card case the dialog asked about.
        if (!result) {
            return;
        }
        if (requestCode == 1) {
            SetWashCarPlantDefaultPaymentPresenter setWashCarPlantDefaultPaymentPresenter = this.presenter;
            if (setWashCarPlantDefaultPaymentPresenter != null) {
                setWashCarPlantDefaultPaymentPresenter.saveDefaultCard(null);
                return;
            }
            return;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_set_wash_car_plant_default_payment;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Like createIntent, it leaves out the card key when the id is null, so initViews reads -1
         * and treats it as no default.
         */
        public final SetWashCarPlantDefaultPaymentFragment newInstance(int washCarPlantId, Integer defaultCreditCardId) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_WASH_CAR_PLANT_ID", washCarPlantId);
            if (defaultCreditCardId != null)
                bundle.putInt("KEY_DEFAULT_CREDIT_CARD_ID", defaultCreditCardId.intValue());
            SetWashCarPlantDefaultPaymentFragment fragment = new SetWashCarPlantDefaultPaymentFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Cached views, emptied in onDestroyView so none outlive the fragment's view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }
}
