/*
 * Binds the manage-my-credit-card screen by inflating its layout, looking up nine views under the
 * ConstraintLayout root and storing them as final fields for screen code to use directly. Five of
 * those lookups return included sub-layouts. Each is wrapped by handing the found root to the
 * nested binding's own bind method. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has all ten references set.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixronix.luna.R;

public final class FragmentManageMyCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetParkingNote;

  @NonNull
  public final LayoutLoadingPageBinding layoutLoadingPage;

  @NonNull
  public final LayoutManageMyCardNoCreditCardBinding layoutNoCreditCard;

  @NonNull
  public final LayoutSetDefaultCreditCardBinding layoutSetParkingDefaultCreditCard;

  /**
   * This has the same binding type as the parking field above, but the two wrap separate included
   * roots found under different ids, so their inner views are distinct instances.
   */
  @NonNull
  public final LayoutSetDefaultCreditCardBinding layoutSetWashCarDefaultCreditCard;

  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final TextView tvSetDefaultCard;

  @NonNull
  public final TextView tvSetParkingNote;

  @NonNull
  public final ViewPager2 vpCreditCard;

  private FragmentManageMyCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSetParkingNote, @NonNull LayoutLoadingPageBinding layoutLoadingPage,
      @NonNull LayoutManageMyCardNoCreditCardBinding layoutNoCreditCard,
      @NonNull LayoutSetDefaultCreditCardBinding layoutSetParkingDefaultCreditCard,
      @NonNull LayoutSetDefaultCreditCardBinding layoutSetWashCarDefaultCreditCard,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull TextView tvSetDefaultCard, @NonNull TextView tvSetParkingNote,
      @NonNull ViewPager2 vpCreditCard) {
    this.rootView = rootView;
    this.ivSetParkingNote = ivSetParkingNote;
    this.layoutLoadingPage = layoutLoadingPage;
    this.layoutNoCreditCard = layoutNoCreditCard;
    this.layoutSetParkingDefaultCreditCard = layoutSetParkingDefaultCreditCard;
    this.layoutSetWashCarDefaultCreditCard = layoutSetWashCarDefaultCreditCard;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.tvSetDefaultCard = tvSetDefaultCard;
    this.tvSetParkingNote = tvSetParkingNote;
    this.vpCreditCard = vpCreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageMyCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater drops the root element's XML layout attributes, so the
    // caller's container applies its defaults when it attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageMyCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing false lets the inflater build layout parameters from the
    // parent without attaching the view; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_manage_my_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageMyCreditCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_set_parking_note;
      ImageView ivSetParkingNote = rootView.findViewById(id);
      if (ivSetParkingNote == null) {
        break missingId;
      }

      id = R.id.layout_loading_page;
      View layoutLoadingPage = rootView.findViewById(id);
      if (layoutLoadingPage == null) {
        break missingId;
      }
      // The nested bind runs straight after the null check, so any exception it throws surfaces
      // before later ids are checked. If a later lookup breaks out instead, the sub-bindings
      // already built are dropped.
      LayoutLoadingPageBinding binding_layoutLoadingPage = LayoutLoadingPageBinding.bind(layoutLoadingPage);

      id = R.id.layout_no_credit_card;
      View layoutNoCreditCard = rootView.findViewById(id);
      if (layoutNoCreditCard == null) {
        break missingId;
      }
      LayoutManageMyCardNoCreditCardBinding binding_layoutNoCreditCard = LayoutManageMyCardNoCreditCardBinding.bind(layoutNoCreditCard);

      id = R.id.layout_set_parking_default_credit_card;
      View layoutSetParkingDefaultCreditCard = rootView.findViewById(id);
      if (layoutSetParkingDefaultCreditCard == null) {
        break missingId;
      }
      LayoutSetDefaultCreditCardBinding binding_layoutSetParkingDefaultCreditCard = LayoutSetDefaultCreditCardBinding.bind(layoutSetParkingDefaultCreditCard);

      // id is overwritten before each lookup, so after a break it holds exactly the first id not
      // found. For example, if both the wash-car and progress-bar includes are absent, the error
      // names layout_set_wash_car_default_credit_card.
      id = R.id.layout_set_wash_car_default_credit_card;
      View layoutSetWashCarDefaultCreditCard = rootView.findViewById(id);
      if (layoutSetWashCarDefaultCreditCard == null) {
        break missingId;
      }
      LayoutSetDefaultCreditCardBinding binding_layoutSetWashCarDefaultCreditCard = LayoutSetDefaultCreditCardBinding.bind(layoutSetWashCarDefaultCreditCard);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.tv_set_default_card;
      TextView tvSetDefaultCard = rootView.findViewById(id);
      if (tvSetDefaultCard == null) {
        break missingId;
      }

      id = R.id.tv_set_parking_note;
      TextView tvSetParkingNote = rootView.findViewById(id);
      if (tvSetParkingNote == null) {
        break missingId;
      }

      id = R.id.vp_credit_card;
      ViewPager2 vpCreditCard = rootView.findViewById(id);
      if (vpCreditCard == null) {
        break missingId;
      }

      // Reaching this return means all nine lookups succeeded. The cast is not guarded by the
      // block, so a root of another type throws ClassCastException instead of the missing-view
      // error.
      return new FragmentManageMyCreditCardBinding((ConstraintLayout) rootView, ivSetParkingNote,
          binding_layoutLoadingPage, binding_layoutNoCreditCard,
          binding_layoutSetParkingDefaultCreditCard, binding_layoutSetWashCarDefaultCreditCard,
          binding_layoutTransparentProgressBar, tvSetDefaultCard, tvSetParkingNote, vpCreditCard);
    }
    // getResourceName yields the package-qualified form ending in id/ and the entry name, for
    // example id/tv_set_parking_note. It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
