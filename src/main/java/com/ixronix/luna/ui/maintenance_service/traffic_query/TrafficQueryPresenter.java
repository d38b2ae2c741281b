/*
 * Loads CCTV lists and road node lists for one road id, picking the endpoint on dataManager by the
 * freeway flag, and delivers the results to the attached view. Each load shows the loading state,
 * observes the request on the Android main thread through a callback, and adds that callback to
 * compositeDisposable. Each callback hides the loading state and unwraps the HttpResult data; a
 * null at any level becomes a null list. It then hands the result to the view along with the flag
 * and the road id or memo given to the load. For city roads, one entry of the node list is
 * rewritten before delivery.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import androidx.annotation.Nullable;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CctvInfo;
import com.ixronix.luna.data.model.response.GetCctvListResponse;
import com.ixronix.luna.data.model.response.GetRoadNodeListResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.RoadNodeInfo;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TrafficQueryPresenter extends BasePresenter<TrafficQueryPresenterView> {

    public TrafficQueryPresenter(TrafficQueryPresenterView view) {
        super(view);
    }

    /**
     * A null id returns at once, with no loading state and no request. The memo value is not used
     * here and reaches showCctvList unchanged.
     */
    public void loadCctvList(boolean isFreeway, Integer id, String memo) {
        if (id == null) {
            return;
        }
        int roadId = id;
        TrafficQueryPresenterView v = this.view;
        if (v != null) {
            v.showLoading();
        }

        Observable<HttpResult<GetCctvListResponse>> o;
        if (isFreeway) {
            o = dataManager.getCctvListByRoad(roadId);
        } else {
            o = dataManager.getCctvListByCity(roadId);
        }

        CctvListCallback callback = new CctvListCallback(isFreeway, memo);
        // Observing on the main thread lets the callbacks touch the view directly.
        o.observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void loadRoadNodes(boolean isFreeway, Integer id) {
        if (id == null) {
            return;
        }
        int roadId = id;
        TrafficQueryPresenterView v = this.view;
        if (v != null) {
            v.showLoading();
        }

        Observable<HttpResult<GetRoadNodeListResponse>> o;
        if (isFreeway) {
            o = dataManager.getRoadNodes(roadId);
        } else {
            o = dataManager.getRoadNodesByCar(roadId);
        }

        // The boxed id passed here is non-null, because of the guard at the top of the method.
        RoadNodeListCallback callback = new RoadNodeListCallback(isFreeway, id);
        o.observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }


    /**
     * Carries the flag and road id from the load to the result, since these are not in the
     * response.
     */
    private final class RoadNodeListCallback extends HttpResultObserver<GetRoadNodeListResponse> {

        RoadNodeListCallback(boolean isFreeway, Integer roadId) {
            this.isFreeway = isFreeway;
            this.roadId = roadId;
        }

        @Override
        protected void onResult(@Nullable HttpResult<GetRoadNodeListResponse> httpResult) {
            // The view is null-checked each time it is used, both here and before delivery.
            TrafficQueryPresenterView v = TrafficQueryPresenter.this.view;
            if (v != null) {
                v.hideLoading();
            }

            List<RoadNodeInfo> nodes = null;
            if (httpResult != null) {
                GetRoadNodeListResponse response = httpResult.getData();
                if (response != null) {
                    nodes = response.getData();
                }
            }

            // Only city results are adjusted. For example, with entries [A southbound, B not, C
            // not], only B's node list is reversed, and A and C are kept as they arrived.
            if (!isFreeway) {
                // Reverse the node order of the first entry that is not south- or eastbound
                RoadNodeInfo target = null;
                if (nodes != null) {
                    for (RoadNodeInfo info :
                            nodes) {
                        if (!info.isSouthOrEast()){
                            target = info;
                            break;
                        }
                    }
                }

                if (target != null) {
                    List<RoadNodeInfo.Node>originList = target.getNodeList();
                    List<RoadNodeInfo.Node>newList = null;
                    if (originList != null){
                        // reversed() builds a new list. A null node list stays null through
                        // setNodeList.
                        newList = CollectionsKt.reversed(originList);
                    }
                    // This changes the RoadNodeInfo object itself, so the reversed order is what
                    // the view receives.
                    target.setNodeList(newList);
                }
            }

            v = TrafficQueryPresenter.this.view;
            if (v != null) {
                // roadId is unboxed to int here. It is non-null because loadRoadNodes returns
                // early on a null id.
                v.showRoadNodeList(isFreeway, roadId, nodes);
            }
        }

        private final Integer roadId;
        private final boolean isFreeway;
    }

    private final class CctvListCallback extends HttpResultObserver<GetCctvListResponse> {

        CctvListCallback(boolean isFreeway, String memo) {
            this.isFreeway = isFreeway;
            this.memo = memo;
        }

        @Override
        protected void onResult(@Nullable HttpResult<GetCctvListResponse> httpResult) {
            TrafficQueryPresenterView v = TrafficQueryPresenter.this.view;
            if (v != null) {
                v.hideLoading();
            }

            List<CctvInfo> list = null;
            if (httpResult != null) {
                GetCctvListResponse response = httpResult.getData();
                if (response != null) {
                    list = response.getData();
                }
            }

            v = TrafficQueryPresenter.this.view;
            if (v != null) {
                // memo comes back exactly as loadCctvList received it. list is null when the
                // response or its data was null.
                v.showCctvList(isFreeway, list, memo);
            }
        }

        private final String memo;
        private final boolean isFreeway;
    }



}
