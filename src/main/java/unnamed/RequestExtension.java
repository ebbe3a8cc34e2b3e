package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RequestExtension {
    public static final long requestExtension;

    static {
        final UpbMiniTable extendee = MiniTableHolderFive2.table;
        final UpbMiniTable extension = RequestTable.requestTable;
        long handle;
        synchronized (UpbMiniTable.a) {
            // Attaches the request table as an extension of MiniTableHolderFive2.table; the result
            // is a native handle.
            handle = extendee.jniDecodeExtension("#ckp}_d3", extendee.b, extension.b, UpbMiniTable.a.a);
        }
        requestExtension = handle;
    }
}
