/*
 * Decodes the mini-table that FirstPartBase allocates with and getPartField reads with, once,
 * under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlainTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
        }
        table = decoded;
    }
}
