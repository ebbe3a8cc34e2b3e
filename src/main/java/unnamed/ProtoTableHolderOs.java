/*
 * Decodes the mini-table behind MessageBaseOt under the UpbMiniTable.a lock, then passes nine
 * tables to table.a in a single call. EnumTableFourteen2 appears twice, and naming each holder's
 * field initializes that class first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOs {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$))1!)4)4/3!441)!433b31E^)|*", UpbMiniTable.a.a));
        }
        table = miniTable;
        table.a(EnumTableFourteen2.table, EnumTableTen2.table, ProtoTableHolderOq.table, EnumTableFourteen2.table, EnumTableSeven.table, EnumTableNine2.table, ProtoTableHolderOd.table, KindMiniTables.TABLE, ProtoTableHolderY.table);
    }
}
