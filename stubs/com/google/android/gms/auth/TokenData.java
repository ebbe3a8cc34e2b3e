// Stand-in for Play services' auth TokenData: an access token with its expiry and scopes, as plain
// fields.
package com.google.android.gms.auth;

import java.util.List;

public final class TokenData {
    public final int a;
    public final String b;
    public final Long c;
    public final boolean d;
    public final boolean e;
    public final List f;
    public final Object g;

    public TokenData(int version, String token, Long expirationTime, boolean d, boolean e, List grantedScopes, Object g) {
        this.a = version;
        this.b = token;
        this.c = expirationTime;
        this.d = d;
        this.e = e;
        this.f = grantedScopes;
        this.g = g;
    }
}
