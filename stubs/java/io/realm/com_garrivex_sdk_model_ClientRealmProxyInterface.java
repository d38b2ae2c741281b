/* Stand-in for the interface that Realm's annotation processor generates for the model Client: its realmGet$/realmSet$ accessors. */
package io.realm;

public interface com_garrivex_sdk_model_ClientRealmProxyInterface {
    String realmGet$avatarUrl();
    String realmGet$description();
    String realmGet$id();
    String realmGet$lastLoginTimeMS();
    RealmList realmGet$mute();
    String realmGet$nickname();
    String realmGet$publicKey();
    void realmSet$avatarUrl(String avatarUrl);
    void realmSet$description(String description);
    void realmSet$id(String id);
    void realmSet$lastLoginTimeMS(String lastLoginTimeMS);
    void realmSet$mute(RealmList mute);
    void realmSet$nickname(String nickname);
    void realmSet$publicKey(String publicKey);
}
