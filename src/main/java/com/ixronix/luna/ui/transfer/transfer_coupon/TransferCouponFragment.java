/*
 * Runs the coupon transfer screen. It takes a coupon id from its arguments and wires the receiver
 * phone field inside the included receiver-info layout to PhoneInputHandler, which enables confirm
 * only for a valid phone. On confirm, the coupon id and the typed phone go to a listener found on
 * the parent fragment or the hosting context. Instances come from FACTORY, which stores the id in
 * the arguments that initViews reads. onCreate also turns on options-menu callbacks for this
 * fragment.
 */
package com.ixronix.luna.ui.transfer.transfer_coupon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentTransferCouponBinding;
import com.ixronix.luna.databinding.LayoutTransferReceiverInfoBinding;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

// 쿠폰 전달

public final class TransferCouponFragment extends BaseFragment {

    /**
     * Receives the coupon id taken from the arguments and the receiver phone text as typed.
     */
    public interface OnCouponConfirmListener {
        void onCouponConfirmed(int couponId, String receiverPhone);
    }

    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    static final KProperty<Object>[] delegatedProperties;
    public static final TransferCouponFragment.Factory FACTORY;

    /**
     * Stays null when neither the parent fragment nor the context implements the interface, in
     * which case confirm clicks are ignored.
     */
    private TransferCouponFragment.OnCouponConfirmListener listener;
    private final FragmentBindingDelegate<FragmentTransferCouponBinding> bindingDelegate =
            new FragmentBindingDelegate(FragmentTransferCouponBinding.class);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TransferCouponFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentTransferCouponBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        FACTORY = new TransferCouponFragment.Factory();
    }

    private FragmentTransferCouponBinding getBinding() {
        return (FragmentTransferCouponBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    protected void onAttachActivity(final Activity activity) {
        // The parent fragment takes priority, and the context is only consulted when the parent
        // does not implement the interface.
        Fragment parentFragment = this.getParentFragment();
        Object parentListener;
        if (parentFragment instanceof TransferCouponFragment.OnCouponConfirmListener) {
            parentListener = parentFragment;
        } else {
            parentListener = null;
        }

        Object found = parentListener;
        if (parentListener == null) {
            Context context = this.getContext();
            if (context instanceof TransferCouponFragment.OnCouponConfirmListener) {
                found = context;
            } else {
                found = null;
            }
        }

        this.listener = (TransferCouponFragment.OnCouponConfirmListener) found;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_coupon;
    }

    @Override
    protected void initViews(final View parent, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        Integer couponIdArg;
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so couponIdArg is null only when
            // there is no arguments bundle at all.
            couponIdArg = arguments.getInt("KEY_COUPON_ID");
        } else {
            couponIdArg = null;
        }

        if (couponIdArg == null) {
            // Returning here leaves the title, phone watcher and click listener all unset.
            return;
        }

        int couponId = couponIdArg;
        FragmentTransferCouponBinding binding = this.getBinding();
        LayoutTransferReceiverInfoBinding info = binding.layoutTransferReceiverInfo;
        // The title goes into the included receiver-info layout, which also holds the phone field.
        info.tvTransferTitle.setText(R.string.transferCoupon_title);
        EditText etReceiverPhone = info.etReceiverPhone;
        // The handler receives the full binding rather than the included layout so it can reach
        // ebvConfirm.
        CommonUtilsKt.onTextChanged(etReceiverPhone, new PhoneInputHandler(binding));
        binding.ebvConfirm.addBtnPrimaryClickedListener(view -> {
            // The phone is read fresh at click time, while couponId is the value captured when the
            // views were set up.
            String receiverPhone = binding.layoutTransferReceiverInfo.etReceiverPhone.getText().toString();
            OnCouponConfirmListener confirmListener = listener;
            if (confirmListener != null) {
                confirmListener.onCouponConfirmed(couponId, receiverPhone);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the coupon id under the key that initViews reads. Callers reach this method
         * through FACTORY because the constructor is private.
         */
        public final TransferCouponFragment newInstance(int couponId) {
            Bundle args = new Bundle();
            args.putInt("KEY_COUPON_ID", couponId);

            TransferCouponFragment fragment = new TransferCouponFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
