/*
 * Computes, once at class initialization, the long that jniDecodeExtension returns for the handles
 * of SimpleMiniTableHolder.table and ExtensionTables.table. Reading both tables first forces their
 * own initialization, and the call holds the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolder3 {
    public static final long extensionNumber;

    static {
        UpbMiniTable primaryTable = SimpleMiniTableHolder.table;
        UpbMiniTable extendedTable = ExtensionTables.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle =
                primaryTable.jniDecodeExtension(
                    "#osh_ll3",
                    primaryTable.b,
                    extendedTable.b,
                    UpbMiniTable.a.a);
        }
        extensionNumber = handle;
    }
}
