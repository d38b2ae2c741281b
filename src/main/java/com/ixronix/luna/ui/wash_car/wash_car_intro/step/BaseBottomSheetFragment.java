package com.ixronix.luna.ui.wash_car.wash_car_intro.step;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that inflates getLayoutResId and hands the view to onViewReady. Arguments are
 * required (getArgs throws without them).
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    protected abstract int getLayoutResId();

    protected abstract void onViewReady(@NonNull View root, @Nullable Bundle savedInstanceState);

    /**
     * Drops references to views; called by subclasses when their view is destroyed.
     */
    protected void clearViews() {
    }

    @NonNull
    public Bundle getArgs() {
        return requireArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
    }
}
