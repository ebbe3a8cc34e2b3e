// Stand-in for Play services' CommonStatusCodes: the text of a status code, used in status messages
// when a Status carries no message of its own. The stand-in knows no code names: it gives the number.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static String getStatusCodeString(int statusCode) {
        return String.valueOf(statusCode);
    }
}
