/*
 * Decodes the native mini table that BaseMessage and IotaMessageFactory use, then passes seven
 * tables to its a method in a fixed order. Reading each one initializes its class first, so
 * initializing this class pulls in that whole chain.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P0b33H3/3//3/4/", UpbMiniTable.a.a));
        }
        miniTable.a(MiniTableHolderSeven.table, RootTable.table, RhoEnumTable.miniTable, SubMessageTable.table, GroupEntryMiniTable.miniTable, ChainTableTwo.miniTable, TrailerTable.miniTable);
    }
}
