/*
 * Decodes this table under the UpbMiniTable.a lock at class initialization, then passes
 * SubmessageTables.table to it after the lock is released.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMiniTableHolder {
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
        }
        table.a(SubmessageTables.table);
    }
}
