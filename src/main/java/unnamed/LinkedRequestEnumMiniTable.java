/*
 * Decodes one enum mini table once, at class load, and keeps it in enumTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class LinkedRequestEnumMiniTable {
    public static final UpbMiniTable enumTable;

    static {
        UpbMiniTable localTable;
        // Decoding holds the lock on UpbMiniTable.a.
        synchronized (UpbMiniTable.a) {
            localTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
        enumTable = localTable;
    }

}
