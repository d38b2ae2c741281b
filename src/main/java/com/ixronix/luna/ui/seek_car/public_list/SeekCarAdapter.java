/*
 * Shows seek-car posts as rows plus an optional footer row, and merges each loaded page into its
 * own list. submitList either replaces the rows on refresh or puts the current rows in front of
 * the incoming page. It then computes a DiffUtil diff against the old rows so that RecyclerView
 * animates only what changed. The footer exists only while the hasMore flag is false and sits at
 * the index equal to the row count, which getItemViewType, getItemCount and onCreateViewHolder all
 * agree on. Binding turns optional budget, brand, series and spec fields into text with fallback
 * labels, and a row's contact button reports its post to the listener.
 */
package com.ixronix.luna.ui.seek_car.public_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.data.model.response.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SeekCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows currently shown. submitList replaces them in place so that the diff callback can read
     * the old contents before the clear.
     */
    private List<SeekCar> seekCars;

    private OnContactListener contactListener;

    /**
     * Footer flag: false adds one footer row after the cars. It starts as true, so a new adapter
     * shows no footer.
     */
    private boolean hasMore = true;

    public SeekCarAdapter(OnContactListener contactListener) {
        this.contactListener = contactListener;
        seekCars = new ArrayList<>();
    }

    public interface OnContactListener {
        void onContact(SeekCar car);
    }

    /**
     * Null items are ignored. For a non-refresh load the passed list itself is changed by putting
     * the current rows at its front, so 20 shown cars plus a page of 10 give a 30-item list whose
     * diff reports 10 insertions at 20 to 29.
     */
    public void submitList(List<SeekCar> items, boolean isRefresh, boolean hasMore) {
        if (items == null) {
            return;
        }

        if (!isRefresh) {
            items.addAll(0, seekCars);
        }

        // The diff covers only car rows, so footer removal or insertion is reported separately. It
        // must happen before the flag changes, at the footer's index just past the old cars.
        if (!this.hasMore && hasMore) {
            // For example, with 20 cars and a footer getItemCount() is 21, so the removal is
            // reported at index 20.
            notifyItemRemoved(getItemCount() - 1);
        } else if (this.hasMore && !hasMore) {
            notifyItemInserted(getItemCount());
        }

        this.hasMore = hasMore;

        // The diff is computed while seekCars still holds the old rows, which getOldListSize and
        // the item comparisons read; clearing first would make every row look inserted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SeekCarDiffCallback(items));
        seekCars.clear();
        seekCars.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {

        // Only the footer's index equals the car count; every car index is below it.
        if (position == seekCars.size()) {
            return 1;
        }

        return 0;
    }

    @Override
    public int getItemCount() {

        if (!hasMore) {
            return seekCars.size() + 1;
        }

        return seekCars.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Footer rows have nothing to bind.
        if (holder instanceof FooterViewHolder) {
            return;
        }

        Context context = holder.itemView.getContext();

        SeekCarViewHolder viewHolder = (SeekCarViewHolder) holder;

        SeekCar car = seekCars.get(position);

        // The nickname comes first, then the name; an empty string is used when both are empty or
        // the user is null.
        String userNickname;
        try {
            User user = car.getUser();
            if (!TextUtils.isEmpty(user.getNickname())) {
                userNickname = user.getNickname();
            }
            else if (!TextUtils.isEmpty(user.getName())) {
                userNickname = user.getName();
            } else {
                userNickname = "";
            }
        } catch (NullPointerException error) {
            // no user so no nickname
            userNickname = "";
        }
        viewHolder.userInfoView.setText(context.getString(R.string.publicSeekCarList_userInfo, userNickname));

        String budgetFrom = null;
        Double cacheFrom = car.getBudget_from();
        if (cacheFrom != null) {
            // Whole budgets drop the decimal part, so 150.0 shows as "150" while 150.5 keeps
            // "150.5".
            if (cacheFrom % 1 == 0) {
                int temp = cacheFrom.intValue();
                budgetFrom = String.valueOf(temp);
            } else {
                budgetFrom = cacheFrom.toString();
            }
        }

        String budgetTo = null;
        Double cacheTo = car.getBudget_to();
        if (cacheTo != null) {
            if (cacheTo % 1 == 0) {
                int temp = cacheTo.intValue();
                budgetTo = String.valueOf(temp);
            } else {
                budgetTo = cacheTo.toString();
            }
        }

        // Both bounds give a range text, one bound gives a more-than or less-than text, and no
        // bound leaves the field blank.
        if (budgetFrom != null && budgetTo != null) {
            viewHolder.budgetView.setText(context.getString(R.string.seekCarList_budgetRange, budgetFrom, budgetTo));
        } else if (budgetFrom != null) {
            viewHolder.budgetView.setText(context.getString(R.string.seekCarList_budgetMoreThan, budgetFrom));
        } else if (budgetTo != null) {
            viewHolder.budgetView.setText(context.getString(R.string.seekCarList_budgetLessThan, budgetTo));
        } else {
            viewHolder.budgetView.setText("");
        }


        // Falls back to the all-brands label when either the brand name or its id is missing.
        String brandName = car.getBrandName() == null || car.getBrand_id() == null ?
                context.getString(R.string.selection_brand_all) :
                car.getBrandName();

        viewHolder.brandView.setText(brandName);

        // Only the series id decides the fallback here; the series name is shown as returned.
        String series = car.getSeries_id() == null ?
                context.getString(R.string.selection_series_all) :
                car.getSeriesName();

        viewHolder.seriesView.setText(series);

        String year = car.getYear() == null ? null : String.valueOf(car.getYear());
        String type = car.getType();
        String shape = car.getShape();

        // Each present part is followed by a space, so a year of 2018 with no type or shape gives
        // "2018 " with a trailing space; with no parts at all the not-limited label is shown.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(year)) {
            stringBuilder.append(year).append(" ");
        }

        if (!TextUtils.isEmpty(type)) {
            stringBuilder.append(type).append(" ");
        }

        if (!TextUtils.isEmpty(shape)) {
            stringBuilder.append(shape).append(" ");
        }

        if (stringBuilder.length() == 0) {
            stringBuilder.append(context.getString(R.string.seekCarList_notLimited));
        }

        viewHolder.carInfoView.setText(stringBuilder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_load_more, parent, false);
            return new FooterViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_seek_car_list, parent, false);
        return new SeekCarViewHolder(view);
    }

    /**
     * Compares the shown rows in seekCars with the incoming list, so it must run before seekCars
     * is replaced.
     */
    private class SeekCarDiffCallback extends DiffUtil.Callback {

        private List<SeekCar> newItems;

        public SeekCarDiffCallback(List<SeekCar> newItems) {
            this.newItems = newItems;
        }

        @Override
        public int getNewListSize() {
            return newItems == null ? 0 : newItems.size();
        }

        @Override
        public int getOldListSize() {
            return seekCars == null ? 0 : seekCars.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            // Both indexes are classified against the current row count, so any pair in which one
            // index equals that count is treated as different items.
            if (getItemViewType(oldItemPosition) != getItemViewType(newItemPosition)) {
                return false;
            }

            SeekCar oldItem = seekCars.get(oldItemPosition);
            SeekCar newItem = newItems.get(newItemPosition);

            // Two items are the same post when their ids are equal, including when both ids are
            // null.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        /**
         * A difference in any field compared here makes DiffUtil rebind the row; a displayed field
         * that is not listed here does not trigger a rebind on its own.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            SeekCar oldItem = seekCars.get(oldItemPosition);
            SeekCar newItem = newItems.get(newItemPosition);

            // Null entries are always treated as changed.
            if (oldItem == null || newItem == null) {
                return false;
            }

            if (!Objects.equals(oldItem.getUser_id(), newItem.getUser_id())) {
                return false;
            }

            if (!Objects.equals(oldItem.getBrandName(), newItem.getBrandName())) {
                return false;
            }

            if (!Objects.equals(oldItem.getBudget_from(), newItem.getBudget_from())) {
                return false;
            }

            if (!Objects.equals(oldItem.getBudget_to(), newItem.getBudget_to())) {
                return false;
            }

            if (!Objects.equals(oldItem.getSeriesName(), newItem.getSeriesName())) {
                return false;
            }

            if (!Objects.equals(oldItem.getYear(), newItem.getYear())) {
                return false;
            }

            if (!Objects.equals(oldItem.getType(), newItem.getType())) {
                return false;
            }

            if (!Objects.equals(oldItem.getShape(), newItem.getShape())) {
                return false;
            }

            return true;
        }
    }

    private class SeekCarViewHolder extends RecyclerView.ViewHolder {

        private TextView userInfoView;
        private TextView budgetView;
        private TextView brandView;
        private TextView seriesView;
        private TextView carInfoView;
        private ConstraintLayout contactLayout;

        public SeekCarViewHolder(View itemView) {
            super(itemView);

            userInfoView = itemView.findViewById(R.id.tv_publicSeekCarList_userInfo);
            budgetView = itemView.findViewById(R.id.tv_publicSeekCarList_budgetRange);
            brandView = itemView.findViewById(R.id.tv_publicSeekCarList_brand);
            seriesView = itemView.findViewById(R.id.tv_publicSeekCarList_series);
            carInfoView = itemView.findViewById(R.id.tv_publicSeekCarList_carInfo);
            contactLayout = itemView.findViewById(R.id.cl_publicSeekCarList_contactWithBuyer);

            // The adapter position is read at click time because the holder may have moved.
            // NO_POSITION appears while the row is being removed or is not yet laid out, and such
            // clicks are ignored.
            contactLayout.setOnClickListener(v -> {

                if (contactListener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    contactListener.onContact(seekCars.get(position));
                }

            });
        }
    }

    /**
     * Holds the load-more footer view; it binds no data.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
