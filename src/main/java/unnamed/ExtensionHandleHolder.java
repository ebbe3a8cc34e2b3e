/*
 * Decodes the native extension handle once, when the class loads, from ItemMiniTableHolder's and
 * ExtensionMiniTable's tables; AdlExtensionField.getExtensionHandle returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHandleHolder {
    public static final long EXTENSION_FIELD;

    static {
        long extensionHandle;
        // Both tables are read before the lock is taken, so ExtensionMiniTable's initializer,
        // which takes the same monitor, does not run while this thread already holds it.
        UpbMiniTable MINI_TABLE = ItemMiniTableHolder.table;
        UpbMiniTable extensionMiniTable = ExtensionMiniTable.MINI_TABLE;
        synchronized (UpbMiniTable.a) {
            extensionHandle = MINI_TABLE.jniDecodeExtension("#eu_wvf3",
                                                            MINI_TABLE.b,
                                                            extensionMiniTable.b,
                                                            UpbMiniTable.a.a);
        }
        EXTENSION_FIELD = extensionHandle;
    }
}
