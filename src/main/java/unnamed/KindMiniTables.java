/*
 * Builds the mini table for multi-kind messages when the class loads, decoding it under the
 * UpbMiniTable.a lock and linking the one-, two- and three-kind tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class KindMiniTables {
    public static final UpbMiniTable TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$333^!|#|$", UpbMiniTable.a.a));
        }
        TABLE.a(
            OneKindMiniTable.TABLE, CaseTwoTableHolder.caseTwoTable,
            ThreeKindMiniTable.TABLE);
    }
}
