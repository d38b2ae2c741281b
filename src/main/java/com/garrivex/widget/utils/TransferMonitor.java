/*
 * Tracks upload or download progress per string key, combining a thumbnail transfer and the
 * original file into one percentage. Producers register a TransferProgress with putProgress and
 * then update its counters. Observers attached with addProgressObserver are called synchronously,
 * on the updating thread, when a transferred count changes. A progress must be put before
 * observers can be added for its key, and removing it only drops it from the map.
 */
package com.garrivex.widget.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garrivex.sdk.IMKit;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class TransferMonitor {

    /**
     * Size setters only mark the object changed; the next transferred setter notifies observers,
     * so a size change is delivered together with the following progress update.
     */
    public static class TransferProgress extends Observable {
        public String key = "";

        public long originTransferred = 0; // 已发送數量
        public long originSize = 0;    // 要發送的數量

        public long thumbTransferred = 0; // 已發送數量
        public long thumbSize = 0;   // 要發送的數量
        public TransferProgress(String key) {
            IMKit.logD("TransferMonitor", "new TransferProgress with key: " + key);
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public long getOriginSize() {
            return originSize;
        }

        public long getOriginTransferred() {
            return originTransferred;
        }

        /**
         * Percent of thumb plus origin bytes, truncated: thumb 50 of 100 and origin 149 of 900
         * give 199 of 1000, which is 19.9 and is reported as 19. A zero total size reports 0
         * rather than dividing by zero.
         */
        public int getProgress() {
            long total = thumbSize + originSize;
            long transferred = thumbTransferred + originTransferred;

            if(total==0){
                return 0;
            }

            return (int)((((double)transferred)/total)*100);
        }

        public long getThumbSize() {
            return thumbSize;
        }

        public long getThumbTransferred() {
            return thumbTransferred;
        }

        public void setOriginSize(long originSize) {
            this.originSize = originSize;
            this.setChanged();
        }

        public void setOriginTransferred(long originTransferred) {
            this.originTransferred = originTransferred;
            this.setChanged();
            this.notifyObservers();
        }

        public void setThumbSize(long thumbSize) {
            this.thumbSize = thumbSize;
            this.setChanged();
        }

        public void setThumbTransferred(long thumbTransferred) {
            this.thumbTransferred = thumbTransferred;
            this.setChanged();
            this.notifyObservers();
        }
    }

    public final Map<String, TransferProgress> progressMap = new HashMap<>();
    public static TransferMonitor instance = null;

    public TransferMonitor(){
        new Handler(Looper.getMainLooper());
    }

    public static TransferMonitor getInstance() {
        if (instance == null) {
            instance = new TransferMonitor();
        }
        return instance;
    }

    public void putProgress(TransferMonitor.TransferProgress transferProgress){
        IMKit.logD("TransferMonitor", "putProgress: " + transferProgress.getKey());
        progressMap.put(transferProgress.key, transferProgress);
    }

    public void addProgressObserver(String key, Observer observer) {
        IMKit.logD("TransferMonitor", "addProgressObserver key=" + key);
        // An unknown key is only logged; the observer is not kept, so it never hears of a progress
        // put later under that key.
        if(!progressMap.containsKey(key)){
            Log.e("TransferMonitor", "No TransferProgress with key: "+key);
        }
        else{
            Observable observable = progressMap.get(key);
            if(observable==null){
                Log.e("TransferMonitor", "null TransferProgress with key: "+key);
            }
            else{
                observable.addObserver(observer);
            }
        }
    }

    public int getProgress(String key){
        // Unknown keys report 0, the same as a transfer that has not started.
        if(!progressMap.containsKey(key)){
            return 0;
        }

        TransferProgress transferProgress = progressMap.get(key);
        if(transferProgress==null){
            return 0;
        }

        return transferProgress.getProgress();
    }

    public void removeProgress(TransferProgress transferProgress){
        removeProgress(transferProgress.key);
    }
    /**
     * Existing observers stay attached to the removed object and still hear from anyone who keeps
     * updating it.
     */
    public void removeProgress(String key){
        progressMap.remove(key);
    }

}
