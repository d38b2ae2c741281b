/*
 * Acts as a holder for the home screen. On first creation it adds a HomeFragment from its factory
 * as a child in home_container. It also owns a HomeContainerPresenter for its lifetime, created in
 * onCreate and detached in onDestroy. Its loading callbacks are empty.
 */
package com.ixronix.luna.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

public class HomeContainerFragment extends BaseFragment implements HomeContainerView, HomeFragment.HostCallback {

    private HomeContainerPresenter presenter;

    public interface HomeContainerListener {
        void initObservers();
    }

    public static HomeContainerFragment newInstance() {
        Bundle args = new Bundle();
        HomeContainerFragment fragment = new HomeContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof HomeContainerListener) {
            HomeContainerFragment.HomeContainerListener listener = (HomeContainerFragment.HomeContainerListener) activity;
        }
    }

    @Override
    protected void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A restored state already contains the child fragment, so it is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            addChildFragment(R.id.home_container, HomeFragment.HomeFragmentFactory.create());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept if already set, so only one presenter is created per fragment instance.
        if (presenter == null) presenter = new HomeContainerPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_container;
    }

    @Override
    public void onDestroy() {
        // Detach is called only while the presenter still holds this view.
        if (presenter != null && presenter.isViewAttached()) presenter.detach();

        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
