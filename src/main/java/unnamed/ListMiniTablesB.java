/*
 * Decodes this mini-table under the UpbMiniTable.a lock at class initialization, then passes it
 * ChoiceMiniTables.miniTable, the table ListBuilderB also uses for entries.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMiniTablesB {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable localMiniTable;
        synchronized (UpbMiniTable.a) {
            localMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
        }
        miniTable = localMiniTable;
        miniTable.a(ChoiceMiniTables.miniTable);
    }
}
