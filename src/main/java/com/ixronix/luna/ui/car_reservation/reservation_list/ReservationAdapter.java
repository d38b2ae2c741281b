/*
 * Binds reservation records to list rows and turns row clicks into calls on a
 * ReservationActionListener. The role passed to the constructor (0 means the buyer side) picks
 * whose check flags, deal price, QR code and counterpart user are read. onBindViewHolder fills the
 * date, time, repair plant, car and counterpart sections, then maps the reservation's status
 * string to a code and sets up the two action buttons and the hint. The click listeners in the
 * view holder repeat that status mapping, so the callback a button fires matches the label drawn
 * for that status. Every listener reads the row's current adapter position and the shared data
 * list at click time, never at bind time.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.MaintenanceTime;
import com.ixronix.luna.data.model.response.Reservation;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.util.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Row layout and holder creation come from the BaseAdapter hooks below, and rows are read from the
 * data list it holds. The role is fixed for the adapter's lifetime, so buyer and seller lists each
 * need their own adapter instance.
 */
public class ReservationAdapter extends BaseAdapter<Reservation> {

    /**
     * Parses the reservation's date string. Calendar then splits it into month and day for the two
     * date labels.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);
    /**
     * Parses the stored start and end times, which use a 24-hour clock. For example "13:30" parses
     * to a time whose AM_PM field is PM.
     */
    private SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm", Locale.TAIWAN);
    /**
     * Formats a parsed time on a 12-hour clock, with hours 01 to 12. For example 13:30 prints as
     * "01:30" and 00:15 prints as "12:15". The morning or afternoon label is shown separately.
     */
    private SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm", Locale.TAIWAN);
    /**
     * Receives every row action. Each click handler returns early while this is null.
     */
    private ReservationActionListener listener;
    // 0 は買い手側
    private int role;

    /**
     * role 0 is treated as the buyer side everywhere in this class. Any other value is treated as
     * the seller side.
     */
    public ReservationAdapter(int role, ReservationActionListener listener) {
        this.role = role;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_car_reservation;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ReservationViewHolder(view);
    }

    /**
     * Swaps one stored reservation in place. No notify call is made here, so the change appears
     * only when the row is next bound.
     */
    public void replaceItem(int index, Reservation reservation) {
        // A null reservation, a missing list or an index at or past the end is ignored silently. A
        // negative index is not checked and goes straight to List.set.
        if (reservation == null || data == null || index >= data.size()) {
            return;
        }
        data.set(index, reservation);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // role 0 shows the viewer's own buyer-side data, with the seller as the counterpart. Any
        // other role shows seller-side data, with the buyer as the counterpart.
        boolean isBuyer = role == 0;
        ReservationViewHolder holder = (ReservationViewHolder) viewHolder;
        Context context = holder.itemView.getContext();

        // The flags below are computed once here and drive the status and button decisions further
        // down. Only the exact string "Y" counts as checked. Null, empty or any other value counts
        // as unchecked.
        Reservation reservation = data.get(position);
        String buyerCheck = reservation.getBuyer_check();
        String sellerCheck = reservation.getSeller_check();
        //当前选择状态
        boolean checked = isBuyer ? "Y".equals(buyerCheck) : "Y".equals(sellerCheck);
        //双方状态
        boolean bothChecked = "Y".equals(buyerCheck) && "Y".equals(sellerCheck);
        //对方状态
        boolean targetChecked = isBuyer ? "Y".equals(sellerCheck) : "Y".equals(buyerCheck);

        // The viewer's own deal price decides the "dealt with price" status text and the
        // fill-price button. The counterpart's price is computed here but is not read again in
        // this method.
        String dealPrice = isBuyer ? reservation.getBuyer_deal_price() : reservation.getSeller_deal_price();
        boolean targetDealPriceEmpty = TextUtils.isEmpty(isBuyer ? reservation.getSeller_deal_price() : reservation.getBuyer_deal_price());

        // 予約時間
        MaintenanceTime.Time time = reservation.getMaintenance_plant_book_time();
        // 予約日
        try {
            // A null time object or null date throws NullPointerException. That exception, or a
            // ParseException from a malformed date, is caught below and blanks both date labels.
            String date = time.getDate();
            Date d = dateFormat.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // Calendar.MONTH is zero-based, so March reads as 2 and the +1 makes it 3 before it is
            // turned into a localized numeral.
            String month = UiUtils.getChineseNumber(context, cal.get(Calendar.MONTH) + 1);
            holder.monthText.setText(context.getString(R.string.carReservationList_month, month));
            String day = String.valueOf(cal.get(Calendar.DATE));
            holder.dayText.setText(day);
        } catch (NullPointerException | ParseException e) {
            // The labels are cleared rather than left alone because a recycled row still holds the
            // text of the reservation bound to it before.
            holder.monthText.setText("");
            holder.dayText.setText("");
        }
        // 開始時間
        try {
            Calendar cal = Calendar.getInstance();
            // Both times are parsed in a single try block. If the end time fails after the start
            // time was already written, the catch clears all four labels, including the start
            // time.
            Date from = timeFormat24.parse(time.getTime_from());
            cal.setTime(from);
            // The morning or afternoon label comes from Calendar.AM_PM of the parsed time. For
            // example 09:00 reads as AM and 12:00 reads as PM.
            String fromPeriod = Calendar.AM == cal.get(Calendar.AM_PM) ? context.getString(R.string.carReservationList_morning) : context.getString(R.string.carReservationList_afternoon);
            holder.fromPeriodText.setText(fromPeriod);
            String fromTime = timeFormat12.format(from);
            holder.fromTimeText.setText(fromTime);
            // 終了時間
            Date to = timeFormat24.parse(time.getTime_to());
            cal.setTime(to);
            String toPeriod = Calendar.AM == cal.get(Calendar.AM_PM) ? context.getString(R.string.carReservationList_morning) : context.getString(R.string.carReservationList_afternoon);
            holder.toPeriodText.setText(toPeriod);
            String toTime = timeFormat12.format(to);
            holder.toTimeText.setText(toTime);
        } catch (NullPointerException | ParseException e) {
            holder.fromPeriodText.setText("");
            holder.fromTimeText.setText("");
            holder.toPeriodText.setText("");
            holder.toTimeText.setText("");
        }

        // 維修廠
        MaintenancePlant plant = reservation.getMaintenance_plant();
        if (plant != null) {
            // 維修廠名称
            String plantName = plant.getName();
            holder.plantNameText.setText(plantName);
            // 電話
            String plantPhone = plant.getPhone();
            holder.phoneText.setText(plantPhone);
            // 住所
            String plantAddress = plant.getCity() + plant.getDistrict() + plant.getAddress();
            holder.addressText.setText(plantAddress);
        } else {
            holder.plantNameText.setText("");
            holder.phoneText.setText("");
            holder.addressText.setText("");
        }

        // 車
        UserCar car = reservation.getUser_car();
        // A null car throws NullPointerException on the first access, and the catch blanks the
        // brand, series and price. The car photo view is not touched on that path.
        try {
            // 車の写真
            UserCar.Photo cover = null;
            List<UserCar.Photo> photos = car.getPhotos();
            if (photos == null || photos.isEmpty()) {
                Glide.with(context).clear(holder.carPhotoView);
            } else {
                // The first photo flagged as cover wins. If none is flagged, the first photo in
                // the list is used instead.
                for (UserCar.Photo photo : photos) {
                    if (photo.isCover()) {
                        cover = photo;
                        break;
                    }
                }
                // photos is non-empty on this path, so get(0) always exists.
                if (cover == null) {
                    cover = photos.get(0);
                }
            }
            // cover stays null only when the list was null or empty, and in that case the earlier
            // clear already removed any image left from recycling.
            if (cover != null) {
                // The image is center-cropped, then its corners are rounded with an 8 dp radius
                // converted to pixels for the current screen density.
                int radius = (int) UiUtils.dpToPx(context, 8);
                String imageUrl = "https://images.example/web/" + cover.getFileName();
                Glide.with(context).load(imageUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))).into(holder.carPhotoView);
            }
            // ブランド
            String brand = car.getBrandName();
            holder.brandText.setText(brand);
            // シリーズ
            String series = car.getSeriesName();
            holder.seriesText.setText(series);
            // 価格
            String price = car.getPrice();
            // The raw price is inserted into a formatted string resource. A null price is
            // formatted as the text "null".
            price = context.getString(R.string.carReservationList_price, price);
            holder.priceText.setText(price);
        } catch (NullPointerException e) {
            holder.brandText.setText("");
            holder.seriesText.setText("");
            holder.priceText.setText("");
        }
        // ユーザータイプ
        int placeholder = R.drawable.img_profile_avatar_woman;
        // The buyer sees the seller's details, and the seller sees the buyer's. The two branches
        // differ only in which user and title they use.
        if (isBuyer) {
            holder.userTypeTitle.setText(context.getString(R.string.carReservationList_seller));
            User seller = reservation.getSell_user();
            if (seller != null) {
                // 写真
                String gender = seller.getGender();
                // Only the exact gender "FEMALE" selects the woman avatar. Null or any other value
                // selects the man avatar.
                if ("FEMALE".equals(gender)) {
                    placeholder = R.drawable.img_profile_avatar_woman;
                } else {
                    placeholder = R.drawable.img_profile_avatar_man;
                }
                String photo = "https://images.example/web/" + seller.getPhoto();
                // If the remote photo fails to load, the gender avatar is loaded instead. Both
                // images use a circle crop.
                Glide.with(context).load(photo).error(Glide.with(context).load(placeholder).apply(RequestOptions.circleCropTransform())).apply(RequestOptions.circleCropTransform()).into(holder.userPhotoView);
                // ニックネーム
                if (!TextUtils.isEmpty(seller.getNickname())) {
                    // The nickname is preferred over the name. If both are empty, the label is
                    // left unchanged.
                    holder.userNameText.setText(seller.getNickname());
                } else if (!TextUtils.isEmpty(seller.getName())) {
                    holder.userNameText.setText(seller.getName());
                }
            } else {
                holder.userNameText.setText("");
            }
        } else {
            // The seller's view of the counterpart buyer. This follows the same avatar and name
            // rules as the branch above.
            holder.userTypeTitle.setText(context.getString(R.string.carReservationList_buyer));
            User buyer = reservation.getBuy_user();
            if (buyer != null) {
                // 写真
                String gender = buyer.getGender();
                if ("FEMALE".equals(gender)) {
                    placeholder = R.drawable.img_profile_avatar_woman;
                } else {
                    placeholder = R.drawable.img_profile_avatar_man;
                }
                String photo = "https://images.example/web/" + buyer.getPhoto();
                Glide.with(context).load(photo).error(Glide.with(context).load(placeholder).apply(RequestOptions.circleCropTransform())).apply(RequestOptions.circleCropTransform()).into(holder.userPhotoView);
                // ニックネーム
                if (!TextUtils.isEmpty(buyer.getNickname())) {
                    holder.userNameText.setText(buyer.getNickname());
                } else if (!TextUtils.isEmpty(buyer.getName())) {
                    holder.userNameText.setText(buyer.getName());
                }
            } else {
                holder.userNameText.setText("");
            }
        }
        // 注文番号
        String number = reservation.getNumber();
        // The order number is inserted into a formatted resource string. A null number is
        // formatted as the text "null".
        number = context.getString(R.string.carReservationList_orderNumber, number);
        holder.orderNumberText.setText(number);

        // 予約状態
        String status = reservation.getStatus();
        // These local codes turn the server's status string into a value the switch below can
        // branch on. The same table is repeated in both button listeners, and all three copies
        // must agree.
        final int STATUS_NORMAL = 0;
        final int STATUS_CHECKED = 1;
        final int STATUS_CONFIRM = 2;
        final int STATUS_APPEAR = 3;
        final int STATUS_DEAL = 4;
        final int STATUS_DISAPPEAR = 5;
        final int STATUS_UNFINISHED = 6;
        final int STATUS_CANCEL = 7;
        final int STATUS_REFUSE = 8;
        // Stays -1 when the status matches none of the nine names. That leaves the status text
        // blank and both buttons and the hint hidden. A switch on a null String throws
        // NullPointerException.
        int statusCode = -1;
        switch (status) {
            case "NORMAL":
                statusCode = STATUS_NORMAL;
                break;
            case "CHECKED":
                statusCode = STATUS_CHECKED;
                break;
            case "CONFIRM":
                statusCode = STATUS_CONFIRM;
                break;
            case "APPEAR":
                statusCode = STATUS_APPEAR;
                break;
            case "DEAL":
                statusCode = STATUS_DEAL;
                break;
            case "DISAPPEAR":
                statusCode = STATUS_DISAPPEAR;
                break;
            case "UNFINISHED":
                statusCode = STATUS_UNFINISHED;
                break;
            case "CANCEL":
                statusCode = STATUS_CANCEL;
                break;
            case "REFUSE":
                statusCode = STATUS_REFUSE;
                break;
        }

        // The button and hint settings start hidden and empty. Each status case overwrites only
        // what it needs, and the views are updated once at the end.
        int btn1_visibility = View.GONE;
        String btn1_text = "";
        int btn1_bg = 0;
        int btn1_text_color = -1;
        boolean btn1_enabled = true;

        int btn2_visibility = View.GONE;
        String btn2_text = "";
        int btn2_bg = 0;
        int btn2_text_color = -1;

        // The hint group is shown only in two places: to the seller while a reservation is still
        // NORMAL, and to the seller before choosing an outcome at APPEAR or DEAL.
        int hint_group_visibility = View.GONE;
        String hint_text = "";

        switch (statusCode) {
            case -1:
                holder.statusText.setText("");
                break;
            // NORMAL shows two buttons for both sides. The buyer sees cancel and modify, and the
            // seller sees reject and agree plus a hint. The primary and secondary listeners send
            // these to different callbacks by role.
            case STATUS_NORMAL:
                btn2_visibility = View.VISIBLE;
                holder.statusText.setText(R.string.carReservationList_status_sellerNotConfirmed);
                if (isBuyer) {
                    btn1_visibility = View.VISIBLE;
                    btn1_text = context.getString(R.string.carReservationList_cancelReservation);
                    btn1_bg = R.drawable.sel_gray_border_cornered_btn;
                    btn1_text_color = R.color.ixronix_grey;

                    btn2_text = context.getString(R.string.carReservationList_modifyReservation);
                    btn2_bg = R.drawable.sel_blue_green_border_cornered_btn;
                    btn2_text_color = R.color.ixronix_blue_green;
                } else {
                    btn1_visibility = View.VISIBLE;
                    btn1_text = context.getString(R.string.carReservationList_rejectReservation);
                    btn1_bg = R.drawable.sel_gray_border_cornered_btn;
                    btn1_text_color = R.color.ixronix_grey;

                    btn2_text = context.getString(R.string.carReservationList_agreeReservation);
                    btn2_bg = R.drawable.sel_blue_green_border_cornered_btn;
                    btn2_text_color = R.color.ixronix_blue_green;

                    hint_group_visibility = View.VISIBLE;
                    hint_text = context.getString(R.string.confirmReservation_hint);
                }
                break;
            case STATUS_CANCEL:
                holder.statusText.setText(R.string.carReservationList_status_canceled);
                break;
            case STATUS_REFUSE:
                // A refusal is labelled as cancelled when the reservation's sell check is "Y", and
                // as rejected otherwise.
                if ("Y".equals(reservation.getSell_check())) {
                    holder.statusText.setText(R.string.carReservationList_status_canceled);
                } else {
                    holder.statusText.setText(R.string.carReservationList_status_rejected);
                }
                break;
            // CHECKED offers only a cancel button. Button 2 is INVISIBLE rather than GONE, so it
            // still takes up its space in the layout.
            case STATUS_CHECKED:
                btn1_visibility = View.VISIBLE;
                btn1_enabled = true;
                btn1_text = context.getString(R.string.carReservationList_cancelReservation);
                btn1_bg = R.drawable.sel_gray_border_cornered_btn;
                btn1_text_color = R.color.ixronix_grey;
                btn2_visibility = View.INVISIBLE;
                holder.statusText.setText(R.string.carReservationList_status_maintenancePlantNotConfirmed);
                break;
            case STATUS_CONFIRM:
                holder.statusText.setText(R.string.carReservationList_status_beforeAppointment);
                // Each side has its own appear check. Once the viewer's own check is "Y", the QR
                // button is hidden and button 1 is disabled with a "scanned" label.
                String appearCheck = isBuyer ? reservation.getBuyer_appear_check() : reservation.getSeller_appear_check();
                if ("Y".equals(appearCheck)) {
                    // QRコードスキャンした
                    btn1_visibility = View.VISIBLE;
                    btn1_enabled = false;
                    btn1_text = context.getString(R.string.carReservationList_qrCodeScanned);
                    btn1_bg = R.drawable.sel_gray_border_cornered_btn;
                    btn1_text_color = R.color.ixronix_grey;
                    btn2_visibility = View.INVISIBLE;
                } else {
                    // Before scanning, button 1 cancels and button 2 shows the QR code. The
                    // secondary listener reads this side's QR value when it is tapped.
                    btn1_visibility = View.VISIBLE;
                    btn1_enabled = true;
                    btn1_text = context.getString(R.string.carReservationList_cancelReservation);
                    btn1_bg = R.drawable.sel_gray_border_cornered_btn;
                    btn1_text_color = R.color.ixronix_grey;

                    btn2_visibility = View.VISIBLE;
                    btn2_text = context.getString(R.string.carReservationList_QRCode);
                    btn2_bg = R.drawable.sel_blue_green_border_cornered_btn;
                    btn2_text_color = R.color.ixronix_blue_green;
                }
                break;
            case STATUS_APPEAR:
            case STATUS_DEAL:
                // The "dealt" status appears only when both sides have checked. It includes the
                // viewer's own price when one is set. Otherwise the status reads "appointment
                // kept".
                if (bothChecked) {
                    if (TextUtils.isEmpty(dealPrice)) {
                        holder.statusText.setText(R.string.carReservationList_status_dealt);
                    } else {
                        holder.statusText.setText(context.getString(R.string.carReservationList_status_dealtWithPrice, dealPrice));
                    }
                } else {
                    holder.statusText.setText(R.string.carReservationList_status_appointmentKept);
                }
                // The viewer's own check flag decides which pair of buttons to show. Unchecked
                // offers dealt and not-dealt choices. Checked moves on to the price and
                // data-transfer steps.
                if (!checked) {
                    // 自分の状況は未選択
                    btn1_visibility = View.VISIBLE;
                    btn1_enabled = true;
                    btn1_text_color = R.color.ixronix_blue_green;
                    btn1_text = context.getString(R.string.carReservationList_dealt);
                    btn1_bg = R.drawable.sel_blue_green_border_cornered_btn;

                    btn2_visibility = View.VISIBLE;
                    btn2_text = context.getString(R.string.carReservationList_notDealt);
                    btn2_bg = R.drawable.sel_blue_green_border_cornered_btn;
                    btn2_text_color = R.color.ixronix_blue_green;

                    // Only the seller gets the dealt hint at this step.
                    if (isBuyer) {
                        hint_group_visibility = View.GONE;
                    } else {
                        hint_group_visibility = View.VISIBLE;
                        hint_text = context.getString(R.string.carReservationList_dealt_hint);
                    }
                } else {
                    // 自分の状況は選択済み
                    btn1_visibility = View.VISIBLE;
                    // Button 1 stays visible but disabled by default. It becomes enabled only when
                    // the viewer's deal price is still empty, so it can ask for the price.
                    btn1_enabled = false;

                    hint_group_visibility = View.GONE;
                    // Example: a buyer who checked but has no price sees an enabled grey "fill
                    // dealt price" button. Tapping it makes the primary listener call
                    // onDealPriceRequired.
                    if (TextUtils.isEmpty(dealPrice)) {
                        btn1_enabled = true;
                        btn1_text = context.getString(R.string.carReservationList_fillDealtPrice);
                        btn1_bg = R.drawable.sel_gray_border_cornered_btn;
                        btn1_text_color = R.color.ixronix_grey;
                    } else {
                        // With a price set, the disabled label reflects the counterpart. If the
                        // counterpart has checked, the buyer reads "transferred in" and the seller
                        // "transferred out". If not, the buyer reads "dealt" and the seller still
                        // reads "transferred out".
                        if (targetChecked) {
                            btn1_text = isBuyer ? context.getString(R.string.carReservationList_dataTransferredIn) : context.getString(R.string.carReservationList_dataTransferredOut);
                        } else {
                            btn1_text = isBuyer ? context.getString(R.string.carReservationList_dealt) : context.getString(R.string.carReservationList_dataTransferredOut);
                        }
                        btn1_bg = R.drawable.sel_gray_border_cornered_btn;
                        btn1_text_color = R.color.ixronix_grey;
                    }

                    // The button to apply for deal confirmation appears only when the
                    // reservation's request flag is "Y". Otherwise the space is kept and the
                    // button stays invisible.
                    if ("Y".equals(reservation.getRequest_deal_button())) {
                        // 成約確認申請
                        btn2_visibility = View.VISIBLE;
                        btn2_text = context.getString(R.string.carReservationList_applyDealConfirmation);
                        btn2_bg = R.drawable.sel_gray_border_cornered_btn;
                        btn2_text_color = R.color.ixronix_grey;
                    } else {
                        btn2_visibility = View.INVISIBLE;
                    }
                }
                break;
            case STATUS_DISAPPEAR:
                holder.statusText.setText(R.string.carReservationList_status_appointmentNotKept);
                break;
            case STATUS_UNFINISHED:
                holder.statusText.setText(R.string.carReservationList_status_notDealt);
                break;
        }

        // Style, text and enabled state are applied only to a visible button. A hidden or
        // invisible button keeps the values from an earlier bind, but cannot be seen or tapped.
        if (btn1_visibility == View.VISIBLE) {
            holder.primaryButton.setBackgroundResource(btn1_bg);
            holder.primaryButton.setTextColor(ContextCompat.getColor(context, btn1_text_color));
            holder.primaryButton.setText(btn1_text);
            holder.primaryButton.setEnabled(btn1_enabled);
        }
        // Visibility is always set, so a recycled row never keeps a button shown for another
        // status.
        holder.primaryButton.setVisibility(btn1_visibility);

        if (btn2_visibility == View.VISIBLE) {
            holder.secondaryButton.setBackgroundResource(btn2_bg);
            holder.secondaryButton.setTextColor(ContextCompat.getColor(context, btn2_text_color));
            holder.secondaryButton.setText(btn2_text);
            // Button 2 is re-enabled on every visible bind because no status case disables it.
            holder.secondaryButton.setEnabled(true);
        }
        holder.secondaryButton.setVisibility(btn2_visibility);


        // The hint text is written only when the hint is shown. The group's visibility is always
        // reset below.
        if (hint_group_visibility == View.VISIBLE) {
            holder.hintText.setText(hint_text);
        }
        holder.hintGroup.setVisibility(hint_group_visibility);
    }

    /**
     * Callbacks raised by the row's buttons and tappable areas. The target argument is "buyer" for
     * role 0 and "seller" otherwise. The position is the row's adapter position at click time.
     */
    public interface ReservationActionListener {
        /**
         * reject is false from the primary button and true from the secondary button, for a seller
         * acting on a NORMAL reservation.
         */
        void onReservationAction(int position, int id, String target, boolean reject);

        void onDealFlowRequested(int position, int id, String target);

        void onDealPriceRequired(int position, int id, String target, String order_number, UserCar user_car);

        void onCarRequestAction(int position, int id, String target, UserCar car);

        void onAppointmentRequested(int position, int id, String target);

        void onStatusChangeRequested(int position, int id, String target, String targetStatus);

        void onShowQrCode(int position, String qrCode);

        void onContactServiceClicked(UserCar car);

        void onCarClicked(boolean online, UserCar user_car);

        void onUserClicked(UserCar user_car, boolean sell, User seller, User buyer);

        void onOrderNumberClicked(String number);

        void onLocationClicked(double latitude, double longitude, String name);
    }

    /**
     * Holds every view of one row and the click handlers wired to them. It is an inner class so
     * its handlers can read the adapter's role, listener and data at click time.
     */
    private class ReservationViewHolder extends RecyclerView.ViewHolder {

        //状態
        private TextView statusText;

        //場所
        private ImageButton locationButton;
        private TextView monthText;
        private TextView dayText;
        private TextView fromPeriodText;
        private TextView fromTimeText;
        private TextView toPeriodText;
        private TextView toTimeText;
        private TextView plantNameText;
        private TextView phoneText;
        private TextView addressText;
        private Button goButton;

        //車
        private ConstraintLayout carLayout;
        private ImageView carPhotoView;
        private TextView brandText;
        private TextView seriesText;
        private TextView priceText;

        //ユーザー情報
        private ImageButton userTypeButton;
        private TextView userTypeTitle;
        private ImageView userPhotoView;
        private TextView userNameText;
        private ImageView userChatBubble;

        //注文番号
        private ImageButton orderButton;
        private TextView orderNumberText;
        private TextView contactServiceText;
        private ImageView orderChatBubble;

        //ボタン
        private Button primaryButton;
        private Button secondaryButton;

        //ヒント
        private Group hintGroup;
        private TextView hintText;


        /**
         * The views are looked up and the listeners attached once per holder. Later binds only
         * change content, so a recycled holder keeps its handlers.
         */
        public ReservationViewHolder(View itemView) {
            super(itemView);
            bindViews();
        }

        private void bindViews() {
            statusText = itemView.findViewById(R.id.tv_carReservationList_status);

            locationButton = itemView.findViewById(R.id.ib_carReservationList_bg_location);
            monthText = itemView.findViewById(R.id.tv_carReservationList_month);
            dayText = itemView.findViewById(R.id.tv_carReservationList_day);
            fromPeriodText = itemView.findViewById(R.id.tv_carReservationList_fromTime_period);
            fromTimeText = itemView.findViewById(R.id.tv_carReservationList_fromTime_time);
            toPeriodText = itemView.findViewById(R.id.tv_carReservationList_toTime_period);
            toTimeText = itemView.findViewById(R.id.tv_carReservationList_toTime_time);
            plantNameText = itemView.findViewById(R.id.tv_carReservationList_plantName);
            phoneText = itemView.findViewById(R.id.tv_carReservationList_phone);
            addressText = itemView.findViewById(R.id.tv_carReservationList_address);
            goButton = itemView.findViewById(R.id.btn_carReservationList_go);

            carLayout = itemView.findViewById(R.id.cl_carReservationList_car);
            carPhotoView = itemView.findViewById(R.id.iv_carReservationList_carPhoto);
            brandText = itemView.findViewById(R.id.tv_carReservationList_brand);
            seriesText = itemView.findViewById(R.id.tv_carReservationList_series);
            priceText = itemView.findViewById(R.id.tv_carReservationList_price);

            userTypeButton = itemView.findViewById(R.id.ib_carReservationList_userType);
            userTypeTitle = itemView.findViewById(R.id.tv_carReservationList_userType_title);
            userPhotoView = itemView.findViewById(R.id.iv_carReservationList_userPhoto);
            userNameText = itemView.findViewById(R.id.tv_carReservationList_userName);
            userChatBubble = itemView.findViewById(R.id.iv_carReservationList_userType_chatBubble);

            orderButton = itemView.findViewById(R.id.ib_carReservationList_order);
            orderNumberText = itemView.findViewById(R.id.tv_carReservationList_orderNumber);
            contactServiceText = itemView.findViewById(R.id.tv_carReservationList_contactCustomerService);
            orderChatBubble = itemView.findViewById(R.id.iv_carReservationList_order_chatBubble);

            primaryButton = itemView.findViewById(R.id.btn_carReservationList_button1);
            secondaryButton = itemView.findViewById(R.id.btn_carReservationList_button2);

            hintGroup = itemView.findViewById(R.id.grp_carReservationList_hint);
            hintText = itemView.findViewById(R.id.tv_carReservationList_hint);
            // リスナー登録
            LocationClickListener locationListener = new LocationClickListener();
            // The location icon and the go button share one handler and behave the same.
            locationButton.setOnClickListener(locationListener);
            goButton.setOnClickListener(locationListener);

            // Only the car block's container is clickable, not its child views.
            CarClickListener carListener = new CarClickListener();
            carLayout.setOnClickListener(carListener);

            UserClickListener userListener = new UserClickListener();
            userTypeButton.setOnClickListener(userListener);
            userPhotoView.setOnClickListener(userListener);
            userNameText.setOnClickListener(userListener);
            userChatBubble.setOnClickListener(userListener);

            OrderClickListener orderListener = new OrderClickListener();
            orderButton.setOnClickListener(orderListener);
            contactServiceText.setOnClickListener(orderListener);
            orderChatBubble.setOnClickListener(orderListener);

            // Each button gets its own listener. Each listener works out the action from the
            // reservation's current status rather than from the text on the button.
            PrimaryButtonListener primaryListener = new PrimaryButtonListener();
            primaryButton.setOnClickListener(primaryListener);

            SecondaryButtonListener secondaryListener = new SecondaryButtonListener();
            secondaryButton.setOnClickListener(secondaryListener);

        }

        /**
         * Sends the repair plant's coordinates and name. An empty latitude or longitude becomes 0.
         * A non-numeric value makes parseDouble throw NumberFormatException out of onClick.
         */
        private class LocationClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (listener == null) return;

                // NO_POSITION means the holder has no adapter position at the moment, so the tap
                // is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Reservation reservation = data.get(position);
                if (reservation == null) return;
                MaintenancePlant plant = reservation.getMaintenance_plant();
                if (plant == null) return;
                double latitude = TextUtils.isEmpty(plant.getLatitude()) ? 0 : Double.parseDouble(plant.getLatitude());
                double longitude = TextUtils.isEmpty(plant.getLongitude()) ? 0 : Double.parseDouble(plant.getLongitude());
                listener.onLocationClicked(latitude, longitude, plant.getName());
            }
        }

        /**
         * Reports the car and whether its status is exactly "ONLINE". Rows without a car do
         * nothing.
         */
        private class CarClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Reservation reservation = data.get(position);
                if (reservation == null) return;
                UserCar car = reservation.getUser_car();
                if (car == null) return;
                // Any status other than exactly "ONLINE", including null, is reported as offline.
                listener.onCarClicked("ONLINE".equals(car.getStatus()), car);
            }
        }

        /**
         * Needs a car to be present. It then hands over both users so the receiver can pick the
         * counterpart.
         */
        private class UserClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Reservation reservation = data.get(position);
                if (reservation == null) return;
                UserCar car = reservation.getUser_car();
                if (car == null) return;
                // The sell flag passed on is true for role 0, the same value that counts as the
                // buyer side elsewhere.
                boolean sell = role == 0;
                if (sell) {
                    reservation.getSell_user_id();
                } else {
                    reservation.getBuy_user_id();
                }
                listener.onUserClicked(reservation.getUser_car(), sell, reservation.getSell_user(), reservation.getBuy_user());
            }
        }

        /**
         * All three order-area views report only the car, which may be null.
         */
        private class OrderClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The position is checked before the list is read, so get(position) stays within
                // the list's bounds as the adapter knows them.
                if (data.get(position) == null) return;
                listener.onContactServiceClicked(data.get(position).getUser_car());
            }
        }

        /**
         * Runs the action shown on button 1 for the current status and role. Statuses not listed
         * below, and statuses that leave the code at -1, do nothing.
         */
        private class PrimaryButtonListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Reservation reservation = data.get(position);
                if (reservation == null) return;

                // The transport value read below is not passed to any callback in this handler.
                boolean buyer = role == 0;
                int id = reservation.getId();
                String target = buyer ? "buyer" : "seller";
                //送迎
                String transport = buyer ? reservation.getBuyer_transport() : reservation.getSeller_transport();
                //自分の選択状態
                String check = buyer ? reservation.getBuyer_check() : reservation.getSeller_check();
                //成約金額
                String price = buyer ? reservation.getBuyer_deal_price() : reservation.getSeller_deal_price();

                String status = reservation.getStatus();

                // Must match the status table in onBindViewHolder, or the button's action would
                // stop matching its label.
                final int STATUS_NORMAL = 0;
                final int STATUS_CHECKED = 1;
                final int STATUS_CONFIRM = 2;
                final int STATUS_APPEAR = 3;
                final int STATUS_DEAL = 4;
                final int STATUS_DISAPPEAR = 5;
                final int STATUS_UNFINISHED = 6;
                final int STATUS_CANCEL = 7;
                final int STATUS_REFUSE = 8;
                int statusCode = -1;

                switch (status) {
                    case "NORMAL":
                        statusCode = STATUS_NORMAL;
                        break;
                    case "CHECKED":
                        statusCode = STATUS_CHECKED;
                        break;
                    case "CONFIRM":
                        statusCode = STATUS_CONFIRM;
                        break;
                    case "APPEAR":
                        statusCode = STATUS_APPEAR;
                        break;
                    case "DEAL":
                        statusCode = STATUS_DEAL;
                        break;
                    case "DISAPPEAR":
                        statusCode = STATUS_DISAPPEAR;
                        break;
                    case "UNFINISHED":
                        statusCode = STATUS_UNFINISHED;
                        break;
                    case "CANCEL":
                        statusCode = STATUS_CANCEL;
                        break;
                    case "REFUSE":
                        statusCode = STATUS_REFUSE;
                        break;
                }

                // getAdapterPosition is called again for each callback instead of reusing the
                // position checked above.
                switch (statusCode) {
                    case STATUS_NORMAL:
                        // For NORMAL, the buyer's button 1 (cancel) requests a status change with
                        // "NORMAL". The seller's button 1 (reject) calls onReservationAction with
                        // reject set to false.
                        if (buyer) {
                            listener.onStatusChangeRequested(getAdapterPosition(), id, target, "NORMAL");
                        } else {
                            listener.onReservationAction(getAdapterPosition(), id, target, false);
                        }
                        break;
                    case STATUS_CHECKED:
                        listener.onStatusChangeRequested(getAdapterPosition(), id, target, "CHECKED");
                        break;
                    case STATUS_CONFIRM:
                        listener.onStatusChangeRequested(getAdapterPosition(), id, target, "CONFIRM");
                        break;
                    case STATUS_APPEAR:
                    case STATUS_DEAL:
                        // An unchecked viewer is sent to the appointment flow, which matches the
                        // "dealt" button drawn for that case.
                        if (!"Y".equals(check)) {
                            listener.onAppointmentRequested(getAdapterPosition(), id, target);
                        } else {
                            // A checked viewer who already has a price is shown a disabled button,
                            // so a click should not arrive here. If it did, nothing would happen.
                            if (TextUtils.isEmpty(price)) {
                                // 成約金額が未入力
                                listener.onDealPriceRequired(getAdapterPosition(), id, target, reservation.getNumber(), reservation.getUser_car());
                            }
                        }
                        break;
                    // DISAPPEAR, UNFINISHED, CANCEL and REFUSE show no buttons when bound, so
                    // these cases do nothing.
                    case STATUS_DISAPPEAR:
                        break;
                    case STATUS_UNFINISHED:
                        // 何もしない
                        break;
                }
            }
        }

        /**
         * Runs the action shown on button 2 for the current status and role, using the same status
         * table as the primary listener.
         */
        private class SecondaryButtonListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Reservation reservation = data.get(position);
                if (reservation == null) return;

                // Only the viewer's own check flag is needed here. It tells the not-dealt choice
                // apart from the deal confirmation request.
                boolean buyer = role == 0;
                int id = reservation.getId();
                String target = buyer ? "buyer" : "seller";
                //自分の選択状態
                String check = buyer ? reservation.getBuyer_check() : reservation.getSeller_check();

                String status = reservation.getStatus();

                final int STATUS_NORMAL = 0;
                final int STATUS_CHECKED = 1;
                final int STATUS_CONFIRM = 2;
                final int STATUS_APPEAR = 3;
                final int STATUS_DEAL = 4;
                final int STATUS_DISAPPEAR = 5;
                final int STATUS_UNFINISHED = 6;
                final int STATUS_CANCEL = 7;
                final int STATUS_REFUSE = 8;
                int statusCode = -1;

                switch (status) {
                    case "NORMAL":
                        statusCode = STATUS_NORMAL;
                        break;
                    case "CHECKED":
                        statusCode = STATUS_CHECKED;
                        break;
                    case "CONFIRM":
                        statusCode = STATUS_CONFIRM;
                        break;
                    case "APPEAR":
                        statusCode = STATUS_APPEAR;
                        break;
                    case "DEAL":
                        statusCode = STATUS_DEAL;
                        break;
                    case "DISAPPEAR":
                        statusCode = STATUS_DISAPPEAR;
                        break;
                    case "UNFINISHED":
                        statusCode = STATUS_UNFINISHED;
                        break;
                    case "CANCEL":
                        statusCode = STATUS_CANCEL;
                        break;
                    case "REFUSE":
                        statusCode = STATUS_REFUSE;
                        break;
                }

                // Statuses that are not listed, or that map to -1, produce no callback.
                switch (statusCode) {
                    case STATUS_NORMAL:
                        // For NORMAL, the buyer's button 2 (modify) passes the car to
                        // onCarRequestAction. The seller's button 2 (agree) calls
                        // onReservationAction with reject set to true.
                        if (buyer) {
                            listener.onCarRequestAction(getAdapterPosition(), id, target, reservation.getUser_car());
                        } else {
                            listener.onReservationAction(getAdapterPosition(), id, target, true);
                        }
                        break;
                    // CHECKED keeps button 2 invisible, so this case only covers the layout and
                    // does nothing.
                    case STATUS_CHECKED:
                        break;
                    case STATUS_CONFIRM:
                        String qrCode;
                        // Each side has its own QR value. It is passed on as stored, even when
                        // null.
                        if (buyer) {
                            qrCode = reservation.getBuyer_qr_code();
                        } else {
                            qrCode = reservation.getSeller_qr_code();
                        }
                        listener.onShowQrCode(getAdapterPosition(), qrCode);
                        break;
                    case STATUS_APPEAR:
                    case STATUS_DEAL:
                        // An unchecked viewer tapped "not dealt" and enters the deal flow. A
                        // checked viewer tapped the deal confirmation request, which reports the
                        // order number.
                        if (!"Y".equals(check)) {
                            listener.onDealFlowRequested(getAdapterPosition(), id, target);
                        } else {
                            listener.onOrderNumberClicked(reservation.getNumber());
                        }
                        break;
                    case STATUS_DISAPPEAR:
                        break;
                    case STATUS_UNFINISHED:
                        // 何もしない
                        break;
                }

            }
        }
    }
}
