/*
 * Connects the views of the fragment_publish layout to typed, final fields, so callers reach each
 * widget without doing their own lookups. Callers either give an inflater to inflate, which
 * inflates the layout and then calls bind, or hand an already inflated root straight to bind. bind
 * looks up each required view by id, in the same order as the fields are declared, and wraps the
 * four included sub-layouts in their own binding objects. It then passes everything to the private
 * constructor in one call. If any lookup returns null, no object is built and bind throws a
 * NullPointerException naming that id.
 */
package com.ixronix.luna.databinding;

import android.view.View;

import com.ixronix.luna.R;

/**
 * Implements ViewBinding, so code that handles any binding can reach the root through getRoot. The
 * class is final and its only constructor is private, so bind (directly or through inflate) is the
 * one way to get an instance.
 */
public final class FragmentPublishBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
     * than plain View. bind produces it by casting the view it receives.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * This is the first id bind looks up. If the view given to bind holds none of these ids, the
     * error message names this one.
     */
    @androidx.annotation.NonNull
    public final me.relex.circleindicator.CircleIndicator bannerIndicator;

    /**
     * A ConstraintLayout Barrier is a layout helper that draws nothing. It only gives other views
     * an edge to constrain against, based on the views it references.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPublishCheckedEnsuredIcon;

    @androidx.annotation.NonNull
    public final android.widget.Button btnPublishBack;

    @androidx.annotation.NonNull
    public final android.widget.Button btnPublishConfirm;

    @androidx.annotation.NonNull
    public final android.widget.Button btnPublishContactOwner;

    @androidx.annotation.NonNull
    public final android.widget.Button btnPublishMakeAppointment;

    /**
     * Holds the binding of an included sub-layout rather than a View. bind finds the include's
     * root by id and passes it to LayoutCarCheckedIconBinding.bind, so the include's own members
     * are reached through this field.
     */
    @androidx.annotation.NonNull
    public final LayoutCarCheckedIconBinding carCheckedIconPublish;

    /**
     * Also an included sub-layout, wrapped by its own binding class in the same way as
     * carCheckedIconPublish.
     */
    @androidx.annotation.NonNull
    public final LayoutCarEnsuredIconBinding carEnsuredIconPublish;

    @androidx.annotation.NonNull
    public final com.ixronix.luna.util.custom_view.CarRankView carRankViewPublish;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPublishBottomBarPreview;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPublishBottomBarPublish;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPublishUser;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPublishWarrantyRecord;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so a
     * block of widgets is shown or hidden through this one field.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupPublishFeature;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublishInsurance;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublishLoanAdvisory;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublishLoanCalc;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublishShare;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublishUserAvatar;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublishWarrantyRecordArrow;

    /**
     * Binding object for an included loading layout; its child views are reached through this
     * object, not directly on this class.
     */
    @androidx.annotation.NonNull
    public final LayoutLoadingPageBinding loadingPage;

    /**
     * RecyclerView shows no items until the caller gives it a LayoutManager and an adapter. This
     * binding sets neither, for this view or for rvPublishLocation.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPublishInfo;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPublishLocation;

    @androidx.annotation.NonNull
    public final android.widget.ScrollView svPublish;

    /**
     * Binding object for a second included layout, bound in the same way as loadingPage.
     */
    @androidx.annotation.NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishBrand;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishFeature;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishFeatureTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishInfoTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishLocationTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishPrice;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishSeries;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishTag;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishTagGoo;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishTagImport;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishType;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishUpdateDate;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishUserCity;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishUserName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishWarrantyRecordText;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishWarrantyRecordTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublishYearMile;

    /**
     * Typed as the app's own EquipmentView, so the layout must hold that class or a subclass at
     * view_equipment. Otherwise the typed assignment in bind fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.ixronix.luna.ui.publish_page.EquipmentView viewEquipment;

    /**
     * Like the RecyclerViews, this ViewPager shows no pages until the caller attaches an adapter.
     */
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager vpPublishBanner;

    /**
     * Takes one argument per field, in declaration order, and only stores them. All lookups and
     * null checks run in bind before this is called, so each argument reaching it is non-null.
     */
    private FragmentPublishBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @androidx.annotation.NonNull me.relex.circleindicator.CircleIndicator bannerIndicator,
        @androidx.annotation.NonNull androidx.constraintlayout.widget.Barrier barrierPublishCheckedEnsuredIcon,
        @androidx.annotation.NonNull android.widget.Button btnPublishBack,
        @androidx.annotation.NonNull android.widget.Button btnPublishConfirm,
        @androidx.annotation.NonNull android.widget.Button btnPublishContactOwner,
        @androidx.annotation.NonNull android.widget.Button btnPublishMakeAppointment,
        @androidx.annotation.NonNull LayoutCarCheckedIconBinding carCheckedIconPublish,
        @androidx.annotation.NonNull LayoutCarEnsuredIconBinding carEnsuredIconPublish,
        @androidx.annotation.NonNull com.ixronix.luna.util.custom_view.CarRankView carRankViewPublish,
        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clPublishBottomBarPreview,
        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clPublishBottomBarPublish,
        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clPublishUser,
        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clPublishWarrantyRecord,
        @androidx.annotation.NonNull androidx.constraintlayout.widget.Group groupPublishFeature,
        @androidx.annotation.NonNull android.widget.ImageView ivPublishInsurance,
        @androidx.annotation.NonNull android.widget.ImageView ivPublishLoanAdvisory,
        @androidx.annotation.NonNull android.widget.ImageView ivPublishLoanCalc,
        @androidx.annotation.NonNull android.widget.ImageView ivPublishShare,
        @androidx.annotation.NonNull android.widget.ImageView ivPublishUserAvatar,
        @androidx.annotation.NonNull android.widget.ImageView ivPublishWarrantyRecordArrow,
        @androidx.annotation.NonNull LayoutLoadingPageBinding loadingPage,
        @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvPublishInfo,
        @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvPublishLocation,
        @androidx.annotation.NonNull android.widget.ScrollView svPublish,
        @androidx.annotation.NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
        @androidx.annotation.NonNull android.widget.TextView tvPublishBrand,
        @androidx.annotation.NonNull android.widget.TextView tvPublishFeature,
        @androidx.annotation.NonNull android.widget.TextView tvPublishFeatureTitle,
        @androidx.annotation.NonNull android.widget.TextView tvPublishInfoTitle,
        @androidx.annotation.NonNull android.widget.TextView tvPublishLocationTitle,
        @androidx.annotation.NonNull android.widget.TextView tvPublishPrice,
        @androidx.annotation.NonNull android.widget.TextView tvPublishSeries,
        @androidx.annotation.NonNull android.widget.TextView tvPublishTag,
        @androidx.annotation.NonNull android.widget.TextView tvPublishTagGoo,
        @androidx.annotation.NonNull android.widget.TextView tvPublishTagImport,
        @androidx.annotation.NonNull android.widget.TextView tvPublishType,
        @androidx.annotation.NonNull android.widget.TextView tvPublishUpdateDate,
        @androidx.annotation.NonNull android.widget.TextView tvPublishUserCity,
        @androidx.annotation.NonNull android.widget.TextView tvPublishUserName,
        @androidx.annotation.NonNull android.widget.TextView tvPublishWarrantyRecordText,
        @androidx.annotation.NonNull android.widget.TextView tvPublishWarrantyRecordTitle,
        @androidx.annotation.NonNull android.widget.TextView tvPublishYearMile,
        @androidx.annotation.NonNull com.ixronix.luna.ui.publish_page.EquipmentView viewEquipment,
        @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager vpPublishBanner) {
        this.rootView = rootView;
        this.bannerIndicator = bannerIndicator;
        this.barrierPublishCheckedEnsuredIcon = barrierPublishCheckedEnsuredIcon;
        this.btnPublishBack = btnPublishBack;
        this.btnPublishConfirm = btnPublishConfirm;
        this.btnPublishContactOwner = btnPublishContactOwner;
        this.btnPublishMakeAppointment = btnPublishMakeAppointment;
        this.carCheckedIconPublish = carCheckedIconPublish;
        this.carEnsuredIconPublish = carEnsuredIconPublish;
        this.carRankViewPublish = carRankViewPublish;
        this.clPublishBottomBarPreview = clPublishBottomBarPreview;
        this.clPublishBottomBarPublish = clPublishBottomBarPublish;
        this.clPublishUser = clPublishUser;
        this.clPublishWarrantyRecord = clPublishWarrantyRecord;
        this.groupPublishFeature = groupPublishFeature;
        this.ivPublishInsurance = ivPublishInsurance;
        this.ivPublishLoanAdvisory = ivPublishLoanAdvisory;
        this.ivPublishLoanCalc = ivPublishLoanCalc;
        this.ivPublishShare = ivPublishShare;
        this.ivPublishUserAvatar = ivPublishUserAvatar;
        this.ivPublishWarrantyRecordArrow = ivPublishWarrantyRecordArrow;
        this.loadingPage = loadingPage;
        this.rvPublishInfo = rvPublishInfo;
        this.rvPublishLocation = rvPublishLocation;
        this.svPublish = svPublish;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvPublishBrand = tvPublishBrand;
        this.tvPublishFeature = tvPublishFeature;
        this.tvPublishFeatureTitle = tvPublishFeatureTitle;
        this.tvPublishInfoTitle = tvPublishInfoTitle;
        this.tvPublishLocationTitle = tvPublishLocationTitle;
        this.tvPublishPrice = tvPublishPrice;
        this.tvPublishSeries = tvPublishSeries;
        this.tvPublishTag = tvPublishTag;
        this.tvPublishTagGoo = tvPublishTagGoo;
        this.tvPublishTagImport = tvPublishTagImport;
        this.tvPublishType = tvPublishType;
        this.tvPublishUpdateDate = tvPublishUpdateDate;
        this.tvPublishUserCity = tvPublishUserCity;
        this.tvPublishUserName = tvPublishUserName;
        this.tvPublishWarrantyRecordText = tvPublishWarrantyRecordText;
        this.tvPublishWarrantyRecordTitle = tvPublishWarrantyRecordTitle;
        this.tvPublishYearMile = tvPublishYearMile;
        this.viewEquipment = viewEquipment;
        this.vpPublishBanner = vpPublishBanner;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the outermost view stored by bind. For a binding made by inflate, this is the
        // newly inflated layout root, which is attached only if attachToParent was true.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentPublishBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the root gets no layout params from a
        // container and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * If parent is non-null, the inflater uses it to build the root's layout params. If
     * attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @androidx.annotation.NonNull
    public static FragmentPublishBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Attaching happens only in the step below, so
        // bind always gets the layout's own root; attaching here would make inflate return the
        // parent instead.
        android.view.View root = inflater.inflate(R.layout.fragment_publish, parent, false);
        // Adding the view here, and not inside inflate, keeps bind's input the same whether or not
        // the caller asked for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw, so inflate either returns a complete binding or
        // fails; it never returns one with null fields.
        return bind(root);
    }

    /**
     * Accepts the root of fragment_publish, or any ConstraintLayout holding the same ids. It looks
     * up each child and returns a full binding, or throws without building anything.
     */
    @androidx.annotation.NonNull
    public static FragmentPublishBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id of the lookup in progress. After a break it still holds the id that was not
        // found, and the code after the block turns it into the error message.
        int id;
        // Every null check breaks out of this labelled block. Only a run in which each lookup
        // succeeds reaches the return at the block's end.
        missingId: {
            id = R.id.banner_indicator;
            // findViewById searches rootView and its descendants. Because the result goes into a
            // typed local, a view of another class under this id causes a ClassCastException, not
            // a null break.
            me.relex.circleindicator.CircleIndicator bannerIndicator = rootView.findViewById(id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.barrier_publish_checked_ensured_icon;
            androidx.constraintlayout.widget.Barrier barrierPublishCheckedEnsuredIcon = rootView.findViewById(id);
            if (barrierPublishCheckedEnsuredIcon == null) {
                break missingId;
            }

            id = R.id.btn_publish_back;
            android.widget.Button btnPublishBack = rootView.findViewById(id);
            if (btnPublishBack == null) {
                break missingId;
            }

            id = R.id.btn_publish_confirm;
            android.widget.Button btnPublishConfirm = rootView.findViewById(id);
            if (btnPublishConfirm == null) {
                break missingId;
            }

            id = R.id.btn_publish_contact_owner;
            android.widget.Button btnPublishContactOwner = rootView.findViewById(id);
            if (btnPublishContactOwner == null) {
                break missingId;
            }

            id = R.id.btn_publish_make_appointment;
            android.widget.Button btnPublishMakeAppointment = rootView.findViewById(id);
            if (btnPublishMakeAppointment == null) {
                break missingId;
            }

            id = R.id.carCheckedIcon_publish;
            // Included layouts are first found as a plain View and checked for null, because their
            // binding classes, not this one, know the include's internal views.
            View carCheckedIconPublish = rootView.findViewById(id);
            if (carCheckedIconPublish == null) {
                break missingId;
            }
            // The include is wrapped right after its null check, before the remaining ids of this
            // layout are looked up. The same pattern repeats for loadingPage and
            // transparent_loadingPage.
            LayoutCarCheckedIconBinding binding_carCheckedIconPublish = LayoutCarCheckedIconBinding.bind(carCheckedIconPublish);

            id = R.id.carEnsuredIcon_publish;
            View carEnsuredIconPublish = rootView.findViewById(id);
            if (carEnsuredIconPublish == null) {
                break missingId;
            }
            LayoutCarEnsuredIconBinding binding_carEnsuredIconPublish = LayoutCarEnsuredIconBinding.bind(carEnsuredIconPublish);

            id = R.id.carRankView_publish;
            // A custom view class; the same typed-assignment rule applies, so a plain View at
            // carRankView_publish would not satisfy this lookup.
            com.ixronix.luna.util.custom_view.CarRankView carRankViewPublish = rootView.findViewById(id);
            if (carRankViewPublish == null) {
                break missingId;
            }

            id = R.id.cl_publish_bottom_bar_preview;
            androidx.constraintlayout.widget.ConstraintLayout clPublishBottomBarPreview = rootView.findViewById(id);
            if (clPublishBottomBarPreview == null) {
                break missingId;
            }

            id = R.id.cl_publish_bottom_bar_publish;
            androidx.constraintlayout.widget.ConstraintLayout clPublishBottomBarPublish = rootView.findViewById(id);
            if (clPublishBottomBarPublish == null) {
                break missingId;
            }

            id = R.id.cl_publish_user;
            androidx.constraintlayout.widget.ConstraintLayout clPublishUser = rootView.findViewById(id);
            if (clPublishUser == null) {
                break missingId;
            }

            id = R.id.cl_publish_warranty_record;
            androidx.constraintlayout.widget.ConstraintLayout clPublishWarrantyRecord = rootView.findViewById(id);
            if (clPublishWarrantyRecord == null) {
                break missingId;
            }

            id = R.id.group_publish_feature;
            androidx.constraintlayout.widget.Group groupPublishFeature = rootView.findViewById(id);
            if (groupPublishFeature == null) {
                break missingId;
            }

            id = R.id.iv_publish_insurance;
            android.widget.ImageView ivPublishInsurance = rootView.findViewById(id);
            if (ivPublishInsurance == null) {
                break missingId;
            }

            id = R.id.iv_publish_loan_advisory;
            android.widget.ImageView ivPublishLoanAdvisory = rootView.findViewById(id);
            if (ivPublishLoanAdvisory == null) {
                break missingId;
            }

            id = R.id.iv_publish_loan_calc;
            android.widget.ImageView ivPublishLoanCalc = rootView.findViewById(id);
            if (ivPublishLoanCalc == null) {
                break missingId;
            }

            id = R.id.iv_publish_share;
            android.widget.ImageView ivPublishShare = rootView.findViewById(id);
            if (ivPublishShare == null) {
                break missingId;
            }

            id = R.id.iv_publish_user_avatar;
            android.widget.ImageView ivPublishUserAvatar = rootView.findViewById(id);
            if (ivPublishUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_publish_warranty_record_arrow;
            android.widget.ImageView ivPublishWarrantyRecordArrow = rootView.findViewById(id);
            if (ivPublishWarrantyRecordArrow == null) {
                break missingId;
            }

            id = R.id.loadingPage;
            View loadingPage = rootView.findViewById(id);
            if (loadingPage == null) {
                break missingId;
            }
            LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

            id = R.id.rv_publish_info;
            androidx.recyclerview.widget.RecyclerView rvPublishInfo = rootView.findViewById(id);
            if (rvPublishInfo == null) {
                break missingId;
            }

            id = R.id.rv_publish_location;
            androidx.recyclerview.widget.RecyclerView rvPublishLocation = rootView.findViewById(id);
            if (rvPublishLocation == null) {
                break missingId;
            }

            id = R.id.sv_publish;
            android.widget.ScrollView svPublish = rootView.findViewById(id);
            if (svPublish == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

            id = R.id.tv_publish_brand;
            android.widget.TextView tvPublishBrand = rootView.findViewById(id);
            if (tvPublishBrand == null) {
                break missingId;
            }

            id = R.id.tv_publish_feature;
            android.widget.TextView tvPublishFeature = rootView.findViewById(id);
            if (tvPublishFeature == null) {
                break missingId;
            }

            id = R.id.tv_publish_feature_title;
            android.widget.TextView tvPublishFeatureTitle = rootView.findViewById(id);
            if (tvPublishFeatureTitle == null) {
                break missingId;
            }

            id = R.id.tv_publish_info_title;
            android.widget.TextView tvPublishInfoTitle = rootView.findViewById(id);
            if (tvPublishInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_publish_location_title;
            android.widget.TextView tvPublishLocationTitle = rootView.findViewById(id);
            if (tvPublishLocationTitle == null) {
                break missingId;
            }

            id = R.id.tv_publish_price;
            android.widget.TextView tvPublishPrice = rootView.findViewById(id);
            if (tvPublishPrice == null) {
                break missingId;
            }

            id = R.id.tv_publish_series;
            android.widget.TextView tvPublishSeries = rootView.findViewById(id);
            if (tvPublishSeries == null) {
                break missingId;
            }

            id = R.id.tv_publish_tag;
            android.widget.TextView tvPublishTag = rootView.findViewById(id);
            if (tvPublishTag == null) {
                break missingId;
            }

            id = R.id.tv_publish_tag_goo;
            android.widget.TextView tvPublishTagGoo = rootView.findViewById(id);
            if (tvPublishTagGoo == null) {
                break missingId;
            }

            id = R.id.tv_publish_tag_import;
            android.widget.TextView tvPublishTagImport = rootView.findViewById(id);
            if (tvPublishTagImport == null) {
                break missingId;
            }

            id = R.id.tv_publish_type;
            android.widget.TextView tvPublishType = rootView.findViewById(id);
            if (tvPublishType == null) {
                break missingId;
            }

            id = R.id.tv_publish_update_date;
            android.widget.TextView tvPublishUpdateDate = rootView.findViewById(id);
            if (tvPublishUpdateDate == null) {
                break missingId;
            }

            id = R.id.tv_publish_user_city;
            android.widget.TextView tvPublishUserCity = rootView.findViewById(id);
            if (tvPublishUserCity == null) {
                break missingId;
            }

            id = R.id.tv_publish_user_name;
            android.widget.TextView tvPublishUserName = rootView.findViewById(id);
            if (tvPublishUserName == null) {
                break missingId;
            }

            id = R.id.tv_publish_warranty_record_text;
            android.widget.TextView tvPublishWarrantyRecordText = rootView.findViewById(id);
            if (tvPublishWarrantyRecordText == null) {
                break missingId;
            }

            id = R.id.tv_publish_warranty_record_title;
            android.widget.TextView tvPublishWarrantyRecordTitle = rootView.findViewById(id);
            if (tvPublishWarrantyRecordTitle == null) {
                break missingId;
            }

            id = R.id.tv_publish_year_mile;
            android.widget.TextView tvPublishYearMile = rootView.findViewById(id);
            if (tvPublishYearMile == null) {
                break missingId;
            }

            id = R.id.view_equipment;
            com.ixronix.luna.ui.publish_page.EquipmentView viewEquipment = rootView.findViewById(id);
            if (viewEquipment == null) {
                break missingId;
            }

            id = R.id.vp_publish_banner;
            androidx.viewpager.widget.ViewPager vpPublishBanner = rootView.findViewById(id);
            if (vpPublishBanner == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a root of
            // another type fails here with a ClassCastException rather than a missing-id error.
            // The arguments follow the constructor's parameter order, with the include bindings in
            // place of the raw include views.
            return new FragmentPublishBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bannerIndicator,
                    barrierPublishCheckedEnsuredIcon, btnPublishBack, btnPublishConfirm,
                    btnPublishContactOwner, btnPublishMakeAppointment, binding_carCheckedIconPublish,
                    binding_carEnsuredIconPublish, carRankViewPublish, clPublishBottomBarPreview,
                    clPublishBottomBarPublish, clPublishUser, clPublishWarrantyRecord,
                    groupPublishFeature, ivPublishInsurance, ivPublishLoanAdvisory,
                    ivPublishLoanCalc, ivPublishShare, ivPublishUserAvatar,
                    ivPublishWarrantyRecordArrow, binding_loadingPage, rvPublishInfo,
                    rvPublishLocation, svPublish, binding_transparentLoadingPage,
                    tvPublishBrand, tvPublishFeature, tvPublishFeatureTitle,
                    tvPublishInfoTitle, tvPublishLocationTitle, tvPublishPrice,
                    tvPublishSeries, tvPublishTag, tvPublishTagGoo,
                    tvPublishTagImport, tvPublishType, tvPublishUpdateDate,
                    tvPublishUserCity, tvPublishUserName, tvPublishWarrantyRecordText,
                    tvPublishWarrantyRecordTitle, tvPublishYearMile, viewEquipment,
                    vpPublishBanner);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full name in
        // the form package:type/entry, so if tv_publish_price were absent, the message would end
        // with id/tv_publish_price.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even when several are absent. For
        // example, with both btn_publish_back and tv_publish_price missing, only btn_publish_back
        // is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
