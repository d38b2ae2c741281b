/*
 * Binds the wash car diagram layout to typed fields: two checkable image views, a nested
 * container, close and emergency-call images, an included loading page, a step list and a title.
 * Both inflate overloads pass the root to bind, which looks up each required view in a fixed
 * order. The included loading layout is wrapped in its own binding. bind returns an instance only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class FragmentWashCarDiagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The vibration and voice toggles share the CheckableImageView type; the two are told apart only
   * by their ids.
   */
  @NonNull
  public final CheckableImageView civWashCarDiagramVibration;

  @NonNull
  public final CheckableImageView civWashCarDiagramVoice;

  /**
   * A ConstraintLayout inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clWashCarDiagramContainer;

  @NonNull
  public final ImageView ivWashCarDiagramClose;

  @NonNull
  public final ImageView ivWashCarDiagramEmergencyCall;

  /**
   * Uses the loading page binding, not the transparent progress-bar binding, so its inner views
   * are reached through LayoutLoadingPageBinding's fields.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvWashCarDiagramStep;

  @NonNull
  public final TextView tvWashCarDiagramContentTitle;

  private FragmentWashCarDiagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageView civWashCarDiagramVibration,
      @NonNull CheckableImageView civWashCarDiagramVoice,
      @NonNull ConstraintLayout clWashCarDiagramContainer,
      @NonNull ImageView ivWashCarDiagramClose,
      @NonNull ImageView ivWashCarDiagramEmergencyCall,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvWashCarDiagramStep,
      @NonNull TextView tvWashCarDiagramContentTitle) {
    this.rootView = rootView;
    this.civWashCarDiagramVibration = civWashCarDiagramVibration;
    this.civWashCarDiagramVoice = civWashCarDiagramVoice;
    this.clWashCarDiagramContainer = clWashCarDiagramContainer;
    this.ivWashCarDiagramClose = ivWashCarDiagramClose;
    this.ivWashCarDiagramEmergencyCall = ivWashCarDiagramEmergencyCall;
    this.loadingPage = loadingPage;
    this.rvWashCarDiagramStep = rvWashCarDiagramStep;
    this.tvWashCarDiagramContentTitle = tvWashCarDiagramContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashCarDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashCarDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; any attaching is done afterwards by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wash_car_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashCarDiagramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order, and the first null jumps past the constructor call. With both
      // toggles missing, the vibration toggle's id is the one reported.
      id = R.id.civ_washCarDiagram_vibration;
      CheckableImageView civWashCarDiagramVibration = rootView.findViewById(id);
      if (civWashCarDiagramVibration == null) {
        break missingId;
      }

      id = R.id.civ_washCarDiagram_voice;
      CheckableImageView civWashCarDiagramVoice = rootView.findViewById(id);
      if (civWashCarDiagramVoice == null) {
        break missingId;
      }

      id = R.id.cl_washCarDiagram_container;
      // Searched by id like the other views, so it must carry this exact id in the layout even
      // though it shares its type with the root.
      ConstraintLayout clWashCarDiagramContainer = rootView.findViewById(id);
      if (clWashCarDiagramContainer == null) {
        break missingId;
      }

      id = R.id.iv_washCarDiagram_close;
      ImageView ivWashCarDiagramClose = rootView.findViewById(id);
      if (ivWashCarDiagramClose == null) {
        break missingId;
      }

      id = R.id.iv_washCarDiagram_emergencyCall;
      ImageView ivWashCarDiagramEmergencyCall = rootView.findViewById(id);
      if (ivWashCarDiagramEmergencyCall == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Built immediately after its root is found, before the step list and title are checked.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_washCarDiagram_step;
      RecyclerView rvWashCarDiagramStep = rootView.findViewById(id);
      if (rvWashCarDiagramStep == null) {
        break missingId;
      }

      id = R.id.tv_washCarDiagram_content_title;
      TextView tvWashCarDiagramContentTitle = rootView.findViewById(id);
      if (tvWashCarDiagramContentTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with a ClassCastException if the layout's root
      // has another type.
      return new FragmentWashCarDiagramBinding((ConstraintLayout) rootView,
          civWashCarDiagramVibration, civWashCarDiagramVoice, clWashCarDiagramContainer,
          ivWashCarDiagramClose, ivWashCarDiagramEmergencyCall, binding_loadingPage,
          rvWashCarDiagramStep, tvWashCarDiagramContentTitle);
    }
    // Converts the stored id into its resource name, so the exception names, for example, the
    // rv_washCarDiagram_step entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
