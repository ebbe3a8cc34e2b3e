/*
 * Decodes one mini table from a fixed descriptor at class load, under the UpbMiniTable.a lock, and
 * passes it no further tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EmptyTable2
{
    public static final UpbMiniTable emptyTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
        }
        emptyTable = miniTable;
    }
}
