/*
 * Decodes a mini-table under the UpbMiniTable.a lock and passes EnumTableTen2's and
 * EnumTableEleven2's tables; ProtoTableHolderOs passes this table on in turn.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderY {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!4!4!!!!^!|#~$|%", UpbMiniTable.a.a));
        }
        table = miniTable;
        table.a(EnumTableTen2.table, EnumTableEleven2.table);
    }
}
