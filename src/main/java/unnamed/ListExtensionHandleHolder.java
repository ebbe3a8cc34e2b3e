/*
 * Decodes one extension once, at class load, and keeps the native handle that the decode returns.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListExtensionHandleHolder {
    public static final long handle;

    static {
        // Reading these fields first initializes both holder classes, so their tables exist before
        // the decode.
        UpbMiniTable extendee = SubmessageTables.table;
        UpbMiniTable extension = ListMiniTableHolder.table;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#_jtnad3", extendee.b, extension.b, UpbMiniTable.a.a);
        }
    }
}
