// Stand-in for Play services' aang Oauth2TokenMetadata: a token's expiry and granted scopes, as
// plain fields.
package com.google.android.gms.auth.aang;

import java.util.List;

public final class Oauth2TokenMetadata {
    public Long a;
    public List b;
}
