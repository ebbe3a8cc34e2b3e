/*
 * Builds the mini table that RepeatedMessage2 uses for new messages and for its title-field
 * lookup, decoding it once under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMiniTables {
    public static final UpbMiniTable TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$1!44GG/G4G33GG4", UpbMiniTable.a.a));
        }
        // Links twelve sub-tables in order, among them GroupMiniTables.TABLE and
        // RecordMiniTables.TABLE, which ensureGroups and ensureRecords also pass.
        TABLE.a(EnumTableSeventeen.table, EnumTableThirteen2.table,
            GroupMiniTables.TABLE,
            ShapeTableHolder.miniTable,
            OptionsMiniTable.table, EnumTableEighteen2.table,
            RecordMiniTables.TABLE, MiniTableHolderFive2.table,
            TableF.table,
            OptionTableHolder.miniTable, MessageTableHolder2.miniTable,
            EnumTableSixteen2.table);
    }
}
