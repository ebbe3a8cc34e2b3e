/*
 * Decodes the sub-message mini table used by MessageBase3's getters, then passes EnumTables.table
 * to table.a. Reading EnumTables.table forces that class to initialize first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!4", UpbMiniTable.a.a));
        }
        table = miniTable;
        table.a(EnumTables.table);
    }
}
