/*
 * Shows the user's wish cars as numbered label-value rows and turns each row's arrow into a delete
 * button that reports the row position and car id to a listener. Rows are read from the inherited
 * data list, which addWishCar and replaceWishCar change in place. Neither method makes a notify
 * call of its own.
 */
package com.ixronix.luna.ui.profile.wish_car;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserWishCar;

public class WishCarAdapter extends BaseAdapter<UserWishCar> {

    /**
     * May be null, in which case delete taps are ignored.
     */
    private WishCarAdapterListener deleteListener;

    public WishCarAdapter(WishCarAdapterListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_wish_car;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new WishCarViewHolder(view);
    }

    /**
     * Returns false without adding anything when no list has been set yet; otherwise it returns
     * the result of the list's add.
     */
    public boolean addWishCar(UserWishCar wishCar) {
        if (data == null) {
            return false;
        } else {
            return data.add(wishCar);
        }
    }

    /**
     * Rejects a missing list or a position past the end, so position 3 in a three-item list
     * returns false; otherwise it overwrites that slot.
     */
    public boolean replaceWishCar(int position, UserWishCar wishCar) {
        if (data == null || position >= data.size()) {
            return false;
        }
        data.set(position, wishCar);
        return true;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final WishCarViewHolder holder = (WishCarViewHolder) viewHolder;
        UserWishCar wishCar = data.get(position);
        Context context = holder.itemView.getContext();

        // Rows are numbered from one, so position 0 is shown as car number 1.
        holder.labelView.setText(context.getString(R.string.wishCarList_carNumber, position + 1));

        UserWishCar.Brand brand = wishCar.getBrands();
        UserWishCar.Series series = wishCar.getSeries();
        // If either part is missing, the value is left blank instead of showing a partial name.
        if (brand == null || series == null) {
            holder.valueView.setText("");
        } else {
            // Joins the brand and series names with one space.
            String name = String.format("%s %s", brand.getName(), series.getName());
            holder.valueView.setText(name);
        }
    }

    private class WishCarViewHolder extends RecyclerView.ViewHolder {

        private TextView labelView;
        private TextView valueView;

        public WishCarViewHolder(View view) {
            super(view);

            View wishCarView = view.findViewById(R.id.v_wishCar);
            // The inner row does not react to taps itself; only the arrow icon does.
            wishCarView.setClickable(false);

            // The row's arrow icon is reused as a delete button
            ImageView arrowView = wishCarView.findViewById(R.id.iv_labelValueArrow_arrow);
            arrowView.setImageResource(R.drawable.icon_btn_nav_trash_red);
            arrowView.setOnClickListener(clickedView -> {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after rows shift. NO_POSITION is skipped because it means the
                // holder no longer maps to a row.
                int adapterPosition = getAdapterPosition();
                if (deleteListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    deleteListener.onDeleteClicked(adapterPosition, data.get(adapterPosition).getId());
                }
            });

            labelView = wishCarView.findViewById(R.id.tv_labelValueArrow_label);
            valueView = wishCarView.findViewById(R.id.tv_labelValueArrow_value);
        }
    }

    public interface WishCarAdapterListener {
        void onDeleteClicked(int position, int wishCarId);
    }
}
