// Stand-in for Firebase's FirebaseApp (not served by any registry): initializeApp keeps the app's name for
// this process and refuses a second app under the same name with an IllegalStateException, which the
// callers catch. No Firebase service is reached.
package com.google.firebase;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class FirebaseApp {
    private static final Set<String> NAMES = new HashSet<>();

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        synchronized (NAMES) {
            if (!NAMES.add(name)) {
                throw new IllegalStateException("An app named " + name + " is already set up");
            }
            return new FirebaseApp();
        }
    }
}
