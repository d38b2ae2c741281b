/*
 * Shows one step of a running car wash. The flow name picks a diagram, a title and a subtitle, and
 * the back and feedback buttons appear only on the completion step. When the host allows it, the
 * fragment vibrates and speaks the text, and it schedules a timer that reports to the host when
 * the step's finish time arrives. Flow, name and finish time come from the arguments built by
 * Factory or from saved state in onCreate, are used by initViews, and are written back in
 * onSaveInstanceState under the same keys. The host is the parent fragment if it implements
 * DiagramHost, otherwise the activity, and each host call is skipped when neither does. Views are
 * found through an id cache that onDestroyView empties.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.WashCarPlant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.gotev.speech.Speech;

public final class DiagramContentFragment extends BaseFragment implements DiagramContract {

    /**
     * onClose, which the back button calls, is inherited from WashCarCompletionListener; the other
     * four callbacks are declared here.
     */
    public interface DiagramHost extends WashCarCompletionListener {
        boolean isVibrationEnabled();

        Speech getAnnouncer();

        void onFlowTimedOut(String currentFlow);

        void onFeedbackRequested();
    }

    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        private Factory() {}

        /**
         * The finish time is stored only when it is non-null; onCreate treats a missing or
         * non-positive value as no timer.
         */
        public final DiagramContentFragment newInstance(WashCarPlant.Flow flow, String currentFlow, Long finishTimestamp) {
            Bundle args = new Bundle();
            args.putParcelable("flow", flow);
            args.putString("flowName", currentFlow);
            if (finishTimestamp != null) {
                args.putLong("finishTimestamp", finishTimestamp);
            }
            DiagramContentFragment fragment = new DiagramContentFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Despite its name this holds the DiagramPresenter; it is created once in onCreate and
     * detached in onDestroy.
     */
    private DiagramPresenter disposable;
    private DiagramHost host;

    private WashCarPlant.Flow flow;
    private String flowName;
    /**
     * Step end time in seconds, because scheduleTimer multiplies it by 1000 before comparing it
     * with currentTimeMillis; null means no timer.
     */
    private Long finishTimestamp;

    // views already looked up, by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final void scheduleTimer(Long finishTimestamp) {
        if (finishTimestamp == null) {
            return;
        }

        // Example: a finish time of 1000 s with the clock at 999000 ms gives a 1000 ms wait; a
        // time already past gives a negative delay, which RxJava's timer runs as zero.
        long difference = finishTimestamp * 1000 - System.currentTimeMillis();
        // Fires once, off the main thread, and then delivers on the main thread; the resulting
        // Disposable is added to pendingTask.
        pendingTask.add(Observable.timer(difference, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((value, error) -> {
                    if (host != null) {
                        host.onFlowTimedOut(flowName);
                    }
                }));
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment wins over the activity; if neither implements DiagramHost, host
        // becomes null.
        Fragment parentFragment = getParentFragment();
        DiagramHost parent = parentFragment instanceof DiagramHost ? (DiagramHost) parentFragment : null;
        if (parent != null) {
            host = parent;
        } else {
            host = activity instanceof DiagramHost ? (DiagramHost) activity : null;
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // These are boxed so null can mean no resource: an unknown or null flow name leaves all
        // three null, and a null diagram is passed to setImageResource as 0, which clears the
        // image.
        Integer diagramResId;
        Integer titleResId;
        Integer subtitleResId;
        if (flowName != null) {
            switch (flowName) {
                case "flow_positioning":
                    diagramResId = R.drawable.img_carwash_step1;
                    titleResId = R.string.washCarDiagram_content_positioning_title;
                    subtitleResId = R.string.washCarDiagram_content_positioning_subtitle;
                    break;
                case "flow_will_start":
                    diagramResId = R.drawable.img_carwash_step2;
                    titleResId = R.string.washCarDiagram_content_willStart_title;
                    subtitleResId = R.string.washCarDiagram_content_willStart_subtitle;
                    break;
                case "flow_lotion_1":
                    diagramResId = R.drawable.img_carwash_step3;
                    titleResId = R.string.washCarDiagram_content_lotion1_title;
                    subtitleResId = R.string.washCarDiagram_content_lotion1_subtitle;
                    break;
                case "flow_stand_still":
                    diagramResId = R.drawable.img_carwash_step4;
                    titleResId = R.string.washCarDiagram_content_standStill_title;
                    subtitleResId = R.string.washCarDiagram_content_standStill_subtitle;
                    break;
                case "flow_wash_1":
                    diagramResId = R.drawable.img_carwash_step5;
                    titleResId = R.string.washCarDiagram_content_wash1_title;
                    subtitleResId = R.string.washCarDiagram_content_wash1_subtitle;
                    break;
                case "flow_lotion_2":
                    diagramResId = R.drawable.img_carwash_step6;
                    titleResId = R.string.washCarDiagram_content_lotion2_title;
                    subtitleResId = R.string.washCarDiagram_content_lotion2_subtitle;
                    break;
                case "flow_wash_2":
                    diagramResId = R.drawable.img_carwash_step7;
                    titleResId = R.string.washCarDiagram_content_wash2_title;
                    subtitleResId = R.string.washCarDiagram_content_wash2_subtitle;
                    break;
                case "flow_ro":
                    diagramResId = R.drawable.img_carwash_step8;
                    titleResId = R.string.washCarDiagram_content_ro_title;
                    subtitleResId = R.string.washCarDiagram_content_ro_subtitle;
                    break;
                case "flow_dry":
                    diagramResId = R.drawable.img_carwash_step9;
                    titleResId = R.string.washCarDiagram_content_dry_title;
                    subtitleResId = R.string.washCarDiagram_content_dry_subtitle;
                    break;
                case "flow_complete":
                    diagramResId = R.drawable.img_carwash_step10;
                    // The completion step has no title, so only its subtitle is shown.
                    titleResId = null;
                    subtitleResId = R.string.washCarDiagram_content_complete_subtitle;
                    break;
                default:
                    diagramResId = null;
                    titleResId = null;
                    subtitleResId = null;
                    break;
            }
        } else {
            diagramResId = null;
            titleResId = null;
            subtitleResId = null;
        }

        ((ImageView) findCachedViewById(ViewIds.iv_washCarDiagram_content_diagram))
                .setImageResource(diagramResId == null ? 0 : diagramResId);

        // A missing title becomes an empty string, which hides the TextView; the subtitle follows
        // the same rule below.
        String title = titleResId != null ? getString(titleResId) : "";
        TextView titleView = (TextView) findCachedViewById(ViewIds.tv_washCarDiagram_content_title);
        titleView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        titleView.setText(title);

        String subtitle = subtitleResId != null ? getString(subtitleResId) : "";
        TextView subtitleView = (TextView) findCachedViewById(ViewIds.tv_washCarDiagram_content_subtitle);
        subtitleView.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        subtitleView.setText(subtitle);

        ((Group) findCachedViewById(ViewIds.grp_washCarDiagram_content_buttons))
                .setVisibility("flow_complete".equals(flowName) ? View.VISIBLE : View.GONE);

        ((Button) findCachedViewById(ViewIds.btn_washCarDiagram_content_back)).setOnClickListener(view -> {
            // The back button closes through the host, and the tap is ignored when there is no
            // host.
            if (host != null) {
                host.onClose();
            }
        });

        ((Button) findCachedViewById(ViewIds.btn_washCarDiagram_content_feedback)).setOnClickListener(view -> {
            if (host != null) {
                host.onFeedbackRequested();
            }
        });

        // vibration
        if (host != null && host.isVibrationEnabled()) {
            Context context = getContext();
            // getContext can be null when the fragment is detached, and then the vibration is
            // skipped.
            Object service = context == null ? null : context.getSystemService(Context.VIBRATOR_SERVICE);
            Vibrator vibrationService = service instanceof Vibrator ? (Vibrator) service : null;
            if (vibrationService != null && vibrationService.hasVibrator()) {
                // A 300 ms one-shot vibration; API 26 and later use VibrationEffect, and older
                // versions use the duration-only overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect effect = VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrationService.vibrate(effect);
                } else {
                    vibrationService.vibrate(300L);
                }
            }
        }

        if (host != null) {
            Speech announcer = host.getAnnouncer();
            if (announcer != null) {
                // Title and subtitle are spoken as one text with a newline between them; with no
                // title the text starts with an empty line.
                announcer.say(title + "\n" + subtitle);
            }
        }

        // scheduling
        scheduleTimer(finishTimestamp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a single presenter per fragment instance.
        if (disposable == null) {
            disposable = new DiagramPresenter(this);
        }

        // After recreation the saved state is read instead of the arguments; both use the keys
        // "flow", "flowName" and "finishTimestamp".
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();

        flow = (WashCarPlant.Flow) bundle.getParcelable("flow");
        String name = flow == null ? null : flow.getName();
        // The parcelable flow's own name and finish time take precedence over the separately
        // stored values.
        flowName = name != null ? name : bundle.getString("flowName");
        Long flowFinishTimestamp = flow == null ? null : flow.getFinishTimestamp();
        if (flowFinishTimestamp != null) {
            finishTimestamp = flowFinishTimestamp;
        } else {
            // getLong returns 0 for a missing key, so a missing, zero or negative value becomes
            // null and no timer is scheduled.
            long savedTimestamp = bundle.getLong("finishTimestamp");
            finishTimestamp = savedTimestamp > 0L ? savedTimestamp : null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_diagram_content;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base class finishes destroying the fragment.
        BasePresenter presenter = disposable;
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones Factory writes, so onCreate can read either source the same
        // way.
        outState.putParcelable("flow", flow);
        outState.putString("flowName", flowName);
        if (finishTimestamp != null) {
            outState.putLong("finishTimestamp", finishTimestamp);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Checks the cache first, then the root view; only hits are cached, and null is returned when
     * there is no view yet or the id is not found.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied so references into the destroyed view hierarchy are not handed out
        // for the next one.
        clearViewCache();
    }
}
