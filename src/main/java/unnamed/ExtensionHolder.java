/*
 * Computes one extension handle at class initialization by calling jniDecodeExtension on
 * ItemMiniTableHolder's table, with EmptyMiniTables' table as the second table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionHolder {
    public static final long extensionHandle;

    static {
        UpbMiniTable extendeeTable = ItemMiniTableHolder.table;
        UpbMiniTable dependencyTable = EmptyMiniTables.miniTable;
        long handle;
        synchronized (UpbMiniTable.a) {
            // Both tables are read before locking, so their holder classes initialize outside the
            // lock.
            handle = extendeeTable.jniDecodeExtension(
                "#caxoxc3", extendeeTable.b, dependencyTable.b, UpbMiniTable.a.a);
        }
        extensionHandle = handle;
    }

}
