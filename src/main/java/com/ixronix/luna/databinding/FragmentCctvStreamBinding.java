/*
 * Binds the CCTV stream layout: left and right arrow image buttons, an index text, a road-name
 * text and a WebView, under a ConstraintLayout root. Callers inflate the layout or pass an
 * existing view to bind. bind finds each child in order and stops at the first one missing,
 * throwing an exception that carries that view's resource name.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentCctvStreamBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCctvStreamLeftArrow;

  @NonNull
  public final ImageButton ibCctvStreamRightArrow;

  @NonNull
  public final TextView tvCctvStreamIndex;

  @NonNull
  public final TextView tvCctvStreamRoadName;

  /**
   * Only the view reference is held; nothing here configures or loads the WebView.
   */
  @NonNull
  public final WebView wvCctvStream;

  private FragmentCctvStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCctvStreamLeftArrow, @NonNull ImageButton ibCctvStreamRightArrow,
      @NonNull TextView tvCctvStreamIndex, @NonNull TextView tvCctvStreamRoadName,
      @NonNull WebView wvCctvStream) {
    this.rootView = rootView;
    this.ibCctvStreamLeftArrow = ibCctvStreamLeftArrow;
    this.ibCctvStreamRightArrow = ibCctvStreamRightArrow;
    this.tvCctvStreamIndex = tvCctvStreamIndex;
    this.tvCctvStreamRoadName = tvCctvStreamRoadName;
    this.wvCctvStream = wvCctvStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCctvStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root into a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCctvStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cctv_stream, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCctvStreamBinding bind(@NonNull View rootView) {
    int id;
    // The order of the five lookups below decides which id the error names when several are
    // absent; the left arrow is checked first.
    missingId: {
      id = R.id.ib_cctvStream_leftArrow;
      ImageButton ibCctvStreamLeftArrow = rootView.findViewById(id);
      if (ibCctvStreamLeftArrow == null) {
        break missingId;
      }

      id = R.id.ib_cctvStream_rightArrow;
      ImageButton ibCctvStreamRightArrow = rootView.findViewById(id);
      if (ibCctvStreamRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_cctvStream_index;
      TextView tvCctvStreamIndex = rootView.findViewById(id);
      if (tvCctvStreamIndex == null) {
        break missingId;
      }

      id = R.id.tv_cctvStream_roadName;
      TextView tvCctvStreamRoadName = rootView.findViewById(id);
      if (tvCctvStreamRoadName == null) {
        break missingId;
      }

      id = R.id.wv_cctvStream;
      WebView wvCctvStream = rootView.findViewById(id);
      if (wvCctvStream == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentCctvStreamBinding((ConstraintLayout) rootView, ibCctvStreamLeftArrow,
          ibCctvStreamRightArrow, tvCctvStreamIndex, tvCctvStreamRoadName, wvCctvStream);
    }
    // getResourceName gives the full name of the id recorded at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
