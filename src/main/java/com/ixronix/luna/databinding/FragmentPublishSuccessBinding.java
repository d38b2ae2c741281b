/*
 * Connects the views of the fragment_publish_success layout to typed, final fields, following the
 * same flow as the other bindings here. inflate inflates the layout, optionally adds it to a
 * parent, then calls bind. bind looks up seven children by id and wraps one included layout in its
 * own binding. It throws a NullPointerException naming the first id it cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.View;

import com.ixronix.luna.R;

public final class FragmentPublishSuccessBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Declared as a binding of an included layout rather than a Button, unlike
     * btnPublishSuccessAction2. Its clickable root and children are reached through
     * BtnWordIconBinding's members.
     */
    @androidx.annotation.NonNull
    public final BtnWordIconBinding btnPublishSuccessAction1;

    @androidx.annotation.NonNull
    public final android.widget.Button btnPublishSuccessAction2;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublishSuccessSend;

    /**
     * A Space draws nothing. It is bound like the other views, so the layout must still contain it
     * at this id, or bind fails.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space spacePublishSuccessBtnTopAlignment;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishSuccessContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishSuccessHint;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishSuccessTitle;

    private FragmentPublishSuccessBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @androidx.annotation.NonNull BtnWordIconBinding btnPublishSuccessAction1,
        @androidx.annotation.NonNull android.widget.Button btnPublishSuccessAction2,
        @androidx.annotation.NonNull android.widget.ImageView ivPublishSuccessSend,
        @androidx.annotation.NonNull android.widget.Space spacePublishSuccessBtnTopAlignment,
        @androidx.annotation.NonNull android.widget.TextView tvPublishSuccessContent,
        @androidx.annotation.NonNull android.widget.TextView tvPublishSuccessHint,
        @androidx.annotation.NonNull android.widget.TextView tvPublishSuccessTitle) {
        // Only stores the arguments; every lookup and null check has already passed in bind.
        this.rootView = rootView;
        this.btnPublishSuccessAction1 = btnPublishSuccessAction1;
        this.btnPublishSuccessAction2 = btnPublishSuccessAction2;
        this.ivPublishSuccessSend = ivPublishSuccessSend;
        this.spacePublishSuccessBtnTopAlignment = spacePublishSuccessBtnTopAlignment;
        this.tvPublishSuccessContent = tvPublishSuccessContent;
        this.tvPublishSuccessHint = tvPublishSuccessHint;
        this.tvPublishSuccessTitle = tvPublishSuccessTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentPublishSuccessBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentPublishSuccessBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, even when attachToParent is true, so bind gets the layout's
        // own root. Attaching then needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.fragment_publish_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentPublishSuccessBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.btn_publishSuccess_action1;
            // The include is found as a plain View, checked for null, and only then wrapped by
            // BtnWordIconBinding.bind.
            View btnPublishSuccessAction1 = rootView.findViewById(id);
            if (btnPublishSuccessAction1 == null) {
                break missingId;
            }
            BtnWordIconBinding binding_btnPublishSuccessAction1 = BtnWordIconBinding.bind(btnPublishSuccessAction1);

            id = R.id.btn_publishSuccess_action2;
            android.widget.Button btnPublishSuccessAction2 = rootView.findViewById(id);
            if (btnPublishSuccessAction2 == null) {
                break missingId;
            }

            id = R.id.iv_publishSuccess_send;
            android.widget.ImageView ivPublishSuccessSend = rootView.findViewById(id);
            if (ivPublishSuccessSend == null) {
                break missingId;
            }

            id = R.id.space_publishSuccess_btnTopAlignment;
            android.widget.Space spacePublishSuccessBtnTopAlignment = rootView.findViewById(id);
            if (spacePublishSuccessBtnTopAlignment == null) {
                break missingId;
            }

            id = R.id.tv_publishSuccess_content;
            android.widget.TextView tvPublishSuccessContent = rootView.findViewById(id);
            if (tvPublishSuccessContent == null) {
                break missingId;
            }

            id = R.id.tv_publishSuccess_hint;
            android.widget.TextView tvPublishSuccessHint = rootView.findViewById(id);
            if (tvPublishSuccessHint == null) {
                break missingId;
            }

            id = R.id.tv_publishSuccess_title;
            android.widget.TextView tvPublishSuccessTitle = rootView.findViewById(id);
            if (tvPublishSuccessTitle == null) {
                break missingId;
            }

            // Casting the root last means a root of another type fails with a ClassCastException
            // only after all seven children have been found.
            return new FragmentPublishSuccessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    binding_btnPublishSuccessAction1, btnPublishSuccessAction2, ivPublishSuccessSend,
                    spacePublishSuccessBtnTopAlignment, tvPublishSuccessContent, tvPublishSuccessHint,
                    tvPublishSuccessTitle);
        }
        // The id left from the failed lookup becomes a full resource name, e.g. ending in
        // id/tv_publishSuccess_hint if that view were absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
