/*
 * Final screen with a fixed layout and a login-again button that tells the host activity the flow
 * is done; the activity then returns RESULT_OK and finishes. The fragment keeps a presenter across
 * its lifecycle but shows no loading state.
 */
package com.ixronix.luna.ui.forgot_password;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

public class ForgotPasswordResultFragment extends BaseFragment implements ForgotPasswordResultView{

    private ForgotPasswordResultListener listener;
    private ForgotPasswordResultPresenter presenter;
    private Unbinder unbinder;

    public static ForgotPasswordResultFragment newInstance() {
        Bundle args = new Bundle();
        ForgotPasswordResultFragment fragment = new ForgotPasswordResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Without an implementing activity, the button does nothing.
        if (activity instanceof ForgotPasswordResultFragment.ForgotPasswordResultListener) {
            this.listener = (ForgotPasswordResultFragment.ForgotPasswordResultListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once and detached in onDestroy while it still holds the view.
        if(presenter == null) {
            presenter = new ForgotPasswordResultPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        // The Unbinder is kept so onDestroyView can remove the button's click listener.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_forgot_password_result;
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_forgotPasswordResult_loginAgain)
    public void onBackToHomeClick(View v) {
        if(listener != null) {
            listener.onResultDone();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public interface ForgotPasswordResultListener {
        void onResultDone();
    }
}
