/*
 * Connects QueryResultFragment's annotated view fields and its onClickRef handler to views inside
 * a given root view, and clears them again. The constructor looks up each view by id and casts it
 * to the field's type. unbind nulls every field and removes the click listener, and it can succeed
 * only once per binding object.
 */
package com.ixronix.luna.ui.query_price;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomProgressBar;

public class QueryResultFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so it also records whether the bindings have been cleared.
     */
    private QueryResultFragment target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View refButtonView;

    public QueryResultFragment_ViewBinding(final QueryResultFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the root view or the view has another
        // type; the quoted text names the field in that error.
        target.txtBrandSeries = Utils.findRequiredViewAsType(source, R.id.txtBrandSeries, "field 'txtBrandSeries'", TextView.class);
        target.txtYearType = Utils.findRequiredViewAsType(source, R.id.txtYearType, "field 'txtYearType'", TextView.class);
        target.txtDoors = Utils.findRequiredViewAsType(source, R.id.txtDoors, "field 'txtDoors'", TextView.class);
        target.txtNewCarPrice = Utils.findRequiredViewAsType(source, R.id.txtNewCarPrice, "field 'txtNewCarPrice'", TextView.class);
        target.txtDealPrice = Utils.findRequiredViewAsType(source, R.id.txtDealPrice, "field 'txtDealPrice'", TextView.class);
        target.txtKms = Utils.findRequiredViewAsType(source, R.id.txtKms, "field 'txtKms'", TextView.class);
        target.txtNormalPrice = Utils.findRequiredViewAsType(source, R.id.txtNormalPrice, "field 'txtNormalPrice'", TextView.class);
        target.txtGoodPrice = Utils.findRequiredViewAsType(source, R.id.txtGoodPrice, "field 'txtGoodPrice'", TextView.class);
        target.txtExcellentPrice = Utils.findRequiredViewAsType(source, R.id.txtExcellentPrice, "field 'txtExcellentPrice'", TextView.class);
        // The button is both a field and a click target, so it is found once, cast for the field,
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnLevelRef, "field 'btnRef' and method 'onClickRef'");
        target.btnRef = Utils.castView(view, R.id.btnLevelRef, "field 'btnRef'", Button.class);
        refButtonView = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another one, so
        // onClickRef is not fired twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRef();
            }
        });
        target.txtNormalKmsValue = Utils.findRequiredViewAsType(source, R.id.txtNormalKmsValue, "field 'txtNormalKmsValue'", TextView.class);
        target.txtQueryValue = Utils.findRequiredViewAsType(source, R.id.txtQueryValue, "field 'txtQueryValue'", TextView.class);
        target.rvCarRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_carRecommendation, "field 'rvCarRecommendation'", RecyclerView.class);
        target.rvPlantRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_plantRecommendation, "field 'rvPlantRecommendation'", RecyclerView.class);
        target.clPlantEmptyHint = Utils.findRequiredViewAsType(source, R.id.view_plantRecommendation_noData, "field 'clPlantEmptyHint'", ConstraintLayout.class);
        target.transparentProgressBar = Utils.findRequiredViewAsType(source, R.id.transparent_progressBar, "field 'transparentProgressBar'", CustomProgressBar.class);
        target.grpCarRecommendation = Utils.findRequiredViewAsType(source, R.id.grp_carRecommendation, "field 'grpCarRecommendation'", Group.class);
    }

    @Override
    public void unbind() {
        // target is copied and then cleared, so a second call throws instead of nulling the fields
        // again.
        QueryResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBrandSeries = null;
        target.txtYearType = null;
        target.txtDoors = null;
        target.txtNewCarPrice = null;
        target.txtDealPrice = null;
        target.txtKms = null;
        target.txtNormalPrice = null;
        target.txtGoodPrice = null;
        target.txtExcellentPrice = null;
        target.btnRef = null;
        target.txtNormalKmsValue = null;
        target.txtQueryValue = null;
        target.rvCarRecommendation = null;
        target.rvPlantRecommendation = null;
        target.clPlantEmptyHint = null;
        target.transparentProgressBar = null;
        target.grpCarRecommendation = null;

        // Removing the listener drops the anonymous listener's hold on the fragment, which the
        // button would otherwise keep.
        refButtonView.setOnClickListener(null);
        refButtonView = null;
    }
}
