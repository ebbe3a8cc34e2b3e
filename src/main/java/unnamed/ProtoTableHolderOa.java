/*
 * Decodes an encoded mini-table once, during class initialization and while synchronized on
 * UpbMiniTable.a, then passes EnumTableEight2's table to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOa {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!4", UpbMiniTable.a.a));
        }
        table = miniTable;
        table.a(EnumTableEight2.table);
    }
}
