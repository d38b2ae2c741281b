/*
 * Binds a layout with a ConstraintLayout root that holds an included loading page, a TabLayout and
 * a ViewPager. bind finds these by id in that order and wraps the included view in its own
 * LayoutLoadingPageBinding. If any lookup fails, it throws a NullPointerException that names the
 * first missing id. inflate inflates R.layout.fragment_order_record and delegates to bind, and
 * getRoot returns the root that bind received.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentOrderRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Nested binding built from the view found by R.id.loadingPage, not a plain view.
     */
    public final LayoutLoadingPageBinding loadingPage;

    public final TabLayout tlOrderRecord;

    public final ViewPager vpOrderRecord;

    private FragmentOrderRecordBinding(ConstraintLayout rootView, LayoutLoadingPageBinding loadingPage, TabLayout tlOrderRecord, ViewPager vpOrderRecord) {
        this.rootView = rootView;
        this.loadingPage = loadingPage;
        this.tlOrderRecord = tlOrderRecord;
        this.vpOrderRecord = vpOrderRecord;
    }

    /**
     * id always holds the id of the lookup in progress, so the exception names the first child
     * that was missing; for example, with no ViewPager present, id equals R.id.vp_orderRecord at
     * the throw.
     */
    public static FragmentOrderRecordBinding bind(View view) {
        int id = R.id.loadingPage;
        View loadingPageView = view.findViewById(id);
        if (loadingPageView != null) {
            // The nested binding is created before the TabLayout and ViewPager are checked.
            LayoutLoadingPageBinding loadingPage = LayoutLoadingPageBinding.bind(loadingPageView);
            id = R.id.tl_orderRecord;
            TabLayout tlOrderRecord = (TabLayout) view.findViewById(id);
            if (tlOrderRecord != null) {
                id = R.id.vp_orderRecord;
                ViewPager vpOrderRecord = (ViewPager) view.findViewById(id);
                if (vpOrderRecord != null) {
                    return new FragmentOrderRecordBinding((ConstraintLayout) view, loadingPage, tlOrderRecord, vpOrderRecord);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent, the root's XML layout attributes have no parent to resolve against.
     */
    public static FragmentOrderRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentOrderRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_order_record, viewGroup, false);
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
