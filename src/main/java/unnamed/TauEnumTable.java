/*
 * Builds one shared native table from a fixed enum string with jniDecodeEnum, once, while holding
 * the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TauEnumTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA)", UpbMiniTable.a.a));
        }
    }
}
