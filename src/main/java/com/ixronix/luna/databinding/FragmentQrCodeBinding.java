/*
 * Connects the fragment_qr_code layout to a single typed field for its ImageView. Through inflate
 * or bind, it either returns a binding with that view found or throws a NullPointerException
 * naming the missing id.
 */
package com.ixronix.luna.databinding;

import com.ixronix.luna.R;

public final class FragmentQrCodeBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivQrCode;

    private FragmentQrCodeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @androidx.annotation.NonNull android.widget.ImageView ivQrCode) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentQrCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentQrCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentQrCodeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // The only lookup, so a missing iv_qrCode is the only way to reach the error path
            // below.
            id = R.id.iv_qrCode;
            android.widget.ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type causes a ClassCastException
            // here.
            return new FragmentQrCodeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivQrCode);
        }
        // The message carries the full resource name of iv_qrCode, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
