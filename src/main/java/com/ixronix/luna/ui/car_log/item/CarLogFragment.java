/*
 * Shows one car log entry: its photos in a swipeable banner with a page indicator, its type and
 * short date, a list of detail rows and an optional description. newInstance packs the arguments,
 * onCreate reads them back, and initViews then binds the log. If the log is null, the screen stays
 * unbound. With type PREVIEW, a confirm button sends the log through CarLogItemPresenter, and the
 * result comes back via onSubmitSuccess to the Listener. With type OWNER, an edit menu item opens
 * CarLogModifyActivity with request code 1, and onActivityResult rebinds the returned log.
 */
package com.ixronix.luna.ui.car_log.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.ui.banner.BannerPagerAdapter;
import com.ixronix.luna.ui.car_log.modify.CarLogModifyActivity;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class CarLogFragment extends BaseFragment implements CarLogItemView {

    /**
     * Car id sent with the log on submit; 0 when the fragment is built through
     * newInstanceWithoutCarId.
     */
    private int userCarId;
    @Nullable
    private UserCarLog log;
    /**
     * Display mode: PREVIEW adds back and confirm buttons, OWNER adds the edit menu item, and any
     * other value shows neither.
     */
    private String type;
    /**
     * Set in onAttachActivity, preferring a parent fragment over the activity; stays null when
     * neither implements Listener.
     */
    @Nullable
    private Listener listener;

    private TextView typeText;
    private TextView dateText;
    private TextView descriptionText;
    private ViewPager bannerPager;

    private Group descriptionGroup;

    private CircleIndicator bannerIndicator;

    private CarLogItemPresenter presenter;

    private BannerPagerAdapter bannerAdapter;
    private CarLogInfoAdapter infoAdapter;

    /**
     * Callbacks to the host: onEdited follows an edit that returned a log, and onCancelled follows
     * either a successful submit or an edit that returned OK with no data.
     */
    public interface Listener {
        void onEdited();

        void onCancelled();
    }

    /**
     * Stores all three values in the arguments bundle under the keys that onCreate reads back.
     */
    public static CarLogFragment newInstance(final int userCarId, @Nullable final UserCarLog log, final String type) {
        final Bundle args = new Bundle();
        args.putInt("USER_CAR_ID", userCarId);
        args.putParcelable("USER_CAR_LOG", log);
        args.putString("TYPE", type);

        final CarLogFragment fragment = new CarLogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static CarLogFragment newInstanceWithoutCarId(@Nullable final UserCarLog log, final String type) {
        return newInstance(0, log, type);
    }

    /**
     * Fills every view from the log, both on the first bind and again after an edit returns. Each
     * photo file name is appended to a fixed base URL, so a log with two photos gives two banner
     * pages and a null photo list gives none. The description group is hidden when the description
     * is null or empty.
     */
    private void bindLog(final UserCarLog log) {
        final List<String> titles = new ArrayList<>();
        if (log.getPhotos() != null) {
            for (final WarrantyPhoto photo : log.getPhotos()) {
                titles.add("https://photos.example/web/" + photo.getFileName());
            }
        }
        bannerAdapter.setTitles(titles);
        bannerAdapter.notifyDataSetChanged();
        // The indicator is attached after the pager has its adapter, since it takes its page count
        // from that adapter.
        bannerPager.setAdapter(bannerAdapter);
        bannerIndicator.setViewPager(bannerPager);

        typeText.setText(log.getType());
        dateText.setText(DateLocationUtils.shortenDate(log.getDate()));

        infoAdapter.setInfo(log);
        infoAdapter.notifyDataSetChanged();

        if (log.getDescription() != null && !log.getDescription().isEmpty()) {
            descriptionGroup.setVisibility(View.VISIBLE);
            descriptionText.setText(log.getDescription());

        } else {
            descriptionGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Turns off window touch through setWindowTouchable until hideLoading reverses both steps; the
     * visibility check skips showing an overlay that is already visible.
     */
    @Override
    public void showLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    protected void onAttachActivity(final Activity activity) {
        if (getParentFragment() instanceof Listener) {
            this.listener = (Listener) getParentFragment();

        } else if (activity instanceof Listener) {
            this.listener = (Listener) activity;
        }
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    /**
     * Called once the server accepts a submitted log; the host is told through onCancelled, not
     * onEdited.
     */
    @Override
    public void onSubmitSuccess() {
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_log;
    }

    @Override
    protected void initViews(final View view, final Bundle savedInstanceState) {
        // Without a log nothing is looked up or bound, and the preview buttons are never wired.
        if (log == null) {
            return;
        }
        typeText = view.findViewById(R.id.tv_carLog_type);
        dateText = view.findViewById(R.id.tv_carLog_date);
        descriptionText = view.findViewById(R.id.tv_carLog_detail_content);
        bannerPager = view.findViewById(R.id.vp_carLog_banner);
        bannerIndicator = view.findViewById(R.id.indicator_carLog);
        descriptionGroup = view.findViewById(R.id.group_carLog_detail);

        bannerAdapter = new BannerPagerAdapter(getChildFragmentManager(), true, false);
        infoAdapter = new CarLogInfoAdapter(getContext());

        final RecyclerView recyclerView = view.findViewById(R.id.rv_carLog_info);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(infoAdapter);

        bindLog(log);

        final Group previewGroup = view.findViewById(R.id.group_carLog_preview);
        // Only PREVIEW mode goes on to show and wire the back and confirm buttons.
        if (!"PREVIEW".equals(type)) {
            return;
        }

        previewGroup.setVisibility(View.VISIBLE);
        setActionBarTitleRes(R.string.carLog_title_preview);

        //Preview page
        final Button backButton = view.findViewById(R.id.btn_carLog_back);
        final Button confirmButton = view.findViewById(R.id.btn_carLog_confirm);

        backButton.setOnClickListener((v) -> getActivity().onBackPressed());

        // Submits the log as passed in, or as last returned by an edit, together with the stored
        // car id.
        confirmButton.setOnClickListener((v) -> presenter.submitCarLog(userCarId, log));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the edit launched from onOptionsItemSelected; other codes and
        // non-OK results are ignored. The returned log replaces the field, so later submits and
        // edits use it.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        listener.onCancelled();

                    } else {
                        listener.onEdited();
                        log = data.getParcelableExtra("USER_CAR_LOG");
                        bindLog(log);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new CarLogItemPresenter(this);
        }
        setHasOptionsMenu(true);

        userCarId = fragmentArgs.getInt("USER_CAR_ID");
        log = fragmentArgs.getParcelable("USER_CAR_LOG");
        type = fragmentArgs.getString("TYPE");
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public void onDestroy() {
        // Detached before the parent teardown, so observers that finish later find no attached
        // view and skip their updates.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // TYPE 1 opens the modify screen for an existing log, identified by the car id and log id
        // stored in the log itself rather than by userCarId.
        if (item.getItemId() == R.id.menuItem_0) {
            final Intent intent = new Intent(getActivity(), CarLogModifyActivity.class);
            intent.putExtra("TYPE", 1);
            intent.putExtra("USER_CAR_ID", log.getUser_car_id());
            intent.putExtra("USER_CAR_LOG_ID", log.getId());
            startActivityForResult(intent, 1);

            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only owners see menuItem_0, titled as edit; for other types it keeps the state from the
        // menu resource.
        if ("OWNER".equals(type)) {
            final MenuItem menuItem = menu.findItem(R.id.menuItem_0);
            menuItem.setTitle(R.string.action_edit);
            menuItem.setVisible(true);
        }
    }
}
