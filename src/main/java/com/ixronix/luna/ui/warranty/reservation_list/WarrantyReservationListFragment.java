/*
 * Shows warranty reservations in a RecyclerView, with a presenter that holds the reservations and
 * the current filter and reports back through the WarrantyReservationListView callbacks.
 * Companion.newInstance stores the reservations and a list type in the arguments. onCreate loads
 * them into the presenter and sets the ALL filter, and initViews reads the list back to fill the
 * adapter. Row actions arrive through ReservationActionListener and go either to dialogs on the
 * child fragment manager or to a NavigationListener or ReservationListListener, which are resolved
 * from the parent fragment or the activity on attach. The cancel dialog and the type picker report
 * back here because this fragment is their parent.
 */
package com.ixronix.luna.ui.warranty.reservation_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WarrantyItem;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.databinding.FragmentWarrantyReservationListBinding;
import com.ixronix.luna.ui.selection_page.PickerDialogFragment;
import com.ixronix.luna.util.FragmentBindingDelegate;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.ArraysKt;

public final class WarrantyReservationListFragment extends BaseFragment
        implements WarrantyReservationListView, WarrantyReservationAdapter.ReservationActionListener,
        CancelWarrantyReservationDialogFragment.OnReasonSubmittedListener, PickerDialogFragment.PickerListener {

    /**
     * Requests to open the warranty detail or the multi-selection screen;
     * WarrantyReservationListActivity implements it.
     */
    public interface NavigationListener {
        void onWarrantyDetailRequested(@NonNull List<? extends WarrantyItem> items,
                                       @NonNull WarrantyReservation warrantyReservation);

        void onMultiSelectionRequested(@Nullable List<String> items, @NonNull List<String> checkedItems);
    }

    /**
     * Edit, schedule-confirm and add actions, resolved separately from NavigationListener.
     */
    public interface ReservationListListener {
        void onEditRequested(int reservationId, int maintenancePlantId, int carId,
                             List<? extends WarrantyItem> warranties, @NonNull String warrantyDate,
                             @NonNull String warrantyTime, UserCar userCar);

        void onScheduleConfirmed(int plantId, int reservationId, @NonNull MaintenancePlant plant,
                                 List<? extends WarrantyItem> warranties, @NonNull String warrantyDate,
                                 @NonNull String warrantyTime, @NonNull UserCar userCar);

        void onAddReservation();
    }

    /**
     * Holds the single property reference that getBinding passes to the binding delegate at index
     * 0.
     */
    static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion;

    private WarrantyReservationListPresenter presenter;
    private NavigationListener listener;
    private ReservationListListener actionListener;
    private WarrantyReservationAdapter adapter;
    private ReservationListType type;
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentWarrantyReservationListBinding.class);
    /**
     * Cleared in onDestroyView; nothing in this class adds entries to it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(WarrantyReservationListFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentWarrantyReservationListBinding;", 0);
        Reflection.property1(bindingReference);
        properties[0] = bindingReference;
        bindingProperties = properties;
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    private final FragmentWarrantyReservationListBinding getBinding() {
      return (FragmentWarrantyReservationListBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
   }

   private final void onAddClicked() {
      ReservationListListener actionListenerRef = this.actionListener;
      if (actionListenerRef != null) {
         actionListenerRef.onAddReservation();
      }
    }

    private final void onTypeClicked() {
        // Labels follow the declaration order of ReservationFilter: ALL, RESERVATION, WAITING,
        // CANCEL.
        Iterable filters = ArraysKt.toList(ReservationFilter.values());
        // collectionSizeOrDefault gives the real size for a collection, so the list is sized for
        // the four filters.
        Collection<String> typeNameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
        for (ReservationFilter filter : (Iterable<ReservationFilter>) filters) {
            typeNameList.add(this.getString(filter.getLabelRes()));
        }

        Integer title;
        ReservationFilter currentFilter;
        // The picker title is the current filter's label; with no presenter or no filter, no
        // dialog is shown.
        if (this.presenter != null && (currentFilter = this.presenter.getFilter()) != null) {
            title = currentFilter.getLabelRes();
        } else {
            title = null;
        }

        if (title != null) {
            PickerDialogFragment dialog = PickerDialogFragment.newInstance(null, new ArrayList<>(typeNameList), this.getString(title));
            dialog.show(this.getChildFragmentManager(), PickerDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void showSelectedYear(@Nullable String key, @Nullable String value) {
        if (value == null) return;
        // The chosen text is shown even if no filter matches it below.
        getBinding().dpvType.setText(value);
        ReservationFilter filter = null;
        for (ReservationFilter f : ReservationFilter.values()) {
            // The label is mapped back by comparing resolved text, so the first filter in
            // declaration order whose label equals the value wins; picking the text of
            // warrantyReservationList_status_waitingPlant selects WAITING.
            if (getString(f.getLabelRes()).equals(value)) {
                filter = f;
                break;
            }
        }
        if (filter == null) return;
        if (presenter != null) presenter.setFilter(filter);
    }

    @Override
    public void showLoading() {
        // Touches on the window are blocked while the overlay shows.
        getBinding().transparentLoadingPage.getRoot().setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        getBinding().transparentLoadingPage.getRoot().setVisibility(View.GONE);
        // Restores touches blocked by showLoading, so each showLoading needs a matching
        // hideLoading.
        setWindowTouchable(true);
    }

    @Override
    public void showReservations(@NonNull List<? extends WarrantyReservation> reservations) {
        if (adapter != null) adapter.setData((List<WarrantyReservation>) reservations);
        // 0 is View.VISIBLE and 8 is View.GONE, so the empty-data hint shows only for an empty
        // list.
        getBinding().grpWarrantyReservationListEmptyDataHint.setVisibility(reservations.isEmpty() ? 0 : 8);
    }

    @Override
    protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        setActionBarTitleRes(R.string.warrantyReservationList_title);
        FragmentWarrantyReservationListBinding binding = getBinding();

        binding.btnWarrantyReservationListEmptyDataHintAdd.setOnClickListener(v -> onAddClicked());

        binding.rvWarrantyReservationList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvWarrantyReservationList.addItemDecoration(
                new SpacingItemDecoration(getContext(), 15, 8)
        );

        // The adapter is created once per fragment instance and reused when the view is recreated,
        // so it keeps its rows.
        if (adapter == null) {
            adapter = new WarrantyReservationAdapter(this);
        }

        binding.rvWarrantyReservationList.setAdapter(adapter);

        // Only the RESERVATIONS type gets the filter picker; every other type hides it.
        if (type == ReservationListType.RESERVATIONS) {
            binding.dpvType.setOnClickListener(v -> onTypeClicked());
        } else {
            binding.dpvType.setVisibility(View.GONE);
        }

        // A missing presenter or null list falls back to an empty list, which makes the empty-data
        // hint visible.
        List<? extends WarrantyReservation> reservations = presenter != null
                ? presenter.getReservations()
                : null;

        if (reservations == null) {
            reservations = CollectionsKt.emptyList();
        }

        showReservations(reservations);
    }

    @Override
    public void onReservationCancelled(int position, @NonNull WarrantyReservation reservation) {
        // The row is replaced and redrawn, but the success toast is shown even when there is no
        // adapter.
        if (this.adapter != null) {
            adapter.updateReservation(position, reservation);
            adapter.notifyItemChanged(position);
        }

        Context context = this.getContext();
        ToastUtils.showToast(context, R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, this.getString(R.string.warrantyReservationList_cancelReservation_message), Toast.LENGTH_SHORT);
    }

    @Override
    public void onWarrantyItemsClick(@NonNull List<? extends WarrantyItem> items, @NonNull WarrantyReservation warrantyReservation) {
        // An empty item list opens nothing.
        if (!items.isEmpty()) {
            NavigationListener listenerRef = this.listener;
            if (listenerRef != null) {
                listenerRef.onWarrantyDetailRequested(items, warrantyReservation);
            }

        }
    }

    @Override
    public void onRefundFailed(int position) {
        if (this.adapter != null) {
            // The adapter's cancelReservation is called with false for this row and the row is
            // redrawn before the caution toast.
            adapter.cancelReservation(position, false);
            adapter.notifyItemChanged(position);
        }

        Context context = this.getContext();
        ToastUtils.showToast(context, R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, this.getString(R.string.warrantyReservationList_refund_failed_message), Toast.LENGTH_SHORT);
    }

    @Override
    public void onLocationClick(double lat, double lng, String title) {
        Activity activity = this.getActivity();
        Intent mapsIntent = IntentUtils.createMapIntent(activity, lat, lng, title);
        // createMapIntent may return null, in which case nothing is started.
        if (mapsIntent != null) {
            this.startActivity(mapsIntent);
        }

    }

    @Override
    public void onReschedule(int plantId, int carId, int reservationId, @NonNull List<? extends WarrantyItem> maintenanceItems, @NonNull String warrantyDate, @NonNull String warrantyTime, @NonNull UserCar userCar) {
        if (this.actionListener != null) {
            actionListener.onEditRequested(plantId, carId, reservationId, maintenanceItems, warrantyDate, warrantyTime, userCar);
        }
    }

    @Override
    public void onWarrantyTypesClick(@NonNull List<String> items, boolean isWarrantyType) {
        if (!items.isEmpty()) {
            // When isWarrantyType is true the same list is sent as both the items and the checked
            // items; otherwise the items are null and only the checked list is sent.
            List<String> preSelected = isWarrantyType ? new ArrayList<>(items) : null;
            NavigationListener listenerRef = this.listener;
            if (listenerRef != null) {
                listenerRef.onMultiSelectionRequested(preSelected, items);
            }
        }
    }

    @Override
    public void onEditReservation(int warrantyReservationId, int maintenanceCarId, @NonNull MaintenancePlant plant, @NonNull List<? extends WarrantyItem> maintenanceItems, @NonNull String warrantyDate, @NonNull String warrantyTime, @NonNull UserCar userCar) {
        if (this.actionListener != null) {
            actionListener.onScheduleConfirmed(warrantyReservationId, maintenanceCarId, plant, maintenanceItems, warrantyDate, warrantyTime, userCar);
        }
   }

   @Override
   public void onCancelClick(int position, @Nullable WarrantyReservation reservation) {
      Context context = this.getContext();
      // A null reservation shows no dialog.
      if (reservation == null) {
         return;
      }

      // Showing the dialog on the child fragment manager makes this fragment its parent, which is
      // how the dialog finds onReasonSubmitted as its listener.
      CancelWarrantyReservationDialogFragment.newInstance(context, position, reservation).show(this.getChildFragmentManager(), CancelWarrantyReservationDialogFragment.class.getSimpleName());
   }

   @Override
   public void onModificationDenied(int position) {
      Context context = this.getContext();
      ToastUtils.showToast(context, R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, this.getString(R.string.confirmWarranty_modificationNotAllowed_message), Toast.LENGTH_SHORT);
      // A negative position skips the row update but still shows the toast; a position must
      // otherwise lie within the adapter data, or get throws.
      if (position >= 0) {
         if (this.adapter != null) {
            List data = adapter.getData();
            WarrantyReservation reservation = (WarrantyReservation)data.get(position);
            // The reservation object is changed in place so the redrawn row no longer allows
            // editing.
            reservation.setCan_edit(false);
            adapter.notifyItemChanged(position);
         }

      }
   }

   @Override
   public void onCallPlant(String phoneNumber) {
      Activity activity = this.getActivity();
      Intent callIntent = IntentUtils.createDialIntent(activity, phoneNumber);
      // createDialIntent may return null, in which case no dialer is started.
      if (callIntent != null) {
         this.startActivity(callIntent);
      }

   }

   @Override
   protected int getLayoutResId() {
      return R.layout.fragment_warranty_reservation_list;
   }

   @Override
   protected void onAttachActivity(@NonNull Activity activity) {
      // For each listener the parent fragment wins over the activity, and the two are resolved
      // independently; in WarrantyReservationListActivity the activity becomes the
      // NavigationListener whenever the parent fragment does not implement it.
      Fragment parentFragment = this.getParentFragment();
      NavigationListener listenerCandidate;
      if (parentFragment instanceof NavigationListener) {
         listenerCandidate = (NavigationListener)parentFragment;
      } else {
         listenerCandidate = null;
      }

      if (listenerCandidate == null) {
         if (activity instanceof NavigationListener) {
            listenerCandidate = (NavigationListener)activity;
         } else {
            listenerCandidate = null;
         }
      }

      this.listener = listenerCandidate;
      ReservationListListener actionListenerCandidate;
      if (parentFragment instanceof ReservationListListener) {
         actionListenerCandidate = (ReservationListListener)parentFragment;
      } else {
         actionListenerCandidate = null;
      }

      if (actionListenerCandidate == null) {
          if (activity instanceof ReservationListListener) {
              actionListenerCandidate = (ReservationListListener)activity;
          } else {
              actionListenerCandidate = null;
          }
      }

      this.actionListener = actionListenerCandidate;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The presenter is created once per fragment instance.
      if (this.presenter == null) {
         this.presenter = new WarrantyReservationListPresenter(this);
      }

      // A missing type defaults to RESERVATIONS; valueOf throws on a name that is not a
      // ReservationListType constant.
      String typeName = this.fragmentArgs.getString("type");
      if (typeName == null) {
         typeName = ReservationListType.RESERVATIONS.name();
      }

      this.type = ReservationListType.valueOf(typeName);
      WarrantyReservationListPresenter presenterRef = this.presenter;
      if (presenterRef != null) {
         // A missing reservations argument becomes an empty list.
         ArrayList<WarrantyReservation> reservations = this.fragmentArgs.getParcelableArrayList("reservations");
         presenterRef.setReservations(reservations == null ? new ArrayList<WarrantyReservation>() : reservations);
      }

      presenterRef = this.presenter;
      if (presenterRef != null) {
         // The filter is reset to ALL on every onCreate, including recreation.
         presenterRef.setFilter(ReservationFilter.ALL);
      }

   }

   @Override
   public void onDestroy() {
      BasePresenter basePresenter = this.presenter;
      if (basePresenter != null) {
         // The presenter is detached before super.onDestroy so it stops reporting to this view.
         basePresenter.detach();
      }

      super.onDestroy();
   }

   @Override
   public void onReasonSubmitted(int position, int reservationId, @NonNull String reason) {
      // Called by the cancel dialog with the position and id it stored in its own arguments, then
      // forwarded with the reason to the presenter.
      WarrantyReservationListPresenter presenterRef = this.presenter;
      if (presenterRef != null) {
         presenterRef.cancelReservation(position, reservationId, reason);
      }

   }

   public void clearViewCache() {
      viewCache.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is cleared after the view is torn down.
      this.clearViewCache();
   }

   public static final class Companion {
      @NonNull
      public final WarrantyReservationListFragment newInstance(@NonNull ReservationListType type, @NonNull List<? extends WarrantyReservation> reservations) {
          WarrantyReservationListFragment fragment = new WarrantyReservationListFragment();
          Bundle args = new Bundle();
          // The reservations are copied into an ArrayList for the bundle, and the type is stored
          // by enum name so onCreate can parse it with valueOf.
          args.putParcelableArrayList("reservations", new ArrayList<>(reservations));
          args.putString("type", type.name());
          fragment.setArguments(args);
          return fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
