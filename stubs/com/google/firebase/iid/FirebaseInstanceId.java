// Stand-in for Firebase's FirebaseInstanceId: hands a push token made locally (a per-process random
// id joined to the sender id and scope). It registers with no server, so nothing is ever pushed to
// it.
package com.google.firebase.iid;

import java.util.UUID;

import com.google.firebase.FirebaseApp;

public final class FirebaseInstanceId {
    private static final String INSTANCE_ID = UUID.randomUUID().toString();
    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken(String senderId, String scope) {
        return INSTANCE_ID + ":" + senderId + ":" + scope;
    }
}
