/*
 * Shows one car's year, type, displacement and doors, photo and price as a pager page. newInstance
 * puts the position and car into the arguments, onCreate reads them back, and initViews finds the
 * views and binds them. The adapter later calls setCar to rebind the same page to a new car
 * without recreating it.
 */
package com.ixronix.luna.ui.find_car.view_pager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.util.UiUtils;

public class MarketPriceFragment extends BaseFragment {

    /**
     * Index this page was created for; the adapter uses it to look up the replacement car.
     */
    private int position;
    private Car car;

    private TextView yearView;
    private TextView typeView;
    private TextView displacementDoorView;
    private ImageView carImageView;
    private TextView priceView;

    public static MarketPriceFragment newInstance(int position, Car car) {
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        args.putParcelable("CAR", car);
        MarketPriceFragment fragment = new MarketPriceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getPosition() {
        return position;
    }

    public void setCar(Car car) {
        this.car = car;
        bindCar(car);
    }

    private void bindCar(Car car) {
        // A null car leaves every view as it is.
        if(car == null) {
            return;
        }

        yearView.setText(car.getYear());
        typeView.setText(car.getType());
        displacementDoorView.setText(getString(R.string.findCarInfo_displacement_door, car.getDisplacement(), car.getDoors()));

        // 8dp converted to whole pixels, used as the corner radius for both the photo and the
        // placeholder.
        int px = (int)UiUtils.dpToPx(getContext(), 8);
        // With a picture name, the photo is loaded, center-cropped with rounded corners, and the
        // placeholder with the same crop shows if loading fails; without one, the placeholder is
        // loaded directly.
        if (!TextUtils.isEmpty(car.getPic())) {
            Glide.with(this)
                    .load("https://images.example/web/" + car.getPic())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px))))
                    .error(Glide.with(this)
                            .load(R.drawable.img_car_info_placeholder)
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px)))))
                    .into(carImageView);
        } else {
            Glide.with(this)
                    .load(R.drawable.img_car_info_placeholder)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px))))
                    .into(carImageView);
        }

        if (!TextUtils.isEmpty(car.getPrice())) {
            // For a price of 88, the text is "88 " followed by the unit string, and
            // shrinkLastChars is then applied to it with a count of 2.
            String priceText = car.getPrice() + " " + getString(R.string.unit_ten_thousand_dollars);
            priceView.setText(UiUtils.shrinkLastChars(priceText, 2));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_price;
    }

    @Override
    protected void onAttachActivity(Activity activity) {

    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        // The views are looked up even without a car, so that setCar can bind one later.
        yearView = root.findViewById(R.id.tv_marketPrice_year);
        typeView = root.findViewById(R.id.tv_marketPrice_type);
        displacementDoorView = root.findViewById(R.id.tv_marketPrice_displacementDoor);
        carImageView = root.findViewById(R.id.iv_marketPrice_car);
        priceView = root.findViewById(R.id.tv_marketPrice_price);

        bindCar(car);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments means both values come back when the system recreates the
        // fragment; requireArguments throws if none were set.
        position = requireArguments().getInt("POSITION");
        car = requireArguments().getParcelable("CAR");
    }
}
