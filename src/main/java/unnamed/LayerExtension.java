/*
 * Decodes one extension handle at class initialization from a fixed descriptor,
 * MiniTableHolderFive2.table and TransitionListMiniTables.MINI_TABLE, under the shared
 * UpbMiniTable.a lock; LayerExtensionFactory returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class LayerExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = MiniTableHolderFive2.table;
        UpbMiniTable extensionTable2 = TransitionListMiniTables.MINI_TABLE;
        long result;
        synchronized (UpbMiniTable.a) {
            result = extensionTable1.jniDecodeExtension("#ihclve3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
