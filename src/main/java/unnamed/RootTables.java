/*
 * Decodes the mini-table LazyRootMessage uses, then links LinkedRequestEnumMiniTable's enum table
 * and SubmessageTables' table twice, after the locked decode finishes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$433", UpbMiniTable.a.a));
        }
        table = decoded;
        table.a(LinkedRequestEnumMiniTable.enumTable, SubmessageTables.table, SubmessageTables.table);
    }
}
