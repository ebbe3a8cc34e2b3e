// Stand-in for Firebase's FirebaseAnalytics: the one instance per process, holding the app's own
// analytics backend (a), which callers hand their events to. No event leaves the device here.
package com.google.firebase.analytics;

import android.content.Context;

import unnamed.AnalyticsBackend;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final AnalyticsBackend a;

    private FirebaseAnalytics(AnalyticsBackend backend) {
        this.a = backend;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new AnalyticsBackend(context.getApplicationContext()));
        }
        return instance;
    }
}
