/*
 * Screen where the user enters a receiver phone number for a gift voucher whose id comes from the
 * fragment arguments. newInstance stores the id; onAttachActivity resolves a GiftVoucherListener
 * from the parent fragment or the hosting context; initViews reads the id back and attaches
 * ReceiverPhoneListener to the phone field and onConfirmClicked to the confirm button. On confirm,
 * the id and the current phone text go to the resolved listener, so the transfer itself is handled
 * by whoever implements GiftVoucherListener.
 */
package com.ixronix.luna.ui.transfer.transfer_gift_voucher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentTransferGiftVoucherBinding;
import com.ixronix.luna.databinding.LayoutTransferReceiverInfoBinding;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TransferGiftVoucherFragment extends BaseFragment {
    /**
     * One-element array holding the property reference that getBinding passes to the delegate;
     * filled in the static initializer.
     */
    static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * Produces this fragment's view binding; accessed through getBinding rather than directly.
     */
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentTransferGiftVoucherBinding.class);
    /**
     * Stays null when neither the parent fragment nor the context implements GiftVoucherListener;
     * confirm clicks then have no effect.
     */
    private GiftVoucherListener confirmListener;
    /**
     * Emptied in onDestroyView; no code in this class adds entries.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Asks the delegate for the binding, passing this fragment and the stored property reference.
     */
    private final FragmentTransferGiftVoucherBinding getBinding() {
        return (FragmentTransferGiftVoucherBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Reads the phone text when the click happens, not when the handler was attached, so the
     * latest input is sent.
     */
    private static final void onConfirmClicked(FragmentTransferGiftVoucherBinding binding, TransferGiftVoucherFragment fragment, int giftVoucherId, View view) {
        String receiverPhone = binding.layoutTransferReceiverInfo.etReceiverPhone.getText().toString();
        // Read from the fragment at click time instead of being captured, so whatever
        // onAttachActivity stored is used.
        GiftVoucherListener giftVoucherListener = fragment.confirmListener;
        if (giftVoucherListener != null) {
            giftVoucherListener.onConfirm(giftVoucherId, receiverPhone);
        }
    }

    // The listener is the parent fragment if it implements it, otherwise the hosting context.
    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        GiftVoucherListener giftVoucherListener = null;
        GiftVoucherListener parentListener = parentFragment instanceof GiftVoucherListener ? (GiftVoucherListener) parentFragment : null;
        if (parentListener == null) {
            Context context = getContext();
            if (context instanceof GiftVoucherListener) {
                giftVoucherListener = (GiftVoucherListener) context;
            }
        } else {
            giftVoucherListener = parentListener;
        }
        // May be null here; onConfirmClicked checks for that before calling it.
        this.confirmListener = giftVoucherListener;
    }

    @Override
    protected void initViews(View parent, Bundle bundle) {
        Integer giftVoucherIdArg;
        // Without arguments the views are left unwired: no validation listener and no click
        // handler.
        Bundle arguments = getArguments();
        if (arguments == null) {
            giftVoucherIdArg = null;
        } else {
            // Bundle.getInt returns 0 for a missing key, so an absent id becomes 0. giftVoucherIdArg
            // is null only when there are no arguments at all.
            giftVoucherIdArg = Integer.valueOf(arguments.getInt("KEY_GIFT_VOUCHER_ID"));
        }
        if (giftVoucherIdArg != null) {
            int giftVoucherId = giftVoucherIdArg.intValue();
            FragmentTransferGiftVoucherBinding binding = getBinding();
            LayoutTransferReceiverInfoBinding receiverInfo = binding.layoutTransferReceiverInfo;
            receiverInfo.tvTransferTitle.setText(R.string.transferGiftVoucher_title);
            EditText receiverPhoneEdit = receiverInfo.etReceiverPhone;
            // Each text change re-checks the phone value and enables or disables the confirm
            // button.
            CommonUtilsKt.addAfterTextChangedListener(receiverPhoneEdit, new ReceiverPhoneListener(binding));
            // The lambda captures the id read above, e.g. arguments {KEY_GIFT_VOUCHER_ID=42} make
            // every click call onConfirm(42, currentText).
            binding.ebvConfirm.addBtnPrimaryClickedListener(view -> onConfirmClicked(binding, this, giftVoucherId, view));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_gift_voucher;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has handled view destruction.
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Implemented by the parent fragment or host context; receives the voucher id and the phone
     * text as typed, without trimming.
     */
    public interface GiftVoucherListener {
        void onConfirm(int giftVoucherId, String receiverPhone);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument that is ignored and delegates to the private constructor; used
         * to create the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the id under the same key initViews reads, e.g. newInstance(42) yields arguments
         * {KEY_GIFT_VOUCHER_ID=42}.
         */
        public final TransferGiftVoucherFragment newInstance(int giftVoucherId) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_GIFT_VOUCHER_ID", giftVoucherId);
            TransferGiftVoucherFragment fragment = new TransferGiftVoucherFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // Property reference handed to the binding delegate.
    static {
        // Describes the getBinding accessor as a KProperty; the name and signature string refer to
        // getBinding.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TransferGiftVoucherFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentTransferGiftVoucherBinding;", 0);
        // Registers the reference with Kotlin's Reflection factory before it is stored in the
        // array.
        Reflection.property1(bindingProperty);
        bindingProperties = new KProperty[]{bindingProperty};
    }
}
