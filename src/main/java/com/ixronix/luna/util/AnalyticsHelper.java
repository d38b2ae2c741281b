/*
 * Sends analytics events to Firebase Analytics, with each builder method packing item fields into
 * a Bundle and passing it to one shared sender. logViewItem and its alias logViewCar read the
 * fields from a UserCar, while logAddToCart takes them as separate arguments and adds a start
 * date. Some parameter keys and one event name come from string resources, so the Context is
 * needed both to resolve them and to reach the FirebaseAnalytics instance.
 */
package com.ixronix.luna.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;

public class AnalyticsHelper {

    // Falls back to the application context when no context is given
    public static void logEvent(Context context, String event, Bundle bundle) {
        if (context == null) {
            context = DataRepository.getInstance().getAppContext();
            // If the repository has no context either, the event is dropped without an error.
            if (context == null) {
                return;
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /**
     * Does nothing when either argument is null; a null car id becomes a null item_id rather than
     * the text "null".
     */
    public static void logViewItem(Context context, UserCar userCar) {
        if (context != null && userCar != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", userCar.getId() == null ? null : String.valueOf(userCar.getId()));
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, userCar.getBrandName());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, userCar.getSeriesName());
            bundle.putString(context.getString(R.string.analytics_param_itemLevel), userCar.getType());
            bundle.putString("price", userCar.getPrice());
            logEvent(context, FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }

    public static void logViewCar(Context context, UserCar userCar) {
        logViewItem(context, userCar);
    }

    public static void logAddToCart(Context context, int id, String category, String name, String level, String price, String startDate) {
        if (context != null) {
            Bundle bundle = new Bundle();
            // The int id is always turned into text, so zero is sent as "0".
            bundle.putString("item_id", String.valueOf(id));
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            bundle.putString(context.getString(R.string.analytics_param_itemLevel), level);
            bundle.putString("price", price);
            bundle.putString(FirebaseAnalytics.Param.START_DATE, startDate);
            logEvent(context, context.getString(R.string.analytics_event_addToCar), bundle);
        }
    }
}
