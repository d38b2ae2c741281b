/*
 * Binds the five views of the fragment_wash_car_setting_completed layout (two buttons, a success
 * image and two text views) to typed final fields on one object. Both inflate overloads create the
 * tree and pass its root to bind. bind looks each id up in order and builds the object only if
 * every view is found; otherwise it throws, naming the first missing id. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentWashCarSettingCompletedBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnShowHomePage;
    @NonNull
    public final MaterialButton btnShowWashCarPlantList;
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    private FragmentWashCarSettingCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnShowHomePage, @NonNull MaterialButton btnShowWashCarPlantList, @NonNull ImageView ivSuccess, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnShowHomePage = btnShowHomePage;
        this.btnShowWashCarPlantList = btnShowWashCarPlantList;
        this.ivSuccess = ivSuccess;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWashCarSettingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the root comes back detached, without LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWashCarSettingCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout root, not the parent, is returned and bound. The
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_wash_car_setting_completed, parent, false);
        // Requires a non-null parent whenever this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWashCarSettingCompletedBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The first null lookup ends the block with id still set to that view's id. For instance,
        // a missing tv_content leaves id at R.id.tv_content, and tv_title is never searched.
        missingId: {
            id = R.id.btn_show_home_page;
            MaterialButton btnShowHomePage = rootView.findViewById(id);
            if (btnShowHomePage == null) {
                break missingId;
            }

            id = R.id.btn_show_wash_car_plant_list;
            MaterialButton btnShowWashCarPlantList = rootView.findViewById(id);
            if (btnShowWashCarPlantList == null) {
                break missingId;
            }

            id = R.id.iv_success;
            ImageView ivSuccess = rootView.findViewById(id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five views are found. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentWashCarSettingCompletedBinding((ConstraintLayout) rootView,
                    btnShowHomePage, btnShowWashCarPlantList, ivSuccess, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, so every public field is non-null
        // whenever an instance exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
