/*
 * Shows a car wash as a diagram: a horizontal strip of steps plus one child content view, which is
 * a positioning screen, a single flow, or a completion screen. State is read in onCreate from the
 * saved bundle or the fragment arguments. initViews then wires the toggles and step list, and
 * either asks WashCarFlowPresenter to load flows or renders the flows it already has. Loaded flows
 * return through showFlows, and showCurrentFlow picks the child from the start time, the
 * completion and malfunction flags, and each flow's finish time. Child timeouts arrive in
 * onFlowTimedOut, which moves on to the next flow by name, and the enclosing screen is reached
 * through Callbacks.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarPlant.Flow;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.custom_view.CheckableImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import net.gotev.speech.Speech;

public final class WashCarDiagramFragment extends BaseFragment
    implements WashCarFlowView, DiagramContentFragment.DiagramHost {

    /**
     * Implemented by the parent fragment or, failing that, the host activity; it supplies the
     * Speech for voice output and receives wait, close and feedback requests.
     */
    public interface Callbacks {
        Speech getRoute();

        void onWaitForStart();
        void onClose();
        void onFeedbackRequested();
    }

    private CheckableImageView vibrationToggle;
    private CheckableImageView voiceToggle;
    private RecyclerView stepList;

    private WashCarStepAdapter adapter;
    private Integer userCarId;
    private Integer washCarPlantId;
    /**
     * Start and stop of the wash, compared against the current time in seconds; onCreate turns a
     * missing or zero value into null.
     */
    private Long startTimestamp;
    private Long stopTimestamp;
    /**
     * Flows in display order; null until they come from the bundle or the presenter, and showFlows
     * never replaces them with an empty list.
     */
    private List<? extends Flow> flows;
    /**
     * Read from the bundle. washCarComplete forces the completion view, and malfunctioned keeps
     * the user waiting until the stop time.
     */
    private boolean washCarComplete;
    private boolean malfunctioned;

    private Callbacks listener;
    private WashCarFlowPresenter presenter;

    // Views looked up by id, kept until the view is destroyed
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override protected int getLayoutResId() {
        return R.layout.fragment_wash_car_diagram;
    }

    /**
     * The parent fragment wins over the activity; if neither implements Callbacks, listener stays
     * null and every callback below is skipped.
     */
    @Override protected void onAttachActivity(@NonNull Activity activity) {
        Fragment parent = getParentFragment();
        listener = parent instanceof Callbacks? (Callbacks) parent : null;
        if (listener == null) {
            listener = activity instanceof Callbacks? (Callbacks) activity : null;
        }
    }

    @Override protected void initViews(@NonNull View v, Bundle inState) {
        final WashCarDiagramFragment that = this;

        // Both toggles are set checked on each view creation, so a rebuilt view resets them;
        // isVibrationEnabled and getAnnouncer read their state live.
        vibrationToggle = (CheckableImageView) findCachedView(ViewIds.civ_washCarDiagram_vibration);
        vibrationToggle.setChecked(true);
        vibrationToggle.setOnClickListener((View btn) -> {
            vibrationToggle.setChecked(!vibrationToggle.isChecked());
        });

        voiceToggle = (CheckableImageView) findCachedView(ViewIds.civ_washCarDiagram_voice);
        voiceToggle.setChecked(true);
        voiceToggle.setOnClickListener((View btn) -> {
            voiceToggle.setChecked(!voiceToggle.isChecked());
        });

        ImageView emergencyCallButton = (ImageView) findCachedView(ViewIds.iv_washCarDiagram_emergencyCall);
        emergencyCallButton.setOnClickListener((View btn) -> {
            // If no dial intent can be built the tap does nothing, rather than starting a null
            // intent.
            Intent dial = IntentUtils.createDialIntent(that.getActivity(), that.getString(R.string.home_emergency_phoneNumber));
            if (dial != null) startActivity(dial);
        });

        ImageView closeButton = (ImageView) findCachedView(ViewIds.iv_washCarDiagram_close);
        closeButton.setOnClickListener((View btn) -> {
            if (that.listener != null) that.listener.onClose();
        });

        RecyclerView stepList = (RecyclerView) findCachedView(ViewIds.rv_washCarDiagram_step);
        stepList.setLayoutManager(new LinearLayoutManager(stepList.getContext(), RecyclerView.HORIZONTAL, false));

        // The adapter field outlives the view, so it is built and seeded only once; a recreated
        // view reattaches the same adapter with its selection intact.
        if (adapter == null) {
            adapter = new WashCarStepAdapter();
            adapter.setData((List<Flow>) flows);

            if (inState != null && flows != null) {
                // Maps the index saved by onSaveInstanceState back to a selection. For example,
                // with 4 flows, 0 gives the same selection as the positioning view, 4 gives the
                // completion selection, and 2 selects step 2; a missing key reads as 0.
                int cfi = inState.getInt("currentFlowIndex");
                if (cfi == 0) {
                    adapter.selectStep(true, false, 0);
                } else if (flows != null && cfi == flows.size()) {
                    adapter.selectStep(false, true, 0);
                } else {
                    adapter.selectStep(false, false, cfi);
                }
                stepList.smoothScrollToPosition(cfi);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        stepList.setAdapter(adapter);
        // Consuming every touch stops the user from scrolling the strip by hand, so only the
        // smoothScrollToPosition calls move it.
        stepList.setOnTouchListener((View v1, MotionEvent event) -> true);
        this.stepList = stepList;

        // After a restore, no flows are reloaded and no child is added here; the step selection
        // comes from the saved index above.
        if (inState != null) return;

        // Newly created fragments carry no flows in their arguments, so the first display always
        // goes through the presenter and comes back in showFlows.
        if (flows == null) {
            if (presenter != null) presenter.loadFlows(washCarPlantId, startTimestamp);
        }
        else {
            showCurrentFlow(flows);
        }
    }

    /**
     * Voice output is gated by the toggle: with it unchecked, or with the toggle or listener not
     * yet set, null is returned instead of the listener's Speech.
     */
    @Override public Speech getAnnouncer() {
        return voiceToggle != null && voiceToggle.isChecked() && listener != null? listener.getRoute() : null;
    }

    /**
     * A null time is ignored. Without flows, the flows are loaded for the new start; with flows,
     * the stop time is recomputed and the positioning child, if one exists, gets its timer
     * rescheduled.
     */
    public void updateStartTime(@Nullable Long time) {
        if (time == null) return;

        startTimestamp = time;
        long time_seconds = time;
        if (flows == null) {
            if (presenter != null) presenter.loadFlows(washCarPlantId, time_seconds);
        }
        else {
            stopTimestamp = presenter == null? null : presenter.computeFinishTimes(time_seconds, flows);
            Fragment child = findChildFragment("flow_positioning");
            DiagramContentFragment fragment = child instanceof DiagramContentFragment? (DiagramContentFragment) child : null;
            if (fragment != null) {
                fragment.scheduleTimer(time);
            }
        }
    }

    /**
     * Works out which view follows the child named name, then swaps it in and moves the step
     * selection. Nothing happens before flows exist or after the completion view times out.
     */
    @Override public void onFlowTimedOut(String name) {
        if (flows == null) return;

        Flow next = null;
        if ("flow_positioning".equals(name)) {
            next = CollectionsKt.firstOrNull(flows);
        }
        else if ("flow_complete".equals(name)) {
            return;
        }
        else {
            // Linear search for the flow whose name matches; i ends equal to the list size when
            // none does.
            int i = 0;
            for (Flow item : flows) {
                if (Objects.equals(item.getName(), name)) break;
                i += 1;
            }
            // An unknown name falls back to the first flow
            if (i == flows.size()) i = -1;
            // Trace with flows [A, B, C]: name B gives i = 1 and next = C; name C gives i = 2, and
            // since i + 1 equals the size, next is null; an unknown name gives i = -1 and next =
            // A.
            next = i + 1 == flows.size()? null : flows.get(i + 1);
        }

        // The completion tag is used when there is no next flow, and also when the next flow has a
        // null name.
        if (next != null && next.getName() != null) name = next.getName();
        else name = "flow_complete";

        Fragment f = getVisibleChildFragment();
        // If the visible child already carries the target tag, the method stops, so a repeated
        // timeout does not stack a second copy or move the selection.
        if (name.equals(f != null? f.getTag() : null)) return;

        replaceFragmentWithTag(
            R.id.cl_washCarDiagram_container,
            DiagramContentFragment.FACTORY.newInstance(next, name, null), false, name
        );
        // Reaching the end selects the completion step; otherwise the step at the next flow's list
        // index is selected and scrolled into view.
        if (next == null) {
            if (adapter != null) {
                adapter.selectStep(false, true, 0);
                if (stepList != null) stepList.smoothScrollToPosition(adapter.getSelectedStep());
            }
        }
        else {
            int selectedIndex = flows.indexOf(next);
            if (adapter != null) {
                adapter.selectStep(false, false, selectedIndex);
                if (stepList != null) stepList.smoothScrollToPosition(adapter.getSelectedStep());
            }
        }
    }

    @Override public void onFeedbackRequested() {
        if (listener != null) listener.onFeedbackRequested();
    }

    @Override
    public boolean isVibrationEnabled() {
        return vibrationToggle != null && vibrationToggle.isChecked();
    }

    @Override public void onClose() {
        if (listener != null) listener.onClose();
    }

    @Override public void showLoading() {
        if (loadingPage != null) loadingPage.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        if (loadingPage != null) loadingPage.setVisibility(View.GONE);
    }

    /**
     * A null or empty result is dropped, leaving the previous flows and views as they were.
     */
    @Override public void showFlows(List<? extends Flow> flows, boolean malfunctioned, Long stopTimes) {
        if (flows == null || flows.isEmpty()) return;

        this.flows = flows;
        this.stopTimestamp = stopTimes;
        this.malfunctioned = malfunctioned;

        if (adapter != null) {
            adapter.setData((List<Flow>) flows);
            adapter.notifyDataSetChanged();
        }
        showCurrentFlow(flows);
    }

    /**
     * Checks run in a fixed order, and the first match adds its child and returns: no start time,
     * then the complete flag, then a malfunction that is still running, then the first unfinished
     * flow.
     */
    private void showCurrentFlow(List<? extends Flow> flows) {
        String viewTag = null;
        Flow current = null;

        // With no start time, the positioning view is created without a timestamp.
        if (startTimestamp == null) {
            viewTag = "flow_positioning";
            addChildFragmentWithTag(
                R.id.cl_washCarDiagram_container,
                DiagramContentFragment.FACTORY.newInstance(null, viewTag, null), viewTag
            );
            if (adapter != null) {
                adapter.selectStep(true, false, 0);
                if (stepList != null) stepList.smoothScrollToPosition(adapter.getSelectedStep());
            }
            return;
        }

        if (washCarComplete) {
            viewTag = "flow_complete";
            addChildFragmentWithTag(
                R.id.cl_washCarDiagram_container,
                DiagramContentFragment.FACTORY.newInstance(null, viewTag, null), viewTag
            );
            if (adapter != null) {
                adapter.selectStep(false, true, 0);
                if (stepList != null) stepList.smoothScrollToPosition(adapter.getSelectedStep());
            }
            return;
        }

        Long stopTime = this.stopTimestamp;
        if (stopTime == null) {
            // No stop time given: derive it from the start time and the flows
            stopTimestamp = presenter == null? null : presenter.computeFinishTimes(startTimestamp, flows);
        }

        // Current time in whole seconds, the unit used against stop and finish timestamps below.
        long currentTime = System.currentTimeMillis() / 1000;
        if (malfunctioned && currentTime < stopTimestamp) {
            // A malfunctioned wash is still running until its stop time
            if (listener != null) listener.onWaitForStart();
            return;
        }

        // Picks the first flow in list order whose finish timestamp is still ahead. For example,
        // with now = 1000 and finishes [900, 1100, 1300], the second flow is current.
        for (Flow item : flows) {
            if (currentTime < item.getFinishTimestamp().longValue()) {
                current = item;
                break;
            }
        }

        // Every flow has finished, so the completion view is shown even though washCarComplete is
        // false.
        if (current == null) {
            viewTag = "flow_complete";
            addChildFragmentWithTag(
                R.id.cl_washCarDiagram_container,
                DiagramContentFragment.FACTORY.newInstance(null, viewTag, null), viewTag
            );
            if (adapter != null) {
                adapter.selectStep(false, true, 0);
                if (stepList != null) stepList.smoothScrollToPosition(adapter.getSelectedStep());
            }
            return;
        }

        int currentFlowIndex = flows.indexOf(current);
        // While the first flow is still running, the positioning view is shown with the start
        // time, instead of a view for that flow.
        if (currentFlowIndex == 0) {
            viewTag = "flow_positioning";
            addChildFragmentWithTag(
                R.id.cl_washCarDiagram_container,
                DiagramContentFragment.FACTORY.newInstance(null, viewTag, startTimestamp), viewTag
            );
            if (adapter != null) {
                adapter.selectStep(true, false, 0);
                if (stepList != null) stepList.smoothScrollToPosition(adapter.getSelectedStep());
            }
        }
        else {
            // A later flow is shown under its own name as tag, which is the tag onFlowTimedOut
            // matches against.
            viewTag = current.getName();
            addChildFragmentWithTag(
                R.id.cl_washCarDiagram_container,
                DiagramContentFragment.FACTORY.newInstance(
                    current, null, null
                ), viewTag
            );
            if (adapter != null) {
                adapter.selectStep(false, false, currentFlowIndex);
                if (stepList != null) stepList.smoothScrollToPosition(adapter.getSelectedStep());
            }
        }
    }

    /**
     * The presenter is created only once per instance and is detached in onDestroy.
     */
    @Override public void onCreate(Bundle inState) {
        super.onCreate(inState);

        if (presenter == null) presenter = new WashCarFlowPresenter(this);

        // The saved state takes priority over the original arguments, so restored values such as
        // flows and the stop time win.
        Bundle state = inState != null? inState : fragmentArgs;

        userCarId = state.getInt(Extra.USER_CAR_ID, 0);
        washCarPlantId = state.getInt(Extra.WASH_CAR_PLANT_ID, 0);
        // Zero means the value was never stored, because newInstance and onSaveInstanceState write
        // timestamps only when they are set.
        startTimestamp = state.getLong(Extra.START_WASHING_TIMESTAMP, 0);
        startTimestamp = startTimestamp > 0 ? startTimestamp : null;
        stopTimestamp = state.getLong(Extra.STOP_WASHING_TIMESTAMP, 0);
        stopTimestamp = stopTimestamp > 0 ? stopTimestamp : null;
        // Null when absent, which sends initViews to the presenter.
        flows = state.getParcelableArrayList(Extra.WASH_CAR_FLOWS);

        washCarComplete = state.getBoolean(Extra.WASH_CAR_COMPLETE, false);
        malfunctioned = state.getBoolean(Extra.IS_MALFUNCTIONED, false);
    }

    @Override public void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    /**
     * Writes the same keys onCreate reads, plus currentFlowIndex for initViews.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle state) {
        super.onSaveInstanceState(state);

        if (userCarId != null) state.putInt(Extra.USER_CAR_ID, userCarId);
        if (washCarPlantId != null) state.putInt(Extra.WASH_CAR_PLANT_ID, washCarPlantId);
        if (startTimestamp != null) state.putLong(Extra.START_WASHING_TIMESTAMP, startTimestamp);
        if (stopTimestamp != null) state.putLong(Extra.STOP_WASHING_TIMESTAMP, stopTimestamp);
        // Copied into an ArrayList because the bundle stores only that list type.
        if (flows != null) state.putParcelableArrayList(Extra.WASH_CAR_FLOWS, new ArrayList<Flow>(flows));

        if (adapter != null) {
            // Saved whatever the adapter currently selects, so the restored strip matches the view
            // the user last saw.
            state.putInt("currentFlowIndex", adapter.getSelectedStep());
        }
        state.putBoolean(Extra.WASH_CAR_COMPLETE, washCarComplete);
        state.putBoolean(Extra.IS_MALFUNCTIONED, malfunctioned);
    }

    public void clearFindViewCache() {
        viewCache.clear();
    }

    /**
     * Looks the id up once under the current root view and caches the hit; misses, including calls
     * made before the view exists, return null and are not cached.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) return null;
            view = root.findViewById(id);
            if (view == null) return null;
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The cache is emptied with the view so a recreated layout is never served stale views.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    /**
     * Bundle keys shared by the fragment arguments and the saved instance state.
     */
    private static final class Extra {
        private static final String USER_CAR_ID = "userCarId";
        private static final String WASH_CAR_PLANT_ID = "washCarPlantId";
        private static final String START_WASHING_TIMESTAMP = "startWashingTimestamp";
        private static final String STOP_WASHING_TIMESTAMP = "stopWashingTimestamp";
        private static final String WASH_CAR_FLOWS = "washCarFlows";
        private static final String WASH_CAR_COMPLETE = "washCarComplete";
        private static final String IS_MALFUNCTIONED = "isMalfunctioned";
    }

    /**
     * Null ids are stored as 0, and the start time is stored only when it is positive, so onCreate
     * treats a missing start as null and shows positioning; stop time and flows are never passed
     * in.
     */
    public static WashCarDiagramFragment newInstance(@Nullable Integer dashboardCarId, @Nullable Integer washCarFacilityId, @Nullable Long beginWashingTimestamp, boolean wasCarComplete) {
        Bundle pending = new Bundle();
        pending.putInt(Extra.USER_CAR_ID, dashboardCarId == null? 0 : dashboardCarId);
        pending.putInt(Extra.WASH_CAR_PLANT_ID, washCarFacilityId == null? 0 : washCarFacilityId);
        if (beginWashingTimestamp != null && beginWashingTimestamp > 0) {
            pending.putLong(Extra.START_WASHING_TIMESTAMP, beginWashingTimestamp);
        }
        pending.putBoolean(Extra.WASH_CAR_COMPLETE, wasCarComplete);
        WashCarDiagramFragment f = new WashCarDiagramFragment();
        f.setArguments(pending);
        return f;
    }

    public WashCarDiagramFragment() {
        super();
    }

    /**
     * Returns early if completion is already visible. createNew adds a child and wins over
     * replace; with both false no child changes, but the completion step is still selected.
     */
    public void showComplete(boolean createNew, boolean replace) {
        Fragment f = getVisibleChildFragment();
        if ("flow_complete".equals(f != null? f.getTag() : null)) return;

        if (createNew) {
            addChildFragment(
                R.id.cl_washCarDiagram_container,
                DiagramContentFragment.FACTORY.newInstance(null, "flow_complete", null));
        }
        else if (replace) {
            replaceFragmentWithTag(
                R.id.cl_washCarDiagram_container,
                DiagramContentFragment.FACTORY.newInstance(null, "flow_complete", null), false, "flow_complete");
        }
        // Selection and scrolling happen on every path past the guard, including when no child was
        // added.
        if (adapter != null) {
            adapter.selectStep(false, true, 0);
            if (stepList != null) stepList.smoothScrollToPosition(adapter.getSelectedStep());
        }
    }
}
