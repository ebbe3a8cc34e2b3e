/*
 * Decodes the table that ChildType reports. It then passes ChildLeafTable's table to table.a after
 * the lock is released.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildTable4 {
    public static final UpbMiniTable table;
    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$)))!!!!!3", UpbMiniTable.a.a));
        }
        table.a(ChildLeafTable.table);
    }
}
