/*
 * Shows one UserCar as a pager page: its cover or first photo, license plate, and brand and
 * series. The car and its position come from the fragment arguments on first creation or from the
 * saved state after recreation, and onSaveInstanceState writes both back under the same keys.
 * Views are found once through viewCache, which onDestroyView clears, and initViews binds the car
 * into them. A HomeGaragePresenter is created in onCreate and detached in onDestroy.
 */
package com.ixronix.luna.ui.home.garage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class HomeGaragePagerFragment extends BaseFragment implements HomeGarageView {
    public interface HostCallbacks {
        void onUserCarSelected(int position);
    }
    /**
     * Read in onCreate and written back in onSaveInstanceState.
     */
    private Integer position;
    private UserCar userCar;
    private MaterialTextView licenseNumberView;
    private MaterialTextView brandSeriesView;
    private ImageView carPhotoView;
    private HomeGaragePresenter presenter;
    // Views looked up by id, cached until the view is destroyed.
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onAttachActivity(@NonNull Activity context) {
        // The lookup prefers a parent fragment implementing HostCallbacks over the activity, and
        // falls back to null when neither does.
        final HostCallbacks hostCallbacks;
        Fragment parent = getParentFragment();
        if(parent instanceof HostCallbacks){
            hostCallbacks = (HostCallbacks)parent;
        }else if (context instanceof HostCallbacks) {
            hostCallbacks = (HostCallbacks) context;
        } else {
            hostCallbacks = null;
        }
    }

    @Override
    protected void initViews(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // The casts assume these ids name views of these classes; a missing view leaves the field
        // null, and bindCar skips null fields.
        licenseNumberView = (MaterialTextView) findCachedViewById(ViewIds.tv_home_garage_licenseNumber);
        brandSeriesView = (MaterialTextView) findCachedViewById(ViewIds.tv_home_garage_brandSeries);
        carPhotoView = (ShapeableImageView) findCachedViewById(ViewIds.iv_home_garage_carPhoto);
        bindCar(userCar);
    }

    private void bindCar(UserCar userCar){
        if(carPhotoView != null){
            // Photo choice: the first photo flagged as cover, else the first photo, else none when
            // the car or its photo list is null.
            UserCar.Photo coverPhoto = userCar != null && userCar.getPhotos() != null ? userCar.getPhotos().stream().filter(UserCar.Photo::isCover).findFirst().orElse(null) : null;
            if(coverPhoto == null) {
                coverPhoto = userCar != null && userCar.getPhotos() != null ? CollectionsKt.firstOrNull(userCar.getPhotos()) : null;
            }
            // The logo drawable, circle-cropped like the photo, is loaded as a thumbnail request,
            // so it shows until the photo request finishes.
            Glide.with(this).load("https://images.example/web/" + (coverPhoto == null ? null : coverPhoto.getFileName()))
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(Glide.with(this).load(R.drawable.icon_cargurulogo)
                            .apply(RequestOptions.circleCropTransform()))
                    .into(carPhotoView);
        }
        if(licenseNumberView != null){
            // A null car or plate shows an empty string.
            licenseNumberView.setText(userCar != null && userCar.getLicense_plate() != null ? userCar.getLicense_plate() : "");
        }
        if(brandSeriesView != null){
            brandSeriesView.setText((userCar == null ? null : userCar.getBrandName()) + " " + (userCar != null ? userCar.getSeriesName() : null));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_home_garage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment restores what
        // onSaveInstanceState stored.
        final Bundle args = savedInstanceState != null? savedInstanceState : fragmentArgs;
        this.position = args.getInt("position");
        this.userCar = args.getParcelable("userCar");
        // The null check keeps a single presenter for the fragment's life.
        if (presenter == null) {
            presenter = new HomeGaragePresenter(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // do nothing.
    }

    @Override
    public void hideLoading() {
        // do nothing.
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null position is saved as 0.
        outState.putInt("position", this.position == null? 0 : this.position);
        outState.putParcelable("userCar", this.userCar);
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for id, otherwise searches the current root view and caches only a
     * non-null result; with no root view it returns null and caches nothing, so a later call
     * retries.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the cache is emptied and the next
        // lookups search the new one.
        clearFindViewByIdCache();
    }
}
