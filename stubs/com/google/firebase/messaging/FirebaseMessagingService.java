// Stand-in for Firebase's FirebaseMessagingService: the service that gets pushed messages
// (onMessageReceived) and new tokens (b). Nothing pushes here, so it is called only by a test.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new push token. */
    public void b(String token) {
    }
}
