/*
 * Keeps recent room searches as one string in the "imkit-room-search" SharedPreferences, with
 * entries joined by ";;" and the newest first. Each method reads or writes that string through the
 * context from IMKit.instance().
 */
package com.garrivex.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IMRoomSearchUtil {

    /**
     * Arrays.asList gives a fixed-size list, so addSearchHistory and deleteSearchHistory copy it
     * before changing it.
     */
    public static List<String> getSearchHistory() {
        Context context = IMKit.instance().getContext();
        SharedPreferences pref = context.getSharedPreferences("imkit-room-search", Context.MODE_PRIVATE);
        String dataStr = pref.getString("history", "");
        List<String> data = null;
        if (!TextUtils.isEmpty(dataStr)) {
            String[] ary = dataStr.split(";;");
            data = Arrays.asList(ary);
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Removes every key in this preferences file, not only the history.
     */
    public static void clear() {
        Context context = IMKit.instance().getContext();
        SharedPreferences pref = context.getSharedPreferences("imkit-room-search", Context.MODE_PRIVATE);
        pref.edit().clear().commit();
    }

    /**
     * Example: history "a;;b" plus "b" becomes ["b","a"], stored as "b;;a". Input that is empty
     * after stripping returns the history unchanged and saves nothing.
     */
    public static List<String> addSearchHistory(String searchVal) {
        // ';' is stripped because entries are stored joined by ";;"
        if (searchVal.contains(";")) {
            searchVal = searchVal.replaceAll(";", "");
        }
        List<String> data = new ArrayList<>(getSearchHistory());
        if (TextUtils.isEmpty(searchVal)) {
            return data;
        }
        if (data.contains(searchVal)) {
            data.remove(searchVal);
        }
        data.add(0, searchVal);
        saveSearchHistory(data);
        return data;
    }

    public static void saveSearchHistory(List<String> data) {
        StringBuilder dataStr = new StringBuilder();
        for (String ary : data) {
            dataStr.append(ary);
            dataStr.append(";;");
        }
        // Drops the trailing separator, so ["a","b"] builds "a;;b;;" and is stored as "a;;b".
        if (dataStr.length() > 2) {
            dataStr.setLength(dataStr.length() - 2);
        }
        Context context = IMKit.instance().getContext();
        SharedPreferences pref = context.getSharedPreferences("imkit-room-search", Context.MODE_PRIVATE);
        pref.edit().putString("history", dataStr.toString()).commit();
    }

    /**
     * Matches by equals; an item not present leaves the list unchanged, and the list is still
     * written back.
     */
    public static List<String> deleteSearchHistory(String item) {
        List<String> data = getSearchHistory();
        List<String> newData = new ArrayList<>(data);
        newData.remove(item);
        saveSearchHistory(newData);
        return newData;
    }
}
