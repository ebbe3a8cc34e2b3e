/*
 * Decodes a message table under the shared monitor, then links PairTableHolder2's table;
 * SpecTableHolder links this table in turn.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NodeTableHolder {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecode("$=7!3^$|%", UpbMiniTable.a.a));
        }
        miniTable.a(PairTableHolder2.miniTable);
    }
}
