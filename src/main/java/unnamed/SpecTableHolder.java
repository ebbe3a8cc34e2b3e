/*
 * Decodes the spec message table under the shared monitor, then links five tables to it.
 * Initializing NodeTableHolder there first completes PairTableHolder2 and the tables that
 * PairTableHolder2 links.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SpecTableHolder {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecode("$!)!/33b3)33^$|%", UpbMiniTable.a.a));
        }
        miniTable.a(NodeTableHolder.miniTable, SimpleMiniTables.miniTable, NodeMiniTableHolder.table, ChildTableHolder.miniTable, MessageMiniTables.miniTable);
    }
}
