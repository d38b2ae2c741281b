/*
 * Shows a plaza code as a Code 128 barcode, with the code text beneath it, in a dialog with a
 * transparent window background. newInstance stores the code in the arguments under KEY_PLAZA_CODE
 * and onViewCreated reads it back from there, so it survives recreation. On attach the dialog
 * takes a DismissListener from its parent fragment or, failing that, its activity. It notifies
 * that listener whenever the dialog is dismissed, whether by the close icon or otherwise.
 */
package com.ixronix.luna.ui.member.member_card;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.ixronix.luna.data.model.response.PlazaCodeResponse;
import com.ixronix.luna.databinding.DialogPlazaBarcodeBinding;
import com.ixronix.luna.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlazaBarcodeDialog extends DialogFragment {
    private DialogPlazaBarcodeBinding binding;

    /**
     * Set in onAttach; null when neither the parent fragment nor the activity implements
     * DismissListener.
     */
    private PlazaBarcodeDialog.DismissListener listener;

    public static final PlazaBarcodeDialog.Companion Companion = new PlazaBarcodeDialog.Companion(null);
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field so onViewCreated can reach the same views.
        this.binding = DialogPlazaBarcodeBinding.inflate(inflater);
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Reset first so a listener from an earlier attach is not kept; the parent fragment is
        // preferred over the activity.
        listener = null;
        if (getParentFragment() instanceof PlazaBarcodeDialog.DismissListener) {
            listener = (PlazaBarcodeDialog.DismissListener) getParentFragment();
        }
        if (listener == null && (getActivity() instanceof PlazaBarcodeDialog.DismissListener)) {
            listener = (PlazaBarcodeDialog.DismissListener) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color value 0 is fully transparent, so only the layout's own background shows
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        PlazaCodeResponse plazaCode = arguments == null ? null : (PlazaCodeResponse)arguments.getParcelable("KEY_PLAZA_CODE");
        // Without a code or a binding the views stay empty and the close icon gets no click
        // handler.
        if (plazaCode == null) {
            return;
        }
        DialogPlazaBarcodeBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.ivClose.setOnClickListener((v) -> onCloseClick(this, v));
        String code = plazaCode.getCode();
        // A missing code is shown as empty text rather than skipping the views.
        if (code== null) {
            code = "";
        }
        ImageView ivBarcode = binding.ivBarcode;

        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // Drawn at 243 by 79 dp converted to pixels. Both caught exceptions are only logged,
            // and the code text below is still filled in.
            ivBarcode.setImageBitmap(barcodeEncoder.encodeBitmap(code, BarcodeFormat.CODE_128, (int) UiUtils.dpToPx(requireContext(),243), (int)UiUtils.dpToPx(requireContext(),79)));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        binding.tvCode.setText(code);
        binding.tvVerifyCode.setText(code);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The listener is told after the base dismissal has run, so it reacts once the dialog is
        // gone.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private static final void onCloseClick(PlazaBarcodeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Implemented by whichever parent fragment or activity wants to know when the dialog closes.
     */
    public interface DismissListener {
        void onDismiss();
    }

    public static final class Companion {
        private Companion() {
        }

        public final PlazaBarcodeDialog newInstance(PlazaCodeResponse plazaCode) {
            // A null code throws here, so this factory never creates a dialog without its
            // argument.
            Intrinsics.checkNotNullParameter(plazaCode, "plazaCode");
            PlazaBarcodeDialog dialog = new PlazaBarcodeDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_PLAZA_CODE", plazaCode);
            dialog.setArguments(bundle);
            return dialog;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
