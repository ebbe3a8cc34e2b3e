/*
 * Decodes the shared native mini table once, during class initialization, while holding the
 * UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LeafTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$(", UpbMiniTable.a.a));
        }
    }
}
