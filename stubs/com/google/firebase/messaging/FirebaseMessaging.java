package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging (needs FirebaseApp and Google services, not available
 * here). It keeps the auto-init switch; no token is ever fetched.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private volatile boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }
}
