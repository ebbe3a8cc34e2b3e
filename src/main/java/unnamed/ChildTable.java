/*
 * Decodes a shared native mini table from a fixed string once, at class initialization, under the
 * UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$1)", UpbMiniTable.a.a));
        }
    }
}
