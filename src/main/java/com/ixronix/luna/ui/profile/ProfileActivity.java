/*
 * Hosts the profile screens in one container and serves as navigator and listener for each profile
 * sub-fragment, which reports back here so the activity decides what to push next or how far to
 * unwind. ProfileFragment is added once as the root, and every later page is shown with
 * showFragmentTagged under its simple class name, some with a "_2" suffix. The tags drive
 * findFragmentByTag, popBackStackTo and refreshProfileFragment. After an edit completes, pages are
 * popped and the root is told to reload its user, while verifyForSet carries state from the start
 * of a password, email or mobile flow to onPasswordChanged.
 */
package com.ixronix.luna.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.profile.wish_car.WishCarListFragment;
import com.ixronix.luna.ui.profile.wish_car_budget.WishCarBudgetFragment;
import com.ixronix.luna.ui.selection_page.SelectionFragment;

public class ProfileActivity extends BaseActivity implements ProfileFragment.ProfileNavigator, NameFragment.NameFragmentListener,
    IntroFragment.IntroFragmentListener, VerifyPasswordFragment.PasswordListener, ChangePasswordFragment.OnPasswordChangedListener,
        InputMobileFragment.InputMobileListener, InputEmailFragment.InputEmailListener, VerifyCodeFragment.VerifyCodeListener, SelectionFragment.SelectionListener{

    /**
     * Set by openVerifyPage, onResetRequested, onMobileResetRequested and openEmailSettings. Read only
     * in onPasswordChanged to decide how far to unwind.
     */
    private boolean verifyForSet;
    /**
     * Read from the "VALIDATION_RULE" intent extra, 0 when absent, and handed only to the root
     * ProfileFragment.
     */
    private int validationRule;
    private ProfilePresenter presenter;

    /**
     * Callers need not check for the root first: a missing ProfileFragment makes this a no-op
     * instead of a cast or null failure.
     */
    private void refreshProfileFragment() {
        ProfileFragment profileFragment = (ProfileFragment) findFragmentByTag(ProfileFragment.class.getSimpleName());
        if(profileFragment == null) return;
        profileFragment.refreshUser();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void openFieldEditor(String item, String current) {
        showFragmentTagged(R.id.profile_container, NameFragment.newInstance(item, current), true, NameFragment.class.getSimpleName());
    }

    @Override
    public void openSetPasswordPage(String state) {
        // A null or empty state selects "ADD_NEW", any other value "CHANGE"; for example "" gives
        // ADD_NEW, while the raw state is still passed along as the second argument.
        Fragment changeFragment = ChangePasswordFragment.newInstance(TextUtils.isEmpty(state) ? "ADD_NEW" : "CHANGE", state);
        showFragmentTagged(R.id.profile_container, changeFragment, true, ChangePasswordFragment.class.getSimpleName());
    }


    @Override
    public void openWishCarPicker() {
        showFragmentTagged(R.id.profile_container, WishCarListFragment.newInstance(), true, WishCarListFragment.class.getSimpleName());
    }

    @Override
    public void openSocialSettings(String fb, String google, String mobile, String name, String photo) {
        Fragment socialListFragment = BindSocialFragment.newInstance(fb, google, mobile, name, photo);
        showFragmentTagged(R.id.profile_container, socialListFragment, true, BindSocialFragment.class.getSimpleName());
    }

    @Override
    public void openIntroEditor(String intro) {
        Fragment introFragment = IntroFragment.newInstance(intro);
        showFragmentTagged(R.id.profile_container, introFragment, true, IntroFragment.class.getSimpleName());
    }

    @Override
    public void openVerifyPage(String verify) {
        // Marks that a verify page sits beneath the coming change page, so onPasswordChanged knows
        // to unwind past it.
        verifyForSet = true;
        Fragment verifyFragment = VerifyPasswordFragment.newInstance(verify);
        showFragmentTagged(R.id.profile_container, verifyFragment, true, VerifyPasswordFragment.class.getSimpleName());
    }

    @Override
    public void onPasswordVerified(String verify, String state) {
        // A String switch throws NullPointerException on a null verify, and unknown values open
        // nothing. The "_2" tags set pages reached after verification apart from input pages
        // opened directly, which onEmailUpdated depends on.
        switch (verify) {
            case "VERIFY_FOR_SET_PASSWORD":
                openSetPasswordPage(state);
                break;
            case "VERIFY_FOR_SET_EMAIL":
                showFragmentTagged(R.id.profile_container, InputEmailFragment.newInstance(true,"", false), true, InputEmailFragment.class.getSimpleName() + "_2");
                break;
            case "VERIFY_FOR_SET_MOBILE":
                showFragmentTagged(R.id.profile_container, InputMobileFragment.newUpdateInstance(true, "", false), true, InputMobileFragment.class.getSimpleName() + "_2");
                break;
        }
    }

    @Override
    public void onResultAccepted(String key) {
        // The key is ignored; any accepted result just drops the top page and reloads the root.
        popBackStackIfAny();
        refreshProfileFragment();
    }

    @Override
    public void onResetRequested(boolean reset) {
        // With reset true the user must pass password verification before the email input page;
        // with false the input page opens at once with reset false.
        verifyForSet = reset;
        if(reset) {
            Fragment verifyFragment = VerifyPasswordFragment.newInstance("VERIFY_FOR_SET_EMAIL");
            showFragmentTagged(R.id.profile_container, verifyFragment, true, VerifyPasswordFragment.class.getSimpleName());
        }else{
            Fragment emailFragment = InputEmailFragment.newInstance(reset, "", false);
            showFragmentTagged(R.id.profile_container, emailFragment, true, InputEmailFragment.class.getSimpleName());
        }
    }

    @Override
    public void onMobileResetRequested(boolean reset) {
        // Same routing as onResetRequested, but for the mobile number and its
        // "VERIFY_FOR_SET_MOBILE" verify mode.
        verifyForSet = reset;
        if(reset) {
            Fragment verifyFragment = VerifyPasswordFragment.newInstance("VERIFY_FOR_SET_MOBILE");
            showFragmentTagged(R.id.profile_container, verifyFragment, true, VerifyPasswordFragment.class.getSimpleName());
        }else{
            Fragment mobileFragment = InputMobileFragment.newUpdateInstance(reset, "", false);
            showFragmentTagged(R.id.profile_container, mobileFragment, true, InputMobileFragment.class.getSimpleName());
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, so the activity consumes no menu selection itself, the
        // toolbar home button included.
        return false;
    }


    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        validationRule = getIntent().getIntExtra("VALIDATION_RULE", 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, R.string.nav_profile, true);
        ActionBar actionBar = getSupportActionBar();
        // A missing action bar ends setup here, before the root fragment is added.
        if (actionBar == null) return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // Only on a fresh start; after recreation the fragment manager restores its fragments, and
        // adding the root again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.profile_container, ProfileFragment.newInstance(validationRule));
        }
    }

    @Override
    public void onPasswordChanged() {
        // When the flow went through VerifyPasswordFragment, two pages were pushed, so the stack
        // is unwound toward the verify page's entry; a direct change pushed one page and a single
        // pop is enough.
        if(verifyForSet) {
            popBackStackTo(VerifyPasswordFragment.class.getSimpleName(), ChangePasswordFragment.class.getSimpleName(), true);
        }else{
            popBackStackIfAny();
        }
        refreshProfileFragment();
    }

    @Override
    protected void onDestroy() {
        // Detaches only when the base class reports the presenter as attached.
        if(isPresenterAttached(presenter)) presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void openEmailSettings(boolean verifyForSet, String email, boolean isBind) {
        // The parameter shadows the field, so the qualified assignment is what stores it for
        // onPasswordChanged.
        this.verifyForSet = verifyForSet ;
        Fragment emailFragment = InputEmailFragment.newInstance(verifyForSet, email, isBind);
        showFragmentTagged(R.id.profile_container, emailFragment, true, InputEmailFragment.class.getSimpleName());
    }

    @Override
    public void openCitySelector(int selection, String cityId) {
        // The selection argument is not used; the result arrives through onSelectionChanged.
        Fragment selectionFragment = SelectionFragment.newInstance("SELECTION_USER_CITY", cityId);
        showFragmentTagged(R.id.profile_container, selectionFragment, true, SelectionFragment.class.getSimpleName());
    }

    @Override
    public void openBudgetPicker(String uid, String maxPrice) {
        Fragment budgetPicker = WishCarBudgetFragment.newInstance(uid, maxPrice);
        showFragmentTagged(R.id.profile_container, budgetPicker, true, WishCarBudgetFragment.class.getSimpleName());
    }



    @Override
    public void onCodeRequested(String verify) {
        // Opens the code page in "ROUTE_VERIFY_MOBILE" mode for the given value, with the other
        // arguments left null.
        Fragment verifyFragment = VerifyCodeFragment.newInstance("ROUTE_VERIFY_MOBILE", verify, null, null, null, null) ;
        showFragmentTagged(R.id.profile_container, verifyFragment, true, VerifyCodeFragment.class.getSimpleName());
    }

    @Override
    public void onCodeUpdated() {
        // Unwinds from the code page back toward the mobile input page once the code has been
        // updated.
        popBackStackTo(InputMobileFragment.class.getSimpleName(), VerifyCodeFragment.class.getSimpleName(), true);
    }

    @Override
    public void onCodeVerified(String verify) {

    }


    @Override
    public void onVerifyEmailSent() {
        popBackStackIfAny();
    }

    @Override
    public void showConfirmDialog(@StringRes int title, @StringRes int message) {

    }

    @Override
    public void onMobileUpdated(String mobile) {
        // The root is reloaded while the code page for the new number is pushed on top of it.
        Fragment verifyFragment = VerifyCodeFragment.newInstance("ROUTE_VERIFY_MOBILE", mobile, null, null, null, null) ;
        showFragmentTagged(R.id.profile_container, verifyFragment, true, VerifyCodeFragment.class.getSimpleName());
        refreshProfileFragment();
    }

    @Override
    public void onEmailUpdated() {
        // Unwinds between the plain and "_2" InputEmailFragment entries, so a post-verification
        // email page is removed as well as the input page under it.
        popBackStackTo(InputEmailFragment.class.getSimpleName(), InputEmailFragment.class.getSimpleName() + "_2", true);
        refreshProfileFragment();
    }

    @Override
    public void onSelectionCleared(String caller) {

    }

    @Override
    public void onSelectionChanged(String caller, Integer selection, String value) {
        // The only SelectionFragment opened here is the city selector, and its value goes to
        // saveMobileNumber; with no root found, nothing is saved and no page is popped.
        ProfileFragment profileFragment = (ProfileFragment) findFragmentByTag(ProfileFragment.class.getSimpleName());
        if (profileFragment == null) return;
        profileFragment.saveMobileNumber(value);
        popBackStackIfAny();
    }


    @Override
    public void onProfileChanged() {
        popBackStackIfAny();
        refreshProfileFragment();
    }





    @Override
    public void onBackPressed() {
        // The budget picker reports no result through this activity, so leaving it with Back
        // reloads the root before the default back handling pops it.
        Fragment budgetPicker = findFragmentByTag(WishCarBudgetFragment.class.getSimpleName());
        if(budgetPicker != null && budgetPicker.isVisible()) {
            refreshProfileFragment();
        }
        super.onBackPressed();
    }
}
