// Stand-in for Play services' aang GetTokenResponse: a token and its metadata, as plain fields.
package com.google.android.gms.auth.aang;

public final class GetTokenResponse {
    public String a;
    public Oauth2TokenMetadata b;
}
