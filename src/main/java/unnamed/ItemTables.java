/*
 * Decodes ItemBase's mini table under the UpbMiniTable.a lock, then passes SubmessageTables.table
 * to table.a during the same class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$/3", UpbMiniTable.a.a));
        }
        table = miniTable;
        table.a(SubmessageTables.table);
    }
}
