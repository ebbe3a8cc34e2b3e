/*
 * Decodes its mini-table under the UpbMiniTable.a lock, then passes EnumTableFifteen's and
 * ProtoTableHolderOg's tables; naming ProtoTableHolderOg.table runs that class's initializer first
 * if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOe {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$4G))", UpbMiniTable.a.a));
        }
        table = miniTable;
        table.a(EnumTableFifteen.table, ProtoTableHolderOg.table);
    }
}
