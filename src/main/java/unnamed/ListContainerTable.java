/*
 * Decodes ListContainer's table, then passes five field, enum and message tables to table.a in
 * order; each of those classes initialises first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListContainerTable {
    public static final UpbMiniTable table;
    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$G43/430", UpbMiniTable.a.a));
        }
        table.a(FieldTables.fieldTable, ModeEnumTable2.table, MessageTables3.messageTable, StatusEnumTable2.table, OptionTable3.table);
    }
}
