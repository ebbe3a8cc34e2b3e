/*
 * Computes the native key once, at class initialization, under the UpbMiniTable.a lock; it ties
 * TextPairExtensionMiniTable.table to ItemMiniTableHolder.table as extendee.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionKeyHolder {
    public static final long key;

    static {
        UpbMiniTable extendee = ItemMiniTableHolder.table;
        UpbMiniTable extension = TextPairExtensionMiniTable.table;
        synchronized (UpbMiniTable.a) {
            key = extendee.jniDecodeExtension("#bjvtsn3", extendee.b, extension.b, UpbMiniTable.a.a);
        }
    }
}
