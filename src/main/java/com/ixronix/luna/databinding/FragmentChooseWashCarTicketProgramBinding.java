/*
 * Holds typed references to the views of the fragment_choose_wash_car_ticket_program layout, so
 * callers do not have to look them up by id. A caller gets an instance either from inflate, which
 * builds the layout and passes its root to bind, or by calling bind directly on a view tree that
 * already exists. bind looks up twelve required views in a fixed order. It wraps the two intro
 * items and the loading overlay in their own binding classes, and it runs the private constructor
 * only after every lookup has succeeded. The first id that cannot be found stops the lookups and
 * raises an exception naming that id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentChooseWashCarTicketProgramBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned by getRoot; bind casts it, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final MaterialButton btnPreStep;

  @NonNull
  public final CardView cvButtons;

  /**
   * The two intro fields hold bindings for included layouts, not raw views; each is built in bind
   * from the view found under its include id.
   */
  @NonNull
  public final ItemWashCarTicketTypeIntroBinding itemWashCarTicketTypeIntro1;

  @NonNull
  public final ItemWashCarTicketTypeIntroBinding itemWashCarTicketTypeIntro2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final ScrollView svIntro;

  /**
   * Binding for the included transparent progress overlay, so its inner views are reached through
   * that object rather than by id.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvChooseProgram;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWashCarProgramType;

  /**
   * Only bind calls this, and only after every lookup has found a view, so every stored reference
   * is non-null.
   */
  private FragmentChooseWashCarTicketProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextStep, @NonNull MaterialButton btnPreStep,
      @NonNull CardView cvButtons,
      @NonNull ItemWashCarTicketTypeIntroBinding itemWashCarTicketTypeIntro1,
      @NonNull ItemWashCarTicketTypeIntroBinding itemWashCarTicketTypeIntro2,
      @NonNull ImageView ivArrow, @NonNull RecyclerView rvProgram, @NonNull ScrollView svIntro,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvChooseProgram, @NonNull TextView tvTitle,
      @NonNull TextView tvWashCarProgramType) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreStep = btnPreStep;
    this.cvButtons = cvButtons;
    this.itemWashCarTicketTypeIntro1 = itemWashCarTicketTypeIntro1;
    this.itemWashCarTicketTypeIntro2 = itemWashCarTicketTypeIntro2;
    this.ivArrow = ivArrow;
    this.rvProgram = rvProgram;
    this.svIntro = svIntro;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvChooseProgram = tvChooseProgram;
    this.tvTitle = tvTitle;
    this.tvWashCarProgramType = tvWashCarProgramType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWashCarTicketProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached, and its layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWashCarTicketProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself rather than the parent,
    // while the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_choose_wash_car_ticket_program, parent, false);
    // Attaches by hand only when asked; with attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView should be the top of this
   * layout; if it is not a ConstraintLayout, the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentChooseWashCarTicketProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the
      // failing id; for example, a missing btn_pre_step leaves id equal to R.id.btn_pre_step.
      id = R.id.btn_next_step;
      MaterialButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_pre_step;
      MaterialButton btnPreStep = rootView.findViewById(id);
      if (btnPreStep == null) {
        break missingId;
      }

      id = R.id.cv_buttons;
      CardView cvButtons = rootView.findViewById(id);
      if (cvButtons == null) {
        break missingId;
      }

      id = R.id.item_wash_car_ticket_type_intro1;
      View itemWashCarTicketTypeIntro1 = rootView.findViewById(id);
      if (itemWashCarTicketTypeIntro1 == null) {
        break missingId;
      }
      // The include's view is wrapped as soon as it passes its null check, before any of the later
      // lookups run.
      ItemWashCarTicketTypeIntroBinding binding_itemWashCarTicketTypeIntro1 = ItemWashCarTicketTypeIntroBinding.bind(itemWashCarTicketTypeIntro1);

      id = R.id.item_wash_car_ticket_type_intro2;
      View itemWashCarTicketTypeIntro2 = rootView.findViewById(id);
      if (itemWashCarTicketTypeIntro2 == null) {
        break missingId;
      }
      ItemWashCarTicketTypeIntroBinding binding_itemWashCarTicketTypeIntro2 = ItemWashCarTicketTypeIntroBinding.bind(itemWashCarTicketTypeIntro2);

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_program;
      RecyclerView rvProgram = rootView.findViewById(id);
      if (rvProgram == null) {
        break missingId;
      }

      id = R.id.sv_intro;
      ScrollView svIntro = rootView.findViewById(id);
      if (svIntro == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_choose_program;
      TextView tvChooseProgram = rootView.findViewById(id);
      if (tvChooseProgram == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wash_car_program_type;
      TextView tvWashCarProgramType = rootView.findViewById(id);
      if (tvWashCarProgramType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, in the order above.
      return new FragmentChooseWashCarTicketProgramBinding((ConstraintLayout) rootView, btnNextStep,
          btnPreStep, cvButtons, binding_itemWashCarTicketTypeIntro1,
          binding_itemWashCarTicketTypeIntro2, ivArrow, rvProgram, svIntro,
          binding_transparentLoadingPage, tvChooseProgram, tvTitle, tvWashCarProgramType);
    }
    // getResourceName turns the failed int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_title is absent, the message is the fixed prefix followed by the
    // full name of tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
