/*
 * Decodes one UpbMiniTable under UpbMiniTable.a's monitor, then passes nine tables to a outside
 * that block; RootRecord's no-argument constructor allocates from it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootTable3 {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$433//333433",
                UpbMiniTable.a.a));
        }

        // ChildMiniTableHolder.table appears three times; RootRecord's getStart, getEnd and
        // getControl each wrap children with it.
        miniTable.a(
            TextTable2.miniTable,
            MiniTableHolderThree2.table,
            ContentTable.miniTable,
            ChildMiniTableHolder.table,
            ChildMiniTableHolder.table,
            ChildMiniTableHolder.table,
            TextOptionsTable.miniTable,
            MenuTable.miniTable,
            ListTables.table);
    }
}
