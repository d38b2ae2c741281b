/*
 * Loads parking lots around a position from two sources, builds one display list and hands a
 * filtered view of it to the screen. getParkingLotInfo chains the requests on an Rx Single. The
 * chain first merges regular lots with nearby smart lots, removing regular lots whose address a
 * smart lot already has. It then nudges coinciding coordinates apart and delivers the result to
 * LotsCallback on the main thread. The smart lot list is cached on dataManager after its first
 * fetch. allLots, filteredLots and filter are shared state: every load or applyFilter call
 * rebuilds filteredLots from allLots using the current filter.
 */
package com.ixronix.luna.ui.service.parking_lot;

import android.location.Location;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ParkingLot;
import com.ixronix.luna.data.model.response.ParkingLotListResponse;
import com.ixronix.luna.data.model.response.PublicParkingLotListResponse;
import com.ixronix.luna.data.model.response.PublicSmartParkingLot;
import com.ixronix.luna.ui.service.parking_lot.filter.ParkingLotFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ParkingLotPresenter extends BasePresenter<ParkingLotView> implements ParkingLotInfoSource {
    /**
     * Every lot from the last successful load or setAllLots; filteredLots holds the subset that
     * passes matchesFilter, and that subset is what the view receives.
     */
    private final ArrayList<ParkingLotItem> allLots;
    /**
     * Null means no filter, so every lot passes.
     */
    private ParkingLotFilter filter;
    private final ArrayList<ParkingLotItem> filteredLots;

    public ParkingLotPresenter(ParkingLotView view) {
        super(view);
        this.allLots = new ArrayList<>();
        this.filteredLots = new ArrayList<>();
    }

    /**
     * Location.distanceBetween writes the distance in meters as a float into result[0], which is
     * widened to double here.
     */
    private final double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    /**
     * Caches the smart lot list on dataManager so later loads skip that request, and returns the
     * pair (regular lots, smart lots).
     */
    private static final Pair combineLotResults(ParkingLotPresenter presenter, HttpResult parkingLotsResult, HttpResult smartParkingLotsResult) {
        presenter.dataManager.smartParkingLots = ((PublicParkingLotListResponse) smartParkingLotsResult.getData()).getData();
        return TuplesKt.to(((ParkingLotListResponse) parkingLotsResult.getData()).getData(), ((PublicParkingLotListResponse) smartParkingLotsResult.getData()).getData());
    }

    /**
     * Same pair shape as combineLotResults, but the smart lots come from the cache.
     */
    private static final Pair combineWithCachedSmartLots(ParkingLotPresenter presenter, HttpResult parkingLotsResult) {
        return TuplesKt.to(((ParkingLotListResponse) parkingLotsResult.getData()).getData(), presenter.dataManager.smartParkingLots);
    }

    /**
     * Smart lots become items of type 1 and regular lots items of type 0. Their coordinate strings
     * are trimmed and then parsed, so a non-numeric value throws NumberFormatException and fails
     * the whole Single.
     */
    private static final List mergeAndFilterLots(Double lat, Double lng, ParkingLotPresenter presenter, Pair lotLists) {
        List<ParkingLot> resParkingLots = (List) lotLists.getFirst();
        List<PublicSmartParkingLot> resSmartParkingLots = (List) lotLists.getSecond();
        ArrayList smartParkingLots = new ArrayList(CollectionsKt.collectionSizeOrDefault(resSmartParkingLots, 10));
        for (PublicSmartParkingLot lot : resSmartParkingLots) {
            smartParkingLots.add(new ParkingLotItem(1, lot.getName(), lot.getAddress(), lot.getPhone(), Double.valueOf(Double.parseDouble(StringsKt.trim(lot.getLat()).toString())), Double.valueOf(Double.parseDouble(StringsKt.trim(lot.getLon()).toString())), null, lot.getBusinessHours(), lot.getFee(), null, null, null, null, null, null, null, lot.getType()));
        }
        // Smart lots within 500 m of the requested position
        Collection nearbySmartParkingLots = new ArrayList();
        Iterator smartIterator = smartParkingLots.iterator();
        while (smartIterator.hasNext()) {
            Object element = smartIterator.next();
            ParkingLotItem lot = (ParkingLotItem) element;
            boolean nearby = false;
            // If lat or lng is null, no smart lot counts as nearby, so only regular lots are
            // returned.
            if (lat != null && lng != null && lot.getLatitude() != null && lot.getLongitude() != null) {
                double originLat = lat.doubleValue();
                double originLng = lng.doubleValue();
                Double lotLat = lot.getLatitude();
                Intrinsics.checkNotNull(lotLat);
                double lotLatValue = lotLat.doubleValue();
                Double lotLng = lot.getLongitude();
                Intrinsics.checkNotNull(lotLng);
                if (presenter.distanceMeters(originLat, originLng, lotLatValue, lotLng.doubleValue()) < 500.0d) {
                    nearby = true;
                }
            }
            if (nearby) {
                nearbySmartParkingLots.add(element);
            }
        }
        ArrayList parkingLots = new ArrayList(CollectionsKt.collectionSizeOrDefault(resParkingLots, 10));
        for (ParkingLot lot : resParkingLots) {
            parkingLots.add(new ParkingLotItem(0, lot.getName(), lot.getAddress(), lot.getTel(), Double.valueOf(Double.parseDouble(StringsKt.trim(lot.getLat()).toString())), Double.valueOf(Double.parseDouble(StringsKt.trim(lot.getLng()).toString())), lot.getUKCode(), lot.getOpTime(), lot.getFee(), lot.getCurrentSpaces(), lot.getTotalSpaces(), lot.getNote(), lot.getUpdateTime(), lot.getRate(), lot.getParkingtype(), lot.getParkingBrand(), null));
        }
        ArrayList mergedLots = new ArrayList();
        // Without a nearby smart lot, the regular lots go through unchanged and no address check
        // is made.
        if (!nearbySmartParkingLots.isEmpty()) {
            mergedLots.addAll(nearbySmartParkingLots);
            // A regular lot is kept when no already merged lot has the same address
            Collection remainingLots = new ArrayList();
            Iterator lotIterator = parkingLots.iterator();
            while (lotIterator.hasNext()) {
                Object element = lotIterator.next();
                ParkingLotItem lot = (ParkingLotItem) element;
                boolean keep = true;
                // At this point mergedLots holds only smart lots, because the kept regular lots
                // are added after the loop. Regular lots that share an address with each other
                // therefore all survive. Example: smart lot at address A, regular lots at A and B
                // gives [smart A, regular B].
                if (!mergedLots.isEmpty()) {
                    Iterator mergedIterator = mergedLots.iterator();
                    while (mergedIterator.hasNext()) {
                        if (Intrinsics.areEqual(((ParkingLotItem) mergedIterator.next()).getAddress(), lot.getAddress())) {
                            keep = false;
                            break;
                        }
                    }
                }
                if (keep) {
                    remainingLots.add(element);
                }
            }
            mergedLots.addAll(remainingLots);
        } else {
            mergedLots.addAll(parkingLots);
        }
        return mergedLots;
    }

    /**
     * Rewriting the null parameter only affects the local variable. The caller's list is modified
     * in place through the items it contains.
     */
    private static final void offsetDuplicateCoordinates(List lots) {
        if (lots == null) {
            lots = new ArrayList<>();
        }
        // Shift the longitude of a lot whose position is not unique, then check the whole list again
        boolean shifted;
        // After each shift the scan restarts from the top, because a shifted lot can now collide
        // with another. Example: three lots at longitude x end up at x+0.0002, x+0.0001 and x
        // after four passes.
        do {
            shifted = false;
            Iterator lotIterator = lots.iterator();
            while (lotIterator.hasNext()) {
                ParkingLotItem lot = (ParkingLotItem) lotIterator.next();
                Iterator otherIterator = lots.iterator();
                Object single = null;
                boolean found = false;
                while (otherIterator.hasNext()) {
                    Object element = otherIterator.next();
                    ParkingLotItem other = (ParkingLotItem) element;
                    // The lot always matches itself, so found becomes true at least once; single
                    // ends null only when a second lot has the same latitude and longitude.
                    if (!(Intrinsics.areEqual(lot.getLatitude(), other.getLatitude()) && Intrinsics.areEqual(lot.getLongitude(), other.getLongitude()))) {
                        continue;
                    }
                    if (found) {
                        single = null;
                        break;
                    }
                    single = element;
                    found = true;
                }
                if (single == null) {
                    Double lng = lot.getLongitude();
                    // Adds 0.0001 to the longitude of the first lot that shares its position, so
                    // each pass moves only one lot.
                    lot.setLongitude(lng != null ? Double.valueOf(lng.doubleValue() + 1.0E-4d) : null);
                    shifted = true;
                    break;
                }
            }
        } while (shifted);
    }

    /**
     * A null lot or a null filter passes. The rate rules run first, then the tower and flat rules,
     * then the smart-only rule.
     */
    private final boolean matchesFilter(ParkingLotItem lot) {
        if (lot == null) {
            return true;
        }
        ParkingLotFilter currentFilter = this.filter;
        if (currentFilter == null) {
            return true;
        }
        Integer rate = lot.getRate();
        Integer parkingType = lot.getParkingType();
        String smartType = lot.getSmartType();
        Integer minRate = currentFilter.getMinRate();
        Integer maxRate = currentFilter.getMaxRate();
        Boolean showTower = currentFilter.getShowTower();
        Boolean showFlat = currentFilter.getShowFlat();
        Boolean smartOnly = currentFilter.getSmartOnly();
        // For a non-zero rate, the lot fails if minRate exceeds the rate or if maxRate lies in [0,
        // rate). Example: with rate 3, a maxRate of 2 is in 0 until 3 and fails, while a maxRate
        // of 3 passes. A lot with a null or zero rate fails whenever minRate or maxRate is
        // positive.
        if (rate != null && rate.intValue() != 0) {
            if (minRate != null && minRate.intValue() > rate.intValue()) {
                return false;
            }
            IntRange rateRange = RangesKt.until(0, rate.intValue());
            if (maxRate != null && rateRange.contains(maxRate.intValue())) {
                return false;
            }
        } else if ((minRate != null && minRate.intValue() > 0) || (maxRate != null && maxRate.intValue() > 0)) {
            return false;
        }
        // If showTower and showFlat are equal (both on, both off or both null) and smartOnly is
        // exactly FALSE, the type checks are skipped. A null smartOnly does not take this
        // shortcut.
        if (Intrinsics.areEqual(showTower, showFlat) && Intrinsics.areEqual(smartOnly, Boolean.FALSE)) {
            return true;
        }
        // Car towers are hidden
        if (showTower != null && !showTower.booleanValue() && !Intrinsics.areEqual(showTower, showFlat) && ((parkingType != null && parkingType.intValue() == 2) || Intrinsics.areEqual(smartType, "室內車塔"))) {
            return false;
        }
        // Flat lots are hidden
        if (showFlat != null && !showFlat.booleanValue() && !Intrinsics.areEqual(showTower, showFlat) && ((parkingType != null && parkingType.intValue() == 1) || Intrinsics.areEqual(smartType, "室內平面") || Intrinsics.areEqual(smartType, "室外平面"))) {
            return false;
        }
        // When smartOnly is true, only lots with a non-null smart type remain.
        return smartOnly == null || !smartOnly.booleanValue() || smartType != null;
    }

    /**
     * Returns the backing list itself, so changes made by callers change the presenter's state.
     */
    public final ArrayList<ParkingLotItem> getAllLots() {
        return this.allLots;
    }

    public final ParkingLotFilter getFilter() {
        return this.filter;
    }

    /**
     * Replaces the filter and rebuilds filteredLots from allLots without a new request. The empty
     * message, which differs from the one shown after a load, is shown only when showMessage is
     * set. The view always gets the result.
     */
    public final void applyFilter(ParkingLotFilter filterData, boolean showMessage) {
        this.filter = filterData;
        this.filteredLots.clear();
        ArrayList<ParkingLotItem> targetLots = this.filteredLots;
        Collection matchingLots = new ArrayList();
        for (Object element : this.allLots) {
            if (matchesFilter((ParkingLotItem) element)) {
                matchingLots.add(element);
            }
        }
        targetLots.addAll(matchingLots);
        if (showMessage) {
            Collection collection = this.filteredLots;
            if (collection == null || collection.isEmpty()) {
                if (this.view != null) {
                    this.view.showMessage(R.string.parkingLot_filtered_empty_message);
                }
            }
        }
        if (this.view != null) {
            this.view.showParkingLots(this.filteredLots);
        }
    }

    /**
     * A null argument keeps the current lots. filteredLots and the view are not updated here, so
     * applyFilter must run afterwards for the change to show.
     */
    public final void setAllLots(List<ParkingLotItem> lots) {
        if (lots == null) {
            return;
        }
        this.allLots.clear();
        this.allLots.addAll(lots);
    }

    @Override
    public void getParkingLotInfo(Double lat, Double lng, Integer dist) {
        // Errors are replaced by a successful empty result, so one failing request does not fail
        // the zipped pair.
        final HttpResult emptyParkingLots = new HttpResult<>(200, new ParkingLotListResponse());
        // A null distance throws before any request is built.
        Intrinsics.checkNotNull(dist);
        Single parkingLotsQuery = this.dataManager.getParkingLots(lat, lng, dist).onErrorReturnItem(emptyParkingLots);
        final HttpResult emptySmartParkingLots = new HttpResult<>(200, new PublicParkingLotListResponse());
        Single smartParkingLotsQuery = this.dataManager.getPublicParkingLots().onErrorReturnItem(emptySmartParkingLots);
        Single query;
        // With no cached smart lots, both requests are zipped. Otherwise only the regular request
        // runs, and since it has no empty fallback, its error reaches LotsCallback.
        if (this.dataManager.smartParkingLots == null) {
            query = parkingLotsQuery.zipWith(smartParkingLotsQuery, (BiFunction<HttpResult, HttpResult, Pair>) (parkingLotsResult, smartParkingLotsResult) -> combineLotResults(this, parkingLotsResult, smartParkingLotsResult));
        } else {
            query = this.dataManager.getParkingLots(lat, lng, dist).map((Function<HttpResult, Pair>) parkingLotsResult -> combineWithCachedSmartLots(this, parkingLotsResult));
        }
        // Merging and coordinate nudging run before observeOn, so only the final delivery to
        // LotsCallback happens on the main thread.
        Single<List<ParkingLotItem>> lotsSingle = query.map((Function<Pair, List>) lotLists -> mergeAndFilterLots(lat, lng, this, lotLists)).doOnSuccess(lots -> offsetDuplicateCoordinates((List) lots)).observeOn(AndroidSchedulers.mainThread());
        LotsCallback callback = new LotsCallback();
        lotsSingle.subscribeWith(callback);
        // Registered in compositeDisposable so it can be disposed together with the presenter's
        // other subscriptions.
        compositeDisposable.add(callback);
    }

    /**
     * Receives the merged list and keeps the current filter applied to it, the same way
     * applyFilter does.
     */
    public final class LotsCallback extends BasePresenter<ParkingLotView>.ErrorObserver<List<? extends ParkingLotItem>> {
        LotsCallback() {
            super();
        }

        @Override
        public void onSuccess(List<? extends ParkingLotItem> lots) {
            // allLots is replaced with the new load before filtering, so a later applyFilter works
            // on this data.
            ArrayList<ParkingLotItem> allLots = ParkingLotPresenter.this.getAllLots();
            allLots.clear();
            allLots.addAll(lots);
            ArrayList<ParkingLotItem> filteredLots = ParkingLotPresenter.this.filteredLots;
            ParkingLotPresenter presenter = ParkingLotPresenter.this;
            filteredLots.clear();
            Collection matchingLots = new ArrayList();
            for (Object element : allLots) {
                if (presenter.matchesFilter((ParkingLotItem) element)) {
                    matchingLots.add(element);
                }
            }
            filteredLots.addAll(matchingLots);
            if (ParkingLotPresenter.this.view != null) {
                ParkingLotPresenter.this.view.hideLoading();
            }
            // The empty message is based on the filtered list, so it also appears when lots were
            // loaded but none pass the filter.
            Collection collection = ParkingLotPresenter.this.filteredLots;
            if (collection == null || collection.isEmpty()) {
                if (ParkingLotPresenter.this.view != null) {
                    ParkingLotPresenter.this.view.showMessage(R.string.parkingLot_empty_message);
                }
            }
            if (ParkingLotPresenter.this.view != null) {
                ParkingLotPresenter.this.view.showParkingLots(ParkingLotPresenter.this.filteredLots);
            }
        }

        @Override
        protected void handleHttpError(HttpError error) {
            if (ParkingLotPresenter.this.view != null) {
                ParkingLotPresenter.this.view.showParkingLots(null);
            }
        }
    }
}
