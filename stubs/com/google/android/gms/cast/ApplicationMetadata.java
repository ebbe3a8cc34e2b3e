// Stand-in for the Cast SDK's ApplicationMetadata: a receiver application's id and details, as
// plain fields.
package com.google.android.gms.cast;

public final class ApplicationMetadata {
    public String a;
    public String h;
    public String i;
}
