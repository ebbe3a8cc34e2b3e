// Stand-in for Play services' auth UserRecoverableAuthException: a token request the user can
// resolve with the intent it carries. Fields as plain fields.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends Exception {
    public final Intent b;
    public final int c;

    public UserRecoverableAuthException(String message, Intent intent, int kind) {
        super(message);
        this.b = intent;
        this.c = kind;
    }
}
