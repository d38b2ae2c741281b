package com.ixronix.luna.ui.login.sign_up;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

/**
 * Final screen after registration. Both buttons forward to the hosting activity through
 * ResultListener.
 */
public class RegisterResultFragment extends BaseFragment implements RegisterResultView {

    public interface ResultListener {
        void onAddCar();
        void onBackToHome();
    }

    private ResultListener listener;
    private Unbinder unbinder;

    private RegisterResultPresenter presenter;

    public static RegisterResultFragment newInstance() {
        Bundle args = new Bundle();
        RegisterResultFragment fragment = new RegisterResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is set only when the activity implements ResultListener. Otherwise both buttons
     * do nothing when clicked.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof ResultListener) {
            listener = (ResultListener) activity;
        }
    }

    @OnClick(R.id.btn_registerResult_addCar)
    public void onAddCarBtnClick(View v) {
        if (listener != null) listener.onAddCar();
    }

    @OnClick(R.id.btn_registerResult_backToHome)
    public void onBackToHomeBtnClick(View v) {
        if (listener != null) listener.onBackToHome();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null check keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = new RegisterResultPresenter(this);
        }

        // Without this, onPrepareOptionsMenu is never called, and the action bar would stay
        // visible.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_register_result;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

    }

    /**
     * Inflates the layout and binds the click handlers. The unbinder kept here must be released in
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached, so a second teardown does not detach twice.
        if (presenter != null && presenter.isViewAttached()) presenter.detach();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinding twice throws, so each onDestroyView must follow exactly one onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        setActionBarVisible(false);
    }
}
