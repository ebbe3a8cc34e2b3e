/*
 * Computes a native extension handle at class load, pairing SubmessageTables.table as extendee
 * with ConfigTable.table as extension under the shared lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigExtension
{
    public static final long configExtension;

    static {
        final UpbMiniTable extendee = SubmessageTables.table;
        final UpbMiniTable extension = ConfigTable.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#nryguh3", extendee.b, extension.b, UpbMiniTable.a.a);
        }
        configExtension = handle;
    }
}
