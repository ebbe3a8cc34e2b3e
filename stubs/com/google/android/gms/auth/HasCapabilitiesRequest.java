// Stand-in for Play services' auth HasCapabilitiesRequest: the account and capabilities asked
// about, as plain fields.
package com.google.android.gms.auth;

import android.accounts.Account;

public final class HasCapabilitiesRequest {
    public final Account a;
    public final String[] b;
    public final Object c;

    public HasCapabilitiesRequest(Account account, String[] capabilities, Object c) {
        this.a = account;
        this.b = capabilities;
        this.c = c;
    }
}
