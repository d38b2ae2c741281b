/*
 * Binds the select-service-area layout to four typed members. Two are custom views, an
 * ElevatedButtonView and a NoticeView. The other two are nested bindings for the
 * layout_service_info and layout_transparent_progress_bar includes. The inflate overloads inflate
 * R.layout.fragment_select_service_area and delegate to bind, which resolves the ids in
 * declaration order, wraps each include's root with its binding's bind, and constructs the
 * instance only when every id was found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;
import com.ixronix.luna.util.custom_view.NoticeView;

/**
 * A view binding class for the layout fragment_select_service_area.
 */
public final class FragmentSelectServiceAreaBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ElevatedButtonView ebvNext;

    /**
     * A nested binding built from the include root with id layout_service_info; its inner views
     * are reached through this object.
     */
    public final LayoutServiceInfoBinding layoutServiceInfo;

    public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

    public final NoticeView nvNotice;

    private FragmentSelectServiceAreaBinding(ConstraintLayout rootView,
            ElevatedButtonView ebvNext, LayoutServiceInfoBinding layoutServiceInfo,
            LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
            NoticeView nvNotice) {
        this.rootView = rootView;
        this.ebvNext = ebvNext;
        this.layoutServiceInfo = layoutServiceInfo;
        this.layoutTransparentProgressBar = layoutTransparentProgressBar;
        this.nvNotice = nvNotice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectServiceAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at parent.addView with a NullPointerException.
     */
    public static FragmentSelectServiceAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_service_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectServiceAreaBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order decides the error: ebv_next is checked first, so a layout missing both ebv_next
        // and nv_notice reports ebv_next.
        missingId: {
            id = R.id.ebv_next;
            ElevatedButtonView ebvNext = rootView.findViewById(id);
            if (ebvNext == null) {
                break missingId;
            }

            id = R.id.layout_service_info;
            View layoutServiceInfo = rootView.findViewById(id);
            if (layoutServiceInfo == null) {
                break missingId;
            }
            // The nested bind is called at once, so its work on this view happens before
            // layout_transparent_progress_bar and nv_notice are searched.
            LayoutServiceInfoBinding binding_layoutServiceInfo = LayoutServiceInfoBinding.bind(layoutServiceInfo);

            id = R.id.layout_transparent_progress_bar;
            View layoutTransparentProgressBar = rootView.findViewById(id);
            if (layoutTransparentProgressBar == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

            id = R.id.nv_notice;
            NoticeView nvNotice = rootView.findViewById(id);
            if (nvNotice == null) {
                break missingId;
            }

            return new FragmentSelectServiceAreaBinding((ConstraintLayout) rootView, ebvNext,
                    binding_layoutServiceInfo, binding_layoutTransparentProgressBar, nvNotice);
        }
        // The break leaves id at the missing view's id, which getResourceName maps to a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
