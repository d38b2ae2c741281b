/*
 * Shows the intro screen with a close button and a button that opens the website. It hides the
 * activity's action bar and passes the website request to its host activity through Listener. A
 * presenter is created once in onCreate and detached in onDestroy, but the view callbacks do
 * nothing yet.
 */
package com.ixronix.luna.ui.gcool_intro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

public class GcoolIntroFragment extends BaseFragment implements GcoolIntroView {
    private Listener listener;
    private GcoolIntroPresenter presenter;

    public static GcoolIntroFragment newInstance() {
        Bundle args = new Bundle();

        GcoolIntroFragment fragment = new GcoolIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The listener stays null when the activity does not implement Listener, and then the open
        // button does nothing.
        if (activity instanceof Listener) {
            listener = (Listener) activity;
        }
    }

    @Override
    protected void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final ImageButton backIB = view.findViewById(R.id.ib_gcoolIntro_close);
        backIB.setOnClickListener(v -> {
            // Closing goes through the activity's back handling, the same path as its toolbar home
            // button.
            if (getActivity()!=null) getActivity().onBackPressed();
        });

        final Button openGcoolBtn = view.findViewById(R.id.btn_gcoolIntro_openGcoolApp);
        openGcoolBtn.setOnClickListener(v -> {
            if (listener!=null) listener.openGcoolWebsite();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept if already set, so only one presenter is created per fragment instance.
        if (presenter==null) presenter = new GcoolIntroPresenter(this);

        // Needed so onPrepareOptionsMenu runs, which is where the action bar is hidden.
        setHasOptionsMenu(true);
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_gcool_intro;
    }

    @Override
    public void onDestroy() {
        // Checked first so detach is only called while the presenter still holds this view.
        if (presenter!=null && presenter.isViewAttached()) presenter.detach();

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarVisible(false);
    }

    @Override
    public void showLoading() { }

    @Override
    public void hideLoading() { }

    //Interface
    public interface Listener {
        void openGcoolWebsite();
    }
}
