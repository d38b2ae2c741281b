/*
 * Binds layout_badge, whose views are inflated straight into a caller's container rather than
 * under a root of their own. inflate adds the layout's children to parent and then binds parent
 * itself. So getRoot returns that container, and each lookup takes the first matching view
 * anywhere under it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutBadgeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivBadgeBg;

    @NonNull
    public final TextView tvBadgeText;

    private LayoutBadgeBinding(@NonNull View rootView, @NonNull ImageView ivBadgeBg,
                               @NonNull TextView tvBadgeText) {
        this.rootView = rootView;
        this.ivBadgeBg = ivBadgeBg;
        this.tvBadgeText = tvBadgeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // Checked at run time as well, since the annotation alone does not stop a null argument;
        // the failure names the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the result to parent.
        inflater.inflate(R.layout.layout_badge, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutBadgeBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_badge_bg;
            ImageView ivBadgeBg = rootView.findViewById(id);
            if (ivBadgeBg == null) {
                break missingId;
            }

            id = R.id.tv_badge_text;
            TextView tvBadgeText = rootView.findViewById(id);
            if (tvBadgeText == null) {
                break missingId;
            }

            // rootView is kept as given with no cast, so any View type can serve as root here.
            return new LayoutBadgeBinding(rootView, ivBadgeBg, tvBadgeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
