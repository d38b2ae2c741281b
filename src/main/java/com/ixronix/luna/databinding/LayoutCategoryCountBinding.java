/*
 * Binds layout_category_count by inflating it into a caller-supplied container and then treating
 * that container as the root. Because inflate binds parent rather than a new child, getRoot
 * returns the container. The two text views are found anywhere beneath it, category first and
 * count second.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutCategoryCountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvCategoryCountCategory;

    @NonNull
    public final TextView tvCategoryCountCount;

    private LayoutCategoryCountBinding(@NonNull View rootView,
                                       @NonNull TextView tvCategoryCountCategory,
                                       @NonNull TextView tvCategoryCountCount) {
        this.rootView = rootView;
        this.tvCategoryCountCategory = tvCategoryCountCategory;
        this.tvCategoryCountCount = tvCategoryCountCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCategoryCountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // A null parent is rejected at run time with the argument name, since the annotation alone
        // does not enforce it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This form of inflate adds the layout's views to parent; its return value is unused
        // because parent is what gets bound.
        inflater.inflate(R.layout.layout_category_count, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCategoryCountBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_categoryCount_category;
            TextView tvCategoryCountCategory = rootView.findViewById(id);
            if (tvCategoryCountCategory == null) {
                break missingId;
            }

            id = R.id.tv_categoryCount_count;
            TextView tvCategoryCountCount = rootView.findViewById(id);
            if (tvCategoryCountCount == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View can act as root.
            return new LayoutCategoryCountBinding(rootView, tvCategoryCountCategory,
                    tvCategoryCountCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
