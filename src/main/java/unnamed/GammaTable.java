/*
 * Decodes one shared native mini table from a fixed string during class initialization, while
 * holding the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GammaTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$11(1E", UpbMiniTable.a.a));
        }
    }
}
