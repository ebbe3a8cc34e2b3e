/*
 * Decodes the table BufferedMessage allocates against, then passes three enum and message tables
 * to table.a in order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerTable {
    public static final UpbMiniTable table;
    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$/443", UpbMiniTable.a.a));
        }
        table.a(TypeEnumTable.table, LevelEnumTable.table, MessageTables2.table);
    }
}
