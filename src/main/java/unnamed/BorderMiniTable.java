/*
 * Holds one UpbMiniTable decoded once at class load, with the decode done while holding the
 * UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BorderMiniTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$)!!!",
                UpbMiniTable.a.a));
        }
    }
}
