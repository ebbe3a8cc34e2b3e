/*
 * Decodes one extension handle at class initialization from a fixed descriptor,
 * FlaggedMiniTables.MINI_TABLE and MiniTableHolderSeven2.table, under the shared UpbMiniTable.a
 * lock; ColorExtensionFactory returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ColorExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = FlaggedMiniTables.MINI_TABLE;
        UpbMiniTable extensionTable2 = MiniTableHolderSeven2.table;
        long result;
        synchronized (UpbMiniTable.a) {
            result = extensionTable1.jniDecodeExtension("#}ivtsn3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
