/*
 * Decodes one shared native table from a fixed enum string with jniDecodeEnum, once, under the
 * UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ChiEnumTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAAAAAAA1", UpbMiniTable.a.a));
        }
    }
}
