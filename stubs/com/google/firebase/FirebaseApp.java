// Stand-in for Firebase's FirebaseApp (not served by any registry): initializeApp keeps the app under
// its name for this process and refuses a second app under the same name with an
// IllegalStateException, which the callers catch. INSTANCES (guarded by INSTANCES_LOCK) holds the apps
// set up so far, and getDefaultApp returns the one named "[DEFAULT]". No Firebase service is reached.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object INSTANCES_LOCK = new Object();
    public static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

    public final String name;
    public final AtomicBoolean deleted = new AtomicBoolean();

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        synchronized (INSTANCES_LOCK) {
            if (INSTANCES.containsKey(name)) {
                throw new IllegalStateException("An app named " + name + " is already set up");
            }
            FirebaseApp app = new FirebaseApp(name);
            INSTANCES.put(name, app);
            return app;
        }
    }

    /** Returns the app named "[DEFAULT]"; throws IllegalStateException when none was set up. */
    public static FirebaseApp getDefaultApp() {
        synchronized (INSTANCES_LOCK) {
            FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not set up in this process");
            }
            return app;
        }
    }
}
