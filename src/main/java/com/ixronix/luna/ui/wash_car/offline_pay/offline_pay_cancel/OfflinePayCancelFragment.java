/*
 * Shows the payment-cancelled screen with a brand-specific image and a button that reports
 * cancellation to the host through CancelListener. The brand arrives as an argument written by
 * Companion.newInstance. The view binding is reached through a delegate, keyed by a property
 * reference built once in the static block.
 */
package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_cancel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentOfflinePayCancelBinding;
import com.ixronix.luna.util.BrandStyle;
import com.ixronix.luna.util.FragmentBindingDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OfflinePayCancelFragment extends BaseFragment implements CancelView {

    /**
     * Holds the property reference that getBinding passes to the delegate. Index 0 is the binding
     * property.
     */
    static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    private final FragmentBindingDelegate bindingDelegate =
            new FragmentBindingDelegate(FragmentOfflinePayCancelBinding.class);

    static {
        KProperty[] properties = new KProperty[1];
        // Built once per class, so every instance hands the delegate the same reference.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(OfflinePayCancelFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentOfflinePayCancelBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    private FragmentOfflinePayCancelBinding getBinding() {
        return (FragmentOfflinePayCancelBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private CancelListener listener;
    private CancelPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offline_pay_cancel;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // If the host does not implement CancelListener, listener stays null and the button then
        // does nothing.
        listener = (activity instanceof CancelListener) ? (CancelListener) activity : null;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        final FragmentOfflinePayCancelBinding binding = getBinding();
        // ---- init variables ---- //
        final Bundle arguments = getArguments();
        // Reads the key written by newInstance. A missing bundle or key falls through to the
        // default style below.
        final String brandTypeName = arguments != null ? arguments.getString("KEY_BRAND_TYPE") : null;
        BrandStyle parsedStyle = null;
        if (brandTypeName != null) {
            try {
                // A name matching no constant throws IllegalArgumentException, which is caught and
                // leaves the default in place.
                parsedStyle = BrandStyle.valueOf(brandTypeName);
            } catch (Exception ignored) {
                // unknown brand type falls back to the default style
            }
        }
        BrandStyle brandStyle = parsedStyle == null ? BrandStyle.CARGURU : parsedStyle;
        // ---- set views ---- //
        binding.ivPayHand.setImageResource(brandStyle.getPayHandImageRes());
        // The primary button goes through notifyCancel. The activity answers with
        // setResult(RESULT_CANCELED) and finishes.
        binding.ebvChoosePayment.addBtnPrimaryClickedListener(view -> notifyCancel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Creates the presenter only once for this instance.
        if (presenter == null) {
            presenter = new CancelPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter only if it is still attached, and does so before the base class
        // tears down.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    /**
     * Empty: this screen shows no loading state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void notifyCancel() {
        if (listener != null) {
            listener.onCancelPayment();
        }
    }

    public interface CancelListener {
        // 現場付款 - 使用者取消支付
        void onCancelPayment();
    }

    public static final class Companion {

        private Companion() {
        }

        public final OfflinePayCancelFragment newInstance(BrandStyle brandStyle) {
            Bundle args = new Bundle();
            // initViews parses this enum name back. A null brandStyle throws NullPointerException
            // here.
            args.putString("KEY_BRAND_TYPE", brandStyle.name());
            OfflinePayCancelFragment fragment = new OfflinePayCancelFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }
}
