/*
 * Feeds a RecyclerView with one row per wash-car ticket, followed by a single footer row that
 * shows the guarantee text. The owner creates it with a type and a guarantee, then calls
 * updateTickets whenever new data is published; the adapter swaps its list reference and redraws
 * everything. ProgramViewHolder binds ticket rows: it fills in text from the ticket, decides
 * between sold-out and for-sale, and restyles the row through WashCarTicketStyler using the
 * adapter's current ticketType. The footer holder takes the adapter's guarantee string once, when
 * it is created.
 */
package com.ixronix.luna.ui.wash_car_ticket.description;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.databinding.ItemWashCarTicketGuaranteeBinding;
import com.ixronix.luna.databinding.ItemWashCarTicketProgramBinding;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketStyler;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;
import com.ixronix.luna.util.CommonUtilsKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so the adapter shows no rows at all until updateTickets supplies
     * data; the assigned list is held by reference.
     */
    private List<WashCarTicket> tickets;
    /**
     * ProgramViewHolder reads this at bind time to choose colors, so a new value from
     * updateTickets affects every row redrawn afterwards.
     */
    private WashCarTicketType ticketType;
    /**
     * Fixed for the adapter's lifetime, and only the footer holder reads it.
     */
    private final String guarantee;

    public ProgramAdapter(WashCarTicketType type, String guarantee) {
        this.ticketType = type;
        this.guarantee = guarantee;
        this.tickets = Collections.emptyList();
    }

    /**
     * Replaces the type and the list together and redraws every row with notifyDataSetChanged,
     * because the row count, the view types and the colors can all change at once.
     */
    public final void updateTickets(WashCarTicketType type, List<WashCarTicket> washCarTicketList) {
        this.ticketType = type;
        this.tickets = washCarTicketList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The XOR with true negates isEmpty. A list of N tickets yields N + 1 rows, the extra one
        // being the footer, while an empty list yields 0, so no footer appears either; for
        // example, 3 tickets give 4 rows.
        return this.tickets.isEmpty() ^ true ? this.tickets.size() + 1 : 0;
    }

    // 1: ticket row, 2: trailing guarantee footer
    @Override
    public int getItemViewType(int position) {
        // With 3 tickets, positions 0 to 2 are ticket rows and position 3 is the footer.
        return position < this.tickets.size() ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // Any view type other than 1 falls through to the footer layout.
        if (viewType == 1) {
            ItemWashCarTicketProgramBinding programBinding = ItemWashCarTicketProgramBinding.inflate(inflater, parent, false);
            holder = new ProgramAdapter.ProgramViewHolder(programBinding);
        } else {
            ItemWashCarTicketGuaranteeBinding guaranteeBinding = ItemWashCarTicketGuaranteeBinding.inflate(inflater, parent, false);
            holder = new ProgramAdapter.GuaranteeViewHolder(guaranteeBinding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders need no binding here because their constructor sets their text. Ticket
        // holders are rebound on every call because RecyclerView reuses them across positions.
        if (holder instanceof ProgramAdapter.ProgramViewHolder) {
            ((ProgramAdapter.ProgramViewHolder)holder).bind(this.tickets.get(position));
        }

    }

    /**
     * Inner rather than static, so its constructor can read the adapter's guarantee field.
     */
    public final class GuaranteeViewHolder extends RecyclerView.ViewHolder {
        private final ItemWashCarTicketGuaranteeBinding binding;

        public GuaranteeViewHolder(ItemWashCarTicketGuaranteeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. These new params replace
            // whatever the inflater attached, so the 16dp side margins and 8dp top and bottom
            // margins take effect.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
            int horizontalMargin = CommonUtilsKt.dpToPx(16, this.itemView.getContext());
            int verticalMargin = CommonUtilsKt.dpToPx(8, this.itemView.getContext());
            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            this.binding.getRoot().setLayoutParams(params);
            this.binding.tvGuarantee.setText(guarantee);
        }
    }

    public final class ProgramViewHolder extends RecyclerView.ViewHolder {
        private final ItemWashCarTicketProgramBinding binding;

        public ProgramViewHolder(ItemWashCarTicketProgramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Greys out the row with a disabled background and neutral tone 4 for every listed text
         * view and icon, including the title and subtitle.
         */
        private final void bindUnavailable(Context context) {
            ItemWashCarTicketProgramBinding binding = this.binding;
            binding.clContainer.setBackgroundResource(R.drawable.bg_buy_wash_car_ticket_disabled);
            List<TextView> textViews = Arrays.asList(new TextView[]{binding.tvTitle, binding.tvSubtitle, binding.tvArea, binding.tvLimit, binding.tvStatus,
                    binding.tvPrice, binding.tvCount, binding.tvPiece});
            List<ImageView> imageViews = Arrays.asList(new ImageView[]{binding.ivWashCar, binding.ivArea, binding.ivLimit, binding.ivStatus});
            WashCarTicketStyler.setTextAndIconColorNeutralTone4(ticketType, context, textViews, imageViews);
        }

        /**
         * Sets the enabled look on a possibly recycled row: a white background, the title color, a
         * type-specific icon tint, and neutral tones 3 and 2 for the remaining labels and numbers.
         */
        private final void bindAvailable(Context context) {
            ItemWashCarTicketProgramBinding binding = this.binding;
            binding.clContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorNeutral_N6_title));
            WashCarTicketStyler.setIconColorByType(ticketType, context, Arrays.asList(new ImageView[]{binding.ivWashCar, binding.ivArea, binding.ivLimit, binding.ivStatus}));
            WashCarTicketStyler.setTextColorNeutralTone3(ticketType, context, Arrays.asList(new TextView[]{binding.tvArea, binding.tvLimit, binding.tvStatus, binding.tvPiece}));
            WashCarTicketStyler.setTextColorNeutralTone2(ticketType, context, Arrays.asList(new TextView[]{binding.tvPrice, binding.tvCount}));
        }

        public final void bind(WashCarTicket washCarTicket) {
            ItemWashCarTicketProgramBinding binding = this.binding;
            Context context = this.itemView.getContext();
            binding.tvTitle.setText(washCarTicket.getName());
            binding.tvSubtitle.setText(washCarTicket.getContent());
            List<WashCarTicket.WashCarPlant> plants = washCarTicket.getWashCarPlants();
            // This is the index of the last plant, so the separator is appended after every name
            // except the last. With a null list nothing is iterated, so the 0 fallback is never
            // compared.
            int lastIndex = plants != null ? plants.size() - 1 : 0;
            Iterable<WashCarTicket.WashCarPlant> plantIterable = washCarTicket.getWashCarPlants();
            String areaName = "";
            if (plantIterable != null) {
                int index = 0;

                // Null entries are skipped but still advance the index; for example, plants A, B
                // and C give "A、B、C".
                for(Iterator<WashCarTicket.WashCarPlant> iterator = plantIterable.iterator(); iterator.hasNext(); ++index) {
                    WashCarTicket.WashCarPlant plant = iterator.next();
                    if (plant != null) {
                        String part = index == lastIndex ? plant.getName() : plant.getName() + "、";
                        areaName = areaName + part;
                    }
                }
            }

            binding.tvArea.setText(this.itemView.getContext().getString(R.string.washCarTicket_area, areaName));
            Integer saleLimitValue = washCarTicket.getSaleLimit();
            // A null limit is treated as 0, which the texts below read as no limit.
            int saleLimit = saleLimitValue != null ? saleLimitValue : 0;
            Integer buyLimitValue = washCarTicket.getBuyLimit();
            int buyLimit = buyLimitValue != null ? buyLimitValue : 0;
            // Picks one of four strings. Both limits set (sale 100, buy 2) gives the limit text
            // with "100" and "2"; otherwise it uses the text for only a sale limit, only a buy
            // limit, or neither.
            String limitText = saleLimit != 0 && buyLimit != 0 ? this.itemView.getContext().getString(R.string.washCarTicket_limit, String.valueOf(saleLimit), String.valueOf(buyLimit)) : (saleLimit != 0 && buyLimit == 0 ? this.itemView.getContext().getString(R.string.washCarTicket_noBuyLimit, String.valueOf(saleLimit)) : (saleLimit == 0 && buyLimit != 0 ? this.itemView.getContext().getString(R.string.washCarTicket_noSaleLimit, String.valueOf(buyLimit)) : this.itemView.getContext().getString(R.string.washCarTicket_noLimit)));
            binding.tvLimit.setText(limitText);
            Integer remainSaleAmount = washCarTicket.getRemainSaleAmount();
            // A null remaining amount counts as 0, but a row is sold out only when a sale limit
            // exists, so with saleLimit 0 the ticket always shows as for sale. For example,
            // saleLimit 50 with 0 remaining gives sold out.
            if ((remainSaleAmount != null ? remainSaleAmount : 0) == 0 && saleLimit != 0) {
                binding.tvStatus.setText(this.itemView.getContext().getString(R.string.washCarTicket_soldOut));
                binding.getRoot().setEnabled(false);
            } else {
                binding.tvStatus.setText(this.itemView.getContext().getString(R.string.washCarTicket_forSale));
                binding.getRoot().setEnabled(true);
            }

            // The enabled flag set just above is the only input for styling. Both branches rewrite
            // the background and colors, so a reused holder does not keep the previous ticket's
            // look.
            if (binding.getRoot().isEnabled() ^ true) {
                bindUnavailable(context);
            } else {
                bindAvailable(context);
            }

            String price = "$" + washCarTicket.getDiscountedPrice();
            binding.tvPrice.setText(price);
            String originalPrice = "$" + washCarTicket.getOriginalPrice();
            binding.tvOriginalPrice.setText(originalPrice);
            // strike through the original price
            binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | 16);
            TextView countView = binding.tvCount;
            Integer number = washCarTicket.getNumber();
            // A null count clears the text rather than leaving content from a reused row.
            countView.setText(number != null ? number.toString() : null);
        }
    }
}
