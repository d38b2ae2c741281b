/*
 * Holds typed references to the views of the profile fragment layout, so callers can reach each
 * one without doing their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate R.layout.fragment_profile and hand the root to bind, or by calling bind directly
 * on a view that already holds that layout. bind finds each required view by ID in a fixed order.
 * It then either builds the object through the private constructor or throws on the first missing
 * ID. All fields are final, so an instance keeps pointing at the same views for its whole life.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. The class is final and keeps
 * no state beyond the view references.
 */
public final class FragmentProfileBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, the method the ViewBinding interface
     * requires. bind casts the passed view to ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAccountDelete;

    /**
     * bind assigns the lookup for this ID to CircleImageView, from the de.hdodenhof library. The
     * view under that ID must be that class or a subclass, or the assignment fails with a
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView btnPhoto;

    /**
     * The twelve EditText fields are only stored here. This class never reads or writes their
     * text, so any input handling lives with whoever holds the binding.
     */
    @NonNull
    public final EditText edtBirthday;

    @NonNull
    public final EditText edtCity;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtGender;

    @NonNull
    public final EditText edtIntro;

    @NonNull
    public final EditText edtMobile;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtNickname;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final EditText edtSocial;

    @NonNull
    public final EditText edtWishCar;

    @NonNull
    public final EditText edtWishCarBudget;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivPickPhoto;

    @NonNull
    public final LinearLayout llInfoView;

    @NonNull
    public final ScrollView svProfile;

    /**
     * This is not a View but a nested binding built over the view with ID transparent_loadingPage.
     * Its child views are reached through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    @NonNull
    public final TextView tvCityStar;

    @NonNull
    public final TextView tvEmailStar;

    @NonNull
    public final TextView tvGenderStar;

    @NonNull
    public final TextView tvMobileStar;

    @NonNull
    public final TextView tvNameStar;

    @NonNull
    public final TextView tvNicknameStar;

    @NonNull
    public final TextView txtBirthday;

    @NonNull
    public final TextView txtCity;

    @NonNull
    public final TextView txtContactSection;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtGender;

    @NonNull
    public final TextView txtIntro;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNickName;

    @NonNull
    public final TextView txtPassword;

    @NonNull
    public final TextView txtProfileSection;

    @NonNull
    public final TextView txtSocial;

    @NonNull
    public final TextView txtWishCar;

    @NonNull
    public final TextView txtWishCarBudget;

    /**
     * The eleven divider fields are typed as plain View. bind therefore accepts any view class for
     * these IDs and only checks that each one exists.
     */
    @NonNull
    public final View viewBirthdayBottomDivider;

    @NonNull
    public final View viewCityBottomDivider;

    @NonNull
    public final View viewEmailBottomDivider;

    @NonNull
    public final View viewGenderBottomDivider;

    @NonNull
    public final View viewIntroBottomDivider;

    @NonNull
    public final View viewMobileBottomDivider;

    @NonNull
    public final View viewNameBottomDivider;

    @NonNull
    public final View viewNicknameBottomDivider;

    @NonNull
    public final View viewSocialBottomDivider;

    @NonNull
    public final View viewWishCarBottomDivider;

    @NonNull
    public final View viewWishCarBudgetBottomDivider;

    /**
     * Takes one argument per field, in the same order as the field declarations. bind is the only
     * caller, and every value it passes has already passed its own null check.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAccountDelete, @NonNull CircleImageView btnPhoto,
            @NonNull EditText edtBirthday, @NonNull EditText edtCity, @NonNull EditText edtEmail,
            @NonNull EditText edtGender, @NonNull EditText edtIntro, @NonNull EditText edtMobile,
            @NonNull EditText edtName, @NonNull EditText edtNickname, @NonNull EditText edtPassword,
            @NonNull EditText edtSocial, @NonNull EditText edtWishCar,
            @NonNull EditText edtWishCarBudget, @NonNull ImageView icon,
            @NonNull ImageView ivPickPhoto, @NonNull LinearLayout llInfoView,
            @NonNull ScrollView svProfile,
            @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
            @NonNull TextView tvCityStar, @NonNull TextView tvEmailStar,
            @NonNull TextView tvGenderStar, @NonNull TextView tvMobileStar,
            @NonNull TextView tvNameStar, @NonNull TextView tvNicknameStar,
            @NonNull TextView txtBirthday, @NonNull TextView txtCity,
            @NonNull TextView txtContactSection, @NonNull TextView txtEmail,
            @NonNull TextView txtGender, @NonNull TextView txtIntro, @NonNull TextView txtMobile,
            @NonNull TextView txtName, @NonNull TextView txtNickName, @NonNull TextView txtPassword,
            @NonNull TextView txtProfileSection, @NonNull TextView txtSocial,
            @NonNull TextView txtWishCar, @NonNull TextView txtWishCarBudget,
            @NonNull View viewBirthdayBottomDivider, @NonNull View viewCityBottomDivider,
            @NonNull View viewEmailBottomDivider, @NonNull View viewGenderBottomDivider,
            @NonNull View viewIntroBottomDivider, @NonNull View viewMobileBottomDivider,
            @NonNull View viewNameBottomDivider, @NonNull View viewNicknameBottomDivider,
            @NonNull View viewSocialBottomDivider, @NonNull View viewWishCarBottomDivider,
            @NonNull View viewWishCarBudgetBottomDivider) {
        this.rootView = rootView;
        this.btnAccountDelete = btnAccountDelete;
        this.btnPhoto = btnPhoto;
        this.edtBirthday = edtBirthday;
        this.edtCity = edtCity;
        this.edtEmail = edtEmail;
        this.edtGender = edtGender;
        this.edtIntro = edtIntro;
        this.edtMobile = edtMobile;
        this.edtName = edtName;
        this.edtNickname = edtNickname;
        this.edtPassword = edtPassword;
        this.edtSocial = edtSocial;
        this.edtWishCar = edtWishCar;
        this.edtWishCarBudget = edtWishCarBudget;
        this.icon = icon;
        this.ivPickPhoto = ivPickPhoto;
        this.llInfoView = llInfoView;
        this.svProfile = svProfile;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvCityStar = tvCityStar;
        this.tvEmailStar = tvEmailStar;
        this.tvGenderStar = tvGenderStar;
        this.tvMobileStar = tvMobileStar;
        this.tvNameStar = tvNameStar;
        this.tvNicknameStar = tvNicknameStar;
        this.txtBirthday = txtBirthday;
        this.txtCity = txtCity;
        this.txtContactSection = txtContactSection;
        this.txtEmail = txtEmail;
        this.txtGender = txtGender;
        this.txtIntro = txtIntro;
        this.txtMobile = txtMobile;
        this.txtName = txtName;
        this.txtNickName = txtNickName;
        this.txtPassword = txtPassword;
        this.txtProfileSection = txtProfileSection;
        this.txtSocial = txtSocial;
        this.txtWishCar = txtWishCar;
        this.txtWishCarBudget = txtWishCarBudget;
        this.viewBirthdayBottomDivider = viewBirthdayBottomDivider;
        this.viewCityBottomDivider = viewCityBottomDivider;
        this.viewEmailBottomDivider = viewEmailBottomDivider;
        this.viewGenderBottomDivider = viewGenderBottomDivider;
        this.viewIntroBottomDivider = viewIntroBottomDivider;
        this.viewMobileBottomDivider = viewMobileBottomDivider;
        this.viewNameBottomDivider = viewNameBottomDivider;
        this.viewNicknameBottomDivider = viewNicknameBottomDivider;
        this.viewSocialBottomDivider = viewSocialBottomDivider;
        this.viewWishCarBottomDivider = viewWishCarBottomDivider;
        this.viewWishCarBudgetBottomDivider = viewWishCarBudgetBottomDivider;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the top of the inflated
     * hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * view. When parent is given but attachToParent is false, parent is only used to build layout
     * params.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, while it can still
        // create layout params from parent. This means bind always receives the layout's own root;
        // with true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach step. If a view is missing, bind throws even though the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts the root of an already inflated fragment_profile layout. findViewById searches this
     * view and all its descendants, so the IDs may sit at any depth. Besides the missing-view
     * error, a ClassCastException arises if the root or a found view has the wrong class.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets each failed check jump straight to the error path below, with id
        // still holding the ID that was not found. Reaching the return inside the block means
        // every lookup succeeded.
        missingId: {
            // id is assigned before each lookup so that, on failure, the message names that exact
            // view. Moving an assignment after its lookup would report the previous ID instead.
            id = R.id.btn_account_delete;
            // The generic findViewById takes its type from the assignment target. A view of
            // another class under this ID fails with a ClassCastException rather than with the
            // missing-view error.
            MaterialButton btnAccountDelete = rootView.findViewById(id);
            if (btnAccountDelete == null) {
                break missingId;
            }

            id = R.id.btnPhoto;
            CircleImageView btnPhoto = rootView.findViewById(id);
            if (btnPhoto == null) {
                break missingId;
            }

            id = R.id.edtBirthday;
            EditText edtBirthday = rootView.findViewById(id);
            if (edtBirthday == null) {
                break missingId;
            }

            id = R.id.edtCity;
            EditText edtCity = rootView.findViewById(id);
            if (edtCity == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EditText edtEmail = rootView.findViewById(id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtGender;
            EditText edtGender = rootView.findViewById(id);
            if (edtGender == null) {
                break missingId;
            }

            id = R.id.edtIntro;
            EditText edtIntro = rootView.findViewById(id);
            if (edtIntro == null) {
                break missingId;
            }

            id = R.id.edtMobile;
            EditText edtMobile = rootView.findViewById(id);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText edtName = rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtNickname;
            EditText edtNickname = rootView.findViewById(id);
            if (edtNickname == null) {
                break missingId;
            }

            id = R.id.edtPassword;
            EditText edtPassword = rootView.findViewById(id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edtSocial;
            EditText edtSocial = rootView.findViewById(id);
            if (edtSocial == null) {
                break missingId;
            }

            id = R.id.edtWishCar;
            EditText edtWishCar = rootView.findViewById(id);
            if (edtWishCar == null) {
                break missingId;
            }

            id = R.id.edtWishCarBudget;
            EditText edtWishCarBudget = rootView.findViewById(id);
            if (edtWishCarBudget == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_pick_photo;
            ImageView ivPickPhoto = rootView.findViewById(id);
            if (ivPickPhoto == null) {
                break missingId;
            }

            id = R.id.ll_infoView;
            LinearLayout llInfoView = rootView.findViewById(id);
            if (llInfoView == null) {
                break missingId;
            }

            id = R.id.sv_profile;
            ScrollView svProfile = rootView.findViewById(id);
            if (svProfile == null) {
                break missingId;
            }

            // Looked up as a plain View because the field stores a binding over this view's
            // subtree, not the view itself.
            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            // The child binding is created only after the null check, because its bind needs the
            // found view. Its own lookups search under transparentLoadingPage, not the whole
            // profile root.
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

            id = R.id.tv_city_star;
            TextView tvCityStar = rootView.findViewById(id);
            if (tvCityStar == null) {
                break missingId;
            }

            id = R.id.tv_email_star;
            TextView tvEmailStar = rootView.findViewById(id);
            if (tvEmailStar == null) {
                break missingId;
            }

            id = R.id.tv_gender_star;
            TextView tvGenderStar = rootView.findViewById(id);
            if (tvGenderStar == null) {
                break missingId;
            }

            id = R.id.tv_mobile_star;
            TextView tvMobileStar = rootView.findViewById(id);
            if (tvMobileStar == null) {
                break missingId;
            }

            id = R.id.tv_name_star;
            TextView tvNameStar = rootView.findViewById(id);
            if (tvNameStar == null) {
                break missingId;
            }

            id = R.id.tv_nickname_star;
            TextView tvNicknameStar = rootView.findViewById(id);
            if (tvNicknameStar == null) {
                break missingId;
            }

            id = R.id.txtBirthday;
            TextView txtBirthday = rootView.findViewById(id);
            if (txtBirthday == null) {
                break missingId;
            }

            id = R.id.txtCity;
            TextView txtCity = rootView.findViewById(id);
            if (txtCity == null) {
                break missingId;
            }

            id = R.id.txtContactSection;
            TextView txtContactSection = rootView.findViewById(id);
            if (txtContactSection == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = rootView.findViewById(id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtGender;
            TextView txtGender = rootView.findViewById(id);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txtIntro;
            TextView txtIntro = rootView.findViewById(id);
            if (txtIntro == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            TextView txtMobile = rootView.findViewById(id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtNickName;
            TextView txtNickName = rootView.findViewById(id);
            if (txtNickName == null) {
                break missingId;
            }

            id = R.id.txtPassword;
            TextView txtPassword = rootView.findViewById(id);
            if (txtPassword == null) {
                break missingId;
            }

            id = R.id.txtProfileSection;
            TextView txtProfileSection = rootView.findViewById(id);
            if (txtProfileSection == null) {
                break missingId;
            }

            id = R.id.txtSocial;
            TextView txtSocial = rootView.findViewById(id);
            if (txtSocial == null) {
                break missingId;
            }

            id = R.id.txtWishCar;
            TextView txtWishCar = rootView.findViewById(id);
            if (txtWishCar == null) {
                break missingId;
            }

            id = R.id.txtWishCarBudget;
            TextView txtWishCarBudget = rootView.findViewById(id);
            if (txtWishCarBudget == null) {
                break missingId;
            }

            // The divider lookups come last, so a missing divider is reported only when every
            // earlier view exists.
            id = R.id.view_birthday_bottomDivider;
            View viewBirthdayBottomDivider = rootView.findViewById(id);
            if (viewBirthdayBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_city_bottomDivider;
            View viewCityBottomDivider = rootView.findViewById(id);
            if (viewCityBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_email_bottomDivider;
            View viewEmailBottomDivider = rootView.findViewById(id);
            if (viewEmailBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_gender_bottomDivider;
            View viewGenderBottomDivider = rootView.findViewById(id);
            if (viewGenderBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_intro_bottomDivider;
            View viewIntroBottomDivider = rootView.findViewById(id);
            if (viewIntroBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_mobile_bottomDivider;
            View viewMobileBottomDivider = rootView.findViewById(id);
            if (viewMobileBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_name_bottomDivider;
            View viewNameBottomDivider = rootView.findViewById(id);
            if (viewNameBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_nickname_bottomDivider;
            View viewNicknameBottomDivider = rootView.findViewById(id);
            if (viewNicknameBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_social_bottomDivider;
            View viewSocialBottomDivider = rootView.findViewById(id);
            if (viewSocialBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_wishCar_bottomDivider;
            View viewWishCarBottomDivider = rootView.findViewById(id);
            if (viewWishCarBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_wishCarBudget_bottomDivider;
            View viewWishCarBudgetBottomDivider = rootView.findViewById(id);
            if (viewWishCarBudgetBottomDivider == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the only type check on the root itself. Arguments
            // follow the constructor order exactly, so adding a field means updating the
            // declaration, the constructor and this call together.
            return new FragmentProfileBinding((ConstraintLayout) rootView, btnAccountDelete,
                    btnPhoto, edtBirthday, edtCity, edtEmail, edtGender, edtIntro, edtMobile,
                    edtName, edtNickname, edtPassword, edtSocial, edtWishCar, edtWishCarBudget,
                    icon, ivPickPhoto, llInfoView, svProfile, binding_transparentLoadingPage,
                    tvCityStar, tvEmailStar, tvGenderStar, tvMobileStar, tvNameStar, tvNicknameStar,
                    txtBirthday, txtCity, txtContactSection, txtEmail, txtGender, txtIntro,
                    txtMobile, txtName, txtNickName, txtPassword, txtProfileSection, txtSocial,
                    txtWishCar, txtWishCarBudget, viewBirthdayBottomDivider, viewCityBottomDivider,
                    viewEmailBottomDivider, viewGenderBottomDivider, viewIntroBottomDivider,
                    viewMobileBottomDivider, viewNameBottomDivider, viewNicknameBottomDivider,
                    viewSocialBottomDivider, viewWishCarBottomDivider,
                    viewWishCarBudgetBottomDivider);
        }
        // Worked case: suppose the layout lacked edtCity. The lookups for btn_account_delete,
        // btnPhoto and edtBirthday succeed, then edtCity returns null and the block is left with
        // id still holding R.id.edtCity. getResourceName turns that into a string in
        // package:type/entry form ending in id/edtCity.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException rather than a dedicated type, so only
        // the message text identifies which ID was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
