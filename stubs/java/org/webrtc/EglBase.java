/* Stand-in for org.webrtc (WebRTC for Android; the served build needs its native library at run time). Only the members the app calls; no media is sent. */
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        return new EglBase() {
            private final Context context = new Context() {
            };

            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }

    Context getEglBaseContext();

    void release();
}
