/*
 * Models one chat message for JSON exchange and local storage. fromJSON deserializes with Gson,
 * then parseExtra, parseContents, parseTemplate and setImages fill the stored string fields from
 * parsed objects; toString goes the other way through the nested Serializer, which writes only a
 * subset of fields. Extra, contents and template each live twice: as stored text and as a cached
 * JSONObject that the *AsJson getters fill lazily and the setters refresh. Public accessors reach
 * the stored fields only through the realmGet$/realmSet$ pairs, and several getters substitute 0
 * or an empty string for null. EXTRA_LEGACY_MODE switches, for all instances at once, how the
 * serializer writes those three fields.
 */
package com.garrivex.sdk.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.com_garrivex_sdk_model_MessageRealmProxyInterface;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message implements RealmModel, com_garrivex_sdk_model_MessageRealmProxyInterface {
    /**
     * Values carried in the messageType field. The constructor applies MESSAGE_TYPE_TEXT as the
     * default, and isAnnouncement tests for MESSAGE_TYPE_ANNOUNCEMENT.
     */
    public static final String MESSAGE_TYPE_TEXT = "text";
    public static final String MESSAGE_TYPE_IMAGE = "image";
    public static final String MESSAGE_TYPE_STICKER = "sticker";
    public static final String MESSAGE_TYPE_LOCATION = "location";
    public static final String MESSAGE_TYPE_FILE = "file";
    public static final String MESSAGE_TYPE_VIDEO = "video";
    public static final String MESSAGE_TYPE_AUDIO = "audio";
    public static final String MESSAGE_TYPE_DATE = "date";
    public static final String MESSAGE_TYPE_ADD_MEMBERS = "addMembers";
    public static final String MESSAGE_TYPE_ADD_MEMBER = "addMember";
    public static final String MESSAGE_TYPE_DELETE_MEMBER = "deleteMember";
    public static final String MESSAGE_TYPE_MISSING_CALL = "missingCall";
    public static final String MESSAGE_TYPE_WAITING_CALL = "waitingCall";
    public static final String MESSAGE_TYPE_END_CALL = "endCall";
    public static final String MESSAGE_TYPE_ANNOUNCEMENT = "announcement";
    public static final String MESSAGE_TYPE_RECALL = "recall";
    public static final String MESSAGE_TYPE_JOIN_ROOM = "joinRoom";
    public static final String MESSAGE_TYPE_LEAVE_ROOM = "leaveRoom";
    public static final String MESSAGE_TYPE_URL = "url";
    public static final String MESSAGE_TYPE_CANCEL_INVITATIONS = "cancelInvitations";
    public static final String MESSAGE_TYPE_ENCRYPTED = "encrypted";

    /**
     * Delivery states kept in status; a new instance starts at 0, which equals STATUS_NONE.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_SENT = 1;
    public static final int STATUS_SENDING = 11;
    public static final int STATUS_ERROR = 99;

    /**
     * Each flag is a separate bit (1, 2, 4), so one groupingFlag value can hold several of them,
     * e.g. 5 is HEAD together with TAIL.
     */
    public static final int GROUPING_FLAG_HEAD = 1;
    public static final int GROUPING_FLAG_INTERMEDIATE = 2;
    public static final int GROUPING_FLAG_TAIL = 4;

    // Loads the default locale's date format; the result is not kept.
    static {
        SimpleDateFormat.getDateInstance();
    }

    @SerializedName("_id")
    private String id;

    /**
     * Boxed so an absent value stays null; getMessageTimeMS and getUpdatedAtMS report null as 0.
     */
    @SerializedName("messageTimeMS")
    private Long messageTimeMS;
    @SerializedName("updatedAtMS")
    private Long updatedAtMS;

    @SerializedName("message")
    private String message;

    /**
     * The constructor sets this to MESSAGE_TYPE_TEXT, and Gson runs that no-argument constructor
     * when deserializing, so a JSON object without messageType still yields "text".
     */
    @SerializedName("messageType")
    private String type;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("room")
    private String room;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("originalUrl")
    private String originUrl;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    /**
     * Deserialized as a nested Client object; Serializer never writes it.
     */
    @SerializedName("sender")
    private Client sender;

    /**
     * Boxed width, height and duration let Serializer tell absent from present: it skips null and
     * also zero or negative values, while the getters turn null into 0.
     */
    @Expose(deserialize = true, serialize = true)
    @SerializedName("width")
    private Integer width;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("height")
    private Integer height;

    /**
     * Filled from the top-level JSON or from extra.bytes in parseExtra; getBytes stores 0 in place
     * of null.
     */
    @SerializedName("bytes")
    private Long bytes;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("duration")
    private Long duration;

    @SerializedName("localThumbnail")
    private String localThumbnail;

    @SerializedName("mimetype")
    private String mimetype;

    /**
     * Serializer writes latitude and longitude whenever they are non-null, so 0.0 is sent, unlike
     * a zero width or duration.
     */
    @Expose(deserialize = true, serialize = true)
    @SerializedName("longitude")
    private Double longitude;
    @Expose(deserialize = true, serialize = true)
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("title")
    private String title;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("sticker")
    private String sticker;

    @SerializedName("description")
    private String description;

    @Expose(deserialize = false, serialize = false)
    @SerializedName("extra_str")
    private String extraStr;

    @Expose(deserialize = false, serialize = false)
    @SerializedName("contents_str")
    private String contentsStr;

    @Expose(deserialize = false, serialize = false)
    @SerializedName("template_str")
    private String templateStr;

    @SerializedName("rtcSession")
    private String rtcSession;

    /**
     * Gson fills this from the "extra" key through the registered JSONObject adapter, and
     * parseExtra then copies it into extraStr. It also serves as the cache for getExtraAsJson.
     */
    @Expose(deserialize = true, serialize = true)
    @SerializedName("extra")
    private JSONObject extraJson;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("contents")
    private JSONObject contentsJson;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("template")
    private JSONObject templateJson;

    /**
     * Read from JSON as a full nested Message, but Serializer writes the reply back as its id
     * only.
     */
    @Expose(deserialize = true, serialize = false)
    @SerializedName("reply")
    private Message reply;

    /**
     * JSON text of images, written by setImages; getImages does not read it back.
     */
    @Expose(deserialize = false, serialize = false)
    @SerializedName("images_str")
    private String imagesStr;
    @Expose(deserialize = false, serialize = true)
    @SerializedName("images")
    private List<IMImage> images;

    private String translatedText;

    private String detectedSourceLanguage;

    private int status;
    @Expose(deserialize = true, serialize = false)
    @SerializedName("sendingFile")
    private String sendingFile;
    /**
     * Global switch read by Serializer for every message: when true, extra, contents and template
     * are written as their raw strings instead of nested objects.
     */
    public static boolean EXTRA_LEGACY_MODE = false;

    private int groupingFlag;


    /**
     * A subclass implementing RealmObjectProxy gets its object context injected first, before
     * setType writes the default through realmSet$type.
     */
    public Message() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setType(MESSAGE_TYPE_TEXT);
    }

    /**
     * Returns null when Gson yields no object (null or empty input gives null, and the first parse
     * call then throws and is logged) or when Gson throws on bad input. The parse calls move the
     * Gson-filled JSONObject fields into their string fields, and setImages(images) re-sets the
     * same list only to fill imagesStr. Example: {"messageType":"file","extra":{"bytes":20}} gives
     * type "file", bytes 20 and extraStr {"bytes":20}.
     */
    public static Message fromJSON(String json) {
        Message msg = null;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registered so the extra, contents and template keys, and any JSONArray inside them, are
        // handled by these adapters rather than by field reflection.
        gsonBuilder.registerTypeAdapter(JSONObject.class, JSONObjectAdapter.sInstance);
        gsonBuilder.registerTypeAdapter(JSONArray.class, JSONArrayAdapter.sInstance);
        Gson gson = gsonBuilder.create();

        try {
            msg = gson.fromJson(json, Message.class);
            msg.parseExtra();
            msg.parseContents();
            msg.parseTemplate();
            msg.setImages(msg.images);
        } catch (Exception e) {
            Log.e("MessagePacket", "fromJSON",e);
        }

        return msg;
    }

    /**
     * Writes only the fields an outgoing message carries, leaving out id, timestamps, sender,
     * bytes, mimetype, title, description, images and status. Its private constructor means only
     * code inside Message, such as toString, can create it.
     */
    public static class Serializer implements JsonSerializer<Message> {
        private Serializer() {
        }

        public JsonElement buildJson(Message src, JsonSerializationContext context) {
            JsonObject json = new JsonObject();
            // room is the one key added unconditionally; every other key below is skipped when
            // empty or null, and width, height and duration also when not positive.
            json.addProperty("room", src.getRoom());
            if (!TextUtils.isEmpty(src.realmGet$type())) {
                json.addProperty("messageType", src.realmGet$type());
            }
            if (!TextUtils.isEmpty(src.getMessage())) {
                json.addProperty("message", src.getMessage());
            }
            if (!TextUtils.isEmpty(src.getOriginUrl())) {
                json.addProperty("originalUrl", src.getOriginUrl());
            }
            if (!TextUtils.isEmpty(src.getThumbnailUrl())) {
                json.addProperty("thumbnailUrl", src.getThumbnailUrl());
            }
            if (src.realmGet$width() != null && src.realmGet$width() > 0) {
                json.addProperty("width", src.realmGet$width());
            }
            if (src.realmGet$height() != null && src.realmGet$height() > 0) {
                json.addProperty("height", src.realmGet$height());
            }
            if (src.realmGet$duration() != null && src.realmGet$duration() > 0) {
                json.addProperty("duration", src.realmGet$duration());
            }
            if (src.realmGet$latitude() != null) {
                json.addProperty("latitude", src.realmGet$latitude());
            }
            if (src.realmGet$longitude() != null) {
                json.addProperty("longitude", src.realmGet$longitude());
            }
            if (!TextUtils.isEmpty(src.getSticker())) {
                json.addProperty("sticker", src.getSticker());
            }
            // Prefers a nested object: extraStr {"a":1} becomes "extra":{"a":1}, or the same text
            // as a quoted string in legacy mode. Text that does not parse, such as "abc", is
            // always sent as a string. The object comes from getExtraAsJson, so a cached extraJson
            // is written even if extraStr holds different text.
            if (!TextUtils.isEmpty(src.getExtra())) {
                JSONObject extra = src.getExtraAsJson();
                if (extra != null && !Message.EXTRA_LEGACY_MODE) {
                    json.add("extra", context.serialize(extra, extra.getClass()));
                } else {
                    json.addProperty("extra", src.getExtra());
                }
            }
            // Same choice as for extra, using getContentsAsJson, which returns whatever object is
            // currently cached.
            if(!TextUtils.isEmpty(src.getContents())) {
                JSONObject contents = src.getContentsAsJson();
                if (contents != null && !Message.EXTRA_LEGACY_MODE) {
                    json.add("contents", context.serialize(contents, contents.getClass()));
                } else {
                    json.addProperty("contents", src.getContents());
                }
            }
            if(!TextUtils.isEmpty(src.getTemplate())) {
                JSONObject template = src.getTemplateAsJson();
                if (template != null && !Message.EXTRA_LEGACY_MODE) {
                    json.add("template", context.serialize(template, template.getClass()));
                } else {
                    json.addProperty("template", src.getTemplate());
                }
            }
            // Only the reply's id is sent; a reply without an id is left out entirely.
            if (src.getReply() != null &&  !TextUtils.isEmpty(src.getReply().getId())){
                json.addProperty("reply", src.getReply().getId());
            }

            return json;
        }

        @Override
        public JsonElement serialize(Message src, Type typeOfSrc, JsonSerializationContext context) {
            return buildJson(src, context);
        }
    }

    /**
     * Gives the outgoing JSON built by Serializer rather than a dump of every field, and returns
     * null if serialization throws. The JSONObject adapter is needed because buildJson hands the
     * extra, contents and template objects back to the context.
     */
    @Override
    public String toString() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Message.class, new Serializer());
        gsonBuilder.registerTypeAdapter(JSONObject.class, JSONObjectAdapter.sInstance);
        gsonBuilder.registerTypeAdapter(JSONArray.class, JSONArrayAdapter.sInstance);
        Gson gson = gsonBuilder.create();
        try {
            return gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    /**
     * Null maps to 0 without being stored, unlike getType and getBytes, which write their default
     * back.
     */
    public long getMessageTimeMS() {
        if (realmGet$messageTimeMS() == null) {
            return 0L;
        }
        return realmGet$messageTimeMS();
    }

    public void setMessageTimeMS(long messageTimeMS) {
        this.realmSet$messageTimeMS(messageTimeMS);
    }

    public long getUpdatedAtMS() {
        if (realmGet$updatedAtMS() == null) {
            return 0L;
        }
        return realmGet$updatedAtMS();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        this.realmSet$message(message);
    }

    /**
     * Writes "" into the field when it is null, so this getter changes stored state; callers can
     * then use the result without a null check.
     */
    public String getType() {
        if (realmGet$type() == null)
            realmSet$type("");
        return realmGet$type();
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public String getRoom() {
        return realmGet$room();
    }

    public void setRoom(String room) {
        this.realmSet$room(room);
    }

    public String getOriginUrl() {
        return realmGet$originUrl();
    }

    public void setOriginUrl(String originUrl) {
        this.realmSet$originUrl(originUrl);
    }

    public String getThumbnailUrl() {
        return realmGet$thumbnailUrl();
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.realmSet$thumbnailUrl(thumbnailUrl);
    }

    public Client getSender() {
        return realmGet$sender();
    }

    public void setSender(Client sender) {
        this.realmSet$sender(sender);
    }

    public int getWidth() {
        return realmGet$width() == null ? 0 : realmGet$width();
    }

    public void setWidth(int width) {
        this.realmSet$width(width);
    }

    public int getHeight() {
        return realmGet$height() == null ? 0 : realmGet$height();
    }

    public void setHeight(int height) {
        this.realmSet$height(height);
    }

    /**
     * Returns a boxed value that is never null: a null field is replaced with 0 and kept.
     */
    public Long getBytes() {
        if (realmGet$bytes() == null) {
            realmSet$bytes(0L);
        }
        return realmGet$bytes();
    }

    public void setBytes(Long bytes) {
        this.realmSet$bytes(bytes);
    }

    public long getDuration() {
        return realmGet$duration() == null ? 0 : realmGet$duration();
    }

    public void setDuration(long duration) {
        this.realmSet$duration(duration);
    }

    public String getLocalThumbnail() {
        return realmGet$localThumbnail();
    }

    public void setLocalThumbnail(String localThumbnail) {
        this.realmSet$localThumbnail(localThumbnail);
    }

    public String getMimetype() {
        return realmGet$mimetype();
    }

    public void setMimeType(String mimetype) {
        this.realmSet$mimetype(mimetype);
    }

    public double getLongitude() {
        return realmGet$longitude() == null ? 0.0 : realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        this.realmSet$longitude(longitude);
    }

    public double getLatitude() {
        return realmGet$latitude() == null ? 0.0 : realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        this.realmSet$latitude(latitude);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public String getSticker() {
        return realmGet$sticker();
    }

    public void setSticker(String sticker) {
        this.realmSet$sticker(sticker);
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * Returns the raw stored text; getExtraAsJson gives the parsed object.
     */
    public String getExtra() {
        return realmGet$extraStr();
    }

    /**
     * The raw string is always stored. The cached object is cleared, then set again only when the
     * text is wrapped in braces and parses.
     */
    public void setExtra(String extra) {
        this.realmSet$extraStr(extra);
        this.extraJson = null;
        // Example: "[1]" or "{bad" are stored as text but leave extraJson null, so getExtraAsJson
        // also returns null for them.
        if(!TextUtils.isEmpty(extra) && extra.startsWith("{") && extra.endsWith("}")) {
            try {
                this.extraJson = new JSONObject(extra);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * extra must be non-null, since its toString() becomes the stored text; the cache and the text
     * then match exactly.
     */
    public void setExtra(JSONObject extra) {
        this.extraJson = extra;
        this.realmSet$extraStr(extra.toString());
    }

    public String getRtcSession() {
        return realmGet$rtcSession();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getContents() {
        return realmGet$contentsStr();
    }

    /**
     * The raw string is always stored, and the cache changes only on a successful parse.
     */
    public void setContents(String contents) {
        this.realmSet$contentsStr(contents);
        // Example: after setContents("{\"a\":1}") and then setContents("x"), contentsStr is "x"
        // while getContentsAsJson still returns {"a":1}.
        if(!TextUtils.isEmpty(contents) && contents.startsWith("{") && contents.endsWith("}")) {
            try {
                this.contentsJson = new JSONObject(contents);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * contents must be non-null, since its toString() becomes the stored text;
     * setTemplate(JSONObject) below follows the same rule.
     */
    public void setContents(JSONObject contents) {
        this.contentsJson = contents;
        this.realmSet$contentsStr(contents.toString());
    }

    public String getTemplate() {
        return realmGet$templateStr();
    }

    /**
     * Same rules as setContents(String).
     */
    public void setTemplate(String template) {
        this.realmSet$templateStr(template);
        if(!TextUtils.isEmpty(template) && template.startsWith("{") && template.endsWith("}")) {
            try {
                this.templateJson = new JSONObject(template);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setTemplate(JSONObject template) {
        this.templateJson = template;
        this.realmSet$templateStr(template.toString());
    }

    /**
     * Returns the in-memory list; it is never rebuilt from imagesStr here.
     */
    public List<IMImage> getImages() {
        return this.images;
    }
    /**
     * Keeps the list and mirrors it as JSON text in imagesStr, or clears imagesStr for null; an
     * empty list gives "[]".
     */
    public void setImages(List<IMImage> images) {
        this.images = images;
        if(images == null){
            this.realmSet$imagesStr(null);
        } else {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // The anonymous TypeToken subclass keeps the element type IMImage available to Gson
            // despite generic erasure.
            Type listType = new TypeToken<List<IMImage>>() {
            }.getType();
            String imageStr = gson.toJson(images, listType);
            this.realmSet$imagesStr(imageStr);
            imageStr = "imageStr=" + realmGet$imagesStr();
        }
    }

    public Message getReply() {
        return realmGet$reply();
    }

    public void setReply(Message reply) {
        this.realmSet$reply(reply);
    }

    /**
     * Returns the cached object when present, otherwise parses contentsStr and caches the result.
     * Only text starting with { and ending with } is tried, so " {}" with a leading space or an
     * array yields null, and a failed parse is printed and also yields null.
     */
    public JSONObject getContentsAsJson() {
        if (this.contentsJson != null) {
            return this.contentsJson;
        }
        if(!TextUtils.isEmpty(realmGet$contentsStr()) && realmGet$contentsStr().startsWith("{") && realmGet$contentsStr().endsWith("}")) {
            try {
                this.contentsJson = new JSONObject(realmGet$contentsStr());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this.contentsJson;
    }

    /**
     * Same lazy parse-and-cache as getContentsAsJson, applied to extraStr.
     */
    public JSONObject getExtraAsJson() {
        if (this.extraJson != null) {
            return this.extraJson;
        }

        if(!TextUtils.isEmpty(realmGet$extraStr()) && realmGet$extraStr().startsWith("{") && realmGet$extraStr().endsWith("}")) {
            try {
                this.extraJson = new JSONObject(realmGet$extraStr());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this.extraJson;
    }

    public JSONObject getTemplateAsJson() {
        if (this.templateJson != null) {
            return this.templateJson;
        }
        if(!TextUtils.isEmpty(realmGet$templateStr()) && realmGet$templateStr().startsWith("{") && realmGet$templateStr().endsWith("}")) {
            try {
                this.templateJson = new JSONObject(realmGet$templateStr());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this.templateJson;
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        this.realmSet$status(status);
    }
    public int getGroupingFlag() {
        return this.realmGet$groupingFlag();
    }

    public void setGroupingFlag(int groupingFlag) {
        this.realmSet$groupingFlag(groupingFlag);
    }
    public String getSendingFile() {
        return this.realmGet$sendingFile();
    }
    public void setSendingFile(String sendingFile) {
        this.realmSet$sendingFile(sendingFile);
    }

    public String getTranslatedText() {
        return realmGet$translatedText();
    }

    public void setTranslatedText(String text) {
        realmSet$translatedText(text);
    }

    public String getDetectedSourceLanguage() {
        return realmGet$detectedSourceLanguage();
    }

    public void setDetectedSourceLanguage(String text) {
        realmSet$detectedSourceLanguage(text);
    }

    /**
     * Case-insensitive, so "Announcement" also matches; reads the field directly rather than
     * through getType.
     */
    public boolean isAnnouncement() {
        return realmGet$type().equalsIgnoreCase(MESSAGE_TYPE_ANNOUNCEMENT);
    }

    /**
     * Copies known keys of extra into message fields, then rewrites extraStr. When extra has a
     * data array of exactly one element, that element is read instead: {"data":[{"title":"T"}]}
     * sets title T and extraStr {"title":"T"}. Only the stored string is replaced; extraJson,
     * which getExtraAsJson and Serializer return first, keeps the object read above.
     */
    public void parseExtra() {
        try {
            JSONObject extra = this.getExtraAsJson();
            if (extra == null) return;

            if (extra.has("data")) {
                // A data value that is not an array throws here; the catch then logs and skips
                // every step below, including the extraStr rewrite.
                JSONArray extraDataArray = extra.getJSONArray("data");
                if (extraDataArray.length() == 1) {
                    extra = extraDataArray.getJSONObject(0);
                }
            }

            if(extra.has("title")){
                this.setTitle( extra.getString("title") );
            }

            if(extra.has("description")) {
                this.setDescription(extra.getString("description"));
            }

            // The lower-case mimetype key takes precedence when both spellings are present.
            if(extra.has("mimetype")){
                this.setMimeType(extra.getString("mimetype"));
            } else if(extra.has("mimeType")){
                this.setMimeType(extra.getString("mimeType"));
            }
            if(extra.has("bytes")){
                this.setBytes( extra.getLong("bytes") );
            }
            // optString turns a non-string value into its text, so an array of images ends up in
            // thumbnailUrl as JSON text.
            if(extra.has("images")){
                this.setThumbnailUrl(extra.optString("images"));
            }
            this.realmSet$extraStr( extra.toString() );
        } catch (Exception e) {
            Log.e("MessagePacket", "parse extra",e);
        }
    }

    /**
     * Rewrites contentsStr as the compact text of the parsed object, which also fills it when Gson
     * set only contentsJson; e.g. { "a" : 1 } becomes {"a":1}. Does nothing when nothing parses.
     */
    public void parseContents() {
        try {
            JSONObject contents = this.getContentsAsJson();
            if (contents == null) return;

            this.realmSet$contentsStr(contents.toString());
        } catch (Exception e) {
            Log.e("MessagePacket", "parse contents",e);
        }
    }

    /**
     * Same as parseContents, for the template text and object.
     */
    public void parseTemplate() {
        try {
            JSONObject template = this.getTemplateAsJson();
            if (template == null) return;

            this.realmSet$templateStr(template.toString());
        } catch (Exception e) {
            Log.e("MessagePacket", "parse template",e);
        }
    }

    /**
     * The realmGet$/realmSet$ pairs below read and write the plain fields; the public accessors of
     * these stored fields all go through them instead of touching the fields.
     */
    @Override
    public Long realmGet$messageTimeMS() {
        return messageTimeMS;
    }

    @Override
    public Long realmGet$updatedAtMS() {
        return updatedAtMS;
    }

    @Override
    public void realmSet$messageTimeMS(Long value) {
        messageTimeMS = value;
    }

    @Override
    public void realmSet$updatedAtMS(Long value) {
        updatedAtMS = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String value) {
        message = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    @Override
    public String realmGet$room() {
        return room;
    }

    @Override
    public void realmSet$room(String value) {
        room = value;
    }

    @Override
    public String realmGet$originUrl() {
        return originUrl;
    }

    @Override
    public void realmSet$originUrl(String value) {
        originUrl = value;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public void realmSet$thumbnailUrl(String value) {
        thumbnailUrl = value;
    }

    @Override
    public Integer realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(Integer value) {
        width = value;
    }

    @Override
    public Integer realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(Integer value) {
        height = value;
    }

    @Override
    public Long realmGet$bytes() {
        return bytes;
    }

    @Override
    public void realmSet$bytes(Long value) {
        bytes = value;
    }

    @Override
    public Long realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(Long value) {
        duration = value;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double value) {
        longitude = value;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double value) {
        latitude = value;
    }

    @Override
    public String realmGet$sticker() {
        return sticker;
    }

    @Override
    public void realmSet$sticker(String value) {
        sticker = value;
    }

    @Override
    public String realmGet$localThumbnail() {
        return localThumbnail;
    }

    @Override
    public void realmSet$localThumbnail(String value) {
        localThumbnail = value;
    }

    @Override
    public String realmGet$mimetype() {
        return mimetype;
    }

    @Override
    public void realmSet$mimetype(String value) {
        mimetype = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public String realmGet$extraStr() {
        return extraStr;
    }

    @Override
    public void realmSet$extraStr(String value) {
        extraStr = value;
    }

    @Override
    public String realmGet$contentsStr() {
        return contentsStr;
    }

    @Override
    public void realmSet$contentsStr(String value) {
        contentsStr = value;
    }

    @Override
    public String realmGet$templateStr() {
        return templateStr;
    }

    @Override
    public void realmSet$templateStr(String value) {
        templateStr = value;
    }

    @Override
    public String realmGet$rtcSession() {
        return rtcSession;
    }

    @Override
    public void realmSet$rtcSession(String value) {
        rtcSession = value;
    }

    @Override
    public Client realmGet$sender() {
        return sender;
    }

    @Override
    public void realmSet$sender(Client value) {
        sender = value;
    }

    /**
     * Holds the text that setImages writes; the images list itself has no accessor pair here.
     */
    @Override
    public String realmGet$imagesStr() {
        return imagesStr;
    }

    @Override
    public void realmSet$imagesStr(String value) {
        imagesStr = value;
    }

    @Override
    public Message realmGet$reply() {
        return reply;
    }

    @Override
    public void realmSet$reply(Message value) {
        reply = value;
    }

    /**
     * Backs getStatus and setStatus; 0, which equals STATUS_NONE, until set.
     */
    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        status = value;
    }

    @Override
    public String realmGet$sendingFile() {
        return sendingFile;
    }

    @Override
    public void realmSet$sendingFile(String value) {
        sendingFile = value;
    }

    @Override
    public String realmGet$translatedText() {
        return translatedText;
    }

    @Override
    public void realmSet$translatedText(String value) {
        translatedText = value;
    }

    @Override
    public String realmGet$detectedSourceLanguage() {
        return detectedSourceLanguage;
    }

    @Override
    public void realmSet$detectedSourceLanguage(String value) {
        detectedSourceLanguage = value;
    }

    /**
     * Backs the grouping flag bits; 0, meaning no flag, until set.
     */
    @Override
    public int realmGet$groupingFlag() {
        return groupingFlag;
    }

    @Override
    public void realmSet$groupingFlag(int value) {
        groupingFlag = value;
    }
}
