/*
 * Decodes one extension handle at class initialization from a fixed descriptor,
 * MiniTableHolderFive2.table and ExtendedItemTable.extendedItemTable, under the shared
 * UpbMiniTable.a lock; ChannelExtensionFactory returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ChannelExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = MiniTableHolderFive2.table;
        UpbMiniTable extensionTable2 = ExtendedItemTable.extendedItemTable;
        long result;
        synchronized (UpbMiniTable.a) {
            result = extensionTable1.jniDecodeExtension("#ckp}_d3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
