/*
 * Binds the fragment_transfer_wash_car_ticket layout, a LinearLayout root that contains an app bar
 * with a collapsing toolbar and toolbar, a wash car ticket list, a receiver phone label and text
 * field, and a confirm button view. The inflate overloads build the tree and pass it to bind. bind
 * looks up all seven children by ID and returns a binding only if every one is found. All fields
 * are final and set in the private constructor, so the references stay fixed for the life of the
 * binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class FragmentTransferWashCarTicketBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablTransfer;

  @NonNull
  public final ElevatedButtonView cbvConfirm;

  @NonNull
  public final CollapsingToolbarLayout ctbTransfer;

  /**
   * Exposes the EditText itself, so its text is read from the view at the time of use; the binding
   * keeps no copy of it.
   */
  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final RecyclerView rvWashCarTicket;

  @NonNull
  public final MaterialToolbar tbTransfer;

  @NonNull
  public final TextView tvReceiverPhone;

  private FragmentTransferWashCarTicketBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablTransfer, @NonNull ElevatedButtonView cbvConfirm,
      @NonNull CollapsingToolbarLayout ctbTransfer, @NonNull EditText etReceiverPhone,
      @NonNull RecyclerView rvWashCarTicket, @NonNull MaterialToolbar tbTransfer,
      @NonNull TextView tvReceiverPhone) {
    this.rootView = rootView;
    this.ablTransfer = ablTransfer;
    this.cbvConfirm = cbvConfirm;
    this.ctbTransfer = ctbTransfer;
    this.etReceiverPhone = etReceiverPhone;
    this.rvWashCarTicket = rvWashCarTicket;
    this.tbTransfer = tbTransfer;
    this.tvReceiverPhone = tvReceiverPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's own root for bind, while
    // a non-null parent still supplies layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_transfer_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferWashCarTicketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.abl_transfer;
      // Each lookup is cast by its assignment, so a view with this ID but of another class throws
      // ClassCastException rather than taking the missing-view path.
      AppBarLayout ablTransfer = rootView.findViewById(id);
      if (ablTransfer == null) {
        break missingId;
      }

      id = R.id.cbv_confirm;
      ElevatedButtonView cbvConfirm = rootView.findViewById(id);
      if (cbvConfirm == null) {
        break missingId;
      }

      id = R.id.ctb_transfer;
      CollapsingToolbarLayout ctbTransfer = rootView.findViewById(id);
      if (ctbTransfer == null) {
        break missingId;
      }

      id = R.id.et_receiver_phone;
      EditText etReceiverPhone = rootView.findViewById(id);
      if (etReceiverPhone == null) {
        break missingId;
      }

      id = R.id.rv_wash_car_ticket;
      RecyclerView rvWashCarTicket = rootView.findViewById(id);
      if (rvWashCarTicket == null) {
        break missingId;
      }

      id = R.id.tb_transfer;
      MaterialToolbar tbTransfer = rootView.findViewById(id);
      if (tbTransfer == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order above; the root cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentTransferWashCarTicketBinding((LinearLayout) rootView, ablTransfer,
          cbvConfirm, ctbTransfer, etReceiverPhone, rvWashCarTicket, tbTransfer, tvReceiverPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_receiver_phone is absent, all six earlier lookups succeed, id ends as
    // R.id.tv_receiver_phone, and the thrown message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
