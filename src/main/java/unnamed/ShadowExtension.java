/*
 * Decodes one extension handle at class initialization from a fixed descriptor and the b members
 * of CommandTableHolder.miniTable and OptionMiniTableHolder.table, holding the shared
 * UpbMiniTable.a lock for the native call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ShadowExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = CommandTableHolder.miniTable;
        UpbMiniTable extensionTable2 = OptionMiniTableHolder.table;
        long result;
        synchronized (UpbMiniTable.a) {
            // Decoded once; ShadowExtensionFactory pairs this handle with
            // OptionMiniTableHolder.table.
            result = extensionTable1.jniDecodeExtension("#ttctjj3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
