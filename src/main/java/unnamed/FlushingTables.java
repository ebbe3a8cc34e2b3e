/*
 * Decodes the mini-table used by FlushingBase under the UpbMiniTable.a lock, then links three
 * sub-tables, with SubMessageTable's table passed twice.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FlushingTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$3((3!3", UpbMiniTable.a.a));
        }
        table = decoded;
        table.a(SubMessageTable.table, SubMiniTableHolder.table, SubMessageTable.table);
    }
}
