package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Holds a context and the data directory looked up from it. Callers fill c on first use while
 * holding the lock b, and read it from then on.
 */
public final class vpv {
    public final Context a;
    public final Object b = new Object();
    public File c;

    public vpv(Context context) {
        this.a = context;
    }
}
