/* Stand-in for the interface that Realm's annotation processor generates for the model MemberProperty: its realmGet$/realmSet$ accessors. */
package io.realm;

public interface com_garrivex_sdk_model_MemberPropertyRealmProxyInterface {
    String realmGet$room();
    void realmSet$room(String room);
    String realmGet$client();
    void realmSet$client(String client);
    String realmGet$lastRead();
    void realmSet$lastRead(String lastRead);
    String realmGet$role();
    void realmSet$role(String role);
    Integer realmGet$badge();
    void realmSet$badge(Integer badge);
}
