/*
 * Shows the wash-car plant default-payment list and opens the edit screen for a tapped plant.
 * onCreate creates the presenter, and initViews asks it to load. The observer then calls back
 * showLoading, hideLoading and showDefaultPayments, which builds a new adapter with this fragment
 * as its listener. A tap launches SetWashCarPlantDefaultPaymentActivity through resultLauncher,
 * and an OK result reloads the list and marks the host activity OK. onDestroy detaches the
 * presenter if its view is still attached.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPayment;
import com.ixronix.luna.databinding.FragmentWashCarPlantDefaultPaymentBinding;
import com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.set_wash_car_plant_default_payment.SetWashCarPlantDefaultPaymentActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WashCarDefaultPaymentFragment extends BaseFragment implements WashCarDefaultPaymentView, WashCarDefaultPaymentAdapter.OnCreditCardSelectedListener {

    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentWashCarPlantDefaultPaymentBinding.class);

    /**
     * registerForActivityResult is called in a field initializer, while the fragment is being
     * constructed, which meets the AndroidX rule that launchers be registered before the fragment
     * is created.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (result) -> {
                // On RESULT_OK the host activity also returns RESULT_OK so its caller
                // learns a default changed, and the list is reloaded. Any other result leaves
                // everything as it was.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK);
                    }
                    WashCarDefaultPaymentPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.loadDefaultPayments();
                    }
                }
            }
    );

    /**
     * Created in onCreate and read with null checks elsewhere, so calls that arrive before
     * onCreate do nothing.
     */
    private WashCarDefaultPaymentPresenter presenter;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * properties[0] describes the binding property. getBinding hands it to bindingDelegate.
     */
    static final KProperty[] properties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WashCarDefaultPaymentFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentWashCarPlantDefaultPaymentBinding;", 0);
        Reflection.property1(bindingProperty);
        properties = new KProperty[]{bindingProperty};
    }

    public static final WashCarDefaultPaymentFragment.Companion Companion = new WashCarDefaultPaymentFragment.Companion(null);

    public WashCarDefaultPaymentFragment() {
        super();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Nothing to set up when attached.
    }

    private FragmentWashCarPlantDefaultPaymentBinding getBinding() {
        return (FragmentWashCarPlantDefaultPaymentBinding) bindingDelegate.getValue(this, WashCarDefaultPaymentFragment.properties[0]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_plant_default_payment;
    }

    @Override
    public void showDefaultPayments(List<WashCarPlantDefaultPayment> washCarPlantDefaultPayments) {
        // A new adapter is set on every load, so after a reload the RecyclerView shows only the
        // new list. The list itself is passed on without a copy.
        getBinding().rvCreditCard.setAdapter(new WashCarDefaultPaymentAdapter(this, washCarPlantDefaultPayments));
    }

    @Override
    public void onCreditCardSelected(int washCarPlantId, Integer defaultCreditCardId) {
        SetWashCarPlantDefaultPaymentActivity.Companion companion = SetWashCarPlantDefaultPaymentActivity.Companion;
        Context requireContext = this.requireContext();
        // defaultCreditCardId may be null and is passed on as it is. The launched activity's
        // result comes back in resultLauncher's callback.
        Intent intent = companion.createIntent(requireContext, washCarPlantId, defaultCreditCardId);
        this.resultLauncher.launch(intent);
    }

    @Override
    public void showLoading() {
        // Loading is shown and hidden by switching the root of the included progress layout
        // between VISIBLE and GONE.
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is created only when absent, so a repeated onCreate on the same instance
        // keeps the existing presenter and its requests.
        if (this.presenter == null) {
            presenter = new WashCarDefaultPaymentPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        WashCarDefaultPaymentPresenter presenter = this.presenter;
        if (presenter != null) {
            // detach is called only while a view is attached; the presenter stays in the field
            // afterwards.
            if (presenter.isViewAttached()) {
                presenter.detach();
            }
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    protected void initViews(View parent, Bundle savedState) {
        WashCarDefaultPaymentPresenter presenter = this.presenter;
        if (presenter != null) {
            // initViews starts the first load; later loads come from an OK result in
            // resultLauncher.
            presenter.loadDefaultPayments();
        }
    }

    public static final class Companion {

        /**
         * The arguments are an empty Bundle; nothing in this fragment reads from them.
         */
        public WashCarDefaultPaymentFragment newInstance() {
            Bundle args = new Bundle();
            WashCarDefaultPaymentFragment fragment = new WashCarDefaultPaymentFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
