/*
 * Binds the my-cars layout: three Buttons, an info ImageView, a RecyclerView, a TextView and a
 * MaterialTextView are looked up by id, and two included layouts (the no-car layout and a
 * transparent progress bar) are wrapped in their own bindings. Both inflate overloads end in bind,
 * which checks each id in a fixed order and builds one instance only when all nine are found. The
 * first missing id stops binding and is named in a NullPointerException, so a layout that drops or
 * renames any of these views fails here.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class FragmentMyCarsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAddCar;

    @NonNull
    public final Button btnNextStep;

    @NonNull
    public final Button btnPreStep;

    @NonNull
    public final ImageView ivInfo;

    /**
     * Nested binding over the view under layout_no_car; its inner widgets are reached through this
     * field.
     */
    @NonNull
    public final LayoutNoCarBinding layoutNoCar;

    @NonNull
    public final RecyclerView rvMyCar;

    /**
     * Nested binding over the view under transparent_loadingPage, the same id and binding class
     * that FragmentMultiSelectionBinding uses.
     */
    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    @NonNull
    public final TextView tvMyCar;

    @NonNull
    public final MaterialTextView tvNote;

    /**
     * Private, so instances come only from bind; it takes the references bind resolved and stores
     * them unchanged.
     */
    private FragmentMyCarsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddCar,
            @NonNull Button btnNextStep, @NonNull Button btnPreStep, @NonNull ImageView ivInfo,
            @NonNull LayoutNoCarBinding layoutNoCar, @NonNull RecyclerView rvMyCar,
            @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
            @NonNull TextView tvMyCar, @NonNull MaterialTextView tvNote) {
        this.rootView = rootView;
        this.btnAddCar = btnAddCar;
        this.btnNextStep = btnNextStep;
        this.btnPreStep = btnPreStep;
        this.ivInfo = ivInfo;
        this.layoutNoCar = layoutNoCar;
        this.rvMyCar = rvMyCar;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvMyCar = tvMyCar;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the attach is done below so bind receives the
        // inflated root rather than the container.
        View root = inflater.inflate(R.layout.fragment_my_cars, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCarsBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // A null lookup breaks to the throw after the block; ids are tried top to bottom, so only
        // the first absent one is reported.
        missingId: {
            id = R.id.btn_add_car;
            Button btnAddCar = rootView.findViewById(id);
            if (btnAddCar == null) {
                break missingId;
            }

            id = R.id.btn_next_step;
            Button btnNextStep = rootView.findViewById(id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.btn_pre_step;
            Button btnPreStep = rootView.findViewById(id);
            if (btnPreStep == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = rootView.findViewById(id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.layout_no_car;
            View layoutNoCar = rootView.findViewById(id);
            if (layoutNoCar == null) {
                break missingId;
            }
            // Built before the next lookup, so a failure inside the nested bind ends the method
            // before rv_my_car is tried.
            LayoutNoCarBinding binding_layoutNoCar = LayoutNoCarBinding.bind(layoutNoCar);

            id = R.id.rv_my_car;
            RecyclerView rvMyCar = rootView.findViewById(id);
            if (rvMyCar == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding
                    .bind(transparentLoadingPage);

            id = R.id.tv_my_car;
            TextView tvMyCar = rootView.findViewById(id);
            if (tvMyCar == null) {
                break missingId;
            }

            id = R.id.tv_note;
            // findViewById infers MaterialTextView here, so a view of another type under tv_note
            // fails with ClassCastException at this assignment rather than with the missing-view
            // message.
            MaterialTextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            // Reached when all nine lookups succeed; a root that is not a ConstraintLayout fails
            // this cast.
            return new FragmentMyCarsBinding((ConstraintLayout) rootView, btnAddCar, btnNextStep,
                    btnPreStep, ivInfo, binding_layoutNoCar, rvMyCar,
                    binding_transparentLoadingPage, tvMyCar, tvNote);
        }
        // Converts the saved id to its resource name, so an absent iv_info gives a name ending in
        // id/iv_info, appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
