/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served here. Anonymous
 * sign-in completes at once on this machine, with no account behind it.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forResult(null);
    }
}
