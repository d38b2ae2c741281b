/*
 * Holds typed references to five child views of an inflated layout with a ConstraintLayout root:
 * an ElevatedButtonView, an ImageView and three TextViews. inflate inflates
 * R.layout.fragment_offline_pay_success and passes the result to bind, or callers can call bind on
 * an existing view tree. bind stops with a NullPointerException at the first child it cannot find,
 * so every public field of a returned binding is non-null.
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
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class FragmentOfflinePaySuccessBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;

    public final ElevatedButtonView ebvShowOrderRecord;

    public final ImageView ivSuccess;

    public final TextView tvContent1;

    public final TextView tvContent2;

    public final TextView tvTitle;

    private FragmentOfflinePaySuccessBinding(ConstraintLayout rootView, ElevatedButtonView ebvShowOrderRecord, ImageView ivSuccess, TextView tvContent1, TextView tvContent2, TextView tvTitle) {
        this.rootView = rootView;
        this.ebvShowOrderRecord = ebvShowOrderRecord;
        this.ivSuccess = ivSuccess;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvTitle = tvTitle;
    }

    /**
     * Children are looked up in a fixed order, and id is reassigned just before each lookup, so
     * the throw below names the first missing child; for example, if tv_content2 is absent, id
     * holds R.id.tv_content2 when the exception is built.
     */
    public static FragmentOfflinePaySuccessBinding bind(View view) {
        int id = R.id.ebv_show_order_record;
        ElevatedButtonView ebvShowOrderRecord = (ElevatedButtonView) view.findViewById(id);
        if (ebvShowOrderRecord != null) {
            id = R.id.iv_success;
            ImageView ivSuccess = (ImageView) view.findViewById(id);
            if (ivSuccess != null) {
                id = R.id.tv_content1;
                TextView tvContent1 = (TextView) view.findViewById(id);
                if (tvContent1 != null) {
                    id = R.id.tv_content2;
                    TextView tvContent2 = (TextView) view.findViewById(id);
                    if (tvContent2 != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) view.findViewById(id);
                        if (tvTitle != null) {
                            // Reached only after all five lookups succeed; the view must itself be
                            // a ConstraintLayout or this cast raises ClassCastException.
                            return new FragmentOfflinePaySuccessBinding((ConstraintLayout) view, ebvShowOrderRecord, ivSuccess, tvContent1, tvContent2, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentOfflinePaySuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    public static FragmentOfflinePaySuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while viewGroup is still used
        // to build its layout params; attaching then happens only once, below.
        View root = layoutInflater.inflate(R.layout.fragment_offline_pay_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
