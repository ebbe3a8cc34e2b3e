/*
 * Decodes one mini-table under the shared UpbMiniTable.a lock during class initialization, then
 * publishes it as miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BlockMiniTables {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable localMiniTable;
        synchronized (UpbMiniTable.a) {
            localMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$33333", UpbMiniTable.a.a));
        }
        miniTable = localMiniTable;
        // Passes five tables from other holders in this fixed order; reading each static field
        // initializes its holder class first if needed.
        miniTable.a(BasicTableHolder.table, ItemTable3.table, ItemTables.table, OptionTable4.table, MiniTableHolder3.miniTable9);
    }
}
