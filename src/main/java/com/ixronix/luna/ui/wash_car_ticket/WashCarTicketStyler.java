/*
 * Static colour helpers for ticket list views. One tints icons according to the ticket type; the
 * others paint the given text and icon views in fixed neutral tones. Every list argument may be
 * null, which means nothing to paint, and colours are looked up from the context's resources on
 * each call.
 */
package com.ixronix.luna.ui.wash_car_ticket;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;

import java.util.List;

public final class WashCarTicketStyler {

    public static final void setIconColorByType(
            WashCarTicketType type,
            Context context,
            List<? extends ImageView> iconViews
    ) {
        // Both colours are looked up up front, whatever the type.
        int exquisiteColor = ContextCompat.getColor(context, R.color.colorPrimary_P3);
        int honorableColor = ContextCompat.getColor(context, R.color.colorSecondary_blue);
        // A null type throws NullPointerException here. Only EXQUISITE and HONORABLE tint the
        // icons; SUPREME falls through to default and leaves them unchanged.
        switch (type) {
            case EXQUISITE:
                if (iconViews != null) {
                    for (ImageView iconView : iconViews) {
                        iconView.setColorFilter(exquisiteColor);
                    }
                }
                break;
            case HONORABLE:
                if (iconViews != null) {
                    for (ImageView iconView : iconViews) {
                        iconView.setColorFilter(honorableColor);
                    }
                }
                break;
            default:
                break;
        }
    }

    public static final void setTextAndIconColorNeutralTone4(
            WashCarTicketType type,
            Context context,
            List<? extends TextView> textViews,
            List<? extends ImageView> iconViews
    ) {
        // One tone is used for both text colour and icon tint.
        int neutralToneColor = ContextCompat.getColor(context, R.color.colorNeutral_tone4);
        if (textViews != null) {
            for (TextView textView : textViews) {
                textView.setTextColor(neutralToneColor);
            }
        }
        if (iconViews != null) {
            for (ImageView iconView : iconViews) {
                iconView.setColorFilter(neutralToneColor);
            }
        }
    }

    public static final void setTextColorNeutralTone2(WashCarTicketType type, Context context, List<? extends TextView> textViews) {
        // Same pattern as the tone-3 helper below, with tone 2 and text only.
        int neutralToneColor = ContextCompat.getColor(context, R.color.colorNeutral_tone2);
        if (textViews != null) {
            for (TextView textView : textViews) {
                textView.setTextColor(neutralToneColor);
            }
        }
    }

    public static final void setTextColorNeutralTone3(WashCarTicketType type, Context context, List<? extends TextView> textViews) {
        // Only text colours change; icons are not touched.
        int neutralToneColor = ContextCompat.getColor(context, R.color.colorNeutral_tone3);
        if (textViews != null) {
            for (TextView textView : textViews) {
                textView.setTextColor(neutralToneColor);
            }
        }
    }
}
