/*
 * Binds the fragment_wash_car_intro layout: a close button, title and subtitle texts, a TabLayout,
 * a ViewPager and an included loading page. bind finds each view under the root. For the loading
 * page it finds the view carrying R.id.loadingPage and wraps it in a LayoutLoadingPageBinding, so
 * its children are reached through that nested binding and not through this class. Every field is
 * set once, in the private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentWashCarIntroBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageButton ibWashCarIntroClose;

  /**
   * Holds a nested binding, not a View. Its getRoot() gives the view that was found under
   * R.id.loadingPage.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final TabLayout tlWashCarIntro;

  public final TextView tvWashCarIntroSubtitle;

  public final TextView tvWashCarIntroTitle;

  public final ViewPager vpWashCarIntro;

  private FragmentWashCarIntroBinding(
      ConstraintLayout rootView,
      ImageButton ibWashCarIntroClose,
      LayoutLoadingPageBinding loadingPage,
      TabLayout tlWashCarIntro,
      TextView tvWashCarIntroSubtitle,
      TextView tvWashCarIntroTitle,
      ViewPager vpWashCarIntro) {
    this.rootView = rootView;
    this.ibWashCarIntroClose = ibWashCarIntroClose;
    this.loadingPage = loadingPage;
    this.tlWashCarIntro = tlWashCarIntro;
    this.tvWashCarIntroSubtitle = tvWashCarIntroSubtitle;
    this.tvWashCarIntroTitle = tvWashCarIntroTitle;
    this.vpWashCarIntro = vpWashCarIntro;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWashCarIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWashCarIntroBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wash_car_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWashCarIntroBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ib_washCarIntro_close;
      ImageButton ibWashCarIntroClose = rootView.findViewById(id);
      if (ibWashCarIntroClose == null) {
        break missingId;
      }

      // Only a null result takes the missing-id path. If LayoutLoadingPageBinding.bind on the next
      // line throws, that exception leaves this method directly and the later lookups never run.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.tl_washCarIntro;
      TabLayout tlWashCarIntro = rootView.findViewById(id);
      if (tlWashCarIntro == null) {
        break missingId;
      }

      id = R.id.tv_washCarIntro_subtitle;
      TextView tvWashCarIntroSubtitle = rootView.findViewById(id);
      if (tvWashCarIntroSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_washCarIntro_title;
      TextView tvWashCarIntroTitle = rootView.findViewById(id);
      if (tvWashCarIntroTitle == null) {
        break missingId;
      }

      // This class only finds the TabLayout and the ViewPager; nothing here connects them to each
      // other.
      id = R.id.vp_washCarIntro;
      ViewPager vpWashCarIntro = rootView.findViewById(id);
      if (vpWashCarIntro == null) {
        break missingId;
      }

      return new FragmentWashCarIntroBinding((ConstraintLayout) rootView, ibWashCarIntroClose,
          binding_loadingPage, tlWashCarIntro, tvWashCarIntroSubtitle, tvWashCarIntroTitle,
          vpWashCarIntro);
    }
    // Example: if only the ViewPager is missing, every earlier lookup succeeds, id ends as
    // R.id.vp_washCarIntro, and the message names vp_washCarIntro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
