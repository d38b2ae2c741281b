/*
 * Acts as the single entry point of a chat client SDK. It keeps connection settings, the signed-in
 * client and a local Realm database, and wraps most REST calls so that their results are written
 * to that database before or while the caller's callback is reached. Socket events come in through
 * onMessageEvent, onRoomEvent, onTypingEvent and the invitation handlers. These hop to the main
 * thread and upsert rooms and messages inside Realm transactions, and most room writes pass first
 * through postProcessRoom, which fills local-only fields. init must run before anything calls
 * realm(). The access token, device id and push token together decide when a push subscription is
 * sent, and list requests report progress to the app through broadcast intents whose status extra
 * is Start, Finish or Error.
 */
package com.garrivex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.garrivex.sdk.model.AuthResult;
import com.garrivex.sdk.model.Badge;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Count;
import com.garrivex.sdk.model.Folder;
import com.garrivex.sdk.model.IMFile;
import com.garrivex.sdk.model.IMRealmSchema;
import com.garrivex.sdk.model.Invitation;
import com.garrivex.sdk.model.JSONArrayAdapter;
import com.garrivex.sdk.model.JSONObjectAdapter;
import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.MemberProperty;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.MuteTag;
import com.garrivex.sdk.model.Room;
import com.garrivex.sdk.model.RoomPref;
import com.garrivex.sdk.model.Tag;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMKit {
    /**
     * Intent actions and extra keys shared with the host app. Receivers match on these exact
     * strings, so changing any value stops existing receivers from matching the broadcasts sent by
     * setBadge, sendMessage, handleReceivedMessage, joinRoom and rejectInvitations.
     */
    public static final String BROADCAST_ACTION_BADGE = "com.garrivex.sdk.BADGE_NOTIFICATION";
    public static final String BROADCAST_MEMBER_QUITTED = "com.garrivex.sdk.MEMBER_QUITTED";
    public static final String BROADCAST_MESSAGE_SENT = "com.garrivex.sdk.MESSAGE_SENT";
    public static final String BROADCAST_PENDING_INVITATION_CHANGE = "com.garrivex.sdk.PENDING_INVITATION_CHANGE";
    public static final String BROADCAST_EXTRA = "extra";
    public static final String BROADCAST_EXTRA_BADGE = "badge";
    public static final String BROADCAST_EXTRA_MESSAGE_ID = "messageId";
    public static final String BROADCAST_EXTRA_MESSAGE_TYPE = "messageType";
    public static final String BROADCAST_EXTRA_SENDER_ID = "senderId";
    public static final String BROADCAST_EXTRA_SENDER = "sender";
    public static final String BROADCAST_EXTRA_ROOM_ID = "roomId";
    public static final String BROADCAST_EXTRA_RECEIVER_ID = "receiverId";
    public static final String BROADCAST_EXTRA_RECEIVER = "receiver";
    public static final String BROADCAST_GET_INVITATIONS = "com.garrivex.sdk.BROADCAST_GET_INVITATIONS";
    public static final String BROADCAST_GET_QUITTED_ROOMS = "com.garrivex.sdk.BROADCAST_GET_QUITTED_ROOMS";

    public static final String BROADCAST_GET_ROOMS = "com.garrivex.sdk.BROADCAST_GET_ROOMS";
    public static final String BROADCAST_GET_ROOM_INFO = "com.garrivex.sdk.BROADCAST_GET_ROOM_INFO";
    public static final String BROADCAST_GET_ROOM_MESSAGES = "com.garrivex.sdk.BROADCAST_GET_ROOM_MESSAGES";
    /**
     * Extra key whose value is Start, Finish or Error in the list-request broadcasts below.
     * BROADCAST_EXTRA goes with it and carries the throwable's message on Error and an empty
     * string on Start.
     */
    public static final String BROADCAST_STATUS = "status";
    public static final String BROADCAST_GET_BADGES = "com.garrivex.sdk.BROADCAST_GET_BADGES";
    public static final String BROADCAST_UPDATE_LAST_READ = "com.garrivex.sdk.BROADCAST_UPDATE_LAST_READ";

    /**
     * Created lazily by instance(). init configures this same object, so code that calls
     * instance() before init sees no context and no Realm configuration, and realm() throws.
     */
    public static IMKit sharedInstance;

    /**
     * Application context stored by init. sendBroadcast and setBadge skip broadcasting while it is
     * null, but setCurrentClient and reportCrash use it directly and so need init to have run.
     */
    public Context context;
    /**
     * Base server URL. Once set through setUrl it always ends in '/', because getFileUrl appends
     * 'files/...' right after it without adding a separator.
     */
    public String url;
    public Client client;
    /**
     * Access token; init sets it to empty, and it stays so until setToken or bindTokenToClient
     * supplies one. subscribe and unsubscribe return without a request while it is empty.
     */
    public String token;
    public String apiKey;
    public String clientKey;
    /**
     * Storage bucket passed to the upload endpoint by uploadFileToRoom; 'imkit' unless setBadge's
     * neighbour setBucketName replaces it.
     */
    public String bucketName = "imkit";
    /**
     * Push token recorded by subscribe and onFcmTokenRefreshed even when it cannot be sent yet, so
     * that setToken and setUniqueDeviceId can send it later once the other two values exist.
     */
    public String fcmToken;
    /**
     * Device id sent with push subscription and unsubscription and as the IM-Device-ID header.
     * Empty by default, and while empty both subscription calls return early.
     */
    public String uniqueDeviceId = "";
    public String providerAuthority;
    public X509TrustManager trustManager;
    public boolean sslTrustAll;
    public HostnameVerifier hostnameVerifier;
    public IMTransportCrypt transportCrypt = null;
    /**
     * Total unread count as last passed to setBadge. handleReceivedMessage raises it by one per
     * message from another member, and updateLastRead lowers it by the room's unread count.
     */
    public int badgeCount = 0;
    public PublicKey publicKey;
    public PrivateKey privateKey;
    public boolean holdToRecordVoice;

    /**
     * Static switch read by logD and by the invitation handlers, which print the whole result when
     * it is on and only the total count when it is off.
     */
    public static boolean debugEnabled;
    /**
     * Shared Gson with adapters for Realm lists of Tag and MuteTag and for org.json objects and
     * arrays. searchFile uses it to serialize filters, while toJSON and sendMessage create plain
     * Gson instances without these adapters.
     */
    public static Gson gsonBuilder = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<RealmList<Tag>>() {
            }.getType(), new Tag.TagRealmListConverter())
            .registerTypeAdapter(new TypeToken<RealmList<MuteTag>>() {
            }.getType(), new MuteTag.TagRealmListConverter())
            .registerTypeAdapter(JSONObject.class, JSONObjectAdapter.sInstance)
            .registerTypeAdapter(JSONArray.class, JSONArrayAdapter.sInstance)
            .create();

    /**
     * Listeners are held weakly so the kit does not keep a screen alive. Each use calls get() and
     * skips the work when the referent has been collected, so callers must keep their own strong
     * reference.
     */
    public WeakReference<IMInvitationEventListener> invitationEventListener;

    public WeakReference<IMRoomEventListener> roomEventListener;

    public WeakReference<IMKitMonitor> monitorRef;
    public WeakReference<IMInitListener> initListenerRef;

    /**
     * Built by init. realm() throws while both this and mainRealm are null, which is the state of
     * a kit that was never initialized.
     */
    public RealmConfiguration realmConfiguration;
    /**
     * Realm bound to the main thread and reused by every main-thread call to realm(). init closes
     * and clears it before deleting the database files, so a new instance is opened from the new
     * configuration.
     */
    public Realm mainRealm;

    /**
     * Header maps exposed through getExtraImageRequestHeader and getCustomRequestHeader. The
     * custom map starts with AppType=android from the constructor and gains IM-Device-ID in
     * setUniqueDeviceId.
     */
    public Map<String, String> extraImageRequestHeaders = new HashMap<>();
    public Map<String, String> customRequestHeaders = new HashMap<>();
    public boolean locationFullMap;
    public ChatRoomType chatRoomType = ChatRoomType.Default;
    /**
     * Flag and per-content-kind menu lists exposed through isManualSetMessageMenuType and the
     * getManualSetMenuType accessors. Each setter stores the caller's list object itself, so later
     * changes the caller makes to that list are seen here.
     */
    public boolean manualSetMessageMenuType = false;
    public List<String> textMenuTypes = new ArrayList<>();
    public List<String> stickerMenuTypes = new ArrayList<>();
    public List<String> imageMenuTypes = new ArrayList<>();
    public List<String> videoMenuTypes = new ArrayList<>();
    public List<String> othersMenuTypes = new ArrayList<>();
    public String cloudTranslateApiKey;
    public String imageDownChild = null;
    public SSLSocketFactory sslSocketFactory;

    /**
     * Single worker thread, so file uploads submitted by uploadFileToRoom run strictly one after
     * another in submission order and never in parallel.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts to the main looper. Socket events and the init callback go through it so that their
     * Realm work uses the cached main-thread instance returned by realm().
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Owns the live connection. connect, disconnect, sendTyping and the polling, transport and
     * connectivity settings all delegate to it, and setToken asks it to reconnect with the new
     * token.
     */
    public final IMSocketManager socketManager;
    public final IMKitRTC rtc;

    /**
     * Seeds the AppType header before any request can be built and creates the RTC and socket
     * helpers that the two final fields require.
     */
    public IMKit() {
        this.customRequestHeaders.put("AppType", "android");
        this.rtc = new IMKitRTC();
        this.socketManager = new IMSocketManager();
    }

    /**
     * Hex-encodes the MD5 digest of data, two lowercase digits per byte, so the result is always
     * 32 characters long.
     */
    public static String md5Hex(byte[] data) {
        byte[] md5Bytes;
        try {
            // Every Java platform must provide MD5, so the checked exception is rethrown unchecked
            // instead of being declared by every caller.
            md5Bytes = MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        StringBuilder hexValue = new StringBuilder(md5Bytes.length * 2);
        for (byte md5Byte : md5Bytes) {
            // Masking turns a signed byte into the range 0 to 255; for example the byte -1 becomes
            // 255 and prints as 'ff'.
            int val = ((int) md5Byte) & 0xff;
            // Pads single-digit values so each byte takes exactly two characters: the value 10
            // would print 'a' alone and becomes '0a'.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    /**
     * Tells the init listener that init finished, if the listener is still reachable. init posts
     * this to the main handler, so it runs after init has returned to its caller.
     */
    private void notifyInitialized() {
        IMInitListener listener = getInitListener();
        if (listener != null)
            listener.onIMKitInitialized(this);
    }

    /**
     * Removes the Realm files under filesDir/imkit-realm. A plain file at that path is deleted
     * outright, while a directory is emptied entry by entry but kept, so init can open the new
     * database in it.
     */
    public static void deleteRealmDB(Context context) {
        Log.w("IMKit", "deleteRealmDB");
        File realmDBDir = new File(context.getFilesDir(), "imkit-realm");
        File[] realmFiles;
        if (realmDBDir.exists() && !realmDBDir.isDirectory()) {
            realmDBDir.delete();
        } else if (realmDBDir.exists() && realmDBDir.isDirectory()) {
            realmFiles = realmDBDir.listFiles();
            for (File realmFile : realmFiles) {
                Log.w("IMKit", "delete realm file " + realmFile.getName());
                realmFile.delete();
            }
        }
    }

    /**
     * Re-runs postProcessRoom with local status -1 on the stored copy of the invited room and
     * writes it back; a room not yet stored is left alone. It writes to Realm, so it must run
     * inside a transaction, which onInvitationEvent provides.
     */
    private void refreshRoomForInvitation(Invitation invitation, Realm realm) {
        try {
            RealmQuery<Room> q = realm.where(Room.class);
            q.equalTo("id", invitation.getRoom().getId());
            Room room = q.findFirst();
            if (room != null) {
                postProcessRoom(realm, room, -1);
                realm.copyToRealmOrUpdate(room);
            }
        } catch (Exception e) {
            Log.e("IMKit", "process result invitation", e);
        }
    }

    /**
     * Same refresh as for a new invitation, but with local status 1 and the room id read from the
     * event's 'room' field. getString throws when that field is missing, and the catch logs it
     * without touching the database.
     */
    private void handleCancelInvitation(JSONObject json, final Realm realm) {
        try {
            RealmQuery<Room> q = realm.where(Room.class);
            q.equalTo("id", json.getString("room"));
            Room room = q.findFirst();
            if (room != null) {
                postProcessRoom(realm, room, 1);
                realm.copyToRealmOrUpdate(room);
            }
        } catch (Exception e) {
            Log.e("IMKit", "process result cancel invitation", e);
        }
    }

    /**
     * Stores an incoming socket message and updates its room, unread count and the badge, all
     * inside the caller's transaction. Messages whose sender id equals the current client's id,
     * ignoring case, raise neither the room's unread count nor the badge.
     */
    private void handleReceivedMessage(JSONObject json, Realm realm) {
        try {
            Message message = Message.fromJSON(json.toString());
            String logMessage = "handleReceivedMessage " + json;
            // processFetchedMessage returns the stored copy, and every later step reads room id,
            // sender, type and extra from that record rather than from the parsed one.
            Message dbMessage = MessageUtil.processFetchedMessage(realm, message, message.getRoom());
            if (dbMessage != null) {
                IMKit.logD("Message upserted: " + dbMessage.getId() + " extra=" + dbMessage.getExtra());
            }

            // A leaveRoom or deleteMember message that removes the current client marks the room
            // with local status 1 further down, which keeps it out of getRooms().
            boolean removed = isSelfRemoved(dbMessage);
            boolean dbMessageSendByMySelf = dbMessage.getSender() != null &&
                    !TextUtils.isEmpty(dbMessage.getSender().getId()) &&
                    currentClient() != null &&
                    !TextUtils.isEmpty(currentClient().getId()) &&
                    dbMessage.getSender().getId().equalsIgnoreCase(currentClient().getId());

            // Any leave or member removal triggers the member-quit broadcast at the end, not only
            // one that affects the current client.
            boolean notifyRoomChange = (
                    removed
                            || dbMessage.getType().equalsIgnoreCase("leaveRoom")
                            || dbMessage.getType().equalsIgnoreCase("deleteMember")
            ) ? true : false;

            RealmQuery<Room> q = realm.where(Room.class);
            q.equalTo("id", dbMessage.getRoom());
            Room room = q.findFirst();
            if (room != null) {
                // A new message unhides the room in the stored preferences for every sender; the
                // stored hidden flag is cleared only for messages from others.
                PrefHelper.setRoomHidden(context, room.getId(), false);

                room.setLastMessage(dbMessage);
                if (!dbMessageSendByMySelf) {
                    room.setUnread(room.getUnread() + 1);
                    room.setHidden(false);
                }
                // The room's sort time follows the newest message instead of its creation time,
                // the same rule postProcessRoom applies.
                room.setTimestamp(dbMessage.getMessageTimeMS());
                if (removed)
                    room.setLocalStatus(1);

                realm.copyToRealmOrUpdate(room);
                realm.copyToRealmOrUpdate(dbMessage);
            }

            // Example: with badgeCount 4, a message from another member sets the badge to 5 and
            // broadcasts it; the increment happens even when the room is not stored locally.
            if (!dbMessageSendByMySelf)
                setBadge(badgeCount + 1);

            if (notifyRoomChange) {
                Intent intent = new Intent();
                intent.setAction(BROADCAST_MEMBER_QUITTED);
                intent.putExtra(BROADCAST_EXTRA_ROOM_ID, room.getId());
                intent.putExtra(BROADCAST_EXTRA, dbMessage.getExtra());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            Log.e("IMKit", "handleReceivedMessage", e);
        }
    }

    /**
     * Derives a direct-chat room id that depends neither on argument order nor on letter case:
     * both ids are lowercased, ordered, joined with '_' and MD5-hashed. For example ('Bob',
     * 'alice') and ('alice', 'BOB') both hash the text 'alice_bob'.
     */
    public static String getRoomId(String id1, String id2) {
        String first;
        String second;
        // compareTo orders by UTF-16 code units, so the smaller lowercased id always comes first
        // and swapping the arguments yields the same path.
        if (id1.toLowerCase().compareTo(id2.toLowerCase()) > 0) {
            first = id2.toLowerCase();
            second = id1.toLowerCase();
        } else {
            first = id1.toLowerCase();
            second = id2.toLowerCase();
        }

        String path = first + "_" + second;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below only
            // converts the checked exception.
            return md5Hex(path.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
    }

    /**
     * Wipes local state for a sign-out: every Realm object in one transaction, then the
     * date-section cache, the room search cache and stored preferences. Before init, realm()
     * throws instead of returning null, so the early return is not what guards that case.
     */
    public void clear() {
        Realm realm = realm();
        if (realm == null) {
            Log.e("IMKit", "realm is not ready");
            return;
        }
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        MessageUtil.dateSections.clear();
        IMRoomSearchUtil.clear();
        PrefHelper.clear(this.context);
    }

    /**
     * Checks whether a class is on the classpath by trying to load it; init uses this to skip push
     * setup when the push libraries are missing from the app.
     */
    public static boolean isClass(String classFullName) {
        try {
            Class.forName(classFullName);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Uploads a file with a JSON metadata part on the single upload thread and returns a Future
     * for the stored file record. The caller's metaData object is changed in place, with 'room'
     * set to roomId. Future.get() blocks until the upload ends and yields null when the response
     * carries no result.
     */
    public Future<IMFile> uploadFileToRoom(final String roomId, final String filePath, final String fileType, final JSONObject metaData, final ProgressListener progressListener) throws Exception {
        logD("uploadFileToRoom: " + roomId + ", path=" + filePath);
        JSONObject metaObject = metaData;
        if (metaObject == null)
            metaObject = new JSONObject();
        metaObject.put("room", roomId);
        File file = new File(filePath);
        // Opening read-only throws FileNotFoundException for a missing path before any task is
        // queued, so that failure reaches the caller of this method directly instead of the
        // Future.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        if (pfd == null) {
            throw new NullPointerException("content == null");
        }
        // The descriptor, content type and progress listener go into FileRequestBody, which is
        // sent as the multipart part named 'file' under the file's own name.
        FileRequestBody fileBody = new FileRequestBody(pfd, fileType, progressListener);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody metaBody = RequestBody.create(MediaType.parse("multipart/form-data"), metaObject.toString());
        // execute() blocks until the server answers, which is why the request runs inside a task
        // on the executor instead of on the calling thread.
        FutureTask<IMFile> uploadTask = new FutureTask<IMFile>(new UploadRequestCallback() {
            @Override
            public IMFile call() throws Exception {
                Response r = ServiceGenerator.createService(FileService.class, url).upload(getBucketName(), metaBody, filePart).execute();
                logD("upload file to room response.status=" + r.code());
                logD("upload file to room response.message=" + r.message());
                // Any status other than 200 posts a failure toast to the main thread. The body is
                // still read afterwards: a 201 reply shows the toast yet can return its result,
                // while Retrofit gives unsuccessful replies no body, so those return null.
                if (r.code() != 200) {
                    mainHandler.post(new UploadFailureToast(this, r));
                }

                if (r.body() != null && ((ApiResponse) r.body()).result != null) {
                    return (IMFile) ((ApiResponse) r.body()).result;
                }
                return null;
            }
        });
        executor.submit(uploadTask);
        return uploadTask;
    }

    /**
     * Looks up the typing member in the local database and passes it with the raw content to the
     * listener. An unknown member id is logged and dropped, so typing by clients that were never
     * stored locally is not shown.
     */
    private void notifyMemberTyping(String clientId, IMRoomEventListener roomEventListener, String userId, String content) {
        try {
            if (this.roomEventListener == null) {
                return;
            }
            String memberId = clientId;
            RealmQuery<Client> q = realm().where(Client.class);
            q.equalTo("id", memberId);
            Client typingClient = q.findFirst();
            if (typingClient == null) {
                Log.e("IMKit", "Client not found " + memberId);
                return;
            }

            roomEventListener.onMemberTypingEvent(userId, typingClient, content);
        } catch (Exception e) {
            Log.e("IMKit", "[socket] mOnTypingEvent", e);
        }
    }

    /**
     * Drops typing events sent by the current client, compared ignoring case, and events arriving
     * while no listener is reachable; the rest are delivered 300 ms later on the main thread.
     */
    public void onTypingEvent(String content, String clientId, String userId) {
        if (currentClient() != null && clientId.equalsIgnoreCase(currentClient().getId())) {
            return;
        }
        WeakReference<IMRoomEventListener> listenerRef = roomEventListener;
        if (listenerRef == null) {
            return;
        }
        IMRoomEventListener listener = listenerRef.get();
        if (listener == null) {
            return;
        }
        // The lambda holds the listener strongly for the delay, so it is still called even if the
        // weak reference is cleared in the meantime.
        mainHandler.postDelayed(() -> notifyMemberTyping(clientId, listener, userId, content), 300L);
    }

    /**
     * Parses a room pushed over the socket and upserts it with local status 0, inside the caller's
     * transaction. A parse that yields null is logged and nothing is written.
     */
    private void onRoomEvent(JSONObject json, Realm realm) {
        try {
            logD("[socket] onRoomEvent:" + json.toString());
            Room room = Room.fromJSON(json.toString());
            if (room == null) {
                Log.e("IMKit", "failed to parse room from json");
                return;
            }

            logD("[socket] mOnRoomEvent] => postProcessRoom " + room.getId());
            postProcessRoom(realm, room, 0);
            realm.copyToRealmOrUpdate(room);
            logD("upsert room: " + room.getId());
        } catch (Exception e) {
            Log.e("IMKit", "[socket] mOnRoomEvent", e);
        }
    }

    /**
     * Runs handleReceivedMessage inside a synchronous transaction on the Realm that realm()
     * returns for the calling thread; onMessageEvent calls it on the main thread.
     */
    public final void handleMessageEvent(final JSONObject json) {
        realm().executeTransaction((realm) -> {
            IMKit.this.handleReceivedMessage(json, realm);
        });
    }

    /**
     * Same synchronous-transaction wrapper for room events, reached from onRoomEvent after its
     * delay.
     */
    private void handleRoomEvent(final JSONObject json) {
        realm().executeTransaction((realm) -> {
            IMKit.this.onRoomEvent(json, realm);
        });
    }

    /**
     * Decides whether a system message removes the current client. leaveRoom counts when its
     * sender is the current client; deleteMember counts when its extra JSON names the client in
     * 'member._id' or in any entry of 'members'. Without a signed-in client the answer is always
     * false.
     */
    public final boolean isSelfRemoved(Message message) {
        if (currentClient() == null || TextUtils.isEmpty(currentClient().getId())) {
            return false;
        }
        if (message.getType().equalsIgnoreCase("leaveRoom")) {
            return message.getSender().getId().equals(currentClient().getId());
        } else if (message.getType().equalsIgnoreCase("deleteMember")) {
            try {
                // A null extra becomes an empty string, which the JSONObject constructor rejects
                // with JSONException, so such a message falls through to false after the stack
                // trace.
                String extraString = message.getExtra() == null ? "" : message.getExtra();
                JSONObject extraMember = new JSONObject(extraString).optJSONObject("member");
                JSONArray extraMembers = new JSONObject(extraString).optJSONArray("members");
                // The single-member form wins when present and its id is compared ignoring case;
                // array entries are compared exactly. Example: extra
                // {"members":[{"_id":"a"},{"_id":"me"}]} with current id 'me' returns true on the
                // second entry.
                if (extraMember != null && extraMember.has("_id")) {
                    String memberId = extraMember.getString("_id");
                    return currentClient().getId().equalsIgnoreCase(memberId);
                } else if (extraMembers != null && extraMembers.length() != 0) {
                    for (int i = 0; i < extraMembers.length(); i++) {
                        JSONObject member = extraMembers.getJSONObject(i);
                        if (member.has("_id") && currentClient().getId().equals(member.getString("_id"))) {
                            return true;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Moves socket message handling onto the main thread with no delay, so the write uses the
     * cached main-thread Realm and runs after any work already queued there.
     */
    public void onMessageEvent(final JSONObject json) {
        mainHandler.postDelayed(() -> {
                    dispatchMessageEvent(json);
                }
                , 0);
    }

    /**
     * Room events wait 300 ms on the main thread before being stored, so a message event posted
     * within that window is handled before the room event.
     */
    public void onRoomEvent(final JSONObject json) {
        mainHandler.postDelayed(() -> {
                    handleRoomEvent(json);
                }
                , 300);
    }

    /**
     * A later value for the same key replaces the earlier one, so the AppType and IM-Device-ID
     * entries can be overwritten this way.
     */
    public void addCustomRequestHeader(String key, String value) {
        customRequestHeaders.put(key, value);
    }

    public void addExtraImageRequestHeader(String key, String value) {
        extraImageRequestHeaders.put(key, value);
    }

    private void dispatchMessageEvent(JSONObject json) {
        handleMessageEvent(json);
    }

    /**
     * Adds one member through the server and upserts the returned room as received, without
     * running postProcessRoom on it, so local fields are not recomputed here.
     */
    public void addMember(String roomId, String memberID, boolean systemMessage, boolean invitationRequired, IMRestCallback<Room> callback) {
        logD("addMember: " + roomId + ", " + memberID);
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, Object> m = new HashMap<>();
        m.put("systemMessage", systemMessage);
        m.put("invitationRequired", invitationRequired);
        service.addMember(roomId, memberID, m)
                .enqueue(new IMRestCallback<Room>() {
                    @Override
                    public void onResult(final Room room) {
                        if (room == null) {
                            Log.e("IMKit", "null result");
                            return;
                        }
                        realm().executeTransaction((realm) -> {
                            try {
                                realm.copyToRealmOrUpdate(room);
                            } catch (Exception e) {
                                Log.e("IMKit", "handle add member result", e);
                            }
                        });
                    }
                }.next(callback));
    }

    /**
     * Invites several ids in one request under 'invitees'; the returned room is upserted without
     * postProcessRoom, as in addMember.
     */
    public void addMembers(String roomId, List<String> members, boolean systemMessage, boolean invitationRequired, IMRestCallback<Room> restCallback) {
        logD("addMembers: " + roomId + ", " + members);
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, Object> m = new HashMap<>();
        m.put("invitees", members);
        m.put("systemMessage", systemMessage);
        m.put("invitationRequired", invitationRequired);
        service.addMembers(roomId, m)
                .enqueue(new IMRestCallback<Room>() {
                    @Override
                    public void onResult(final Room room) {
                        if (room == null) {
                            Log.e("IMKit", "null result");
                            return;
                        }
                        realm().executeTransaction((realm) -> {
                            try {
                                realm.copyToRealmOrUpdate(room);
                            } catch (Exception e) {
                                Log.e("IMKit", "handle add members result", e);
                            }
                        });
                    }
                }.next(restCallback));
    }

    /**
     * Sends the room's whole tag list plus the new tag, with each tag value mapped to its color in
     * tagColors. Adding a value that already exists appends it to 'tags' a second time and
     * replaces its color.
     */
    public void addRoomTag(Room room, String tag, String color, IMRestCallback<Object> restCallback) {
        try {
            RoomService service = ServiceGenerator.createService(RoomService.class, url);
            JSONObject body = new JSONObject();
            JSONArray tags = new JSONArray();
            JSONObject tagColors = new JSONObject();
            Iterator<Tag> roomTags = room.getTags().iterator();
            while (roomTags.hasNext()) {
                Tag tagElement = roomTags.next();
                tags.put(tagElement.getValue());
                tagColors.put(tagElement.getValue(), tagElement.getColor());
            }
            tags.put(tag);
            tagColors.put(tag, color);
            body.put("tags", tags);
            body.put("tagColors", tagColors);

            service.updateRoomTags(room.getId(), body)
                    .enqueue(new IMRestCallback<Object>() {
                        @Override
                        public void onResult(Object o) {
                        }
                    }.next(restCallback));
        } catch (JSONException e) {
            Log.e("IMKit", "createFolder", e);
        }
    }

    /**
     * Rewrites the folder's children as every existing room plus roomId, then reloads preferences
     * so PrefHelper holds the new state. The room is appended whether or not it is already a
     * child. restCallback is reached through loadMyPref on success, or directly with the failure.
     */
    public void addToFolder(Folder folder, String roomId, IMRestCallback<List<JsonObject>> restCallback) {
        try {
            MeService service = ServiceGenerator.createService(MeService.class, url);

            JSONObject meta = new JSONObject();
            JSONArray children = new JSONArray();
            for (Folder.Child existing : folder.getChildren()) {
                JSONObject child = new JSONObject();
                child.put("id", existing.getId());
                child.put("type", "room");
                children.put(child);
            }
            JSONObject newChild = new JSONObject();
            newChild.put("id", roomId);
            newChild.put("type", "room");
            children.put(newChild);
            meta.put("children", children);

            service.updateFolderRoom(folder.getKey(), meta).enqueue(new IMRestCallback<Object>() {
                @Override
                public void onResult(Object o) {
                    loadMyPref(restCallback);
                }

                @Override
                public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                    super.onFailure(call, t);
                    if (restCallback != null) {
                        restCallback.onFailure(null, t);
                    }
                }
            });
        } catch (JSONException e) {
            Log.e("IMKit", "createFolder", e);
        }
    }

    /**
     * Merges one member property into the room and re-saves it, inside the caller's transaction.
     * An existing entry for the same client gets the new lastRead when that value is non-empty, and
     * the new badge when one is set. An unknown client is appended. A null prop leaves the room
     * untouched.
     */
    public static void applyMemberProperty(IMKit imKit, Realm realm, Room room, MemberProperty prop) {
        logD("updateRoomMemberProperty: " + prop);
        if (prop != null) {
            try {
                // A room without a property list gets a new one here, which setMemberProperties
                // attaches to the room below.
                RealmList<MemberProperty> properties = room.getMemberProperties();
                if (properties == null) {
                    Log.w("IMKit", "room member properties empty");
                    properties = new RealmList<>();
                }

                boolean exists = false;
                for (MemberProperty property : properties) {
                    // Entries are matched by client id with an exact, case-sensitive comparison;
                    // an entry or prop without a client id never matches, so such a prop is
                    // appended.
                    if (!TextUtils.isEmpty(property.getClient()) &&
                            !TextUtils.isEmpty(prop.getClient()) &&
                            property.getClient().contentEquals(prop.getClient())) {
                        logD("room member property found: " + property.getClient());
                        if (!TextUtils.isEmpty(prop.getLastRead())) {
                            // Example: stored lastRead m1 and prop lastRead m2 without a badge
                            // replaces only lastRead; a prop with an empty lastRead keeps m1.
                            property.setLastRead(prop.getLastRead());
                        }
                        if (prop.hasBadge()) {
                            property.setBadge(prop.getBadge());
                        }
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    logD("room member property does not exist, add");
                    properties.add(prop);
                }

                room.setMemberProperties(properties);
                // The list is stored before postProcessRoom, which then stamps each property with
                // the room id and stores the list again.
                realm.copyToRealmOrUpdate(properties);
                logD("updateRoomMemberProperty => postProcessRoom " + room.getId());
                // Recomputing the room resets its local status to 0, whatever value it had before.
                imKit.postProcessRoom(realm, room, 0);
                realm.copyToRealmOrUpdate(room);
            } catch (Exception e) {
                Log.e("IMKit", "updateRoomMemberProperty", e);
            }
        }
    }

    /**
     * Registers token for clientId with the API key. On a non-null result the token is adopted
     * only when none is set yet, and it is assigned directly instead of through setToken, so
     * neither a reconnect nor a push subscription follows.
     */
    public void bindTokenToClient(String clientId, String token, IMRestCallback<Map<String, Object>> callback) {
        AdminService service = ServiceGenerator.createService(AdminService.class, url);
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        service.bindTokenToClient(getApiKey(), clientId, body).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                Map<String, Object> r = (Map<String, Object>) o;
                if (r == null) {
                    Log.e("IMKit", "bindTokenToClient null result");
                } else {
                    logD("bindTokenToClient result");
                    for (Map.Entry<String, Object> entry : r.entrySet()) {
                        logD(entry.getKey() + "=" + entry.getValue());
                    }

                    // An existing token, even one for another client, is left in place.
                    if (IMKit.this.token == null) {
                        IMKit.this.token = token;
                    }
                }
            }
        }.next(callback));
    }

    /**
     * Cancels one pending invitation; the returned invitation list is only logged here before
     * reaching restCallback.
     */
    public void cancelInvitation(String roomId, String invitee, IMRestCallback<ListResult<Invitation>> restCallback) {
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        service.cancelInvitation(roomId, invitee).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                ListResult<Invitation> invitations = (ListResult<Invitation>) o;

                if (debugEnabled) {
                    logD(("room invitations = " + invitations).toString());
                } else if (invitations != null) {
                    logD(("room invitations count " + invitations.getTotalCount()).toString());
                }
            }
        }.next(restCallback));
    }

    /**
     * Cancels several invitees of a room in one request, sent under 'invitees'; the result is only
     * logged here.
     */
    public void cancelInvitations(String roomId, List<String> cancellees, IMRestCallback<ListResult<Invitation>> restCallback) {
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, Object> m = new HashMap<>();
        m.put("invitees", cancellees);
        service.cancelInvitations(roomId, m).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                ListResult<Invitation> invitations = (ListResult<Invitation>) o;

                if (debugEnabled) {
                    logD(("room invitations = " + invitations).toString());
                } else if (invitations != null) {
                    logD(("room invitations count " + invitations.getTotalCount()).toString());
                }
            }
        }.next(restCallback));
    }

    /**
     * Starts the socket connection whether or not a token is set; setToken later asks the socket
     * manager to reconnect with the new token.
     */
    public void connect() {
        if (TextUtils.isEmpty(token)) {
            Log.w("IMKit", "Missing token. Once a valid token is available, IMKit will automatically connect to server for receiving messages");
        }

        socketManager.connect();
    }

    /**
     * Sandbox sign-in: asks the server for an access token for clientId, stores it with setToken,
     * opens the socket and then loads the current client. An empty clientId fails at once with
     * InvalidParameterException and no request.
     */
    public void connect(String clientId, IMRestCallback<Client> restCallback) {
        Log.w("IMKit", "[Development] Sandbox only, connect with clientId=" + clientId);
        if (TextUtils.isEmpty(clientId)) {
            if (restCallback != null) {
                restCallback.onFailure(null, new InvalidParameterException("Empty clientId"));
            }
            return;
        }

        Map<String, Object> m = new HashMap<>();
        m.put("id", clientId);
        AuthService authService = ServiceGenerator.createService(AuthService.class, url);
        authService.createAccessToken(m).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                AuthResult authResult = (AuthResult) o;
                logD("auth result=" + authResult);
                try {
                    setToken(authResult.getToken());
                    connect();
                } catch (Exception ex) {
                    // A null or malformed auth result lands here and is reported through the
                    // overridden onFailure, which also skips loading the client.
                    onFailure(null, ex);
                    return;
                }
                loadCurrentClient(restCallback);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (restCallback != null) {
                    restCallback.onFailure(null, t);
                }
            }
        });
    }

    /**
     * With a token, stores it, fetches the current client and then connects. With an empty token
     * it falls back to the sandbox flow that creates a token from clientId.
     */
    public void connect(String clientId, String token, IMRestCallback<Client> restCallback) {
        if (TextUtils.isEmpty(token)) {
            Log.w("IMKit", "Empty token, connect with clientId");
            connect(clientId, restCallback);
            return;
        }

        setToken(token);
        loadCurrentClient(restCallback);
        connect();
    }

    /**
     * Passes the callback straight to the request, so nothing is stored; fetchMessagesIfNeed
     * compares this server count with its local one.
     */
    public void countRoomMessages(String roomId, long lastRead, IMRestCallback<Count> callback) {
        logD("countRoomMessages: " + roomId + ", " + lastRead);
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        service.countMessages(roomId, lastRead).enqueue(callback);
    }

    /**
     * Creates a direct room with one invitee and joins it. Only non-empty name, cover, description
     * and id are sent, so a room with a preset id, as built by createRoomWithUser, is created
     * under that id.
     */
    public void createAndJoinRoom(Room room, String members, boolean systemMessage, boolean invitationRequired, IMRestCallback<Room> restCallback) {
        Map<String, Object> m = new HashMap<>();
        if (room != null) {
            if (!TextUtils.isEmpty(room.getName()))
                m.put("name", room.getName());

            if (!TextUtils.isEmpty(room.getCover()))
                m.put("cover", room.getCover());

            if (!TextUtils.isEmpty(room.getDescription()))
                m.put("description", room.getDescription());

            if (!TextUtils.isEmpty(room.getId()))
                m.put("_id", room.getId());
        }
        if (!TextUtils.isEmpty(members)) {
            m.put("invitee", members);
        }
        m.put("systemMessage", systemMessage);
        m.put("invitationRequired", invitationRequired);
        // Always 'direct' in this overload; the list overload takes the room's own type or falls
        // back to 'group'.
        m.put("roomType", "direct");
        if (debugEnabled) {
            logD("createAndJoinRoom with a invitee params =" + toJSON(m));
        }

        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        service.createAndJoinRoom(m)
                .enqueue(new IMRestCallback<Room>() {
                    private void saveRoom(Room room, Realm realm) {
                        try {
                            postProcessRoom(realm, room, 0);
                            realm.copyToRealmOrUpdate(room);
                        } catch (Exception e) {
                            Log.e("IMKit", "handle create and join room result", e);
                        }
                    }

                    @Override
                    public void onResult(final Room room) {
                        if (room == null) {
                            Log.e("IMKit", "null result");
                            return;
                        }
                        realm().executeTransaction((realm) -> {
                            saveRoom(room, realm);
                        });
                    }
                }.next(restCallback));
    }

    /**
     * Group version of createAndJoinRoom. Unlike the other overload it calls callback itself: with
     * null when the result is null, from inside the write transaction after saving, and with any
     * failure. callback must therefore be non-null.
     */
    public void createAndJoinRoom(Room room, List<String> members, boolean systemMessage, boolean invitationRequired, IMRestCallback<Room> callback) {
        Map<String, Object> m = new HashMap<>();
        if (room != null) {
            if (!TextUtils.isEmpty(room.getName()))
                m.put("name", room.getName());

            if (!TextUtils.isEmpty(room.getCover()))
                m.put("cover", room.getCover());

            if (!TextUtils.isEmpty(room.getDescription()))
                m.put("description", room.getDescription());

            if (!TextUtils.isEmpty(room.getId()))
                m.put("_id", room.getId());
        }
        // A null list leaves out 'invitee'; an empty list is still sent as an empty array.
        if (members != null) {
            m.put("invitee", members);
        }
        m.put("systemMessage", systemMessage);
        m.put("invitationRequired", invitationRequired);
        m.put("roomType", room != null && !TextUtils.isEmpty(room.getRoomType()) ? room.getRoomType() : "group");
        if (debugEnabled) {
            logD("createAndJoinRoom with invitees params =" + toJSON(m));
        }


        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        service.createAndJoinRoom(m)
                .enqueue(new IMRestCallback<Room>() {
                    private void saveRoom(Room room, IMRestCallback<Room> restCallback, Realm realm) {
                        try {
                            postProcessRoom(realm, room, 0);
                            realm.copyToRealmOrUpdate(room);
                            // Called inside the transaction before it commits; the room is also
                            // reported when saving threw.
                            restCallback.onResult(room);
                        } catch (Exception e) {
                            Log.e("IMKit", "handle create and join room result", e);
                            restCallback.onResult(room);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<Room>> call, Throwable t) {
                        super.onFailure(call, t);
                        callback.onFailure(call, t);
                    }

                    @Override
                    public void onResult(final Room room) {
                        if (room == null) {
                            Log.e("IMKit", "null result");
                            callback.onResult(room);
                            return;
                        }
                        realm().executeTransaction((realm) -> {
                            saveRoom(room, callback, realm);
                        });
                    }
                });
    }

    /**
     * Creates a client through the admin API key, sending empty strings for missing fields. The
     * result becomes the current client only when none is set or when its id equals the current
     * one.
     */
    public void createClient(Client client, IMRestCallback<Client> callback) {
        Map<String, Object> m = new HashMap<>();
        m.put("nickname", TextUtils.isEmpty(client.getNickname()) ? "" : client.getNickname());
        m.put("_id", TextUtils.isEmpty(client.getId()) ? "" : client.getId());
        m.put("avatarUrl", TextUtils.isEmpty(client.getAvatarUrl()) ? "" : client.getAvatarUrl());
        m.put("description", !TextUtils.isEmpty(client.getDescription()) ? client.getDescription() : "");

        AdminService service = ServiceGenerator.createService(AdminService.class, url);
        service.createClient(getApiKey(), m).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                Client result = (Client) o;
                if (result == null) {
                    Log.e("IMKit", "createClient null result");
                } else {
                    if (IMKit.this.client == null || IMKit.this.client.getId().contentEquals(result.getId())) {
                        setCurrentClient(result);
                    }
                }
            }
        }.next(callback));
    }

    /**
     * Sends the full folder list with the new folder appended, then the new folder's rooms, and
     * finally reloads preferences. restCallback is reached through loadMyPref after both updates
     * succeed, or with the failure of the folder rooms update.
     */
    public void createFolder(String name, List<Room> rooms, IMRestCallback<List<JsonObject>> restCallback) {
        try {
            MeService service = ServiceGenerator.createService(MeService.class, url);

            // A new folder's key is 'folder_' followed by the current millisecond count, for
            // example 'folder_1234' for a count of 1234.
            String key = "folder_" + System.currentTimeMillis();

            JSONArray obj = new JSONArray();
            // The folder list endpoint takes every folder, so all stored folders are resent with
            // the new one appended at the end.
            for (Folder folder : PrefHelper.getFolders()) {
                JSONObject o = new JSONObject();
                o.put("key", folder.getKey());
                o.put("name", folder.getName());
                obj.put(o);
            }

            JSONObject f = new JSONObject();
            f.put("key", key);
            f.put("name", name);
            obj.put(f);

            JSONObject meta = new JSONObject();
            JSONArray children = new JSONArray();
            for (Room r : rooms) {
                JSONObject child = new JSONObject();
                child.put("id", r.getId());
                child.put("type", "room");
                children.put(child);
            }
            meta.put("children", children);

            service.updateFoldersMeta(obj).enqueue(new IMRestCallback() {
                @Override
                public void onResult(Object o) {
                    // The rooms request starts only after the folder list update has succeeded,
                    // and uses the same key so the rooms land in the new folder.
                    service.updateFolderRoom(key, meta).enqueue(new IMRestCallback() {
                        @Override
                        public void onResult(Object o) {
                            loadMyPref(restCallback);
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            super.onFailure(call, t);
                            if (restCallback != null) {
                                restCallback.onFailure(null, t);
                            }
                        }
                    });
                }
            });
        } catch (JSONException e) {
            Log.e("IMKit", "createFolder", e);
        }
    }

    /**
     * Creates a room without joining anyone. name and cover are always sent, even when null, while
     * description, id and type go only when non-empty. The stored copy goes through
     * postProcessRoom with local status 0 and is inserted with copyToRealm.
     */
    public void createRoom(Room room, IMRestCallback<Room> callback) {
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, Object> m = new HashMap<>();
        m.put("name", room.getName());
        m.put("cover", room.getCover());
        if (!TextUtils.isEmpty(room.getDescription()))
            m.put("description", room.getDescription());
        if (!TextUtils.isEmpty(room.getId()))
            m.put("_id", room.getId());
        if (!TextUtils.isEmpty(room.getRoomType()))
            m.put("roomType", room.getRoomType());

        service.createRoom(m)
                .enqueue(new IMRestCallback<Room>() {
                    private void saveRoom(Room room, Realm realm) {
                        try {
                            postProcessRoom(realm, room, 0);
                            realm.copyToRealm(room);
                        } catch (Exception e) {
                            Log.e("IMKit", "handle create room result", e);
                        }
                    }

                    @Override
                    public void onResult(final Room room) {
                        if (room == null) {
                            Log.e("IMKit", "null result");
                            return;
                        }
                        realm().executeTransaction((realm) -> {
                            saveRoom(room, realm);
                        });
                    }
                }.next(callback));
    }

    /**
     * Opens the one-to-one room with memberID under the id from getDirectChatRoomId, so both users
     * compute the same room id. Throws IllegalStateException before any request when no current
     * client is set.
     */
    public void createRoomWithUser(String memberID, IMRestCallback<Room> callback) {
        Room room = new Room();
        room.setId(getDirectChatRoomId(memberID));
        createAndJoinRoom(room, memberID, false, false, callback);
    }

    /**
     * An empty Room contributes no name, cover, description or id, so the server assigns them and
     * the room type falls back to 'group'.
     */
    public void createRoomWithUsers(List<String> members, boolean systemMessage, boolean invitationRequired, IMRestCallback<Room> callback) {
        createAndJoinRoom(new Room(), members, systemMessage, invitationRequired, callback);
    }

    public Client currentClient() {
        return client;
    }

    /**
     * Tells the invitation listener first, then refreshes the room named in 'room'. With no
     * reachable listener nothing happens, including the local refresh.
     */
    public void onCancelInvitationEvent(JSONObject json) {
        try {
            WeakReference<IMInvitationEventListener> listenerRef = invitationEventListener;
            if (listenerRef == null) {
                return;
            }
            IMInvitationEventListener listener = listenerRef.get();
            if (listener == null) {
                return;
            }
            listener.onCancelledInvitation();
            if (json.has("room")) {
                realm().executeTransaction((realm) -> {
                    handleCancelInvitation(json, realm);
                });
            }
        } catch (Exception e) {
            Log.e("IMKit", "onCancelInvitationEvent", e);
        }
    }

    /**
     * Removes the message only from the local database; the server is not contacted, so a later
     * fetch can bring it back.
     */
    public void deleteLocalMessage(String messageId) {
        logD("deleteMessage: " + messageId);

        realm().executeTransaction((realm) -> {
            try {
                RealmQuery<Message> q = realm.where(Message.class);
                q.equalTo("id", messageId);
                // removes the matching messages from the database
                q.findAll().deleteAllFromRealm();
            } catch (Exception e) {
                Log.e("IMKit", "deleteLocalMessage", e);
            }
        });
    }

    /**
     * Removes a member without a system message by delegating with systemMessage false.
     */
    public void deleteMember(String roomId, String memberID, IMRestCallback<Room> restCallback) {
        logD("deleteMember: " + roomId + ", " + memberID);
        deleteMember(roomId, memberID, false, restCallback);
    }

    /**
     * systemMessage travels as the string '1' or '0'. The returned room is upserted without
     * postProcessRoom and then reported; callback is called directly, not through next, and must
     * be non-null.
     */
    public void deleteMember(String roomId, String memberID, boolean systemMessage, IMRestCallback<Room> callback) {
        logD("deleteMember: " + roomId + ", " + memberID);

        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, String> params = new HashMap<>();
        params.put("systemMessage", systemMessage ? "1" : "0");
        service.deleteMember(roomId, memberID, params).enqueue(new IMRestCallback<Room>() {
            @Override
            public void onFailure(Call<ApiResponse<Room>> call, Throwable t) {
                super.onFailure(call, t);
                callback.onFailure(call, t);
            }

            @Override
            public void onResult(final Room room) {
                if (room == null) {
                    Log.e("IMKit", "null result");
                    callback.onResult(room);
                    return;
                }
                realm().executeTransaction((realm) -> {
                    try {
                        realm.copyToRealmOrUpdate(room);
                        callback.onResult(room);
                    } catch (Exception e) {
                        Log.e("IMKit", "handle delete member result", e);
                        callback.onResult(room);
                    }
                });
            }
        });
    }

    /**
     * Removes several members in one request under 'members', with the same '1'/'0' flag, storing
     * and reporting as deleteMember does.
     */
    public void deleteMembers(String roomId, List<String> members, boolean systemMessage, IMRestCallback<Room> callback) {
        logD("deleteMembers: " + roomId + ", " + members);

        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, Object> params = new HashMap<>();
        params.put("systemMessage", systemMessage ? "1" : "0");
        params.put("members", members);
        service.deleteMembers(roomId, params).enqueue(new IMRestCallback<Room>() {
            @Override
            public void onFailure(Call<ApiResponse<Room>> call, Throwable t) {
                super.onFailure(call, t);
                callback.onFailure(call, t);
            }

            @Override
            public void onResult(final Room room) {
                if (room == null) {
                    Log.e("IMKit", "null result");
                    callback.onResult(room);
                    return;
                }
                realm().executeTransaction((realm) -> {
                    try {
                        realm.copyToRealmOrUpdate(room);
                        callback.onResult(room);
                    } catch (Exception e) {
                        Log.e("IMKit", "handle delete members result", e);
                        callback.onResult(room);
                    }
                });
            }
        });
    }

    /**
     * After the server confirms, the room record is removed locally; the delete query matches
     * rooms only, so stored messages of that room remain.
     */
    public void deleteRoom(String roomId, IMRestCallback restCallback) {
        logD("deleteRoom: " + roomId);

        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        service.deleteRoom(roomId).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                realm().executeTransaction((realm) -> {
                    try {
                        RealmQuery<Room> q = realm.where(Room.class);
                        q.equalTo("id", roomId);
                        // removes the matching rooms from the database
                        q.findAll().deleteAllFromRealm();
                    } catch (Exception e) {
                        Log.e("IMKit", "handle delete room result");
                    }
                });
            }
        }.next(restCallback));
    }

    /**
     * Resends the folder list without the folder whose key matches, then reloads preferences; a
     * key that matches no stored folder resends the list unchanged.
     */
    public void deleteRoomFolder(Folder folder, IMRestCallback<List<JsonObject>> restCallback) {
        try {
            MeService service = ServiceGenerator.createService(MeService.class, url);
            JSONArray obj = new JSONArray();
            for (Folder f : PrefHelper.getFolders()) {
                if (!f.getKey().equals(folder.getKey())) {
                    JSONObject o = new JSONObject();
                    o.put("key", f.getKey());
                    o.put("name", f.getName());
                    obj.put(o);
                }
            }
            service.updateFoldersMeta(obj).enqueue(new IMRestCallback() {
                @Override
                public void onResult(Object o) {
                    loadMyPref(restCallback);
                }
            });
        } catch (JSONException e) {
            Log.e("IMKit", "deleteRoomFolder", e);
        }
    }

    public void disconnect() {
        socketManager.disconnect();
    }

    /**
     * Delivers a pushed invitation to the listener and then refreshes the invited room locally.
     * Without a reachable listener the event is dropped entirely, database refresh included.
     */
    public void onInvitationEvent(JSONObject json) {
        try {
            WeakReference<IMInvitationEventListener> listenerRef = invitationEventListener;
            if (listenerRef == null) {
                return;
            }
            IMInvitationEventListener listener = listenerRef.get();
            if (listener == null) {
                return;
            }
            Invitation invitation = Invitation.fromJSON(json.toString());
            listener.onReceivedInvitation(invitation);
            realm().executeTransaction((realm) -> {
                refreshRoomForInvitation(invitation, realm);
            });
        } catch (Exception e) {
            Log.e("IMKit", "onInvitationEvent", e);
        }
    }

    /**
     * Decides whether a page of history must be fetched around a shown range. start null: load 50
     * before end, or the newest page when end is null, then post a follow-up anchored on the last
     * returned message. end null: load 50 before start unless start is local. Both set: compare
     * local and server counts first.
     */
    public void fetchMessagesIfNeed(String roomId, Message start, Message end) {
        try {
            logD("[fetchMessagesIfNeed]: " + roomId + ", start=" + (start != null ? start.getId() : "null") + ", end=" + (end != null ? end.getId() : "null"));
            if (start == null) {
                getRoomMessages(roomId, end != null ? end.getId() : "", "", 50, new FetchMessagesRestCallback(roomId, start) {
                    @Override
                    public void onResult(Object o) {
                        ListResult<Message> result = (ListResult<Message>) o;
                        if (result.getData() != null && result.getData().size() != 0) {
                            Message lastMessage = result.getData().get(result.getData().size() - 1);
                            mainHandler.post(new FetchMessagesTask(this, lastMessage));
                        }
                    }
                });
            } else if (end == null) {
                // A message still sending, failed, or carrying a local id shorter than the
                // 24-character server ids has no server position to page from, so nothing is
                // fetched.
                if (start.getStatus() == Message.STATUS_ERROR || start.getStatus() == Message.STATUS_SENDING || start.getId().length() < 24) {
                    logD("[fetchMessagesIfNeed]: Start is under sending or error status, ignore");
                    return;
                }
                getRoomMessages(roomId, start.getId(), "", 50, null);
            } else {
                // Counts stored messages of the room older than end, leaving out date separators
                // and messages that failed or are still sending.
                RealmQuery<Message> q = realm().where(Message.class);
                q.lessThan("messageTimeMS", end.getMessageTimeMS());
                q.equalTo("room", roomId);
                q.notEqualTo("type", "date");
                q.and();
                q.notEqualTo("status", Message.STATUS_ERROR);
                q.and();
                q.notEqualTo("status", Message.STATUS_SENDING);
                long localCount = q.count();

                // The server count is requested for end's update time, falling back to its message
                // time when the update time is zero or less.
                long currentMessageTimeMS = end.getUpdatedAtMS();
                if (currentMessageTimeMS <= 0L) {
                    currentMessageTimeMS = end.getMessageTimeMS();
                }

                countRoomMessages(roomId, currentMessageTimeMS, new IMRestCallback() {
                    @Override
                    public void onResult(Object o) {
                        Count count = (Count) o;
                        logD("[fetchMessagesIfNeed] remote count = " + count.getCount() + ", local count = " + localCount);
                        try {
                            // Example: a server count of 42 against a local count of 30 fetches 50
                            // messages before end; 30 against 30 stops.
                            if (count.getCount().intValue() > localCount) {
                                getRoomMessages(roomId, end.getId(), "", 50, null);
                            } else {
                                logD("[fetchMessagesIfNeed] stop");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests rooms with offset and limit 0 and reports progress by broadcast. Unlike getRooms,
     * the result is not written to the database here.
     */
    public void getAllRooms(IMRestCallback<ListResult<Room>> restCallback) {
        logD("getAllRooms");
        Call<ApiResponse<ListResult<Room>>> call = ServiceGenerator.createService(RoomService.class, url).listRooms(0, 0);
        sendBroadcast(BROADCAST_GET_ROOMS, new HashMap<String, String>() {
            {
                put(BROADCAST_STATUS, "Start");
                put(BROADCAST_EXTRA, "");
            }
        });
        call.enqueue(new FinishStatusCallback() {
            @Override
            public void onResult(Object o) {
                ListResult<Room> result = (ListResult<Room>) o;
                sendBroadcast(IMKit.BROADCAST_GET_ROOMS, new FinishStatusMap(this));
                logD("getAllRooms totalCount=" + result.getTotalCount());
                if (result.getData() == null) {
                    Log.e("IMKit", "null data");
                    return;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_GET_ROOMS, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    public String getApiKey() {
        return apiKey;
    }

    public int getBadge() {
        return badgeCount;
    }

    /**
     * Fetches the server badge, broadcasts the outcome and stores the count through setBadge,
     * which broadcasts it again under the badge action.
     */
    public void getBadge(IMRestCallback<Badge> restCallback) {
        logD("getBadge");
        sendBroadcast(BROADCAST_GET_BADGES, new HashMap<String, String>() {
            {
                put(BROADCAST_STATUS, "Start");
                put(BROADCAST_EXTRA, "");
            }
        });
        MeService service = ServiceGenerator.createService(MeService.class, url);
        // A null service fails the callback with IllegalStateException; the Start broadcast above
        // has already gone out in that case.
        if (service == null) {
            Log.e("IMKit", "null service");
            if (restCallback != null) {
                restCallback.onFailure(null, new IllegalStateException("Failed to create service"));
            }
            return;
        }
        service.getBadge().enqueue(new FinishExtraCallback() {
            @Override
            public void onResult(Object o) {
                Badge badge = (Badge) o;
                sendBroadcast(IMKit.BROADCAST_GET_BADGES, new FinishExtraMap(this));
                logD("badge=" + badge.getBadge());
                setBadge(badge.getBadge());
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_GET_BADGES, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    public String getBucketName() {
        return bucketName;
    }

    public ChatRoomType getChatRoomType() {
        return chatRoomType;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getCloudTranslateAPIKey() {
        return cloudTranslateApiKey;
    }

    public String getCloudTranslateAPIUrl() {
        return "https://translation.googleapis.com";
    }

    public ConnectivityMode getConnectivityMode() {
        return this.socketManager.getConnectivityMode();
    }

    public Context getContext() {
        return context;
    }

    public Map<String, String> getCustomRequestHeader() {
        return customRequestHeaders;
    }

    public Room getDirectChatRoom(String memberID) {
        return getRoom(getDirectChatRoomId(memberID));
    }

    /**
     * Needs a signed-in client with an id; otherwise throws IllegalStateException instead of
     * hashing a null id.
     */
    public String getDirectChatRoomId(String memberID) throws IllegalStateException {
        if (currentClient() == null || TextUtils.isEmpty(currentClient().getId())) {
            throw new IllegalStateException("null current client or empty current client id");
        }
        return getRoomId(currentClient().getId(), memberID);
    }

    public Map<String, String> getExtraImageRequestHeader() {
        return extraImageRequestHeaders;
    }

    /**
     * Example: url 'srv/' with bucket 'imkit' and file id 'f1' gives 'srv/files/imkit/f1'; setUrl
     * adds the trailing slash this relies on.
     */
    public String getFileUrl(IMFile file) {
        return String.format("%sfiles/%s/%s", this.url, file.getBucketName(), file.getId());
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    /**
     * Falls back to 'IMKit' when no child name, or an empty one, has been set.
     */
    public String getImageDownChild() {
        if (this.imageDownChild != null && !this.imageDownChild.isEmpty()) {
            return imageDownChild;
        }

        return "IMKit";
    }

    public IMInitListener getInitListener() {
        return initListenerRef != null ? initListenerRef.get() : null;
    }

    public List<String> getManualSetMenuTypeImage() {
        return imageMenuTypes;
    }

    public List<String> getManualSetMenuTypeOthers() {
        return othersMenuTypes;
    }

    public List<String> getManualSetMenuTypeSticker() {
        return stickerMenuTypes;
    }

    public List<String> getManualSetMenuTypeText() {
        return textMenuTypes;
    }

    public List<String> getManualSetMenuTypeVideo() {
        return videoMenuTypes;
    }

    public IMKitMonitor getMonitor() {
        return monitorRef == null ? null : monitorRef.get();
    }

    /**
     * Fetches the 50 most recent messages across rooms and stores each under its own room id. A
     * null data list is logged and nothing is stored; failures are announced under the
     * room-messages broadcast action.
     */
    public void getMostRecentMessages(IMRestCallback<ListResult<Message>> restCallback) {
        MessageService service = ServiceGenerator.createService(MessageService.class, url);
        if (service == null) {
            Log.e("IMKit", "null service");
            if (restCallback != null) {
                restCallback.onFailure(null, new IllegalStateException("Failed to create service"));
            }
            return;
        }

        service.listRecentMessages(50).enqueue(new IMRestCallback<ListResult<Message>>() {
            @Override
            public void onResult(ListResult<Message> result) {
                logD("[result] listRecentMessages: totalCount=" + result.getTotalCount());
                if (result.getData() == null) {
                    Log.e("IMKit", "null data");
                    return;
                }
                realm().executeTransaction((realm) -> {
                    logD(Thread.currentThread() + " process listRecentMessages result");
                    try {
                        for (Message message : result.getData()) {
                            MessageUtil.processFetchedMessage(realm, message, message.getRoom());
                        }
                    } catch (Exception e) {
                        Log.e("IMKit", "handle get room messages result", e);
                    }
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<ListResult<Message>>> call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_GET_ROOM_MESSAGES, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    /**
     * Lists invitations for the current client with Start and Error broadcasts; the result is
     * logged, not stored.
     */
    public void getMyInvitations(IMRestCallback<ListResult<Invitation>> restCallback) {
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        sendBroadcast(BROADCAST_GET_INVITATIONS, new HashMap<String, String>() {
            {
                put(BROADCAST_STATUS, "Start");
                put(BROADCAST_EXTRA, "");
            }
        });
        service.getMyInvitations().enqueue(new FinishResultCallback() {
            @Override
            public void onResult(Object o) {
                ListResult<Invitation> invitations = (ListResult<Invitation>) o;
                sendBroadcast(BROADCAST_GET_INVITATIONS, new FinishResultMap(this));
                if (debugEnabled) {
                    logD(("my invitations = " + invitations).toString());
                } else if (invitations != null) {
                    logD(("my invitations count " + invitations.getTotalCount()).toString());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_GET_INVITATIONS, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    public long getPollingInterval() {
        return this.socketManager.getPollingInterval();
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public String getProviderAuthority() {
        return providerAuthority;
    }

    /**
     * Only rooms already stored locally are updated, each with local status 1; quitted rooms
     * unknown on this device are not added to the database.
     */
    public void getQuittedRooms(int offset, int limit, boolean sortByLastAction, IMRestCallback<ListResult<Room>> restCallback) {
        logD("getQuittedRooms");
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        if (service == null) {
            Log.e("IMKit", "null service");
            if (restCallback != null) {
                restCallback.onFailure(null, new IllegalStateException("Failed to create service"));
            }
            return;
        }

        sendBroadcast(BROADCAST_GET_QUITTED_ROOMS, new HashMap<String, String>() {
            {
                put(BROADCAST_STATUS, "Start");
                put(BROADCAST_EXTRA, "");
            }
        });
        service.listQuittedRooms(offset, limit).enqueue(new IMRestCallback<ListResult<Room>>() {
            private void saveRooms(ListResult result, Realm realm) {
                try {
                    Iterator it = result.getData().iterator();
                    while (it.hasNext()) {
                        Room room = (Room) it.next();
                        RealmQuery<Room> q = realm.where(Room.class);
                        q.equalTo("id", room.getId());
                        if (!q.findAll().isEmpty()) {
                            postProcessRoom(realm, room, 1);
                            realm.copyToRealmOrUpdate(room);
                        }
                    }
                } catch (Exception e) {
                    Log.e("IMKit", "process result quitted rooms", e);
                }
            }

            @Override
            public void onResult(final ListResult<Room> result) {
                sendBroadcast(BROADCAST_GET_QUITTED_ROOMS, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Finish");
                        put(BROADCAST_EXTRA, "");
                    }
                });
                if (result.getData() == null) {
                    Log.e("IMKit", "null data");
                    return;
                }
                realm().executeTransaction((realm) -> {
                    saveRooms(result, realm);
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<ListResult<Room>>> call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_GET_QUITTED_ROOMS, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    /**
     * Local lookup only. Returns null when the room is not stored, and throws before init as
     * realm() does.
     */
    public Room getRoom(String roomId) {
        RealmQuery<Room> q = realm().where(Room.class);
        q.equalTo("id", roomId);
        return q.findFirst();
    }

    /**
     * Fetches one room, broadcasts Start and then Finish or Error, and upserts it with local
     * status 0. Finish is broadcast even when the result is null.
     */
    public void getRoom(String roomId, IMRestCallback<Room> restCallback) {
        logD("getRoom: " + roomId);
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        if (service == null) {
            Log.e("IMKit", "null service");
            if (restCallback != null) {
                restCallback.onFailure(null, new IllegalStateException("Failed to create service"));
            }
            return;
        }

        sendBroadcast(BROADCAST_GET_ROOM_INFO, new HashMap<String, String>() {
            {
                put(BROADCAST_STATUS, "Start");
                put(BROADCAST_EXTRA, "");
            }
        });
        service.getRoom(roomId).enqueue(new IMRestCallback<Room>() {
            private void saveRoom(Room room, Realm realm) {
                try {
                    postProcessRoom(realm, room, 0);
                    realm.copyToRealmOrUpdate(room);
                    logD("upsert room: " + room.getId());
                } catch (Exception e) {
                    Log.e("IMKit", "process result room", e);
                }
            }

            @Override
            public void onResult(final Room room) {
                sendBroadcast(BROADCAST_GET_ROOM_INFO, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Finish");
                        put(BROADCAST_EXTRA, "");
                    }
                });
                if (room == null) {
                    Log.e("IMKit", "null result");
                    return;
                }
                realm().executeTransaction((realm) -> {
                    saveRoom(room, realm);
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<Room>> call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_GET_ROOM_INFO, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    /**
     * Lists invitations pending for a room; the result is only logged here before reaching
     * restCallback.
     */
    public void getRoomInvitations(String roomId, IMRestCallback<ListResult<Invitation>> restCallback) {
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        service.getRoomInvitations(roomId).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                ListResult<Invitation> invitations = (ListResult<Invitation>) o;

                if (IMKit.debugEnabled) {
                    IMKit.logD(("room invitations = " + invitations).toString());
                } else if (invitations != null) {
                    IMKit.logD(("room invitations count " + invitations.getTotalCount()).toString());
                }
            }
        }.next(restCallback));
    }

    /**
     * Fetches up to limit messages around the given anchors and stores each under roomId. A
     * non-empty beforeMessage must be a 24-character server id; anything else returns without a
     * request, broadcast or callback.
     */
    public void getRoomMessages(String roomId, String beforeMessage, String afterMessage, int limit, IMRestCallback<ListResult<Message>> restCallback) {
        logD("getRoomMessages: " + roomId + " beforeMessage = " + beforeMessage);

        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        if (service == null) {
            Log.e("IMKit", "null service");
            if (restCallback != null) {
                restCallback.onFailure(null, new IllegalStateException("Failed to create service"));
            }
            return;
        }

        Call<ApiResponse<ListResult<Message>>> call = service.listRoomMessages(roomId, limit, beforeMessage, afterMessage);

        if (!TextUtils.isEmpty(beforeMessage)
                && beforeMessage.length() != 24) { // invalid Mongo Object ID
            Log.e("IMKit", "beforeMessage is not a valid Mongo Object ID, ignore");
            return;
        }

        sendBroadcast(BROADCAST_GET_ROOM_MESSAGES, new HashMap<String, String>() {
            {
                put(BROADCAST_STATUS, "Start");
                put(BROADCAST_EXTRA, "");
            }
        });
        call.enqueue(new IMRestCallback<ListResult<Message>>() {
            @Override
            public void onResult(ListResult<Message> result) {
                sendBroadcast(BROADCAST_GET_ROOM_MESSAGES, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Finish");
                        put(BROADCAST_EXTRA, "");
                    }
                });

                logD("[result] getRoomMessages: " + roomId + " beforeMessage:" + beforeMessage + " afterMessage:" + afterMessage + " totalCount=" + result.getTotalCount());
                if (result.getData() == null) {
                    Log.e("IMKit", "null data");
                    return;
                }

                // Each message goes through processFetchedMessage with the requested roomId, not
                // with the room field carried by the message.
                realm().executeTransaction((realm) -> {
                    logD(Thread.currentThread() + " process getRoomMessages result");
                    try {
                        for (Message message : result.getData()) {
                            MessageUtil.processFetchedMessage(realm, message, roomId);
                        }
                    } catch (Exception e) {
                        Log.e("IMKit", "handle get room messages result", e);
                    }
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<ListResult<Message>>> call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_GET_ROOM_MESSAGES, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    /**
     * Returns an ArrayList of stored rooms owned by the current client whose local status is 0, so
     * rooms marked 1 or -1 are left out. Null without a signed-in client.
     */
    @Deprecated
    public List<Room> getRooms() {
        if (currentClient() == null) {
            return null;
        }

        List<Room> rooms = new ArrayList<>();
        String me = currentClient().getId();
        RealmQuery<Room> q = IMKit.instance().realm().where(Room.class);
        q.equalTo("localStatus", 0);
        q.equalTo("user", me);
        rooms.addAll(q.findAll());
        return rooms;
    }

    /**
     * Pages rooms from the server with Start, Finish and Error broadcasts and upserts each with
     * local status 0 after postProcessRoom.
     */
    public void getRooms(int offset, int limit, boolean sortByLastAction, IMRestCallback<ListResult<Room>> restCallback) {
        logD("getRooms offset=" + offset + " limit=" + limit);
        JSONObject query = new JSONObject();
        try {
            if (this.client != null) {
                query.put("members", this.client.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        if (service == null) {
            Log.e("IMKit", "null service");
            if (restCallback != null) {
                restCallback.onFailure(null, new IllegalStateException("Failed to create service"));
            }
            return;
        }

        sendBroadcast(BROADCAST_GET_ROOMS, new HashMap<String, String>() {
            {
                put(BROADCAST_STATUS, "Start");
                put(BROADCAST_EXTRA, "");
            }
        });
        service.listRooms(offset, limit).enqueue(new IMRestCallback<ListResult<Room>>() {
            private void saveRooms(ListResult result, Realm realm) {
                try {
                    Iterator it = result.getData().iterator();
                    while (it.hasNext()) {
                        Room room = (Room) it.next();
                        postProcessRoom(realm, room, 0);
                        logD("upsert room: " + room.getId());
                        realm.copyToRealmOrUpdate(room);
                    }
                } catch (Exception e) {
                    Log.e("IMKit", "process result rooms", e);
                }
            }

            @Override
            public void onResult(final ListResult<Room> result) {
                sendBroadcast(BROADCAST_GET_ROOMS, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Finish");
                        put(BROADCAST_EXTRA, "");
                    }
                });
                if (result.getData() == null) {
                    Log.e("IMKit", "null data");
                    return;
                }

                realm().executeTransaction((realm) -> {
                    saveRooms(result, realm);
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<ListResult<Room>>> call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_GET_ROOMS, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    /**
     * Fills the local-only fields of a room before it is stored: parsed preferences, the given
     * local status, owner id, last message and sort time, room ids of member properties, priority,
     * hidden and muted flags, and a display name. It writes to Realm, so it must run inside a
     * transaction. Callers pass 0 for normal updates, 1 for quit, cancelled or rejected rooms, and
     * -1 for a new invitation.
     */
    public final void postProcessRoom(Realm realm, Room room, int status) {
        if (room == null) {
            return;
        }

        String logTag = "postProcessRoom: " + room.getId();
        try {
            room.parsePref();

            room.setLocalStatus(status);
            // Rooms are tagged with the owner id, empty when signed out, so getRooms() can keep
            // rooms of different clients apart in one database.
            room.setUser(currentClient() != null ? currentClient().getId() : "");
            Message lastMessage = room.getLastMessage();
            Long timestamp;
            if (lastMessage != null) {
                // The embedded last message is stored as its own record and replaced on the room
                // by the stored copy.
                lastMessage = MessageUtil.processFetchedMessage(realm, lastMessage, room.getId());
                room.setLastMessage(lastMessage);
                timestamp = lastMessage.getMessageTimeMS();
            } else {
                // Without a last message the room sorts by its creation time.
                timestamp = room.getCreatedTimeMS();
            }
            room.setTimestamp(timestamp);
            RealmList<MemberProperty> memberProperties = room.getMemberProperties();
            if (memberProperties != null && !memberProperties.isEmpty()) {
                for (MemberProperty memberProperty : memberProperties) {
                    memberProperty.setRoom(room.getId());
                }
                realm.copyToRealmOrUpdate(memberProperties);
            }

            room.setPriority(PrefHelper.getRoomPriority(this.context, room.getId()));

            room.setHidden(PrefHelper.isRoomHidden(this.context, room.getId()));

            String roomId = room.getId();
            boolean muted = false;
            // A room counts as muted when any mute tag of the current client equals its id,
            // ignoring case; without a client or mute list it is unmuted.
            if (currentClient() != null && currentClient().getMute() != null && currentClient().getMute().size() != 0) {
                Iterator it = currentClient().getMute().iterator();

                while (it.hasNext()) {
                    MuteTag muteTag = (MuteTag) it.next();
                    if (muteTag.getValue().equalsIgnoreCase(roomId)) {
                        muted = true;
                        break;
                    }
                }
            }
            if (muted) {
                room.setMuted(true);
            } else {
                room.setMuted(false);
            }

            String roomDisplayName;
            if (!TextUtils.isEmpty(room.getName())) {
                roomDisplayName = room.getName();
            } else {
                StringBuilder buf = new StringBuilder();
                // With no name and no member list the display name is left as it was; every other
                // field is already set, so this return only skips the naming.
                if (room.getMembers() == null || !TextUtils.isEmpty(room.getName())) {
                    return;
                }
                for (Client user : room.getMembers()) {
                    // Skips the current client and members without a nickname. Example: members
                    // me, Ann and Ben give 'Ann, Ben'.
                    if (currentClient() != null && (user.getId().contentEquals(currentClient().getId()) || TextUtils.isEmpty(user.getNickname()))) {
                        continue;
                    }
                    buf.append(user.getNickname());
                    buf.append(", ");
                }
                // An empty buffer means no other member has a nickname, so the display name is
                // left unchanged.
                if (buf.length() <= 2) {
                    return;
                }
                // Cuts the trailing ', ' written after the last name.
                buf.setLength(buf.length() - 2);
                roomDisplayName = buf.toString();
            }
            room.setLocalDisplayName(roomDisplayName);
        } catch (Exception e) {
            Log.e("IMKit", "postProcessRoom", e);
        }
    }

    public String[] getSocketTransports() {
        return this.socketManager.getSocketTransports();
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public String getToken() {
        return token;
    }

    public IMTransportCrypt getTransportCrypt() {
        return transportCrypt;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    public String getUrl() {
        return url;
    }

    public Handler handler() {
        return mainHandler;
    }

    /**
     * Creates the shared instance on first call; static helpers and callbacks reach the same
     * object through it.
     */
    public static IMKit instance() {
        if (sharedInstance == null) {
            sharedInstance = new IMKit();
        }

        return sharedInstance;
    }

    public IMKit init(Context context) {
        return init(context, null);
    }

    /**
     * Prepares the kit for use: drops the push subscription, socket and token of a previous
     * session, starts push token retrieval when the push libraries are present, and opens the
     * Realm database, recreating it when the encryption key changed. The init listener is notified
     * afterwards on the main thread.
     */
    public IMKit init(Context context, final byte[] dbEncryptionKey) {
        Log.i("IMKit", "init");
        this.context = context.getApplicationContext();
        // Runs before the token is cleared, because unsubscribe needs the old token; on a first
        // init the token is null and it returns at once.
        unsubscribe(null);
        disconnect();
        setToken("");
        try {
            // Both classes must load; without them push setup is skipped and only a warning is
            // logged.
            if (isClass("com.google.firebase.FirebaseApp") && isClass("com.google.firebase.iid.FirebaseInstanceId")) {
                FirebaseApp fApp = FirebaseApp.initializeApp(context);
                FirebaseMessaging mFcm = FirebaseMessaging.getInstance();
                // The push token arrives asynchronously and onFcmTokenRefreshed subscribes only
                // once an access token and device id are also set.
                mFcm.getToken().addOnSuccessListener(fcm -> onFcmTokenRefreshed(fcm));
            } else {
                Log.w("IMKit", "FCM is not loaded");
            }
        } catch (Exception e) {
            Log.e("IMKit", "init", e);
        }
        // Realm needs a directory here, so a plain file with the same name is removed first.
        File realmDBDir = new File(this.context.getFilesDir(), "imkit-realm");
        if (realmDBDir.exists() && !realmDBDir.isDirectory()) {
            realmDBDir.delete();
        }

        if (!realmDBDir.exists()) {
            realmDBDir.mkdirs();
        }

        Realm.init(this.context);
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.directory(realmDBDir);
        configBuilder.name("imkit.realm");
        configBuilder.modules(new IMRealmSchema());
        // With deleteRealmIfMigrationNeeded a stored database written under a different schema
        // version is deleted and recreated instead of migrated.
        configBuilder.schemaVersion(23L);
        configBuilder.deleteRealmIfMigrationNeeded();
        // Needed because message and room writes run in transactions on the main-thread Realm, for
        // example in presendMessage and the socket handlers.
        configBuilder.allowWritesOnUiThread(true);
        String dbEncryptionKeyHash = "";
        if (dbEncryptionKey != null) {
            // Realm takes a 64-byte key: shorter keys are padded with zero bytes and longer ones
            // cut to 64 bytes, so a 32-byte key fills only the first half.
            byte[] sha512 = new byte[64];
            System.arraycopy(dbEncryptionKey, 0, sha512, 0, Math.min(dbEncryptionKey.length, 64));
            configBuilder.encryptionKey(sha512);
            // Only the MD5 of the key is kept, enough to detect on the next init whether the key
            // changed.
            dbEncryptionKeyHash = md5Hex(dbEncryptionKey);
        }

        SharedPreferences pref = this.context.getSharedPreferences("imkit", Context.MODE_PRIVATE);
        String keyHash = pref.getString("dbEncryptionKeyHash", "");
        // A different key, or a switch between encrypted and unencrypted, leaves the existing file
        // unreadable with the new configuration, so the old database is closed and deleted.
        if (!dbEncryptionKeyHash.contentEquals(keyHash)) {
            if (mainRealm != null) {
                mainRealm.close();
                mainRealm = null;
            }
            deleteRealmDB(this.context);
        }
        // commit() writes synchronously, so the new hash is on disk before the database is
        // reopened.
        pref.edit().putString("dbEncryptionKeyHash", dbEncryptionKeyHash).commit();
        realmConfiguration = configBuilder.build();

        // init main realm on main looper
        realm();

        // Posting defers the listener until the current main-thread work, including init's caller,
        // has finished.
        mainHandler.post(() -> {
            IMKit.this.notifyInitialized();
        });

        return this;
    }

    public boolean isHoldToRecordVoice() {
        return holdToRecordVoice;
    }

    public boolean isLocationFullMap() {
        return locationFullMap;
    }

    public boolean isManualSetMessageMenuType() {
        return manualSetMessageMenuType;
    }

    public boolean isSSLTrustAll() {
        return sslTrustAll;
    }

    public void joinRoom(String roomId, IMRestCallback<Room> restCallback) {
        joinRoom(roomId, false, restCallback);
    }

    /**
     * Joins, stores the room with local status 0 and broadcasts a pending invitation change so
     * invitation lists can refresh.
     */
    public void joinRoom(String roomId, boolean systemMessage, IMRestCallback<Room> restCallback) {
        logD("joinRoom roomId=" + roomId + " systemMessage=" + systemMessage);
        Map<String, Object> m = new HashMap<>();
        m.put("systemMessage", systemMessage);
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        service.joinRoom(roomId, m).enqueue(new IMRestCallback<Room>() {
            private void saveRoom(Room room, Realm realm) {
                try {
                    postProcessRoom(realm, room, 0);
                    realm.copyToRealmOrUpdate(room);
                } catch (Exception e) {
                    Log.e("IMKit", "handle join room result", e);
                }
            }

            @Override
            public void onResult(final Room room) {
                if (room == null) {
                    Log.e("IMKit", "null result");
                    return;
                }
                realm().executeTransaction((realm) -> {
                    saveRoom(room, realm);
                });
                Intent intent = new Intent();
                intent.setAction(IMKit.BROADCAST_PENDING_INVITATION_CHANGE);
                context.sendBroadcast(intent);
            }
        }.next(restCallback));
    }

    public void joinRtcRoom(String roomID) {
    }

    /**
     * Fetches the signed-in client, makes it current, which also resends a stored crash report,
     * and stores it in the database.
     */
    public void loadCurrentClient(IMRestCallback<Client> restCallback) {
        logD("loadCurrentClient");

        MeService service = ServiceGenerator.createService(MeService.class, url);
        if (service == null) {
            Log.e("IMKit", "null service");
            if (restCallback != null) {
                restCallback.onFailure(null, new IllegalStateException("Failed to create service"));
            }
            return;
        }

        service.getMe().enqueue(new IMRestCallback<Client>() {
            @Override
            public void onResult(final Client client) {
                setCurrentClient(client);
                realm().executeTransaction((realm) -> {
                    try {
                        realm.copyToRealmOrUpdate(client);
                    } catch (Exception e) {
                        Log.e("IMKit", "handle load current client", e);
                    }
                });
            }
        }.next(restCallback));
    }

    /**
     * Reloads the user's preferences into PrefHelper; the folder methods build their requests from
     * PrefHelper.getFolders.
     */
    public void loadMyPref(IMRestCallback<List<JsonObject>> restCallback) {
        logD("loadMyPref");
        MeService service = ServiceGenerator.createService(MeService.class, url);
        service.getMyPref().enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                List<JsonObject> json = (List<JsonObject>) o;
                PrefHelper.updateFolderPrefs(json);
            }
        }.next(restCallback));
    }

    public static void logD(String msg) {
        logD("IMKit", msg);
    }

    public static void logD(String tag, String msg) {
        if (debugEnabled) {
        }
    }

    /**
     * The server returns the client with its updated mute list, which is stored before the room is
     * recomputed.
     */
    public void muteRoom(String roomId, IMRestCallback<Client> restCallback) {
        logD("muteRoom: " + roomId);
        MeService service = ServiceGenerator.createService(MeService.class, url);
        service.muteRoom(roomId).enqueue(new IMRestCallback<Client>() {
            private void saveMutedClient(Client client, String roomId, Realm realm) {
                try {
                    realm.copyToRealmOrUpdate(client);
                    RealmQuery<Room> q = realm.where(Room.class);
                    q.equalTo("id", roomId);
                    Room room = q.findFirst();
                    if (room != null) {
                        postProcessRoom(realm, room, 0);
                        realm.copyToRealmOrUpdate(room);
                        logD("upsert room: " + room.getId());
                    }
                } catch (Exception e) {
                    Log.e("IMKit", "handle mute room result", e);
                }
            }

            @Override
            public void onResult(final Client client) {
                // The current client is replaced before the transaction because postProcessRoom
                // reads its mute list to set the room's muted flag.
                setCurrentClient(client);
                realm().executeTransaction((realm) -> {
                    saveMutedClient(client, roomId, realm);
                });
            }
        }.next(restCallback));
    }

    /**
     * Applies a preference update pushed for a room and reparses it before the upsert; rooms not
     * stored locally are logged and ignored.
     */
    public void onRoomPrefUpdate(String roomId, RoomPref pref) {
        try {
            RealmQuery<Room> q = realm().where(Room.class);
            q.equalTo("id", roomId);
            Room room = q.findFirst();
            if (room == null) {
                Log.e("IMKit", "onRoomPrefUpdate, room not found for id:" + roomId);
                return;
            }

            room.setPref(pref);
            realm().beginTransaction();
            room.parsePref();
            realm().copyToRealmOrUpdate(room);
            realm().commitTransaction();
        } catch (Exception e) {
            Log.e("IMKit", "onRoomPrefUpdate", e);
        }
    }

    /**
     * Stores an outgoing message locally before it is sent so it shows at once with status
     * sending. Its temporary id is the current millisecond count followed by a random remainder
     * between -9999 and 9999, well short of the 24 characters of server ids, which is how
     * sendMessage tells the two apart.
     */
    public Message presendMessage(Message message) {
        logD("presendMessage: " + message);
        try {
            SecureRandom secureRandom = new SecureRandom();
            message.setId("" + System.currentTimeMillis() + secureRandom.nextInt() % 10000);
            // Stamped one day ahead, so the pending message sorts after every message stamped with
            // the present time.
            message.setMessageTimeMS(System.currentTimeMillis() + 86400000L);
            message.setStatus(Message.STATUS_SENDING);
            message.setSender(currentClient());

            realm().beginTransaction();
            realm().copyToRealmOrUpdate(message);
            realm().commitTransaction();
        } catch (Exception e) {
            Log.e("IMKit", "presendMessage", e);
        }

        return message;
    }

    /**
     * Returns the main-thread Realm, opened once with auto-refresh, or a new instance for the
     * calling thread elsewhere. Before init it posts a monitor error with code 1001 and throws
     * IllegalStateException.
     */
    public Realm realm() throws IllegalStateException {
        if (mainRealm == null && realmConfiguration == null) {
            mainHandler.post(() -> {
                IMKitMonitor monitor = instance().getMonitor();
                if (monitor != null) {
                    IMError imError = new IMError(1001, "Illegal Realm State");
                    monitor.onError(imError);
                }
            });
            throw new IllegalStateException("IMKit null realm configuration");
        }

        // Realm instances are bound to the thread that opened them, so only the main thread may
        // share the cached one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (mainRealm == null) {
                mainRealm = Realm.getInstance(this.realmConfiguration);
                mainRealm.setAutoRefresh(true);
            }

            return mainRealm;
        } else {
            return Realm.getInstance(this.realmConfiguration);
        }
    }

    /**
     * Marks the stored message as type 'recall' and sends it again; a 24-character server id makes
     * sendMessage send it as an update of that message. An id not found locally does nothing.
     */
    public void recallMessage(String messageId) {
        logD("recallMessage: " + messageId);
        RealmQuery<Message> q = realm().where(Message.class);
        q.equalTo("id", messageId);
        Message message = q.findFirst();
        if (message == null) {
            return;
        }

        realm().beginTransaction();
        try {
            message.setType("recall");
        } catch (Exception e) {
            Log.e("IMKit", "deleteLocalMessage", e);
        }
        realm().commitTransaction();
        sendMessage(message);
    }

    /**
     * Rejects the invitations of a room, broadcasts the pending-invitation change and marks the
     * stored room with local status 1.
     */
    public void rejectInvitations(String roomId, IMRestCallback<ListResult<Invitation>> restCallback) {
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        service.rejectInvitations(roomId).enqueue(new IMRestCallback<ListResult<Invitation>>() {
            private void saveRoom(String roomId, Realm realm) {
                try {
                    RealmQuery<Room> q = realm.where(Room.class);
                    q.equalTo("id", roomId);
                    Room room = q.findFirst();
                    if (room != null) {
                        postProcessRoom(realm, room, 1);
                        realm.copyToRealmOrUpdate(room);
                    }
                } catch (Exception e) {
                    Log.e("IMKit", "process result cancel invitation", e);
                }
            }

            @Override
            public void onResult(ListResult<Invitation> invitations) {
                Intent intent = new Intent();
                intent.setAction(BROADCAST_PENDING_INVITATION_CHANGE);
                context.sendBroadcast(intent);
                if (IMKit.debugEnabled) {
                    logD(("my invitations = " + invitations).toString());
                } else if (invitations != null) {
                    logD(("my invitations count " + invitations.getTotalCount()).toString());
                }

                realm().executeTransaction((realm) -> {
                    saveRoom(roomId, realm);
                });
            }
        }.next(restCallback));
    }

    /**
     * Resends the folder's children without the given room id, then reloads preferences; an id not
     * among the children resends the list unchanged.
     */
    public void removeFromFolder(Folder f, String id, IMRestCallback<List<JsonObject>> restCallback) {
        try {
            MeService service = ServiceGenerator.createService(MeService.class, url);

            JSONObject meta = new JSONObject();
            JSONArray children = new JSONArray();
            for (Folder.Child r : f.getChildren()) {
                if (!r.getId().equals(id)) {
                    JSONObject child = new JSONObject();
                    child.put("id", r.getId());
                    child.put("type", "room");
                    children.put(child);
                }
            }
            meta.put("children", children);

            service.updateFolderRoom(f.getKey(), meta).enqueue(new IMRestCallback() {
                @Override
                public void onResult(Object o) {
                    loadMyPref(restCallback);
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    super.onFailure(call, t);
                    if (restCallback != null) {
                        restCallback.onFailure(null, t);
                    }
                }
            });
        } catch (JSONException e) {
            Log.e("IMKit", "createFolder", e);
        }
    }

    /**
     * Searches files with an optional filter serialized to JSON through gsonBuilder and stores
     * found records; a null or empty result stores nothing.
     */
    public void searchFile(String keyword, Map<String, Object> filter, IMRestCallback<ListResult<IMFile>> restCallback) {
        String filterString = "";
        if (filter != null && filter.size() > 0) {
            filterString = gsonBuilder.toJson(filter);
        }

        ServiceGenerator.createService(FileService.class, url)
                .searchFile(keyword, filterString)
                .enqueue(new IMRestCallback<ListResult<IMFile>>() {
                    @Override
                    public void onResult(final ListResult<IMFile> result) {
                        if (result == null
                                || result.getData() == null
                                || result.getData().size() == 0) {
                            return;
                        }

                        realm().executeTransaction((realm) -> {
                            try {
                                for (IMFile iMFile : result.getData()) {
                                    realm.copyToRealmOrUpdate(iMFile);
                                }

                            } catch (Exception e) {
                                Log.e("IMKit", "handle search file result", e);
                            }
                        });
                    }
                }.next(restCallback));
    }

    /**
     * A null query is sent as '{}'; the callback gets the result as is and nothing is stored.
     */
    public void searchRooms(JSONObject query, int offset, int limit, IMRestCallback<ListResult<Room>> restCallback) {
        logD("searchRooms");
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        if (service == null) {
            Log.e("IMKit", "null service");
            if (restCallback != null) {
                restCallback.onFailure(null, new IllegalStateException("Failed to create service"));
            }
            return;
        }
        if (query == null) {
            query = new JSONObject();
        }
        service.searchRooms(query.toString(), offset, limit).enqueue(restCallback);
    }

    /**
     * Copies each extra into an intent and sends it; does nothing before init has set the context.
     */
    public void sendBroadcast(String action, HashMap<String, String> extras) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(action);
        if (extras != null) {
            for (String key : extras.keySet()) {
                intent.putExtra(key, extras.get(key));
            }
        }
        context.sendBroadcast(intent);
    }

    /**
     * Sends a message and reconciles the local copy. Encrypted rooms wrap it with encryptMessage;
     * others send its JSON form as a map. A 24-character id sends an update of that server
     * message; any other id marks a pre-sent copy, deleted once the server copy is stored.
     * Failures mark the local copy as errored.
     */
    public void sendMessage(Message message) {
        logD("sendMessage");
        try {
            RealmQuery<Room> q = realm().where(Room.class);
            q.equalTo("id", message.getRoom());
            Room room = q.findFirst();
            // The room must be stored locally, since encryption needs its members; otherwise the
            // catch below marks the message as failed.
            if (room == null) {
                throw new Exception("room not found");
            }

            String sameId = message.getId();
            Map<String, Object> m = null;

            if (room.isEncrypted()) {
                m = new HashMap<String, Object>();
                m.put("messageType", "encrypted");
                m.put("message", encryptMessage(room, message));
            } else {
                // message.toString() yields JSON here; Gson reads it into a plain map, turning
                // numbers into doubles.
                m = new Gson().fromJson(message.toString(), HashMap.class);
            }
            if (!TextUtils.isEmpty(sameId)) {
                // a server-side id marks an update of an existing message
                if (sameId.length() == 24) {
                    logD("send update message, id = " + message.getId());
                    m.put("_id", message.getId());
                }
            }
            // The local thumbnail path is kept and copied onto the stored server copy when
            // non-empty.
            String localThumbnail = message.getLocalThumbnail();
            RoomService service = ServiceGenerator.createService(RoomService.class, url);
            service.sendMessage(message.getRoom(), m).enqueue(new IMRestCallback<Message>() {
                private void saveSentMessage(Message sentMessage, String localThumbnail, String sameId, Realm realm) {
                    try {
                        Message message = MessageUtil.processFetchedMessage(realm, sentMessage, sentMessage.getRoom());
                        if (!TextUtils.isEmpty(localThumbnail)) {
                            message.setLocalThumbnail(localThumbnail);
                        }

                        logD("Message upserted " + message.getId());

                        // drop the locally pre-sent copy
                        if (sameId.length() != 24) {
                            RealmQuery<Message> q = realm.where(Message.class);
                            q.equalTo("id", sameId);
                            if (q.findAll().deleteFirstFromRealm()) {
                                logD("deleted from realm: " + sameId);
                            }
                        }

                        Intent intent = new Intent();
                        intent.setAction(BROADCAST_MESSAGE_SENT);
                        intent.putExtra(BROADCAST_EXTRA_MESSAGE_ID, message.getId());
                        intent.putExtra(BROADCAST_EXTRA_MESSAGE_TYPE, message.getType());
                        if (message.getSender() != null) {
                            intent.putExtra(BROADCAST_EXTRA_SENDER_ID, message.getSender().getId());
                            intent.putExtra(BROADCAST_EXTRA_SENDER, message.getSender().getNickname());
                        }
                        intent.putExtra(BROADCAST_EXTRA_ROOM_ID, message.getRoom());
                        RealmQuery<Room> roomQ = IMKit.this.realm().where(Room.class);
                        roomQ.equalTo("id", message.getRoom());
                        Room room = roomQ.findFirst();
                        // For a two-member room the other member is added as receiver; without a
                        // current client both members pass the test and the later one is what
                        // remains.
                        if (room != null && room.getMembers().size() == 2) {
                            Iterator roomIter = room.getMembers().iterator();
                            while (roomIter.hasNext()) {
                                Client member = (Client) roomIter.next();
                                if (IMKit.this.client == null || !member.getId().equalsIgnoreCase(IMKit.this.client.getId())) {
                                    intent.putExtra(BROADCAST_EXTRA_RECEIVER_ID, member.getId());
                                    intent.putExtra(BROADCAST_EXTRA_RECEIVER, member.getNickname());
                                }
                            }
                        }
                        context.sendBroadcast(intent);

                        logD("broadcast message sent: " + intent.getExtras());
                    } catch (Exception e) {
                        Log.e("IMKit", "handle send message response", e);
                    }
                }

                @Override
                public void onResult(final Message message) {
                    if (message == null) {
                        Log.e("IMKit", "null result");
                    }
                    realm().executeTransaction((realm) -> {
                        saveSentMessage(message, localThumbnail, sameId, realm);
                    });
                }

                @Override
                public void onFailure(Call<ApiResponse<Message>> call, Throwable t) {
                    Log.e("IMKit", "sendMessage onFailure", t);
                    realm().executeTransaction((realm) -> {
                        try {
                            RealmQuery<Message> q = realm.where(Message.class);
                            // The local copy is found by its pre-sent id; if it is no longer
                            // stored, the exception is only logged.
                            q.equalTo("id", sameId);
                            Message message = q.findFirst();
                            message.setStatus(Message.STATUS_ERROR);
                        } catch (Exception e) {
                            Log.e("IMKit", "handle failure message", e);
                        }
                    });
                }
            });

        } catch (Exception e) {
            // Marking as error here covers a missing room and a failed encryption before any
            // request was made.
            Log.e("IMKit", "sendMessage", e);
            realm().beginTransaction();
            message.setStatus(Message.STATUS_ERROR);
            realm().commitTransaction();
        }
    }

    /**
     * Sends messages one after another, starting the next only after the previous succeeds, and
     * shows a toast after the last. The list is consumed, so it must be mutable. A failure marks
     * that message as errored and the remaining ones are not sent.
     */
    public void sendMessages(final List<Message> messages) {
        if (messages.size() == 0) {
            return;
        }

        Message message = messages.get(0);
        try {
            RealmQuery<Room> q = realm().where(Room.class);
            q.equalTo("id", message.getRoom());
            Room room = q.findFirst();
            if (room == null) {
                throw new Exception("room not found");
            }

            String sameId = message.getId();
            Map<String, Object> m = null;

            if (room.isEncrypted()) {
                m = new HashMap<String, Object>();
                m.put("messageType", "encrypted");
                m.put("message", encryptMessage(room, message));
            } else {
                Gson gson = new Gson();
                m = gson.fromJson(message.toString(), HashMap.class);
            }
            if (!TextUtils.isEmpty(sameId)) {
                // a server-side id marks an update of an existing message
                if (sameId.length() == 24) {
                    logD("send update message, id = " + message.getId());
                    m.put("_id", message.getId());
                }
            }
            String localThumbnail = message.getLocalThumbnail();
            RoomService service = ServiceGenerator.createService(RoomService.class, url);
            service.sendMessage(message.getRoom(), m).enqueue(new IMRestCallback<Message>() {
                private void saveSentMessage(Message sentMessage, String localThumbnail, String sameId, Realm realm) {
                    try {
                        String logTag = "send message result = " + sentMessage;
                        Message message = MessageUtil.processFetchedMessage(realm, sentMessage, sentMessage.getRoom());
                        if (!TextUtils.isEmpty(localThumbnail)) {
                            message.setLocalThumbnail(localThumbnail);
                        }

                        logD("Message upserted " + message.getId());

                        // drop the locally pre-sent copy
                        if (sameId.length() != 24) {
                            RealmQuery<Message> q = realm.where(Message.class);
                            q.equalTo("id", sameId);
                            if (q.findAll().deleteFirstFromRealm()) {
                                logD("deleted from realm: " + sameId);
                            }
                        }

                        Intent intent = new Intent();
                        intent.setAction(BROADCAST_MESSAGE_SENT);
                        intent.putExtra(BROADCAST_EXTRA_MESSAGE_ID, message.getId());
                        intent.putExtra(BROADCAST_EXTRA_MESSAGE_TYPE, message.getType());
                        if (message.getSender() != null) {
                            intent.putExtra(BROADCAST_EXTRA_SENDER_ID, message.getSender().getId());
                            intent.putExtra(BROADCAST_EXTRA_SENDER, message.getSender().getNickname());
                        }
                        intent.putExtra(BROADCAST_EXTRA_ROOM_ID, message.getRoom());
                        RealmQuery<Room> roomQ = IMKit.this.realm().where(Room.class);
                        roomQ.equalTo("id", message.getRoom());
                        Room room = roomQ.findFirst();
                        if (room != null && room.getMembers().size() == 2) {
                            Iterator roomIter = room.getMembers().iterator();
                            while (roomIter.hasNext()) {
                                Client member = (Client) roomIter.next();
                                if (IMKit.this.client == null || !member.getId().equalsIgnoreCase(IMKit.this.client.getId())) {
                                    intent.putExtra(BROADCAST_EXTRA_RECEIVER_ID, member.getId());
                                    intent.putExtra(BROADCAST_EXTRA_RECEIVER, member.getNickname());
                                }
                            }
                        }
                        context.sendBroadcast(intent);

                        logD("broadcast message sent: " + intent.getExtras());
                    } catch (Exception e) {
                        Log.e("IMKit", "handle send message response", e);
                    }
                }

                @Override
                public void onResult(final Message message) {
                    if (message == null) {
                        Log.e("IMKit", "null result");
                    }
                    realm().executeTransaction((realm) -> {
                        saveSentMessage(message, localThumbnail, sameId, realm);
                    });

                    // Example: with three messages the list shrinks to two, then one, then to
                    // empty, when the toast shows.
                    messages.remove(0);
                    if (!messages.isEmpty()) {
                        sendMessages(messages);
                    } else {
                        Toast.makeText(context, context.getText(R.string.im_forward_message_sent), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<Message>> call, Throwable t) {
                    Log.e("IMKit", "sendMessages onFailure", t);
                    realm().executeTransaction((realm) -> {
                        try {
                            RealmQuery<Message> q = realm.where(Message.class);
                            q.equalTo("id", sameId);
                            Message message = q.findFirst();
                            message.setStatus(Message.STATUS_ERROR);
                        } catch (Exception e) {
                            Log.e("IMKit", "handle failure message", e);
                        }
                    });
                }
            });

        } catch (Exception e) {
            Log.e("IMKit", "sendMessages", e);
            realm().beginTransaction();
            message.setStatus(Message.STATUS_ERROR);
            realm().commitTransaction();
        }
    }

    public void sendTyping(String room, CharSequence content) {
        this.socketManager.sendTyping(room, content);
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugLog(boolean flag) {
        debugEnabled = flag;
    }

    public IMKit setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    /**
     * Stores the count even without a context, but broadcasts it only once init has set one.
     */
    public void setBadge(int badge) {
        logD("setBadge: " + badge);
        badgeCount = badge;

        if (context == null) {
            Log.e("IMKit", "null mContext, skip broadcasting badge");
            return;
        }

        Intent intent = new Intent();
        intent.setAction(BROADCAST_ACTION_BADGE);
        intent.putExtra(BROADCAST_EXTRA_BADGE, badge);
        context.sendBroadcast(intent);

        logD("broadcast badge: " + badge);
    }

    public IMKit setBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public void setChatRoomType(ChatRoomType type) {
        this.chatRoomType = type;
    }

    public IMKit setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public void setCloudTranslateAPIKey(String cloudTranslateAPIKey) {
        this.cloudTranslateApiKey = cloudTranslateAPIKey;
    }

    public void setConnectivityMode(ConnectivityMode mode) {
        this.socketManager.setConnectivityMode(mode);
    }

    /**
     * Needs the context from init. When an earlier crash report is still stored, it is sent again
     * now that a client id can go with it.
     */
    public void setCurrentClient(final Client client) {
        this.client = client;
        SharedPreferences pref = context.getSharedPreferences("imkit", Context.MODE_PRIVATE);
        if (pref != null && pref.contains("crash_message")) {
            reportCrash(pref.getString("crash_fileName", ""), pref.getInt("crash_lineNumber", 0), pref.getString("crash_message", "no crash log"));
        }
    }

    public void setHoldToRecordVoice(boolean flag) {
        this.holdToRecordVoice = flag;
    }

    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void setImageDownChild(String imageDownChild) {
        this.imageDownChild = imageDownChild;
    }

    /**
     * A null listener clears the reference; otherwise it is held weakly, so the caller must keep
     * its own strong reference.
     */
    public void setInitListener(IMInitListener initListener) {
        if (initListener == null) {
            initListenerRef = null;
        } else {
            initListenerRef = new WeakReference<IMInitListener>(initListener);
        }
    }

    public void setInvitationEventListener(IMInvitationEventListener listener) {
        if (listener == null) {
            this.invitationEventListener = null;
        } else {
            this.invitationEventListener = new WeakReference<IMInvitationEventListener>(listener);
        }
    }

    public void setLocationFullMap(boolean flag) {
        this.locationFullMap = flag;
    }

    public void setManualSetMenuTypeImage(List<String> imageTypes) {
        this.imageMenuTypes = imageTypes;
    }

    public void setManualSetMenuTypeOthers(List<String> othersTypes) {
        this.othersMenuTypes = othersTypes;
    }

    public void setManualSetMenuTypeSticker(List<String> stickerTypes) {
        this.stickerMenuTypes = stickerTypes;
    }

    public void setManualSetMenuTypeText(List<String> textTypes) {
        this.textMenuTypes = textTypes;
    }

    public void setManualSetMenuTypeVideo(List<String> videoTypes) {
        this.videoMenuTypes = videoTypes;
    }

    public void setManualSetMessageMenuType(boolean flag) {
        this.manualSetMessageMenuType = flag;
    }

    public void setMonitor(IMKitMonitor monitor) {
        if (monitor == null) {
            monitorRef = null;
        } else {
            monitorRef = new WeakReference<IMKitMonitor>(monitor);
        }
    }

    public void setPollingInterval(long pollingInterval) {
        this.socketManager.setPollingInterval(pollingInterval);
    }

    /**
     * Expects the key as Base64 without line breaks; decoding and key parsing errors propagate to
     * the caller.
     */
    public IMKit setPrivateKey(String key) throws Exception {
        privateKey = RSAUtil.getPrivateKey(Base64.decode(key, Base64.NO_WRAP));
        return this;
    }

    public IMKit setProviderAuthority(String providerAuthority) {
        this.providerAuthority = providerAuthority;
        return this;
    }

    public IMKit setPublicKey(String key) throws Exception {
        publicKey = RSAUtil.getPublicKey(Base64.decode(key, Base64.NO_WRAP));
        return this;
    }

    public void setRoomEventListener(IMRoomEventListener listener) {
        if (listener == null) {
            this.roomEventListener = null;
        } else {
            this.roomEventListener = new WeakReference<IMRoomEventListener>(listener);
        }
    }

    public IMKit setSSLTrustAll(boolean sslTrustAll) {
        this.sslTrustAll = sslTrustAll;
        return this;
    }

    public void setSocketTransports(String[] transports) {
        this.socketManager.setSocketTransports(transports);
    }

    public void setSslSocketFactory(SSLSocketFactory socketFactory) {
        this.sslSocketFactory = socketFactory;
    }

    public void setTimeout(long timeout) {
    }

    /**
     * Stores the token even when empty, resends the push subscription when the push token and
     * device id are known, and asks the socket to reconnect.
     */
    public IMKit setToken(String token) {
        logD("setToken");
        if (TextUtils.isEmpty(token)) {
            Log.e("IMKit", "set with empty token");
        }

        this.token = token;
        if (!TextUtils.isEmpty(fcmToken) && !TextUtils.isEmpty(uniqueDeviceId)) {
            subscribe(fcmToken, null);
        }
        // reconnect with new client
        this.socketManager.triggerReconnect();
        return this;
    }

    public void setTransportCrypt(IMTransportCrypt crypt) {
        this.transportCrypt = crypt;
    }

    public void setTrustManager(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    /**
     * Also sets the IM-Device-ID header and subscribes when a push token and an access token are
     * both present.
     */
    public void setUniqueDeviceId(String uniqueDeviceId) {
        logD("setUniqueDeviceId " + uniqueDeviceId);
        this.uniqueDeviceId = uniqueDeviceId;
        this.customRequestHeaders.put("IM-Device-ID", uniqueDeviceId);
        if (!TextUtils.isEmpty(fcmToken) && !TextUtils.isEmpty(token)) {
            subscribe(fcmToken, null);
        }
    }

    /**
     * Example: 'srv' is stored as 'srv/', and 'srv/' stays as it is; a null url throws.
     */
    public IMKit setUrl(String url) {
        logD("setUrl: " + url);
        this.url = url;
        if (!this.url.endsWith("/")) {
            this.url += "/";
        }
        return this;
    }

    /**
     * Registers the push token for this device. The token is recorded first, so a call that stops
     * at a missing access token or device id is repeated by setToken or setUniqueDeviceId.
     */
    public void subscribe(String fcm, IMRestCallback<Object> restCallback) {
        fcmToken = fcm;
        if (TextUtils.isEmpty(fcm)) {
            Log.e("IMKit", "Empty FCM token");
            return;
        }

        if (TextUtils.isEmpty(token)) {
            Log.e("IMKit", "Client is not authorized yet");
            return;
        }

        if (TextUtils.isEmpty(uniqueDeviceId)) {
            Log.e("IMKit", "Empty unique device id");
            return;
        }

        MeService service = ServiceGenerator.createService(MeService.class, url);
        Map<String, Object> params = new HashMap<>();
        params.put("token", fcm);
        params.put("type", "android");
        params.put("deviceId", uniqueDeviceId);
        service.subscribe(params).enqueue(new IMRestCallback<Object>() {
            @Override
            public void onResult(Object o) {
            }
        }.next(restCallback));
    }

    /**
     * Translates only when needed: if on-device detection reports the target language, ignoring
     * case, onDone runs without a request; otherwise, or when detection fails, the cloud
     * translation runs.
     */
    public void translate(final Message message, final String targetLanguage, final TranslateCallback callback) {
        detectLanguage(message.getMessage(), new DetectCallback() {
            @Override
            public void onSuccess(String language) {
                if (language == null || !language.equalsIgnoreCase(targetLanguage)) {
                    doCloudTranslate(IMKit.this, message, targetLanguage, callback);
                } else {
                    callback.onDone();
                }
            }

            @Override
            public void onFailure() {
                doCloudTranslate(IMKit.this, message, targetLanguage, callback);
            }
        });
    }

    /**
     * Same flow as muteRoom, with the current client replaced first so postProcessRoom clears the
     * muted flag.
     */
    public void unmuteRoom(String roomId, IMRestCallback<Client> restCallback) {
        logD("unmuteRoom: " + roomId);
        MeService service = ServiceGenerator.createService(MeService.class, url);
        service.unmuteRoom(roomId).enqueue(new IMRestCallback<Client>() {
            private void saveUnmutedClient(Client client, String roomId, Realm realm) {
                try {
                    realm.copyToRealmOrUpdate(client);
                    RealmQuery<Room> q = realm.where(Room.class);
                    q.equalTo("id", roomId);
                    Room room = q.findFirst();
                    if (room != null) {
                        postProcessRoom(realm, room, 0);
                        realm.copyToRealmOrUpdate(room);
                        logD("upsert room: " + room.getId());
                    }
                } catch (Exception e) {
                    Log.e("IMKit", "handle unmute room result");
                }
            }

            @Override
            public void onResult(final Client client) {
                setCurrentClient(client);
                // Unlike muteRoom the save runs as an asynchronous transaction on a background
                // thread, so the room may update after the callback.
                realm().executeTransactionAsync((realm) -> {
                    saveUnmutedClient(client, roomId, realm);
                });
            }
        }.next(restCallback));
    }

    /**
     * Needs an access token and a device id; the push token itself is not sent, the device is
     * named by deviceId only.
     */
    public void unsubscribe(IMRestCallback<Object> restCallback) {
        logD("unsubscribe: " + fcmToken);

        if (TextUtils.isEmpty(token)) {
            Log.e("IMKit", "Client is not authorized yet");
            return;
        }

        if (TextUtils.isEmpty(uniqueDeviceId)) {
            Log.e("IMKit", "Empty unique device id");
            return;
        }

        MeService service = ServiceGenerator.createService(MeService.class, url);
        Map<String, Object> params = new HashMap();
        params.put("type", "android");
        params.put("deviceId", uniqueDeviceId);
        service.unsubscribe(params).enqueue(new IMRestCallback<Object>() {
            @Override
            public void onResult(Object o) {
            }
        }.next(restCallback));
    }

    /**
     * nickname is always sent, the avatar only when non-empty, and the public key as Base64 when
     * one is set, which encryptMessage of other members reads from the member record.
     */
    public void updateCurrentUserInfo(String nickname, String avatarURL, IMRestCallback<Client> restCallback) {
        logD("updateCurrentUserInfo");
        Map<String, Object> m = new HashMap<>();
        m.put("nickname", nickname);
        if (!TextUtils.isEmpty(avatarURL))
            m.put("avatarUrl", avatarURL);
        if (publicKey != null) {
            m.put("publicKey", Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP));
        }
        MeService service = ServiceGenerator.createService(MeService.class, url);
        service.updateMe(m).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                Client result = (Client) o;
                if (result == null) {
                    Log.e("IMKit", "updateCurrentUserInfo null result");
                    return;
                }

                logD("updateCurrentUserInfo complete");
                setCurrentClient(result);
            }
        }.next(restCallback));
    }

    /**
     * Resends every folder with f's name for the matching key, then replaces f's children with
     * rooms, then reloads preferences.
     */
    public void updateFolder(Folder f, List<Room> rooms, IMRestCallback<List<JsonObject>> restCallback) {
        try {
            MeService service = ServiceGenerator.createService(MeService.class, url);

            JSONArray obj = new JSONArray();
            for (Folder folder : PrefHelper.getFolders()) {
                JSONObject o = new JSONObject();
                o.put("key", folder.getKey());
                // Only the folder with f's key takes the new name; the others keep their stored
                // names.
                o.put("name", folder.getKey().equals(f.getKey()) ? f.getName() : folder.getName());
                obj.put(o);
            }

            JSONObject meta = new JSONObject();
            JSONArray children = new JSONArray();
            for (Room r : rooms) {
                JSONObject child = new JSONObject();
                child.put("id", r.getId());
                child.put("type", "room");
                children.put(child);
            }
            meta.put("children", children);

            service.updateFoldersMeta(obj).enqueue(new IMRestCallback() {
                @Override
                public void onResult(Object o) {
                    service.updateFolderRoom(f.getKey(), meta).enqueue(new IMRestCallback() {
                        @Override
                        public void onResult(Object o) {
                            loadMyPref(restCallback);
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            super.onFailure(call, t);
                            if (restCallback != null) {
                                restCallback.onFailure(null, t);
                            }
                        }
                    });
                }
            });
        } catch (JSONException e) {
            Log.e("IMKit", "createFolder", e);
        }
    }

    /**
     * Marks lastRead as the room's last read message, then merges the returned property, clears
     * the room's unread count and lowers the badge by it. Ids that are not 24 characters long are
     * ignored without a request or broadcast.
     */
    public void updateLastRead(String roomId, String lastRead, IMRestCallback<MemberProperty> restCallback) {
        logD("updateLastRead: roomId=" + roomId + ", messageId=" + lastRead);
        if (lastRead.length() != 24) {
            Log.e("IMKit", "Invalid message id, ignore");
            return;
        }

        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, Object> props = new HashMap();
        props.put("message", lastRead);
        sendBroadcast(BROADCAST_UPDATE_LAST_READ, new HashMap<String, String>() {
            {
                put(BROADCAST_STATUS, "Start");
                put(BROADCAST_EXTRA, "");
            }
        });
        service.updateLastRead(roomId, props).enqueue(new IMRestCallback<MemberProperty>() {
            private void saveLastRead(String roomId, MemberProperty memberProperty, Realm realm) {
                try {
                    RealmQuery<Room> q = realm.where(Room.class);
                    q.equalTo("id", roomId);
                    Room room = q.findFirst();
                    if (room == null) {
                        return;
                    }

                    applyMemberProperty(IMKit.this, realm, room, memberProperty);

                    // Example: badge 10 with 3 unread gives 7; badge 5 with 7 unread gives -2,
                    // clamped to 0. Unread is read before being reset.
                    int badge = IMKit.this.badgeCount - room.getUnread().intValue();

                    room.setUnread(0);
                    if (badge < 0) {
                        badge = 0;
                    }
                    IMKit.this.setBadge(badge);
                } catch (Exception e) {
                    Log.e("IMKit", "handle process lastRead result");
                }

            }

            @Override
            public void onResult(final MemberProperty memberProperty) {
                sendBroadcast(BROADCAST_UPDATE_LAST_READ, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Finish");
                        put(BROADCAST_EXTRA, "");
                    }
                });
                if (memberProperty == null) {
                    Log.e("IMKit", "null result");
                    return;
                }
                realm().executeTransaction((realm) -> {
                    saveLastRead(roomId, memberProperty, realm);
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<MemberProperty>> call, Throwable t) {
                super.onFailure(call, t);
                sendBroadcast(BROADCAST_UPDATE_LAST_READ, new HashMap<String, String>() {
                    {
                        put(BROADCAST_STATUS, "Error");
                        put(BROADCAST_EXTRA, t.getMessage());
                    }
                });
            }
        }.next(restCallback));
    }

    /**
     * Updates the current client with empty strings for missing fields and the Base64 public key
     * when set; a non-null result becomes the current client.
     */
    public void updateMe(Client me, IMRestCallback<Client> restCallback) {
        logD("updateMe");
        Map<String, Object> m = new HashMap<>();
        m.put("nickname", TextUtils.isEmpty(me.getNickname()) ? "" : me.getNickname());
        m.put("avatarUrl", TextUtils.isEmpty(me.getAvatarUrl()) ? "" : me.getAvatarUrl());
        m.put("description", !TextUtils.isEmpty(me.getDescription()) ? me.getDescription() : "");
        if (publicKey != null) {
            m.put("publicKey", Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP));
        }

        MeService service = ServiceGenerator.createService(MeService.class, url);
        service.updateMe(m).enqueue(new IMRestCallback() {
            @Override
            public void onResult(Object o) {
                Client result = (Client) o;
                if (result == null) {
                    Log.e("IMKit", "updateMe null result");
                    return;
                }

                logD("updateMe complete");
                setCurrentClient(result);
            }
        }.next(restCallback));
    }

    /**
     * Sends name, cover, description and the encrypted flag as given, nulls included, and stores
     * the returned room with local status 0.
     */
    public void updateRoom(Room room, IMRestCallback<Room> restCallback) {
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, Object> m = new HashMap<>();
        m.put("name", room.getName());
        m.put("cover", room.getCover());
        m.put("description", room.getDescription());
        m.put("encrypted", room.isEncrypted());

        service.updateRoom(room.getId(), m).enqueue(new IMRestCallback<Room>() {
            private void saveRoom(Room room, Realm realm) {
                try {
                    postProcessRoom(realm, room, 0);
                    realm.copyToRealmOrUpdate(room);
                    logD("upsert room: " + room.getId());
                } catch (Exception e) {
                    Log.e("IMKit", "handle update room result", e);
                }
            }

            @Override
            public void onResult(final Room room) {
                if (room == null) {
                    Log.e("IMKit", "null result");
                    return;
                }

                realm().executeTransaction((realm) -> {
                    saveRoom(room, realm);
                });
            }
        }.next(restCallback));
    }

    /**
     * Sets one named property for a member and merges the returned property into the stored room
     * through applyMemberProperty.
     */
    public void updateRoomMemberProperty(String roomId, String memberId, String prop, String val, IMRestCallback<MemberProperty> restCallback) {
        logD("updateRoomMemberProperty: " + roomId + ", " + memberId + ", " + prop + ", " + val);
        RoomService service = ServiceGenerator.createService(RoomService.class, url);
        Map<String, Object> props = new HashMap();
        props.put("property", prop);
        props.put("value", val);
        service.updateMemberProperty(roomId, memberId, props).enqueue(new IMRestCallback<MemberProperty>() {
            private void saveRoomMemberProperty(MemberProperty memberProperty, String roomId, Realm realm) {
                try {
                    // Stamping the room id first lets the merged property be found per room in the
                    // database.
                    memberProperty.setRoom(roomId);
                    RealmQuery<Room> q = realm.where(Room.class);
                    q.equalTo("id", roomId);
                    Room room = q.findFirst();
                    if (room != null) {
                        applyMemberProperty(IMKit.this, realm, room, memberProperty);
                    }
                } catch (Exception e) {
                    Log.e("IMKit", "handle update room member property result", e);
                }
            }

            @Override
            public void onResult(final MemberProperty memberProperty) {
                if (memberProperty == null) {
                    Log.e("IMKit", "null result");
                    return;
                }
                realm().executeTransaction((realm) -> {
                    saveRoomMemberProperty(memberProperty, roomId, realm);
                });
            }
        }.next(restCallback));
    }

    /**
     * Sends tags as the room's whole tag set, each value mapped to its color; an empty list sends
     * an empty set.
     */
    public void updateRoomTags(Room room, List<Tag> tags, IMRestCallback<Object> restCallback) {
        try {
            RoomService service = ServiceGenerator.createService(RoomService.class, url);
            JSONObject body = new JSONObject();
            JSONArray realmTags = new JSONArray();
            JSONObject tagColors = new JSONObject();
            Iterator it = tags.iterator();

            while (it.hasNext()) {
                Tag tag = (Tag) it.next();
                realmTags.put(tag.getValue());
                tagColors.put(tag.getValue(), tag.getColor());
            }
            body.put("tags", realmTags);
            body.put("tagColors", tagColors);
            service.updateRoomTags(room.getId(), body).enqueue(new IMRestCallback<Object>() {
                @Override
                public void onResult(Object o) {
                }
            }.next(restCallback));
        } catch (JSONException e) {
            Log.e("IMKit", "createFolder", e);
        }
    }

    /**
     * Records a new push token and subscribes when the access token and device id are ready;
     * otherwise it waits for setToken or setUniqueDeviceId.
     */
    private void onFcmTokenRefreshed(String s) {
        try {
            logD("Refreshed FCM token: " + s);
            fcmToken = s;
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(uniqueDeviceId) && !TextUtils.isEmpty(s)) {
                subscribe(s, null);
            }
        } catch (Exception e) {
            Log.e("IMKit", "refresh FCM token");
        }
    }

    /**
     * Serializes with a plain Gson, without the Realm and org.json adapters of gsonBuilder;
     * returns the text 'null' when serialization throws.
     */
    public static String toJSON(Object o) {
        try {
            Gson gson = new GsonBuilder().create();
            return gson.toJson(o);
        } catch (Exception e) {
            Log.e("IMKit", "toJSON", e);
        }

        return "null";
    }

    /**
     * Encrypts the message once with a fresh key and IV from AESUtil, then wraps key and IV with
     * RSAUtil under each member's public key. Every member with a key adds
     * 'Base64(id):encIV:encKey|', followed by the ciphertext; members A and B give
     * 'A64:ivA:kA|B64:ivB:kB|cipher'. Members without a public key get no entry.
     */
    public final String encryptMessage(Room room, Message message) throws Exception {
        byte[] iv = AESUtil.generateIV();
        byte[] key = AESUtil.generateKey();

        final String plainMessage = message.toString();
        logD("iv=" + Base64.encodeToString(iv, Base64.NO_WRAP));
        logD("key=" + Base64.encodeToString(key, Base64.NO_WRAP));
        logD("plain = " + plainMessage);

        String encryptedMessage = AESUtil.encrypt(iv, key, plainMessage);
        StringBuilder payload = new StringBuilder();
        for (Client member : room.getMembers()) {
            if (TextUtils.isEmpty(member.getPublicKey())) {
                continue;
            }

            String encryptedIV = RSAUtil.encryptByPublicKey(iv, member.getPublicKey());
            String encryptedKey = RSAUtil.encryptByPublicKey(key, member.getPublicKey());
            // The member id is Base64-encoded so the ':' and '|' separators cannot occur inside
            // it.
            payload.append(Base64.encodeToString(member.getId().getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP));
            payload.append(":");
            payload.append(encryptedIV);
            payload.append(":");
            payload.append(encryptedKey);
            payload.append("|");
        }

        // The ciphertext follows the last '|', so splitting on '|' leaves it as the final part.
        payload.append(encryptedMessage);

        return payload.toString();
    }

    /**
     * Sends a critical log entry for a crash. The details are saved to preferences first and
     * removed only when the server answers, so setCurrentClient can resend them after a failed
     * request or a restart.
     */
    public final void reportCrash(final String fileName, int lineNumber, final String message) {
        Log.w("IMKit", "reportUncaughtException: " + fileName + ": " + lineNumber);
        Map<String, Object> payload = new HashMap();
        if (currentClient() != null) {
            payload.put("client", currentClient().getId());
        }
        payload.put("level", "critical");
        payload.put("platform", "android");
        payload.put("deviceId", getUniqueDeviceId());
        payload.put("osVersion", Build.VERSION.RELEASE);
        payload.put("imkitVersion", "3.1.373");
        payload.put("file", fileName);
        payload.put("lineNumber", lineNumber);
        payload.put("message", message);
        logD("report uncaughtException");
        // commit() writes synchronously, so the report survives even if the process ends right
        // after this call.
        context.getSharedPreferences("imkit", Context.MODE_PRIVATE).edit()
                .putString("crash_message", message)
                .putString("crash_fileName", fileName)
                .putInt("crash_lineNumber", lineNumber)
                .commit();
        ServiceGenerator.createService(AdminService.class, getUrl())
                .reportLog(getClientKey(), payload)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        logD("crash log reported");
                        logD("message=" + message);

                        // Retrofit calls onResponse for any HTTP reply, so the stored report is
                        // removed whatever the status code.
                        context.getSharedPreferences("imkit", Context.MODE_PRIVATE).edit()
                                .remove("crash_message")
                                .remove("crash_fileName")
                                .remove("crash_lineNumber")
                                .commit();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        Log.e("IMKit", "crash log report failed", t);
                    }
                });
    }

    /**
     * Runs on-device language identification and passes the language code to onSuccess, or calls
     * onFailure when identification fails.
     */
    public final void detectLanguage(String content, DetectCallback callback) {
        LanguageIdentification.getClient().identifyLanguage(content)
                .addOnSuccessListener(languageCode -> callback.onSuccess(languageCode))
                .addOnFailureListener(e -> callback.onFailure());
    }

    /**
     * Posts the message text as 'q' with the target language to the translation service with the
     * configured API key; TranslateResponseHandler delivers the outcome to callback.
     */
    public static void doCloudTranslate(IMKit imkit, Message message, String targetLanguage, final TranslateCallback callback) {
        Map<String, Object> m = new HashMap<>();
        m.put("q", message.getMessage());
        m.put("target", targetLanguage);

        ServiceGenerator.createService(CloudTranslateService.class, imkit.getCloudTranslateAPIUrl())
                .doTranslate(imkit.getCloudTranslateAPIKey(), m)
                .enqueue(new TranslateResponseHandler(imkit, callback, message));
    }

    /**
     * Callbacks of getAllRooms, getBadge and getMyInvitations; each broadcasts its Finish status.
     */
    public abstract class FinishStatusCallback extends IMRestCallback {
    }

    public abstract class FinishExtraCallback extends IMRestCallback {
    }

    public abstract class FinishResultCallback extends IMRestCallback {
    }

    /**
     * The upload request of uploadFileToRoom; a failed upload shows a toast through kit.
     */
    public abstract class UploadRequestCallback implements Callable<IMFile> {
        /**
         * Lets the upload task reach the kit's handler and state from inside the callable.
         */
        public final IMKit kit = IMKit.this;
    }

    /**
     * One page fetched by fetchMessagesIfNeed; its oldest message anchors the next fetch, which
     * keeps the same start (callback).
     */
    public abstract class FetchMessagesRestCallback extends IMRestCallback {
        /**
         * Keeps the kit, room id and start message for the follow-up fetch posted by
         * fetchMessagesIfNeed.
         */
        public final IMKit kit = IMKit.this;
        public final String roomId;
        public final Message callback;

        public FetchMessagesRestCallback(String roomId, Message callback) {
            this.roomId = roomId;
            this.callback = callback;
        }
    }

    /**
     * Layout variant read through getChatRoomType; Default unless setChatRoomType changes it.
     */
    public enum ChatRoomType {
        Default,
        TYPE_2,
        TYPE_3,
        Customized,
        TradingPlatform,
        ChatInBanking,
        NetworkingChat,
        BusinessChat
    }

    /**
     * Values accepted by setConnectivityMode and passed straight to the socket manager.
     */
    public enum ConnectivityMode {
        WebSocket,
        Polling,
        Offline
    }

    /**
     * Receives bytes sent so far and the total size while an upload from uploadFileToRoom runs.
     */
    public interface ProgressListener {
        void transferred(long bytes, long totalBytes);
    }

    public interface DetectCallback {
        void onFailure();

        void onSuccess(String languageCode);
    }

    public interface TranslateCallback {
        void onDone();

        void onFailure(String error);
    }
}
