/*
 * Shows a paged list of cars in a RecyclerView, with a trailing load-more footer row while more
 * pages remain. Pages arrive through updateData, which appends to or replaces the backing list.
 * getItemCount and getItemViewType then decide whether the last position is the footer. Each car
 * row binds text, badges and a like checkbox, and nests a horizontal PictureAdapter list for its
 * photos. Row clicks, taps on the photo list and like clicks are all routed to the CarItemListener
 * by adapter position.
 */
package com.ixronix.luna.ui.car_list;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.custom_view.CarRankView;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, created empty in the constructor. Row positions index directly into it, so any
     * change must be followed by a matching notify call from the caller.
     */
    private List<UserCar> cars;
    private CarItemListener listener;
    /**
     * When false, one extra footer row is counted after the cars.
     */
    private boolean isLastPage;

    public CarListAdapter(CarItemListener listener) {
        this.listener = listener;
        cars = new ArrayList<>();
    }

    /**
     * Used for a photo RecyclerView only the first time bindPhotos finds it without a layout
     * manager.
     */
    private LinearLayoutManager createHorizontalLayoutManager(Context context) {
        // 設定Item水平Layout Manager使用LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // 設定在繪製畫面前，初始多加載幾筆Item資訊
        layoutManager.setInitialPrefetchItemCount(2);

        return layoutManager;
    }

    /**
     * Rows are recycled, so the nested list keeps its manager, adapter and decoration between
     * binds. Each is created only when missing, and on every bind just the photo data is swapped
     * in.
     */
    private void bindPhotos(RecyclerView rvPicture, List<UserCar.Photo> photos) {
        if (rvPicture.getLayoutManager() == null) {
            rvPicture.setLayoutManager(createHorizontalLayoutManager(rvPicture.getContext()));
        }

        if (rvPicture.getAdapter() == null) {
            rvPicture.setAdapter(new PictureAdapter());
        }

        PictureAdapter pictureAdapter = (PictureAdapter) rvPicture.getAdapter();
        pictureAdapter.setData(photos);
        pictureAdapter.notifyDataSetChanged();

        // Skips adding spacing when a decoration is already present; otherwise every rebind of a
        // recycled row would stack another spacing decoration.
        if (rvPicture.getItemDecorationCount() > 0 &&
                rvPicture.getItemDecorationAt(0) != null) {
            return;
        }

        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(rvPicture.getContext(), 10, 1, true);
        rvPicture.addItemDecoration(itemDecoration);
    }

    /**
     * Appends a page of cars, or replaces the list when refresh is true. A null page is ignored
     * and leaves isLastPage unchanged. No notify call is made here, so the caller must notify the
     * adapter afterwards.
     */
    public void updateData(boolean refresh, boolean isLastPage, List<UserCar> cars) {
        if (cars == null) {
            return;
        }

        if (refresh) {
            this.cars.clear();
        }

        this.cars.addAll(cars);
        this.isLastPage = isLastPage;
    }

    public List<UserCar> getData() {
        return this.cars;
    }

    /**
     * Example: 20 cars with more pages to come gives 21 items, the last being the footer; on the
     * last page it gives 20.
     */
    @Override
    public int getItemCount() {
        if (isLastPage) {
            return this.cars.size();
        } else {
            return this.cars.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == this.cars.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Out-of-range positions are ignored. Only the model is updated, so the row redraws after the
     * caller notifies the adapter.
     */
    public void setCollected(int position, boolean collected) {
        if (cars != null && cars.size() > position) {
            cars.get(position).setCollected(collected);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (holder instanceof FooterViewHolder) {
            return;

        }
        Context context = holder.itemView.getContext();
        CarViewHolder viewHolder = (CarViewHolder) holder;
        UserCar car = cars.get(position);

        String brand = car.getBrandName();
        String series = car.getSeriesName();
        String type = car.getType() == null ? "" : car.getType();
        viewHolder.nameView.setText(String.format("%s %s %s",
                brand,
                series,
                type));

        // Only the first city is shown. A missing list, an empty list or a null name leaves
        // location empty.
        String location = "";
        List<UserCar.City> cities = car.getCities();
        if (cities != null && !cities.isEmpty()) {
            String cityName = cities.get(0).getName();
            location = cityName != null ? cityName : "";
        }

        String year = car.getYear() == null? "" : car.getYear();
        String kms = car.getKms() == null? "" : EmailValidator.formatNumber(car.getKms());
        // Fields are joined with slashes, and the kilometer unit is appended even when kms is
        // empty, so a car with no data shows only the separators and the unit.
        viewHolder.infoView.setText(String.format("%s/ %s/ %s%s",
                location,
                year,
                kms,
                viewHolder.infoView.getContext().getString(R.string.unit_kilometer)));

        String updateDate = DateLocationUtils.formatSlashDate(DateLocationUtils.parseDateTime(car.getUpdated_at()));
        viewHolder.updateDateView.setText(context.getString(R.string.carList_update_date, updateDate));

        // The price string is followed by the ten-thousand unit label; a null price leaves only
        // the label.
        String price = car.getPrice() == null? "" : car.getPrice();
        viewHolder.priceView.setText(String.format("%s %s", price, viewHolder.priceView.getContext().getString(R.string.unit_ten_thousand)));

        viewHolder.carRankView.setCarRank(car.getRate());

        // Any check level other than BASIC, MEDIUM or HIGH, including null, hides the check badge.
        // In that case the label text keeps whatever was bound before.
        String check = car.getCheck() != null ? car.getCheck() : "";
        switch (check) {
            case "BASIC":
                viewHolder.checkedText.setText(context.getString(R.string.carCheckedIcon_basic));
                viewHolder.checkedIconView.setVisibility(View.VISIBLE);
                break;
            case "MEDIUM":
                viewHolder.checkedText.setText(context.getString(R.string.carCheckedIcon_medium));
                viewHolder.checkedIconView.setVisibility(View.VISIBLE);
                break;
            case "HIGH":
                viewHolder.checkedText.setText(context.getString(R.string.carCheckedIcon_high));
                viewHolder.checkedIconView.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.checkedIconView.setVisibility(View.GONE);
                break;
        }

        // Ensure is a string flag, and only the value "1" shows the badge.
        if ("1".equals(car.getEnsure())) {
            viewHolder.ensuredIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ensuredIconView.setVisibility(View.GONE);
        }

        // Import and goo are nullable Booleans, and null counts as false.
        if (car.isImport() != null && car.isImport()) {
            viewHolder.importTagView.setText(R.string.carList_tag_import);
            viewHolder.importTagView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.importTagView.setVisibility(View.GONE);
        }

        if (car.isGoo() != null && car.isGoo()) {
            viewHolder.gooTagView.setText(R.string.carList_tag_goo);
            viewHolder.gooTagView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.gooTagView.setVisibility(View.GONE);
        }

        // The checkbox is set from the model on every bind, so a recycled row never keeps the
        // previous car's state.
        boolean isCollected = car.isCollected() != null ? car.isCollected() : false;
        viewHolder.likeBox.setChecked(isCollected);

        bindPhotos(viewHolder.pictureList, car.getPhotos());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType 1 comes from getItemViewType for the footer slot; every other type inflates a
        // car row.
        if (viewType == 1) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_load_more, parent, false);
            return new FooterViewHolder(footerView);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list, parent, false);
        return new CarViewHolder(view);
    }



    /**
     * Callbacks for row interaction. The position passed is the adapter position at click time.
     */
    public interface CarItemListener {
        void onCarClicked(int position, UserCar car);

        void onLikeClicked(int position, int carId);
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up its child views once and installs listeners in the constructor. The listeners read
     * the car at click time through getAdapterPosition, so they stay correct after the row is
     * rebound to another car.
     */
    private class CarViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView infoView;
        TextView updateDateView;
        TextView priceView;
        TextView importTagView;
        TextView gooTagView;
        View checkedIconView;
        TextView checkedText;
        View ensuredIconView;
        CheckBox likeBox;
        RecyclerView pictureList;
        CarRankView carRankView;

        CarViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // NO_POSITION means the row is being removed or its position is pending a
                    // layout, so the click is dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onCarClicked(position, cars.get(position));
                }
            });

            nameView = itemView.findViewById(R.id.tv_car_list_name);
            infoView = itemView.findViewById(R.id.tv_car_list_info);
            updateDateView = itemView.findViewById(R.id.tv_car_list_update_date);
            priceView = itemView.findViewById(R.id.tv_car_list_price);
            importTagView = itemView.findViewById(R.id.tv_car_list_tag);
            importTagView = itemView.findViewById(R.id.tv_car_list_tag_import);
            gooTagView = itemView.findViewById(R.id.tv_car_list_tag_goo);
            likeBox = itemView.findViewById(R.id.cb_car_list_like);
            pictureList = itemView.findViewById(R.id.rv_car_list_picture);
            carRankView = itemView.findViewById(R.id.carRankView_car_list);

            // Detects single taps inside the nested photo list, which would otherwise consume the
            // touches and keep the row's own click listener from firing.
            GestureDetector gestureDetector = new GestureDetector(itemView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return super.onSingleTapUp(e);
                        }
                        listener.onCarClicked(position, cars.get(position));
                    }
                    return super.onSingleTapUp(e);
                }
            });

            checkedIconView = itemView.findViewById(R.id.carCheckedIcon_carList);
            checkedText = checkedIconView.findViewById(R.id.tv_carCheckedIcon_text);
            ensuredIconView = itemView.findViewById(R.id.carEnsuredIcon_carList);

            // Taps on the picture list open the car like taps on the item itself
            pictureList.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // Returning true on a detected single tap intercepts the gesture so the photo
                    // list does not handle it. Other events, such as drags, pass through and still
                    // scroll the list.
                    if (gestureDetector.onTouchEvent(e)) {
                        return true;
                    }
                    return super.onInterceptTouchEvent(rv, e);
                }
            });

            likeBox.setOnClickListener(view -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Passes the car id rather than the model, and the presenter later reports the
                    // result against the same position.
                    listener.onLikeClicked(position, cars.get(position).getId());
                }
            });
        }
    }
}
