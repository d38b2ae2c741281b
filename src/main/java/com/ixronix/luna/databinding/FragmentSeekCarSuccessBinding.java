/*
 * Binds the seek-car success layout to three typed views: a Button, an ImageView and a TextView.
 * inflate builds R.layout.fragment_seek_car_success and passes its root to bind. bind requires all
 * three ids and otherwise throws, naming the first absent one. The private constructor only stores
 * what bind found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * A view binding class for the layout fragment_seek_car_success.
 */
public final class FragmentSeekCarSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnSeekCarSuccessFinish;

    public final ImageView ivSeekCarSuccessSend;

    public final TextView tvSeekCarSuccessTitle;

    private FragmentSeekCarSuccessBinding(ConstraintLayout rootView,
            Button btnSeekCarSuccessFinish, ImageView ivSeekCarSuccessSend,
            TextView tvSeekCarSuccessTitle) {
        this.rootView = rootView;
        this.btnSeekCarSuccessFinish = btnSeekCarSuccessFinish;
        this.ivSeekCarSuccessSend = ivSeekCarSuccessSend;
        this.tvSeekCarSuccessTitle = tvSeekCarSuccessTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSeekCarSuccessBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentSeekCarSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false even when attachToParent is true, so it returns the inflated
        // root itself; that root is attached with addView afterwards, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_seek_car_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSeekCarSuccessBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If iv_seekCarSuccess_send is absent, id keeps that value, tv_seekCarSuccess_title is
        // never searched, and the exception names the image view.
        missingId: {
            id = R.id.btn_seekCarSuccess_finish;
            Button btnSeekCarSuccessFinish = rootView.findViewById(id);
            if (btnSeekCarSuccessFinish == null) {
                break missingId;
            }

            id = R.id.iv_seekCarSuccess_send;
            ImageView ivSeekCarSuccessSend = rootView.findViewById(id);
            if (ivSeekCarSuccessSend == null) {
                break missingId;
            }

            id = R.id.tv_seekCarSuccess_title;
            TextView tvSeekCarSuccessTitle = rootView.findViewById(id);
            if (tvSeekCarSuccessTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
            return new FragmentSeekCarSuccessBinding((ConstraintLayout) rootView,
                    btnSeekCarSuccessFinish, ivSeekCarSuccessSend, tvSeekCarSuccessTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
