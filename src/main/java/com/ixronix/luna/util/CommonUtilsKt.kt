/*
 * Small top-level helpers for drawables, units, number and price text, theme lookup, permissions
 * and widget listeners; JvmName fixes the class name that Java callers see. Each helper is a
 * stateless wrapper over a platform or library call. Several are aliases that only delegate,
 * either to another function here or to UiUtils.
 */
@file:JvmName("CommonUtilsKt")

package com.ixronix.luna.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixronix.luna.R
import java.text.DecimalFormat
import java.util.Calendar

@Suppress("unused")
fun tintDrawable(drawable: Drawable?, @ColorInt color: Int) {
    drawable ?: return
    // mutate() keeps the color filter from spreading to other drawables that share the same
    // constant state.
    drawable.mutate()
    // API 29+ uses BlendModeColorFilter and older versions use the PorterDuff overload; both apply
    // SRC_ATOP, which keeps the drawable's alpha and replaces its color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

@Suppress("unused")
fun Int.dpToPx(context: Context): Int = UiUtils.dpToPx(context, this).toInt()

@Suppress("unused")
fun formatDecimal(value: Double?): String {
    value ?: return ""
    // The pattern keeps at most one decimal with half-even rounding: 3.0 becomes "3", 3.14 becomes
    // "3.1" and 2.25 becomes "2.2"; null gives "".
    return DecimalFormat("0.#").format(value)
}

@Suppress("unused")
fun isEven(number: Int): Boolean = (number % 2) == 0

@Suppress("unused")
fun formatTwoDigits(integer: Int?): String {
    integer ?: return ""
    // The number is padded to at least two digits: 5 becomes "05", 123 stays "123" and -5 becomes
    // "-05".
    return DecimalFormat("00").format(integer)
}

@Suppress("unused")
fun Context.resolveThemeValue(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs=true follows attribute references down to the final value. If the attribute is
    // missing, data keeps its default of 0.
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

/**
 * The result depends only on weekday and not on the receiver's date: Calendar.MONDAY (2) maps to
 * chinese_weekday_monday, and any value outside 1..7 gives "".
 */
fun Calendar.getChineseWeekdayName(context: Context?, weekday: Int): String {
    context ?: return ""

    return when (weekday) {
        Calendar.SUNDAY -> context.getString(R.string.chinese_weekday_sunday)
        Calendar.MONDAY -> context.getString(R.string.chinese_weekday_monday)
        Calendar.TUESDAY -> context.getString(R.string.chinese_weekday_tuesday)
        Calendar.WEDNESDAY -> context.getString(R.string.chinese_weekday_wednesday)
        Calendar.THURSDAY -> context.getString(R.string.chinese_weekday_thursday)
        Calendar.FRIDAY -> context.getString(R.string.chinese_weekday_friday)
        Calendar.SATURDAY -> context.getString(R.string.chinese_weekday_saturday)
        else -> ""
    }
}

@Suppress("unused")
fun View.cloneShapeDrawable(): MaterialShapeDrawable {
    // The corner shape comes from the ShapeAppearanceBottomSheetDialog style; only the paint
    // properties below are copied from the source.
    val builder = ShapeAppearanceModel.builder(
        context, 0, R.style.ShapeAppearanceBottomSheetDialog
    ).build()

    // The view's background must already be a MaterialShapeDrawable, or this cast throws
    // ClassCastException.
    val sourceDrawable = background as MaterialShapeDrawable
    return MaterialShapeDrawable(builder).apply {
        // The elevation overlay is enabled first so that the copied elevation can tint the fill
        // the same way as in the source.
        initializeElevationOverlay(context)
        fillColor = sourceDrawable.fillColor
        tintList = sourceDrawable.tintList
        elevation = sourceDrawable.elevation
        strokeWidth = sourceDrawable.strokeWidth
        strokeColor = sourceDrawable.strokeColor
    }
}

fun Context.hasAllPermissions(permissions: List<String>?): Boolean {
    // A null list gives false, but an empty list gives true, because all() on no elements is true.
    if (permissions == null) return false
    return permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}

fun Context.hasPermissions(permissions: List<String>?): Boolean = hasAllPermissions(permissions)

fun TextView.addAfterTextChangedListener(afterTextChanged: (s: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable skips the callback; otherwise the callback receives a String copy of
            // the text.
            s ?: return
            afterTextChanged(s.toString())
        }
    })
}

fun TextView.onTextChanged(afterTextChanged: (s: String) -> Unit) = addAfterTextChangedListener(afterTextChanged)

fun CompoundButton.setCheckedWithoutListener(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener?) {
    // The old listener is removed first so the programmatic change does not fire it; the passed
    // listener, which may be null, is installed afterwards.
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}

fun String?.formatAmount(): String =
    this?.toDoubleOrNull()?.let { DecimalFormat("#,###").format(it) } ?: ""

fun String?.formatNumber(): String = formatAmount()

/** A price with its unit after a space ("1234.5 unit"): the number gets thousands separators, the unit stays. */
fun String?.formatPrice(): String =
    this?.substringBefore(' ')?.toDoubleOrNull()?.let { DecimalFormat("#,###.##").format(it) + substring(substringBefore(' ').length) } ?: ""

fun CharSequence.colorLastChar(@ColorInt color: Int): SpannableString = UiUtils.colorLastChar(this, color)
