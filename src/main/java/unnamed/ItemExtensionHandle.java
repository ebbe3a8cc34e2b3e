/*
 * Computes a native extension handle once, at class initialisation, from PlainTables' table and
 * ItemTable2's table. Both classes initialise first. ItemType2.getExtensionHandle returns the
 * result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemExtensionHandle {
    public static final long extensionNumber;
    static {
        UpbMiniTable plainTable = PlainTables.table;
        UpbMiniTable table = ItemTable2.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = plainTable.jniDecodeExtension("#{rn~ak3", plainTable.b, table.b, UpbMiniTable.a.a);
        }
        extensionNumber = handle;
    }
}
