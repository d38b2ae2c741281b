/*
 * Base for screens that inflate a subclass layout, pick up the optional loading overlays by id and
 * then hand the view to initViews. onCreate keeps the arguments and creates a CompositeDisposable
 * for subscriptions, which onDestroy disposes while also making the window touchable again. Child
 * fragments are added, replaced, shown, hidden and popped through the child FragmentManager; each
 * commit checks isStateSaved and then uses commitAllowingStateLoss, so no helper throws after
 * state has been saved. The action bar helpers do nothing unless the host is an AppCompatActivity
 * with a support action bar, and one Toast is reused for every message.
 */
package com.ixronix.luna.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixronix.luna.R;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseFragment extends Fragment {

    /**
     * Looked up in onViewCreated; stays null when the layout has no R.id.loadingPage view, and
     * likewise for the transparent overlay below.
     */
    protected ConstraintLayout loadingPage;
    protected ConstraintLayout transparentLoadingPage;
    protected Bundle fragmentArgs;
    /**
     * Subclasses add their subscriptions here; onDestroy disposes all of them at once.
     */
    protected CompositeDisposable pendingTask;
    /**
     * Created on the first showToast call and then reused, so a new message replaces the text on
     * screen instead of queueing another toast.
     */
    private Toast toast;

    protected abstract int getLayoutResId();

    /**
     * Called from onViewCreated with the savedInstanceState bundle (not fragmentArgs), after the
     * loading overlays are already looked up.
     */
    protected abstract void initViews(View view, Bundle extra);


    protected abstract void onAttachActivity(Activity activity);


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 23) {
                onAttachActivity((Activity) context);
            }
        }
    }

    /**
     * Only forwards to {@link #onAttachActivity(Activity)} below API 23; newer versions go through
     * {@link #onAttach(Context)}.
     *
     * @param activity activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachActivity(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle becomes an empty one, so subclasses can read fragmentArgs without null
        // checks.
        fragmentArgs = getArguments() == null ? new Bundle() : getArguments();
        pendingTask = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroy() {
        // Disposing stops subscriptions still running for this fragment from delivering results
        // after it is destroyed.
        if (pendingTask != null) {
            if (!pendingTask.isDisposed()) {
                pendingTask.dispose();
            }
        }
        // Clears FLAG_NOT_TOUCHABLE so a window locked through setWindowTouchable(false) is not
        // left blocking touches after this fragment is gone.
        setWindowTouchable(true);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again the activity rebuilds its options menu, so menu
        // items match the fragment now shown.
        if (!hidden) {
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingPage = view.findViewById(R.id.loadingPage);
        transparentLoadingPage = view.findViewById(R.id.transparent_loadingPage);
        initViews(view, savedInstanceState);
    }

    protected void replaceFragment(int containerResId, Fragment fragment,
                                   boolean addToBackStack) {
        // Uses the class simple name as the back-stack name and, since the tag argument is null,
        // also as the fragment tag; rollType 1 slides in from the right.
        replaceFragmentWithAnimation(containerResId, fragment, addToBackStack,
                fragment.getClass().getSimpleName(), 1, null);
    }

    protected void replaceFragmentWithTag(int containerResId, Fragment fragment,
                                   boolean addToBackStack, String tag) {
        // The tag given here names only the back-stack entry; the fragment's own tag is still its
        // class simple name because null is passed as the last argument.
        replaceFragmentWithAnimation(containerResId, fragment, addToBackStack,
                tag, 1, null);
    }

    private void replaceFragmentWithAnimation(int containerResId, Fragment fragment,
                                              boolean addToBackStack, String backStackName,
                                              int rollType, String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        applyTransitionAnimation(ft, rollType);
        ft.replace(containerResId, fragment, tag == null ? fragment.getClass().getSimpleName() : tag);
        if (addToBackStack) {
            ft.addToBackStack(backStackName);
        }
        // Committing after state is saved would throw IllegalStateException; allowing state loss
        // avoids that, but the transaction can be lost if the activity is later restored.
        if (getChildFragmentManager().isStateSaved()) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    public void trackProfileUpdate(String fbId) {

        Bundle bundle = new Bundle();
        // Both keys come from string resources; the timestamp is milliseconds since the epoch as a
        // string.
        bundle.putString(getString(R.string.analytics_param_userId), fbId);
        bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));

        AnalyticsHelper.logEvent(getActivity(), "CompleteProfileUpdate", bundle);
    }

    protected void setActionBarTitleRes(int resId) {
        this.setActionBarTitle(this.getString(resId));
    }

    protected void setActionBarTitle(String title) {
        // Also returns when the fragment is detached, because getActivity() is then null and
        // instanceof is false.
        if (!(this.getActivity() instanceof AppCompatActivity)) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(title);
    }

    protected void setActionBarVisible(boolean visible) {
        if (!(this.getActivity() instanceof AppCompatActivity)) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        if (visible) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    protected void setActionBarDisplayOptions(int options) {
        if (!(this.getActivity() instanceof AppCompatActivity)) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        // The int is handed to setHomeAsUpIndicator, so it is used as the up-indicator drawable
        // resource id, not as display-option flags.
        actionBar.setHomeAsUpIndicator(options);
    }

    protected void setActionBarHomeEnabled(boolean enabled) {
        if (!(this.getActivity() instanceof AppCompatActivity)) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    protected void setWindowTouchable(boolean touchable) {
        if (this.getActivity() == null) {
            return;
        }
        if (this.getActivity().getWindow() == null) {
            return;
        }

        if (touchable) {
            this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            // FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches until
            // setWindowTouchable(true) runs, either directly or from onDestroy.
            this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public boolean popChildBackStack() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Returns false on an empty child back stack so the caller can handle the back press
        // itself; the pop itself runs asynchronously.
        if (childFragmentManager.getBackStackEntryCount() == 0) {
            return false;
        } else {
            childFragmentManager.popBackStack();
            return true;
        }
    }

    public void showConfirmDialog(int title, int message) {
        // Showing a DialogFragment after state is saved would throw, so the dialog is skipped
        // instead.
        if (isStateSaved()) {
            return;
        }
        SimpleDialogFragment.newButtonsDialog(getString(title),
                getString(message),
                getString(R.string.confirm),
                null).show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    protected void addOrShowChildFragment(int layoutId, Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Looks up by class simple name, so at most one added instance per class is kept: calling
        // this twice with two new instances of the same class shows the first one and drops the
        // second.
        Fragment fragmentInStack = fm.findFragmentByTag(fragment.getClass().getSimpleName());
        if (fragmentInStack != null && fragmentInStack.isAdded()) {
            fragment = fragmentInStack;
        } else {
            ft.add(layoutId, fragment, fragment.getClass().getSimpleName());
        }
        // Needed on both paths because a fragment already added may currently be hidden by
        // hideChildFragment.
        ft.show(fragment);
        if (getChildFragmentManager().isStateSaved()) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    protected void showToastRes(int resId, int duration) {
        showToast(getString(resId), duration);
    }

    protected void showToast(String message, int duration) {
        if (getActivity() == null) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(getActivity(), message, duration);
            toast.show();
        } else {
            toast.setText(message);
            toast.setDuration(duration);
            toast.show();
        }
    }

    protected void addChildFragment(int containerResId, Fragment fragment) {
        // rollType -1 gives no enter animation and only the slide-out exit.
        addChildFragmentInternal(containerResId, fragment, null, -1);
    }

    protected void addChildFragmentWithTag(int containerResId, Fragment fragment, String tag) {
        addChildFragmentInternal(containerResId, fragment, tag, -1);
    }

    protected void addChildFragmentInternal(int containerResId, Fragment fragment, String tag,
                                            int rollType) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        applyTransitionAnimation(ft, rollType);
        ft.add(containerResId, fragment, tag == null ? fragment.getClass().getSimpleName() : tag);
        if (getChildFragmentManager().isStateSaved()) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    // rollType: -1 exit slide only, 0 slide from bottom, 1 slide from right, otherwise fade
    private FragmentTransaction applyTransitionAnimation(FragmentTransaction fragmentTransaction, int rollType) {
        if (rollType == -1) {
            fragmentTransaction.setCustomAnimations(0, R.anim.slide_out_to_left);
        } else if (rollType == 0) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
        } else if (rollType == 1) {
            // The four-argument form also sets pop animations, so going back slides the pages the
            // opposite way.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        } else {
            fragmentTransaction.setCustomAnimations(R.animator.fragment_fade_enter, R.animator.fragment_fade_exit);
        }
        return fragmentTransaction;
    }

    public Fragment findChildFragment(String tag) {
        FragmentManager fm = getChildFragmentManager();
        return fm.findFragmentByTag(tag);
    }

    public Fragment getVisibleChildFragment() {
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        if (fragmentList != null) {
            // Returns the first visible fragment in the manager's list order, or null when none is
            // visible; null entries are skipped.
            for (Fragment f : fragmentList) {
                if (f == null) {
                    continue;
                }
                if (f.isVisible()) {
                    return f;
                }
            }
        }
        return null;
    }

    protected void hideChildFragment(String tag) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            return;
        }
        // Returning early for a hidden fragment avoids an empty commit, so the visibility check
        // below is always true when reached.
        if (!fragment.isVisible()) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment.isVisible()) {
            fragmentTransaction.hide(fragment);
        }
        if (getChildFragmentManager().isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }
    }

    public boolean popBackStackTo(String pageName, String targetFragment,
                                  boolean inclusive) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return false;
        }

        // pageName must also be the tag of an existing child fragment, otherwise nothing is
        // popped.
        if (pageName == null || findChildFragment(pageName) == null) {
            return false;
        } else {
            boolean exist = false;
            // Linear scan of the back-stack names; for names [A, B, C] and pageName "B" the match
            // is at index 1.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                String name = fragmentManager.getBackStackEntryAt(i).getName();
                if (pageName.equals(name)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                // No entry carries pageName, so popping inclusively to the name of entry 0, the
                // bottom, empties the whole child back stack.
                String name = fragmentManager.getBackStackEntryAt(0).getName();
                fragmentManager.popBackStack(name,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            }
            // With stack [A, B, C] and pageName "B", inclusive false leaves A and B; inclusive
            // true leaves only A.
            fragmentManager.popBackStack(pageName,
                    inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
            return true;
        }
    }

}
