/*
 * Wraps an inflated roadside-assistance layout in one object whose public fields point at its
 * close button, scroll view, text views and two divider views, so callers need no repeated
 * lookups. Both inflate paths first build the view tree from R.layout.fragment_roadside_assistance
 * and then pass it to bind. bind resolves every child by id and only then runs the private
 * constructor. Because bind returns only after every lookup succeeds, every field of a returned
 * instance is non-null, and getRoot exposes the ConstraintLayout that the caller places on screen.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Unchanging once built: every field is final and is set exactly once by the constructor, and bind
 * is the only caller of that constructor.
 */
public final class FragmentRoadsideAssistanceBinding implements ViewBinding {
  /**
   * The root of the inflated tree stays private and is reached through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top element is any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these views sits below the root and is found by its own id; bind fills a field only
   * after that field's lookup returned non-null.
   */
  @NonNull
  public final ImageButton ibRoadsideAssistanceClose;

  @NonNull
  public final ScrollView svRoadsideAssistance;

  @NonNull
  public final TextView tvRoadsideAssistanceCall;

  @NonNull
  public final TextView tvRoadsideAssistanceHint;

  @NonNull
  public final TextView tvRoadsideAssistanceMemberPrice;

  @NonNull
  public final TextView tvRoadsideAssistanceNormalPrice;

  @NonNull
  public final TextView tvRoadsideAssistancePrecaution;

  @NonNull
  public final TextView tvRoadsideAssistancePrecaution1;

  @NonNull
  public final TextView tvRoadsideAssistancePrecaution1Desc;

  @NonNull
  public final TextView tvRoadsideAssistancePrecaution2;

  @NonNull
  public final TextView tvRoadsideAssistancePrecaution2Desc;

  @NonNull
  public final TextView tvRoadsideAssistanceService1;

  @NonNull
  public final TextView tvRoadsideAssistanceService2;

  @NonNull
  public final TextView tvRoadsideAssistanceSubtitle;

  @NonNull
  public final TextView tvRoadsideAssistanceTitle;

  /**
   * Both dividers are typed as plain View, so bind accepts any view class under those two ids.
   */
  @NonNull
  public final View vRoadsideAssistanceBottomDivider;

  @NonNull
  public final View vRoadsideAssistanceTopDivider;

  /**
   * Private, so bind is the only way to create an instance; the constructor copies each argument
   * into its field without checks, relying on bind having already rejected nulls.
   */
  private FragmentRoadsideAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibRoadsideAssistanceClose, @NonNull ScrollView svRoadsideAssistance,
      @NonNull TextView tvRoadsideAssistanceCall, @NonNull TextView tvRoadsideAssistanceHint,
      @NonNull TextView tvRoadsideAssistanceMemberPrice,
      @NonNull TextView tvRoadsideAssistanceNormalPrice,
      @NonNull TextView tvRoadsideAssistancePrecaution,
      @NonNull TextView tvRoadsideAssistancePrecaution1,
      @NonNull TextView tvRoadsideAssistancePrecaution1Desc,
      @NonNull TextView tvRoadsideAssistancePrecaution2,
      @NonNull TextView tvRoadsideAssistancePrecaution2Desc,
      @NonNull TextView tvRoadsideAssistanceService1, @NonNull TextView tvRoadsideAssistanceService2,
      @NonNull TextView tvRoadsideAssistanceSubtitle, @NonNull TextView tvRoadsideAssistanceTitle,
      @NonNull View vRoadsideAssistanceBottomDivider, @NonNull View vRoadsideAssistanceTopDivider) {
    this.rootView = rootView;
    this.ibRoadsideAssistanceClose = ibRoadsideAssistanceClose;
    this.svRoadsideAssistance = svRoadsideAssistance;
    this.tvRoadsideAssistanceCall = tvRoadsideAssistanceCall;
    this.tvRoadsideAssistanceHint = tvRoadsideAssistanceHint;
    this.tvRoadsideAssistanceMemberPrice = tvRoadsideAssistanceMemberPrice;
    this.tvRoadsideAssistanceNormalPrice = tvRoadsideAssistanceNormalPrice;
    this.tvRoadsideAssistancePrecaution = tvRoadsideAssistancePrecaution;
    this.tvRoadsideAssistancePrecaution1 = tvRoadsideAssistancePrecaution1;
    this.tvRoadsideAssistancePrecaution1Desc = tvRoadsideAssistancePrecaution1Desc;
    this.tvRoadsideAssistancePrecaution2 = tvRoadsideAssistancePrecaution2;
    this.tvRoadsideAssistancePrecaution2Desc = tvRoadsideAssistancePrecaution2Desc;
    this.tvRoadsideAssistanceService1 = tvRoadsideAssistanceService1;
    this.tvRoadsideAssistanceService2 = tvRoadsideAssistanceService2;
    this.tvRoadsideAssistanceSubtitle = tvRoadsideAssistanceSubtitle;
    this.tvRoadsideAssistanceTitle = tvRoadsideAssistanceTitle;
    this.vRoadsideAssistanceBottomDivider = vRoadsideAssistanceBottomDivider;
    this.vRoadsideAssistanceTopDivider = vRoadsideAssistanceTopDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is built without parent layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach, so the parent only
    // supplies the root's layout params; the addView below does the attaching, and bind then runs
    // on the same root either way.
    View root = inflater.inflate(R.layout.fragment_roadside_assistance, parent, false);
    // Attaching needs a non-null parent: with parent null and attachToParent true, the addView
    // call is made on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // getRoot on the returned binding gives this same root view, whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts a tree that is already inflated, such as a fragment's view, and resolves each id with
   * findViewById, which searches the given view and all of its descendants.
   */
  @NonNull
  public static FragmentRoadsideAssistanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below, while id still holds the id that was not found. For example, if
    // tv_roadsideAssistance_precaution_1 and tv_roadsideAssistance_service_2 are both absent, the
    // break happens at precaution_1, service_2 is never looked up, and only precaution_1 is named.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing, and it
      // matches the constructor's argument order.
      id = R.id.ib_roadsideAssistance_close;
      ImageButton ibRoadsideAssistanceClose = rootView.findViewById(id);
      if (ibRoadsideAssistanceClose == null) {
        break missingId;
      }

      id = R.id.sv_roadsideAssistance;
      ScrollView svRoadsideAssistance = rootView.findViewById(id);
      if (svRoadsideAssistance == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_call;
      TextView tvRoadsideAssistanceCall = rootView.findViewById(id);
      if (tvRoadsideAssistanceCall == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_hint;
      TextView tvRoadsideAssistanceHint = rootView.findViewById(id);
      if (tvRoadsideAssistanceHint == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_memberPrice;
      TextView tvRoadsideAssistanceMemberPrice = rootView.findViewById(id);
      if (tvRoadsideAssistanceMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_normalPrice;
      TextView tvRoadsideAssistanceNormalPrice = rootView.findViewById(id);
      if (tvRoadsideAssistanceNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_precaution;
      TextView tvRoadsideAssistancePrecaution = rootView.findViewById(id);
      if (tvRoadsideAssistancePrecaution == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_precaution_1;
      TextView tvRoadsideAssistancePrecaution1 = rootView.findViewById(id);
      if (tvRoadsideAssistancePrecaution1 == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_precaution_1_desc;
      TextView tvRoadsideAssistancePrecaution1Desc = rootView.findViewById(id);
      if (tvRoadsideAssistancePrecaution1Desc == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_precaution_2;
      TextView tvRoadsideAssistancePrecaution2 = rootView.findViewById(id);
      if (tvRoadsideAssistancePrecaution2 == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_precaution_2_desc;
      TextView tvRoadsideAssistancePrecaution2Desc = rootView.findViewById(id);
      if (tvRoadsideAssistancePrecaution2Desc == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_service_1;
      TextView tvRoadsideAssistanceService1 = rootView.findViewById(id);
      if (tvRoadsideAssistanceService1 == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_service_2;
      TextView tvRoadsideAssistanceService2 = rootView.findViewById(id);
      if (tvRoadsideAssistanceService2 == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_subtitle;
      TextView tvRoadsideAssistanceSubtitle = rootView.findViewById(id);
      if (tvRoadsideAssistanceSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_roadsideAssistance_title;
      TextView tvRoadsideAssistanceTitle = rootView.findViewById(id);
      if (tvRoadsideAssistanceTitle == null) {
        break missingId;
      }

      id = R.id.v_roadsideAssistance_bottom_divider;
      View vRoadsideAssistanceBottomDivider = rootView.findViewById(id);
      if (vRoadsideAssistanceBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_roadsideAssistance_top_divider;
      View vRoadsideAssistanceTopDivider = rootView.findViewById(id);
      if (vRoadsideAssistanceTopDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast to ConstraintLayout is the one
      // check here that does not go by id.
      return new FragmentRoadsideAssistanceBinding((ConstraintLayout) rootView,
          ibRoadsideAssistanceClose, svRoadsideAssistance, tvRoadsideAssistanceCall,
          tvRoadsideAssistanceHint, tvRoadsideAssistanceMemberPrice,
          tvRoadsideAssistanceNormalPrice, tvRoadsideAssistancePrecaution,
          tvRoadsideAssistancePrecaution1, tvRoadsideAssistancePrecaution1Desc,
          tvRoadsideAssistancePrecaution2, tvRoadsideAssistancePrecaution2Desc,
          tvRoadsideAssistanceService1, tvRoadsideAssistanceService2,
          tvRoadsideAssistanceSubtitle, tvRoadsideAssistanceTitle,
          vRoadsideAssistanceBottomDivider, vRoadsideAssistanceTopDivider);
    }
    // getResourceName gives the full package:type/name form, for example
    // com.ixronix.luna:id/tv_roadsideAssistance_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name instead of returning null, so a layout that lost or renamed an
    // id fails at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
