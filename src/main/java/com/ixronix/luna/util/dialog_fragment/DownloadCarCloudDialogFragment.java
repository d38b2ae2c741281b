/*
 * Shows a dialog with a download button that opens a URI read from string resources, plus a close
 * icon. Create it through Companion.create(); the view is inflated in onCreateView, the click
 * handlers are wired in onViewCreated, and onStart clears the window background so only the
 * inflated layout is drawn. The download path turns the URI into an Intent, launches it when one
 * is built and then closes the dialog.
 */
package com.ixronix.luna.util.dialog_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.R;
import com.ixronix.luna.databinding.DialogDownloadCarCloudBinding;
import com.ixronix.luna.util.IntentUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DownloadCarCloudDialogFragment extends DialogFragment {

    /**
     * Public view cache, emptied in onDestroyView through clearViews.
     */
    public Map<Integer, View> viewsCache = new LinkedHashMap<>();

    @Nullable
    private DialogDownloadCarCloudBinding binding;

    /**
     * Kotlin-style companion holder; the private constructor leaves the static Companion field as
     * its one instance.
     */
    public final static class Companion {
        private Companion() {
        }

        @NotNull
        public final DownloadCarCloudDialogFragment create() {
            return new DownloadCarCloudDialogFragment();
        }
    }

    public static final Companion Companion = new Companion();


    //region DownloadCarCloudDialogFragment
    private static void onCloseClick(@NotNull DownloadCarCloudDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    private static void onDownloadClick(@NotNull DownloadCarCloudDialogFragment fragment, View view) {
        Context ctx = fragment.getContext();
        // Without an attached context the handler returns early and the dialog stays open.
        String urlCarCloudPlayStoreIntent = ctx == null ? null : ctx.getString(R.string.carCloudPlayStoreIntent_uri);
        if (urlCarCloudPlayStoreIntent == null) return;

        Intent intent = IntentUtils.getIntentFromUri(fragment.requireContext(), urlCarCloudPlayStoreIntent);
        // A null Intent skips the launch, but the dialog is still dismissed below.
        if (intent != null) {
            fragment.startActivity(intent);
        }

        fragment.dismiss();
    }
    //endregion

    //region DialogFragment override
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflated without a parent container; the dialog window hosts the returned root.
        binding = DialogDownloadCarCloudBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Done in onStart because the dialog and its window exist by then; a transparent
                // drawable replaces the default window background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (binding != null) {
            binding.btnDownload.setOnClickListener((v) -> onDownloadClick(DownloadCarCloudDialogFragment.this, v));
            binding.ivClose.setOnClickListener((v) -> onCloseClick(DownloadCarCloudDialogFragment.this, v));
        }
    }

    public void clearViews() {
        viewsCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
    //endregion
}
