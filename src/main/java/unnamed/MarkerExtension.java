/*
 * Decodes one extension handle at class initialization from a fixed descriptor,
 * TransformTable.miniTable and StyleListMiniTable.MINI_TABLE, under the shared UpbMiniTable.a
 * lock; MarkerExtensionFactory returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MarkerExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = TransformTable.miniTable;
        UpbMiniTable extensionTable2 = StyleListMiniTable.MINI_TABLE;
        long result;
        synchronized (UpbMiniTable.a) {
            result = extensionTable1.jniDecodeExtension("#tw~loj3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
