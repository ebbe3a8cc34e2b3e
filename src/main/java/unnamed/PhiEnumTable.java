/*
 * Decodes a fixed enum string into one shared native table with jniDecodeEnum at class
 * initialization, under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class PhiEnumTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A$", UpbMiniTable.a.a));
        }
    }
}
