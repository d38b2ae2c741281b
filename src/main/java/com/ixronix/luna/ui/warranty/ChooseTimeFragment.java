/*
 * Lets the user pick a date and a time for a warranty booking and hands both to the host activity.
 * The date and time can be preset from arguments, and onCreate changes their separators to "-"
 * before initViews shows them. Two dialog fragments return the user's picks through onDateSelected
 * and onTimeSelected. Each callback stores the pick in the date or time field and refreshes the
 * next button. The button stays disabled until both fields are non-empty. When clicked, it rejects
 * a moment in the past first, then a time outside 08:00 to 20:00, showing a toast for each. Only
 * then does it pass the displayed strings to the listener.
 */
package com.ixronix.luna.ui.warranty;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.dialog_fragment.ChooseDateDialogFragment;
import com.ixronix.luna.util.dialog_fragment.ChooseTimeDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChooseTimeFragment extends BaseFragment implements ChooseDateDialogFragment.DateSelectListener, ChooseTimeDialogFragment.TimeSelectListener {
    private TextView dateView;
    private TextView timeView;
    private Button nextButton;

    /**
     * Joined with time and parsed by dateTimeFormat when validating. Null or empty means no date
     * has been chosen yet.
     */
    private String date;
    private String time;

    /**
     * Uses the default locale and time zone. It is used only inside isDateTimeBeforeNow, which
     * runs from the next button's click handler.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Returns true when the time falls outside 08:00 to 20:00, and also when it is empty. Both
     * bounds are built on the same parsed day, and only hour and minute are replaced, so seconds
     * match and both ends count as inside. For example, 08:00 and 20:00 pass, while 07:59 and
     * 20:01 fail.
     */
    private boolean isOutsideServiceHours(String selectedTime) {
        if(TextUtils.isEmpty(selectedTime)) {
            return true;
        }

        Date date = DateLocationUtils.parseTime(selectedTime);

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(date);
        calendarStart.set(Calendar.HOUR_OF_DAY, 8);
        calendarStart.set(Calendar.MINUTE, 0);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(date);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 20);
        calendarEnd.set(Calendar.MINUTE, 0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar.before(calendarStart) || calendar.after(calendarEnd);
    }

    /**
     * Returns false only when "date time" parses and is not earlier than the current moment. A
     * missing part or a parse failure counts as past, so the user sees the past-time warning
     * instead of proceeding.
     */
    private boolean isDateTimeBeforeNow(String date, String time) {
        if(TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
            return true;
        }

        String dateTimeString = date + " " + time;
        try {
            Date dateTime = dateTimeFormat.parse(dateTimeString);
            Date now = Calendar.getInstance().getTime();
            return dateTime.before(now);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Checks the device's current local time: from 19:59 onward it returns false. For example,
     * 19:58 gives true, while 19:59 and 23:10 give false.
     */
    private boolean isBeforeOrderCutoff() {
        Calendar today = Calendar.getInstance();
        int hour = today.get(Calendar.HOUR_OF_DAY);
        if(hour >= 20) {
            return false;
        } else if(hour == 19) {
            int minute = today.get(Calendar.MINUTE);
            if(minute == 59) {
                return false;
            }
        }

        return true;
    }

    /**
     * Supplies an argument bundle without DATE or TIME keys.
     */
    public static ChooseTimeFragment newInstance() {
        Bundle args = new Bundle();
        ChooseTimeFragment fragment = new ChooseTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The date may use "/" or "." as separators; onCreate converts them to "-".
     */
    public static ChooseTimeFragment newInstanceWithDateTime(String date, String time) {
        Bundle args = new Bundle();
        args.putString("DATE", date);
        args.putString("TIME", time);
        ChooseTimeFragment fragment = new ChooseTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // Only one separator kind is replaced. A date containing "/" has every "/" turned into
        // "-", so yyyy/MM/dd becomes yyyy-MM-dd. "." is handled only when there is no "/". The
        // time is kept as given.
        date = fragmentArgs.getString("DATE");
        if(date != null) {
            if(date.contains("/")) {
                date = date.replace("/", "-");
            } else if(date.contains(".")) {
                date = date.replace(".", "-");
            }
        }
        time = fragmentArgs.getString("TIME");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        setActionBarTitleRes(R.string.createWarranty_chooseTime_title);
        setActionBarHomeEnabled(true);
        setActionBarDisplayOptions(R.drawable.navbar_meet_back_5);

        // Turns menu item menuItem_0 into a visible, enabled red close button.
        MenuItem itemClose = menu.findItem(R.id.menuItem_0);
        itemClose.setIcon(R.drawable.icon_btn_close_red);
        itemClose.setEnabled(true);
        itemClose.setVisible(true);
    }

    /**
     * Clears the hint while the watched view holds text and restores the hint resource when the
     * text becomes empty. For example, clearing timeView in onDateSelected brings back the time
     * hint.
     */
    private class HintTextWatcher implements TextWatcher {
        private TextView hintView;
        private int hintResId;

        public HintTextWatcher(TextView editText, int hintResId) {
            this.hintView = editText;
            this.hintResId = hintResId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(!TextUtils.isEmpty(s)) {
                hintView.setHint("");
            } else {
                hintView.setHint(hintResId);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Enabled only when both date and time are non-empty. It needs nextButton, so it is called at
     * the end of initViews and after every pick.
     */
    private void updateNextButton() {
        if(!TextUtils.isEmpty(date) && !TextUtils.isEmpty(time)) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void onTimeSelected(String time) {
        this.time = time;
        timeView.setText(time);
        updateNextButton();
    }

    @Override
    public void onDateSelected(String date) {
        this.date = date;
        dateView.setText(date.replace("-", "."));
        time = "";
        timeView.setText("");
        updateNextButton();
    }

    /**
     * Receives the date and time as they are displayed, which is the dotted form after a dialog
     * pick.
     */
    public interface OnDateTimeSelectedListener {
        void onDateTimeSelected(String date, String time);
    }

    /**
     * Stays null if the activity does not implement the interface; a click that passes validation
     * then does nothing.
     */
    private OnDateTimeSelectedListener listener;

    @Override
    protected void onAttachActivity(Activity activity) {
        if(activity instanceof OnDateTimeSelectedListener) {
            listener = (OnDateTimeSelectedListener) activity;
        }
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        int highlightColor = ContextCompat.getColor(getContext(), R.color.ixronix_blue);

        ConstraintLayout dateGroup = root.findViewById(R.id.btn_chooseTime_date);

        TextView dateLabel = dateGroup.findViewById(R.id.tv_labelValueArrow_label);
        dateLabel.setText(UiUtils.colorLastChar(getString(R.string.createWarranty_chooseTime_date_label), highlightColor));
        dateView = dateGroup.findViewById(R.id.tv_labelValueArrow_value);
        dateView.setHint(R.string.createWarranty_chooseTime_date_hint);
        dateView.addTextChangedListener(new HintTextWatcher(dateView, R.string.createWarranty_chooseTime_date_hint));
        // A preset date is shown in its normalised dashed form.
        if(date != null) {
            dateView.setText(date);
        }

        dateGroup.setOnClickListener(v -> {
            // The selectable range runs from now to thirty days ahead.
            long min = System.currentTimeMillis();
            long max = min + DateLocationUtils.THIRTY_DAYS_MILLIS;
            // After the daily cutoff the selectable range starts one day later
            if(!isBeforeOrderCutoff()) {
                // 24*60*60*1000 = 86,400,000, which fits in an int before it is added to the long
                // bounds.
                long oneDayMillis = 24 * 60 * 60 * 1000;
                min += oneDayMillis;
                max += oneDayMillis;
            }

            // Passes the current date so the dialog can preselect it.
            ChooseDateDialogFragment dialogFragment = ChooseDateDialogFragment.newInstance(min, max, date);
            dialogFragment.show(getChildFragmentManager(), ChooseDateDialogFragment.class.getSimpleName());
        });

        ConstraintLayout timeGroup = root.findViewById(R.id.btn_chooseTime_time);

        TextView timeLabel = timeGroup.findViewById(R.id.tv_labelValueArrow_label);
        timeLabel.setText(UiUtils.colorLastChar(getString(R.string.createWarranty_chooseTime_time_label), highlightColor));
        timeView = timeGroup.findViewById(R.id.tv_labelValueArrow_value);
        timeView.setHint(R.string.createWarranty_chooseTime_time_hint);
        timeView.addTextChangedListener(new HintTextWatcher(timeView, R.string.createWarranty_chooseTime_time_hint));
        if(time != null) {
            timeView.setText(time);
        }

        timeGroup.setOnClickListener(v -> {
            // today is true when the chosen date has the same month and day of month as the
            // current date; the year is not compared. The flag is passed to the time dialog.
            boolean today = false;
            if(date != null) {
                Calendar calendar = Calendar.getInstance();
                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTime(DateLocationUtils.parseDate(date));
                if(calendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH) &&
                        calendar.get(Calendar.DATE) == selectedCalendar.get(Calendar.DATE)) {
                    today = true;
                }
            }

            // Offers hours 8 to 20 with the current time preselected.
            ChooseTimeDialogFragment dialogFragment = ChooseTimeDialogFragment.newInstance(8, 20, time, today);
            dialogFragment.show(getChildFragmentManager(), ChooseTimeDialogFragment.class.getSimpleName());
        });

        nextButton = root.findViewById(R.id.btn_chooseTime_next);
        // The past check runs before the service-hours check. Each failure shows its toast and
        // stops. For example, picking today at 21:00 with a time of 19:00 gives the past-time
        // warning.
        nextButton.setOnClickListener(v -> {
            if(isDateTimeBeforeNow(date, time)) {
                ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(R.string.createWarranty_chooseTime_time_beforeNow_warning), Toast.LENGTH_SHORT);
            } else if(isOutsideServiceHours(time)) {
                ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(R.string.createWarranty_chooseTime_time_warning), Toast.LENGTH_SHORT);
            } else {
                if (listener != null) {
                    listener.onDateTimeSelected(dateView.getText().toString(), timeView.getText().toString());
                }
            }
        });
        updateNextButton();
    }
}
