/*
 * Decodes one extension handle at class initialization from a fixed descriptor,
 * MiniTableHolderFive2.table and ViewTable2.miniTable, under the shared UpbMiniTable.a lock;
 * GradientExtensionFactory returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TextExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = MiniTableHolderFive2.table;
        UpbMiniTable extensionTable2 = ViewTable2.miniTable;
        long result;
        synchronized (UpbMiniTable.a) {
            result = extensionTable1.jniDecodeExtension("#t{q}_d3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
