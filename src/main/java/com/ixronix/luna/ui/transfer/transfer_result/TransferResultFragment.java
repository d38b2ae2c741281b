package com.ixronix.luna.ui.transfer.transfer_result;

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

import l.c0.d.r;
import l.c0.d.w;
import l.g0.g_2;

/**
 * Shows either the success or the applying state of a transfer, with a button that leads to the
 * transfer record.
 */
public final class TransferResultFragment extends BaseFragment implements TransferResultView {
    static final g_2<Object>[] bindingProperties;
    public static final Companion Companion = new Companion(null);
    private TransferResultPresenter presenter;
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentTransferResultBinding.class);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final FragmentTransferResultBinding getBinding() {
        return (FragmentTransferResultBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    // Opens the transfer record screen and closes this one.
    private static final void onGoToRecordClicked(TransferResultFragment transferResultFragment, View view) {
        TransferRecordActivity.IntentFactory intentFactory = TransferRecordActivity.launcher;
        Context requireContext = transferResultFragment.requireContext();
        // Starts the record screen before finishing this one, so back from the record screen skips
        // this result. requireContext throws if the fragment is detached.
        transferResultFragment.startActivity(intentFactory.createIntent(requireContext));
        Activity activity = transferResultFragment.getActivity();
        // getActivity can be null once the fragment is detached. In that case only the new screen
        // is started.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View parent, Bundle bundle) {
        Boolean bool;
        Bundle arguments = getArguments();
        TransferType transferType = null;
        if (arguments == null) {
            bool = null;
        } else {
            // A missing key reads as false, which means the applying state.
            bool = Boolean.valueOf(arguments.getBoolean("KEY_IS_SUCCESS"));
        }
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                transferType = (TransferType) arguments2.getParcelable("KEY_TYPE");
            }
            // Without a type, the views keep their layout defaults and the button gets no
            // listener.
            if (transferType != null) {
                FragmentTransferResultBinding binding = getBinding();
                // False means the transfer is still being applied, not that it failed.
                if (booleanValue) {
                    binding.ivSend.setImageResource(R.drawable.img_indicate_alert_send);
                    binding.tvTitle.setText(R.string.transferResult_successTitle);
                    // The type's own string resource fills the success content's format argument.
                    // For example, a type naming a gift voucher is inserted into the success
                    // sentence.
                    binding.tvContent.setText(getString(R.string.transferResult_successContent, getString(transferType.getStringId())));
                } else {
                    binding.ivSend.setImageResource(R.drawable.sending);
                    binding.tvTitle.setText(R.string.transferResult_applyingTitle);
                    binding.tvContent.setText(R.string.transferResult_applyingContent);
                }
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
        setHasOptionsMenu(true);
        // Keeps an existing presenter instead of replacing it.
        if (this.presenter == null) {
            this.presenter = new TransferResultPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        TransferResultPresenter transferResultPresenter = this.presenter;
        // Detaches before super.onDestroy(), and only when the presenter reports an attached view.
        if (transferResultPresenter != null && transferResultPresenter.isViewAttached()) {
            TransferResultPresenter transferResultPresenter2 = this.presenter;
            transferResultPresenter2.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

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

        public Companion(l.c0.d.g_2 marker) {
            this();
        }

        /**
         * The keys must match the ones initViews reads. The arguments survive fragment
         * re-creation.
         */
        public final TransferResultFragment newInstance(boolean isSuccess, TransferType transferType) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_SUCCESS", isSuccess);
            bundle.putParcelable("KEY_TYPE", transferType);
            TransferResultFragment transferResultFragment = new TransferResultFragment();
            transferResultFragment.setArguments(bundle);
            return transferResultFragment;
        }
    }

    // Property reference handed to the binding delegate.
    static {
        r bindingProperty = new r(TransferResultFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentTransferResultBinding;", 0);
        w.d(bindingProperty);
        bindingProperties = new g_2[]{bindingProperty};
    }
}
