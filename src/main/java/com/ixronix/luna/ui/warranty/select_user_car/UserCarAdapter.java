/*
 * Binds the user's cars into selectable rows, showing brand and series, the licence plate and a
 * check mark on the row whose id matches selectedCarId. A row tap updates selectedCarId, tells the
 * listener and redraws every row so only one stays checked. setData removes cars with deal status
 * "DEAL" before the rows are shown.
 */
package com.ixronix.luna.ui.warranty.select_user_car;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.util.custom_view.CheckableImageView;

import java.util.Iterator;
import java.util.List;

public class UserCarAdapter extends BaseAdapter<UserCar> {

    private CarSelectListener listener;
    /**
     * Holds a car id, not a row position; the constructor always replaces this -1.
     */
    private int selectedCarId = -1;

    public UserCarAdapter(Context context, CarSelectListener l, int selectedCarId) {
        super(context);
        listener = l;
        this.selectedCarId = selectedCarId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_select_user_car;
    }


    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new CarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CarViewHolder cvh = (CarViewHolder) viewHolder;
        UserCar item = data.get(position);

        // Set before the null check so a recycled row never keeps an old check mark.
        cvh.checkBox.setChecked(item != null && item.getId() == selectedCarId);

        if (null == item) {
            // A null entry gets blank texts instead of the previous row's values.
            cvh.brandSeriesText.setText(null);
            cvh.licenseText.setText(null);
            return;
        }

        cvh.brandSeriesText.setText(String.format("%s %s", item.getBrandName(), item.getSeriesName()));
        cvh.licenseText.setText(context.getString(R.string.createWarranty_license_format, item.getLicense_plate()));
    }

    @Override
    public void setData(List<UserCar> data) {
        // Null or empty input is ignored, so the rows already shown stay.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Drop cars whose deal status is "DEAL"
        Iterator<UserCar> it = data.iterator();
        while(it.hasNext()){
            UserCar c = it.next();
            if(c == null) {
                continue;
            }
            if("DEAL".equals(c.getDeal_status())){
                // Removes from the caller's own list, so that list must allow removal.
                it.remove();
            }
        }
        super.setData(data);
    }

    private class CarViewHolder extends RecyclerView.ViewHolder {

        CheckableImageView checkBox;
        TextView brandSeriesText;
        TextView licenseText;

        CarViewHolder(View view) {
            super(view);
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Ignores a tap that arrives while the row has no adapter position.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedCarId = data.get(position).getId();
                if (null != listener) {
                    listener.onCarClicked(data.get(position));
                }
                // Redraws every row so that the previously checked row clears.
                notifyDataSetChanged();
            });

            checkBox = view.findViewById(R.id.civ_selectUserCar_select);
            brandSeriesText = view.findViewById(R.id.tv_selectUserCar_brandSeries);
            licenseText = view.findViewById(R.id.tv_selectUserCar_license);
        }
    }

    public interface CarSelectListener {
        void onCarClicked(UserCar car);
    }
}
