/*
 * Static notice screen that fills three item bindings from numbered title and content string
 * resources in initViews. A TransferNoticePresenter is created in onCreate and detached in
 * onDestroy; showLoading and hideLoading are empty, and the fragment reads no arguments.
 */
package com.ixronix.luna.ui.transfer.transfer_notice;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentTransferNoticeBinding;
import com.ixronix.luna.databinding.ItemTransferNoticeBinding;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TransferNoticeFragment extends BaseFragment implements TransferNoticeView {
    static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * Created once in onCreate, kept by the null check, and detached in onDestroy.
     */
    private TransferNoticePresenter presenter;
    /**
     * Produces the binding for fragment_transfer_notice; read through getBinding.
     */
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentTransferNoticeBinding.class);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final FragmentTransferNoticeBinding getBinding() {
        return (FragmentTransferNoticeBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        // All three items use the same ItemTransferNoticeBinding type, so the same
        // tvTitle/tvContent pair is filled three times with notices 1 to 3.
        FragmentTransferNoticeBinding binding = getBinding();
        ItemTransferNoticeBinding notice1 = binding.itemNotice1;
        notice1.tvTitle.setText(R.string.transferNotice_noticeTitle1);
        notice1.tvContent.setText(R.string.transferNotice_noticeContent1);
        ItemTransferNoticeBinding notice2 = binding.itemNotice2;
        notice2.tvTitle.setText(R.string.transferNotice_noticeTitle2);
        notice2.tvContent.setText(R.string.transferNotice_noticeContent2);
        ItemTransferNoticeBinding notice3 = binding.itemNotice3;
        notice3.tvTitle.setText(R.string.transferNotice_noticeTitle3);
        notice3.tvContent.setText(R.string.transferNotice_noticeContent3);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_notice;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true);
        // Keeps an existing presenter instead of replacing it if onCreate runs again on this
        // instance.
        if (this.presenter == null) {
            this.presenter = new TransferNoticePresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        TransferNoticePresenter transferNoticePresenter = this.presenter;
        // Detach is skipped when there is no presenter or its view is no longer attached.
        if (transferNoticePresenter != null && transferNoticePresenter.isViewAttached()) {
            transferNoticePresenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // Property reference handed to the binding delegate.
    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TransferNoticeFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentTransferNoticeBinding;", 0);
        Reflection.property1(bindingProperty);
        bindingProperties = new KProperty[]{bindingProperty};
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
         * Attaches an empty argument Bundle; initViews does not read arguments.
         */
        public final TransferNoticeFragment newInstance() {
            Bundle bundle = new Bundle();
            TransferNoticeFragment fragment = new TransferNoticeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
