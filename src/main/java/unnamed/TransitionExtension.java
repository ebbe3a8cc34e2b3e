/*
 * Decodes one extension handle at class initialization from a fixed descriptor,
 * ColorTable2.miniTable and NameMiniTables.MINI_TABLE, under the shared UpbMiniTable.a lock;
 * TransitionExtensionFactory returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TransitionExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = ColorTable2.miniTable;
        UpbMiniTable extensionTable2 = NameMiniTables.MINI_TABLE;
        long result;
        synchronized (UpbMiniTable.a) {
            result = extensionTable1.jniDecodeExtension("#qdbacd3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
