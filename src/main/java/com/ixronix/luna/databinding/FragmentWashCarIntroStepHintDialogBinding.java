/*
 * Binds the wash-car step hint dialog layout: a ConstraintLayout root holding a close image, a
 * circular icon image and three text views for title, subtitle and content. bind checks all five
 * children in a fixed order and fails on the first one missing. The inflate overloads inflate the
 * layout resource, optionally attach it, and delegate to bind, so every instance comes from bind
 * with all fields non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWashCarIntroStepHintDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivWashCarIntroStepHintDialogClose;
    public final CircleImageView ivWashCarIntroStepHintDialogIcon;
    public final TextView tvWashCarIntroStepHintDialogContent;
    public final TextView tvWashCarIntroStepHintDialogSubtitle;
    public final TextView tvWashCarIntroStepHintDialogTitle;

    private FragmentWashCarIntroStepHintDialogBinding(ConstraintLayout constraintLayout, ImageView imageView, CircleImageView circleImageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.ivWashCarIntroStepHintDialogClose = imageView;
        this.ivWashCarIntroStepHintDialogIcon = circleImageView;
        this.tvWashCarIntroStepHintDialogContent = textView;
        this.tvWashCarIntroStepHintDialogSubtitle = textView2;
        this.tvWashCarIntroStepHintDialogTitle = textView3;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWashCarIntroStepHintDialogBinding bind(View view) {
        // i tracks the ID currently being searched, and the throw below resolves its resource
        // name. For example, if the close and icon views are found but the content text is not, i
        // holds tv_washCarIntro_stepHintDialog_content and the message names that view.
        int i = R.id.iv_washCarIntro_stepHintDialog_close;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_washCarIntro_stepHintDialog_close);
        if (imageView != null) {
            i = R.id.iv_washCarIntro_stepHintDialog_icon;
            CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.iv_washCarIntro_stepHintDialog_icon);
            if (circleImageView != null) {
                i = R.id.tv_washCarIntro_stepHintDialog_content;
                TextView textView = (TextView) view.findViewById(R.id.tv_washCarIntro_stepHintDialog_content);
                if (textView != null) {
                    i = R.id.tv_washCarIntro_stepHintDialog_subtitle;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_washCarIntro_stepHintDialog_subtitle);
                    if (textView2 != null) {
                        i = R.id.tv_washCarIntro_stepHintDialog_title;
                        TextView textView3 = (TextView) view.findViewById(R.id.tv_washCarIntro_stepHintDialog_title);
                        if (textView3 != null) {
                            // The root view itself is cast to ConstraintLayout. A layout whose
                            // root is another view type fails here with ClassCastException, not
                            // NullPointerException.
                            return new FragmentWashCarIntroStepHintDialogBinding((ConstraintLayout) view, imageView, circleImageView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and no attach, so the view gets no parent layout parameters and the
     * caller must place getRoot itself. This suits a dialog that sets its own content view.
     */
    public static FragmentWashCarIntroStepHintDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is never attached by inflate itself. When z is true, it is added to viewGroup with
     * addView, so viewGroup must be non-null in that case.
     */
    public static FragmentWashCarIntroStepHintDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.fragment_wash_car_intro_step_hint_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
