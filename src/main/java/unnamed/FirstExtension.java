/*
 * Decodes a native extension handle from a fixed descriptor once, at class initialization, under
 * the UpbMiniTable.a lock, passing SimpleMiniTableHolder's table handle first and FlushingTables'
 * handle second; FirstExtensionType reports it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class FirstExtension {
    public static final long extensionHandle;

    static {
        UpbMiniTable extendedTable = SimpleMiniTableHolder.table;
        UpbMiniTable extensionTable = FlushingTables.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendedTable.jniDecodeExtension(
                    "#i_x`|d3",
                    extendedTable.b,
                    extensionTable.b,
                    UpbMiniTable.a.a);
        }
        extensionHandle = handle;
    }
}
