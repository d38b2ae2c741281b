/*
 * Stand-in for Firebase Authentication's sign-in result (com.google.firebase:firebase-auth), which is not served here.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
