/*
 * Gives typed access to the views of an intro screen, all inside a scroll view. The screen has a
 * poster image, four numbered features, section texts, a close image button and one other button.
 * Each feature has an image, a title and a content text. inflate creates the layout and passes its
 * root to bind, which resolves all nineteen ids in a fixed order before the private constructor
 * stores them. A returned instance therefore has no null field, and a missing id stops bind at
 * once with a NullPointerException naming that id's resource.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Instances exist only through bind; the root stored here is what the ViewBinding contract exposes
 * through getRoot.
 */
public final class FragmentGcoolIntroBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, assigned once from a successful lookup in bind and never null.
   */
  public final Button btnGcoolIntroOpenGcoolApp;

  public final ImageButton ibGcoolIntroClose;

  /**
   * Feature images 1 to 4 correspond by number to the feature title and content texts below; that
   * pairing rests only on the id names, and nothing here checks it.
   */
  public final ImageView ivGcoolIntroFeature1;

  public final ImageView ivGcoolIntroFeature2;

  public final ImageView ivGcoolIntroFeature3;

  public final ImageView ivGcoolIntroFeature4;

  /**
   * Its id sorts after the four feature images, which is why the poster follows them in field and
   * lookup order.
   */
  public final ImageView ivGcoolIntroPoster;

  public final ScrollView svGcoolIntro;

  /**
   * For each feature, the content text precedes the title because fields follow alphabetical id
   * order.
   */
  public final TextView tvGcoolIntroFeature1Content;

  public final TextView tvGcoolIntroFeature1Title;

  public final TextView tvGcoolIntroFeature2Content;

  public final TextView tvGcoolIntroFeature2Title;

  public final TextView tvGcoolIntroFeature3Content;

  public final TextView tvGcoolIntroFeature3Title;

  public final TextView tvGcoolIntroFeature4Content;

  public final TextView tvGcoolIntroFeature4Title;

  public final TextView tvGcoolIntroFeatures;

  public final TextView tvGcoolIntroSubtitle;

  public final TextView tvGcoolIntroTitle;

  /**
   * Private and without checks: it trusts bind to pass nineteen non-null views in the same order
   * as the parameters. A swapped pair of same-typed arguments would still compile and assign the
   * wrong views.
   */
  private FragmentGcoolIntroBinding(ConstraintLayout rootView,
      Button btnGcoolIntroOpenGcoolApp, ImageButton ibGcoolIntroClose,
      ImageView ivGcoolIntroFeature1, ImageView ivGcoolIntroFeature2,
      ImageView ivGcoolIntroFeature3, ImageView ivGcoolIntroFeature4,
      ImageView ivGcoolIntroPoster, ScrollView svGcoolIntro,
      TextView tvGcoolIntroFeature1Content, TextView tvGcoolIntroFeature1Title,
      TextView tvGcoolIntroFeature2Content, TextView tvGcoolIntroFeature2Title,
      TextView tvGcoolIntroFeature3Content, TextView tvGcoolIntroFeature3Title,
      TextView tvGcoolIntroFeature4Content, TextView tvGcoolIntroFeature4Title,
      TextView tvGcoolIntroFeatures, TextView tvGcoolIntroSubtitle, TextView tvGcoolIntroTitle) {
    this.rootView = rootView;
    this.btnGcoolIntroOpenGcoolApp = btnGcoolIntroOpenGcoolApp;
    this.ibGcoolIntroClose = ibGcoolIntroClose;
    this.ivGcoolIntroFeature1 = ivGcoolIntroFeature1;
    this.ivGcoolIntroFeature2 = ivGcoolIntroFeature2;
    this.ivGcoolIntroFeature3 = ivGcoolIntroFeature3;
    this.ivGcoolIntroFeature4 = ivGcoolIntroFeature4;
    this.ivGcoolIntroPoster = ivGcoolIntroPoster;
    this.svGcoolIntro = svGcoolIntro;
    this.tvGcoolIntroFeature1Content = tvGcoolIntroFeature1Content;
    this.tvGcoolIntroFeature1Title = tvGcoolIntroFeature1Title;
    this.tvGcoolIntroFeature2Content = tvGcoolIntroFeature2Content;
    this.tvGcoolIntroFeature2Title = tvGcoolIntroFeature2Title;
    this.tvGcoolIntroFeature3Content = tvGcoolIntroFeature3Content;
    this.tvGcoolIntroFeature3Title = tvGcoolIntroFeature3Title;
    this.tvGcoolIntroFeature4Content = tvGcoolIntroFeature4Content;
    this.tvGcoolIntroFeature4Title = tvGcoolIntroFeature4Title;
    this.tvGcoolIntroFeatures = tvGcoolIntroFeatures;
    this.tvGcoolIntroSubtitle = tvGcoolIntroSubtitle;
    this.tvGcoolIntroTitle = tvGcoolIntroTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout_ attributes get no
   * parent-generated layout params.
   */
  public static FragmentGcoolIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGcoolIntroBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself; parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_gcool_intro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nineteen ids one by one under rootView and stops at the first with no view. Worked
   * case: every view exists except the subtitle text. Seventeen lookups pass, id holds the
   * subtitle's id at the break, and the title lookup that follows is never attempted.
   */
  public static FragmentGcoolIntroBinding bind(View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each break leaves the block with id naming the failed lookup; success never falls through,
    // because the block ends in a return.
    missingId: {
      id = R.id.btn_gcoolIntro_openGcoolApp;
      Button btnGcoolIntroOpenGcoolApp = rootView.findViewById(id);
      if (btnGcoolIntroOpenGcoolApp == null) {
        break missingId;
      }

      id = R.id.ib_gcoolIntro_close;
      ImageButton ibGcoolIntroClose = rootView.findViewById(id);
      if (ibGcoolIntroClose == null) {
        break missingId;
      }

      id = R.id.iv_gcoolIntro_feature1;
      ImageView ivGcoolIntroFeature1 = rootView.findViewById(id);
      if (ivGcoolIntroFeature1 == null) {
        break missingId;
      }

      id = R.id.iv_gcoolIntro_feature2;
      ImageView ivGcoolIntroFeature2 = rootView.findViewById(id);
      if (ivGcoolIntroFeature2 == null) {
        break missingId;
      }

      id = R.id.iv_gcoolIntro_feature3;
      ImageView ivGcoolIntroFeature3 = rootView.findViewById(id);
      if (ivGcoolIntroFeature3 == null) {
        break missingId;
      }

      id = R.id.iv_gcoolIntro_feature4;
      ImageView ivGcoolIntroFeature4 = rootView.findViewById(id);
      if (ivGcoolIntroFeature4 == null) {
        break missingId;
      }

      id = R.id.iv_gcoolIntro_poster;
      ImageView ivGcoolIntroPoster = rootView.findViewById(id);
      if (ivGcoolIntroPoster == null) {
        break missingId;
      }

      id = R.id.sv_gcoolIntro;
      ScrollView svGcoolIntro = rootView.findViewById(id);
      if (svGcoolIntro == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_feature1_content;
      TextView tvGcoolIntroFeature1Content = rootView.findViewById(id);
      if (tvGcoolIntroFeature1Content == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_feature1_title;
      TextView tvGcoolIntroFeature1Title = rootView.findViewById(id);
      if (tvGcoolIntroFeature1Title == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_feature2_content;
      TextView tvGcoolIntroFeature2Content = rootView.findViewById(id);
      if (tvGcoolIntroFeature2Content == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_feature2_title;
      TextView tvGcoolIntroFeature2Title = rootView.findViewById(id);
      if (tvGcoolIntroFeature2Title == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_feature3_content;
      TextView tvGcoolIntroFeature3Content = rootView.findViewById(id);
      if (tvGcoolIntroFeature3Content == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_feature3_title;
      TextView tvGcoolIntroFeature3Title = rootView.findViewById(id);
      if (tvGcoolIntroFeature3Title == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_feature4_content;
      TextView tvGcoolIntroFeature4Content = rootView.findViewById(id);
      if (tvGcoolIntroFeature4Content == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_feature4_title;
      TextView tvGcoolIntroFeature4Title = rootView.findViewById(id);
      if (tvGcoolIntroFeature4Title == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_features;
      TextView tvGcoolIntroFeatures = rootView.findViewById(id);
      if (tvGcoolIntroFeatures == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_subtitle;
      TextView tvGcoolIntroSubtitle = rootView.findViewById(id);
      if (tvGcoolIntroSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_gcoolIntro_title;
      TextView tvGcoolIntroTitle = rootView.findViewById(id);
      if (tvGcoolIntroTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // ConstraintLayout yields ClassCastException rather than a missing-view message.
      return new FragmentGcoolIntroBinding((ConstraintLayout) rootView, btnGcoolIntroOpenGcoolApp,
          ibGcoolIntroClose, ivGcoolIntroFeature1, ivGcoolIntroFeature2, ivGcoolIntroFeature3,
          ivGcoolIntroFeature4, ivGcoolIntroPoster, svGcoolIntro, tvGcoolIntroFeature1Content,
          tvGcoolIntroFeature1Title, tvGcoolIntroFeature2Content, tvGcoolIntroFeature2Title,
          tvGcoolIntroFeature3Content, tvGcoolIntroFeature3Title, tvGcoolIntroFeature4Content,
          tvGcoolIntroFeature4Title, tvGcoolIntroFeatures, tvGcoolIntroSubtitle, tvGcoolIntroTitle);
    }
    // Runs only after a break; getResourceName turns the id into its package:type/entry form and
    // throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, so the failing id can be read straight
    // from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
