/*
 * Hosts the car list screen. onCreate builds the GaragePresenter and reads the selection-mode flag
 * from the arguments. initViews wires the RecyclerView, buttons and empty hint, then asks the
 * presenter to load cars, which answers through showLoading, showCars and hideLoading. The
 * CarAdapter is created once and kept across view recreations, so its selected id survives;
 * selection changes come back through onCarSelected to enable the next-step button. Next-step and
 * add-car taps go to a Listener found on the parent fragment or, failing that, the activity.
 */
package com.ixronix.luna.ui.garage.simple_garage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// 车辆选择Fragment

public final class SimpleGarageFragment extends BaseFragment implements SimpleGarageView, CarAdapter.SelectionListener {

    /**
     * Factory holder; use newInstance so the selection-mode argument is set before onCreate reads
     * it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private CarAdapter adapter;
    private Button nextStepButton;
    private boolean selectionMode;
    private ConstraintLayout emptyHintLayout;
    private Listener listener;
    private GaragePresenter presenter;
    /**
     * Id-to-view cache filled by findViewCached; it holds views of the current view hierarchy
     * only.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Does nothing when there is no adapter or the adapter finds no selected car; otherwise hands
     * that car to the listener, if one is attached.
     */
    private static final void onNextStepClick(SimpleGarageFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserCar car = fragment.adapter == null ? null : fragment.adapter.getSelectedCar();
        if (car == null) {
            return;
        }
        {
            Listener listener;
            if ((listener = fragment.listener) != null) {
                listener.onNextStep(car);
            }

        }
    }

    private static final void onAddCarClick(SimpleGarageFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Listener listener;
        if ((listener = fragment.listener) != null) {
            listener.onAddCar();
        }

    }

    /**
     * Same action as the header add-car button, for the button inside the empty hint.
     */
    private static final void onEmptyAddCarClick(SimpleGarageFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Listener listener;
        if ((listener = fragment.listener) != null) {
            listener.onAddCar();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_simple_garage;
    }

    @Override
    public void showLoading() {
        if (this.loadingPage != null) {
            this.loadingPage.setVisibility(View.VISIBLE);
        }

        // Paired with hideLoading, which reverses both the visibility and this touch setting.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (this.loadingPage != null) {
            this.loadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    // 选中指定车辆，列表中没有该车辆时将其追加到列表
    public final void selectCar(UserCar car) {
        if (car == null) {
            return;
        }
        CarAdapter carAdapter = this.adapter;
        if (carAdapter != null) {
            // The id is stored first, so the car counts as selected even when it is appended
            // below.
            carAdapter.setSelectedId(car.getId());
            List<UserCar> data = carAdapter.getData();
            boolean missing = true;
            if (data != null) {
                boolean alreadyListed = false;
                for (UserCar item : data) {
                    if (Intrinsics.areEqual(item.getId(), car.getId())) {
                        alreadyListed = true;
                        break;
                    }
                }
                if (alreadyListed) {
                    missing = false;
                }
            } else {
                // With no backing list there is nothing to append to, so only the id is stored.
                missing = false;
            }
            if (missing) {
                List<UserCar> currentData = carAdapter.getData();
                if (currentData != null) {
                    // Example: with rows for ids 3 and 5 and a car with id 7, the rows become 3,
                    // 5, 7, and 7 is checked after the rebind.
                    currentData.add(car);
                }
            }
            carAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCars(List<? extends UserCar> userCars) {
        Intrinsics.checkNotNullParameter(userCars, "userCars");
        if (this.emptyHintLayout != null) {
            this.emptyHintLayout.setVisibility(userCars.isEmpty() ? View.VISIBLE : View.GONE);
        }

        // An empty list only shows the hint; the adapter keeps whatever rows it already had.
        if (userCars.isEmpty()) {
            return;
        }
        {
            if (this.adapter != null) {
                // setData removes "DEAL" cars from this same list in place before storing it.
                this.adapter.setData((List) userCars);
            }

            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Listener listener;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Fragment parentFragment = this.getParentFragment();
        Listener parentListener;
        if (parentFragment instanceof Listener) {
            parentListener = (Listener) parentFragment;
        } else {
            parentListener = null;
        }

        if ((listener = parentListener) == null) {
            if (activity instanceof Listener) {
                listener = (Listener) activity;
            } else {
                listener = null;
            }
        }

        this.listener = listener;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(ViewIds.rv_simpleGarage);
        boolean hasCars = false;
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.getContext())));
        // Reusing an existing adapter keeps its rows and selected id when the view is rebuilt.
        if (this.adapter == null) {
            Context context = this.getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            this.adapter = new CarAdapter(context, (CarAdapter.SelectionListener)this, this.selectionMode);
        }

        recyclerView.setAdapter((RecyclerView.Adapter)this.adapter);
        final Button nextStepButton = (Button)this.findViewCached(ViewIds.btn_simpleGarage_nextStep);
        UserCar selectedCar = this.adapter == null ? null : this.adapter.getSelectedCar();
        // Reflects a selection carried over from an earlier view; later changes arrive through
        // onCarSelected.
        nextStepButton.setEnabled(selectedCar != null);
        nextStepButton.setOnClickListener(v -> onNextStepClick(this, v));
        this.nextStepButton = nextStepButton;
        ((Button)this.findViewCached(ViewIds.btn_simpleGarage_addCar)).setOnClickListener(v -> onAddCarClick(this, v));
        ConstraintLayout emptyHintLayout = (ConstraintLayout)this.findViewCached(ViewIds.cl_simpleGarage_emptyHint);
        BaseAdapter<UserCar> carAdapter = this.adapter;
        if (carAdapter != null) {
            Collection<UserCar> data = carAdapter.getData();
            if (data != null) {
                if (!data.isEmpty()) {
                    hasCars = true;
                }
            }
        }

        // The hint stays visible until the adapter holds at least one car; showCars updates it
        // after loading.
        emptyHintLayout.setVisibility(hasCars ? View.GONE : View.VISIBLE);
        ((Button)this.findViewCached(ViewIds.btn_simpleGarage_emptyHint_addCar)).setOnClickListener(v -> onEmptyAddCarClick(this, v));
        this.emptyHintLayout = emptyHintLayout;
        if (this.presenter != null) {
            GaragePresenter garagePresenter = this.presenter;
            if (garagePresenter != null) {
                // A fresh load runs every time the view is created, not only the first time.
                garagePresenter.loadCars();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.presenter == null) {
            this.presenter = new GaragePresenter((SimpleGarageView)this);
        }

        Bundle args = this.fragmentArgs;
        // Defaults to false, so a fragment built without arguments shows rows without radios.
        this.selectionMode = args.getBoolean("selectionMode", false);
    }

    @Override
    public void onDestroy() {
        GaragePresenter garagePresenter = this.presenter;
        if (garagePresenter != null) {
            garagePresenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onCarSelected(UserCar car) {
        Button button;
        if ((button = this.nextStepButton) != null) {
            button.setEnabled(car != null);
        }

    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or else looks it up under the fragment's root and caches
     * a hit. It returns null when the root is gone or the id is absent, and misses are not cached.
     */
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, so a recreated view never receives views from the
        // old hierarchy.
        this.clearViewCache();
    }

    public static final class Companion {
        /**
         * Stores the flag under the same "selectionMode" key that onCreate reads.
         */
        public final SimpleGarageFragment newInstance(boolean selectionMode) {
            Bundle args = new Bundle();
            args.putBoolean("selectionMode", selectionMode);
            SimpleGarageFragment fragment = new SimpleGarageFragment();
            ((Fragment)fragment).setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Implemented by the parent fragment or host activity to receive the chosen car and add-car
     * requests.
     */
    public interface Listener {
        void onNextStep(UserCar car);

        void onAddCar();
    }
}
