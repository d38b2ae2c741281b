/*
 * Loads nearby gas stations, attaches an annotation to each one, nudges stations that share a
 * point apart, and filters the list for display. loadNearbyStations chains three steps: the
 * station request, one annotation request keyed by the stations' UKCodes, and coordinate
 * de-duplication. It then delivers the result on the main thread to StationsCallback. The full
 * list lives in stations and the visible subset in filteredStations. Both applyFilter and the
 * callback rebuild that subset through matchesFilter, which reads the filter field, so the filter
 * must be stored before filtering.
 */
package com.ixronix.luna.ui.service.gas_station;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GasStation;
import com.ixronix.luna.data.model.response.GasStationAnnotation;
import com.ixronix.luna.data.model.response.GasStationAnnotationResponse;
import com.ixronix.luna.data.model.response.GasStationListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GasStationPresenter extends BasePresenter<GasStationView> implements GasStationContract {

    /**
     * Full list from the last load or setStations; each filter pass starts from it, so one narrow
     * filter never loses stations for the next.
     */
    private final ArrayList<GasStation> stations = new ArrayList<>();
    /**
     * Subset handed to the view; the same instance is cleared and refilled on every filter pass.
     */
    private final ArrayList<GasStation> filteredStations = new ArrayList<>();

    /**
     * Stays null until applyFilter runs, and while null every station matches.
     */
    private StationFilter filter;

    public GasStationPresenter(GasStationView view) {
        super(view);
    }

    public ArrayList<GasStation> getStations() {
        return stations;
    }

    public StationFilter getFilter() {
        return filter;
    }

    /**
     * A null list is ignored and the old data kept; the visible subset is not rebuilt here, so
     * call applyFilter afterwards to refresh the view.
     */
    public void setStations(List<? extends GasStation> list) {
        if (list == null) return;
        stations.clear();
        stations.addAll(list);
    }

    public void applyFilter(StationFilter filter, boolean isNeedCheckEmptyList) {
        // Stored first because matchesFilter reads the field, not the argument.
        this.filter = filter;

        filteredStations.clear();
        Collection<GasStation> matched = new ArrayList<>();
        for (GasStation station : stations) {
            if (matchesFilter(station)) matched.add(station);
        }
        filteredStations.addAll(matched);

        // The flag only gates the empty-result message; the list is always pushed to the view,
        // even when empty.
        if (isNeedCheckEmptyList && filteredStations.isEmpty()) {
            if (view != null) view.showMessage(R.string.gasStation_filtered_empty_message);
        }
        if (view != null) view.showStations(filteredStations);
    }

    @Override
    public void loadNearbyStations(Double latitude, Double longitude, Integer radius) {
        if (view != null) view.showLoading();
        // A null radius throws here, before any request is made.
        Objects.requireNonNull(radius);
        StationsCallback callback = new StationsCallback();
        dataManager.getGasStations(latitude, longitude, radius)
                .flatMap(r -> fetchStationsWithAnnotations(r))
                .doOnSuccess(stations -> assignUniqueLocations(stations))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        // Registered so this subscription can be disposed along with the presenter's others.
        compositeDisposable.add(callback);
    }

    // 取得加油站清單後，依序查詢並附上各加油站的註記
    private SingleSource<List<GasStation>> fetchStationsWithAnnotations(HttpResult<GasStationListResponse> r) {
        // This response list is later trimmed in place by removeIf.
        List<GasStation> stations = r.getData() != null ? r.getData().getData() : null;
        if (stations == null || stations.isEmpty()) return Single.just(stations);

        // 移除沒有UKCode或是沒有Location的加油站
        stations.removeIf(MissingCodeOrLocationPredicate.instance::invoke);

        // 依加油站順序取出UKCode查詢詳情
        List<String> ukCodes = new ArrayList<>(stations.size());
        for (GasStation station : stations) {
            ukCodes.add(station.getUKCode());
        }

        // One batch request for all codes; annotations are paired with stations purely by position
        // below, so its list is read in ukCodes order.
        Single<HttpResult<GasStationAnnotationResponse>> annotations = dataManager.getGasStationAnnotations(ukCodes);

        Observable<HttpResult<GasStationAnnotationResponse>> annotationsObservable = annotations.toObservable();

        // Observable.just emits the station list once, so zip yields at most one pair, and
        // singleOrError fails if the annotation source ends without emitting.
        return Observable.zip(Observable.just(stations),
                        annotationsObservable,
                        (stationList, annoResult) -> {
                            List<GasStationAnnotation> list = annoResult.getData() != null ? annoResult.getData().getData() : null;
                            // A missing annotation payload becomes empty, which makes the pairing
                            // loop return no stations at all.
                            if (list == null) list = Collections.emptyList();

                            // 依順序將加油站與註記兩兩配對
                            List<GasStation> result = new ArrayList<>();
                            Iterator<GasStation> stationIterator = stationList.iterator();
                            Iterator<GasStationAnnotation> annotationIterator = list.iterator();
                            // Stops at the shorter list: with 5 stations and 3 annotations, only
                            // the first 3 stations are returned, each with its annotation set.
                            while (stationIterator.hasNext() && annotationIterator.hasNext()) {
                                GasStation station = stationIterator.next();
                                station.setGasAnnotation(annotationIterator.next());
                                result.add(station);
                            }
                            return result;
                        })
                .singleOrError();
    }

    // 確保所有 station 都有唯一的座標
    private void assignUniqueLocations(List<GasStation> stations) {
        if (stations == null || stations.isEmpty()) return;

        boolean modified;
        // The scan restarts after every change, so each pass moves at most one station.
        do {
            modified = false;
            for (GasStation station : stations) {
                double[] loc = station.getCoordinate();
                if (loc == null) continue;

                // 檢查是否有其它點座標相同（含自己在內，找到第二個即停止）
                int matches = 0;
                for (GasStation other : stations) {
                    double[] otherLoc = other.getCoordinate();
                    // Uses exact double equality on both components; stations without a coordinate
                    // are neither checked nor counted.
                    if (otherLoc != null && loc[0] == otherLoc[0] && loc[1] == otherLoc[1]) {
                        matches++;
                        if (matches > 1) break;
                    }
                }
                // A station always matches itself once, so any other count means a shared point;
                // with two stations at (25.0, 121.5), the first one scanned gets 121.5001 and the
                // other keeps its place.
                boolean hasDuplicate = matches != 1;
                if (hasDuplicate) {
                    // 稍微偏移座標
                    loc[1] = loc[1] + 0.0001;
                    // Joins every component with commas and stores the result as the location
                    // string, so {25.0, 121.5001} becomes "25.0,121.5001".
                    StringBuilder location = new StringBuilder();
                    for (int i = 0; i < loc.length; i++) {
                        if (i > 0) location.append(",");
                        location.append(loc[i]);
                    }
                    station.setLocation(location.toString());
                    modified = true;
                    break; // 每次修改後重新 loop
                }
            }
        } while (modified);
    }

    // 根據 filter 和操作類型篩選加油站
    private boolean matchesFilter(GasStation station) {
        if (filter == null) return true;

        // 服務類型：直營、加盟
        boolean directIncluded = filter.isDirect();
        boolean franchiseIncluded = filter.isFranchise();
        // The operation-type check applies only when exactly one of direct or franchise is
        // selected. With only direct selected, a station whose type text contains "加盟" is dropped.
        if (directIncluded != franchiseIncluded) {
            if (!directIncluded && station.getOperationType().contains("直營")) return false;
            if (!franchiseIncluded && station.getOperationType().contains("加盟")) return false;
        }

        // 服務類型：自助加油
        if (filter.isSelfService() && !station.isSelfService()) return false;

        // 油氣
        //確認是否有指定特定選項(全選或全不選 -> 不限油品；只勾幾種 -> 提供至少一樣勾選的油品)
        boolean wants92 = filter.getGas92() != null && filter.getGas92();
        // As with the 92 option, a null option counts as unselected.
        boolean wants95 = filter.getGas95() != null && filter.getGas95();
        boolean wants98 = filter.getGas98() != null && filter.getGas98();
        boolean wantsDiesel = filter.getDiesel() != null && filter.getDiesel();
        boolean wantsEthanol = filter.getEthanolGas() != null && filter.getEthanolGas();

        boolean fuelMatch = (wants92 && wants95 && wants98 && wantsDiesel && wantsEthanol) || (!wants92 && !wants95 && !wants98 && !wantsDiesel && !wantsEthanol);

        // With only 95 and diesel selected, a station offering diesel but not 95 passes on the
        // diesel check, while one offering only 92 fails.
        if (wants92) fuelMatch = fuelMatch || (wants92 == station.isHasGas92());
        if (wants95) fuelMatch = fuelMatch || (wants95 == station.isHasGas95());
        if (wants98) fuelMatch = fuelMatch || (wants98 == station.isHasGas98());
        if (wantsDiesel) fuelMatch = fuelMatch || (wantsDiesel == station.isHasDiesel());
        if (wantsEthanol) fuelMatch = fuelMatch || (wantsEthanol == station.isHasEthanolGas());
        if (!fuelMatch) return false;

        // 品牌
        //確認是否有指定特定選項(全選或全不選 -> 不限品牌；只勾幾種 -> 符合至少一個勾選的品牌)
        boolean wantsCPC = filter.isCpc();
        boolean wantsFormosa = filter.isFormosa();
        boolean wantsNPC = filter.isNpc();
        boolean wantsFTC = filter.isFtc();
        boolean wantsSmile = filter.isSmile();
        boolean wantsSLC = filter.isSlc();
        boolean wantsTaiSugar = filter.isTaiSugar();
        boolean wantsCocosure = filter.isCocosure();
        boolean wantsCostco = filter.isCostco();
        boolean wantsOther = filter.isOther();

        boolean brandMatch = (wantsCPC && wantsFormosa && wantsNPC && wantsFTC && wantsSmile && wantsSLC && wantsTaiSugar && wantsCocosure && wantsCostco && wantsOther) ||
            (!wantsCPC && !wantsFormosa && !wantsNPC && !wantsFTC && !wantsSmile && !wantsSLC && !wantsTaiSugar && !wantsCocosure && !wantsCostco && !wantsOther);

        // With only CPC and Costco selected, a station flagged for Costco passes even when isCpc
        // is false; a station with only isOther set is dropped.
        if (wantsCPC) brandMatch = brandMatch || (wantsCPC && station.isCpc());
        if (wantsFormosa) brandMatch = brandMatch || (wantsFormosa && station.isFormosa());
        if (wantsNPC) brandMatch = brandMatch || (wantsNPC && station.isNpc());
        if (wantsFTC) brandMatch = brandMatch || (wantsFTC && station.isFtc());
        if (wantsSmile) brandMatch = brandMatch || (wantsSmile && station.isSmile());
        if (wantsSLC) brandMatch = brandMatch || (wantsSLC && station.isSlc());
        if (wantsTaiSugar) brandMatch = brandMatch || (wantsTaiSugar && station.isTaiSugar());
        if (wantsCocosure) brandMatch = brandMatch || (wantsCocosure && station.isCocosure());
        if (wantsCostco) brandMatch = brandMatch || (wantsCostco && station.isCostco());
        if (wantsOther) brandMatch = brandMatch || (wantsOther && station.isOther());
        if (!brandMatch) return false;

        // 通過所有範圍, 回傳OK表示filter符合該加油站屬性
        return true;
    }

    /**
     * Replaces the full list with the loaded result and re-applies the current filter, so a filter
     * chosen before the load still holds.
     */
    public final class StationsCallback extends ErrorObserver<List<? extends GasStation>> {

        @Override
        public void onSuccess(List<? extends GasStation> result) {
            if (view != null) view.hideLoading();

            stations.clear();
            stations.addAll(result);

            filteredStations.clear();
            Collection<GasStation> matched = new ArrayList<>();
            for (GasStation station : result) {
                if (matchesFilter(station)) matched.add(station);
            }
            filteredStations.addAll(matched);

            // Shows a different message from applyFilter's, and shows it on every empty result
            // with no flag to suppress it.
            if (filteredStations.isEmpty()) {
                if (view != null) view.showMessage(R.string.gasStation_empty_message);
            }
            if (view != null) view.showStations(filteredStations);
        }
    }

}
