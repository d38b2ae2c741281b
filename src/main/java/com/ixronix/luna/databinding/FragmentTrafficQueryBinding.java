/*
 * Binds the fragment_traffic_query layout, which has a TabLayout, a divider view, a ViewPager and
 * an included loading page wrapped in its own binding. inflate builds the tree and passes it to
 * bind. bind looks up the four children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find; otherwise it returns an instance that holds them.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentTrafficQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final TabLayout tlTrafficQuery;

  @NonNull
  public final View vTrafficQueryTabBottomDivider;

  @NonNull
  public final ViewPager vpTrafficQuery;

  private FragmentTrafficQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull TabLayout tlTrafficQuery,
      @NonNull View vTrafficQueryTabBottomDivider, @NonNull ViewPager vpTrafficQuery) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.tlTrafficQuery = tlTrafficQuery;
    this.vTrafficQueryTabBottomDivider = vTrafficQueryTabBottomDivider;
    this.vpTrafficQuery = vpTrafficQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies LayoutParams here; attaching happens next, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_traffic_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // Lookup order decides which id is reported: if both tl_trafficQuery and vp_trafficQuery are
    // absent, the error names tl_trafficQuery.
    missingId: {
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The loading page is wrapped straight after its null check, before the other three lookups
      // run.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.tl_trafficQuery;
      TabLayout tlTrafficQuery = rootView.findViewById(id);
      if (tlTrafficQuery == null) {
        break missingId;
      }

      id = R.id.v_trafficQuery_tab_bottomDivider;
      View vTrafficQueryTabBottomDivider = rootView.findViewById(id);
      if (vTrafficQueryTabBottomDivider == null) {
        break missingId;
      }

      id = R.id.vp_trafficQuery;
      ViewPager vpTrafficQuery = rootView.findViewById(id);
      if (vpTrafficQuery == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout, or the
      // cast throws.
      return new FragmentTrafficQueryBinding((ConstraintLayout) rootView, binding_loadingPage,
          tlTrafficQuery, vTrafficQueryTabBottomDivider, vpTrafficQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
