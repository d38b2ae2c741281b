/*
 * Shows a paged list of user tours in a RecyclerView and adds one footer row while more pages
 * remain. updateTours replaces or extends the shared list and sets the last-page flag.
 * getItemCount and getItemViewType both read that list and flag, so the footer sits at position
 * tours.size() only when isLastPage is false. Binding puts empty strings in place of null values.
 * A row tap passes the id of the tour at the holder's current position to the listener.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.UserTour;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PrivateTourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<UserTour> tours;
    private final PrivateTourClickListener listener;
    /**
     * Starts true, so an empty adapter shows no footer until updateTours reports that more pages
     * exist.
     */
    private boolean isLastPage = true;

    public interface PrivateTourClickListener {
        void onPrivateTourClick(String planId);
    }

    public PrivateTourAdapter(PrivateTourClickListener listener) {
        this.listener = listener;
        tours = new ArrayList<>();
    }

    /**
     * A null list is ignored entirely, leaving both the items and the flag unchanged. With reset
     * false the page is appended: for example, 10 held tours plus 5 new ones gives 15.
     */
    public void updateTours(boolean reset, boolean isLastPage, List<? extends UserTour> tours) {
        if (tours == null) return;
        List<UserTour> tourList = this.tours;
        if (reset) {
            tourList.clear();
        }
        tourList.addAll(tours);
        this.isLastPage = isLastPage;
        // A full refresh is used because a reset removes items and the footer may appear or
        // disappear.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 is the footer, which getItemViewType assigns only to the position just past the
        // last tour.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_load_more, parent, false);
            holder = new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_private_tour_package, parent, false);
            holder = new PrivateTourViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The footer has no data behind it, and returning here keeps tours.get from being called
        // with tours.size().
        if (holder instanceof FooterViewHolder) return;

        final Context context = holder.itemView.getContext();

        PrivateTourViewHolder pTourVHolder = (holder instanceof PrivateTourViewHolder) ?
                (PrivateTourViewHolder) holder : null;

        UserTour tour = tours.get(position);

        // findViewById yields null when the layout lacks an id, so each view is checked before it
        // is set.
        if (pTourVHolder != null && pTourVHolder.tourLengthView != null) {
            Integer day = tour.getDay();
            pTourVHolder.tourLengthView.setText(day == null ? "" : String.valueOf(day));
        }

        if (pTourVHolder != null && pTourVHolder.titleView != null) {
            pTourVHolder.titleView.setText(
                    tour.getName() == null
                            ? ""
                            : tour.getName());
        }

        // update date
        Date dateTime = DateLocationUtils.parseDateTime(tour.getUpdateDate());
        // When no date is parsed, the formatted label still appears, with an empty argument.
        String dateStr = dateTime == null
                ? null
                : DateLocationUtils.formatDashDate(dateTime);


        if (pTourVHolder != null && pTourVHolder.updatedDateView != null) {
            pTourVHolder.updatedDateView.setText(
                    context.getString(R.string.privateTourPackage_updatedDate, dateStr == null ? "" : dateStr)
            );
        }

        // The copy count goes through formatAmount as a string; a null count leaves the text
        // empty.
        String book = tour.getCopysum() == null
                ? null
                : CommonUtilsKt.formatAmount(String.valueOf(tour.getCopysum()));

        if (pTourVHolder != null && pTourVHolder.bookmarkView != null) {
            pTourVHolder.bookmarkView.setText(book == null ? "" : book);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 tours on a page that is not the last gives 21 items, and position 20 is
        // the footer.
        return isLastPage ? tours.size() : tours.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == tours.size()) ? 1 : 0;
    }

    private final class PrivateTourViewHolder extends RecyclerView.ViewHolder {

        private final TextView tourLengthView;
        private final TextView titleView;
        private final TextView updatedDateView;
        private final TextView bookmarkView;

        public PrivateTourViewHolder(View itemView) {
            super(itemView);
            tourLengthView = itemView.findViewById(ViewIds.tv_privateTourPackage_tourLength);
            titleView = itemView.findViewById(ViewIds.tv_privateTourPackage_title);
            updatedDateView = itemView.findViewById(ViewIds.tv_privateTourPackage_updatedDate);
            bookmarkView = itemView.findViewById(ViewIds.tv_privateTourPackage_bookmark);

            itemView.setOnClickListener(v -> {
                // NO_POSITION appears while a layout is pending or after the item is removed, and
                // the guard keeps it from indexing the list. Footer rows have no click handler, so
                // the footer position is never looked up.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onPrivateTourClick(tours.get(position).getId());
            });
        }
    }

    private final static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }
}
