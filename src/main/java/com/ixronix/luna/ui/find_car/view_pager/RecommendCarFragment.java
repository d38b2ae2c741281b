/*
 * Renders a recommended user car as a clickable pager page: a photo, price, brand, series and one
 * line of city, year and kilometres. The car and its index travel through the fragment arguments
 * and are read back in onCreate. initViews wires the click, finds the views and binds them, and
 * the adapter can later call setUserCar to rebind. Clicks go to the parent fragment when it
 * implements OnCarClickListener.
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
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.UiUtils;

import java.util.List;

public class RecommendCarFragment extends BaseFragment {

    /**
     * Set only when the parent fragment implements the interface; while it is null, taps on the
     * page do nothing.
     */
    private OnCarClickListener listener;

    private int position;
    private UserCar userCar;

    private ImageView carImageView;
    private TextView priceView;
    private TextView brandView;
    private TextView seriesView;
    private TextView infoView;

    public static RecommendCarFragment newInstance(int position, UserCar userCar) {
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        args.putParcelable("USER_CAR", userCar);
        RecommendCarFragment fragment = new RecommendCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getPosition() {
        return position;
    }

    public void setUserCar(UserCar userCar) {
        this.userCar = userCar;
        bindCar(userCar);
    }

    private void bindCar(UserCar userCar) {
        List<UserCar.Photo> photos = userCar.getPhotos();
        UserCar.Photo photo = null;
        // 8dp converted to whole pixels, used as the corner radius of the placeholder loads.
        int px = (int)UiUtils.dpToPx(getContext(), 8);
        Integer placeholderResId = R.drawable.img_car_info_placeholder;
        // With no photos, the placeholder is shown and photo stays null, so the remote load below
        // is skipped.
        if(photos == null || photos.isEmpty()) {
            Glide.with(this)
                    .load(placeholderResId)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px))))
                    .into(carImageView);
        } else {
            // Prefer the cover photo, otherwise the first one
            for (UserCar.Photo p : photos) {
                if(p.isCover()) {
                    photo = p;
                    break;
                }
            }
            // Example: for photos A and B with B marked as cover, B is shown; with neither marked,
            // A is used.
            if(photo == null) {
                photo = photos.get(0);
            }
        }

        if(photo != null) {
            // The chosen photo is loaded without a transform; only the placeholder shown on
            // failure is center-cropped with rounded corners.
            Glide.with(this)
                    .load("https://images.example/web/" + photo.getFileName())
                    .error(Glide.with(this)
                            .load(placeholderResId)
                            .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px)))))
                    .into(carImageView);
        }

        // The price and unit string are joined by a space, for example "45 " followed by the unit,
        // and the result is passed through shrinkLastChar.
        priceView.setText(UiUtils.shrinkLastChar(userCar.getPrice() + " " + getString(R.string.unit_ten_thousand)));

        brandView.setText(userCar.getBrandName());

        seriesView.setText(userCar.getSeriesName());

        StringBuilder sb = new StringBuilder();
        // Any exception while reading the first city, such as from a null or empty list or another
        // element type, leaves the city part out.
        try {
            sb.append(((UserCar.City) userCar.getCities().get(0)).getName()).append(" /");
        } catch (Exception e) {
        }
        // Each part after the first is preceded by a space, so a city, year and kms give "city /
        // year / " followed by the formatKilometers text and the kilometre unit.
        if(!TextUtils.isEmpty(userCar.getYear())) {
            if(sb.length() != 0) {
                sb.append(" ");
            }
            sb.append(userCar.getYear()).append(" /");
        }
        if(userCar.getKms() != null) {
            if(sb.length() != 0) {
                sb.append(" ");
            }
            sb.append(EmailValidator.formatKilometers(userCar.getKms())).append(getString(R.string.unit_kilometer));
        }

        infoView.setText(sb);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recommend_car;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() != null && getParentFragment() instanceof OnCarClickListener) {
            listener = (OnCarClickListener) getParentFragment();
        }
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {

        // Without a car, the page sets no click listener and looks up no views.
        if (userCar == null) {
            return;
        }

        // The lambda reads the userCar field when tapped, so after setUserCar a tap reports the
        // new car.
        root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCarClick(userCar);
            }
        });

        carImageView = root.findViewById(R.id.iv_recommendCar_car);
        priceView = root.findViewById(R.id.tv_recommendCar_price);
        brandView = root.findViewById(R.id.tv_recommendCar_brand);
        seriesView = root.findViewById(R.id.tv_recommendCar_series);
        infoView = root.findViewById(R.id.tv_recommendCar_info);

        bindCar(userCar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = requireArguments().getInt("POSITION");
        userCar = requireArguments().getParcelable("USER_CAR");
    }

    public interface OnCarClickListener {
        void onCarClick(UserCar userCar);
    }
}
