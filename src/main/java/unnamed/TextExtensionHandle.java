/*
 * Computes the extension handle once, at class initialization and under the UpbMiniTable.a lock;
 * it ties ContainerMiniTableHolder.table to ItemMiniTableHolder.table as extendee.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextExtensionHandle {
    public static final long handle;

    static {
        UpbMiniTable extendee = ItemMiniTableHolder.table;
        UpbMiniTable extension = ContainerMiniTableHolder.table;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#{qamvc3", extendee.b, extension.b, UpbMiniTable.a.a);
        }
    }
}
