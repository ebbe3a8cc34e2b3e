/*
 * Decodes the list mini-table under the UpbMiniTable.a lock, then passes it
 * ChildMiniTables.miniTable; ListBase's static check reads field index 2 of this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMiniTables {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable localMiniTable;
        synchronized (UpbMiniTable.a) {
            localMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G1", UpbMiniTable.a.a));
        }
        miniTable = localMiniTable;
        miniTable.a(ChildMiniTables.miniTable);
    }
}
