/*
 * Computes a native extension handle once, at class initialisation, from CommandTableHolder's
 * table and LabelTable2's table. Both classes initialise first. LabelType.getExtensionHandle
 * returns the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelExtensionHandle {
    public static final long extensionNumber;
    static {
        UpbMiniTable plainTable = CommandTableHolder.miniTable;
        UpbMiniTable table = LabelTable2.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = plainTable.jniDecodeExtension("#stctjj3", plainTable.b, table.b, UpbMiniTable.a.a);
        }
        extensionNumber = handle;
    }
}
