// Stand-in for the Cast framework's CastOptions: the receiver application and session options, as
// plain fields.
package com.google.android.gms.cast.framework;

import java.util.List;

public final class CastOptions {
    public String d;
    public List e;
    public boolean h;
    public boolean t;
}
