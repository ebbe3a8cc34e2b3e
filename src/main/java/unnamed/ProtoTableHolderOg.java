/*
 * Decodes its mini-table once under the UpbMiniTable.a lock, then passes EnumTableFifteen's table
 * to table.a during class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOg {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$4))", UpbMiniTable.a.a));
        }
        table = miniTable;
        table.a(EnumTableFifteen.table);
    }
}
