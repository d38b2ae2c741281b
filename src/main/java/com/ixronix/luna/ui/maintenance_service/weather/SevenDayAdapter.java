/*
 * Fills each row of a forecast list with one day's weather. The holder looks up its five views
 * once when it is created. Binding then sets the weekday from the entry's year, month and day
 * strings, followed by the state icon, the chance of rain and the low and high temperatures.
 * Number strings go through toIntOrNull, so a value that cannot be parsed blanks or skips a field
 * instead of throwing.
 */
package com.ixronix.luna.ui.maintenance_service.weather;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.Weather;
import com.ixronix.luna.util.CommonUtilsKt;

import java.util.Calendar;
import java.util.Objects;

public final class SevenDayAdapter extends BaseAdapter<Weather.Detail> {

    @Override
    protected int getLayoutResId() {
        return R.layout.item_weather_7day;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        // requireNonNull throws a NullPointerException right away if it is given a null view, so
        // no holder is built around a null view.
        return new SevenDayViewHolder(Objects.requireNonNull(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Weather.Detail data = this.data.get(position);
        // A holder of any other type gets nothing bound, which is why every block below checks
        // viewHolder for null again.
        SevenDayViewHolder viewHolder = holder instanceof SevenDayViewHolder ? (SevenDayViewHolder) holder : null;
        Context context = holder.itemView.getContext();

        if (viewHolder != null) {
            TextView weekdayView = viewHolder.getWeekdayView();
            if (weekdayView != null) {
                // The text is cleared first because holders are recycled. If year, month or day is
                // missing or not a number, the row shows empty text and not the weekday left over
                // from the row this holder showed before.
                weekdayView.setText("");
                Integer year = data.getYear() == null ? null : toIntOrNull(data.getYear());
                if (year != null) {
                    Integer month = data.getMonth() == null ? null : toIntOrNull(data.getMonth());
                    if (month != null) {
                        Integer day = data.getDay() == null ? null : toIntOrNull(data.getDay());
                        if (day != null) {
                            Calendar calendar = Calendar.getInstance();
                            // Calendar months count from zero, so the month string "3" becomes
                            // index 2. Calendar is lenient by default, so a day past the end of
                            // the month rolls into the next month instead of failing.
                            calendar.set(year, month - 1, day);
                            weekdayView.setText(CommonUtilsKt.getChineseWeekdayName(calendar, context,
                                    calendar.get(Calendar.DAY_OF_WEEK)));
                        }
                    }
                }
            }
        }

        if (viewHolder != null) {
            ImageView stateIconView = viewHolder.getStateIconView();
            if (stateIconView != null) stateIconView.setImageResource(data.getIconDrawableId());
        }

        if (viewHolder != null) {
            TextView rainView = viewHolder.getRainView();
            if (rainView != null) {
                // -1 stands for a missing or unparsable value. It falls into the blank branch
                // below together with zero and negative values.
                int rain = -1;
                if (data != null && data.getRain() != null) {
                    Integer rainValue = toIntOrNull(data.getRain());
                    if (rainValue != null) rain = rainValue;
                }
                // The original string is shown, not the parsed number. For example "30" shows
                // "30%", while "0", "-1" or "abc" show nothing.
                rainView.setText(rain <= 0 ? "" : data.getRain() + "%");
            }
        }

        if (viewHolder != null) {
            TextView minTempView = viewHolder.getMinTempView();
            if (minTempView != null) {
                String minTemp = data.getMinTemp();
                // A missing temperature still goes through the weather_temp_degree format with an
                // empty argument, so any fixed text in that format stays visible. WeatherFragment
                // blanks the field in this case instead.
                minTempView.setText(context.getString(R.string.weather_temp_degree, minTemp == null ? "" : minTemp));
            }
        }

        if (viewHolder != null) {
            TextView maxTempView = viewHolder.getMaxTempView();
            if (maxTempView != null) {
                String maxTemp = data.getMaxTemp();
                maxTempView.setText(context.getString(R.string.weather_temp_degree, maxTemp == null ? "" : maxTemp));
            }
        }
    }

    /**
     * Returns null for any text Integer.parseInt rejects, such as "abc", "", "12.5" or a number
     * beyond the int range.
     */
    private static Integer toIntOrNull(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * findViewById returns null for an id that is missing from the inflated layout, which is why
     * binding null-checks each getter's result.
     */
    private final class SevenDayViewHolder extends RecyclerView.ViewHolder {

        private final TextView weekdayView;
        private final ImageView stateIconView;
        private final TextView rainView;
        private final TextView maxTempView;
        private final TextView minTempView;

        SevenDayViewHolder(View itemView) {
            super(itemView);
            weekdayView = itemView.findViewById(R.id.tv_weather_7day_weekday);
            stateIconView = itemView.findViewById(R.id.iv_weather_7day_state_icon);
            rainView = itemView.findViewById(R.id.tv_weather_7day_rainingProbability);
            maxTempView = itemView.findViewById(R.id.tv_weather_7day_maxTemp);
            minTempView = itemView.findViewById(R.id.tv_weather_7day_minTemp);
        }

        public final TextView getWeekdayView() {
            return weekdayView;
        }

        public final ImageView getStateIconView() {
            return stateIconView;
        }

        public final TextView getRainView() {
            return rainView;
        }

        public final TextView getMaxTempView() {
            return maxTempView;
        }

        public final TextView getMinTempView() {
            return minTempView;
        }
    }
}
