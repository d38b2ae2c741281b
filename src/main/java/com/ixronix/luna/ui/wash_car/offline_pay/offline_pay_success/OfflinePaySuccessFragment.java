/*
 * Shows the payment-success screen with a brand-specific image and a button that asks the host,
 * through SuccessListener, to open the order record. The brand comes from the argument written by
 * Companion.newInstance. The view binding is resolved through a delegate, using the property
 * reference set up in the static block.
 */
package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_success;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentOfflinePaySuccessBinding;
import com.ixronix.luna.util.BrandStyle;
import com.ixronix.luna.util.FragmentBindingDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OfflinePaySuccessFragment extends BaseFragment implements SuccessView {

    /**
     * Single-entry array whose element at index 0 is the reference getBinding gives the delegate.
     */
    static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    /**
     * Set on attach. It stays null when the host does not implement SuccessListener.
     */
    private SuccessListener listener;
    private SuccessPresenter presenter;
    private final FragmentBindingDelegate bindingDelegate =
            new FragmentBindingDelegate(FragmentOfflinePaySuccessBinding.class);

    static {
        KProperty[] properties = new KProperty[1];
        // Created once when the class loads and shared by all instances.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(OfflinePaySuccessFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentOfflinePaySuccessBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    private FragmentOfflinePaySuccessBinding getBinding() {
        return (FragmentOfflinePaySuccessBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offline_pay_success;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A host without SuccessListener leaves listener null, so the button click is ignored.
        listener = (activity instanceof SuccessListener) ? (SuccessListener) activity : null;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        final FragmentOfflinePaySuccessBinding binding = getBinding();

        // ---- init variables ---- //
        final Bundle arguments = getArguments();
        // Uses the key newInstance writes. With no bundle or no key, the default style is used
        // below.
        final String brandTypeName = arguments != null ? arguments.getString("KEY_BRAND_TYPE") : null;
        BrandStyle parsedStyle = null;
        if (brandTypeName != null) {
            try {
                // An unrecognised name makes valueOf throw. It is caught, and parsedStyle remains
                // null.
                parsedStyle = BrandStyle.valueOf(brandTypeName);
            } catch (Exception ignored) {
                // unknown brand type falls back to the default style
            }
        }
        BrandStyle brandStyle = parsedStyle == null ? BrandStyle.CARGURU : parsedStyle;
        // ---- set views ---- //
        binding.ivSuccess.setImageResource(brandStyle.getSuccessImageRes());
        binding.ebvShowOrderRecord.addBtnPrimaryClickedListener(view -> {
            if (listener != null) {
                // The activity opens the order record on the paid wash-car orders and finishes
                // itself.
                listener.onShowOrderRecord();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Creates the presenter only once for this instance.
        if (presenter == null) {
            presenter = new SuccessPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Only an attached presenter is detached, and this happens before super.onDestroy runs.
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

    public static final class Companion {

        private Companion() {
        }

        public final OfflinePaySuccessFragment newInstance(BrandStyle brandStyle) {
            Bundle args = new Bundle();
            // initViews parses this enum name back. A null brandStyle fails here with
            // NullPointerException.
            args.putString("KEY_BRAND_TYPE", brandStyle.name());
            OfflinePaySuccessFragment fragment = new OfflinePaySuccessFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public interface SuccessListener {
        // 現場付款 - 使用者顯示訂單紀錄
        void onShowOrderRecord();
    }
}
