/*
 * Decodes MessageBase3's mini table under the UpbMiniTable.a lock, then passes a nine-entry array
 * to table.a during class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTables2 {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333333333", UpbMiniTable.a.a));
        }
        table = miniTable;
        // All nine entries refer to the same SubTables.table, and reading it here forces SubTables
        // to initialize first.
        UpbMiniTable[] subTables = new UpbMiniTable[9];
        subTables[0] = SubTables.table;
        subTables[1] = SubTables.table;
        subTables[2] = SubTables.table;
        subTables[3] = SubTables.table;
        subTables[4] = SubTables.table;
        subTables[5] = SubTables.table;
        subTables[6] = SubTables.table;
        subTables[7] = SubTables.table;
        subTables[8] = SubTables.table;
        table.a(subTables);
    }
}
