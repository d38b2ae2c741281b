/*
 * Static helpers for UI code: dp and sp to pixel conversion, screen size and density lookups, room
 * titles, short time labels, a class existence check and image tinting. The methods share no state
 * except the four date formatters, which only getFormatTime uses. getFormatTime compares calendar
 * fields in the default time zone. It returns one of five forms: a "just now" string, a clock
 * time, a "yesterday" string, month/day, or full year/month/day.
 */
package com.garrivex.widget.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Utils {

    /**
     * Each formatter is built once, at class load, with the locale in effect then. The 12-hour
     * pattern puts the AM/PM marker before the hour.
     */
    public static DateFormat timeFormat12h = new SimpleDateFormat("a h:mm", Locale.getDefault());
    public static DateFormat timeFormat24h = new SimpleDateFormat("H:mm", Locale.getDefault());
    public static DateFormat monthDayFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
    public static DateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());


    /**
     * Multiplies by display density and adds half a pixel, so a later cast to int rounds to
     * nearest. For example, 10 dp at density 2.0 gives 20.5, which truncates to 20; 10 dp at 2.75
     * gives 28.0.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Treats duration as whole seconds and never wraps minutes into hours: 125 gives "02:05" and
     * 3725 gives "62:05".
     */
    public static String formatDuration(long duration) {
        int seconds = (int) duration;
        int minute = seconds / 60;
        int second = seconds % 60;

        return String.format("%02d:%02d", minute, second);
    }

    public static float getDensity(Resources resources) {
        return resources.getDisplayMetrics().density;
    }

    /**
     * Picks the first non-empty value among the room name, the local display name and the
     * no-member string. For a group room it appends the member count, so a group named Team with 3
     * members gives "Team (3)". A null room gives "".
     */
    public static String getDisplayRoomTitle(Context context, Room aRoom) {
        if(aRoom == null) {
            return "";
        }

        String postfix = "";
        // The room type must be non-null here; the comparison ignores case, so "Group" also
        // counts.
        if(aRoom.getRoomType().equalsIgnoreCase("group")) {
            postfix = String.format(Locale.getDefault()," (%d)", aRoom.getMembers().size());
        }

        if(!TextUtils.isEmpty(aRoom.getName())) {
            return aRoom.getName() + postfix;
        }

        if(!TextUtils.isEmpty(aRoom.getLocalDisplayName())) {
            return aRoom.getLocalDisplayName() + postfix;
        }

        return context.getString(R.string.im_no_member) + postfix;
    }

    /**
     * Differs from the Context variant after the room name. It joins the nicknames of the other
     * members with ", ", skipping the current client and blank nicknames, so members me, Ann and
     * Bob give "Ann, Bob".
     */
    @Deprecated
    public static String getDisplayRoomTitle(Room aRoom) {
        if(aRoom == null) {
            return "";
        }

        String postfix = "";
        if(aRoom.getRoomType().equalsIgnoreCase("group")) {
            postfix = String.format(Locale.getDefault()," (%d)", aRoom.getMembers().size());
        }

        if(aRoom.getName() != null && !aRoom.getName().isEmpty()) {
           return aRoom.getName() + postfix;
        }

        // With no current client, no member is skipped.
        Client currentUser = IMKit.instance().currentClient();
        StringBuilder stringBuilder = new StringBuilder();
        List<Client> members = aRoom.getMembers();
        if(members == null) {
            return aRoom.getId() + postfix;
        }

        for(Client client : members) {
            if(currentUser != null && client.getId().equalsIgnoreCase(currentUser.getId())) {
                //skip if it is current user
                continue;
            }

            if(TextUtils.isEmpty(client.getNickname())) {
                continue;
            }

            if(stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }

            stringBuilder.append(client.getNickname());
        }

        // If every member was skipped, only the postfix remains, which is "" for non-group rooms.
        return stringBuilder.toString() + postfix;
    }

    /**
     * return hh:mm time format if timeInMilli is within today
     * return MM/dd time format if timeInMilli is within same year
     * return yyyy/MM/dd otherwise
     */
    public static String getFormatTime(Context context, long timeInMilli) {
        // Days are compared by calendar year and day-of-year rather than by elapsed time, so 23:59
        // yesterday and 00:01 today take different branches.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMilli);
        Calendar currentTime = Calendar.getInstance();
        // return hh:mm
        if (currentTime.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && currentTime.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            // A negative difference, as for a timestamp later than now, also counts as under a
            // minute.
            if(System.currentTimeMillis() - timeInMilli < 1000 * 60) {
                // return Just now if time elapse less than one min
                return context.getText(R.string.im_room_list_time_just)
                    .toString();
            }
            
            // Reads the device 12/24-hour setting on every call, so a change takes effect without
            // a restart.
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                return timeFormat24h.format(new Date(timeInMilli));
            }
            else {
                return timeFormat12h.format(new Date(timeInMilli));
            }
        }

        // return yesterday
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add crosses year boundaries, so on the first day of a year "yesterday" is the
        // last day of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.im_yesterday);
        }

        // return MM/dd
        if (currentTime.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            // Reached for earlier days of the current year, and also for later days of it.
            return monthDayFormat.format(new Date(timeInMilli));
        }

        // return yyyy/MM/dd
        return yearMonthDayFormat.format(new Date(timeInMilli));
    }

    /**
     * Both screen size helpers return the current display metrics in pixels.
     */
    public static int getScreenHeightInPx(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getScreenWidthInPx(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * check whether the class exists or not
     */
    public static boolean isClass(String className) {

        try {
            // Class.forName also initializes the class. Only ClassNotFoundException is caught, so
            // linkage or initializer errors still propagate.
            Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            return false;
        }

        return true;
    }

    public static void setColor(AppCompatImageView iv, int color) {
        if(null != iv){
            // The int overload of setColorFilter tints with SRC_ATOP mode; a null view is ignored.
            iv.setColorFilter(color);
        }
    }

    public static float sp2px(Resources resources, float sp){
        // scaledDensity includes the user font scale. Unlike dp2px, no half pixel is added.
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }


}
