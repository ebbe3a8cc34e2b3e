/*
 * Decodes a native extension handle once, at class initialization, under the UpbMiniTable.a lock,
 * passing SubmessageTables' table handle first and ThirdTables' handle second; ThirdExtensionType
 * reports it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ThirdExtension {
    public static final long extensionHandle;

    static {
        UpbMiniTable extendedTable = SubmessageTables.table;
        UpbMiniTable extensionTable = ThirdTables.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendedTable.jniDecodeExtension(
                    "#x}{nkg3",
                    extendedTable.b,
                    extensionTable.b,
                    UpbMiniTable.a.a);
        }
        extensionHandle = handle;
    }
}
