/*
 * Decodes the mini-table ThirdBase allocates with, then links EnumTablesF's and OptionTables'
 * tables; reading those fields initializes both classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ThirdTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$(!/413", UpbMiniTable.a.a));
        }
        table = decoded;
        table.a(EnumTablesF.table, OptionTables.table);
    }
}
