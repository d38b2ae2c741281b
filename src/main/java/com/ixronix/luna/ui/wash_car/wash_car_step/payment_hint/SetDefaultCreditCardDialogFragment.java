/*
 * A confirmation dialog for setting or clearing the default credit card, built on
 * SimpleDialogFragment. The factory stores an isCanceling flag in the arguments. onCreate reads
 * that flag to choose the message and sets the button texts. Both confirm and dismiss report to a
 * listener with a confirmed flag plus the same isCanceling value. The listener is the parent
 * fragment when it implements the interface, otherwise the activity, otherwise none.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.payment_hint;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SetDefaultCreditCardDialogFragment extends SimpleDialogFragment {

    public static final SetDefaultCreditCardFactory FACTORY = new SetDefaultCreditCardFactory();

    private static final String KEY_IS_CANCELING = "isCanceling";

    /**
     * Read from the arguments in onCreate, so the dialog should be built through the factory; if
     * the key is missing, it is false.
     */
    private boolean isCanceling;
    private SetDefaultCreditCardListener listener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public interface SetDefaultCreditCardListener {
        void onDefaultCardResult(boolean confirmed, boolean isCanceling);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        // The parent fragment is checked first, which is how PaymentHintFragment receives the
        // result when it shows this dialog through its child fragment manager.
        SetDefaultCreditCardListener parentListener = parentFragment instanceof SetDefaultCreditCardListener
                ? (SetDefaultCreditCardListener) parentFragment : null;
        if (parentListener == null) {
            listener = activity instanceof SetDefaultCreditCardListener
                    ? (SetDefaultCreditCardListener) activity : null;
        } else {
            listener = parentListener;
        }
    }

    @Override
    protected void onDialogDismissed(int requestCode) {
        if (listener != null) {
            // Dismissal reports confirmed as false, so a host that only acts on confirmation
            // ignores it.
            listener.onDefaultCardResult(false, isCanceling);
        }
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        if (listener != null) {
            listener.onDefaultCardResult(true, isCanceling);
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Requires arguments to be set, as the factory does. The flag picks between the
        // cancel-default and set-default messages.
        isCanceling = arguments.getBoolean(KEY_IS_CANCELING, false);
        message = isCanceling
                ? getString(R.string.paymentConfig_dialog_cancelDefault_message)
                : getString(R.string.paymentConfig_dialog_setDefault_message);
        posButtonText = getString(R.string.confirm);
        negButtonText = getString(R.string.cancel);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class SetDefaultCreditCardFactory {
        private SetDefaultCreditCardFactory() {}

        public final SetDefaultCreditCardDialogFragment newInstance(boolean isCanceling) {
            Bundle bundle = new Bundle();
            // The flag travels in the arguments, so onCreate can read it again whenever the dialog
            // is created.
            bundle.putBoolean(KEY_IS_CANCELING, isCanceling);
            SetDefaultCreditCardDialogFragment fragment = new SetDefaultCreditCardDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
