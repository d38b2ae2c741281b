/*
 * Keeps the cached reservations of one list page, filters them by status for the view, and cancels
 * a single reservation through the data manager. setFilter reruns the filter only when the value
 * changes, and applyFilter reads whatever list the reservations field holds at that moment, so
 * setReservations on its own does not refresh the view. cancelReservation shows loading, sends a
 * CANCEL request and registers its callback with the composite disposable. The callback swaps the
 * updated reservation into the cache by id and tells the view which row changed, or maps two known
 * server messages to their own view calls.
 */
package com.ixronix.luna.ui.warranty.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.CreateWarrantyRequest;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.data.model.response.WarrantyReservationNewStatus;
import com.ixronix.luna.data.model.response.WarrantyReservationResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WarrantyReservationListPresenter extends BasePresenter<WarrantyReservationListView> {
  /**
   * Full unfiltered cache; replaced whole by setReservations and patched in place after a cancel.
   */
  private ArrayList<WarrantyReservation> reservations = new ArrayList<>();
  /**
   * Starts at ALL, so calling setFilter(ALL) right after construction returns early and shows
   * nothing.
   */
  private ReservationFilter filter = ReservationFilter.ALL;

  public WarrantyReservationListPresenter(WarrantyReservationListView view) {
    super(view);
  }

  public final ArrayList<WarrantyReservation> getReservations() {
    return reservations;
  }

  public final void setReservations(ArrayList<WarrantyReservation> reservations) {
    Intrinsics.checkNotNullParameter(reservations, "<set-?>");
    this.reservations = reservations;
  }

  public final ReservationFilter getFilter() {
    return filter;
  }

  public final void setFilter(ReservationFilter value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Setting the same filter skips applyFilter entirely, so the view gets no showReservations
    // call.
    if (this.filter == value) {
      return;
    }
    this.filter = value;
    applyFilter();
  }

  private final void applyFilter() {
    // Builds a new list on each call and leaves the cache untouched; with filter WAITING and
    // cached statuses [RESERVATION, WAITING, CANCEL], only the second item reaches the view.
    List<WarrantyReservation> filteredReservation =
        reservations.stream().filter(reservation -> {
          switch (filter) {
            case ALL:
              return true;
            case RESERVATION:
              return reservation.getNewStatus() == WarrantyReservationNewStatus.RESERVATION;
            case WAITING:
              return reservation.getNewStatus() == WarrantyReservationNewStatus.WAITING;
            case CANCEL:
              return reservation.getNewStatus() == WarrantyReservationNewStatus.CANCEL;
            default:
              throw new NoWhenBranchMatchedException();
          }
        }).collect(Collectors.toList());

    // With no view the filtered list is simply dropped.
    WarrantyReservationListView view = this.view;
    if (view != null) {
      view.showReservations(filteredReservation);
    }
  }

  public void cancelReservation(int position, int reservationId, String reason) {
    Intrinsics.checkNotNullParameter(reason, "reason");
    WarrantyReservationListView view = this.view;
    if (view != null) {
      view.showLoading();
    }
    // The status goes out as the literal "CANCEL" together with the user's reason.
    CreateWarrantyRequest request = new CreateWarrantyRequest("CANCEL", reason);
    CancelReservationCallback callback = new CancelReservationCallback(position);
    dataManager
        .updateWarrantyReservation(reservationId, request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(callback);
    // Registered so the pending request is disposed along with the presenter's other
    // subscriptions.
    compositeDisposable.add(callback);
  }

  public final class CancelReservationCallback
      extends BasePresenter<WarrantyReservationListView>.HttpResultObserver<WarrantyReservationResponse> {
    /**
     * Row position the view reported, handed back unchanged in every view callback.
     */
    private final int position;

    CancelReservationCallback(int position) {
      this.position = position;
    }

    @Override
    protected void onResult(HttpResult<WarrantyReservationResponse> result) {
      Intrinsics.checkNotNullParameter(result, "result");
      WarrantyReservationListView loadingView = view;
      if (loadingView != null) {
        loadingView.hideLoading();
      }
      // Server's copy of the reservation after the cancel, matched to the cache by id below.
      WarrantyReservation reservation = result.getData().getData();

      // Find the cached reservation with the same id so it can be replaced by the updated one
      Iterator<WarrantyReservation> iterator = getReservations().iterator();
      // Linear search by id: cache ids [4, 9, 12] and a result id of 9 give index 1, and an id not
      // in the cache ends as -1.
      int index = 0;
      while (true) {
        if (!iterator.hasNext()) {
          index = -1;
          break;
        }
        if (iterator.next().getId() == reservation.getId()) {
          break;
        }
        index++;
      }
      // A reservation missing from the cache is not appended, but the view is still notified
      // below.
      if (index != -1) {
        getReservations().set(index, reservation);
      }

      WarrantyReservationListView resultView = view;
      if (resultView != null) {
        // The view gets the position from the request, not the cache index found above.
        int position = this.position;
        reservation = result.getData().getData();
        Intrinsics.checkNotNullExpressionValue(reservation, "result.data.data");
        resultView.onReservationCancelled(position, reservation);
      }

    }

    @Override
    protected void handleHttpError(HttpError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      WarrantyReservationListView loadingView = view;
      if (loadingView != null) {
        loadingView.hideLoading();
      }

      String message = error.getMessage();
      if (message != null) {
        // hashCode picks the case and equals confirms it, so only these exact messages match; a
        // null or any other message falls through to the base handler.
        switch (message.hashCode()) {
          case -2104613666:
            if (message.equals("service form can not change")) {
              WarrantyReservationListView errorView = view;
              if (errorView != null) {
                // The server refused to change this reservation; the view is told which row.
                errorView.onModificationDenied(this.position);
              }
              return;
            }
            break;
          case -1551641914:
            if (message.equals("refund fail")) {
              WarrantyReservationListView errorView = view;
              if (errorView != null) {
                errorView.onRefundFailed(this.position);
              }
              return;
            }
        }
      }

      // Default handling for every unmatched error, run after loading is already hidden.
      super.handleHttpError(error);
    }
  }
}
