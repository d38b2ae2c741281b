/*
 * Form for writing or editing a comment on an attraction, with the user's avatar and name, a star
 * rating, a text box and a Publish menu item. Each change to the stars or text calls
 * updatePublishState, which stores canPublish and invalidates the options menu so
 * onPrepareOptionsMenu re-applies it. Publishing passes the poi id, text and integer star level to
 * the presenter, which updates when an old comment was supplied and adds otherwise. The success
 * callbacks finish the activity with RESULT_OK, and both input objects survive recreation through
 * the saved-state bundle.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.comment.add;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserAttractionComment;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.custom_view.AttractionRatingView;
import com.ixronix.luna.util.custom_view.CustomEditText;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class AddCommentFragment extends BaseFragment implements AddCommentView {
    /**
     * Build instances through this factory so the arguments bundle carries both the attraction and
     * the old comment under the keys that onCreate reads.
     */
    public static final Companion factory = new Companion();

    public static final class Companion {
        private Companion() {}

        public AddCommentFragment newInstance(
                @Nullable Attraction attraction,
                @Nullable UserAttractionComment oldComment
        ) {
            final Bundle args = new Bundle();
            args.putParcelable("attraction", attraction);
            args.putParcelable("oldComment", oldComment);

            final AddCommentFragment fragment = new AddCommentFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private Attraction attraction;
    private UserAttractionComment oldComment;

    private AddCommentPresenter presenter;
    private EditText commentEditText;
    private AttractionRatingView ratingView;
    /**
     * Holds the last computed input state; onPrepareOptionsMenu reads it to enable or disable
     * Publish.
     */
    private boolean canPublish;

    /**
     * Filled lazily by findViewCached and emptied in onDestroyView, so views from a destroyed
     * hierarchy are not reused.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final void onInputChanged() {
        this.updatePublishState();
    }

    private final void updatePublishState() {
        // Until initViews stores the rating view, the publish state is left unchanged.
        if (this.ratingView == null) return;
        // A star value of 0.0 means no choice yet. For example, 3.0 stars with text "Nice" gives
        // canPublish true, while 3.0 with empty text gives false.
        final boolean hasStar = this.ratingView.getStar() > 0.0;
        final boolean hasText = this.commentEditText == null
                ? false
                : !(this.commentEditText.getText() == null || this.commentEditText.getText().length() == 0);
        this.canPublish = hasStar && hasText;
        @Nullable Activity activity = this.getActivity();
        if (activity == null) return;
        // Makes onPrepareOptionsMenu run again so the Publish item's enabled flag follows
        // canPublish.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void showNotEnoughWarning() {
        ToastUtils.showToast(
                this.getActivity(),
                R.layout.view_custom_toast,
                R.drawable.img_indicate_alert_caution,
                this.getString(R.string.attraction_addComment_notEnough_message),
                Toast.LENGTH_SHORT
        );
    }

    @Override
    public void showLoading() {
        if (this.transparentLoadingPage != null) {
            this.transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        // Blocks touches while a request is running; hideLoading turns them back on.
        this.setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (this.transparentLoadingPage != null) {
            this.transparentLoadingPage.setVisibility(View.GONE);
        }
        this.setWindowTouchable(true);
    }

    @Override
    public void showAddSuccess() {
        ToastUtils.showToast(
                this.getActivity(),
                R.layout.view_custom_toast,
                R.drawable.img_indicate_toast_success,
                this.getString(R.string.add_success),
                Toast.LENGTH_SHORT
        );

        @Nullable Activity activity = this.getActivity();
        if (activity == null) return;
        // Reports to the caller that a comment was saved before the screen closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    protected void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every user field below is null-guarded, so a missing presenter or user leaves the name
        // null.
        final @Nullable User currentUser = this.presenter == null ? null : this.presenter.getCurrentUser();

        // 使用者頭像
        final @NonNull ImageView avatar = (ImageView) this.findViewCached(ViewIds.iv_attraction_addComment_avatar);
        // The default avatar drawable loads as a thumbnail request, and both it and the user photo
        // are cropped to a circle.
        Glide.with(avatar)
                .load("https://images.example/web/" + (currentUser == null ? null : currentUser.getPhoto()))
                .thumbnail(Glide.with(avatar)
                        .load(R.drawable.img_profile_avatar_man)
                        .apply(RequestOptions.circleCropTransform())
                )
                .apply(RequestOptions.circleCropTransform())
                .into(avatar);

        // 使用者名稱，優先使用自選名稱
        final @NonNull TextView name = (TextView) this.findViewCached(ViewIds.tv_attraction_addComment_name);
        // The nickname is shown when it is non-empty; an empty or null nickname falls back to the
        // account name.
        name.setText(
                (currentUser == null ? null : currentUser.getNickname()) == null || currentUser.getNickname().length() == 0
                        ? (currentUser == null ? null : currentUser.getName())
                        : (currentUser == null ? null : currentUser.getNickname())
        );

        // 星數評分
        final AttractionRatingView ratingView = (AttractionRatingView) this.findViewCached(ViewIds.attractionRatingView_attraction_addComment);
        final @Nullable Integer oldLevel = this.oldComment == null ? null : this.oldComment.getLevel();
        // The old star level is preloaded only on first creation, so a recreated screen does not
        // reset to the old value.
        if (savedInstanceState == null && (oldLevel != null)) {
            ratingView.setStar(oldLevel);
        }
        ratingView.setOnStarClickListener(new AttractionRatingView.OnStarClickListener() {
            @Override
            public void onStarClick(Double star) {
                AddCommentFragment.this.onInputChanged();
            }
        });
        // Stored so updatePublishState and publishing can read the rating; until this point they
        // skip it.
        this.ratingView = ratingView;

        // 輸入評論
        final @NonNull EditText editText = (CustomEditText) this.findViewCached(ViewIds.et_attraction_addComment_comment);
        // Every text change rechecks whether Publish is allowed; the Kotlin function type requires
        // returning Unit.
        CommonUtilsKt.addAfterTextChangedListener(editText, charSequence -> {
            AddCommentFragment.this.onInputChanged();
            return Unit.INSTANCE;
        });
        this.commentEditText = editText;

        // 輸入舊評論(如果有的話)
        final @Nullable String oldContent = this.oldComment == null ? null : this.oldComment.getContent();
        // The text-change listener is already registered, so prefilling the old comment also
        // updates the publish state. The cursor is then moved to the end of the text.
        if (savedInstanceState == null && !(oldContent == null || oldContent.length() == 0)) {
            editText.setText(oldContent);
            editText.setSelection(oldContent.length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);

        // Keeps a single presenter per fragment instance; onDestroy detaches it.
        if (this.presenter == null) {
            this.presenter = new AddCommentPresenter(this);
        }

        // On first creation the values come from the newInstance arguments; after recreation the
        // same keys come from onSaveInstanceState.
        @NonNull Bundle args = savedInstanceState == null ? this.fragmentArgs : savedInstanceState;
        this.attraction = args.getParcelable("attraction");
        this.oldComment = args.getParcelable("oldComment");
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) this.presenter.detach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // menuItem_0 is the item that onPrepareOptionsMenu relabels as Publish.
        if (item.getItemId() == R.id.menuItem_0) {
            final @Nullable String comment = this.commentEditText == null
                    ? null
                    : this.commentEditText.getText() == null
                    ? null
                    : this.commentEditText.getText().toString();
            // The star value is truncated to an int, so 3.5 is sent as 3.
            final @Nullable Integer level = this.ratingView == null
                    ? null
                    : (int) this.ratingView.getStar();
            // A supplied old comment selects an update instead of an add. Both presenter calls
            // take the same arguments and run the same length check.
            if (this.oldComment != null) {
                if (this.presenter != null) {
                    this.presenter.updateComment(
                            this.attraction == null ? null : this.attraction.getPoiId(),
                            comment,
                            level
                    );
                }
            } else {
                if (this.presenter != null) {
                    this.presenter.addComment(
                            this.attraction == null ? null : this.attraction.getPoiId(),
                            comment,
                            level
                    );
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The activity inflated this menu; here the item is renamed, made visible and enabled only
        // when canPublish is true.
        final @Nullable MenuItem item = menu.findItem(R.id.menuItem_0);
        if (item != null) {
            item.setTitle(R.string.publish);
            item.setVisible(true);
            item.setEnabled(this.canPublish);
        }

        // With no subbranch the title is just the name, and a missing attraction gives an empty
        // title. Otherwise the name and subbranch are combined through a string resource.
        final String title = this.attraction == null
                || this.attraction.getSubbranch() == null || this.attraction.getSubbranch().length() == 0
                ? (this.attraction == null || this.attraction.getName() == null ? "" : this.attraction.getName())
                : this.getString(
                R.string.attraction_bottomSheet_name,
                this.attraction.getName() == null ? "" : this.attraction.getName(),
                this.attraction.getSubbranch()
        );
        this.setActionBarTitle(title);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("attraction", this.attraction);
        outState.putParcelable("oldComment", this.oldComment);
    }

    @Override
    public void showUpdateSuccess() {
        ToastUtils.showToast(
                this.getActivity(),
                R.layout.view_custom_toast,
                R.drawable.img_indicate_toast_success,
                this.getString(R.string.update_success),
                Toast.LENGTH_SHORT
        );

        @Nullable Activity activity = this.getActivity();
        if (activity == null) return;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns a cached view, or looks it up in the fragment's root view and caches it. It returns
     * null when there is no root view or the id is not found; misses are not cached, so later
     * calls try again.
     */
    public View findViewCached(int id) {
        @Nullable View view = this.viewCache.get(id);
        if (view == null) {
            final @Nullable View fragmentView = this.getView();
            if (fragmentView == null) return null;
            view = fragmentView.findViewById(id);
            if (view == null) return null;
            this.viewCache.put(id, view);
            return view;
        }
        return view;
    }

    @Override
    protected void onAttachActivity(@NonNull Activity activity) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_comment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the next view hierarchy starts with an empty cache.
        this.clearViewCache();
    }
}
