/*
 * Decodes this mini-table under the UpbMiniTable.a lock at class initialization, then passes it
 * ListMiniTablesB.miniTable, which initializes that class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildMiniTables {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable localMiniTable;
        synchronized (UpbMiniTable.a) {
            localMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("%(3", UpbMiniTable.a.a));
        }
        miniTable = localMiniTable;
        miniTable.a(ListMiniTablesB.miniTable);
    }
}
