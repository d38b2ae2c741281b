/*
 * Lists the user's cars as rows inflated from item_home_garage, each with a circle-cropped photo,
 * brand and series, and license plate. updateUserCars diffs the new list against the current one
 * by car id and by cover photo, then dispatches the changes. A tap on a row reports that car's id
 * to the CarSelectionListener. Row views are found once per holder in CarViewHolder.
 */
package com.ixronix.luna.ui.home.garage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class UserCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CarSelectionListener {
        void onCarSelected(int carId);
    }

    /**
     * Backing list for the rows; updateUserCars replaces its contents and getUserCars returns it
     * directly.
     */
    private final List<UserCar> userCars = new ArrayList<>();
    private final CarSelectionListener listener;

    @Override
    public int getItemCount() {
        return userCars.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CarViewHolder viewHolder = (holder instanceof CarViewHolder)
                ? (CarViewHolder) holder : null;
        final UserCar car = userCars.get(position);
        if (viewHolder != null && viewHolder.getCarPhoto() != null) {
            final ImageView imageView = viewHolder.getCarPhoto();
            // Photo choice: the first cover photo, else the first photo, else none when the photo
            // list is null.
            final UserCar.Photo primary = car.getPhotos() == null? null :
                    car.getPhotos().stream()
                            .filter(UserCar.Photo::isCover)
                            .findFirst()
                            .orElse(null);
            final UserCar.Photo photo = primary != null ? primary
                    : car.getPhotos() == null ? null : CollectionsKt.firstOrNull(car.getPhotos());
            // Glide.with(imageView) ties the request to the row view, and img_carempty shows as a
            // circle-cropped thumbnail until the photo loads.
            Glide.with(imageView).load("https://images.example/web/" + (photo != null ? photo.getFileName() : null))
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(Glide.with(imageView)
                            .load(R.drawable.img_carempty)
                            .apply(RequestOptions.circleCropTransform()))
                    .into(imageView);
        }
        if (viewHolder != null && viewHolder.getBrandSeries() != null) {
            viewHolder.getBrandSeries().setText(car.getBrandName() + " " + car.getSeriesName());
        }
        if (viewHolder != null && viewHolder.getLicenseNumber() != null) {
            // A null plate shows as empty text.
            viewHolder.getLicenseNumber().setText(car.getLicense_plate()!=null?car.getLicense_plate():"");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_garage, parent, false);
        return new CarViewHolder(view);
    }

    public final void updateUserCars(@NonNull List<? extends UserCar> userCars) {
        // The callback keeps a reference to this.userCars as its old list, so the diff is computed
        // before the list is cleared; clearing first would diff against an empty list. The
        // one-argument calculateDiff also detects moves.
        final UserCarDiffCallback callback = new UserCarDiffCallback(this.userCars, userCars);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
        this.userCars.clear();
        this.userCars.addAll(userCars);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public final List<UserCar> getUserCars() {
        return userCars;
    }

    public UserCarAdapter(@NonNull UserCarAdapter.CarSelectionListener listener) {
        this.listener = listener;
    }

    private final class CarViewHolder extends RecyclerView.ViewHolder {
        private final ImageView carPhoto;
        private final MaterialTextView brandSeries;
        private final MaterialTextView licenseNumber;

        public CarViewHolder(@NonNull View view) {
            super(view);
            carPhoto = view.findViewById(ViewIds.iv_home_garage_carPhoto);
            brandSeries = view.findViewById(ViewIds.tv_home_garage_brandSeries);
            licenseNumber = view.findViewById(ViewIds.tv_home_garage_licenseNumber);
            view.setOnClickListener(v -> {
                // NO_POSITION means the holder has no current position, as during removal, so the
                // tap is ignored rather than indexing userCars with -1.
                int position = CarViewHolder.this.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The id is read from the list at tap time, so a row that moved after binding
                // reports the car now at its position.
                listener.onCarSelected(userCars.get(position).getId());
            });
        }

        public ImageView getCarPhoto() {
            return carPhoto;
        }

        public MaterialTextView getBrandSeries() {
            return brandSeries;
        }

        public MaterialTextView getLicenseNumber() {
            return licenseNumber;
        }
    }

    private final class UserCarDiffCallback extends DiffUtil.Callback {
        private final List<UserCar> oldUserCars;
        private final List<UserCar> newUserCars;

        public UserCarDiffCallback(@NonNull List<? extends UserCar> oldUserCars, @NonNull List<? extends UserCar> newUserCars) {
            // Unchecked casts; the lists are only read here.
            this.oldUserCars = (List<UserCar>) oldUserCars;
            this.newUserCars = (List<UserCar>) newUserCars;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows are matched by car id alone.
            return Objects.equals(oldUserCars.get(oldItemPosition).getId(),
                    newUserCars.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents compare only the photo lists: both null are equal, one null differs,
            // different sizes differ, and otherwise the cover photo ids decide, with no cover
            // counting as null. For example, two three-photo lists with cover ids 4 and 9 differ
            // and the row rebinds, while two lists with no cover match.
            final UserCar oldUserCar = oldUserCars.get(oldItemPosition);
            final UserCar newUserCar = newUserCars.get(newItemPosition);
            final List<UserCar.Photo> oldUserCarPhotos = oldUserCar.getPhotos();
            final List<UserCar.Photo> newUserCarPhotos = newUserCar.getPhotos();
            if (oldUserCarPhotos == null && newUserCarPhotos == null)
                return true;
            if (oldUserCarPhotos == null && newUserCarPhotos != null || oldUserCarPhotos != null && newUserCarPhotos == null)
                return false;
            if (oldUserCarPhotos.size() != newUserCarPhotos.size())
                return false;
            final UserCar.Photo oldUserCarPhoto = oldUserCarPhotos.stream().filter(UserCar.Photo::isCover).findFirst().orElse(null);
            final UserCar.Photo newUserCarPhoto = newUserCarPhotos.stream().filter(UserCar.Photo::isCover).findFirst().orElse(null);
            return Objects.equals(oldUserCarPhoto != null ? oldUserCarPhoto.getId() : null,
                    newUserCarPhoto != null ? newUserCarPhoto.getId() : null);
        }

        @Override
        public int getNewListSize() {
            return newUserCars.size();
        }

        @Override
        public int getOldListSize() {
            return oldUserCars.size();
        }
    }
}
