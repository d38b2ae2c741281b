/*
 * Declares the storage contract for the app's persisted settings and session state: access and
 * refresh tokens with the refresh expiry, the signed-in user and its id, nickname, photo and AAID,
 * the unread count, speed-detection toggles and delay, viewed advertisement ids, the quick-action
 * list, and one-time hint and alert flags. Most values pair a setter with a getter, though a few
 * are write-only here. clearAll resets the whole store at once.
 */
package com.ixronix.luna.prefs;

import com.ixronix.luna.data.model.response.User;

import java.util.List;
import java.util.Set;

public interface SettingsStore {
    /**
     * The list order is kept, and getCustomQuickActions returns it in the same order.
     */
    void setCustomQuickActions(List<String> actions);

    boolean isSpeedDetectionFixedEnabled();

    long getSpeedDetectionDelay();

    void setStopWashingTimestamp(long time);

    boolean isShowTransferInstruction();

    boolean isWashCarHintViewed();

    /**
     * After this call, every getter goes back to its default value.
     */
    void clearAll();

    void setWashCarHintViewed(boolean flag);

    /**
     * Adds to the set returned by getAdvertisementViewed rather than replacing it, so adding the
     * same id twice leaves one entry.
     */
    void addAdvertisementViewed(int advertisementId);

    boolean isSpeedDetectionRedLightEnabled();

    void setUserNickname(String nickname);

    boolean isLocationRequestAfterInstallAlerted();

    void setSpeedDetectionPortableEnabled(boolean value);

    void setUserAaid(String aaid);

    Set<Integer> getAdvertisementViewed();

    boolean isSpeedDetectionVoiceEnabled();

    int getUserId();

    long getRefreshTokenExpiredAt();

    void setUnreadCount(int count);

    String getUserAaid();

    String getSignUpEventType();

    boolean isSpeedDetectionSafetyDistanceEnabled();

    void setFirebaseToken(String token);

    void setSpeedDetectionVoiceEnabled(boolean value);

    void setRefreshToken(String refreshToken);

    void setRefreshTokenExpiredAt(long expiredAt);

    String getRefreshToken();

    long getCloseSignInMissionDate();

    void setSpeedDetectionRedLightEnabled(boolean value);

    void setSpeedDetectionVibrationEnabled(boolean value);

    int getUnreadCount();

    void setSpeedDetectionAseEnabled(boolean value);

    boolean isSpeedDetectionVibrationEnabled();

    void setAccessToken(String token);

    void setUserId(int id);

    void setSpeedDetectionSafetyDistanceEnabled(boolean value);

    void setShowTransferInstruction(boolean flag);

    void setSignUpEventId(int eventId);

    int getSignUpEventId();

    String getAccessToken();

    void setUser(User user);

    void setUserPhoto(String photoUrl);

    String getFirebaseToken();

    void setSignUpEventType(String eventType);

    User getCurrentUser();

    boolean isSpeedDetectionAseEnabled();

    boolean isSpeedDetectionPortableEnabled();

    void setSpeedDetectionFixedEnabled(boolean value);

    List<String> getCustomQuickActions();

    void setLocationRequestAfterInstallAlerted(boolean value);

    void setCloseSignInMissionDate(long time);

    void setSpeedDetectionDelay(long value);
}
