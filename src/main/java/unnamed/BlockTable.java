/*
 * Decodes the block mini table at class load, then hands it nine tables. Passing them initializes
 * each holder class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BlockTable
{
    public static final UpbMiniTable blockTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$3334b43333", UpbMiniTable.a.a));
        }
        blockTable = miniTable;
        // ListContainerTable.table fills three of the nine positions and SubmessageTables.table
        // fills four.
        BlockTable.blockTable.a(ListContainerTable.table, ListContainerTable.table, ListContainerTable.table, ModeTableHolder.modeTable,
                StatusTableHolder.statusTable, SubmessageTables.table, SubmessageTables.table, SubmessageTables.table, SubmessageTables.table);
    }
}
