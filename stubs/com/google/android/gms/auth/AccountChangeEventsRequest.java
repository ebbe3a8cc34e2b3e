// Stand-in for Play services' auth AccountChangeEventsRequest: which account's change events are
// asked for, as plain fields.
package com.google.android.gms.auth;

public final class AccountChangeEventsRequest {
    public int b;
    public String c;
}
