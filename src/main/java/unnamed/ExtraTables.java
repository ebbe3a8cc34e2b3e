/*
 * Decodes a message mini-table under the UpbMiniTable.a lock, then links its one sub-table outside
 * the lock, after the decoded table is stored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtraTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
        }
        table = decoded;
        // A single linked table; reading it initializes ContainerMiniTable2.
        table.a(ContainerMiniTable2.TABLE);
    }
}
