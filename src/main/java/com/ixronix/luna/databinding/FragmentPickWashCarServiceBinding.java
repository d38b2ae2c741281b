/*
 * Binds the fragment_pick_wash_car_service layout to typed fields, so callers reach its views
 * without looking each one up. Calls flow from inflate to bind to the private constructor. inflate
 * builds the view tree from the layout resource. bind finds each required view by id and wraps the
 * two included loading layouts in their own bindings. The constructor only stores the results.
 * Once built, the binding holds nothing but these fixed references, and getRoot returns the root
 * ConstraintLayout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Only bind can call the private constructor, so every public field has already passed a null
 * check by the time a caller sees the binding.
 */
public final class FragmentPickWashCarServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvPickWashCarServiceCity;

  @NonNull
  public final AutoCompleteTextView actvPickWashCarServiceWashCarPlant;

  @NonNull
  public final Button btnPickWashCarServiceFromWashCarIntroBack;

  @NonNull
  public final Button btnPickWashCarServiceFromWashCarIntroSelectService;

  @NonNull
  public final Button btnPickWashCarServiceIgnore;

  @NonNull
  public final Button btnPickWashCarServiceSelect;

  @NonNull
  public final ConstraintLayout clPickWashCarServiceButtons;

  /**
   * Changing this Group's visibility applies it to every view the Group references in its
   * ConstraintLayout, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group grpPickWashCarServiceButtonsFromWashCarIntro;

  @NonNull
  public final ImageView ivPickWashCarServiceHeightLimitIcon;

  @NonNull
  public final ImageView ivPickWashCarServiceHintIcon;

  /**
   * This is not a view but the binding of an included layout, built in bind from the view with id
   * loadingPage; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final ScrollView nsvPickWashCarService;

  @NonNull
  public final RecyclerView rvPickWashCarServiceWashCarService;

  /**
   * Follows the same pattern as loadingPage, wrapping the include found under id
   * transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPickWashCarServiceHeightLimit;

  @NonNull
  public final TextView tvPickWashCarServiceProgramHint;

  /**
   * Stores references only and checks nothing, relying on bind to have rejected any missing view.
   */
  private FragmentPickWashCarServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvPickWashCarServiceCity,
      @NonNull AutoCompleteTextView actvPickWashCarServiceWashCarPlant,
      @NonNull Button btnPickWashCarServiceFromWashCarIntroBack,
      @NonNull Button btnPickWashCarServiceFromWashCarIntroSelectService,
      @NonNull Button btnPickWashCarServiceIgnore, @NonNull Button btnPickWashCarServiceSelect,
      @NonNull ConstraintLayout clPickWashCarServiceButtons,
      @NonNull Group grpPickWashCarServiceButtonsFromWashCarIntro,
      @NonNull ImageView ivPickWashCarServiceHeightLimitIcon,
      @NonNull ImageView ivPickWashCarServiceHintIcon,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull ScrollView nsvPickWashCarService,
      @NonNull RecyclerView rvPickWashCarServiceWashCarService,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPickWashCarServiceHeightLimit,
      @NonNull TextView tvPickWashCarServiceProgramHint) {
    this.rootView = rootView;
    this.actvPickWashCarServiceCity = actvPickWashCarServiceCity;
    this.actvPickWashCarServiceWashCarPlant = actvPickWashCarServiceWashCarPlant;
    this.btnPickWashCarServiceFromWashCarIntroBack = btnPickWashCarServiceFromWashCarIntroBack;
    this.btnPickWashCarServiceFromWashCarIntroSelectService = btnPickWashCarServiceFromWashCarIntroSelectService;
    this.btnPickWashCarServiceIgnore = btnPickWashCarServiceIgnore;
    this.btnPickWashCarServiceSelect = btnPickWashCarServiceSelect;
    this.clPickWashCarServiceButtons = clPickWashCarServiceButtons;
    this.grpPickWashCarServiceButtonsFromWashCarIntro = grpPickWashCarServiceButtonsFromWashCarIntro;
    this.ivPickWashCarServiceHeightLimitIcon = ivPickWashCarServiceHeightLimitIcon;
    this.ivPickWashCarServiceHintIcon = ivPickWashCarServiceHintIcon;
    this.loadingPage = loadingPage;
    this.nsvPickWashCarService = nsvPickWashCarService;
    this.rvPickWashCarServiceWashCarService = rvPickWashCarServiceWashCarService;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPickWashCarServiceHeightLimit = tvPickWashCarServiceHeightLimit;
    this.tvPickWashCarServiceProgramHint = tvPickWashCarServiceProgramHint;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind or created by inflate, for the whole
   * life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentPickWashCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickWashCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never asking the inflater to attach lets it build the root's layout
    // params from the parent; the optional addView below then attaches the root. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pick_wash_car_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only if all
   * of them are found; otherwise it throws a NullPointerException naming the first missing id.
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentPickWashCarServiceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.actv_pickWashCarService_city;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      AutoCompleteTextView actvPickWashCarServiceCity = rootView.findViewById(id);
      if (actvPickWashCarServiceCity == null) {
        break missingId;
      }

      id = R.id.actv_pickWashCarService_washCarPlant;
      AutoCompleteTextView actvPickWashCarServiceWashCarPlant = rootView.findViewById(id);
      if (actvPickWashCarServiceWashCarPlant == null) {
        break missingId;
      }

      id = R.id.btn_pickWashCarService_fromWashCarIntro_back;
      Button btnPickWashCarServiceFromWashCarIntroBack = rootView.findViewById(id);
      if (btnPickWashCarServiceFromWashCarIntroBack == null) {
        break missingId;
      }

      id = R.id.btn_pickWashCarService_fromWashCarIntro_selectService;
      Button btnPickWashCarServiceFromWashCarIntroSelectService = rootView.findViewById(id);
      if (btnPickWashCarServiceFromWashCarIntroSelectService == null) {
        break missingId;
      }

      id = R.id.btn_pickWashCarService_ignore;
      Button btnPickWashCarServiceIgnore = rootView.findViewById(id);
      if (btnPickWashCarServiceIgnore == null) {
        break missingId;
      }

      id = R.id.btn_pickWashCarService_select;
      Button btnPickWashCarServiceSelect = rootView.findViewById(id);
      if (btnPickWashCarServiceSelect == null) {
        break missingId;
      }

      id = R.id.cl_pickWashCarService_buttons;
      ConstraintLayout clPickWashCarServiceButtons = rootView.findViewById(id);
      if (clPickWashCarServiceButtons == null) {
        break missingId;
      }

      id = R.id.grp_pickWashCarService_buttons_fromWashCarIntro;
      Group grpPickWashCarServiceButtonsFromWashCarIntro = rootView.findViewById(id);
      if (grpPickWashCarServiceButtonsFromWashCarIntro == null) {
        break missingId;
      }

      id = R.id.iv_pickWashCarService_heightLimit_icon;
      ImageView ivPickWashCarServiceHeightLimitIcon = rootView.findViewById(id);
      if (ivPickWashCarServiceHeightLimitIcon == null) {
        break missingId;
      }

      id = R.id.iv_pickWashCarService_hint_icon;
      ImageView ivPickWashCarServiceHintIcon = rootView.findViewById(id);
      if (ivPickWashCarServiceHintIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      // Found as a plain View because only its presence is checked here; the include's own binding
      // resolves its inner views on the next step.
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Wrapped right after the null check, so LayoutLoadingPageBinding.bind never receives null.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_pickWashCarService;
      // Typed as ScrollView, so the view with this id must be a ScrollView or one of its
      // subclasses.
      ScrollView nsvPickWashCarService = rootView.findViewById(id);
      if (nsvPickWashCarService == null) {
        break missingId;
      }

      id = R.id.rv_pickWashCarService_washCarService;
      RecyclerView rvPickWashCarServiceWashCarService = rootView.findViewById(id);
      if (rvPickWashCarServiceWashCarService == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_pickWashCarService_heightLimit;
      TextView tvPickWashCarServiceHeightLimit = rootView.findViewById(id);
      if (tvPickWashCarServiceHeightLimit == null) {
        break missingId;
      }

      id = R.id.tv_pickWashCarService_program_hint;
      TextView tvPickWashCarServiceProgramHint = rootView.findViewById(id);
      if (tvPickWashCarServiceProgramHint == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each local is non-null here.
      return new FragmentPickWashCarServiceBinding((ConstraintLayout) rootView,
          actvPickWashCarServiceCity, actvPickWashCarServiceWashCarPlant,
          btnPickWashCarServiceFromWashCarIntroBack, btnPickWashCarServiceFromWashCarIntroSelectService,
          btnPickWashCarServiceIgnore, btnPickWashCarServiceSelect, clPickWashCarServiceButtons,
          grpPickWashCarServiceButtonsFromWashCarIntro, ivPickWashCarServiceHeightLimitIcon,
          ivPickWashCarServiceHintIcon, binding_loadingPage, nsvPickWashCarService,
          rvPickWashCarServiceWashCarService, binding_transparentLoadingPage,
          tvPickWashCarServiceHeightLimit, tvPickWashCarServiceProgramHint);
    }
    // id still holds the last id tried, which is the absent one. For example, if
    // btn_pickWashCarService_ignore is missing, the name is
    // com.ixronix.luna:id/btn_pickWashCarService_ignore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
