/*
 * Shows the current user's profile and routes each field edit either to the host activity or to a
 * presenter, then redraws from a reloaded user. On creation it reads a validation rule from its
 * arguments, and the presenter loads the user, which arrives in onUserLoaded, where every field,
 * the required-field stars, the avatar and the incomplete-info banner are filled in. Simple fields
 * such as gender, birthday and the avatar are saved through the presenter, whose callbacks update
 * the shared user object and call refreshUser to reload. Other fields open pickers or screens
 * through ProfileNavigator, which is set only when the host activity implements it. The photo path
 * runs from permission check to source dialog to camera or gallery result to upload.
 */
package com.ixronix.luna.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.pick_photo.PhotoSourceDialogFragment;
import com.ixronix.luna.ui.selection_page.PickerDialogFragment;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.FileUtils;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for ProfileEditPresenter and as the listener for its own picker, photo-source,
 * date and incomplete-info dialogs, which are shown through the child fragment manager so their
 * callbacks reach this fragment.
 */
public class ProfileFragment extends BaseFragment
        implements ProfileEditView, PickerDialogFragment.PickerListener, PhotoSourceDialogFragment.SourceListener,
    DatePickerDialogFragment.DatePickerListener,
    ProfileIncompleteDialogFragment.IncompleteDialogListener
{
    /**
     * Argument key for the validation rule: 0 requires a verified mobile and an email, 1 also
     * requires a name, and any other value also requires city and gender.
     */
    private static final String EXTRA_VALIDATION_RULE = "VALIDATION_RULE";
    /**
     * Prepended to the relative photo path held by the user, and to the image path returned by the
     * avatar upload, to form the URL Glide loads.
     */
    private static final String IMG_URL_PREFIX = "https://img-storage.example/web/";
    private ProfileNavigator navigator;
    private Unbinder unbinder;
    private ProfileEditPresenter presenter;
    private int validationRule;
    @BindView(R.id.tv_name_star) TextView tvNameStar;
    @BindView(R.id.edtName) EditText edtName;
    @BindView(R.id.edtNickname) EditText edtNickname;
    @BindView(R.id.tv_gender_star)TextView tvGenderStar;
    @BindView(R.id.edtGender) EditText edtGender;
    @BindView(R.id.edtBirthday) EditText edtBirthday;
    @BindView(R.id.tv_city_star) TextView tvCityStar;
    @BindView(R.id.edtCity) EditText edtCity;
    @BindView(R.id.edtIntro) EditText edtIntro;
    @BindView(R.id.edtWishCar) EditText edtWishCar;
    @BindView(R.id.edtWishCarBudget) EditText edtWishCarBudget;

    @BindView(R.id.tv_mobile_star) TextView tvMobileStar;
    @BindView(R.id.edtMobile) EditText edtMobile;
    @BindView(R.id.tv_email_star) TextView tvEmailStar;
    @BindView(R.id.edtEmail) EditText edtEmail;
    @BindView(R.id.edtPassword) EditText edtPassword;
    @BindView(R.id.btnPhoto)
    CircleImageView btnPhoto;
    @BindView(R.id.edtSocial) EditText edtSocial;
    @BindView(R.id.btn_account_delete)
    MaterialButton btnAccountDelete;

    private Uri photoUri;
    private File photoFile;
    @BindView(R.id.sv_profile)
    ScrollView svProfile;
    @BindView(R.id.ll_infoView)
    LinearLayout infoView;

    /**
     * Shared model read by every click handler and updated by the presenter callbacks; the loaded
     * user is copied into this instance rather than replacing it.
     */
    public User user = new User();

    /**
     * Initial date shown by the birthday picker until a birthday is loaded; the month is 1-based
     * here and converted to 0-based when the picker opens.
     */
    private int birthYear = 1980;
    private int birthMonth = 6;
    private int birthDay = 15;

    /**
     * Builds the ordered list of view IDs the user still has to fill in, adding checks as the rule
     * rises. Example: with rule 1, a verified mobile, no email and no name, the result is
     * [edtEmail, edtName], and city and gender are never looked at.
     */
    private ArrayList<Integer> getIncompleteFieldIds(int validationRule){
        ArrayList<Integer> incompleteFieldIds = new ArrayList<>();

        // A null user yields the single entry 0, so callers still see a non-empty list and treat
        // the profile as incomplete.
        if (this.user == null){
            incompleteFieldIds.add(0);
            return incompleteFieldIds;
        }

        if (!this.user.isMobile_verify()){
            incompleteFieldIds.add(R.id.edtMobile);
        }
        if (TextUtils.isEmpty(this.user.getEmail())){
            incompleteFieldIds.add(R.id.edtEmail);
        }
        // Rule 0 stops after the mobile and email checks.
        if (validationRule == 0){
            return incompleteFieldIds;
        }

        if (TextUtils.isEmpty(this.user.getName())){
            incompleteFieldIds.add(R.id.edtName);
        }
        if (validationRule ==1 ) {
            return incompleteFieldIds;
        }

        if (TextUtils.isEmpty(this.user.getCity())){
            incompleteFieldIds.add(R.id.edtCity);
        }
        if (TextUtils.isEmpty(this.user.getGender())){
            incompleteFieldIds.add(R.id.edtGender);
        }

        return incompleteFieldIds;
    }

    /**
     * Stores the rule in the arguments bundle so it is read back in onCreate.
     */
    public static ProfileFragment newInstance(int validationRule){
        Bundle args = new Bundle();
        args.putInt(EXTRA_VALIDATION_RULE, validationRule);

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The dialog receives the field IDs and later reports one of them back through
     * onIncompleteDialogDismissed.
     */
    private void showIncompleteDialog(ArrayList<Integer> incompleteFieldIds){
        ProfileIncompleteDialogFragment dialogFragment = ProfileIncompleteDialogFragment.newInstance(incompleteFieldIds);
        dialogFragment.show(getChildFragmentManager(), ProfileIncompleteDialogFragment.class.getSimpleName());
    }

    @Override
    protected int getLayoutResId(){
        return R.layout.fragment_profile;
    }

    /**
     * Both overrides only delegate to the base class, giving ProfileEditView implementations that
     * the presenter can call.
     */
    @Override
    public void showConfirmDialog(int titleResId, int msgResId) {
        super.showConfirmDialog(titleResId, msgResId);
    }

    @Override
    public void showToast(String message, int duration) {
        super.showToast(message, duration);
    }

    /**
     * Opens the account-deletion page in WebViewActivity, passing the page title and the URL from
     * resources as extras.
     */
    @OnClick(R.id.btn_account_delete)
    public void onClickAccountDelete(){
        String url = getString(R.string.profile_delete_url);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.profile_delete_account));
        intent.putExtra("SOURCE", url);

        startActivity(intent);
    }

    @OnClick(R.id.edtCity)
    public void onClickCity(){
        // Mode -1 and the current city go to the host's selector; the chosen city comes back
        // through onCityUpdated.
        navigator.openCitySelector(-1, user.getCity());
    }

    @OnClick(R.id.edtBirthday)
    public void onClickBirthday(){
        // DatePicker months are 0-based, so the stored month is shifted both ways. Example:
        // picking 5 March 2001 gives startMonth 2, the text "2001-3-5" and birthMonth 3, and
        // reopening passes 3-1 = 2 back to the picker.
        new DatePickerDialog(this.getActivity(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker datePicker, int startYear, int startMonth, int startDay){
                int monthOfYear = startMonth+1;
                String chosenDate = startYear +"-"+ monthOfYear +"-"+ startDay;
                birthYear = startYear;
                birthMonth = startMonth + 1;
                birthDay = startDay;
                edtBirthday.setText(chosenDate);
                // The new date is shown at once and then saved; the presenter's result arrives in
                // onBirthdayUpdated.
                presenter.updateBirthday(chosenDate);
            }
        }, birthYear, birthMonth-1, birthDay).show();
    }

    @OnClick(R.id.edtGender)
    public void onClickGender(){
        // The picker lists the gender names from resources with the current gender name
        // preselected; the choice comes back through showSelectedYear.
        String[] strGender = getResources().getStringArray(R.array.gender);

        ArrayList<String> listGender = new ArrayList<>(Arrays.asList(strGender));
        PickerDialogFragment.newInstance(null
                ,listGender
                ,user.getGenderName())
                .show(getChildFragmentManager(), PickerDialogFragment.class.getSimpleName());
    }

    @OnClick(R.id.edtIntro)
    public void onClickIntro(){
        if (navigator != null)
            navigator.openIntroEditor(user.getIntro());
    }

    @OnClick(R.id.edtName)
    public void onClickName(){
        // The action strings name the field to edit, and the current value is passed as the second
        // argument.
        navigator.openFieldEditor("EDIT_NAME", user.getName());
    }

    @OnClick(R.id.edtNickname)
    public void onClickNickname() { navigator.openFieldEditor("EDIT_NICKNAME", user.getNickname()); }

    @OnClick(R.id.edtWishCar)
    public void onClickWishCar(){
        if (navigator != null)
            navigator.openWishCarPicker();
    }

    @OnClick(R.id.edtWishCarBudget)
    public void onClickWishCarBudget(){
        if (navigator != null)
            navigator.openBudgetPicker(user.getBudget_from(), user.getBudget_to());
    }

    @OnClick(R.id.edtMobile)
    public void onClickMobile(){
        ((InputMobileFragment.InputMobileListener) getActivity()).onMobileResetRequested(user.isHasPassword());
    }

    @OnClick(R.id.edtEmail)
    public void onClickEmail(){
        // The email is treated as verified only when getEmail_verify returns exactly "Y".
        if (navigator != null)
            navigator.openEmailSettings(user.isHasPassword(), user.getEmail(), "Y".equals(user.getEmail_verify()));
    }

    @OnClick(R.id.edtSocial)
    public void onClickSocial(){
        if (navigator != null)
            navigator.openSocialSettings(user.getSign_up_type(), user.getFb_id(), user.getFb_name(), user.getGoogle_id(), user.getGoogle_name());
    }

    @OnClick(R.id.edtPassword)
    public void onClickPassword(){

        // A password can be set or changed only after the email or the mobile has been verified;
        // otherwise a caution toast is shown and nothing opens.
        if (!"Y".equals(user.getEmail_verify()) && !"Y".equals(user.getMobile_verify())) {
            showIconToast(R.drawable.img_indicate_alert_caution, getString(R.string.error_email_verify_first));
            return;
        }

        if (navigator == null)
            return;

        // With an existing password the user must verify first; without one the set-password page
        // opens directly.
        if (user.isHasPassword())
            navigator.openVerifyPage("VERIFY_FOR_SET_PASSWORD");
        else
            navigator.openSetPasswordPage(null);

    }

    @OnClick(R.id.btnPhoto)
    public void onClickPhoto(){
        // RxPermissions and the child fragment manager both need the fragment attached, so an
        // unattached fragment ignores the tap.
        if (getActivity() == null) return;

        RxPermissions rxPermissions = new RxPermissions(this);

        // Shows the photo-source dialog only when both permissions below are granted; a denial
        // does nothing.
        EmptyObserver<Boolean> permissionObserver = new EmptyObserver<Boolean>(){
            @Override
            public void onNext(Boolean isPermissionGranted) {
                if (!isPermissionGranted) return;

                PhotoSourceDialogFragment.newInstance(1)
                        .show(getChildFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
            }
        };

        // The single emitted item triggers the permission request, and ensure emits one Boolean
        // that is true only if all listed permissions are granted.
        Observable.just("")
            .compose(rxPermissions.ensure(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ))
            .subscribeWith(permissionObserver);
        // The observer is kept in pendingTask, a collection defined by the base fragment.
        pendingTask.add(permissionObserver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is created only once, so calling onCreate again keeps the existing
        // instance.
        if (this.presenter == null)
            this.presenter = new ProfileEditPresenter(this, getActivity());

        // A missing argument defaults to rule 0, the least strict check.
        this.validationRule = fragmentArgs.getInt(EXTRA_VALIDATION_RULE, 0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binds the annotated views and click handlers; the Unbinder is released in onDestroyView.
        unbinder =  ButterKnife.bind(this, view);

        setActionBarTitleRes(R.string.nav_profile);


        return view;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Triggers the first load; the user is drawn in onUserLoaded.
        presenter.loadCurrentUser();
    }

    @Override
    public void onDestroy() {
        // Detaching only when attached lets destroy run safely if the presenter was never attached
        // or already detached.
        if (this.presenter != null && this.presenter.isViewAttached())
            this.presenter.detach();

        super.onDestroy();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Handlers that check navigator for null do nothing when the activity does not implement
        // ProfileNavigator.
        if (activity instanceof ProfileNavigator)
            this.navigator = (ProfileNavigator) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation is blocked while any required field for the current rule is missing; the
        // incomplete dialog is shown instead of going back.
        if (item.getItemId() == android.R.id.home){

            // 找出不完整的項目
            ArrayList<Integer> incompleteFields = getIncompleteFieldIds(validationRule);

            if ((incompleteFields != null && !incompleteFields.isEmpty())
                    || getActivity() == null) {
                // 顯示警示訊息
                showIncompleteDialog(incompleteFields);
            }
            else{
                getActivity().onBackPressed();
            }
        }

        // Returns false for every item, so the selection is reported as not consumed.
        return false;
    }

    /**
     * Records the profile update with the user's ID, then reloads so the form and banner match
     * what was saved.
     */
    public void refreshUser() {
        trackProfileUpdate(this.presenter.getUserId());
        // 重載入個人資訊
        presenter.loadCurrentUser();
    }

    @Override
    public void onIncompleteDialogDismissed(int fieldId) {
        // Scrolls the profile to the field the dialog reported so the user lands on what still
        // needs filling.
        UiUtils.smoothScrollToChildId(svProfile, getView(), fieldId);
    }


    //region implements PickerDialogFragment.PickerListener
    @Override
    public void showSelectedYear(String genderKey, String genderName) {
        // The name is shown at once and sent to the presenter; onGenderUpdated confirms or
        // restores it.
        edtGender.setText(genderName);
        saveGender(genderName);
    }
    //endregion

    //region implements PhotoSourceDialogFragment.SourceListener
    @Override
    public void onSourceSelected(int pageMode, int source) {
        // Source 0 is the camera with request code 0, and source 1 is the gallery with request
        // code 1; onActivityResult uses these codes to tell the results apart.
        switch(source) {
            case 0: // 相機
                // On Android Q and later the camera writes to a MediaStore URI; before that it
                // writes to a public file exposed through a content URI, and that file is kept in
                // photoFile for the size check and media scan.
                if (DateLocationUtils.isAndroidQOrLater()){
                    photoUri = FileUtils.createMediaStoreImageUri(Objects.requireNonNull(getContext()));
                }
                else {
                    photoFile = FileUtils.createPublicImageFile();
                    if (photoFile == null) return;

                    photoUri = FileUtils.getUriForFile(getContext(), photoFile);
                }

                // A null intent means no camera intent could be built, so nothing is launched.
                Intent cameraIntent = IntentUtils.createCameraIntent(photoUri);
                if (cameraIntent == null) return;

                // Launch failures are only logged, so the dialog closes with no effect.
                try {
                    startActivityForResult(cameraIntent, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case 1: // 相簿
                if (getContext() == null) return;

                Intent galleryIntent = IntentUtils.createGalleryIntent(false);
                try {
                    this.startActivityForResult(galleryIntent, 1);
                }
                catch(Exception e){
                    e.printStackTrace();

                }
                break;
        }
    }
    //endregion

    //region implements ProfileEditView
    @Override
    public void onUserLoaded(User user) {
        // The loaded user is copied into this fragment's own instance, which the handlers and the
        // completeness check read.
        this.user.copyUser(user, this.user);

        // 顯示或隱藏變動資料時必填符號
        if (0 == validationRule) {
            tvNameStar.setVisibility(View.INVISIBLE);
        }
        edtName.setText(this.user.getName());
        edtNickname.setText(this.user.getNickname());

        if (2 != validationRule) {
            tvCityStar.setVisibility(View.INVISIBLE);
        }
        edtCity.setText(this.user.getCity());

        edtBirthday.setText(this.user.getBirthday());
        // A stored birthday such as "1990-07-04" is split on '-' to seed the picker with year
        // 1990, month 7, day 4, with the month kept 1-based.
        if(!this.user.getBirthday().isEmpty()){
            String[] strings = this.user.getBirthday().split("-");
            birthYear = Integer.valueOf(strings[0].trim());
            birthMonth = Integer.valueOf(strings[1].trim());
            birthDay = Integer.valueOf(strings[2].trim());
        }

        if (2 != validationRule) {
            tvGenderStar.setVisibility(View.INVISIBLE);
        }
        edtGender.setText(this.user.getGenderName());
        edtIntro.setText(this.user.getIntro());

        // 願望清單
        Integer WishCount = this.user.getWish_list_count();
        // With at least one wish the field shows the count and clears the hint; a null or zero
        // count shows the please-select hint and empty text.
        if (WishCount != null && WishCount > 0) {
            edtWishCar.setHint("");
            edtWishCar.setText(getString(R.string.profile_hint_wishCar_selected, this.user.getWish_list_count()));
        } else {
            edtWishCar.setHint(R.string.profile_hint_wishCar_plzSelect);
            edtWishCar.setText("");
        }

        // 買車預算
        if (TextUtils.isEmpty(this.user.getBudget_from()) && TextUtils.isEmpty(this.user.getBudget_to())) {
            edtWishCarBudget.setHint(R.string.profile_hint_wishCarBudget);
        }else{
            edtWishCarBudget.setHint("");
        }

        edtMobile.setText(this.user.getMobile());
        edtEmail.setText(this.user.getEmail());

        // 頭像
        if(!TextUtils.isEmpty(this.user.getPhoto())){
            Glide.with(this)
                    .load(String.format("%s%s", IMG_URL_PREFIX, this.user.getPhoto()))
                    .into(this.btnPhoto);
        }else{
            String gender = this.user.getGender();
            int genderImgRes;
            if ("FEMALE".equals(gender))
                genderImgRes = R.drawable.img_profile_avatar_woman;
            else
                genderImgRes = R.drawable.img_profile_avatar_man;

            Glide.with(this)
                    .load(genderImgRes)
                    .into(this.btnPhoto);
        }

        // 顯示或隱藏手機驗證文字
        if ("Y".equals(this.user.getMobile_verify())){
            tvMobileStar.setText(getString(R.string.profile_required_verified));
        } else {
            if (TextUtils.isEmpty(this.user.getMobile())) {
                tvMobileStar.setText("*");
            } else {
                tvMobileStar.setText(getString(R.string.profile_required_not_verified));
            }
        }

        // The info banner stays visible while any field required by the current rule is missing.
        ArrayList<Integer> incompleteFields = getIncompleteFieldIds(validationRule);
        if ((incompleteFields != null && !incompleteFields.isEmpty())) {
            this.infoView.setVisibility(View.VISIBLE);
        }else {
            this.infoView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGenderUpdated(boolean isSuccess, String info) {

        // On success the returned name is stored and shown; on failure the field is restored from
        // the user's current gender name and a failure toast appears. Both paths reload the user.
        if (isSuccess){
            if (user != null) {
                user.setGender(info);
            }
            edtGender.setText(info);
        }
        else {
            edtGender.setText(user.getGenderName());
            showToast(getString(R.string.info_updated_fail), 0);
        }
        refreshUser();

    }

    @Override
    public void onBirthdayUpdated(String info) {

        if (user != null) {
            user.setBirthday(info);
        }
        edtBirthday.setText(info);
        refreshUser();
    }

    @Override
    public void onCityUpdated(boolean isSuccess, String info) {

        // A successful result with a non-null city is stored; otherwise the field reverts to the
        // city already held.
        if (isSuccess && info != null) {
            edtCity.setText(info);
            user.setCity(info);
        } else {
            edtCity.setText(user.getCity());
        }
        refreshUser();
    }

    @Override
    public void onNicknameUpdated(String info) {
        showIconToast(R.drawable.img_indicate_toast_success, getContext().getString(R.string.info_data_updated));
        // Used as the last step of the avatar flow: the returned path is appended to the image
        // prefix and loaded into the photo button before the user is reloaded.
        Glide.with(this).load(IMG_URL_PREFIX+info).into(btnPhoto);
        refreshUser();
    }
    //endregion

    //region implements DatePickerDialogFragment.DatePickerListener
    @Override
    public void onDateSelected(String dateString){
        // Unlike onClickBirthday, this does not change birthYear, birthMonth or birthDay; they are
        // reparsed the next time onUserLoaded runs.
        edtBirthday.setText(dateString);
        presenter.updateBirthday(dateString);
    }//endregion

    @Override
    public void showLoading() {
        // The overlay is shown and window touches are disabled together, so nothing can be tapped
        // while a request runs; hideLoading reverses both.
        if (transparentLoadingPage != null) {
            if (transparentLoadingPage.getVisibility() != View.VISIBLE)
                transparentLoadingPage.setVisibility(View.VISIBLE);
        }

        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null) {
            if (transparentLoadingPage.getVisibility() == View.VISIBLE)
                transparentLoadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    public void showIconToast(int iconResId, String message) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, iconResId, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera result: the URI set in onSourceSelected is uploaded after a 5 MiB (5 × 1024 ×
        // 1024 = 5242880 bytes) size check.
        if (requestCode == 0) {
            if (resultCode != Activity.RESULT_OK) return;

            try{
                // An exception from the size check is only logged and the upload still goes ahead;
                // only a confirmed oversize photo stops it.
                if (FileUtils.isFileTooLarge(photoFile, 5242880L)){
                    ToastUtils.showToast(getContext(), R.layout.view_custom_toast,
                        R.drawable.img_indicate_alert_caution,
                        getString(R.string.pickPhoto_single_photoSizeTooLarge_message),
                        Toast.LENGTH_SHORT);
                    return;
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }

            List<PhotoItem> photoItems = new ArrayList<>();
            // The upload takes a list even for a single photo; the camera URI is wrapped as one
            // item with index 0.
            PhotoItem photoItem = new PhotoItem(0, null, photoUri);
            photoItems.add(photoItem);
            presenter.uploadPhotos(photoItems);

            if (getActivity() == null) return;

            // 刷新圖片庫，讓使用者在圖片庫與檔案管理器找到照片
            try {
                // The media scan runs after the upload request so the new photo shows up in
                // gallery and file apps; failures are only logged.
                FileUtils.scanFile(getActivity(), photoFile, null);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else if (requestCode == 1) {
            // Gallery result: a cancelled pick or a missing URI ends here, and the picked URI gets
            // the same 5 MiB check before upload.
            if (resultCode != Activity.RESULT_OK || data == null) return;

            Uri uri = data.getData();
            if (uri == null) return;

            try{
                if (FileUtils.isUriTooLarge(getContext(), uri, 5242880L)){
                    ToastUtils.showToast(getContext(), R.layout.view_custom_toast,
                            R.drawable.img_indicate_alert_caution,
                            getString(R.string.pickPhoto_single_photoSizeTooLarge_message),
                            Toast.LENGTH_SHORT);
                    return;
                }
            }
            catch(IOException e){
                e.printStackTrace();
            }

            // SINGLE
            List<PhotoItem> photoItems = new ArrayList<>();
            PhotoItem photoItem = new PhotoItem(0, null, uri);
            photoItems.add(photoItem);
            presenter.uploadPhotos(photoItems);
        }
    }

    @Override
    public void onAvatarUploaded(String imagePath){
        // The path returned by the upload is sent to the presenter's updateNickname, and its
        // result comes back in onNicknameUpdated, which shows the new avatar.
        presenter.updateNickname(imagePath);

    }

    /**
     * Implemented by the host activity and captured in onAttachActivity; each method opens the
     * screen or picker for one profile field.
     */
    public interface ProfileNavigator {
        void openCitySelector(int mode, String currentCity);

        void openFieldEditor(String action, String title);

        void openIntroEditor(String intro);

        void openVerifyPage(String mode);

        void openSetPasswordPage(String fromPage);

        void openBudgetPicker(String budgetFrom, String budgetTo);

        void openWishCarPicker();

        void openEmailSettings(boolean userHasPassword, String email, boolean isEmailVerified);

        void openSocialSettings(String signType, String fb_uid, String fb_name, String google_uid, String google_name);
    }

    public void saveMobileNumber(String mobileNumber){
        presenter.updateCity(mobileNumber);
    }

    /**
     * Sends the chosen gender name to the presenter; the result comes back in onGenderUpdated.
     */
    public void saveGender(String selectedGender){
        presenter.updateGender(selectedGender);
    }

}
