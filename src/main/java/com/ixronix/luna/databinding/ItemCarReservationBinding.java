/*
 * Gives typed access to the views of the reservation list item layout, whose root is a CardView.
 * Both inflate overloads build the view tree from R.layout.item_car_reservation and pass its root
 * to bind. bind looks up thirty-seven child views by ID and hands them all to the private
 * constructor. Because bind is the only caller of that constructor and stops at the first lookup
 * that returns null, every public field of a built binding refers to a view that was found. The
 * fields are final and set once, so a binding stays tied to the single view tree it was made from.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Keeps one reference per looked-up view, so reading a field costs no tree search, unlike calling
 * findViewById each time a view is needed.
 */
public final class ItemCarReservationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as CardView so getRoot can return that type and callers need
   * no cast.
   */
  private final CardView rootView;

  public final Button btnCarReservationListButton1;

  public final Button btnCarReservationListButton2;

  public final Button btnCarReservationListGo;

  /**
   * A nested ConstraintLayout inside the card. Views placed inside it are still found by bind,
   * because findViewById searches the whole subtree under the root.
   */
  public final ConstraintLayout clCarReservationListCar;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to the widgets it references, and
   * that list lives in the layout, not in this class.
   */
  public final Group grpCarReservationListHint;

  /**
   * Guideline is an invisible positioning helper of ConstraintLayout. It is bound and checked like
   * any other view but draws nothing.
   */
  public final Guideline guidelineCarReservationListAddress;

  public final ImageButton ibCarReservationListBgLocation;

  public final ImageButton ibCarReservationListOrder;

  public final ImageButton ibCarReservationListUserType;

  public final ImageView ivCarReservationListBgDate;

  public final ImageView ivCarReservationListBgTime;

  public final ImageView ivCarReservationListCarPhoto;

  public final ImageView ivCarReservationListHint;

  public final ImageView ivCarReservationListOrderChatBubble;

  public final ImageView ivCarReservationListUserPhoto;

  public final ImageView ivCarReservationListUserTypeChatBubble;

  public final TextView tvCarReservationListAddress;

  public final TextView tvCarReservationListBrand;

  public final TextView tvCarReservationListContactCustomerService;

  public final TextView tvCarReservationListDay;

  public final TextView tvCarReservationListFromTimePeriod;

  public final TextView tvCarReservationListFromTimeTime;

  public final TextView tvCarReservationListHint;

  public final TextView tvCarReservationListMonth;

  public final TextView tvCarReservationListOrderNumber;

  public final TextView tvCarReservationListPhone;

  public final TextView tvCarReservationListPlantName;

  public final TextView tvCarReservationListPrice;

  public final TextView tvCarReservationListSeries;

  public final TextView tvCarReservationListStatus;

  public final TextView tvCarReservationListToTimePeriod;

  public final TextView tvCarReservationListToTimeTime;

  public final TextView tvCarReservationListUserName;

  public final TextView tvCarReservationListUserTypeTitle;

  /**
   * Declared as plain View, as are the two fields after it, so only View methods such as
   * setVisibility are available without a cast.
   */
  public final View vCarReservationListDividerCar;

  public final View vCarReservationListDividerUserType;

  public final View vCarReservationListTimeDash;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Arguments follow the field order above, and swapping two of the same type would compile
   * but bind the wrong views.
   */
  private ItemCarReservationBinding(CardView rootView, Button btnCarReservationListButton1,
      Button btnCarReservationListButton2, Button btnCarReservationListGo,
      ConstraintLayout clCarReservationListCar, Group grpCarReservationListHint,
      Guideline guidelineCarReservationListAddress, ImageButton ibCarReservationListBgLocation,
      ImageButton ibCarReservationListOrder, ImageButton ibCarReservationListUserType,
      ImageView ivCarReservationListBgDate, ImageView ivCarReservationListBgTime,
      ImageView ivCarReservationListCarPhoto, ImageView ivCarReservationListHint,
      ImageView ivCarReservationListOrderChatBubble, ImageView ivCarReservationListUserPhoto,
      ImageView ivCarReservationListUserTypeChatBubble, TextView tvCarReservationListAddress,
      TextView tvCarReservationListBrand, TextView tvCarReservationListContactCustomerService,
      TextView tvCarReservationListDay, TextView tvCarReservationListFromTimePeriod,
      TextView tvCarReservationListFromTimeTime, TextView tvCarReservationListHint,
      TextView tvCarReservationListMonth, TextView tvCarReservationListOrderNumber,
      TextView tvCarReservationListPhone, TextView tvCarReservationListPlantName,
      TextView tvCarReservationListPrice, TextView tvCarReservationListSeries,
      TextView tvCarReservationListStatus, TextView tvCarReservationListToTimePeriod,
      TextView tvCarReservationListToTimeTime, TextView tvCarReservationListUserName,
      TextView tvCarReservationListUserTypeTitle, View vCarReservationListDividerCar,
      View vCarReservationListDividerUserType, View vCarReservationListTimeDash) {
    // Plain assignments with no checks. The non-null guarantee of each field comes entirely from
    // bind.
    this.rootView = rootView;
    this.btnCarReservationListButton1 = btnCarReservationListButton1;
    this.btnCarReservationListButton2 = btnCarReservationListButton2;
    this.btnCarReservationListGo = btnCarReservationListGo;
    this.clCarReservationListCar = clCarReservationListCar;
    this.grpCarReservationListHint = grpCarReservationListHint;
    this.guidelineCarReservationListAddress = guidelineCarReservationListAddress;
    this.ibCarReservationListBgLocation = ibCarReservationListBgLocation;
    this.ibCarReservationListOrder = ibCarReservationListOrder;
    this.ibCarReservationListUserType = ibCarReservationListUserType;
    this.ivCarReservationListBgDate = ivCarReservationListBgDate;
    this.ivCarReservationListBgTime = ivCarReservationListBgTime;
    this.ivCarReservationListCarPhoto = ivCarReservationListCarPhoto;
    this.ivCarReservationListHint = ivCarReservationListHint;
    this.ivCarReservationListOrderChatBubble = ivCarReservationListOrderChatBubble;
    this.ivCarReservationListUserPhoto = ivCarReservationListUserPhoto;
    this.ivCarReservationListUserTypeChatBubble = ivCarReservationListUserTypeChatBubble;
    this.tvCarReservationListAddress = tvCarReservationListAddress;
    this.tvCarReservationListBrand = tvCarReservationListBrand;
    this.tvCarReservationListContactCustomerService = tvCarReservationListContactCustomerService;
    this.tvCarReservationListDay = tvCarReservationListDay;
    this.tvCarReservationListFromTimePeriod = tvCarReservationListFromTimePeriod;
    this.tvCarReservationListFromTimeTime = tvCarReservationListFromTimeTime;
    this.tvCarReservationListHint = tvCarReservationListHint;
    this.tvCarReservationListMonth = tvCarReservationListMonth;
    this.tvCarReservationListOrderNumber = tvCarReservationListOrderNumber;
    this.tvCarReservationListPhone = tvCarReservationListPhone;
    this.tvCarReservationListPlantName = tvCarReservationListPlantName;
    this.tvCarReservationListPrice = tvCarReservationListPrice;
    this.tvCarReservationListSeries = tvCarReservationListSeries;
    this.tvCarReservationListStatus = tvCarReservationListStatus;
    this.tvCarReservationListToTimePeriod = tvCarReservationListToTimePeriod;
    this.tvCarReservationListToTimeTime = tvCarReservationListToTimeTime;
    this.tvCarReservationListUserName = tvCarReservationListUserName;
    this.tvCarReservationListUserTypeTitle = tvCarReservationListUserTypeTitle;
    this.vCarReservationListDividerCar = vCarReservationListDividerCar;
    this.vCarReservationListDividerUserType = vCarReservationListDividerUserType;
    this.vCarReservationListTimeDash = vCarReservationListTimeDash;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type. It returns the same view
   * that was passed to bind.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater needs a parent to turn the
   * root's layout attributes from the XML into LayoutParams, so those attributes are dropped until
   * the view is added to a parent that supplies its own.
   */
  public static ItemCarReservationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams of the parent's type, yet never lets the
   * inflater attach. Attaching, when asked for, is done here afterwards.
   */
  public static ItemCarReservationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. With true and a
    // non-null parent, it would return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.item_car_reservation, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child by ID under rootView in a fixed order, with findViewById also checking
   * rootView itself. The ID being tried is kept in id. The first null result breaks out of the
   * labeled block, which skips the constructor call and falls through to the throw. rootView must
   * be a CardView holding this layout, or the cast before the constructor throws
   * ClassCastException.
   */
  public static ItemCarReservationBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labeled block used as a forward jump. Its normal end is the return statement, so the code
    // after the block runs only when a lookup has failed.
    missingId: {
      // Each step stores the ID in id before the lookup, so after a break id still names the view
      // that was not found. Example: if btn_carReservationList_button2 is absent, the break leaves
      // id equal to R.id.btn_carReservationList_button2, and no later check runs.
      id = R.id.btn_carReservationList_button1;
      Button btnCarReservationListButton1 = rootView.findViewById(id);
      if (btnCarReservationListButton1 == null) {
        break missingId;
      }

      id = R.id.btn_carReservationList_button2;
      Button btnCarReservationListButton2 = rootView.findViewById(id);
      if (btnCarReservationListButton2 == null) {
        break missingId;
      }

      id = R.id.btn_carReservationList_go;
      Button btnCarReservationListGo = rootView.findViewById(id);
      if (btnCarReservationListGo == null) {
        break missingId;
      }

      id = R.id.cl_carReservationList_car;
      ConstraintLayout clCarReservationListCar = rootView.findViewById(id);
      if (clCarReservationListCar == null) {
        break missingId;
      }

      // Group and Guideline are View subclasses themselves, so findViewById returns them like any
      // widget when they are present in the tree.
      id = R.id.grp_carReservationList_hint;
      Group grpCarReservationListHint = rootView.findViewById(id);
      if (grpCarReservationListHint == null) {
        break missingId;
      }

      id = R.id.guideline_carReservationList_address;
      Guideline guidelineCarReservationListAddress = rootView.findViewById(id);
      if (guidelineCarReservationListAddress == null) {
        break missingId;
      }

      id = R.id.ib_carReservationList_bg_location;
      ImageButton ibCarReservationListBgLocation = rootView.findViewById(id);
      if (ibCarReservationListBgLocation == null) {
        break missingId;
      }

      id = R.id.ib_carReservationList_order;
      ImageButton ibCarReservationListOrder = rootView.findViewById(id);
      if (ibCarReservationListOrder == null) {
        break missingId;
      }

      id = R.id.ib_carReservationList_userType;
      ImageButton ibCarReservationListUserType = rootView.findViewById(id);
      if (ibCarReservationListUserType == null) {
        break missingId;
      }

      id = R.id.iv_carReservationList_bg_date;
      ImageView ivCarReservationListBgDate = rootView.findViewById(id);
      if (ivCarReservationListBgDate == null) {
        break missingId;
      }

      id = R.id.iv_carReservationList_bg_time;
      ImageView ivCarReservationListBgTime = rootView.findViewById(id);
      if (ivCarReservationListBgTime == null) {
        break missingId;
      }

      id = R.id.iv_carReservationList_carPhoto;
      ImageView ivCarReservationListCarPhoto = rootView.findViewById(id);
      if (ivCarReservationListCarPhoto == null) {
        break missingId;
      }

      id = R.id.iv_carReservationList_hint;
      ImageView ivCarReservationListHint = rootView.findViewById(id);
      if (ivCarReservationListHint == null) {
        break missingId;
      }

      id = R.id.iv_carReservationList_order_chatBubble;
      ImageView ivCarReservationListOrderChatBubble = rootView.findViewById(id);
      if (ivCarReservationListOrderChatBubble == null) {
        break missingId;
      }

      id = R.id.iv_carReservationList_userPhoto;
      ImageView ivCarReservationListUserPhoto = rootView.findViewById(id);
      if (ivCarReservationListUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_carReservationList_userType_chatBubble;
      ImageView ivCarReservationListUserTypeChatBubble = rootView.findViewById(id);
      if (ivCarReservationListUserTypeChatBubble == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_address;
      TextView tvCarReservationListAddress = rootView.findViewById(id);
      if (tvCarReservationListAddress == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_brand;
      TextView tvCarReservationListBrand = rootView.findViewById(id);
      if (tvCarReservationListBrand == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_contactCustomerService;
      TextView tvCarReservationListContactCustomerService = rootView.findViewById(id);
      if (tvCarReservationListContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_day;
      TextView tvCarReservationListDay = rootView.findViewById(id);
      if (tvCarReservationListDay == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_fromTime_period;
      TextView tvCarReservationListFromTimePeriod = rootView.findViewById(id);
      if (tvCarReservationListFromTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_fromTime_time;
      TextView tvCarReservationListFromTimeTime = rootView.findViewById(id);
      if (tvCarReservationListFromTimeTime == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_hint;
      TextView tvCarReservationListHint = rootView.findViewById(id);
      if (tvCarReservationListHint == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_month;
      TextView tvCarReservationListMonth = rootView.findViewById(id);
      if (tvCarReservationListMonth == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_orderNumber;
      TextView tvCarReservationListOrderNumber = rootView.findViewById(id);
      if (tvCarReservationListOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_phone;
      TextView tvCarReservationListPhone = rootView.findViewById(id);
      if (tvCarReservationListPhone == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_plantName;
      TextView tvCarReservationListPlantName = rootView.findViewById(id);
      if (tvCarReservationListPlantName == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_price;
      TextView tvCarReservationListPrice = rootView.findViewById(id);
      if (tvCarReservationListPrice == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_series;
      TextView tvCarReservationListSeries = rootView.findViewById(id);
      if (tvCarReservationListSeries == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_status;
      TextView tvCarReservationListStatus = rootView.findViewById(id);
      if (tvCarReservationListStatus == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_toTime_period;
      TextView tvCarReservationListToTimePeriod = rootView.findViewById(id);
      if (tvCarReservationListToTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_toTime_time;
      TextView tvCarReservationListToTimeTime = rootView.findViewById(id);
      if (tvCarReservationListToTimeTime == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_userName;
      TextView tvCarReservationListUserName = rootView.findViewById(id);
      if (tvCarReservationListUserName == null) {
        break missingId;
      }

      id = R.id.tv_carReservationList_userType_title;
      TextView tvCarReservationListUserTypeTitle = rootView.findViewById(id);
      if (tvCarReservationListUserTypeTitle == null) {
        break missingId;
      }

      // Lookups typed as plain View accept any widget with the ID, but the view must still exist
      // or bind fails.
      id = R.id.v_carReservationList_divider_car;
      View vCarReservationListDividerCar = rootView.findViewById(id);
      if (vCarReservationListDividerCar == null) {
        break missingId;
      }

      id = R.id.v_carReservationList_divider_userType;
      View vCarReservationListDividerUserType = rootView.findViewById(id);
      if (vCarReservationListDividerUserType == null) {
        break missingId;
      }

      id = R.id.v_carReservationList_time_dash;
      View vCarReservationListTimeDash = rootView.findViewById(id);
      if (vCarReservationListTimeDash == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast here is the one place the
      // root's type is checked.
      return new ItemCarReservationBinding((CardView) rootView, btnCarReservationListButton1,
          btnCarReservationListButton2, btnCarReservationListGo, clCarReservationListCar,
          grpCarReservationListHint, guidelineCarReservationListAddress,
          ibCarReservationListBgLocation, ibCarReservationListOrder, ibCarReservationListUserType,
          ivCarReservationListBgDate, ivCarReservationListBgTime, ivCarReservationListCarPhoto,
          ivCarReservationListHint, ivCarReservationListOrderChatBubble,
          ivCarReservationListUserPhoto, ivCarReservationListUserTypeChatBubble,
          tvCarReservationListAddress, tvCarReservationListBrand,
          tvCarReservationListContactCustomerService, tvCarReservationListDay,
          tvCarReservationListFromTimePeriod, tvCarReservationListFromTimeTime,
          tvCarReservationListHint, tvCarReservationListMonth, tvCarReservationListOrderNumber,
          tvCarReservationListPhone, tvCarReservationListPlantName, tvCarReservationListPrice,
          tvCarReservationListSeries, tvCarReservationListStatus, tvCarReservationListToTimePeriod,
          tvCarReservationListToTimeTime, tvCarReservationListUserName,
          tvCarReservationListUserTypeTitle, vCarReservationListDividerCar,
          vCarReservationListDividerUserType, vCarReservationListTimeDash);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. Example: with both
    // tv_carReservationList_day and tv_carReservationList_month absent, the message names only
    // tv_carReservationList_day, because day is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
