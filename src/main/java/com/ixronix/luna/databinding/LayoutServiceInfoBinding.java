/*
 * Binds a service-info section: a scroll container holding two section headers and two lists, one
 * pair named for parking and one for washing cars. Each header is itself a select-service-section
 * layout, so bind hands each one to LayoutSelectServiceSectionBinding.bind and stores the nested
 * binding, which gives callers the arrow and title of each header. Inflation follows the same path
 * as the other bindings: inflate detached, attach if asked, then bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutServiceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutSelectServiceSectionBinding layoutParkingTitle;

  @NonNull
  public final LayoutSelectServiceSectionBinding layoutWashCarTitle;

  @NonNull
  public final RecyclerView rvParking;

  @NonNull
  public final RecyclerView rvWashCar;

  private LayoutServiceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutSelectServiceSectionBinding layoutParkingTitle,
      @NonNull LayoutSelectServiceSectionBinding layoutWashCarTitle,
      @NonNull RecyclerView rvParking, @NonNull RecyclerView rvWashCar) {
    this.rootView = rootView;
    this.layoutParkingTitle = layoutParkingTitle;
    this.layoutWashCarTitle = layoutWashCarTitle;
    this.rvParking = rvParking;
    this.rvWashCar = rvWashCar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the ID looked up last, so a break out of the labeled block
    // reports that exact ID. For example, if rv_parking is absent, id is R.id.rv_parking when the
    // break happens, and the exception message names it.
    missingId: {
      id = R.id.layout_parking_title;
      View layoutParkingTitle = rootView.findViewById(id);
      if (layoutParkingTitle == null) {
        break missingId;
      }
      // A header that exists but lacks its own arrow or title makes the nested bind throw with the
      // inner ID's name, before any later outer lookup runs.
      LayoutSelectServiceSectionBinding binding_layoutParkingTitle = LayoutSelectServiceSectionBinding.bind(layoutParkingTitle);

      id = R.id.layout_wash_car_title;
      View layoutWashCarTitle = rootView.findViewById(id);
      if (layoutWashCarTitle == null) {
        break missingId;
      }
      LayoutSelectServiceSectionBinding binding_layoutWashCarTitle = LayoutSelectServiceSectionBinding.bind(layoutWashCarTitle);

      id = R.id.rv_parking;
      RecyclerView rvParking = (RecyclerView) rootView.findViewById(id);
      if (rvParking == null) {
        break missingId;
      }

      id = R.id.rv_wash_car;
      RecyclerView rvWashCar = (RecyclerView) rootView.findViewById(id);
      if (rvWashCar == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException, and only after all four lookups succeed.
      return new LayoutServiceInfoBinding((NestedScrollView) rootView,
          binding_layoutParkingTitle, binding_layoutWashCarTitle, rvParking, rvWashCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
