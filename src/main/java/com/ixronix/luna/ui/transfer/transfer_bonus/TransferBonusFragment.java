/*
 * Runs the bonus transfer screen. It reads a maximum from its arguments, checks the bonus amount
 * and receiver phone fields as the user types, and hands both to a listener when confirm is
 * pressed. The bonus watcher writes the shared valid flag, and updateConfirmButton reads it
 * together with a fresh phone check, so the button is enabled only when both inputs pass. The
 * listener is looked up when an activity attaches; if none is found, confirm clicks do nothing.
 * Instances are built through FACTORY so the maximum is in the arguments before initViews reads
 * it.
 */
package com.ixronix.luna.ui.transfer.transfer_bonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentTransferBonusBinding;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

// 보너스 양도

public final class TransferBonusFragment extends BaseFragment {

    /**
     * Receives the bonus parsed from the field on confirm and the receiver phone text exactly as
     * typed.
     */
    public interface OnBonusConfirmListener {
        void onBonusConfirmed(int bonusAmount, String receiverPhone);
    }

    /**
     * Holds the one property reference that getBinding hands to the binding delegate at index 0.
     */
    static final KProperty<Object>[] delegatedProperties;
    public static final TransferBonusFragment.Factory FACTORY;

    private TransferBonusFragment.OnBonusConfirmListener listener;
    /**
     * Inclusive upper limit for a valid bonus, set in initViews to the argument minus 3. It is 0
     * when there are no arguments.
     */
    private int maxBonus;
    private final FragmentBindingDelegate<FragmentTransferBonusBinding> bindingDelegate =
            new FragmentBindingDelegate(FragmentTransferBonusBinding.class);
    /**
     * Starts false, so the confirm button stays disabled until the bonus field holds a valid
     * amount.
     */
    private boolean valid = false;
    /**
     * Emptied in onDestroyView; nothing in this class adds entries.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TransferBonusFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentTransferBonusBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        FACTORY = new TransferBonusFragment.Factory();
    }

    private FragmentTransferBonusBinding getBinding() {
        return (FragmentTransferBonusBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    // The confirm button needs a valid receiver phone and a valid bonus amount.
    private void updateConfirmButton() {
        FragmentTransferBonusBinding binding = getBinding();
        // The phone is rechecked from the field on every call, so both watchers can call this
        // method with no stored phone state.
        boolean phoneValid = EmailValidator.isValidPhone(binding.etReceiverPhone.getText().toString());
        binding.ebvConfirm.setBtnPrimaryIsEnabled(phoneValid && valid);
    }

    @Override
    protected void onAttachActivity(final Activity activity) {
        // The parent fragment is checked first and the hosting context second. If neither
        // implements the interface, the listener becomes null.
        Fragment parentFragment = this.getParentFragment();
        Object parentListener;
        if (parentFragment instanceof TransferBonusFragment.OnBonusConfirmListener) {
            parentListener = parentFragment;
        } else {
            parentListener = null;
        }

        Object found = parentListener;
        if (parentListener == null) {
            Context context = this.getContext();
            if (context instanceof TransferBonusFragment.OnBonusConfirmListener) {
                found = context;
            } else {
                found = null;
            }
        }

        this.listener = (TransferBonusFragment.OnBonusConfirmListener) found;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_bonus;
    }

    @Override
    protected void initViews(final View parent, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        // An argument of 10 gives maxBonus 7. An argument of 2 gives -1, which shows the
        // not-enough message and makes every amount invalid.
        Integer maxBonusArg = arguments != null ? arguments.getInt("KEY_MAX_BONUS") : null;
        this.maxBonus = maxBonusArg != null ? maxBonusArg - 3 : 0;
        final FragmentTransferBonusBinding binding = this.getBinding();
        EditText etBonus = binding.etBonus;

        // Called through onTextChanged with each new bonus text. It updates the valid flag that
        // updateConfirmButton depends on.
        class BonusWatcher extends Lambda implements Function1 {
            BonusWatcher() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                validateBonus((String) o);
                return Unit.INSTANCE;
            }

            public final void validateBonus(String text) {
                Integer bonus = StringsKt.toIntOrNull(text);
                // toIntOrNull yields null for empty, non-numeric or out-of-int-range text. With
                // maxBonus 7, "7" passes, while "8", "0" and "-1" fail.
                TransferBonusFragment.this.valid = bonus != null && bonus <= TransferBonusFragment.this.maxBonus && bonus > 0;
                if (!TransferBonusFragment.this.valid) {
                    binding.etBonus.setBackgroundResource(R.drawable.round_corner8_white_bg_red_stroke);
                    binding.tvError.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE hides the error but keeps its space, so the
                    // layout does not shift as validity toggles.
                    binding.tvError.setVisibility(View.INVISIBLE);
                    binding.etBonus.setBackgroundResource(R.drawable.round_corner8_light_gray_bg);
                }

                // Must come after valid is assigned, because the button state reads that flag.
                updateConfirmButton();
            }
        }

        CommonUtilsKt.onTextChanged(etBonus, new BonusWatcher());
        String maxBonusErrorText;
        // A maxBonus of zero or less shows the not-enough text; otherwise the string is formatted
        // with maxBonus.
        if (this.maxBonus <= 0) {
            maxBonusErrorText = this.getString(R.string.transferBonus_bonusNotEnough);
        } else {
            maxBonusErrorText = this.getString(R.string.transferBonus_maxBonus, maxBonus);
        }

        binding.tvMaxBonus.setText(maxBonusErrorText);
        EditText etReceiverPhone = binding.etReceiverPhone;

        // Phone changes only trigger a recheck of the button, because phone validity is computed
        // on demand rather than stored.
        class PhoneWatcher extends Lambda implements Function1 {
            PhoneWatcher() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onPhoneChanged((String) o);
                return Unit.INSTANCE;
            }

            public final void onPhoneChanged(String receiverPhone) {
                updateConfirmButton();
            }
        }

        CommonUtilsKt.onTextChanged(etReceiverPhone, new PhoneWatcher());
        binding.ebvConfirm.addBtnPrimaryClickedListener(view -> {
            String receiverPhone = binding.etReceiverPhone.getText().toString();
            // The amount is parsed again at click time, and unparsable text becomes 0. While the
            // button is enabled, the field held a value from 1 to maxBonus.
            Integer bonusInput = StringsKt.toIntOrNull(binding.etBonus.getText().toString());
            int bonus = bonusInput == null ? 0 : bonusInput;

            OnBonusConfirmListener confirmListener = listener;
            if (confirmListener != null) {
                confirmListener.onBonusConfirmed(bonus, receiverPhone);
            }
        });
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the superclass has torn down the view.
        clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the raw maximum; the fragment subtracts 3 from it in initViews. Callers reach
         * this method through FACTORY because the constructor is private.
         */
        public final TransferBonusFragment newInstance(int maxBonus) {
            Bundle args = new Bundle();
            args.putInt("KEY_MAX_BONUS", maxBonus);

            TransferBonusFragment fragment = new TransferBonusFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
