package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ResponseExtension
{
    public static final long responseExtension;

    static {
        final UpbMiniTable extendee = MiniTableHolderFive2.table;
        final UpbMiniTable extension = ResponseTable.responseTable;
        long handle;
        synchronized (UpbMiniTable.a) {
            // Attaches the response table as an extension of MiniTableHolderFive2.table under the
            // shared monitor.
            handle = extendee.jniDecodeExtension("#dmctrf3", extendee.b, extension.b, UpbMiniTable.a.a);
        }
        responseExtension = handle;
    }
}
