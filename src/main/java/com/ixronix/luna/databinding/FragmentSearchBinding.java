/*
 * Binds the fragment_search layout, which holds a tab layout, a result RecyclerView and a seek-car
 * block with a button, an image and hint text. It also has three included sub-layouts for loading,
 * transparent progress and empty data, and each of these is exposed as its own binding. Both
 * inflate paths build the tree and pass it to bind. bind looks up the ids in a fixed order and
 * wraps each included view through its binding class's bind. It constructs the object only when
 * every lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchSeekCar;

  /**
   * clSearchSeekCar is a ConstraintLayout nested inside the root ConstraintLayout; it is a
   * separate view from rootView and is found by its own id.
   */
  @NonNull
  public final ConstraintLayout clSearchSeekCar;

  @NonNull
  public final ImageView ivSearchSeekCarHint;

  /**
   * loadingPage, transparentLoadingPage and viewSearchNoData hold bindings for included layouts,
   * not views; callers go through these objects to reach the included views.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TabLayout tlSearch;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvSearchSeekCarHint;

  @NonNull
  public final LayoutEmptyDataBinding viewSearchNoData;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchSeekCar, @NonNull ConstraintLayout clSearchSeekCar,
      @NonNull ImageView ivSearchSeekCarHint, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvSearchResult, @NonNull TabLayout tlSearch,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvSearchSeekCarHint, @NonNull LayoutEmptyDataBinding viewSearchNoData) {
    this.rootView = rootView;
    this.btnSearchSeekCar = btnSearchSeekCar;
    this.clSearchSeekCar = clSearchSeekCar;
    this.ivSearchSeekCarHint = ivSearchSeekCarHint;
    this.loadingPage = loadingPage;
    this.rvSearchResult = rvSearchResult;
    this.tlSearch = tlSearch;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvSearchSeekCarHint = tvSearchSeekCarHint;
    this.viewSearchNoData = viewSearchNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the parent only supplies layout
    // params unless attachToParent is true, and in that case a non-null parent is required.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_search_seekCar;
      Button btnSearchSeekCar = rootView.findViewById(id);
      if (btnSearchSeekCar == null) {
        break missingId;
      }

      id = R.id.cl_search_seekCar;
      ConstraintLayout clSearchSeekCar = rootView.findViewById(id);
      if (clSearchSeekCar == null) {
        break missingId;
      }

      id = R.id.iv_search_seekCarHint;
      ImageView ivSearchSeekCarHint = rootView.findViewById(id);
      if (ivSearchSeekCarHint == null) {
        break missingId;
      }

      // An included layout is found by the include's id as a plain View and converted straight
      // away, before later lookups such as rv_search_result run.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tl_search;
      TabLayout tlSearch = rootView.findViewById(id);
      if (tlSearch == null) {
        break missingId;
      }

      // The scan-receipt binding uses the same id name, transparent_loadingPage; each binding
      // searches only inside its own root, so the two do not clash.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_search_seekCarHint;
      TextView tvSearchSeekCarHint = rootView.findViewById(id);
      if (tvSearchSeekCarHint == null) {
        break missingId;
      }

      id = R.id.view_search_no_data;
      View viewSearchNoData = rootView.findViewById(id);
      if (viewSearchNoData == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_viewSearchNoData = LayoutEmptyDataBinding.bind(viewSearchNoData);

      // The cast to ConstraintLayout comes after all lookups, so a layout whose top element is
      // another type fails here with a ClassCastException even though every id was found.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnSearchSeekCar,
          clSearchSeekCar, ivSearchSeekCarHint, binding_loadingPage, rvSearchResult, tlSearch,
          binding_transparentLoadingPage, tvSearchSeekCarHint, binding_viewSearchNoData);
    }
    // Example: if view_search_no_data is the only absent view, all eight earlier lookups and both
    // earlier nested binds have already run, and id holds R.id.view_search_no_data for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
