/*
 * Binds a list of UserCar records to horizontal recommendation cards: a cover photo loaded through
 * Glide, brand and series, a city/year/mileage line, a price with a smaller unit suffix, and a
 * collect check box. Taps on the card or on the check box go to the OnCarActionListener with the
 * holder's adapter position read at tap time. The adapter keeps one list. setData refills it and
 * setCarCollected changes items in place, and neither notifies, so callers must call
 * notifyDataSetChanged or notifyItemChanged afterwards.
 */
package com.ixronix.luna.ui.query_price;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CarRecommendationAdapter extends BaseAdapter<UserCar> {
    /**
     * May be null; both click handlers check it before forwarding, so a null listener just makes
     * the cards inert.
     */
    private OnCarActionListener listener;

    /**
     * Positions are adapter positions at tap time. onCarCollectClick passes only the car id, so
     * the receiver pairs it with the position when it later calls setCarCollected.
     */
    public interface OnCarActionListener {
        void onCarClick(int position, UserCar car);

        void onCarCollectClick(int position, int carId);
    }

    public CarRecommendationAdapter(OnCarActionListener listener) {
        this.listener = listener;
        // setData clears and refills this list instead of replacing it, so it must exist from
        // construction on.
        this.data = new ArrayList<>();
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new CarViewHolder(itemView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_car_recommendation;
    }

    @Override
    public void setData(List<UserCar> data) {
        // A null list is ignored and the current items stay; an empty list clears them. No notify
        // happens here.
        if (data == null) {
            return;
        }
        this.data.clear();
        this.data.addAll(data);
    }

    /**
     * Changes only the model; the check box moves when the caller rebinds the row. A position at
     * or past the end of the list is ignored.
     */
    public void setCarCollected(int position, boolean isCollected) {
        if (data == null || data.size() <= position) {
            return;
        }
        UserCar car = data.get(position);
        car.setCollected(isCollected);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarViewHolder carHolder = (CarViewHolder) holder;
        Context context = carHolder.itemView.getContext();
        UserCar car = data.get(position);

        List<UserCar.Photo> photos = car.getPhotos();
        // With no photos the Glide request on the view is cleared, so a recycled card does not
        // keep showing the previous car's image.
        if (photos == null || car.getPhotos().isEmpty()) {
            Glide.with(context).clear(carHolder.photoView);
        } else {
            // The first photo flagged as cover wins, otherwise the first photo: for [A, B(cover),
            // C(cover)] B is used, and for [A, B] with no flags A is used.
            UserCar.Photo cover = null;
            for (UserCar.Photo photo : car.getPhotos()) {
                if (photo.isCover()) {
                    cover = photo;
                    break;
                }
            }
            if (cover == null) {
                cover = car.getPhotos()
                        .get(0);
            }

            // RoundedCorners takes pixels, so 8 dp is converted first. Center-crop runs before
            // rounding, so the corners are cut on the cropped bitmap.
            int px = (int) UiUtils.dpToPx(context, 8);
            RequestOptions glideOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(px)));
            String url = "https://images.example/web/" + cover.getFileName();
            Glide.with(context)
                    .load(url)
                    .apply(glideOptions)
                    .into(carHolder.photoView);
        }

        String brand = car.getBrandName();
        carHolder.brandText.setText(brand);

        String series = car.getSeriesName();
        carHolder.seriesText.setText(series);

        // Missing parts become empty strings rather than being dropped: with no cities, a null
        // year and null kms the text is "/ / " followed by the kilometre unit string.
        String info;
        List<UserCar.City> cities = car.getCities();
        if (cities == null || cities.isEmpty()) {
            info = "";
        } else {
            String city = cities.get(0)
                    .getName();
            info = city == null ? "" : city;
        }
        String year = car.getYear() == null ? "" : car.getYear();
        info += "/ " + year;
        String kms = car.getKms() == null ? "" : EmailValidator.formatNumber(car.getKms());
        info += "/ " + kms + carHolder.infoText.getContext()
                .getString(R.string.unit_kilometer);
        carHolder.infoText.setText(info);

        String price = car.getPrice() == null ? "" : car.getPrice();
        String pricePlaceHolder = carHolder.priceText.getContext()
                .getString(R.string.unit_ten_thousand);
        // For a price "12.5" this gives "12.5 " plus the unit string. The unit substring and a
        // 0.65 RelativeSizeSpan are handed to UiUtils.setSpanOnText; a null price leaves only a
        // leading space and the unit.
        String priceString = String.format("%s %s", price, pricePlaceHolder);
        SpannableStringBuilder priceSpannable = new SpannableStringBuilder(priceString);
        UiUtils.setSpanOnText(priceSpannable, pricePlaceHolder, new RelativeSizeSpan(0.65f));
        carHolder.priceText.setText(priceSpannable);

        // isCollected returns a Boolean that may be null, and unboxing null would throw, so null
        // is shown as unchecked.
        boolean isCollected = car.isCollected() == null ? false : car.isCollected();
        carHolder.collectCheckBox.setChecked(isCollected);
    }

    /**
     * Click listeners are attached once per holder. They read getAdapterPosition when tapped, so a
     * recycled holder reports the item it currently shows.
     */
    private class CarViewHolder extends RecyclerView.ViewHolder {
        ImageView photoView;
        TextView brandText, seriesText, infoText, priceText;
        CheckBox collectCheckBox;

        public CarViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes back when the holder's item was removed or a layout is
                    // pending; indexing data with it would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onCarClick(position, data.get(position));
                }
            });
            photoView = itemView.findViewById(R.id.iv_carRecommendation_photo);
            brandText = itemView.findViewById(R.id.tv_carRecommendation_brand);
            seriesText = itemView.findViewById(R.id.tv_carRecommendation_series);
            infoText = itemView.findViewById(R.id.tv_carRecommendation_info);
            priceText = itemView.findViewById(R.id.tv_carRecommendation_price);
            collectCheckBox = itemView.findViewById(R.id.cb_carRecommendation_collect);
            collectCheckBox.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onCarCollectClick(position, data.get(position).getId());
                }
            });
        }
    }
}
