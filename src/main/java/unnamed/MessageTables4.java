/*
 * Decodes one mini table from a fixed encoded string under the UpbMiniTable.a lock. It then passes
 * five other tables to TABLE.a before this class finishes initializing, so any reader of TABLE
 * sees it after that call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTables4 {
    public static final UpbMiniTable TABLE;

    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$1a33331a/3", UpbMiniTable.a.a));
        }
        TABLE = table;
        TABLE.a(ColorTable2.miniTable, BlobMiniTable.table, MiniTableHolderTwo2.table, TransformTable.miniTable, PlainMiniTables.MINI_TABLE);
    }
}
