// Stand-in for Play services' auth GoogleAuthException: a token or account request the auth
// service refused.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
}
