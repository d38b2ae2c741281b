/*
 * Maps each CameraType to the resources that present a speed-camera entry: a speed icon, a colored
 * tag image and a localized label. The three static methods are independent lookups with the same
 * switch shape. The two icon lookups share one resource between ASE_BEGIN and ASE_END, while the
 * text lookup gives each of the six listed types its own string. Each method rejects a null type
 * through the Kotlin intrinsics check and throws NoWhenBranchMatchedException for any constant
 * without a case, so a new CameraType value needs a case in all three.
 */
package com.ixronix.luna.ui.maintenance_service.speed_detection;

import android.content.Context;

import com.ixronix.luna.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CameraTypeText {

    /**
     * Returns the speed icon drawable id. For example, ASE_END falls through to the ASE_BEGIN case
     * and yields icon_speed_interval, the same as ASE_BEGIN.
     */
    public static final int getSpeedIconRes(CameraType type) {
        // A null type throws here, with the parameter reported as "<this>", before the switch
        // runs.
        Intrinsics.checkNotNullParameter(type, "<this>");
        int res;
        switch (type) {
            case FIXED:
                res = R.drawable.icon_speed_fixed;
                break;

            case PORTABLE:
                res = R.drawable.icon_speed_portable;
                break;

            case SAFETY_DISTANCE:
                res = R.drawable.icon_speed_distance;
                break;

            case RED_LIGHT:
                res = R.drawable.icon_speed_light;
                break;

            case ASE_BEGIN:
            case ASE_END:
                res = R.drawable.icon_speed_interval;
                break;

            // Reached only for a constant without its own case. It throws rather than returning a
            // default id, so a caller never receives 0 as a resource.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return res;
    }

    /**
     * Returns the tag image drawable id, with the same grouping as the speed icon: both ASE cases
     * share img_tag_blue.
     */
    public static final int getTagIconRes(CameraType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        int res;
        switch (type) {
            case FIXED:
                res = R.drawable.img_tag_primarybrand;
                break;

            case PORTABLE:
                res = R.drawable.img_tag_green;
                break;

            case SAFETY_DISTANCE:
                res = R.drawable.img_tag_yellow;
                break;

            case RED_LIGHT:
                res = R.drawable.img_tag_red;
                break;

            case ASE_BEGIN:
            case ASE_END:
                res = R.drawable.img_tag_blue;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return res;
    }

    /**
     * Resolves a localized label through the given context. Unlike the icon lookups, ASE_BEGIN and
     * ASE_END map to separate strings (type_4 and type_5).
     */
    public static final String getDisplayText(CameraType type, Context context) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        String text;
        switch (type) {
            case FIXED:
                text = context.getString(R.string.speedDetection_type_0);
                // Throws if getString returned null, so callers can rely on a non-null String.
                Intrinsics.checkNotNullExpressionValue(
                        text,
                        "context.getString(R.string.speedDetection_type_0)"
                );
                break;

            case PORTABLE:
                text = context.getString(R.string.speedDetection_type_1);
                Intrinsics.checkNotNullExpressionValue(
                        text,
                        "context.getString(R.string.speedDetection_type_1)"
                );
                break;

            case SAFETY_DISTANCE:
                text = context.getString(R.string.speedDetection_type_2);
                Intrinsics.checkNotNullExpressionValue(
                        text,
                        "context.getString(R.string.speedDetection_type_2)"
                );
                break;

            case RED_LIGHT:
                text = context.getString(R.string.speedDetection_type_3);
                Intrinsics.checkNotNullExpressionValue(
                        text,
                        "context.getString(R.string.speedDetection_type_3)"
                );
                break;

            case ASE_BEGIN:
                text = context.getString(R.string.speedDetection_type_4);
                Intrinsics.checkNotNullExpressionValue(
                        text,
                        "context.getString(R.string.speedDetection_type_4)"
                );
                break;

            case ASE_END:
                text = context.getString(R.string.speedDetection_type_5);
                Intrinsics.checkNotNullExpressionValue(
                        text,
                        "context.getString(R.string.speedDetection_type_5)"
                );
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }
}
