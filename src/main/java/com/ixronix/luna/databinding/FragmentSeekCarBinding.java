/*
 * Binds the seek-car layout to typed fields so callers can reach its views without their own
 * lookups. Both inflate overloads build the tree from R.layout.fragment_seek_car and hand its root
 * to bind. bind finds each required view by id in a fixed order and wraps the two included
 * layouts, loadingPage and transparentLoadingPage, in their own binding objects. It then passes
 * everything to the private constructor. The finished object only holds the references it was
 * given, and getRoot returns the root that bind cast to ConstraintLayout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableConstraintLayout;
import com.ixronix.luna.util.custom_view.CustomEditText;
import com.ixronix.luna.util.custom_view.GrayedSelectionButton;

/**
 * A view binding class for the layout fragment_seek_car.
 */
public final class FragmentSeekCarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts its argument to ConstraintLayout, so a
     * layout whose root is another view class fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and non-null once the object exists, because bind constructs it
     * only after each of the twenty lookups has succeeded.
     */
    public final Button btnSeekCarSubmit;

    public final CheckableConstraintLayout clSeekCarHighestPrice;

    public final CheckableConstraintLayout clSeekCarLowestPrice;

    /**
     * Like the other typed fields, the two price edit texts must be exactly these custom classes
     * or subclasses; if the layout put another class under the id, the typed assignment from
     * findViewById in bind throws a ClassCastException.
     */
    public final CustomEditText etSeekCarHighestPrice;

    public final CustomEditText etSeekCarLowestPrice;

    public final GrayedSelectionButton grayedSelectionBtnBrandSeries;

    public final GrayedSelectionButton grayedSelectionBtnCategory;

    public final GrayedSelectionButton grayedSelectionBtnType;

    public final GrayedSelectionButton grayedSelectionBtnYear;

    /**
     * Not a view but the binding of an included layout, built by LayoutLoadingPageBinding.bind
     * from the view that carries the include's id.
     */
    public final LayoutLoadingPageBinding loadingPage;

    public final ScrollView svSeekCar;

    /**
     * Also a nested binding, created from the view with id transparent_loadingPage.
     */
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    public final TextView tvSeekCarBrandSeriesTitle;

    public final TextView tvSeekCarCategoryTitle;

    public final TextView tvSeekCarPriceRangeTitle;

    public final TextView tvSeekCarPriceRangeTo;

    public final TextView tvSeekCarPriceRangeUnit;

    public final TextView tvSeekCarRequiredFieldHint;

    public final TextView tvSeekCarTypeTitle;

    public final TextView tvSeekCarYearTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument; it
     * just stores the references.
     */
    private FragmentSeekCarBinding(ConstraintLayout rootView, Button btnSeekCarSubmit,
            CheckableConstraintLayout clSeekCarHighestPrice,
            CheckableConstraintLayout clSeekCarLowestPrice, CustomEditText etSeekCarHighestPrice,
            CustomEditText etSeekCarLowestPrice, GrayedSelectionButton grayedSelectionBtnBrandSeries,
            GrayedSelectionButton grayedSelectionBtnCategory, GrayedSelectionButton grayedSelectionBtnType,
            GrayedSelectionButton grayedSelectionBtnYear, LayoutLoadingPageBinding loadingPage,
            ScrollView svSeekCar, LayoutTransparentProgressBarBinding transparentLoadingPage,
            TextView tvSeekCarBrandSeriesTitle, TextView tvSeekCarCategoryTitle,
            TextView tvSeekCarPriceRangeTitle, TextView tvSeekCarPriceRangeTo,
            TextView tvSeekCarPriceRangeUnit, TextView tvSeekCarRequiredFieldHint,
            TextView tvSeekCarTypeTitle, TextView tvSeekCarYearTitle) {
        this.rootView = rootView;
        this.btnSeekCarSubmit = btnSeekCarSubmit;
        this.clSeekCarHighestPrice = clSeekCarHighestPrice;
        this.clSeekCarLowestPrice = clSeekCarLowestPrice;
        this.etSeekCarHighestPrice = etSeekCarHighestPrice;
        this.etSeekCarLowestPrice = etSeekCarLowestPrice;
        this.grayedSelectionBtnBrandSeries = grayedSelectionBtnBrandSeries;
        this.grayedSelectionBtnCategory = grayedSelectionBtnCategory;
        this.grayedSelectionBtnType = grayedSelectionBtnType;
        this.grayedSelectionBtnYear = grayedSelectionBtnYear;
        this.loadingPage = loadingPage;
        this.svSeekCar = svSeekCar;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvSeekCarBrandSeriesTitle = tvSeekCarBrandSeriesTitle;
        this.tvSeekCarCategoryTitle = tvSeekCarCategoryTitle;
        this.tvSeekCarPriceRangeTitle = tvSeekCarPriceRangeTitle;
        this.tvSeekCarPriceRangeTo = tvSeekCarPriceRangeTo;
        this.tvSeekCarPriceRangeUnit = tvSeekCarPriceRangeUnit;
        this.tvSeekCarRequiredFieldHint = tvSeekCarRequiredFieldHint;
        this.tvSeekCarTypeTitle = tvSeekCarTypeTitle;
        this.tvSeekCarYearTitle = tvSeekCarYearTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no layout params until the
     * caller adds it to a container.
     */
    public static FragmentSeekCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    public static FragmentSeekCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, so it uses parent only to build layout params and
        // returns the layout's own root rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_seek_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    /**
     * Works on a view inflated anywhere, but rootView must be this layout's ConstraintLayout root
     * and contain all twenty required ids, otherwise this throws.
     */
    public static FragmentSeekCarBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in this order and stop at the first null, so later ids are never searched;
        // for example, if btn_seekCar_submit is found but cl_seekCar_highestPrice is not, id ends
        // as R.id.cl_seekCar_highestPrice and nothing after it is checked.
        missingId: {
            id = R.id.btn_seekCar_submit;
            // findViewById checks rootView itself and all its descendants, so these views may sit
            // at any depth; if an id occurs twice, the first match in the traversal is used.
            Button btnSeekCarSubmit = rootView.findViewById(id);
            if (btnSeekCarSubmit == null) {
                break missingId;
            }

            id = R.id.cl_seekCar_highestPrice;
            CheckableConstraintLayout clSeekCarHighestPrice = rootView.findViewById(id);
            if (clSeekCarHighestPrice == null) {
                break missingId;
            }

            id = R.id.cl_seekCar_lowestPrice;
            CheckableConstraintLayout clSeekCarLowestPrice = rootView.findViewById(id);
            if (clSeekCarLowestPrice == null) {
                break missingId;
            }

            id = R.id.et_seekCar_highestPrice;
            CustomEditText etSeekCarHighestPrice = rootView.findViewById(id);
            if (etSeekCarHighestPrice == null) {
                break missingId;
            }

            id = R.id.et_seekCar_lowestPrice;
            CustomEditText etSeekCarLowestPrice = rootView.findViewById(id);
            if (etSeekCarLowestPrice == null) {
                break missingId;
            }

            id = R.id.grayedSelectionBtn_brandSeries;
            GrayedSelectionButton grayedSelectionBtnBrandSeries = rootView.findViewById(id);
            if (grayedSelectionBtnBrandSeries == null) {
                break missingId;
            }

            id = R.id.grayedSelectionBtn_category;
            GrayedSelectionButton grayedSelectionBtnCategory = rootView.findViewById(id);
            if (grayedSelectionBtnCategory == null) {
                break missingId;
            }

            id = R.id.grayedSelectionBtn_type;
            GrayedSelectionButton grayedSelectionBtnType = rootView.findViewById(id);
            if (grayedSelectionBtnType == null) {
                break missingId;
            }

            id = R.id.grayedSelectionBtn_year;
            GrayedSelectionButton grayedSelectionBtnYear = rootView.findViewById(id);
            if (grayedSelectionBtnYear == null) {
                break missingId;
            }

            id = R.id.loadingPage;
            // The include is looked up as a plain View because only its root is needed here; the
            // nested binding's bind takes over the views inside it.
            View loadingPage = rootView.findViewById(id);
            if (loadingPage == null) {
                break missingId;
            }
            // Bound straight after its null check, so whatever LayoutLoadingPageBinding.bind does
            // with this view happens before sv_seekCar is searched.
            LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

            id = R.id.sv_seekCar;
            ScrollView svSeekCar = rootView.findViewById(id);
            if (svSeekCar == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            // Same pattern as loadingPage: the include root is found first, then turned into its
            // own binding before the title texts are looked up.
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

            id = R.id.tv_seekCar_brandSeries_title;
            TextView tvSeekCarBrandSeriesTitle = rootView.findViewById(id);
            if (tvSeekCarBrandSeriesTitle == null) {
                break missingId;
            }

            id = R.id.tv_seekCar_category_title;
            TextView tvSeekCarCategoryTitle = rootView.findViewById(id);
            if (tvSeekCarCategoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_seekCar_priceRange_title;
            TextView tvSeekCarPriceRangeTitle = rootView.findViewById(id);
            if (tvSeekCarPriceRangeTitle == null) {
                break missingId;
            }

            id = R.id.tv_seekCar_priceRange_to;
            TextView tvSeekCarPriceRangeTo = rootView.findViewById(id);
            if (tvSeekCarPriceRangeTo == null) {
                break missingId;
            }

            id = R.id.tv_seekCar_priceRange_unit;
            TextView tvSeekCarPriceRangeUnit = rootView.findViewById(id);
            if (tvSeekCarPriceRangeUnit == null) {
                break missingId;
            }

            id = R.id.tv_seekCar_requiredField_hint;
            TextView tvSeekCarRequiredFieldHint = rootView.findViewById(id);
            if (tvSeekCarRequiredFieldHint == null) {
                break missingId;
            }

            id = R.id.tv_seekCar_type_title;
            TextView tvSeekCarTypeTitle = rootView.findViewById(id);
            if (tvSeekCarTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_seekCar_year_title;
            TextView tvSeekCarYearTitle = rootView.findViewById(id);
            if (tvSeekCarYearTitle == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast to ConstraintLayout is the
            // last check and can still fail even though every child was found.
            return new FragmentSeekCarBinding((ConstraintLayout) rootView, btnSeekCarSubmit,
                    clSeekCarHighestPrice, clSeekCarLowestPrice, etSeekCarHighestPrice,
                    etSeekCarLowestPrice, grayedSelectionBtnBrandSeries, grayedSelectionBtnCategory,
                    grayedSelectionBtnType, grayedSelectionBtnYear, binding_loadingPage, svSeekCar,
                    binding_transparentLoadingPage, tvSeekCarBrandSeriesTitle,
                    tvSeekCarCategoryTitle, tvSeekCarPriceRangeTitle, tvSeekCarPriceRangeTo,
                    tvSeekCarPriceRangeUnit, tvSeekCarRequiredFieldHint, tvSeekCarTypeTitle,
                    tvSeekCarYearTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:id/name form, for example ending in id/tv_seekCar_year_title when the year title
        // is the first missing view, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so callers get either a fully
        // populated binding or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
