/*
 * Fetches a wash plant's flow list, orders it and stamps each flow with an estimated finish time,
 * then hands the flows and the overall stop time to the view. The work happens in two stages of
 * one request. onFlowsLoaded runs in doOnNext, before the switch to the main thread, and changes
 * the list inside the response. The main-thread observer then reads that same list, already sorted
 * and stamped. The resolved stop time is also saved through dataManager.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WashCarFlowPresenter extends BasePresenter<WashCarFlowView> {

    public WashCarFlowPresenter(WashCarFlowView flowView) {
        super(flowView);
    }

    /**
     * Returns without loading when the plant id is null; a null start timestamp still loads, but
     * every finish time then stays null.
     */
    public void loadFlows(Integer washCarPlantId, Long startFinishTimestamp) {
        if (washCarPlantId == null)
            return;
        if (view != null)
            view.showLoading();
        final HttpResultObserver<WashCarPlantResponse> observer = new HttpResultObserver<WashCarPlantResponse>() {
            @Override
            protected void onResult(HttpResult<WashCarPlantResponse> response) {
                final List<WashCarPlant.Flow> flows = response != null &&
                                                      response.getData() != null &&
                                                      response.getData().getData() != null
                                                            ? response.getData().getData().getWash_flows_front()
                                                            : null;
                final boolean isMalfunction = response != null &&
                                              response.getData() != null &&
                                              response.getData().getData() != null &&
                                              response.getData().getData().isMalfunctioned();
                // The last flow's stamp is the overall stop time; it is null when there are no
                // flows or when no finish times were stamped.
                final Long stopFinishTimestamp =  flows != null && flows.size() > 0
                        ? flows.get(flows.size() - 1).getFinishTimestamp()
                        : null;
                // Recomputes only when no stamp was found; a null result means nothing is saved
                // and the view receives null.
                final Long resolvedStopTimestamp = stopFinishTimestamp == null
                        ? computeFinishTimes(startFinishTimestamp, flows)
                        : stopFinishTimestamp;
                if (resolvedStopTimestamp != null) {
                    dataManager.setStopWashingTimestamp(resolvedStopTimestamp);
                }
                final WashCarFlowView flowView = WashCarFlowPresenter.this.view;
                if (flowView != null)
                    flowView.showFlows(flows, isMalfunction, resolvedStopTimestamp);
                if (WashCarFlowPresenter.this.view != null)
                    WashCarFlowPresenter.this.view.hideLoading();
            }
        };
        dataManager
                .getWashCarPlant(washCarPlantId)
                .doOnNext(response -> onFlowsLoaded(this, startFinishTimestamp, response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    private static final void onFlowsLoaded(WashCarFlowPresenter presenter, Long startFinishTimestamp, HttpResult<WashCarPlantResponse> response) {
        final List<WashCarPlant.Flow> data = response == null ||
                                             response.getData() == null ||
                                             response.getData().getData() == null
                                                ? null
                                                : response.getData().getData().getWash_flows_front();
        // With no flows, the list is left as it is and no finish times are stamped.
        if (data == null)
            return;
        // sort the flows in place by their numeric order, a missing or non-numeric order counting as 0
        final List<WashCarPlant.Flow> sorted = CollectionsKt.sortedWith(data, (flow1, flow2) -> {
            // Example: orders "2", null, "x" and "1" get the keys 2, 0, 0 and 1; the sort is
            // stable, so flows with equal keys keep the order in which they arrived.
            final Integer order1 = flow1.getOrder() == null ? null : StringsKt.toIntOrNull(flow1.getOrder());
            final Integer order2 = flow2.getOrder() == null ? null : StringsKt.toIntOrNull(flow2.getOrder());
            return ComparisonsKt.compareValues(order1 == null ? 0 : order1, order2 == null ? 0 : order2);
        });
        // sortedWith returned a new list, so clearing the original and refilling it reorders the
        // response's own list, which the observer reads later.
        data.clear();
        data.addAll(sorted);
        presenter.computeFinishTimes(startFinishTimestamp, data);
    }

    /**
     * Stamps each flow with the start time plus the running sum of the durations up to and
     * including that flow, then adds 60 to the last flow and returns that value. It changes the
     * flows it is given and returns null when the start is null or the list is null or empty.
     */
    public final Long computeFinishTimes(Long startFinishTimestamp, List<? extends WashCarPlant.Flow> flowList) {
        if (startFinishTimestamp == null)
            return null;
        final long startTimestamp = startFinishTimestamp;
        final List<Long> durationList;
        if (flowList == null) {
            durationList = null;
        } else {
            durationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flowList, 10));
            for (WashCarPlant.Flow flow : flowList) {
                // A missing or non-numeric duration string counts as 0, so it does not advance the
                // running total.
                final Long duration = flow.getValue() == null ? null : StringsKt.toLongOrNull(flow.getValue());
                durationList.add(duration == null ? 0L : duration);
            }
        }
        if (flowList != null) {
            int i = 0;
            for (WashCarPlant.Flow flow : flowList) {
                // take(i + 1) yields the durations of flows 0 to i, so each finish time is a
                // prefix sum. Example: start 1000 and values "30", "x" and "20" give 1030, 1030
                // and 1050.
                final Iterable<Long> countedDurations = durationList == null ? null : CollectionsKt.take(durationList, i + 1);
                Long remainingSec = null;
                if (countedDurations != null) {
                    remainingSec = startTimestamp;
                    for (Long duration : countedDurations)
                        remainingSec += duration;
                }
                flow.setFinishTimestamp(remainingSec);
                i += 1;
            }
        }
        final WashCarPlant.Flow lastFlow = flowList == null ? null : CollectionsKt.lastOrNull(flowList);
        // the last flow's finish time is extended by 60
        if (lastFlow != null)
            lastFlow.setFinishTimestamp(lastFlow.getFinishTimestamp() == null ? null : lastFlow.getFinishTimestamp() + 60);
        // Continuing the example, the last flow becomes 1110, and 1110 is returned.
        return lastFlow != null ? lastFlow.getFinishTimestamp() : null;
    }
}
