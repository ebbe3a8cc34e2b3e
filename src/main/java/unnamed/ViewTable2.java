/*
 * Decodes one UpbMiniTable under UpbMiniTable.a's monitor, then passes six tables to a outside
 * that block; ViewRecord's no-argument constructor allocates from it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ViewTable2 {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$)!)!!3/a3!!33!!GG",
                UpbMiniTable.a.a));
        }

        // BorderOptionTable, ShadowTable and MiniTableHolderThree2 supply the tables that
        // ViewRecord's child getters wrap with.
        miniTable.a(
            BorderOptionTable.miniTable,
            ShadowTable.miniTable,
            MiniTableHolderThree2.table,
            ByteFieldMiniTable.table,
            PaddingTable2.miniTable,
            BorderMiniTable.miniTable);
    }
}
