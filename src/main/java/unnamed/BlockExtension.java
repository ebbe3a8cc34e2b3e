/*
 * Computes a native extension handle once at class load. It pairs ItemMiniTableHolder.table as
 * extendee with BlockTable.blockTable as extension, decoding under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BlockExtension
{
    public static final long blockExtension;

    static {
        final UpbMiniTable extendee = ItemMiniTableHolder.table;
        final UpbMiniTable extension = BlockTable.blockTable;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#xpamvc3", extendee.b, extension.b, UpbMiniTable.a.a);
        }
        blockExtension = handle;
    }
}
