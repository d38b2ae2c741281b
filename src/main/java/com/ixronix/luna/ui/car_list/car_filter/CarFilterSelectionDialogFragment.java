/*
 * Shows a full-height side panel listing one kind of car filter choice, chosen by an integer type
 * in the arguments, and reports the pick to a parent fragment that implements
 * OnCarFilterResultListener. onCreate reads the arguments and creates a CarListPresenter bound to
 * this fragment as its CarListView. initViews either asks the presenter for brands or series,
 * which come back through showBrands and showSeries, or fills an adapter from the passed string
 * list. The pick callbacks forward the type and value to the listener, then slide the panel out
 * and dismiss it.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.ui.selection_page.adapter.CarFilterAdapter;
import com.ixronix.luna.ui.selection_page.adapter.CarSelectionAdapter;
import com.ixronix.luna.ui.selection_page.adapter.StringAdapter;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CarFilterSelectionDialogFragment extends BaseBottomDialogFragment implements CarListView,
        CarFilterSelectionAdapter.OnItemSelectedListener, CarFilterAdapter.CarClickListener,
        CarSelectionAdapter.CarSelectListener, StringAdapter.StringListener {

    private static final String KEY_TYPE = "TYPE";
    private static final String PRESET = "PRESET";
    private static final String SELECTIONS = "SELECTIONS";
    private static final String BRAND_ID = "BRAND_ID";

    private int type;
    /**
     * Holds -1 when no brand id was passed.
     */
    private int brandId;
    /**
     * Passed to every adapter built in initViews; the plain string list checks the entry equal to
     * it.
     */
    private String preset;
    /**
     * Only newSelectionsInstance stores this, so after newBrandInstance it is null.
     */
    private ArrayList<String> selections;
    private CarListPresenter presenter;
    /**
     * Stays null unless the parent fragment implements the interface, and then picks are not
     * reported.
     */
    private OnCarFilterResultListener listener;


    private RecyclerView recyclerView;
    private ConstraintLayout loadingView;

    private CarFilterAdapter brandAdapter;
    private CarSelectionAdapter seriesAdapter;
    private StringAdapter displacementAdapter;
    private CarFilterSelectionAdapter stringAdapter;


    public interface OnCarFilterResultListener{
        /**
         * id is null for picks from plain string lists and the car's id for brand and series
         * picks.
         */
        void onCarFilterSelected(int type, Integer id, String name);
        /**
         * Used for displacement values picked through StringAdapter.
         */
        void onCustomValue(int type, String value);
    }

    private void dismissWithAnimation(){
        // Posting defers the start until the recycler's pending UI work has run; the view is read
        // again there because the fragment may no longer have one.
        recyclerView.post(() -> {
            View view = getView();
            if (view == null) return;
            // The attached DismissAnimationListener dismisses the dialog when this animation ends.
            view.startAnimation(UiUtils.createTranslateAnimation(0, 1, 0, 0,
                    200, new DismissAnimationListener(this)));
        });
    }

    @Override
    public void onItemSelected(String item) {
        if (listener != null){
            listener.onCarFilterSelected(type, null, item);
        }
        // Unlike the car pick callbacks, this dismisses even when no listener is set.
        dismissWithAnimation();
    }

    private void showStringList(ArrayList<String> list){
        // One adapter is reused for types 0 and 2, built with preset as its initial selection.
        if (stringAdapter == null){
            stringAdapter = new CarFilterSelectionAdapter(this, preset);
        }
        recyclerView.setAdapter(stringAdapter);
        stringAdapter.setData(list);
        stringAdapter.notifyDataSetChanged();
  }

    @Override
    public void showSeries(List<CarInfo> data) {
        // Does nothing unless initViews built the series adapter, which only happens for type 3.
        if (seriesAdapter == null) return;
        seriesAdapter.setData(data);
        seriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBrands(List<CarInfo> data) {
        // Does nothing unless initViews built the brand adapter, which only happens for type 1.
        if (brandAdapter == null) return;
        brandAdapter.setData(data);
        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        if (loadingView == null) return;
        // Visibility is changed only when it differs, so repeated calls have no effect.
        if (loadingView.getVisibility() != View.VISIBLE){
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) return;
        if (loadingView.getVisibility() == View.VISIBLE){
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The listener comes only from the parent fragment, never from the hosting activity.
        if (getParentFragment() instanceof OnCarFilterResultListener){
            listener = (OnCarFilterResultListener) getParentFragment();
        }
    }

    public static CarFilterSelectionDialogFragment newBrandInstance(int type, Integer id, String preset){
        Bundle arg = new Bundle();
        arg.putInt(KEY_TYPE, type);
        // A null id is stored as -1, the same default onCreate uses when the key is absent.
        arg.putInt(BRAND_ID, id == null ? -1 : id );
        arg.putString(PRESET, preset);
        CarFilterSelectionDialogFragment fragment = new CarFilterSelectionDialogFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * BRAND_ID is left out here, so brandId reads as -1; selections may be null.
     */
    public static CarFilterSelectionDialogFragment newSelectionsInstance(int type, ArrayList<String> selections, String preset){
        Bundle arg = new Bundle();
        arg.putInt(KEY_TYPE, type);
        arg.putStringArrayList(SELECTIONS, selections);
        arg.putString(PRESET, preset);
        CarFilterSelectionDialogFragment fragment = new CarFilterSelectionDialogFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        loadingView = view.findViewById(R.id.loadingPage);

        view.findViewById(R.id.ib_carFilter_selection_back).setOnClickListener(v -> {
            dismissWithAnimation();
        });

        TextView title = view.findViewById(R.id.tv_carFilter_selection_title);

        //init recyclerView
        recyclerView =  view.findViewById(R.id.rv_carFilter_selection);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // types 1 and 3 load car data, 0 and 2 show the passed string selections, 4 shows displacements
        switch (type){
            // Adapters are kept in fields, so loads start only on the first initViews call of this
            // instance and later calls reattach the adapter with its data.
            case 1:
                title.setText(R.string.carFilter_selection_selectBrand);
                if (brandAdapter == null){
                    brandAdapter = new CarFilterAdapter(1, preset,true, this);
                    // The adapter is assigned before loading so showBrands finds it when
                    // BrandsObserver delivers.
                    presenter.loadBrands(true);
                }
                recyclerView.setAdapter(brandAdapter);
            break;
            case 3:
                title.setText(R.string.carFilter_selection_selectSeries);
                if (seriesAdapter == null){
                    seriesAdapter = new CarSelectionAdapter(1, preset, this);
                    // Loads the series for brandId, which is -1 when none was passed;
                    // SeriesObserver delivers them to showSeries.
                    presenter.loadCarList(brandId, false, true);
                }
                recyclerView.setAdapter(seriesAdapter);
            break;
            case 2:
                title.setText(R.string.carFilter_selection_selectSeries);
                    // Types 2 and 0 both show the passed list and differ only in their title.
                    showStringList(selections);
            break;
            case 4:
                    title.setText(R.string.carFilter_selection_selectDisplacement);
                if (displacementAdapter == null){
                    displacementAdapter = new StringAdapter(preset, this);
                }
                recyclerView.setAdapter(displacementAdapter);
                // Displacements are refilled from the arguments on every initViews call.
                displacementAdapter.setData(selections);
                displacementAdapter.notifyDataSetChanged();
                break;
            case 0:
                title.setText(R.string.carFilter_selection_selectBrand);
                showStringList(selections);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) presenter = new CarListPresenter(this);
        // Values are read from the arguments on each creation, so they survive recreation of the
        // fragment.
        type = requireArguments().getInt(KEY_TYPE);
        brandId = requireArguments().getInt(BRAND_ID, -1);
        preset = requireArguments().getString(PRESET);
        selections = requireArguments().getStringArrayList(SELECTIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_car_filter_selection, container, false);
        // Slides the panel in from one own width to the right to its resting place over 300 ms;
        // fill-after keeps it at the end position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
        return view;
    }


    @Override
    public void onDestroy() {
        // After detaching, the observers' isViewAttached checks drop any late response instead of
        // touching this fragment.
        if (presenter != null && presenter.isViewAttached()){
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window a full-height panel 300 dp wide against the end edge, with a
        // transparent background so only the layout shows.
        Window window = getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.END;
        layoutParams.width = (int) UiUtils.dpToPx(getContext(), 300);
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCarClick(CarInfo data) {
        // Null picks are ignored, and without a listener the panel also stays open.
        if (data == null) return;
        if (listener != null) {
            listener.onCarFilterSelected(type, data.getId(), data.getName());
            dismissWithAnimation();
        }
    }

    @Override
    public void onCarPicked(CarInfo data) {
        // Same handling as onCarClick, for picks from the series adapter.
        if (data == null) return;
        if (listener != null){
            listener.onCarFilterSelected(type, data.getId(), data.getName());
            dismissWithAnimation();
        }
    }

    @Override
    public void onValueSelected(String value) {
        if (value == null) return;
        if (listener == null) return;
        // Displacement values go through onCustomValue, not onCarFilterSelected.
        listener.onCustomValue(type, value);
        dismissWithAnimation();
    }
}
