/*
 * Decodes one mini table under the UpbMiniTable.a lock, then gives it a three-element array
 * through TABLE.a during class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NestedMessageTable {
    public static final UpbMiniTable TABLE;

    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$334", UpbMiniTable.a.a));
        }
        TABLE = table;
        UpbMiniTable[] tables = new UpbMiniTable[3];
        // Slots 0 and 1 both hold ChildMiniTableHolder.table, and slot 2 holds
        // LinkedRequestEnumMiniTable.enumTable.
        tables[1] = tables[0] = ChildMiniTableHolder.table;
        tables[2] = LinkedRequestEnumMiniTable.enumTable;
        TABLE.a(tables);
    }
}
