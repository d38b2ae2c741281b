package com.ixronix.luna.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import io.reactivex.disposables.CompositeDisposable;

import com.ixronix.luna.R;
import com.ixronix.luna.speedtrap.SpeedTrapEvent;
import com.ixronix.luna.ui.UpdateAppDialogFragment;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.maintenance_service.drive_alert.DriveAlertActivity;
import com.ixronix.luna.ui.maintenance_service.speed_detection.CameraType;
import com.ixronix.luna.ui.maintenance_service.speed_detection.CameraTypeText;
import com.ixronix.luna.ui.maintenance_service.speed_detection.SpeedDetectionDialogFragment;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base Activity class to build upon. Provides basic reusable functions and eliminates
 * boilerplate code in subclasses.
 */
@SuppressWarnings("unused")
public abstract class BaseActivity extends AppCompatActivity implements UpdateView,
        UpdateAppDialogFragment.OnUpdateListener, SpeedDetectionDialogFragment.SpeedDetectionListener {

    /**
     * Looked up in onCreate. Stays null when the layout from getLayoutResId() has no view with
     * that id.
     */
    protected ConstraintLayout loadingLayout;
    protected ConstraintLayout transparentLoadingLayout;

    /**
     * Created anew in every onCreate and handled again in onDestroy, so it lasts exactly as long
     * as this activity instance.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * Created once in onCreate with this activity as its view, and detached in onDestroy.
     * onSpeedTrapDetected and snoozeSpeedDetection read the snooze time through it.
     */
    private VersionCheckPresenter versionCheckPresenter;

    /**
     * Empty defaults let activities without a loading UI skip overriding these. BasePresenter
     * observers call hideLoading on every error path.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Update View by replacing and removing view from history
     *
     * @param containerId       container view id
     * @param oldFragment       fragment to be replaced, can be null which remove all fragments
     * @param fragmentToDisplay new fragment to display
     */
    @SuppressWarnings("ConstantConditions")
    protected void clearFragmentsAndShow(int containerId, Fragment oldFragment, Fragment fragmentToDisplay) {
        // The removal and the later display run as two separate transactions; the new fragment is
        // committed from commitFragment.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // A null oldFragment puts every listed fragment into the removal and also clears the whole
        // back stack, not just one entry.
        if (oldFragment == null) {
            List<Fragment> fragments = manager.getFragments();

            // A null list aborts the whole call, so fragmentToDisplay is not shown either.
            if (fragments == null) {
                return;
            }

            for (Fragment f : fragments) {
                transaction.remove(f);
            }
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            transaction.remove(oldFragment);
        }

        if (getSupportFragmentManager().isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }

        // The tag doubles as the back-stack name, which is what popBackStackTo searches for.
        String fragmentTag = fragmentToDisplay.getClass().getSimpleName();
        showFragmentTagged(containerId, fragmentToDisplay, true, fragmentTag);
    }

    /**
     * 0 slides in from the bottom and out to the bottom. -1 has no enter animation and exits to
     * the left. Any other value slides right to left, with pop animations to match. The returned
     * transaction is the same object, so callers may ignore it.
     */
    private FragmentTransaction applyFragmentTransition(FragmentTransaction transaction, int transition) {
        switch (transition) {
            case 0:
                return transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
            case -1:
                return transaction.setCustomAnimations(0, R.anim.slide_out_to_left);
            default:
                return transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);
        }
    }

    /**
     * Shows a fragment with an animation of sliding in from right.
     *
     * @param containerViewId id of target view which will contain the fragment
     * @param fragment        the fragment to show
     */
    protected void showFragment(int containerViewId, Fragment fragment, boolean addToBackStack) {
        // Tag and back-stack name are both the simple class name, so two instances of one class
        // share a tag.
        commitFragment(containerViewId, fragment, addToBackStack, fragment.getClass().getSimpleName(), null);
    }

    /**
     * Shows a fragment under the given tag with an animation of sliding in from right.
     *
     * @param containerViewId id of target view which will contain the fragment
     * @param fragment        the fragment to show
     */
    protected void showFragmentTagged(int containerViewId, Fragment fragment, boolean addToBackStack, String tag) {
        commitFragment(containerViewId, fragment, addToBackStack, tag, null);
    }

    /**
     * Shows a fragment in the given container with a slide-in animation.
     *
     * @param containerViewId id of target view which will contain the fragment
     * @param fragment        the fragment to show
     * @param addToBackStack  set true if fragment to be added to back stack
     * @param fragmentTag     fragment tag, which will be used for back navigation
     * @param bundle          argument which will be passed to fragment
     */
    protected void commitFragment(int containerViewId, Fragment fragment, boolean addToBackStack, String fragmentTag, Bundle bundle) {
        // A null bundle leaves the fragment's existing arguments untouched.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        applyFragmentTransition(transaction, 1);

        // A null tag falls back to the simple class name only for the fragment tag. addToBackStack
        // still gets the null, so popBackStackTo cannot find that entry by name.
        transaction.replace(containerViewId, fragment,
                fragmentTag == null ? fragment.getClass().getSimpleName() : fragmentTag);

        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }

        if (getSupportFragmentManager().isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * replace current view with fragment
     *
     * @param containerViewId id of target view which will contain the fragment
     * @param oldFragment     fragment which will be replaced by next fragment
     * @param nextFragment    the fragment to load
     */
    protected void replaceFragment(int containerViewId, Fragment oldFragment, Fragment nextFragment) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Same removal rules as clearFragmentsAndShow. Here the removal and the add share one
        // transaction, and nextFragment is not put on the back stack.
        if (oldFragment == null) {
            List<Fragment> fragments = manager.getFragments();

            if (fragments == null) {
                return;
            }

            for (Fragment f : fragments) {
                transaction.remove(f);
            }
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            transaction.remove(oldFragment);
        }

        transaction.add(containerViewId, nextFragment, nextFragment.getClass().getSimpleName());

        if (getSupportFragmentManager().isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Initialize a standard toolbar and sets the title
     *
     * @param toolbar                   toolbar to setup
     * @param toolbarTextId             title resource id
     * @param showBackNavigationOnStart back navigation show state after toolbar loads
     */
    protected void setupToolbar(final Toolbar toolbar, int toolbarTextId, boolean showBackNavigationOnStart) {
        setupToolbarTitle(toolbar, getString(toolbarTextId), showBackNavigationOnStart);
    }

    /**
     * Initialize a standard toolbar and sets the title
     *
     * @param toolbar                   toolbar to setup
     * @param title                     desired title
     * @param showBackNavigationOnStart back navigation show state after toolbar loads
     */
    protected void setupToolbarTitle(final Toolbar toolbar, String title, boolean showBackNavigationOnStart) {
        // Must run first: the ActionBar read below wraps this toolbar only after this call.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) return;

        // A null title keeps whatever title the action bar already shows.
        if (title != null) {
            actionBar.setTitle(title);
        }

        actionBar.setDisplayHomeAsUpEnabled(showBackNavigationOnStart);
    }

    protected void toggleActionBar(boolean show) {
        ActionBar actionBar = getSupportActionBar();

        // Activities without an action bar ignore the call.
        if (actionBar == null) {
            return;
        }

        if (show) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    @Override
    public void showUpdateDialog(boolean isUpdateRequired) {
        // Only a true argument ever opens the dialog; false never dismisses one already shown.
        if (isUpdateRequired && !getSupportFragmentManager().isStateSaved()) {
            UpdateAppDialogFragment.newInstance().show(getSupportFragmentManager(), UpdateAppDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Enables touch input on the window if secure is true, blocks it otherwise
     *
     * @param secure true if the window should receive touches
     */
    protected void setSecureScreen(boolean secure) {
        if (getWindow() == null) {
            return;
        }

        // FLAG_NOT_TOUCHABLE stops the window from receiving touch events. Despite the name, true
        // restores touch input and false blocks it.
        if (secure) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void openPlayStore() {
        // The task is finished whether or not an intent could be built, so the user leaves the app
        // either way.
        Intent intent = IntentUtils.createUriIntent(this, getString(R.string.playStoreIntent_uri));
        if (intent != null) {
            startActivity(intent);
        }

        // The cancel result is set before finishing, so a caller waiting for a result sees
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED, null);
        finishAffinity();
    }

    public void showConfirmDialog(int title, int message) {
        // The dialog is dropped, not deferred, while isStateSaved() is true.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }

        SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment
                .newButtonsDialog(getString(title),
                        getString(message),
                        getString(R.string.confirm), null);
        simpleDialogFragment.show(getSupportFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    /**
     * Adds a fragment without animation
     *
     * @param containerViewId id of target view which will contain the fragment
     * @param fragment        the fragment to load
     */
    @SuppressWarnings("SameParameterValue")
    protected void addFragment(int containerViewId, Fragment fragment) {
        // -1 is not positive, so the fragment is added without any custom animation.
        addFragmentWithAnim(containerViewId, fragment, -1);
    }

    @Override
    public void openDriveAlert() {
        startActivity(new Intent(this, DriveAlertActivity.class));
    }

    /**
     * Adds a fragment with an animation.
     *
     * @param containerViewId id of target view which will contain the fragment
     * @param fragment        the fragment to load
     */
    protected void addFragmentWithAnim(int containerViewId, Fragment fragment, int transition) {
        addFragmentWithAnimAndBundle(containerViewId, fragment, transition, null);
    }

    /**
     * Adds a fragment with an animation.
     *
     * @param containerViewId id of target view which will contain the fragment
     * @param fragment        the fragment to load
     * @param transition      enter animation resource id, applied only if positive
     * @param bundle          bundle to be included in fragment
     */
    protected void addFragmentWithAnimAndBundle(int containerViewId, Fragment fragment, int transition, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Only positive values are used, as an enter animation resource with no exit animation.
        // Unlike applyFragmentTransition, 0 and -1 simply mean none.
        if (transition > 0) {
            transaction.setCustomAnimations(transition, 0);
        }

        transaction.add(containerViewId, fragment, fragment.getClass().getSimpleName());

        if (getSupportFragmentManager().isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Return Fragment which implements given Tag string
     *
     * @param tag tag string to identify fragment
     * @return fragment if found, null otherwise
     */
    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void snoozeSpeedDetection() {
        // 30 minutes are added to the current time (30 × 60000 = 1,800,000 ms).
        // onSpeedTrapDetected drops events until then. Before onCreate there is no presenter and
        // nothing is snoozed.
        if (versionCheckPresenter != null) {
            versionCheckPresenter.postponeVersionCheck(30);
        }
    }

    /**
     * Return current visible fragment
     *
     * @return visible fragment
     */
    @SuppressWarnings("unused")
    protected Fragment getVisibleFragment() {
        // Returns the first visible fragment in the manager's list order. Null entries are
        // skipped, and null comes back when none is visible.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }

        return null;
    }

    public void navigateToLogin() {
        // LoginActivity is started before finishAffinity, so back cannot return to the screens
        // below this one.
        setResult(RESULT_CANCELED, null);
        startActivity(new Intent(this, LoginActivity.class));
        finishAffinity();
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        // initAfterCreate runs last, so subclasses can rely on the layout, the loading views and
        // compositeDisposable being set.
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());
        loadingLayout = findViewById(R.id.loadingPage);
        transparentLoadingLayout = findViewById(R.id.transparent_loadingPage);
        compositeDisposable = new CompositeDisposable();

        if (versionCheckPresenter == null) {
            versionCheckPresenter = new VersionCheckPresenter(this);
        }

        initAfterCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Touch input is restored before teardown, undoing any setSecureScreen(false) still in
        // effect.
        setSecureScreen(true);

        // release compositeDisposable
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        // Detaching nulls the presenter's view, so a remote-config callback that completes later
        // stops at isViewAttached.
        if (versionCheckPresenter != null && versionCheckPresenter.isViewAttached()) {
            versionCheckPresenter.detach();
        }

        super.onDestroy();
    }

    /**
     * Shows, updates or dismisses the speed detection dialog for the received event
     *
     * @param data detected speed trap
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onSpeedTrapDetected(SpeedTrapEvent data) {

        // Every early exit drops the event outright, and nothing is queued. A snoozed event, or
        // one arriving before STARTED, cannot even dismiss an open dialog. The snooze value is an
        // absolute time in epoch milliseconds.
        FragmentManager manager = getSupportFragmentManager();

        // if fragment manager state is saved or destroyed
        if (manager.isStateSaved() || manager.isDestroyed()) return;

        // at least started
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;

        // if detection is delayed
        if (versionCheckPresenter.getSnoozeUntil() > System.currentTimeMillis()) return;

        // A null distance counts as 0, meaning no trap: no dialog is opened, and an open one is
        // dismissed. A null speed limit becomes -1.
        int distance = data.getDistance() == null ? 0 : data.getDistance();
        CameraType type = data.getType();
        String cameraDetectionMsg = CameraTypeText.getDisplayText(type, this);
        int speedLimit = data.getSpeedLimit() == null ? -1 : data.getSpeedLimit();
        // Only ASE_BEGIN and ASE_END use the average-limit label; every other type uses the
        // highest-limit label.
        String speedLimitText = type == CameraType.ASE_BEGIN || type == CameraType.ASE_END ?
                getString(R.string.speedDetection_averageLimit) : getString(R.string.speedDetection_highestLimit);

        // Found by simple class name, the same tag used when the dialog is shown below.
        Fragment fragment = findFragmentByTag(SpeedDetectionDialogFragment.class.getSimpleName());
        if (fragment == null) {
            if (distance == 0) {
                // if there is no trap around
                return;
            }

            SpeedDetectionDialogFragment.Companion.newInstance(getString(R.string.speedDetection_desc, distance, cameraDetectionMsg),
                            speedLimit, type.ordinal(), speedLimitText, distance)
                    .show(manager, SpeedDetectionDialogFragment.class.getSimpleName());
        } else {
            if (distance == 0) {
                ((SpeedDetectionDialogFragment) fragment).dismissAllowingStateLoss();
            } else {
                ((SpeedDetectionDialogFragment) fragment).updateDetection(getString(R.string.speedDetection_desc, distance, cameraDetectionMsg),
                        speedLimit, type.ordinal(), speedLimitText);

                // The new text is applied even while the dialog is not visible. The extra
                // transaction runs only in that case.
                if (!fragment.isVisible()) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.show(fragment);
                    transaction.commit();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (versionCheckPresenter != null) {
            // Runs on every onStart, so coming back to the activity can bring up the update dialog
            // again.
            versionCheckPresenter.checkAppVersion(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Subclasses must override this method to return the layout resource id
     * which will be associated with the current activity.
     *
     * @return the layout resource id
     */
    protected abstract int getLayoutResId();

    /**
     * Subclasses must override this method to receive initialize any fields and to setup
     * any other top-level specifics in their implementation of this method.
     */
    protected abstract void initAfterCreate(Bundle savedInstanceState);

    /**
     * Null-safe check: a missing presenter counts as not attached.
     */
    protected boolean isPresenterAttached(BasePresenter presenter) {
        return presenter != null && presenter.isViewAttached();
    }

    public void navigateToLoginWithBanMessage() {
        setResult(RESULT_CANCELED, null);
        Intent intent = new Intent(this, LoginActivity.class);
        // Differs from navigateToLogin only by this extra being set to true.
        intent.putExtra("showUserBannedMsg", true);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Pops the back stack if it has entries
     *
     * @return true if successfully navigate through back stack
     */
    public boolean popBackStackIfAny() {
        FragmentManager fm = getSupportFragmentManager();
        // Returns false while isStateSaved() is true, even if the back stack has entries.
        if (fm.getBackStackEntryCount() != 0 && !fm.isStateSaved()) {
            fm.popBackStack();
            return true;
        }

        return false;
    }

    /**
     * Pops the back stack to the given fragment, or to the first entry if it is not found
     *
     * @param fragmentTag        fragment tag of destination fragment
     * @param currentFragmentTag not used
     * @param keepFragments      if true, the destination fragment is popped as well
     */
    protected boolean popBackStackTo(String fragmentTag, String currentFragmentTag,
                                     boolean keepFragments) {

        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() == 0) {
            // nothing to pop
            return false;
        }

        // A null tag returns false without popping anything.
        if (fragmentTag == null) {
            return false;
        }

        boolean fragmentFound;
        // look up the destination in the back stack
        fragmentFound = false;

        // The search runs from the oldest entry (index 0) upward. currentFragmentTag is never
        // read.
        for (int i = 0; fragmentTag != null && i < fm.getBackStackEntryCount(); i++) {
            if (fragmentTag.equals(fm.getBackStackEntryAt(i).getName())) {
                fragmentFound = true;
                break;
            }
        }

        if (!fragmentFound) {
            // An unknown tag does not leave the stack alone. It pops back to the first entry,
            // inclusive, and still returns true.
            fm.popBackStack(fm.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return true;
        }

        fm.popBackStack(fragmentTag, (keepFragments ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0));
        return true;
    }

}
