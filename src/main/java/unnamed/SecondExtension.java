/*
 * Decodes a native extension handle from a fixed descriptor once, at class initialization, under
 * the UpbMiniTable.a lock, passing ItemMiniTableHolder's table handle first and MultiFieldTables'
 * handle second; SecondExtensionType reports it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class SecondExtension {
    public static final long extensionHandle;

    static {
        UpbMiniTable extendedTable = ItemMiniTableHolder.table;
        UpbMiniTable extensionTable = MultiFieldTables.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendedTable.jniDecodeExtension(
                    "#ioamvc3",
                    extendedTable.b,
                    extensionTable.b,
                    UpbMiniTable.a.a);
        }
        extensionHandle = handle;
    }
}
