/*
 * Backs a RecyclerView that shows one of four favourite lists (cars, maintenance plants, wash car
 * plants, attractions), chosen by tabType. The four lists and their hasMore flags live side by
 * side and are filled through the load methods. getItemCount and getItemViewType read the same tab
 * and list, so the row index equal to the list size becomes a load-more footer when that list has
 * no more pages. View holders turn clicks and checkbox taps into CollectionListener callbacks
 * carrying the adapter position. The load and set-collected methods change data without notifying,
 * so the owner must call notify afterwards.
 */
package com.ixronix.luna.ui.collection;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WashCarPlant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for row and checkbox taps; posInTab is the adapter position, which equals the
     * index in the list of the current tab because the footer only ever comes after the items.
     */
    public interface CollectionListener {
        void onAttractionClicked(int posInTab, @NonNull Attraction attraction);

        void onPlantClicked(int posInTab, @NonNull MaintenancePlant plant);

        /**
         * carStatus is true only when the car's status string equals "ONLINE".
         */
        void onCarItemClicked(int posInTab, boolean carStatus, @NonNull UserCar userCar);

        void onPlantCollectChanged(int posInTab, int plantId);

        void onWashCarPlantClicked(int posInTab, int washCarId);

        /**
         * collected is the checkbox state read after the tap, so it is already the new toggled
         * value.
         */
        void onAttractionCollectChanged(int posInTab, @NonNull String id, boolean collected);

        void onCarCollectChanged(int posInTab, int id);
    }

    /**
     * View type ids; TYPE_FOOTER is used for the one row whose position equals the size of the
     * current tab's list.
     */
    private static final int TYPE_CAR = 0;
    private static final int TYPE_PLANT = 1;
    private static final int TYPE_WASH_CAR = 2;
    private static final int TYPE_ATTRACTION = 3;
    private static final int TYPE_FOOTER = 4;

    // 0: cars, 1: maintenance plants, 2: wash car plants, 3: attractions
    private int tabType;
    private final CollectionListener listener;

    /**
     * Each hasMore flag is the last value passed to its load method; while it is true the list
     * shows no footer row.
     */
    private boolean carHasMore = true;
    private final List<UserCar> userCars = new ArrayList<>();

    private boolean maintenanceHasMore = true;
    private final List<MaintenancePlant> maintenancePlants = new ArrayList<>();

    private boolean washHasMore = true;
    private final List<WashCarPlant> washCarPlants = new ArrayList<>();

    private boolean attractionHasMore = true;
    private final List<Attraction> attractions = new ArrayList<>();

    /**
     * Starts on tab 0, the cars list.
     */
    public CollectionAdapter(@NonNull CollectionListener listener) {
        this(0, listener);
    }

    public CollectionAdapter(int tabType, @NonNull CollectionListener listener) {
        this.tabType = tabType;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Row index equal to the list size is the footer; every other index is an item of the
        // tab's list. An unknown tab returns TYPE_CAR, though getItemCount reports no rows for it.
        switch (tabType) {
            case 0:
                if (position != userCars.size()) return TYPE_CAR;
                break;
            case 1:
                if (position != maintenancePlants.size()) return TYPE_PLANT;
                break;
            case 2:
                if (position != washCarPlants.size()) return TYPE_WASH_CAR;
                break;
            case 3:
                if (position != attractions.size()) return TYPE_ATTRACTION;
                break;
            default:
                return TYPE_CAR;
        }
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // Each view type inflates its own layout without attaching it, as RecyclerView requires;
        // the matching holder wires its click listeners once here rather than on every bind.
        switch (viewType) {
            case TYPE_CAR: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_collection, parent, false);
                holder = new CarViewHolder(view);
                break;
            }
            case TYPE_PLANT: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_plant_collection, parent, false);
                holder = new MaintenanceViewHolder(view);
                break;
            }
            case TYPE_WASH_CAR: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wash_car_plant_collection, parent, false);
                holder = new WashCarViewHolder(view);
                break;
            }
            case TYPE_ATTRACTION: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attraction_collection, parent, false);
                holder = new AttractionViewHolder(view);
                break;
            }
            case TYPE_FOOTER: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_load_more, parent, false);
                holder = new FooterViewHolder(view);
                break;
            }
            default:
                // Unreachable for the five known types; sneakyThrow lets a checked Exception
                // escape a method that declares none.
                throw sneakyThrow(new Exception());
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the attraction branch uses this context, to format the name with a branch suffix.
        final Context context = holder.itemView.getContext();

        // Dispatch follows the holder's class, which onCreateViewHolder chose from
        // getItemViewType, so position indexes the list for that type.
        if (holder instanceof FooterViewHolder) {
            return;
        } else if (holder instanceof CarViewHolder) {
            // The cover is the first photo flagged as cover, else the first photo, else none. With
            // photos [A, B(cover)] B is shown; with [A, B] A is shown.
            final UserCar userCar = userCars.get(position);
            UserCar.Photo photo = null;
            if (userCar.getPhotos() != null) {
                for (UserCar.Photo it : userCar.getPhotos()) {
                    if (it.isCover()) {
                        photo = it;
                        break;
                    }
                }
            }
            if (photo == null && userCar.getPhotos() != null) photo = CollectionsKt.firstOrNull(userCar.getPhotos());
            if (photo != null) {
                Glide.with(holder.itemView.getContext())
                        .load("https://images.example/web/" + photo.getFileName())
                        .into(((CarViewHolder) holder).getCoverImage());
            } else {
                // Clearing stops a recycled row from keeping the previous car's image.
                Glide.with(holder.itemView.getContext()).clear(((CarViewHolder) holder).getCoverImage());
            }
            // A null collected flag is shown as checked, since every row in these lists comes from
            // the user's favourites.
            if (userCar.isCollected() != null) {
                ((CarViewHolder) holder).getCollectBox().setChecked(userCar.isCollected());
            } else {
                ((CarViewHolder) holder).getCollectBox().setChecked(true);
            }
            ((CarViewHolder) holder).getBrandText().setText(userCar.getBrandName());
            ((CarViewHolder) holder).getSeriesText().setText(userCar.getSeriesName());
            ((CarViewHolder) holder).getPriceText().setText(((CarViewHolder) holder).getPriceText().getContext().getString(R.string.collection_price, userCar.getPrice()));
        } else if (holder instanceof MaintenanceViewHolder) {
            // Uses the first photo; a null or empty photo list clears the image left from a
            // recycled row.
            final MaintenancePlant plant = maintenancePlants.get(position);
            final List<MaintenancePlant.Photo> photos = plant.getPhotos();
            MaintenancePlant.Photo photo = null;
            if (photos != null && !photos.isEmpty()) {
                photo = photos.get(0);
            } else {
                Glide.with(holder.itemView.getContext()).clear(((MaintenanceViewHolder) holder).getCoverImage());
            }
            if (photo != null) {
                Glide.with(holder.itemView.getContext())
                        .load("https://images.example/web/" + photo.getFilename())
                        .into(((MaintenanceViewHolder) holder).getCoverImage());
            }
            if (plant.isCollected() != null) {
                ((MaintenanceViewHolder) holder).getCollectBox().setChecked(plant.isCollected());
            } else {
                ((MaintenanceViewHolder) holder).getCollectBox().setChecked(true);
            }
            ((MaintenanceViewHolder) holder).getNameText().setText(plant.getName());
            ((MaintenanceViewHolder) holder).getAddressText().setText(joinedAddress(plant.getCity(), plant.getDistrict(), plant.getAddress()));
        } else if (holder instanceof WashCarViewHolder) {
            // Wash car rows load no cover image here; only the checkbox and the two texts are
            // bound.
            final WashCarPlant plant = washCarPlants.get(position);
            ((WashCarViewHolder) holder).collectBox.setChecked(plant.isCollected() == null || plant.isCollected());
            ((WashCarViewHolder) holder).nameText.setText(plant.getName());
            ((WashCarViewHolder) holder).addressText.setText(joinedAddress(plant.getCity(), plant.getDistrict(), plant.getAddress()));
        } else if (holder instanceof AttractionViewHolder) {
            // Attractions carry a full picture URL, so it is loaded as given; without one the
            // image is cleared.
            final Attraction attraction = attractions.get(position);
            if (attraction.getPicUrl() != null) {
                Glide.with(holder.itemView.getContext())
                        .load(attraction.getPicUrl())
                        .into(((AttractionViewHolder) holder).getCoverImage());
            } else {
                Glide.with(holder.itemView.getContext()).clear(((AttractionViewHolder) holder).getCoverImage());
            }

            ((AttractionViewHolder) holder).getCollectBox().setChecked(!Boolean.FALSE.equals(attraction.getCollected()));
            ((AttractionViewHolder) holder).getNameText().setText(attraction.getSubbranch() == null || attraction.getSubbranch().length() == 0 ? (attraction.getName() == null ? "" : attraction.getName()) :
                    context.getString(R.string.attraction_bottomSheet_name, attraction.getName() == null ? "" : attraction.getName(), attraction.getSubbranch()));
            ((AttractionViewHolder) holder).getAddressText().setText(attraction.getAddress());
        }
    }

    /**
     * Holds a car row's views; both listeners read the adapter position at tap time, so they
     * remain correct after items above are removed.
     */
    private final class CarViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverImage;
        private CheckBox collectBox;
        private TextView brandText;
        private TextView seriesText;
        private TextView priceText;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the row is being removed or before
                // layout catches up; returning early avoids get(-1).
                if (position == RecyclerView.NO_POSITION) return;
                final boolean collected = "ONLINE".equals(userCars.get(position).getStatus());
                if (listener != null) listener.onCarItemClicked(position, collected, userCars.get(position));
            });
            coverImage = itemView.findViewById(R.id.iv_carCollection_cover);
            coverImage.setClipToOutline(true);
            collectBox = itemView.findViewById(R.id.cb_carCollection_collect);
            // Passes only the car id; the checkbox has already toggled itself, and the model stays
            // unchanged until setCarCollected is called.
            collectBox.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (listener != null) listener.onCarCollectChanged(position, userCars.get(position).getId());
            });
            brandText = itemView.findViewById(R.id.tv_carCollection_brand);
            seriesText = itemView.findViewById(R.id.tv_carCollection_series);
            priceText = itemView.findViewById(R.id.tv_carCollection_price);
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public CheckBox getCollectBox() {
            return collectBox;
        }

        public TextView getBrandText() {
            return brandText;
        }

        public TextView getSeriesText() {
            return seriesText;
        }

        public TextView getPriceText() {
            return priceText;
        }
    }

    /**
     * Holds a maintenance plant row's views; item taps open the plant and checkbox taps report its
     * id.
     */
    private final class MaintenanceViewHolder extends RecyclerView.ViewHolder {

        private final ImageView coverImage;
        private final CheckBox collectBox;
        private final TextView nameText;
        private final TextView addressText;

        public MaintenanceViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (listener != null) listener.onPlantClicked(position, maintenancePlants.get(position));
            });
            coverImage = itemView.findViewById(R.id.iv_maintenancePlantCollection_cover);
            coverImage.setClipToOutline(true);
            collectBox = itemView.findViewById(R.id.cb_maintenanceCollection_collect);
            collectBox.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (listener != null) listener.onPlantCollectChanged(position, maintenancePlants.get(position).getId());
            });
            nameText = itemView.findViewById(R.id.tv_maintenanceCollection_plantName);
            addressText = itemView.findViewById(R.id.tv_maintenanceCollection_address);
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public CheckBox getCollectBox() {
            return collectBox;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getAddressText() {
            return addressText;
        }
    }

    /**
     * Joins the parts without separators, treating null as empty: city "A", district null, address
     * "B" gives "AB".
     */
    private static String joinedAddress(String city, String district, String address) {
        return (city == null ? "" : city) + (district == null ? "" : district) + (address == null ? "" : address);
    }

    /**
     * Only the checkbox has a listener here, and it reports the tap through onWashCarPlantClicked
     * with the plant id; the cover view is clipped but not kept.
     */
    private final class WashCarViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox collectBox;
        private final TextView nameText;
        private final TextView addressText;

        public WashCarViewHolder(@NonNull View itemView) {
            super(itemView);
            final ImageView coverImage = itemView.findViewById(R.id.iv_washCarPlantCollection_cover);
            coverImage.setClipToOutline(true);
            collectBox = itemView.findViewById(R.id.cb_washCarPlantCollection_collect);
            collectBox.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (listener != null) listener.onWashCarPlantClicked(position, washCarPlants.get(position).getId());
            });
            nameText = itemView.findViewById(R.id.tv_washCarPlantCollection_plantName);
            addressText = itemView.findViewById(R.id.tv_washCarPlantCollection_address);
        }
    }

    /**
     * Holds an attraction row's views; the checkbox callback passes the poi id and the box's
     * current checked state.
     */
    private final class AttractionViewHolder extends RecyclerView.ViewHolder {

        private final ImageView coverImage;
        private final CheckBox collectBox;
        private final TextView nameText;
        private final TextView addressText;

        public AttractionViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (listener != null) listener.onAttractionClicked(position, attractions.get(position));
            });
            coverImage = itemView.findViewById(R.id.iv_attractionCollection_cover);
            coverImage.setClipToOutline(true);
            collectBox = itemView.findViewById(R.id.cb_attractionCollection_collect);
            collectBox.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (listener != null) listener.onAttractionCollectChanged(position, attractions.get(position).getPoiId(), collectBox.isChecked());
            });
            nameText = itemView.findViewById(R.id.tv_attractionCollection_plantName);
            addressText = itemView.findViewById(R.id.tv_attractionCollection_address);
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public CheckBox getCollectBox() {
            return collectBox;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getAddressText() {
            return addressText;
        }
    }

    /**
     * The load-more footer has no data and is skipped by onBindViewHolder.
     */
    private final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Changes which list getItemCount and getItemViewType read, without notifying the
     * RecyclerView.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    /**
     * A null list is ignored entirely, leaving carHasMore as it was; clear=true replaces the list
     * and false appends the next page.
     */
    public void loadUserCars(@Nullable List<? extends UserCar> userCars, boolean clear, boolean hasMore) {
        if (userCars == null) return;
        if (clear) this.userCars.clear();
        this.userCars.addAll(userCars);
        carHasMore = hasMore;
    }

    /**
     * An index at or beyond the end is ignored; only the model changes, so the row shows the new
     * state when it is next bound.
     */
    public void setCarCollected(int position, boolean collected) {
        if (userCars.size() <= position) return;
        userCars.get(position).setCollected(collected);
    }

    /**
     * Same contract as loadUserCars: null is ignored, clear replaces, and the hasMore flag is
     * updated only when a list arrives.
     */
    public void loadMaintenancePlants(@Nullable List<? extends MaintenancePlant> maintenancePlants, boolean clear, boolean hasMore) {
        if (maintenancePlants == null) return;
        if (clear) this.maintenancePlants.clear();
        this.maintenancePlants.addAll(maintenancePlants);
        maintenanceHasMore = hasMore;
    }

    public void setPlantCollected(int position, boolean collected) {
        if (maintenancePlants.size() <= position) return;
        maintenancePlants.get(position).setCollected(collected);
    }

    /**
     * Same replace-or-append contract as the other load methods, for wash car plants.
     */
    public void loadWashCarPlants(@Nullable List<? extends WashCarPlant> washCarPlants, boolean clear, boolean hasMore) {
        if (washCarPlants == null) return;
        if (clear) this.washCarPlants.clear();
        this.washCarPlants.addAll(washCarPlants);
        washHasMore = hasMore;
    }

    public void setWashCarCollected(int position, boolean collected) {
        if (washCarPlants.size() <= position) return;
        washCarPlants.get(position).setCollected(collected);
    }

    /**
     * Same replace-or-append contract, for attractions.
     */
    public void loadAttractions(@Nullable List<? extends Attraction> attractions, boolean clear, boolean hasMore) {
        if (attractions == null) return;
        if (clear) this.attractions.clear();
        this.attractions.addAll(attractions);
        attractionHasMore = hasMore;
    }

    /**
     * A position takes precedence and changes the model without a notify. Otherwise the first
     * attraction whose poi id equals attractionId is updated and its row refreshed: with id "x" at
     * index 2, item 2 is set and notifyItemChanged(2) runs. An unknown id does nothing.
     */
    public void updateCollected(@Nullable Integer position, @Nullable String attractionId, @Nullable Boolean collected) {
        if (position != null) {
            if (attractions.size() <= position) return;
            attractions.get(position).setCollected(collected);
        } else if (attractionId != null) {
            Attraction attraction = null;
            for (Attraction item : attractions) {
                if (Objects.equals(item.getPoiId(), attractionId)) {
                    attraction = item;
                    break;
                }
            }
            if (attraction == null) return;
            attraction.setCollected(collected);
            notifyItemChanged(attractions.indexOf(attraction));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer appears only when the tab's hasMore is false: 5 plants with
        // maintenanceHasMore false give 6 rows, and row 5 becomes the footer.
        switch (tabType) {
            case 0:
                return carHasMore ? userCars.size() : userCars.size() + 1;
            case 1:
                return maintenanceHasMore ? maintenancePlants.size() : maintenancePlants.size() + 1;
            case 2:
                return washHasMore ? washCarPlants.size() : washCarPlants.size() + 1;
            case 3:
                return attractionHasMore ? attractions.size() : attractions.size() + 1;
            default:
                return 0;
        }
    }

    /**
     * These getters return the adapter's own lists, so changes made through them also change what
     * is displayed.
     */
    public List<UserCar> getUserCars() {
        return userCars;
    }

    public List<MaintenancePlant> getMaintenancePlants() {
        return maintenancePlants;
    }

    public List<WashCarPlant> getWashCarPlants() {
        return washCarPlants;
    }

    public List<Attraction> getAttractions() {
        return attractions;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
