/*
 * Implements SettingsStore on one Android SharedPreferences file opened in private mode, through a
 * single instance per process that is created lazily. Each getter reads a fixed string key with a
 * hard-coded default. Each setter opens an editor, writes one key and saves it. Tokens, user id,
 * nickname, photo, the refresh expiry and clearAll use commit, which writes before returning; the
 * rest use apply, which writes in the background. Composite values are encoded: the quick actions
 * as one comma-joined string, viewed ads as a set of decimal strings, and the user as Gson JSON.
 */
package com.ixronix.luna.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.home.quick_action.CarTradeAction;
import com.ixronix.luna.ui.home.quick_action.CarWashAction;
import com.ixronix.luna.ui.home.quick_action.MemberAction;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SharedPreferencesSettings implements SettingsStore {
    /**
     * Once this is set, later getInstance calls ignore their context and name arguments, so the
     * first caller's file name holds for the whole process.
     */
    private static SharedPreferencesSettings instance = null;
    private SharedPreferences preferences;

    private SharedPreferencesSettings(Context context, String name) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesSettings getInstance(Context context, String name) {

        // The outer check skips the lock after the instance exists. The inner check stops two
        // threads that both passed the outer check from each building an instance.
        if (instance == null) {
            synchronized (SharedPreferencesSettings.class) {
                if (instance == null) {
                    instance = new SharedPreferencesSettings(context, name);
                }
            }
        }
        return instance;
    }

    // Stored as a single comma-separated string
    @Override
    public void setCustomQuickActions(List<String> actions) {
        // A null list leaves the stored value as it was, so the previous list or the default stays
        // in effect.
        if (actions == null) {
            return;
        }

        Iterator<String> i = actions.iterator();
        StringBuilder builder = new StringBuilder();
        // Commas go only between entries, so ["A","B","C"] becomes "A,B,C". Entries must not
        // contain a comma, because getCustomQuickActions splits on it.
        while (i.hasNext()) {
            builder.append(i.next());
            if (i.hasNext()) {
                builder.append(",");
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CUSTOM_QUICK_ACTIONS", builder.toString());
        editor.apply();
    }


    @Override
    public boolean isSpeedDetectionFixedEnabled() {
        return preferences.getBoolean("SPEED_DETECTION_FIXED_ENABLED", false);
    }

    @Override
    public long getSpeedDetectionDelay() {
        return preferences.getLong("SPEED_DETECTION_DELAY", 0L);
    }

    @Override
    public void setStopWashingTimestamp(long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("STOP_WASHING_TIMESTAMP", time);
        editor.apply();
    }

    @Override
    public boolean isShowTransferInstruction() {
        // This defaults to true, so the instruction shows until it is explicitly turned off.
        return preferences.getBoolean("KEY_SHOW_TRANSFER_INSTRUCTION", true);
    }

    @Override
    public boolean isWashCarHintViewed() {
        return preferences.getBoolean("IS_WASH_CAR_HINT_VIEWED", false);
    }

    @Override
    public void clearAll() {
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in this file, tokens and user included. Afterwards getUserId gives -1
        // and getCustomQuickActions gives the four default actions.
        editor.clear();
        // commit writes to disk before this method returns, so the cleared state is stored before
        // the caller goes on.
        editor.commit();
    }

    @Override
    public void setWashCarHintViewed(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_WASH_CAR_HINT_VIEWED", flag);
        editor.apply();
    }

    @Override
    public void addAdvertisementViewed(int advertisementId) {
        // This is a read-modify-write of the whole set. getAdvertisementViewed returns a freshly
        // built HashSet, so adding to it does not change the set held by SharedPreferences.
        Set<Integer> currentSet = getAdvertisementViewed();
        currentSet.add(advertisementId);

        // SharedPreferences stores only string sets, so the ids are turned into strings; for
        // example, {3, 7} is written as {"3", "7"}.
        Set<String> valueSet = new HashSet<>();
        for (Integer i : currentSet) {
            valueSet.add(i.toString());
        }

        preferences.edit().putStringSet("KEY_ADVERTISEMENT_VIEWED", valueSet).apply();
    }

    @Override
    public boolean isSpeedDetectionRedLightEnabled() {
        return preferences.getBoolean("SPEED_DETECTION_RED_LIGHT_ENABLED", false);
    }

    @Override
    public void setUserNickname(String nickname) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("USER_NICKNAME", nickname);
        editor.commit();
    }

    @Override
    public boolean isLocationRequestAfterInstallAlerted() {
        return preferences.getBoolean("LOCATION_REQUEST_AFTER_INSTALL_ALERTED", false);
    }

    @Override
    public void setSpeedDetectionPortableEnabled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SPEED_DETECTION_PORTABLE_ENABLED", value);
        editor.apply();
    }

    @Override
    public void setUserAaid(String aaid) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("USER_AAID", aaid);
        editor.apply();
    }

    @Override
    public Set<Integer> getAdvertisementViewed() {
        // If the key has never been written, the empty default gives an empty result.
        Set<String> values = preferences.getStringSet("KEY_ADVERTISEMENT_VIEWED", new HashSet<>());
        if (values == null) {
            return new HashSet<>();
        }

        Set<Integer> valueSet = new HashSet<>();
        for (String v : values) {
            // parseInt throws on an entry that is not a decimal int. Entries written by
            // addAdvertisementViewed always parse.
            valueSet.add(Integer.parseInt(v));
        }

        return valueSet;
    }

    @Override
    public boolean isSpeedDetectionVoiceEnabled() {
        // Voice alerts, like vibration, default to on, while the other speed-detection toggles
        // default to off.
        return preferences.getBoolean("SPEED_DETECTION_VOICE_ENABLED", true);
    }

    @Override
    public int getUserId() {
        // -1 means no user id has been stored.
        return preferences.getInt("USER_ID", -1);
    }

    @Override
    public long getRefreshTokenExpiredAt() {
        return preferences.getLong("REFRESH_TOKEN_EXPIRED_AT", 0);
    }

    @Override
    public synchronized void setUnreadCount(int count) {
        // Negative counts are clamped, so -2 is stored as 0.
        if (count < 0) {
            count = 0;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("UNREAD_COUNT", count);
        editor.apply();
    }

    @Override
    public String getUserAaid() {
        // Unlike the other string getters, this one returns null rather than "" when the key is
        // absent.
        return preferences.getString("USER_AAID", null);
    }

    @Override
    public String getSignUpEventType() {
        return preferences.getString("SIGN_UP_EVENT_TYPE", "");
    }

    @Override
    public boolean isSpeedDetectionSafetyDistanceEnabled() {
        return preferences.getBoolean("SPEED_DETECTION_SAFETY_DISTANCE_ENABLED", false);
    }

    @Override
    public void setFirebaseToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("FIREBASE_TOKEN", token);
        editor.apply();
    }

    @Override
    public void setSpeedDetectionVoiceEnabled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SPEED_DETECTION_VOICE_ENABLED", value);
        editor.apply();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("REFRESH_TOKEN", refreshToken);
        editor.commit();
    }

    @Override
    public void setRefreshTokenExpiredAt(long expiredAt) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("REFRESH_TOKEN_EXPIRED_AT", expiredAt);
        editor.commit();
    }

    @Override
    public String getRefreshToken() {
        // An empty string means no refresh token is stored; the access token getter follows the
        // same rule.
        return preferences.getString("REFRESH_TOKEN", "");
    }

    @Override
    public long getCloseSignInMissionDate() {
        return preferences.getLong("KEY_CLOSE_SIGN_IN_MISSION_DATE", 0L);
    }

    @Override
    public void setSpeedDetectionRedLightEnabled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SPEED_DETECTION_RED_LIGHT_ENABLED", value);
        editor.apply();
    }

    @Override
    public void setSpeedDetectionVibrationEnabled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SPEED_DETECTION_VIBRATION_ENABLED", value);
        editor.apply();
    }

    @Override
    public synchronized int getUnreadCount() {
        return preferences.getInt("UNREAD_COUNT", 0);
    }

    @Override
    public void setSpeedDetectionAseEnabled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SPEED_DETECTION_ASE_ENABLED", value);
        editor.apply();
    }

    @Override
    public boolean isSpeedDetectionVibrationEnabled() {
        return preferences.getBoolean("SPEED_DETECTION_VIBRATION_ENABLED", true);
    }

    @Override
    public void setAccessToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ACCESS_TOKEN", token);
        editor.commit();
    }

    @Override
    public void setUserId(int id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("USER_ID", id);
        editor.commit();
    }

    @Override
    public void setSpeedDetectionSafetyDistanceEnabled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SPEED_DETECTION_SAFETY_DISTANCE_ENABLED", value);
        editor.apply();
    }

    @Override
    public void setShowTransferInstruction(boolean flag) {
        preferences.edit().putBoolean("KEY_SHOW_TRANSFER_INSTRUCTION", flag).apply();
    }

    @Override
    public void setSignUpEventId(int eventId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("SIGN_UP_EVENT_ID", eventId);
        editor.apply();
    }

    @Override
    public int getSignUpEventId() {
        return preferences.getInt("SIGN_UP_EVENT_ID", -1);
    }

    @Override
    public String getAccessToken() {
        return preferences.getString("ACCESS_TOKEN", "");
    }

    @Override
    public void setUser(User user) {
        SharedPreferences.Editor editor = preferences.edit();
        // The whole User is stored as one JSON string under the USER key. A new Gson is created on
        // each call.
        editor.putString("USER", new Gson().toJson(user));
        editor.apply();
    }

    @Override
    public void setUserPhoto(String photoUrl) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("USER_PHOTO", photoUrl);
        editor.commit();
    }

    @Override
    public String getFirebaseToken() {
        return preferences.getString("FIREBASE_TOKEN", "");
    }

    @Override
    public void setSignUpEventType(String eventType) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SIGN_UP_EVENT_TYPE", eventType);
        editor.apply();
    }

    @Override
    public User getCurrentUser() {
        Gson gson = new Gson();
        // When the key is absent this reads "". Gson returns null for empty input, so a
        // never-stored user gives null, not an empty User.
        String userJson = preferences.getString("USER", "");
        try {
            return gson.fromJson(userJson, User.class);
        } catch (JsonSyntaxException e) {
            // Only malformed JSON reaches this branch, and it gives a default-constructed User
            // instead of throwing.
            return new User();
        }
    }

    @Override
    public boolean isSpeedDetectionAseEnabled() {
        return preferences.getBoolean("SPEED_DETECTION_ASE_ENABLED", false);
    }

    @Override
    public boolean isSpeedDetectionPortableEnabled() {
        return preferences.getBoolean("SPEED_DETECTION_PORTABLE_ENABLED", false);
    }

    @Override
    public void setSpeedDetectionFixedEnabled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SPEED_DETECTION_FIXED_ENABLED", value);
        editor.apply();
    }

    @Override
    public List<String> getCustomQuickActions() {
        // A null default tells "never set" apart from a stored list.
        String data = preferences.getString("CUSTOM_QUICK_ACTIONS", null);
        if (data == null) {
            // Arrays.asList gives a fixed-size list, so calling add or remove on the result throws
            // UnsupportedOperationException.
            return Arrays.asList(
                    CarWashAction.WashCar.name(),
                    CarTradeAction.MaintenanceService.name(),
                    CarTradeAction.Warranty.name(),
                    MemberAction.Member.name()
            );
        }

        // A stored empty list, saved as "", splits into a one-element list holding "". A value
        // like "A,B" gives ["A","B"].
        return Arrays.asList(data.split(","));
    }

    @Override
    public void setLocationRequestAfterInstallAlerted(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("LOCATION_REQUEST_AFTER_INSTALL_ALERTED", value);
        editor.apply();
    }

    @Override
    public void setCloseSignInMissionDate(long time) {
        preferences.edit().putLong("KEY_CLOSE_SIGN_IN_MISSION_DATE", time).apply();
    }

    @Override
    public void setSpeedDetectionDelay(long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("SPEED_DETECTION_DELAY", value);
        editor.apply();
    }
}
