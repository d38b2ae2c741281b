/*
 * Connects a ProfileFragment to the views in its layout and sends taps on fourteen of those views
 * to the fragment's matching onClick methods. The constructor finds each view by id under the
 * source view, casts it to the type the fragment field expects, and stores it in that field. For
 * each clickable view it also keeps its own View reference so that unbind can detach the listener
 * later. unbind reverses all of this and may run only once per binding.
 */
package com.ixronix.luna.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ProfileFragment target;

  /**
   * These fourteen references keep the views that have listeners, so unbind can clear those
   * listeners even after the fragment's own fields are nulled.
   */
  private View viewEdtName;

  private View viewEdtNickname;

  private View viewEdtGender;

  private View viewEdtCity;

  private View viewEdtBirthday;

  private View viewEdtIntro;

  private View viewEdtWishCar;

  private View viewEdtWishCarBudget;

  private View viewEdtMobile;

  private View viewEdtEmail;

  private View viewEdtSocial;

  private View viewEdtPassword;

  private View viewBtnPhoto;

  private View viewBtnAccountDelete;

  /**
   * ButterKnife's findRequiredView fails with an exception that names the field when an id is
   * missing from the layout, so a renamed or removed id breaks binding at once rather than later
   * at a null field.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Views that need no listener are found and cast in one step, because nothing else has to hold
    // them.
    target.infoView = Utils.findRequiredViewAsType(source, R.id.ll_infoView, "field 'infoView'", LinearLayout.class);
    target.svProfile = Utils.findRequiredViewAsType(source, R.id.sv_profile, "field 'svProfile'", ScrollView.class);
    target.tvNameStar = Utils.findRequiredViewAsType(source, R.id.tv_name_star, "field 'tvNameStar'", TextView.class);
    // Clickable views are first fetched as a plain View so the same reference can be cast into the
    // fragment field, remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.edtName, "field 'edtName' and method 'onClickName'");
    target.edtName = Utils.castView(view, R.id.edtName, "field 'edtName'", EditText.class);
    viewEdtName = view;
    // The anonymous listener captures the final target parameter, so it calls the fragment
    // directly and ignores the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtNickname, "field 'edtNickname' and method 'onClickNickname'");
    target.edtNickname = Utils.castView(view, R.id.edtNickname, "field 'edtNickname'", EditText.class);
    viewEdtNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNickname();
      }
    });
    // The star labels are bound as TextViews with no click handling.
    target.tvGenderStar = Utils.findRequiredViewAsType(source, R.id.tv_gender_star, "field 'tvGenderStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtGender, "field 'edtGender' and method 'onClickGender'");
    target.edtGender = Utils.castView(view, R.id.edtGender, "field 'edtGender'", EditText.class);
    viewEdtGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender();
      }
    });
    target.tvCityStar = Utils.findRequiredViewAsType(source, R.id.tv_city_star, "field 'tvCityStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtCity, "field 'edtCity' and method 'onClickCity'");
    target.edtCity = Utils.castView(view, R.id.edtCity, "field 'edtCity'", EditText.class);
    viewEdtCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtBirthday, "field 'edtBirthday' and method 'onClickBirthday'");
    target.edtBirthday = Utils.castView(view, R.id.edtBirthday, "field 'edtBirthday'", EditText.class);
    viewEdtBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtIntro, "field 'edtIntro' and method 'onClickIntro'");
    target.edtIntro = Utils.castView(view, R.id.edtIntro, "field 'edtIntro'", EditText.class);
    viewEdtIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIntro();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWishCar, "field 'edtWishCar' and method 'onClickWishCar'");
    target.edtWishCar = Utils.castView(view, R.id.edtWishCar, "field 'edtWishCar'", EditText.class);
    viewEdtWishCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWishCarBudget, "field 'edtWishCarBudget' and method 'onClickWishCarBudget'");
    target.edtWishCarBudget = Utils.castView(view, R.id.edtWishCarBudget, "field 'edtWishCarBudget'", EditText.class);
    viewEdtWishCarBudget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishCarBudget();
      }
    });
    target.tvMobileStar = Utils.findRequiredViewAsType(source, R.id.tv_mobile_star, "field 'tvMobileStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtMobile, "field 'edtMobile' and method 'onClickMobile'");
    target.edtMobile = Utils.castView(view, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    viewEdtMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobile();
      }
    });
    target.tvEmailStar = Utils.findRequiredViewAsType(source, R.id.tv_email_star, "field 'tvEmailStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail' and method 'onClickEmail'");
    target.edtEmail = Utils.castView(view, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    viewEdtEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtSocial, "field 'edtSocial' and method 'onClickSocial'");
    target.edtSocial = Utils.castView(view, R.id.edtSocial, "field 'edtSocial'", EditText.class);
    viewEdtSocial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSocial();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword' and method 'onClickPassword'");
    target.edtPassword = Utils.castView(view, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    viewEdtPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassword();
      }
    });
    // The photo control is a CircleImageView, not an EditText, but it is bound in the same way as
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'onClickPhoto'");
    target.btnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'btnPhoto'", CircleImageView.class);
    viewBtnPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto();
      }
    });
    // The layout id uses underscores while the field is camelCase, so a rename must change the id,
    // the cast and the description string together.
    view = Utils.findRequiredView(source, R.id.btn_account_delete, "field 'btnAccountDelete' and method 'onClickAccountDelete'");
    target.btnAccountDelete = Utils.castView(view, R.id.btn_account_delete, "field 'btnAccountDelete'", MaterialButton.class);
    viewBtnAccountDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccountDelete();
      }
    });
  }

  /**
   * Clearing this.target before doing anything else makes any later call throw "Bindings already
   * cleared." instead of running twice.
   */
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fragment fields set in the constructor are nulled here, so the fragment stops
    // holding views once they are released.
    target.infoView = null;
    target.svProfile = null;
    target.tvNameStar = null;
    target.edtName = null;
    target.edtNickname = null;
    target.tvGenderStar = null;
    target.edtGender = null;
    target.tvCityStar = null;
    target.edtCity = null;
    target.edtBirthday = null;
    target.edtIntro = null;
    target.edtWishCar = null;
    target.edtWishCarBudget = null;
    target.tvMobileStar = null;
    target.edtMobile = null;
    target.tvEmailStar = null;
    target.edtEmail = null;
    target.edtSocial = null;
    target.edtPassword = null;
    target.btnPhoto = null;
    target.btnAccountDelete = null;

    // Each listener refers to the fragment, so removing it means the views no longer keep the
    // fragment reachable; the stored reference is nulled afterwards.
    viewEdtName.setOnClickListener(null);
    viewEdtName = null;
    viewEdtNickname.setOnClickListener(null);
    viewEdtNickname = null;
    viewEdtGender.setOnClickListener(null);
    viewEdtGender = null;
    viewEdtCity.setOnClickListener(null);
    viewEdtCity = null;
    viewEdtBirthday.setOnClickListener(null);
    viewEdtBirthday = null;
    viewEdtIntro.setOnClickListener(null);
    viewEdtIntro = null;
    viewEdtWishCar.setOnClickListener(null);
    viewEdtWishCar = null;
    viewEdtWishCarBudget.setOnClickListener(null);
    viewEdtWishCarBudget = null;
    viewEdtMobile.setOnClickListener(null);
    viewEdtMobile = null;
    viewEdtEmail.setOnClickListener(null);
    viewEdtEmail = null;
    viewEdtSocial.setOnClickListener(null);
    viewEdtSocial = null;
    viewEdtPassword.setOnClickListener(null);
    viewEdtPassword = null;
    viewBtnPhoto.setOnClickListener(null);
    viewBtnPhoto = null;
    viewBtnAccountDelete.setOnClickListener(null);
    viewBtnAccountDelete = null;
  }
}
