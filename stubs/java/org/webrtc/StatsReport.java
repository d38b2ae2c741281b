/* Stand-in for org.webrtc (WebRTC for Android; the served build needs its native library at run time). Only the members the app calls; no media is sent. */
package org.webrtc;

public class StatsReport {
    public final String id;
    public final String type;
    public final double timestamp;

    public StatsReport(String id, String type, double timestamp) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
    }
}
