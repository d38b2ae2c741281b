/*
 * Models a chat room that Realm stores and Gson reads from server JSON. fromJSON parses the room
 * and marks it locally available, then runs parsePref. parsePref derives hidden, muted, the tag
 * list and a comma-joined tag string from the nested preference object. If there is a last
 * message, its own parse steps run after that. Some setters keep timestamp in step with other
 * fields, and some getters turn missing numbers into zero, so callers never see null for unread,
 * priority or the two block times.
 */
package com.garrivex.sdk.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import org.json.JSONArray;
import org.json.JSONObject;

@RealmClass
public class Room implements RealmModel {

    public final static String ROOM_TYPE_GROUP = "group";
    public final static String ROOM_TYPE_DIRECT = "direct";

    /**
     * Values for localStatus; fromJSON sets AVAILABLE once Gson has produced a room.
     */
    public final static int LOCAL_STATUS_UNAVAILABLE = -1;
    public final static int LOCAL_STATUS_AVAILABLE = 0;
    public final static int LOCAL_STATUS_QUITTED = 1;

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("cover")
    private String cover;

    @SerializedName("members")
    private RealmList<Client> members;

    @SerializedName("memberProperties")
    private RealmList<MemberProperty> memberProperties;

    @SerializedName("lastMessage")
    private Message lastMessage;

    @SerializedName("unread")
    private Integer unread;

    @SerializedName("description")
    private String description;

    /**
     * Starts as an empty string rather than null, so a room whose JSON lacks roomType matches
     * neither ROOM_TYPE_GROUP nor ROOM_TYPE_DIRECT without needing a null check.
     */
    @SerializedName("roomType")
    private String roomType = "";


    @SerializedName("createdTimeMS")
    private Long createdTimeMS;

    @SerializedName("timestamp")
    private Long timestamp;

    @SerializedName("localStatus")
    private Integer localStatus;

    @SerializedName("encrypted")
    private boolean encrypted = false;

    /**
     * Without an annotation Gson still maps this by its field name; the same holds for priority,
     * pref, hidden, sticky, tags and tagsStr.
     */
    private String localDisplayName;

    private Integer priority;

    @SerializedName("roomTags")
    private RealmList<String> roomTags;

    @SerializedName("extParams")
    private String extParams;

    @SerializedName("didBlockAtMS")
    private Long didBlockAtMS = 0L;

    @SerializedName("wasBlockedAtMS")
    private Long wasBlockedAtMS = 0L;

    @SerializedName("user")
    private String user;

    @SerializedName("muted")
    private boolean muted;

    /**
     * Transient, so Gson skips it when reading or writing JSON; folder below is handled the same
     * way.
     */
    private transient boolean pendingInvitation;

    /**
     * Raw preference object from JSON; it reaches hidden, muted and tags only when parsePref runs.
     */
    private RoomPref pref;

    private boolean hidden = false;

    private boolean sticky = false;

    private RealmList<Tag> tags;

    /**
     * Comma-joined tag values built by parsePref, each followed by a comma, e.g. "work,home,", and
     * an empty string when the tag source is empty.
     */
    private String tagsStr;

    private transient Folder folder;


    public Room() {
    }


    public static Room fromJSON(String jsonString) {
        // Adapters for the org.json types are registered so that any JSONObject or JSONArray field
        // in the room graph is handled by them instead of plain reflection.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(JSONObject.class, JSONObjectAdapter.sInstance)
                .registerTypeAdapter(JSONArray.class, JSONArrayAdapter.sInstance)
                .create();

        Room room = null;
        try {
            // Gson sets fields directly rather than calling setters, so the timestamp rules in
            // setLastMessage and setCreatedTimeMS are not applied here; timestamp is only what the
            // JSON carried.
            room = gson.fromJson(jsonString, Room.class);
            // If Gson returned null, e.g. for null input, this call throws and the catch below
            // makes the method return null. A failure in any later step is also caught, but room
            // is already assigned by then, so the caller gets a room with only the earlier steps
            // applied.
            room.setLocalStatus(Room.LOCAL_STATUS_AVAILABLE);

            room.parsePref();

            if (room.getLastMessage() != null) {
                room.getLastMessage().parseExtra();
                room.getLastMessage().parseContents();
                room.getLastMessage().parseTemplate();
            }

        } catch (Exception e) {
            Log.e("Room", "fromJSON", e);
        }
        return room;
    }

    public String getCover() {
        return cover;
    }

    public Long getCreatedTimeMS() {
        return createdTimeMS;
    }

    public String getDescription() {
        return description;
    }

    public Long getDidBlockAtMS() {
        // An explicit JSON null overwrites the 0L default, so the getter maps null back to 0;
        // getWasBlockedAtMS does the same.
        return didBlockAtMS == null ? 0L : didBlockAtMS;
    }

    public String getExtParams() {
        return extParams;
    }

    public Folder getFolder() {
        return folder;
    }

    public String getId() {
        return id;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public String getLocalDisplayName() {
        return localDisplayName;
    }

    public Integer getLocalStatus() {
        return localStatus;
    }

    public RealmList<MemberProperty> getMemberProperties() {
        return memberProperties;
    }

    public RealmList<Client> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        // priority and unread have no defaults, so a room without them reports 0 instead of null.
        return priority == null ? 0 : priority;
    }

    public RealmList<String> getRoomTags() {
        return roomTags;
    }

    public String getRoomType() {
        return roomType;
    }

    public RealmList<Tag> getTags() {
        return tags;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getUnread() {
        return unread == null ? 0 : unread;
    }

    public String getUser() {
        return user;
    }

    public Long getWasBlockedAtMS() {
        return wasBlockedAtMS == null ? 0L : wasBlockedAtMS;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPendingInvitation() {
        return pendingInvitation;
    }

    public void parsePref() {
        // With no preference object, the current hidden, muted and tags values are kept as they
        // are.
        if (this.pref == null) return;

        // hidden always follows the preference, but muted below can only be switched on: a
        // preference with muted false leaves a muted flag read from the room JSON untouched.
        this.setHidden(this.pref.isHidden());

        if (this.pref.isMuted()) {
            this.setMuted(this.pref.isMuted());
        }

        // The tag list is replaced on every call with a non-null preference, even one without
        // tags, so earlier tags are dropped; tagsStr, however, is rewritten only when the
        // preference has a tag list.
        this.tags = new RealmList<>();
        if (this.pref.getTags() != null) {
            StringBuilder tagsStringBuilder = new StringBuilder();

            // Tag colours, when present, take precedence over the plain tag list
            if (this.pref.getTagColors() != null && this.pref.getTagColors().size() > 0) {
                // Colours are consulted only when the plain tag list is non-null, and their keys
                // come out in HashMap iteration order, which is not fixed. Example: tagColors
                // {work: c1} with tags [a, b] yields one Tag work/c1 and tagsStr "work,".
                for (String key : this.pref.getTagColors().keySet()) {
                    this.getTags().add(new Tag(key, this.pref.getTagColors().get(key)));
                    tagsStringBuilder.append(key);
                    tagsStringBuilder.append(",");
                }
            } else {
                if (this.pref.getTags().size() > 0) {
                    for (String tag : this.pref.getTags()) {
                        // Tags from the plain list get an empty colour, not null.
                        this.getTags().add(new Tag(tag, ""));
                        tagsStringBuilder.append(tag);
                        tagsStringBuilder.append(",");
                    }
                }
            }

            this.tagsStr = tagsStringBuilder.toString();
        }
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedTimeMS(Long createdTimeMS) {
        this.createdTimeMS = createdTimeMS;
        // Timestamp falls back to the creation time only while it is unset or zero: with timestamp
        // null and createdTimeMS 1000 it becomes 1000, but an existing 500 is kept.
        if (getTimestamp() == null || getTimestamp() == 0) {
            this.setTimestamp(createdTimeMS);
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDidBlockAtMS(Long didBlockAtMS) {
        this.didBlockAtMS = didBlockAtMS;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setExtParams(String extParams) {
        this.extParams = extParams;
    }

    public void setFolder(Folder folder) {
        this.folder = folder;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
        if (lastMessage != null) {
            // A new last message always moves timestamp to that message's time, overriding any
            // earlier creation-time fallback; passing null leaves timestamp as it was.
            this.setTimestamp(lastMessage.getMessageTimeMS());
        }
    }

    public void setLocalDisplayName(String localDisplayName) {
        this.localDisplayName = localDisplayName;
    }

    public void setLocalStatus(Integer localStatus) {
        this.localStatus = localStatus;
    }

    public void setMemberProperties(RealmList<MemberProperty> memberProperties) {
        this.memberProperties = memberProperties;
    }

    public void setMembers(RealmList<Client> members) {
        this.members = members;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPendingInvitation(boolean pendingInvitation) {
        this.pendingInvitation = pendingInvitation;
    }

    public void setPref(RoomPref pref) {
        this.pref = pref;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRoomTags(RealmList<String> roomTags) {
        this.roomTags = roomTags;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setWasBlockedAtMS(Long wasBlockedAtMS) {
        this.wasBlockedAtMS = wasBlockedAtMS;
    }
}
