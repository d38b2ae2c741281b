/* Stand-in for the interface that Realm's annotation processor generates for the model IMFile: its realmGet$/realmSet$ accessors. */
package io.realm;

public interface com_garrivex_sdk_model_IMFileRealmProxyInterface {
    String realmGet$bucketName();
    Integer realmGet$chunkSize();
    String realmGet$client();
    String realmGet$id();
    Integer realmGet$length();
    String realmGet$mimetype();
    Long realmGet$uploadDateMS();
    void realmSet$bucketName(String bucketName);
    void realmSet$chunkSize(Integer chunkSize);
    void realmSet$client(String client);
    void realmSet$id(String id);
    void realmSet$length(Integer length);
    void realmSet$mimetype(String mimetype);
    void realmSet$uploadDateMS(Long uploadDateMS);
}
