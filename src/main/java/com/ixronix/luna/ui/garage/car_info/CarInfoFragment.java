/*
 * Shows one user car and its actions. CarInfoPresenter loads the car by the id passed in the
 * arguments. When showCarInfo delivers the UserCar, it is stored, the options menu is refreshed,
 * and bindCar fills in the cover photo, rank, status and button handlers. Buttons either start
 * other activities (market-info edit, footprint chart, web view) or hand off to CarInfoListener
 * for reservations, warranty and wash service. That listener is the parent fragment if it
 * implements the interface, otherwise the host activity. Deletion runs through a type-2
 * CarInfoDialogFragment shown as a child, then presenter.deleteCar, then onDeleteSuccess. Results
 * from the edit screen under request code 0 decide whether to refresh, reload or close.
 */
package com.ixronix.luna.ui.garage.car_info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding3.view.RxView;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.garage.car_footprint.chart.CarFootprintChartActivity;
import com.ixronix.luna.ui.garage.car_market_info.CarMarketInfoActivity;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.publish_page.PublishActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.custom_view.CarRankView;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;


import java.util.List;
import java.util.concurrent.TimeUnit;

public class CarInfoFragment extends BaseFragment implements CarInfoView,
        CarInfoDialogFragment.DialogActionListener{
    private ImageView coverImage;
    private CarRankView carRankView;
    private View editInfoButton;
    private View carFootprintButton;
    private View premiumServiceButton;
    private View warrantyButton;
    private TextView statusText;
    private ImageView statusArrow;
    private View checkOrderButton;
    private View washCarButton;
    private View removeCarButton;

    /**
     * Id from the arguments; used to load before userCar exists, and as the fallback id for
     * deletion.
     */
    private int carId;
    /**
     * Null until showCarInfo runs; bindCar is only called after it is assigned, so the click
     * handlers set up there find it loaded.
     */
    private UserCar userCar;
    private CarInfoListener listener;
    /**
     * Receives this fragment as its view and is detached in onDestroy.
     */
    private CarInfoPresenter presenter;

    public static CarInfoFragment newInstance(int userCarId){
        Bundle args = new Bundle();
        args.putInt("USER_CAR_ID", userCarId);
        CarInfoFragment fragment = new CarInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only once, so it survives onCreate running again on the same instance.
        if (presenter == null) presenter = new CarInfoPresenter(this);
        // Key written by newInstance; getInt returns 0 when the key is missing.
        carId = fragmentArgs.getInt("USER_CAR_ID");
        // Required for the fragment's own menu callbacks to be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The title is set on every pass, but visibility and the action bar are only touched once
        // the car has loaded.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        item.setTitle(R.string.carInfo_item_check);

        if(userCar == null) return;
        // Example: status ONLINE with review PASS shows the item; archive "Y" shows it whatever
        // the status; ONLINE with any other review and no archive hides it.
        item.setVisible( ("ONLINE".equals(userCar.getStatus()) && "PASS".equals(userCar.getReview())) || "Y".equals(userCar.getArchive()) );
        // Title is brand and series joined by one space.
        setActionBarTitle(String.format("%s %s", userCar.getBrandName(), userCar.getSeriesName()));
        setActionBarHomeEnabled(true);
        setActionBarVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.menuItem_0){
            // Starts publishing with the whole car as an extra under request code 1, separate from
            // code 0 used by the edit screen.
            Intent intent = new Intent(getActivity(), PublishActivity.class);
            intent.putExtra("USER_CAR", this.userCar);
            startActivityForResult(intent, 1);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment wins over the activity; when this fragment is added straight to
        // CarInfoActivity, the activity becomes the listener.
        Fragment parent = getParentFragment();
        if (parent instanceof CarInfoListener) {
            listener = (CarInfoListener) parent;
            return;
        }

        if (activity instanceof CarInfoListener) {
            listener = (CarInfoListener) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // initial views
        statusText = view.findViewById(R.id.tv_car_info_status);
        statusArrow = view.findViewById(R.id.iv_car_info_arrow);

        coverImage = view.findViewById(R.id.iv_car_info_cover);
        // Clips the photo to the view's outline shape.
        coverImage.setClipToOutline(true);

        carRankView = view.findViewById(R.id.carRankView_car_info);

        // 编辑并检查
        editInfoButton = view.findViewById(R.id.btn_car_info_edit_info);
        ImageView editIcon = editInfoButton.findViewById(R.id.iv_car_info_action_icon);
        editIcon.setImageResource(R.drawable.icon_btn_nav_tag_darkgrey);
        TextView editText = editInfoButton.findViewById(R.id.tv_car_info_action_name);
        editText.setText(R.string.car_info_button_edit_info);


        carFootprintButton = view.findViewById(R.id.btn_car_info_carFootprint);
        ImageView carFootprintIcon = carFootprintButton.findViewById(R.id.iv_car_info_action_icon);
        carFootprintIcon.setImageResource(R.drawable.icon_lovecar_chart);
        // SRC_IN tints every opaque pixel of the icon with the neutral color.
        carFootprintIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorNeutral_tone4), PorterDuff.Mode.SRC_IN);

        TextView carFootprintText = carFootprintButton.findViewById(R.id.tv_car_info_action_name);
        carFootprintText.setText(R.string.car_info_button_maintain_record);


        // 增值服务
        premiumServiceButton = view.findViewById(R.id.btn_car_info_crm_helper);
        ImageView serviceIcon = premiumServiceButton.findViewById(R.id.iv_car_info_action_icon);
        serviceIcon.setImageResource(R.drawable.icon_btn_nav_bonus_darkgrey);
        TextView serviceText = premiumServiceButton.findViewById(R.id.tv_car_info_action_name);
        serviceText.setText(R.string.car_info_button_premiumService);

        // 查看订单
        checkOrderButton = view.findViewById(R.id.btn_car_info_check_order);
        ImageView orderIcon = checkOrderButton.findViewById(R.id.iv_car_info_action_icon);
        orderIcon.setImageResource(R.drawable.icon_btn_nav_meeting_darkgrey);
        TextView orderText = checkOrderButton.findViewById(R.id.tv_car_info_action_name);
        orderText.setText(R.string.car_info_button_check_order);


        warrantyButton = view.findViewById(R.id.btn_car_info_warrantyReservationList);
        ImageView warrantyIcon = warrantyButton.findViewById(R.id.iv_car_info_action_icon);
        warrantyIcon.setImageResource(R.drawable.icon_btn_nav_factory_darkgrey);
        TextView warrantyText = warrantyButton.findViewById(R.id.tv_car_info_action_name);
        warrantyText.setText(R.string.car_info_button_warrantyReservationList);

        // 洗车
        washCarButton = view.findViewById(R.id.btn_car_info_defaultWashCarService);
        ImageView washCarIcon = washCarButton.findViewById(R.id.iv_car_info_action_icon);
        washCarIcon.setImageResource(R.drawable.icon_washcar);
        TextView washCarText = washCarButton.findViewById(R.id.tv_car_info_action_name);
        washCarText.setText(R.string.car_info_button_washCarService);

        // 删除爱车
        removeCarButton = view.findViewById(R.id.btn_car_info_removeCar);
        ImageView removeIcon = removeCarButton.findViewById(R.id.iv_car_info_action_icon);
        removeIcon.setImageResource(R.drawable.icon_btn_nav_trash_red);
        TextView removeText = removeCarButton.findViewById(R.id.tv_car_info_action_name);
        // The remove row's label is tinted with the warning color, unlike the other rows.
        removeText.setTextColor(ContextCompat.getColor(getContext(), R.color.warning_red));
        removeText.setText(R.string.car_info_button_removeCar);
        ImageView removeArrow = removeCarButton.findViewById(R.id.iv_car_info_action_arrow);
        // INVISIBLE rather than GONE keeps the arrow's space, so the row keeps the same layout as
        // the others.
        removeArrow.setVisibility(View.INVISIBLE);

        // The load starts when the views are set up; the result arrives later through showCarInfo.
        presenter.loadMarketInfo(carId);
    }

    @Override
    public void showLoading() {
        // The visibility checks skip setting a state that is already in place.
        if(loadingPage != null && loadingPage.getVisibility() != View.VISIBLE){
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if(loadingPage != null && loadingPage.getVisibility() == View.VISIBLE){
            loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCarInfo(UserCar userCar) {
        this.userCar = userCar;
        if (getActivity() != null) {
            // Invalidating triggers onPrepareOptionsMenu again, so the menu item and title reflect
            // the car just loaded.
            getActivity().invalidateOptionsMenu();
        }

        // Buttons are bound only here, after a car arrives, so none of them responds before the
        // first load.
        bindCar(userCar);
    }

    @Override
    public void onDeleteSuccess() {
        if(listener != null){
            // Asks the host to close with a refresh result; the success toast is shown after that
            // call.
            listener.finishWithRefresh(true);
        }
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, getString(R.string.carInfo_carDeleted_message), Toast.LENGTH_SHORT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 comes from the edit screen. On RESULT_OK: no data flags a refresh without
        // closing; BACK_TO_GARAGE closes with the flag; UPDATE_USER_CAR flags the refresh and
        // reloads. On any other result code, a reload happens only when REFRESH_CAR_INFO is set.
        if(requestCode == 0){
            if(resultCode == Activity.RESULT_OK){
                if(listener == null) return;
                if(data == null){
                    listener.finishWithRefresh(false);
                }else {
                    if(data.getBooleanExtra("BACK_TO_GARAGE", false)){
                        listener.finishWithRefresh(true);
                    }else if(data.getBooleanExtra("UPDATE_USER_CAR", false)){
                        listener.finishWithRefresh(false);
                        // userCar is set here, since the edit screen can only be started from a
                        // handler bound after loading.
                        presenter.loadMarketInfo(userCar.getId());
                    }
                }
            }else{
                if(data != null && data.getBooleanExtra("REFRESH_CAR_INFO", false)){
                    presenter.loadMarketInfo(carId);
                }
            }
        }
    }

    @Override
    public void showErrorMessage(int errMsgRes) {
        // Error text comes from a string resource id supplied by the presenter.
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(errMsgRes), Toast.LENGTH_SHORT);
    }


    @Override
    public void onNotAddedConfirmed(boolean confirmed) {
        // 此处不进行任何操作
    }

    @Override
    public void onAddedConfirmed(boolean confirmed) {
        // 此处不进行任何操作
    }

    @Override
    public void onDeleteConfirmed() {
        if(presenter != null){
            // Uses the loaded car's id, or the argument id if nothing has loaded yet.
            presenter.deleteCar(userCar == null ? carId : userCar.getId());
        }
    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached, before the base class tears the fragment down.
        if(presenter != null && presenter.isViewAttached()){
            presenter.detach();
        }
        super.onDestroy();
    }

    private void bindCar(UserCar userCar){
        // set cover image
        List<UserCar.Photo> photos = userCar.getPhotos();
        // The first photo marked as cover wins, otherwise the first photo. Example: [a, b(cover)]
        // gives b, and [a, b] with no cover gives a.
        String imageLink = "";
        if(photos != null && !photos.isEmpty()){
            for(UserCar.Photo photo: photos){
                if(photo.isCover()){
                    imageLink = photo.getFileName();
                    break;
                }
            }
            if(TextUtils.isEmpty(imageLink)){
                imageLink = photos.get(0).getFileName();
            }
        }

        // The same default drawable is used as placeholder while loading and as the image on
        // failure.
        Glide.with(this)
            .load("https://car-images.example/web/" + imageLink)
            .apply(RequestOptions.placeholderOf(R.drawable.image_default_pic).error(R.drawable.image_default_pic))
            .into(coverImage);

        carRankView.setCarRank(userCar.getRate());

        // button configure
        EmptyObserver<Object> editInfoObserver = new EmptyObserver<Object>() {
            @Override
            public void onNext(Object ignored) {
                // Archived or sold cars get a message dialog instead of the edit screen; archive
                // is checked first.
                if("Y".equals(CarInfoFragment.this.userCar.getArchive())){
                    SimpleDialogFragment.newMessageDialog(getString(R.string.carInfo_carDataTransferred_message), getString(R.string.confirm))
                            .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
                    return;
                }
                if("DEAL".equals(CarInfoFragment.this.userCar.getDeal_status())){
                    SimpleDialogFragment.newMessageDialog(getString(R.string.carInfo_carSoldOut_message), getString(R.string.confirm))
                            .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
                    return;
                }
                Intent intent = new Intent(getActivity(), CarMarketInfoActivity.class);
                intent.putExtra("USER_CAR_ID", CarInfoFragment.this.userCar.getId());
                intent.putExtra("USER_CAR_STATUS", CarInfoFragment.this.userCar.getStatus());
                intent.putExtra("ROUTE_FROM", "ROUTE_FROM_CAR_INFO");
                // The result comes back to onActivityResult under request code 0.
                startActivityForResult(intent, 0);
            }
        };
        // Only the first click in each 2000 ms window gets through. Example: taps at 0, 500 and
        // 2100 ms open the screen at 0 and at 2100.
        RxView.clicks(editInfoButton)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe(editInfoObserver);
        // Kept in the base fragment's pendingTask collection together with the subscription.
        pendingTask.add(editInfoObserver);

        carFootprintButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CarFootprintChartActivity.class);
            Integer userCarId;
            if (this.userCar != null && this.userCar.getId() != null) {
              userCarId = this.userCar.getId();
            } else
                userCarId = null;
          // The extra is only added when the car has a non-null id.
          if (userCarId != null) {
                intent.putExtra("userCarId", userCarId.intValue());
            }
            startActivity(intent);
        });

        premiumServiceButton.setOnClickListener(v -> {
            // When isCarAvailable is false, the login screen opens instead of the service page.
            if(!presenter.isCarAvailable()){
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }

            if("Y".equals(this.userCar.getArchive())){
                SimpleDialogFragment.newMessageDialog(getString(R.string.carInfo_carDataTransferred_message), getString(R.string.confirm))
                        .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
                return;
            }
            if("DEAL".equals(this.userCar.getDeal_status())){
                SimpleDialogFragment.newMessageDialog(getString(R.string.carInfo_carSoldOut_message), getString(R.string.confirm))
                        .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
                return;
            }

            User user = presenter.getCurrentUser();
            // The page address comes from EmailValidator.buildUrl using the current user and this
            // car, and is passed as SOURCE.
            StringBuilder url = EmailValidator.buildUrl(getContext(), user, this.userCar);
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("SOURCE", url.toString());
            intent.putExtra("TITLE", getString(R.string.car_info_button_premiumService));
            startActivity(intent);
        });

        warrantyButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.openWarrantyReservationList(this.userCar.getId());
            }
        });

        checkOrderButton.setOnClickListener(v -> {
            // Archived cars get the same message dialog instead of the reservation list; this
            // button has no sold-out check.
            if("Y".equals(CarInfoFragment.this.userCar.getArchive())){
                SimpleDialogFragment.newMessageDialog(getString(R.string.carInfo_carDataTransferred_message), getString(R.string.confirm))
                        .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
                return;
            }

            if (listener != null && this.userCar != null) {
              listener.showCarReservations(this.userCar.getId());
            }
        });

        washCarButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.showWashCarService(this.userCar);
            }
        });

        removeCarButton.setOnClickListener(v -> {
            // Type 2 is the delete variant; showing it on the child manager makes this fragment
            // its parent, which is how onDeleteConfirmed gets back here.
            CarInfoDialogFragment carInfoDialogFragment = CarInfoDialogFragment.newInstance(2);
            carInfoDialogFragment.show(getChildFragmentManager(), CarInfoDialogFragment.class.getSimpleName());
        });

        updateStatus(userCar);
    }

    private void updateStatus(UserCar  userCar){
        if (userCar == null) return;

        String status = userCar.getStatus();
        String review = userCar.getReview();

        // Sold out comes first and also hides the arrow, order and warranty buttons. Otherwise
        // ONLINE with PASS reads "added" and any other ONLINE review reads "reviewing". Every
        // other status reads "not added" and hides the order button.
        if(userCar.isSoldOut()){
            statusText.setText(getString(R.string.car_info_status_deal));
            statusArrow.setVisibility(View.GONE);
            checkOrderButton.setVisibility(View.GONE);
            warrantyButton.setVisibility(View.GONE);
        }else if("ONLINE".equals(status)){
            if("PASS".equals(review)){
                statusText.setText(getString(R.string.car_info_status_added));
                statusArrow.setVisibility(View.VISIBLE);
            }else {
                statusText.setText(getString(R.string.carInfo_reviewing));
                statusArrow.setVisibility(View.VISIBLE);
            }
        }else {
            statusText.setText(getString(R.string.car_info_status_not_added));
            checkOrderButton.setVisibility(View.GONE);
            statusArrow.setVisibility(View.VISIBLE);
        }
    }

    public interface CarInfoListener {
        /**
         * CarInfoActivity uses this flag only to decide whether to finish at once; the refresh
         * result is set either way.
         */
        void finishWithRefresh(boolean needBackToGarage);
        void showCarReservations(int userCarId);
        void openWarrantyReservationList(int userCarId);
        void showWashCarService(UserCar userCar);
    }
}
