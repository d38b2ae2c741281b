/*
 * A stand-in for the Firebase Realtime Database client (com.google.firebase.database), which is not served
 * here: the error type of ChildEventListener.onCancelled (the in-memory tree never cancels).
 */
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
