/*
 * Static helpers for views, text spans, input filters, animations, window styling and keyboard
 * handling, plus a nested TextWatcher that formats card numbers as the user types. Most helpers
 * are independent and keep no state; the watcher holds only a weak reference to its EditText. A
 * few delegate to each other: smoothScrollToChildId resolves a child and hands it to
 * smoothScrollToView, and shrinkLastChar calls shrinkLastChars with a count of one.
 */
package com.ixronix.luna.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiUtils {


    /**
     * Recolors the view's existing background in place instead of replacing it, so its shape,
     * corners and gradient geometry are kept. It does nothing when the view or its background is
     * null, and leaves other drawable types unchanged; colorRes is a resource id resolved in each
     * branch.
     */
    public static void setBackgroundColorRes (View view, int colorRes) {

        if ( view == null ) return;

        Context context = view.getContext();

        Drawable backgroundDrawable = view.getBackground();

        if ( backgroundDrawable == null ) return;

        // mutate() gives this view its own drawable state, so the new color does not spread to
        // other views sharing the same drawable loaded from resources.
        backgroundDrawable = backgroundDrawable.mutate();

        if ( backgroundDrawable instanceof ShapeDrawable)
            ((ShapeDrawable) backgroundDrawable).getPaint().setColor( ContextCompat.getColor( context, colorRes ) );
        else if ( backgroundDrawable instanceof GradientDrawable )
            ((GradientDrawable) backgroundDrawable).setColor( ContextCompat.getColor( context, colorRes ) );
        else if ( backgroundDrawable instanceof ColorDrawable)
            ((ColorDrawable) backgroundDrawable).setColor( ContextCompat.getColor( context, colorRes ) );
    }


    /**
     * Colors only the final character. colorId goes straight into ForegroundColorSpan, so it must
     * already be an ARGB color, not a resource id. Text must be non-empty, since the span starts
     * at length - 1.
     */
    public static SpannableString colorLastChar (CharSequence text, int colorId) {

        SpannableString spannableDistance = new SpannableString(text);

        spannableDistance.setSpan(new ForegroundColorSpan(colorId),
                text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableDistance;
    }


    /**
     * The filter builds the text the edit would produce (dest with dstart..dend replaced by the
     * new source slice) and accepts the edit only if the whole result matches. With 3 and 2 the
     * pattern allows "123.45" and ".5" but blocks "1234" and "1.234". Because every group is
     * optional, empty text matches, so the field can be cleared. maxIntegerDigits must be at least
     * 1, or the quantifier {0,-1} makes the pattern invalid.
     */
    public static InputFilter createDecimalInputFilter (int maxIntegerDigits, int maxDecimalDigits) {

        return (source, start, end, dest, dstart, dend) -> {

            // Regex = (([0-9])([0-9]{0,x})?)?(\.[0-9]{0,y})?
            // x : Maximum number of integer digits minus 1
            // y : Maximum number of decimal digits
            String regex = "(([0-9])([0-9]{0," + (maxIntegerDigits - 1) + "})?)?(\\.[0-9]{0," + maxDecimalDigits + "})?";

            StringBuilder newText = new StringBuilder(dest);
            newText.replace(dstart, dend, source.subSequence(start, end).toString());
            Matcher matcher = Pattern.compile(regex).matcher(newText.toString());

            // Under InputFilter, null keeps the edit as typed and "" drops inserted text. A
            // rejected deletion has an empty source, so returning the removed slice of dest puts
            // it back. For example, with 3 integer digits, deleting "." from "123.4" would give
            // "1234", so the dot is restored.
            if (!matcher.matches()) {

                if(source.length() == 0)
                    return dest.subSequence(dstart, dend);
                else
                    return "";
            }
            else {
                return null;
            }
        };
    }


    /**
     * Uses the same rebuild-and-match approach with a fixed pattern: exactly 1000 with an optional
     * ".", ".0" or ".00", or one to three digits with up to two decimals. "999.99" and "1000.00"
     * pass; "1000.5", "1001" and ".5" fail. With isAllowZero the leading digit may be 0, so "0.5"
     * and even "007" are accepted.
     */
    public static InputFilter createAmountInputFilter (boolean isAllowZero) {

        return (source, start, end, dest, dstart, dend) -> {

            // Amounts up to 1000 with at most two decimal places;
            // a leading zero is accepted only when isAllowZero is true.

            String regex;

            if (isAllowZero) {
                regex = "(1000(\\.0{0,2})?|[0-9]\\d{0,2}(\\.\\d{0,2})?)?";
            }
            else {
                regex = "(1000(\\.0{0,2})?|[1-9]\\d{0,2}(\\.\\d{0,2})?)?";
            }

            StringBuilder newText = new StringBuilder(dest);
            newText.replace(dstart, dend, source.subSequence(start, end).toString());
            Matcher matcher = Pattern.compile(regex).matcher(newText.toString());

            // A rejected deletion is undone in the same way. For example, deleting "." from
            // "100.5" would give "1005", which matches neither alternative, so the dot is
            // restored.
            if (!matcher.matches()) {

                if(source.length() == 0)
                    return dest.subSequence(dstart, dend);
                else
                    return "";
            }
            else {
                return null;
            }
        };
    }


    /**
     * All four deltas use RELATIVE_TO_SELF, so they are fractions of the view's own size: a
     * toXDelta of 1.0f moves the view one full width right. duration is in milliseconds.
     */
    public static Animation createTranslateAnimation (
            float fromXDelta, float toXDelta,
            float fromYDelta, float toYDelta,
            int duration, Animation.AnimationListener animationListener) {

        final int ANIM_MODE = Animation.RELATIVE_TO_SELF;

        Animation animation = new TranslateAnimation(
                ANIM_MODE, fromXDelta, ANIM_MODE, toXDelta,
                ANIM_MODE, fromYDelta, ANIM_MODE, toYDelta);

        animation.setDuration(duration);
        // Setting fill-after together with fill-enabled keeps the view drawn at its end position
        // once the animation ends, instead of snapping back to where it started.
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        animation.setAnimationListener(animationListener);

        return animation;
    }


    /**
     * Maps 1 to 12 to localized string resources. Any other value, including 0 and negatives,
     * falls back to plain digits, e.g. 13 gives "13".
     */
    public static String getChineseNumber (Context context, int number) {

        switch (number) {

            case 1:
                return context.getString(R.string.chineseNumber_one);

            case 2:
                return context.getString(R.string.chineseNumber_two);

            case 3:
                return context.getString(R.string.chineseNumber_three);

            case 4:
                return context.getString(R.string.chineseNumber_four);

            case 5:
                return context.getString(R.string.chineseNumber_five);

            case 6:
                return context.getString(R.string.chineseNumber_six);

            case 7:
                return context.getString(R.string.chineseNumber_seven);

            case 8:
                return context.getString(R.string.chineseNumber_eight);

            case 9:
                return context.getString(R.string.chineseNumber_nine);

            case 10:
                return context.getString(R.string.chineseNumber_ten);

            case 11:
                return context.getString(R.string.chineseNumber_eleven);

            case 12:
                return context.getString(R.string.chineseNumber_twelve);

            default:
                return String.valueOf(number);
        }
    }


    /**
     * Cycles through three backgrounds by index mod 3: 0 gives the first, 4 the second. Java's %
     * keeps the sign, so -1 % 3 is -1, which falls to default and gives the third.
     */
    public static int getCreditCardBackground (int index) {

        switch (index % 3) {

            case 0 :
                return R.drawable.bg_credit_card_1;

            case 1 :
                return R.drawable.bg_credit_card_2;

            default :
                return R.drawable.bg_credit_card_3;
        }
    }


    /**
     * Returns the view or the descendant that holds focus, or null when the view is null or
     * nothing in its hierarchy is focused.
     */
    public static View findFocusedView (View view) {

        if (view == null) {
            return null;
        }

        return view.findFocus();
    }


    /**
     * Multiplies by the display density without rounding; 16 dp at density 2.0 gives 32.0f.
     */
    public static float dpToPx (Context context, int dp) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }


    /**
     * Fills a fresh DisplayMetrics from the activity's default display. Unlike getStatusBarHeight,
     * this needs a non-null activity.
     */
    public static int getScreenHeight (Activity activity) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    public static int getScreenWidth (Activity activity) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


    /**
     * Takes the top of the window's visible display frame as the status bar height; a null
     * activity gives 0.
     */
    public static int getStatusBarHeight (Activity activity) {

        if (activity == null) {

            return 0;
        }

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }


    /**
     * Follows references (resolveRefs true), so for a color attribute data holds the final ARGB
     * value. If the attribute does not resolve, data keeps TypedValue's initial 0.
     */
    public static int resolveThemeAttribute (Context context, int themeAttributeId) {

        TypedValue outValue = new TypedValue();

        context.getTheme().resolveAttribute(themeAttributeId, outValue, true);

        return outValue.data;
    }


    /**
     * Hides the soft keyboard and clears the focus of the given view.
     *
     * @param context - interface to global information about an application environment.
     * @param view - View which requests hiding keyboard.
     */
    public static void hideKeyboard (Context context, View view) {

        if (view == null) {
            return;
        }

        // A view not attached to a window has no token, so there is nothing to hide; in that case
        // focus is left as it is.
        IBinder windowToken = view.getWindowToken();


        if (windowToken == null) {
            return;
        }


        InputMethodManager inputMethodManager =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager == null) {
            return;
        }

        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS);

        view.clearFocus();
    }


    /**
     * This method does not work if {@link TextView} has not been laid out
     * before this method is called, as the gradient uses its width.
     */
    public static void setGradientTextColor (TextView textView, int startColorId, int endColorId) {

        if (textView == null) {
            return;
        }

        int startColor = ContextCompat.getColor(textView.getContext(), startColorId);
        int endColor = ContextCompat.getColor(textView.getContext(), endColorId);

        // The gradient runs horizontally from x 0 to the current width; CLAMP gives the end color
        // to any glyph drawn past that width.
        Shader textShader = new LinearGradient(
                0, 0, textView.getWidth(), 0
                , startColor, endColor, Shader.TileMode.CLAMP
        );

        textView.getPaint().setShader(textShader);

        // Changing the paint's shader does not trigger a redraw by itself, so invalidate is needed
        // for the gradient to appear.
        textView.invalidate();
    }


    /**
     * Spans only the first occurrence of spanText, changing and returning the same builder; if the
     * text is not found, it comes back unchanged. For "Total 10 km" and "10" the span covers 6..8.
     * Passing a span object already attached moves it to the new range.
     */
    public static SpannableStringBuilder setSpanOnText (
            SpannableStringBuilder spannableText, String spanText, Object span) {

        int spanStartIndex = spannableText.toString().indexOf(spanText);

        if (spanStartIndex != -1) {
            spannableText.setSpan(span,
                    spanStartIndex, spanStartIndex + spanText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableText;
    }


    /**
     * Map screens get a transparent status bar and others the brand color. Insets are then
     * requested again on the root view so it can re-handle window insets; an id not found in the
     * activity skips that step.
     */
    public static void setStatusBarStyle (Activity activity, int rootViewId, boolean isMapView) {

        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();

        if (isMapView) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        else {
            // Set color of the status bar on the top of screen.
            window.setStatusBarColor(
                    ContextCompat.getColor(activity, R.color.ixronix_blue_green));
        }

        View rootView = activity.findViewById(rootViewId);

        if (rootView != null) {
            rootView.requestApplyInsets();
        }
    }


    /**
     * Clears the translucent flag, lets the window draw the system bar background, and lays
     * content out behind the status bar with stable insets; the bar color itself is left as it is.
     */
    public static void makeStatusBarTransparent (Activity activity) {

        if( activity == null ) return;

        Window window = activity.getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    public static SpannableString shrinkLastChar (CharSequence text) {

        return shrinkLastChars(text, 1);
    }


    /**
     * Halves the size of the last charCount characters and applies a NORMAL StyleSpan to them;
     * "12.5km" with 2 spans "km" at 4..6. Text shorter than charCount comes back as an unstyled
     * copy.
     */
    public static SpannableString shrinkLastChars (CharSequence text, int charCount) {

        SpannableString spannableString = new SpannableString(text);

        if (text.length() < charCount) {
            // Text is too short to shrink.

            return new SpannableString(text);
        }

        spannableString.setSpan(new RelativeSizeSpan(0.5f),
                text.length() - charCount, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.NORMAL),
                text.length() - charCount, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Posting defers the scroll until pending layout has run, so getTop() holds a laid-out
     * position. The weak references let both views be collected if the screen goes away before the
     * runnable runs. getTop() is relative to the parent, so the target is exact only when subView
     * is a direct child of the ScrollView's content view.
     */
    public static void smoothScrollToView (final ScrollView scrollView, final View subView) {

        if (scrollView == null || subView == null) {
            return;
        }

        final WeakReference<ScrollView> scrollViewRef = new WeakReference<>(scrollView);
        final WeakReference<View> subViewRef = new WeakReference<>(subView);

        scrollView.post(() -> {

            ScrollView liveScrollView = scrollViewRef.get();

            if (liveScrollView != null) {

                View liveSubView = subViewRef.get();

                if (liveSubView != null) {

                    liveScrollView.smoothScrollTo(0, liveSubView.getTop());
                }
            }
        });
    }


    /**
     * When the id is not found, childView is null and smoothScrollToView returns without
     * scrolling.
     */
    public static void smoothScrollToChildId (ScrollView scrollView, View parentView, int childId) {

        if (scrollView == null || parentView == null) {
            return;
        }

        View childView = parentView.findViewById(childId);
        smoothScrollToView(scrollView, childView);
    }


    /**
     * Reformats the field into groups of four digits separated by dashes, keeping at most 16
     * digits: "1234567812345678" becomes "1234-5678-1234-5678". Only a weak reference to the
     * EditText is held, so the watcher does not keep it alive.
     */
    public static class CardNumberTextWatcher implements TextWatcher {

        private WeakReference<EditText> editTextRef;


        public CardNumberTextWatcher(EditText editText) {

            editTextRef = new WeakReference<>(editText);
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        /**
         * Copies up to 16 digit characters in order into a fixed array; unused slots stay '\0',
         * and formatDigits skips them. Character.isDigit also accepts non-ASCII digits.
         */
        private char[] extractDigits(String text) {

            char[] digits = new char[16];

            int index = 0;
            
            for (int i = 0 ; i < text.length() ; i++) {
                
                if (index == 16) {
                    break;
                }
                
                char textChar = text.charAt(i);
                
                if (Character.isDigit(textChar)) {
                    digits[index++] = textChar;
                }

            }

            return digits;
        }


        /**
         * Accepts text of at most 19 characters where indexes 4, 9 and 14 are '-' and every other
         * character is a digit. Partial input such as "1234-56", and empty text, also passes.
         * "12345" fails at index 4.
         */
        private boolean isFormattedCardNumber(String number) {

            boolean formatted = number.length() <= 19;
            
            for (int i = 0 ; i < number.length() ; i++) {

                if (i > 0 && ((i + 1) % 5) == 0) {

                    formatted &= '-' == number.charAt(i);
                }

                else {

                    formatted &= Character.isDigit(number.charAt(i));
                }

            }
            
            return formatted;
        }


        /**
         * Appends a dash after the 4th, 8th and 12th digits. The i < length - 1 check stops a dash
         * after the 16th. Five digits give "1234-5", and exactly four give "1234-" with a trailing
         * dash.
         */
        private String formatDigits(char[] digits) {

            StringBuilder number = new StringBuilder();

            for (int i = 0; i < digits.length; i++) {

                if (digits[i] != '\0') {

                    number.append(digits[i]);

                    if (i > 0 && i < digits.length - 1) {

                        if ((i + 1) % 4 == 0) number.append('-');
                    }
                }
            }

            return number.toString();
        }


        @Override
        public void afterTextChanged(Editable text) {

            String number = text.toString();

            // Formatted text is left alone. Deleting only the dash from "1234-5" gives "12345",
            // which fails the check and is rebuilt as "1234-5", so the dash comes back.
            if (isFormattedCardNumber(number)) {
                return;
            }

            EditText cardNumberInput = editTextRef.get();

            if (cardNumberInput == null) {
                return;
            }

            // Remove this listener temporarily to avoid repeated calls.
            cardNumberInput.removeTextChangedListener(this);

            char[] digits = extractDigits(number);

            // The whole content is replaced while the listener is detached, and the listener is
            // re-added afterwards.
            text.replace(0, text.length(), formatDigits(digits));
            
            cardNumberInput.addTextChangedListener(this);
        }
    }
}
