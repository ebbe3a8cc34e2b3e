/*
 * Computes the extension handle once, at class initialization and under the UpbMiniTable.a lock;
 * it ties OptionMiniTableHolder.table to CommandTableHolder.miniTable as extendee.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionExtensionHolder {
    public static final long handle;

    static {
        UpbMiniTable extendee = CommandTableHolder.miniTable;
        UpbMiniTable extension = OptionMiniTableHolder.table;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#ttctjj3", extendee.b, extension.b, UpbMiniTable.a.a);
        }
    }
}
