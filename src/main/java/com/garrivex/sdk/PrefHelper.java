/*
 * Keeps small client settings in private SharedPreferences files: the create-room button position,
 * a priority per room and a hidden flag per room. It also holds the folder list in memory.
 * updateFolderPrefs rebuilds that list from server post messages and notifies at most one
 * observer. clear wipes the three preference files and the folder list together. The static
 * folders and observerRef fields are shared process-wide.
 */
package com.garrivex.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garrivex.sdk.model.Folder;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefHelper {

    private static final String CREATE_FOLDER_POSITION_PREFERENCES = "com.garrivex.sdk.preferences.create_folder_position";
    private static final String KEY_POSITION_X = "x";
    private static final String KEY_POSITION_Y = "y";

    private static final String ROOM_PRIORITY_PREFERENCES = "com.garrivex.sdk.preferences.room_priority";
    private static final String ROOM_HIDDEN_PREFERENCES = "com.garrivex.sdk.preferences.room_hidden";

    /**
     * Replaced as a whole by updateFolderPrefs and clear, never edited in place here.
     */
    public static List<Folder> folders = new ArrayList<>();
    /**
     * The observer is held softly, so the garbage collector may clear it under memory pressure and
     * notifications then stop.
     */
    public static SoftReference<PrefObserver> observerRef = new SoftReference<>(null);

    /**
     * Each coordinate reads -1 when no position has been saved.
     */
    public static Point getCreateRoomLocation(Context context) {

        return new Point(context.getSharedPreferences(CREATE_FOLDER_POSITION_PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_POSITION_X, -1),
                context.getSharedPreferences(CREATE_FOLDER_POSITION_PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_POSITION_Y, -1));
    }

    /**
     * A null context does nothing; the observer stays registered.
     */
    public static void clear(Context context) {
        if (context!=null){
            context.getSharedPreferences(CREATE_FOLDER_POSITION_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
            context.getSharedPreferences(ROOM_PRIORITY_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
            context.getSharedPreferences(ROOM_HIDDEN_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
            folders = new ArrayList<>();
        }
    }

    public static void setCreateRoomLocation(final Context context, final Point location) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(CREATE_FOLDER_POSITION_PREFERENCES, Context.MODE_PRIVATE);
        // The x and y values are written in two separate edits, each applied on its own.
        sharedPreferences.edit().putInt(KEY_POSITION_X, location.x).apply();
        sharedPreferences.edit().putInt(KEY_POSITION_Y, location.y).apply();
    }

    public static int getRoomPriority(final Context context, final String roomId) {
        // Rooms with no stored priority read 0.
        return context.getSharedPreferences(ROOM_PRIORITY_PREFERENCES, Context.MODE_PRIVATE).getInt(roomId, 0);
    }

    public static void setRoomPriority(final Context context, final String roomId, int priority) {
        context.getSharedPreferences(ROOM_PRIORITY_PREFERENCES, Context.MODE_PRIVATE).edit().putInt(roomId, priority).apply();
    }

    public static void setRoomHidden(final Context context, final String roomId, boolean hidden) {
        context.getSharedPreferences(ROOM_HIDDEN_PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(roomId, hidden).apply();
    }

    public static boolean isRoomHidden(final Context context, final String roomId) {
        // Rooms default to not hidden.
        return context.getSharedPreferences(ROOM_HIDDEN_PREFERENCES, Context.MODE_PRIVATE).getBoolean(roomId, false);
    }

    public static List<Folder> getFolders() {
        return folders;
    }

    /**
     * Builds folders in two passes over one list: "folder_*" keys collect children into a map, and
     * "folders-meta" lists the folders to keep, in order, with their names. Only folders named in
     * the metadata end up in the result.
     */
    public static void updateFolderPrefs(List<JsonObject> postMessages) {
        Map<String, Folder> folderRawMap = new HashMap<>();
        List<Folder> folderList = new ArrayList<>();

        for (JsonObject postMessage : postMessages) {
            try {
                String key = postMessage.get("key").getAsString();
                if (key.startsWith("folder_")) {
                    // Several messages with the same folder key add their children to one Folder.
                    Folder folderRaw = folderRawMap.get(key);
                    if (folderRaw == null) {
                        folderRaw = new Folder();
                        folderRaw.setKey(key);
                    }

                    JsonElement data = postMessage.get("data");
                    if (data != null) {
                        JsonArray children = data.getAsJsonObject().get("children").getAsJsonArray();
                        for (int i = 0; i < children.size(); i++) {
                            JsonObject child = children.get(i).getAsJsonObject();
                            folderRaw.addChild(new Folder.Child(child.get("id").getAsString(), child.get("type").getAsString()));
                        }
                    }
                    folderRawMap.put(key, folderRaw);
                }

                // Metadata only finds children already collected, so a "folder_*" message that
                // comes after "folders-meta" in the list yields a childless folder in the result.
                if (key.equalsIgnoreCase("folders-meta")) {
                    JsonElement data = postMessage.get("data");
                    if (data != null) {
                        JsonArray array = data.getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject folderMetadata = array.get(i).getAsJsonObject();
                            String folderKey = folderMetadata.get("key").getAsString();
                            String folderName = folderMetadata.get("name").getAsString();
                            Folder folder = folderRawMap.get(folderKey);
                            if (folder == null) {
                                folder = new Folder();
                                folder.setKey(folderKey);
                            }
                            folder.setName(folderName);
                            folderList.add(folder);
                        }
                    }
                }

            } catch (Exception e) {
                // An exception stops work on this message only; the loop goes on with the next
                // one.
                IMKit.logD("PrefHelper", e.toString());
            }
        }

        // The list is replaced even when empty, for example when no metadata arrived.
        folders = folderList;

        PrefObserver observer = observerRef.get();
        if (observer != null) {
            observer.onFolderChanged(folders);
        }
    }

    public static void setObserver(PrefObserver observer) {
        observerRef = new SoftReference<>(observer);
    }

    public interface PrefObserver {

        void onFolderChanged(List<Folder> folders);
    }
}
