/*
 * Shows a dismissible dialog whose title and content text come from its arguments.
 * Companion.newInstance stores both strings. onCreateView inflates the view binding and makes the
 * dialog window background transparent. onViewCreated copies the strings into the two text views
 * and wires the close icon to dismiss. viewCache is emptied whenever the view is destroyed.
 */
package com.ixronix.luna.util.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.databinding.DialogFragmentVerticalSimpleBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VerticalSimpleDialogFragment extends DialogFragment {
    /**
     * A single shared instance holds the factory, reached as
     * VerticalSimpleDialogFragment.Companion.newInstance.
     */
    public static final Companion Companion = new Companion();
    private DialogFragmentVerticalSimpleBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private static void onCloseClicked(VerticalSimpleDialogFragment fragment, View v) {
        fragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentVerticalSimpleBinding.inflate(getLayoutInflater(), container, false);
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and the window step
        // is then skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing the window background leaves only the inflated layout's own background
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // These keys must match the ones used in newInstance. With no arguments, both texts are
        // set to null, which a TextView shows as empty.
        String title = arguments == null ? null : arguments.getString("arg title");
        String content = arguments == null ? null : arguments.getString("arg content");

        DialogFragmentVerticalSimpleBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.tvTitle.setText(title);
            currentBinding.tvContent.setText(content);
            VerticalSimpleDialogFragment fragment = this;
            currentBinding.ivClose.setOnClickListener(v -> onCloseClicked(fragment, v));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after the superclass call, so the cache is emptied once the view hierarchy is
        // torn down.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {}

        public final VerticalSimpleDialogFragment newInstance(String title, String content) {
            Bundle bundle = new Bundle();
            VerticalSimpleDialogFragment fragment = new VerticalSimpleDialogFragment();
            // The values are stored with putSerializable, but they are Strings, so getString in
            // onViewCreated reads them back.
            bundle.putSerializable("arg title", title);
            bundle.putSerializable("arg content", content);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
