/*
 * Renders a mission's daily sign-in records as cards and reports taps on today's unsigned card.
 * Today's date is formatted once in the constructor as yyyy-MM-dd and compared as a string with
 * each record's sign-in date. The fragment uses findTodayPosition to scroll to that card. Each
 * holder picks one of four looks in bind: today, future, signed in, or not signed. The item click
 * fires onSignInClick only for today while unsigned.
 */
package com.ixronix.luna.ui.home.sign_in_mission;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.SignInMissionResponse;
import com.ixronix.luna.databinding.ItemSignInMissionBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SignInRecordAdapter extends RecyclerView.Adapter<SignInRecordAdapter.RecordViewHolder> {

    /**
     * Returned by findTodayPosition when no record matches today. The value -1 can never be a list
     * index.
     */
    public static final int NO_TODAY = -1;

    private final OnSignInClickListener listener;
    private final List<SignInMissionResponse.Record> records;
    /**
     * Fixed at construction. Record dates match it only if they use the same zero-padded
     * year-month-day form.
     */
    private final String today;

    public SignInRecordAdapter(OnSignInClickListener listener, List<SignInMissionResponse.Record> records) {
        super();
        this.listener = listener;
        this.records = records;
        this.today = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN).format(new Date());
    }

    /**
     * Walks the records in order and returns the index of the first record dated today. For
     * example, if records 0 and 1 hold earlier days and record 2 holds today, it returns 2.
     */
    public final int findTodayPosition() {
        int index = 0;
        for (SignInMissionResponse.Record record : records) {
            // Objects.equals tolerates a null sign-in date, which never equals today.
            if (Objects.equals(record.getSignInDate(), getToday())) {
                return index;
            }
            index++;
        }
        return NO_TODAY;
    }

    public final String getToday() {
        return today;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSignInMissionBinding binding = ItemSignInMissionBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new RecordViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {

        private final ItemSignInMissionBinding binding;

        public RecordViewHolder(ItemSignInMissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set text size adjust
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvDate, 4, 14, 1,
                    TypedValue.COMPLEX_UNIT_SP);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvBonus, 4, 14, 1,
                    TypedValue.COMPLEX_UNIT_SP);

            itemView.setOnClickListener(view -> {
                // NO_POSITION means the holder no longer maps to an item, for example while its
                // removal is pending. Such taps are ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                SignInMissionResponse.Record record = records.get(position);
                // isSignIn must be exactly FALSE. A null flag, like a signed-in one, makes today's
                // card not tappable.
                if (Objects.equals(record.getSignInDate(), getToday())
                        && Objects.equals(record.isSignIn(), Boolean.FALSE)) {
                    listener.onSignInClick();
                }
            });
        }

        /**
         * The order of checks matters. Today's record always gets the today look, even if it is
         * also flagged future or signed in. A past record whose flags are null or false falls
         * through to the not-signed look.
         */
        public final void bind(SignInMissionResponse.Record record) {
            if (Objects.equals(record.getSignInDate(), getToday())) {
                // Bind current day
                bindToday(record.isSignIn(), record.getExpectedPoints(), record.getObtainedPoints());
            } else if (Objects.equals(record.isFuture(), Boolean.TRUE)) {
                // Bind future
                bindFuture(record.getSignInDate(), record.getExpectedPoints());
            } else if (Objects.equals(record.isSignIn(), Boolean.TRUE)) {
                // Bind signed in
                bindSignedIn(record.getObtainedPoints());
            } else {
                // Bind unsigned
                bindUnsigned(record.getSignInDate());
            }
        }

        /**
         * When signed in, the card shows the done coin, the signed-in label and the obtained
         * points. Otherwise it shows the gold coin, the click label and the expected points.
         * Either way the card gets an orange border 2 wide on a yellow background.
         */
        private void bindToday(Boolean isSignIn, Double expectedPoints, Double obtainedPoints) {
            Context context = itemView.getContext();
            int orangeColor = ContextCompat.getColor(context, R.color.colorOrange_O3); // Text color
            String dateText;
            int dateIconDrawable; // Date icon

            if (Objects.equals(isSignIn, Boolean.TRUE)) {
                dateIconDrawable = R.drawable.coin_golddone;
                dateText = context.getString(R.string.signInMission_signIn);
            } else {
                dateIconDrawable = R.drawable.coin_gold;
                dateText = context.getString(R.string.signInMission_click);
            }

            binding.tvDate.setText(dateText); // Date
            binding.tvDate.setTextColor(orangeColor); // Date
            binding.ivSignIn.setImageResource(dateIconDrawable); // Date icon
            showBonus(Objects.equals(isSignIn, Boolean.TRUE) ? obtainedPoints : expectedPoints); // Bonus
            binding.tvBonus.setTextColor(orangeColor); // Bonus
            binding.cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorYellow_Y1)); // Background
            binding.cvContainer.setStrokeWidth(2); // Border
            binding.cvContainer.setStrokeColor(orangeColor); // Border
        }

        private void bindUnsigned(String signInDate) {
            Context context = itemView.getContext();
            showDate(signInDate); // Date
            binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorNeutral_N2_div)); // Date
            binding.ivSignIn.setImageResource(R.drawable.coin_default); // Date icon
            // INVISIBLE keeps the bonus label's space so the card size stays the same. showBonus
            // makes the label visible again when a recycled holder is rebound to another state.
            binding.tvBonus.setVisibility(View.INVISIBLE); // Bonus
            binding.cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorNeutral_N1_background)); // Background
            // Clears any border left on a recycled holder that last showed today's card. The other
            // non-today looks do the same.
            binding.cvContainer.setStrokeWidth(0); // Border
        }

        private void bindSignedIn(Double obtainedPoints) {
            Context context = itemView.getContext();
            int primaryColor = ContextCompat.getColor(context, R.color.colorPrimary_P3); // Text color
            binding.tvDate.setText(context.getString(R.string.signInMission_signIn)); // Date
            binding.tvDate.setTextColor(primaryColor); // Date
            binding.ivSignIn.setImageResource(R.drawable.coin_done); // Date icon
            showBonus(obtainedPoints); // Bonus
            binding.tvBonus.setTextColor(primaryColor); // Bonus
            binding.cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary_P1)); // Background
            binding.cvContainer.setStrokeWidth(0); // Border
        }

        private void bindFuture(String signInDate, Double expectedPoints) {
            Context context = itemView.getContext();
            showDate(signInDate); // Date
            binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorNeutral_N5_primary_text)); // Date
            binding.ivSignIn.setImageResource(R.drawable.coin_default); // Date icon
            showBonus(expectedPoints); // Bonus
            binding.tvBonus.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary_softBlue)); // Bonus
            binding.cvContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorNeutral_N1_background)); // Background
            binding.cvContainer.setStrokeWidth(0); // Border
        }

        /**
         * Drops everything up to the first hyphen and turns the remaining hyphens into slashes, so
         * yyyy-MM-dd becomes MM/dd. A null date shows "-", and a date without a hyphen is shown
         * whole with nothing removed.
         */
        private void showDate(String signInDate) {
            String dateText = "-";
            if (signInDate != null) {
                // Drop the year and show the rest as month/day
                int index = signInDate.indexOf("-");
                String afterYear = index == -1 ? signInDate : signInDate.substring(index + 1);
                dateText = afterYear.replace("-", "/");
            }
            binding.tvDate.setText(dateText);
        }

        /**
         * Formats the points into the bonus string resource, or shows "-" when they are null. It
         * always resets visibility, which undoes bindUnsigned's INVISIBLE on a recycled holder.
         */
        private void showBonus(Double bonus) {
            String bonusText;
            if (bonus != null) {
                bonusText = itemView.getContext().getString(R.string.signInMission_bonus, bonus);
            } else {
                bonusText = "-";
            }
            TextView tvBonus = binding.tvBonus;
            tvBonus.setText(bonusText);
            tvBonus.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Implemented by the mission fragment. The adapter calls it only for today's unsigned record.
     */
    public interface OnSignInClickListener {
        void onSignInClick();
    }

}
