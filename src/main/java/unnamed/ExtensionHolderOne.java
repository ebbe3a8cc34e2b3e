/*
 * Runs jniDecodeExtension once at class initialization on the b fields of
 * MiniTableHolderFive2.table and ViewTable.miniTable, synchronized on UpbMiniTable.a. It stores
 * the long result, which MessageFactoryOne returns as its extension handle.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderOne {
    public static final long extensionId;

    static {
        UpbMiniTable orig = MiniTableHolderFive2.table;
        UpbMiniTable tgt  = ViewTable.miniTable;
        long encoded;
        synchronized (UpbMiniTable.a) {
            encoded = orig.jniDecodeExtension(
                "#jbr}_d3",
                orig.b,
                tgt.b,
                UpbMiniTable.a.a
            );
        }
        extensionId = encoded;
    }
}
