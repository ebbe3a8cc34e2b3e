/*
 * Computes a native extension handle once, at class initialisation, from CommandTableHolder's
 * table and ChildTable4's table. Both classes initialise first. ChildType.getExtensionHandle
 * returns the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildExtensionHandle {
    public static final long extensionNumber;
    static {
        UpbMiniTable plainTable = CommandTableHolder.miniTable;
        UpbMiniTable table = ChildTable4.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = plainTable.jniDecodeExtension("#_x|trj3", plainTable.b, table.b, UpbMiniTable.a.a);
        }
        extensionNumber = handle;
    }
}
