/*
 * Result screen that reads a success flag and a TransferType from its arguments. It shows either a
 * sent state, whose message includes the transfer type's string, or an applying state. Its single
 * button opens the transfer record screen and finishes the hosting activity. A
 * TransferResultPresenter is created in onCreate and detached in onDestroy; the loading callbacks
 * are empty.
 */
package com.ixronix.luna.ui.transfer.transfer_result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.TransferType;
import com.ixronix.luna.databinding.FragmentTransferResultBinding;
import com.ixronix.luna.ui.transfer_record.TransferRecordActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TransferResultFragment extends BaseFragment implements TransferResultView {
    static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * Created once in onCreate, kept by the null check, and detached in onDestroy.
     */
    private TransferResultPresenter presenter;
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentTransferResultBinding.class);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final FragmentTransferResultBinding getBinding() {
        return (FragmentTransferResultBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    // Opens the transfer record screen and closes this one.
    private static final void onGoToRecordClicked(TransferResultFragment fragment, View view) {
        TransferRecordActivity.Companion intentFactory = TransferRecordActivity.Companion;
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Context context = fragment.requireContext();
        fragment.startActivity(intentFactory.startIntent(context));
        // Finishing the host after starting the record screen removes this result screen, so back
        // from the record screen does not come here; getActivity can be null once detached.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View parent, Bundle bundle) {
        Boolean isSuccessArg;
        Bundle arguments = getArguments();
        TransferType transferType = null;
        // Without arguments nothing is bound and the button gets no click handler.
        if (arguments == null) {
            isSuccessArg = null;
        } else {
            // getBoolean returns false for a missing key, so a missing flag gives the applying
            // state.
            isSuccessArg = Boolean.valueOf(arguments.getBoolean("KEY_IS_SUCCESS"));
        }
        if (isSuccessArg != null) {
            boolean isSuccess = isSuccessArg.booleanValue();
            if (arguments != null) {
                transferType = arguments.getParcelable("KEY_TYPE");
            }
            // Without a TransferType the layout is left unchanged and the button unwired.
            if (transferType != null) {
                FragmentTransferResultBinding binding = getBinding();
                // Example: (true, t) sets the send image, the success title and the success
                // content formatted with t's string; (false, t) shows the applying image and
                // texts, and t is not displayed.
                if (isSuccess) {
                    binding.ivSend.setImageResource(R.drawable.img_indicate_alert_send);
                    binding.tvTitle.setText(R.string.transferResult_successTitle);
                    // The type's string resource is resolved to text first, then inserted into the
                    // successContent format.
                    binding.tvContent.setText(getString(R.string.transferResult_successContent, getString(transferType.getStringId())));
                } else {
                    binding.ivSend.setImageResource(R.drawable.sending);
                    binding.tvTitle.setText(R.string.transferResult_applyingTitle);
                    binding.tvContent.setText(R.string.transferResult_applyingContent);
                }
                // Wired in both branches, so the record screen is reachable whether the transfer
                // succeeded or is still applying.
                binding.ebvGoToTransferRecord.addBtnPrimaryClickedListener(view -> onGoToRecordClicked(this, view));
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true);
        // Keeps an existing presenter instead of replacing it if onCreate runs again on this
        // instance.
        if (this.presenter == null) {
            this.presenter = new TransferResultPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        TransferResultPresenter transferResultPresenter = this.presenter;
        // Detach is skipped when there is no presenter or its view is no longer attached.
        if (transferResultPresenter != null && transferResultPresenter.isViewAttached()) {
            transferResultPresenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Empties viewCache; called from onDestroyView after the superclass finishes.
     */
    public void clearViewCache() {
        this.viewCache.clear();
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

        /**
         * Bundle keys match the ones initViews reads, e.g. newInstance(false, t) produces the
         * applying screen for t.
         */
        public final TransferResultFragment newInstance(boolean isSuccess, TransferType transferType) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_SUCCESS", isSuccess);
            bundle.putParcelable("KEY_TYPE", transferType);
            TransferResultFragment fragment = new TransferResultFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // Property reference handed to the binding delegate.
    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TransferResultFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentTransferResultBinding;", 0);
        Reflection.property1(bindingProperty);
        bindingProperties = new KProperty[]{bindingProperty};
    }
}
