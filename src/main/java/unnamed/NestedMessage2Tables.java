/*
 * Decodes the NestedMessage2 layout once while holding the shared UpbMiniTable.a lock, then passes
 * it an array of 25 tables in a fixed order. Most entries are SubmessageTables.table. Position 5
 * holds MessageTables2.table, positions 10 to 13 and 15 hold MessageTablesExt.miniTable, and
 * position 22 holds RequestTableRegistry.miniTable. NestedMessage2's getters wrap with
 * SubmessageTables.table and RequestTableRegistry.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NestedMessage2Tables {
    public static final UpbMiniTable miniTable;
    
    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$3333333333333333a3333a33333", UpbMiniTable.a.a));
        }
        
        // Runs outside the lock, after miniTable has been assigned inside it.
        miniTable.a(new UpbMiniTable[] {
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    MessageTables2.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    MessageTablesExt.miniTable,
                    MessageTablesExt.miniTable,
                    MessageTablesExt.miniTable,
                    MessageTablesExt.miniTable,
                    SubmessageTables.table,
                    MessageTablesExt.miniTable,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    RequestTableRegistry.miniTable,
                    SubmessageTables.table,
                    SubmessageTables.table,
                    SubmessageTables.table});
    }
}
