/*
 * Builds the mini table for group messages once, when the class loads, decoding its schema under
 * the shared UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GroupMiniTables {
    public static final UpbMiniTable TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$P))3333", UpbMiniTable.a.a));
        }
        // Links four sub-tables; PartsHolder.getTail wraps its tail pointer with the same
        // DependentMiniTableHolder.table.
        TABLE.a(
            ChildMiniTableHolder.table,
            ChildMiniTableHolder.table,
            DependentMiniTableHolder.table,
            DependentMiniTableHolder.table);
    }
}
