// Stand-in for Firebase's RemoteMessage: a pushed message's extras (a) and its data map once made
// (b), as plain fields.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle a;
    public Map b;

    public RemoteMessage(Bundle extras) {
        this.a = extras;
    }
}
