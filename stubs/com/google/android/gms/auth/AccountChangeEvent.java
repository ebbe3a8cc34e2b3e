// Stand-in for Play services' auth AccountChangeEvent: one change of an account (its kind and the
// other name), as plain fields.
package com.google.android.gms.auth;

public final class AccountChangeEvent {
    public int d;
    public String f;
}
