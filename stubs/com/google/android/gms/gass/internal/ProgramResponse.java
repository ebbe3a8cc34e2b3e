// Stand-in for Play services' gass ProgramResponse: a fetched program's status and body, as plain
// fields.
package com.google.android.gms.gass.internal;

public final class ProgramResponse {
    public byte[] b;
    public int c;
}
