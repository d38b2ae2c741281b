/*
 * Shows a call error dialog at most once per session manager: the first run sets its error flag,
 * so later runs do nothing.
 */
package com.garrivex.apprtc;

public class ErrorRunnable implements Runnable {
    final private IMCallActivity activity;
    final private String message;
    public ErrorRunnable(IMCallActivity activity, String message){
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if(!activity.sessionManager.isError()){
            activity.sessionManager.setError(true);
            IMCallActivity.showErrorDialog(activity,message);
        }
    }
}
