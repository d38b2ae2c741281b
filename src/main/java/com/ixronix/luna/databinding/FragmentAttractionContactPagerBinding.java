/*
 * Wraps the attraction contact pager layout in one object that holds a final reference to each of
 * its child views, so callers reach each view through a field instead of looking it up again. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated view to bind directly. bind looks up every child view by id
 * in a fixed order and wraps the empty-hint include in its own binding. It constructs the object
 * only when every lookup succeeds; the first miss aborts with a NullPointerException that names
 * that id. After construction the references never change, and getRoot hands back the
 * ConstraintLayout root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each field points at a live view in the tree, not a snapshot, so text or visibility set through
 * a field shows on screen, and keeping this object keeps the whole tree reachable.
 */
public final class FragmentAttractionContactPagerBinding implements ViewBinding {

  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAttractionContactCall;

  @NonNull
  public final Button btnAttractionContactNavigation;

  /**
   * Not the included view itself but a binding built over it in bind, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutEmptyDataBinding clAttractionContactEmptyHint;

  /**
   * A Group is a ConstraintLayout helper whose visibility is applied to every view it references
   * in the layout, so hiding one hides that set together without touching each view.
   */
  @NonNull
  public final Group grpAttractionContactDrive;

  @NonNull
  public final Group grpAttractionContactHoliday;

  @NonNull
  public final Group grpAttractionContactMassTransit;

  @NonNull
  public final Group grpAttractionContactOpenTime;

  @NonNull
  public final Group grpAttractionContactPhone;

  @NonNull
  public final Group grpAttractionContactRelatedLink;

  @NonNull
  public final Group grpAttractionContactShuttleBus;

  /**
   * A Guideline only anchors constraints and shows nothing, yet bind still requires its id, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineAttractionContact;

  @NonNull
  public final NestedScrollView nsvAttractionContact;

  /**
   * The text views come in value and title pairs per topic, and bind requires both halves of every
   * pair.
   */
  @NonNull
  public final TextView tvAttractionContactDrive;

  @NonNull
  public final TextView tvAttractionContactDriveTitle;

  @NonNull
  public final TextView tvAttractionContactHoliday;

  @NonNull
  public final TextView tvAttractionContactHolidayTitle;

  @NonNull
  public final TextView tvAttractionContactMassTransit;

  @NonNull
  public final TextView tvAttractionContactMassTransitTitle;

  @NonNull
  public final TextView tvAttractionContactOpenTime;

  @NonNull
  public final TextView tvAttractionContactOpenTimeTitle;

  @NonNull
  public final TextView tvAttractionContactPhone;

  @NonNull
  public final TextView tvAttractionContactPhoneTitle;

  @NonNull
  public final TextView tvAttractionContactRelatedLink;

  @NonNull
  public final TextView tvAttractionContactRelatedLinkTitle;

  @NonNull
  public final TextView tvAttractionContactShuttleBus;

  @NonNull
  public final TextView tvAttractionContactShuttleBusTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor does no checks of its own and only stores the references.
   */
  private FragmentAttractionContactPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAttractionContactCall, @NonNull Button btnAttractionContactNavigation,
      @NonNull LayoutEmptyDataBinding clAttractionContactEmptyHint,
      @NonNull Group grpAttractionContactDrive, @NonNull Group grpAttractionContactHoliday,
      @NonNull Group grpAttractionContactMassTransit,
      @NonNull Group grpAttractionContactOpenTime, @NonNull Group grpAttractionContactPhone,
      @NonNull Group grpAttractionContactRelatedLink,
      @NonNull Group grpAttractionContactShuttleBus,
      @NonNull Guideline guidelineAttractionContact, @NonNull NestedScrollView nsvAttractionContact,
      @NonNull TextView tvAttractionContactDrive, @NonNull TextView tvAttractionContactDriveTitle,
      @NonNull TextView tvAttractionContactHoliday,
      @NonNull TextView tvAttractionContactHolidayTitle,
      @NonNull TextView tvAttractionContactMassTransit,
      @NonNull TextView tvAttractionContactMassTransitTitle,
      @NonNull TextView tvAttractionContactOpenTime,
      @NonNull TextView tvAttractionContactOpenTimeTitle,
      @NonNull TextView tvAttractionContactPhone, @NonNull TextView tvAttractionContactPhoneTitle,
      @NonNull TextView tvAttractionContactRelatedLink,
      @NonNull TextView tvAttractionContactRelatedLinkTitle,
      @NonNull TextView tvAttractionContactShuttleBus,
      @NonNull TextView tvAttractionContactShuttleBusTitle) {
    this.rootView = rootView;
    this.btnAttractionContactCall = btnAttractionContactCall;
    this.btnAttractionContactNavigation = btnAttractionContactNavigation;
    this.clAttractionContactEmptyHint = clAttractionContactEmptyHint;
    this.grpAttractionContactDrive = grpAttractionContactDrive;
    this.grpAttractionContactHoliday = grpAttractionContactHoliday;
    this.grpAttractionContactMassTransit = grpAttractionContactMassTransit;
    this.grpAttractionContactOpenTime = grpAttractionContactOpenTime;
    this.grpAttractionContactPhone = grpAttractionContactPhone;
    this.grpAttractionContactRelatedLink = grpAttractionContactRelatedLink;
    this.grpAttractionContactShuttleBus = grpAttractionContactShuttleBus;
    this.guidelineAttractionContact = guidelineAttractionContact;
    this.nsvAttractionContact = nsvAttractionContact;
    this.tvAttractionContactDrive = tvAttractionContactDrive;
    this.tvAttractionContactDriveTitle = tvAttractionContactDriveTitle;
    this.tvAttractionContactHoliday = tvAttractionContactHoliday;
    this.tvAttractionContactHolidayTitle = tvAttractionContactHolidayTitle;
    this.tvAttractionContactMassTransit = tvAttractionContactMassTransit;
    this.tvAttractionContactMassTransitTitle = tvAttractionContactMassTransitTitle;
    this.tvAttractionContactOpenTime = tvAttractionContactOpenTime;
    this.tvAttractionContactOpenTimeTitle = tvAttractionContactOpenTimeTitle;
    this.tvAttractionContactPhone = tvAttractionContactPhone;
    this.tvAttractionContactPhoneTitle = tvAttractionContactPhoneTitle;
    this.tvAttractionContactRelatedLink = tvAttractionContactRelatedLink;
    this.tvAttractionContactRelatedLinkTitle = tvAttractionContactRelatedLinkTitle;
    this.tvAttractionContactShuttleBus = tvAttractionContactShuttleBus;
    this.tvAttractionContactShuttleBusTitle = tvAttractionContactShuttleBusTitle;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers can use constraint-specific methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the layout_
   * attributes on the layout's root element are not applied until some parent later assigns its
   * own.
   */
  @NonNull
  public static FragmentAttractionContactPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionContactPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, with parent used only to build LayoutParams; passing true
    // would make inflate return parent instead of the new root, and bind would then receive the
    // wrong view, which is why attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_attraction_contact_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, not only one inflated here. findViewById
   * searches rootView and all its descendants and returns the first match, so depth does not
   * matter, but a duplicate id earlier in the tree would be returned in place of the intended
   * view. rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException
   * after all the lookups have succeeded.
   */
  @NonNull
  public static FragmentAttractionContactPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order listed and stop at the first miss, so only one missing id is ever
    // reported. For example, if both the navigation button and the phone group are absent, the
    // message names only btn_attraction_contact_navigation, because that check comes first.
    missingId: {
      id = R.id.btn_attraction_contact_call;
      Button btnAttractionContactCall = rootView.findViewById(id);
      if (btnAttractionContactCall == null) {
        break missingId;
      }

      id = R.id.btn_attraction_contact_navigation;
      Button btnAttractionContactNavigation = rootView.findViewById(id);
      if (btnAttractionContactNavigation == null) {
        break missingId;
      }

      id = R.id.cl_attraction_contact_emptyHint;
      // Fetched as a plain View because what is kept is the binding built over it on the next
      // line, not this view.
      View clAttractionContactEmptyHint = rootView.findViewById(id);
      if (clAttractionContactEmptyHint == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups in this layout, so any
      // exception it raises surfaces ahead of a later miss here.
      LayoutEmptyDataBinding binding_clAttractionContactEmptyHint = LayoutEmptyDataBinding.bind(clAttractionContactEmptyHint);

      id = R.id.grp_attraction_contact_drive;
      // findViewById is generic, so the target type is inferred from the assignment; a view of
      // another class under this id fails there with ClassCastException, not with the missing-view
      // error below.
      Group grpAttractionContactDrive = rootView.findViewById(id);
      if (grpAttractionContactDrive == null) {
        break missingId;
      }

      id = R.id.grp_attraction_contact_holiday;
      Group grpAttractionContactHoliday = rootView.findViewById(id);
      if (grpAttractionContactHoliday == null) {
        break missingId;
      }

      id = R.id.grp_attraction_contact_massTransit;
      Group grpAttractionContactMassTransit = rootView.findViewById(id);
      if (grpAttractionContactMassTransit == null) {
        break missingId;
      }

      id = R.id.grp_attraction_contact_openTime;
      Group grpAttractionContactOpenTime = rootView.findViewById(id);
      if (grpAttractionContactOpenTime == null) {
        break missingId;
      }

      id = R.id.grp_attraction_contact_phone;
      Group grpAttractionContactPhone = rootView.findViewById(id);
      if (grpAttractionContactPhone == null) {
        break missingId;
      }

      id = R.id.grp_attraction_contact_relatedLink;
      Group grpAttractionContactRelatedLink = rootView.findViewById(id);
      if (grpAttractionContactRelatedLink == null) {
        break missingId;
      }

      id = R.id.grp_attraction_contact_shuttleBus;
      Group grpAttractionContactShuttleBus = rootView.findViewById(id);
      if (grpAttractionContactShuttleBus == null) {
        break missingId;
      }

      id = R.id.guideline_attraction_contact;
      Guideline guidelineAttractionContact = rootView.findViewById(id);
      if (guidelineAttractionContact == null) {
        break missingId;
      }

      id = R.id.nsv_attraction_contact;
      NestedScrollView nsvAttractionContact = rootView.findViewById(id);
      if (nsvAttractionContact == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_drive;
      TextView tvAttractionContactDrive = rootView.findViewById(id);
      if (tvAttractionContactDrive == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_drive_title;
      TextView tvAttractionContactDriveTitle = rootView.findViewById(id);
      if (tvAttractionContactDriveTitle == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_holiday;
      TextView tvAttractionContactHoliday = rootView.findViewById(id);
      if (tvAttractionContactHoliday == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_holiday_title;
      TextView tvAttractionContactHolidayTitle = rootView.findViewById(id);
      if (tvAttractionContactHolidayTitle == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_massTransit;
      TextView tvAttractionContactMassTransit = rootView.findViewById(id);
      if (tvAttractionContactMassTransit == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_massTransit_title;
      TextView tvAttractionContactMassTransitTitle = rootView.findViewById(id);
      if (tvAttractionContactMassTransitTitle == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_openTime;
      TextView tvAttractionContactOpenTime = rootView.findViewById(id);
      if (tvAttractionContactOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_openTime_title;
      TextView tvAttractionContactOpenTimeTitle = rootView.findViewById(id);
      if (tvAttractionContactOpenTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_phone;
      TextView tvAttractionContactPhone = rootView.findViewById(id);
      if (tvAttractionContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_phone_title;
      TextView tvAttractionContactPhoneTitle = rootView.findViewById(id);
      if (tvAttractionContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_relatedLink;
      TextView tvAttractionContactRelatedLink = rootView.findViewById(id);
      if (tvAttractionContactRelatedLink == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_relatedLink_title;
      TextView tvAttractionContactRelatedLinkTitle = rootView.findViewById(id);
      if (tvAttractionContactRelatedLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_shuttleBus;
      TextView tvAttractionContactShuttleBus = rootView.findViewById(id);
      if (tvAttractionContactShuttleBus == null) {
        break missingId;
      }

      id = R.id.tv_attraction_contact_shuttleBus_title;
      TextView tvAttractionContactShuttleBusTitle = rootView.findViewById(id);
      if (tvAttractionContactShuttleBusTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly, since many neighbours share a type (seven Groups,
      // fourteen TextViews), and a swap would still compile but bind the wrong views.
      return new FragmentAttractionContactPagerBinding((ConstraintLayout) rootView,
          btnAttractionContactCall, btnAttractionContactNavigation,
          binding_clAttractionContactEmptyHint, grpAttractionContactDrive,
          grpAttractionContactHoliday, grpAttractionContactMassTransit,
          grpAttractionContactOpenTime, grpAttractionContactPhone,
          grpAttractionContactRelatedLink, grpAttractionContactShuttleBus,
          guidelineAttractionContact, nsvAttractionContact, tvAttractionContactDrive,
          tvAttractionContactDriveTitle, tvAttractionContactHoliday,
          tvAttractionContactHolidayTitle, tvAttractionContactMassTransit,
          tvAttractionContactMassTransitTitle, tvAttractionContactOpenTime,
          tvAttractionContactOpenTimeTitle, tvAttractionContactPhone,
          tvAttractionContactPhoneTitle, tvAttractionContactRelatedLink,
          tvAttractionContactRelatedLinkTitle, tvAttractionContactShuttleBus,
          tvAttractionContactShuttleBusTitle);
    }
    // At this point id always holds the id whose lookup came back null, and getResourceName
    // expands it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate methods declare it, and it
    // propagates to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
