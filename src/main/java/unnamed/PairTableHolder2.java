/*
 * Decodes one message table inside the monitor, then links three tables to it outside the monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairTableHolder2 {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecode("$334", UpbMiniTable.a.a));
        }
        // SubMessageTable.table fills both of the first two positions, and EnumTables.table fills
        // the third.
        miniTable.a(SubMessageTable.table, SubMessageTable.table, EnumTables.table);
    }
}
