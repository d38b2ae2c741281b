package com.ixronix.luna.util;

import android.content.Context;
import android.net.Uri;
import android.util.Patterns;

import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Input checks (email, phone, invoice carriers, versions), number formats and the addresses of
 * the web pages the app opens. The web pages live under the "luna.web.url" setting.
 */
public final class EmailValidator {

    public static final String WEB_URL_PROPERTY = "luna.web.url";

    private static final Pattern MOBILE = Pattern.compile("09\\d{8}");
    private static final Pattern MOBILE_BARCODE = Pattern.compile("/[0-9A-Z.+\\-]{7}");
    private static final Pattern CITIZEN_CODE = Pattern.compile("[A-Z]{2}\\d{14}");
    private static final Pattern DONATION_CODE = Pattern.compile("\\d{3,7}");
    private static final Pattern TAX_ID = Pattern.compile("\\d{8}");
    private static final Pattern INVOICE_NUMBER = Pattern.compile("[A-Z]{2}-\\d{8}");
    private static final Pattern EXPIRATION_DATE = Pattern.compile("(0[1-9]|1[0-2])/\\d{2}");
    private static final Pattern DIGITS = Pattern.compile("\\d+");

    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isValid(email);
    }

    public static boolean isEmail(String email) {
        return isValid(email);
    }

    public static boolean isValidMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isValidMobile(phone);
    }

    public static boolean isPhone(String phone) {
        return isValidMobile(phone);
    }

    /**
     * At least six characters.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6;
    }

    /**
     * A mobile barcode invoice carrier: "/" and seven of 0-9, A-Z, ".", "+", "-".
     */
    public static boolean isMobileCode(String code) {
        return code != null && MOBILE_BARCODE.matcher(code).matches();
    }

    public static boolean isValidPhoneCode(String code) {
        return isMobileCode(code);
    }

    /**
     * A citizen digital certificate carrier: two capital letters and fourteen digits.
     */
    public static boolean isCitizenCode(String code) {
        return code != null && CITIZEN_CODE.matcher(code).matches();
    }

    public static boolean isValidCitizenCode(String code) {
        return isCitizenCode(code);
    }

    /**
     * A donation code: three to seven digits.
     */
    public static boolean isDonationCode(String code) {
        return code != null && DONATION_CODE.matcher(code).matches();
    }

    public static boolean isValidDonationCode(String code) {
        return isDonationCode(code);
    }

    /**
     * A company tax id: eight digits.
     */
    public static boolean isTaxIdNumber(String number) {
        return number != null && TAX_ID.matcher(number).matches();
    }

    public static boolean isValidTwbid(String number) {
        return isTaxIdNumber(number);
    }

    /**
     * An invoice (receipt) number as the receipt screens write it: two capital letters, a dash and eight digits.
     */
    public static boolean isInvoiceNumber(String number) {
        return number != null && INVOICE_NUMBER.matcher(number).matches();
    }

    public static boolean isValidReceiptNumber(String number) {
        return isInvoiceNumber(number);
    }

    /**
     * A card expiry date written MM/YY.
     */
    public static boolean matchesExpirationDateFormat(String date) {
        return date != null && EXPIRATION_DATE.matcher(date).matches();
    }

    public static boolean isNumeric(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    public static boolean isNumber(String text) {
        return isNumeric(text);
    }

    /**
     * A price is a whole number above zero.
     */
    public static boolean isValidPrice(String price) {
        if (!isNumeric(price)) return false;
        try {
            return Long.parseLong(price) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The car filter's price-bound check (its one caller): true when the bound is a complete amount, digits with
     * an optional decimal part ("12.5", not "12.").
     */
    public static boolean isBlank(String text) {
        return text != null && text.matches("\\d+(\\.\\d+)?");
    }

    /**
     * True when version is below minVersion, comparing the dot-separated numbers one by one. A
     * missing minVersion is never above.
     */
    public static boolean isVersionLower(String version, String minVersion) {
        return compareVersions(version, minVersion) < 0;
    }

    public static boolean isVersionAtLeast(String version, String minVersion) {
        return compareVersions(version, minVersion) >= 0;
    }

    private static int compareVersions(String version, String other) {
        if (other == null || other.trim().isEmpty()) return 1;
        if (version == null || version.trim().isEmpty()) return -1;
        String[] a = version.trim().split("\\.");
        String[] b = other.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? versionPart(a[i]) : 0;
            int y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    private static int versionPart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Thousands separators: 12345 gives "12,345".
     */
    public static String formatNumber(long number) {
        return new DecimalFormat("#,###").format(number);
    }

    public static String numberFormat(long number) {
        return formatNumber(number);
    }

    /**
     * A numeric text with thousands separators; other text is returned as is, null as "".
     */
    public static String numberFormat(String number) {
        if (number == null) return "";
        try {
            return new DecimalFormat("#,###").format(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String formatMileage(long kms) {
        return formatNumber(kms);
    }

    public static String formatMileage(String kms) {
        return numberFormat(kms);
    }

    public static String formatKilometers(Integer kms) {
        return kms == null ? "" : formatNumber(kms);
    }

    /**
     * Weekday numbers (1 Monday … 6 Saturday, 0 or 7 Sunday) as names joined by ", ". Entries that
     * are not such numbers are left out.
     */
    public static String parseWeekday(Context context, String[] weekdays) {
        if (context == null || weekdays == null) return "";
        int[] days = {Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};
        Calendar calendar = Calendar.getInstance();
        List<String> names = new ArrayList<>();
        for (String weekday : weekdays) {
            if (!isNumeric(weekday == null ? null : weekday.trim())) continue;
            int day = Integer.parseInt(weekday.trim());
            if (day < days.length) {
                names.add(CommonUtilsKt.getChineseWeekdayName(calendar, context, days[day]));
            }
        }
        return android.text.TextUtils.join(", ", names);
    }

    public static StringBuilder buildCustomerServiceUrl(Context context, User user, String orderNumber, String licensePlate) {
        return page("customer-service", user)
                .append("&order_number=").append(encode(orderNumber))
                .append("&license_plate=").append(encode(licensePlate));
    }

    public static StringBuilder createCustomerServiceSurveyUri(Context context, User user, String orderNumber, boolean removeNavFooter) {
        StringBuilder url = page("customer-service/survey", user);
        if (orderNumber != null) url.append("&order_number=").append(encode(orderNumber));
        return footer(url, removeNavFooter);
    }

    public static StringBuilder buildUrl(Context context, User user, UserCar userCar) {
        return car(page("car-info", user), userCar);
    }

    public static StringBuilder buildWebViewUrl(Context context, User user, UserCar userCar) {
        return car(page("car-publish", user), userCar);
    }

    public static StringBuilder buildPremiumServiceUrl(Context context, User user, UserCar userCar) {
        return car(page("premium-service", user), userCar);
    }

    public static StringBuilder buildPremiumServiceUri(Context context, User user, UserCar userCar) {
        return buildPremiumServiceUrl(context, user, userCar);
    }

    public static StringBuilder buildPremiumServiceSurveyUrl(Context context, User user, UserCar userCar) {
        return car(page("premium-service/survey", user), userCar);
    }

    public static StringBuilder buildFeedbackUrl(Context context, User user, int userCarId, String type, String parkingUid, String plateNumber) {
        return page("feedback", user)
                .append("&user_car_id=").append(userCarId)
                .append("&type=").append(encode(type))
                .append("&parking_uid=").append(encode(parkingUid))
                .append("&license_plate=").append(encode(plateNumber));
    }

    public static StringBuilder buildReportUrl(Context context, User user, String carId, boolean removeNavFooter) {
        return footer(page("report", user).append("&car_id=").append(encode(carId)), removeNavFooter);
    }

    public static StringBuilder buildDealResultUrl(Context context, Integer userId, String brandName) {
        return new StringBuilder(webUrl()).append("deal/result?user_id=").append(userId == null ? "" : userId)
                .append("&brand_name=").append(encode(brandName));
    }

    public static StringBuilder buildDealConfirmationUrl(Context context, User user, String reservationNumber, boolean removeNavFooter) {
        return footer(page("deal/confirmation", user).append("&reservation_number=").append(encode(reservationNumber)),
                removeNavFooter);
    }

    private static String webUrl() {
        return System.getProperty(WEB_URL_PROPERTY, "https://portal.example/");
    }

    private static StringBuilder page(String path, User user) {
        StringBuilder url = new StringBuilder(webUrl()).append(path).append("?user_id=");
        if (user != null && user.getId() != null) url.append(user.getId());
        return url;
    }

    private static StringBuilder car(StringBuilder url, UserCar userCar) {
        url.append("&user_car_id=");
        if (userCar != null && userCar.getId() != null) url.append(userCar.getId());
        return url;
    }

    private static StringBuilder footer(StringBuilder url, boolean removeNavFooter) {
        return removeNavFooter ? url.append("&nav_footer=0") : url;
    }

    private static String encode(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}
