/*
 * Decodes one extension handle at class initialization from a fixed descriptor,
 * FlaggedMiniTables.MINI_TABLE and RootTable3.miniTable, under the shared UpbMiniTable.a lock;
 * PathExtensionFactory returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class PathExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = FlaggedMiniTables.MINI_TABLE;
        UpbMiniTable extensionTable2 = RootTable3.miniTable;
        long result;
        synchronized (UpbMiniTable.a) {
            result = extensionTable1.jniDecodeExtension("#q~gn{d3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
