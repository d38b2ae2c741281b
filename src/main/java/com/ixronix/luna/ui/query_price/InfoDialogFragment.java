package com.ixronix.luna.ui.query_price;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.databinding.DialogFragmentCarLevelRefBinding;

/**
 * The reference for the three condition levels (excellent, good, normal): one page each for the
 * outside, the inside and the mechanics.
 */
public class InfoDialogFragment extends DialogFragment {

    public static InfoDialogFragment newInstance() {
        return new InfoDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFragmentCarLevelRefBinding binding = DialogFragmentCarLevelRefBinding.inflate(inflater, container, false);
        View[] pages = {binding.tab1, binding.tab2, binding.tab3};
        View[] buttons = {binding.btnExcellent, binding.btnGood, binding.btnNormal};
        for (int i = 0; i < buttons.length; i++) {
            final int selected = i;
            buttons[i].setOnClickListener(v -> showPage(pages, buttons, selected));
        }
        showPage(pages, buttons, 0);
        binding.btnClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private static void showPage(View[] pages, View[] buttons, int selected) {
        for (int i = 0; i < pages.length; i++) {
            pages[i].setVisibility(i == selected ? View.VISIBLE : View.GONE);
            buttons[i].setSelected(i == selected);
        }
    }
}
