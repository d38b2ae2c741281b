/*
 * Binds the hourly entries of a Weather into item_weather_today rows, each with a time label, a
 * rain probability, a state icon and a temperature. The first row is labelled as now. Later rows
 * turn the entry's 24-hour hour string into a 12-hour value plus an AM or PM string, using the
 * small TimeExpression value class. TodayViewHolder looks up each child view once, and every view
 * is null-checked before use. Numeric fields that are missing or not integers fall back to
 * defaults rather than failing.
 */
package com.ixronix.luna.ui.maintenance_service.weather;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.Weather;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TodayWeatherAdapter extends BaseAdapter<Weather.Detail> {
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new TodayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Weather.Detail item = data.get(position);
        TodayViewHolder vh = holder instanceof TodayViewHolder ? (TodayViewHolder) holder : null;

        Context context = holder.itemView.getContext();
        TextView timeView;
        if (vh != null && (timeView = vh.getTimeView()) != null) {
            // Position 0 always reads as the current time, whatever hour its entry carries.
            if (position == 0) {
                timeView.setText(context.getString(R.string.weather_time_now));
            } else {
                String am = context.getString(R.string.weather_time_am);
                String pm = context.getString(R.string.weather_time_pm);
                String hourText = item.getHour();
                Integer hour = hourText == null ? null : StringsKt.toIntOrNull(hourText);
                // A null or non-numeric hour becomes 0 and so shows as 12 AM.
                int time = hour == null ? 0 : hour.intValue();
                // 0 -> 12 AM, 12 -> 12 PM, afternoon hours are shown on the 12-hour clock
                TimeExpression expr;
                if (time == 0) {
                    expr = new TimeExpression(12, am);
                } else if (time == 12) {
                    expr = new TimeExpression(12, pm);
                } else if (time > 12) {
                    // Example: hour "15" gives 15 - 12 = 3 with the PM string, shown as "3"
                    // directly followed by that string with no space.
                    expr = new TimeExpression(time - 12, pm);
                } else {
                    expr = new TimeExpression(time, am);
                }
                timeView.setText(expr.getHour() + expr.getPeriod());
            }
        }
        if (vh != null) {
            TextView rainView = vh.getRainView();
            if (rainView != null) {
                int value = -1;
                if (item != null) {
                    String rain = item.getRain();
                    Integer v = rain == null ? null : StringsKt.toIntOrNull(rain);
                    value = v == null ? -1 : v.intValue();
                }
                // Zero, negative, missing or non-numeric values give an empty label; for example,
                // rain "40" shows as "40%".
                rainView.setText(value <= 0 ? "" : Intrinsics.stringPlus(item.getRain(), "%"));
            }
        }
        if (vh != null) {
            ImageView iconView = vh.getIconView();
            if (iconView != null) {
                iconView.setImageResource(item.getIconDrawableId());
            }
        }
        if (vh != null) {
            TextView tempView = vh.getTempView();
            if (tempView != null) {
                // A null item or a null temperature gives an empty string, which is still passed
                // into the degree format string.
                String temp = "";
                if (item != null) {
                    String itemTemp = item.getTemp();
                    if (itemTemp == null) {
                        itemTemp = "";
                    }
                    temp = itemTemp;
                }

                tempView.setText(context.getString(R.string.weather_temp_degree, temp));
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_weather_today;
    }

    /**
     * Holds the four child views found once at creation; findViewById gives null for an id the
     * layout lacks, which onBindViewHolder checks.
     */
    private final class TodayViewHolder extends RecyclerView.ViewHolder {
        private final TextView timeView;
        private final TextView rainView;
        private final ImageView iconView;
        private final TextView tempView;

        public TodayViewHolder(View itemView) {
            super(itemView);

            this.timeView = itemView.findViewById(ViewIds.tv_weather_today_time);
            this.rainView = itemView.findViewById(ViewIds.tv_weather_today_rainingProbability);
            this.iconView = itemView.findViewById(ViewIds.iv_weather_today_state_icon);
            this.tempView = itemView.findViewById(ViewIds.tv_weather_today_temp);
        }

        public final ImageView getIconView() {
            return iconView;
        }

        public final TextView getRainView() {
            return rainView;
        }

        public final TextView getTempView() {
            return tempView;
        }

        public final TextView getTimeView() {
            return timeView;
        }
    }

    /**
     * Immutable pair of the displayed hour and its period string; equality and hash use both
     * fields.
     */
    private static final class TimeExpression {
        private final int hour;
        private final String period;

        public TimeExpression(int hour, String period) {
            this.hour = hour;
            this.period = period;
        }

        public final String getPeriod() {
            return period;
        }

        public final int getHour() {
            return hour;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof TimeExpression) == false) {
                return false;
            }
            TimeExpression _other = (TimeExpression) other;

            if (hour != _other.hour) {
                return false;
            }
            if (!Intrinsics.areEqual(period, _other.period)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = hour;
            result = result * 31 + period.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "TimeExpr(time=" + hour + ", period=" + period + ")";
        }
    }
}
