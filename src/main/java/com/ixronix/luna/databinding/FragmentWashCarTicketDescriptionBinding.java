/*
 * Binds the wash car ticket description layout, a ConstraintLayout root holding a guarantee group,
 * arrow and info images, a program RecyclerView, three text views and an included loading overlay.
 * Callers get an instance from either inflate overload, or directly from bind on an existing view.
 * bind checks the eight child views in a fixed order. It either returns an instance with all
 * references set or throws a NullPointerException naming the first id not found. The root is kept
 * private and exposed only through getRoot.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWashCarTicketDescriptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group, which lets the views it references be shown or hidden together.
     */
    public final Group grpGuarantee;
    public final ImageView ivArrow;
    public final ImageView ivInfo;
    public final RecyclerView rvProgram;
    /**
     * The included overlay is exposed as its own binding, so its inner views are reached through
     * this field.
     */
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;
    public final TextView tvGuarantee;
    public final TextView tvTitle;
    public final TextView tvWashCarProgram;

    private FragmentWashCarTicketDescriptionBinding(ConstraintLayout rootView, Group grpGuarantee,
            ImageView ivArrow, ImageView ivInfo, RecyclerView rvProgram,
            LayoutTransparentProgressBarBinding transparentLoadingPage, TextView tvGuarantee,
            TextView tvTitle, TextView tvWashCarProgram) {
        this.rootView = rootView;
        this.grpGuarantee = grpGuarantee;
        this.ivArrow = ivArrow;
        this.ivInfo = ivInfo;
        this.rvProgram = rvProgram;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvGuarantee = tvGuarantee;
        this.tvTitle = tvTitle;
        this.tvWashCarProgram = tvWashCarProgram;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWashCarTicketDescriptionBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentWashCarTicketDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root itself; attaching,
        // when requested, is done with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wash_car_ticket_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWashCarTicketDescriptionBinding bind(View rootView) {
        int id;
        // Views are checked from grp_guarantee through tv_wash_car_program, and id is reassigned
        // before every lookup so that it holds the id of whichever view failed; for example, a
        // layout lacking only tv_title leaves id at R.id.tv_title when control breaks out of the
        // block.
        missingId: {
            id = R.id.grp_guarantee;
            Group grpGuarantee = rootView.findViewById(id);
            if (grpGuarantee != null) {
                id = R.id.iv_arrow;
                ImageView ivArrow = rootView.findViewById(id);
                if (ivArrow != null) {
                    id = R.id.iv_info;
                    ImageView ivInfo = rootView.findViewById(id);
                    if (ivInfo != null) {
                        id = R.id.rv_program;
                        RecyclerView rvProgram = rootView.findViewById(id);
                        if (rvProgram != null) {
                            id = R.id.transparent_loadingPage;
                            View transparentLoadingPage = rootView.findViewById(id);
                            if (transparentLoadingPage != null) {
                                // The ticket screen binding uses the same transparent_loadingPage
                                // id, but findViewById searches only this root and its
                                // descendants, so only this layout's copy is found.
                                LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);
                                id = R.id.tv_guarantee;
                                TextView tvGuarantee = rootView.findViewById(id);
                                if (tvGuarantee != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = rootView.findViewById(id);
                                    if (tvTitle != null) {
                                        id = R.id.tv_wash_car_program;
                                        TextView tvWashCarProgram = rootView.findViewById(id);
                                        if (tvWashCarProgram != null) {
                                            // Casting to ConstraintLayout matches getRoot's return
                                            // type and throws ClassCastException if the layout
                                            // root is another kind of view.
                                            return new FragmentWashCarTicketDescriptionBinding((ConstraintLayout) rootView, grpGuarantee,
                                                    ivArrow, ivInfo, rvProgram,
                                                    binding_transparentLoadingPage, tvGuarantee,
                                                    tvTitle, tvWashCarProgram);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed null check, because the complete case returns from
            // inside the nesting.
            break missingId;
        }
        // Turns the numeric id into its resource name so the message is readable; the exception
        // type is NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
