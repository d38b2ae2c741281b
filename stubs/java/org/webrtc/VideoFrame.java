/* Stand-in for org.webrtc (WebRTC for Android; the served build needs its native library at run time). Only the members the app calls; no media is sent. */
package org.webrtc;

public class VideoFrame {
    private final int width;
    private final int height;

    public VideoFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getRotatedWidth() {
        return width;
    }

    public int getRotatedHeight() {
        return height;
    }
}
